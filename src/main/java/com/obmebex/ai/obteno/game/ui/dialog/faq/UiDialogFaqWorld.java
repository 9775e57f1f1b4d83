/*
 * Runs a two-page help dialog. init gathers the background and title into a frame set, then adds
 * the content pages, page dots, a page-turn button and a close button to it. One button turns
 * pages both ways: the string stored under its "ACTION" key decides whether a press goes to the
 * next or previous page, and showPage flips that string at the ends. start plays the frame's entry
 * tween, fades fadeAlpha up to 0.8, and calls enable() from the tween's callback.
 */
package com.obmebex.ai.obteno.game.ui.dialog.faq;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;

import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.LevelListEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;

import listener.ClickListener;

public class UiDialogFaqWorld extends BaseDialogWorld<UiDialogFaqGame, UiDialogFaqAsset> {

    /**
     * Must equal the number of content pages and of dotN position entries; setupDots reads dot1 to
     * dotN, and showPage indexes both lists by page.
     */
    private static final int pageCount = 2;

    private static final String nextAction = "next";
    private static final String prevAction = "prev";

    private static final float pressScale = .8f;
    private static final float tweenDuration = .75f;

    /**
     * Index of the shown page; it stays within 0..pageCount-1 only because the button's action
     * flips at each end.
     */
    private int pageIndex;
    private EntitySet frame;
    private LevelListEntity nextButton;
    private EntityList<SpriteEntity> contentPages;
    private EntityList<LevelListEntity> dots;

    public UiDialogFaqWorld(UiDialogFaqAsset asset) {
        super(asset);
    }

    private void setupNextButton() {
        nextButton = (LevelListEntity) getEntity("button");
        nextButton.put("ACTION", nextAction);
        nextButton.addTouchListener(new ScaleTouchHandler<LevelListEntity>(pressScale, 0.2f).withBlockSeconds(0.2f));
        nextButton.addTouchListener(new AbstractTouchHandler<SpriteEntity>() {
            @Override
            public void onPress(SpriteEntity entity, float tx, float ty) {
                createSoundNamed("click_effect");
                // Example with two pages: on page 0 the action is next, so showPage(1) runs and
                // sets the action to prev and the button to level 2. The next press returns to
                // page 0.
                if (entity.get("ACTION").equals(nextAction)) {
                    // 显示下一页
                    showPage(pageIndex + 1);
                } else {
                    // 显示上一页
                    showPage(pageIndex - 1);
                }
            }
        }.withBlockSeconds(0.2f));

        // Level 1 goes with the next action and level 2 with prev, as showPage also sets them.
        nextButton.setLevel(1);
        nextButton.put("tv_default_entity", true);
        frame.addMember(nextButton);
    }

    private void setupCancelButton() {
        SpriteEntity cancelButton = (SpriteEntity) getEntity("cancel");
        cancelButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(.9f, 0.2f).withBlockSeconds(0.2f));
        cancelButton.addTouchListener(new AbstractTouchHandler() {
            @Override
            public void onPress(Entity entity, float tx, float ty) {
                createSoundNamed("back_effect");
            }
        });
        cancelButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                // Dismissal is deferred by 0.2 s rather than done inside the click handler.
                delayRun(() -> dismissGame(), 0.2f);
            }

            private void dismissGame() {
                UiDialogFaqWorld.this.game.dismiss();
            }
        }.withBlockSeconds(0.2f));
        frame.addMember(cancelButton);
    }

    private void setupContentPages() {
        contentPages = getEntityListByIndex("content", 1);
        // Every page is hidden and only the first is shown, matching pageIndex 0 from init.
        contentPages.forEachAccepting(Entity::setVisible, false);
        contentPages.first().setVisible(true);
        frame.addAll(contentPages);
    }

    private void setupDots() {
        dots = new EntityList<>();
        for (int i = 0; i < pageCount; i++) {
            LevelListEntity dot = new LevelListEntity(asset.getAnimation("dot"));
            dot.setPosition(getEntity("dot" + (i + 1)).getPosition());
            addEntity(dot);
            dots.add(dot);
        }
        // Level 2 marks the current page's dot and level 1 the others, the same rule showPage
        // follows.
        dots.first().setLevel(2);
        frame.addAll(dots);
    }

    @Override
    public void init() {
        super.init();

        pageIndex = 0;
        // The frame must exist before the setup methods run, because each adds its entities to it;
        // the start tween then moves the whole set.
        frame = new EntitySet(getEntity("base"), getEntity("title"));

        setupContentPages();
        setupDots();
        setupNextButton();
        setupCancelButton();
    }

    private void showPage(int page) {
        pageIndex = page;
        if (page == 0) {
            nextButton.put("ACTION", nextAction);
            nextButton.setLevel(1);
        }
        // With more than two pages, pages between the ends would leave the button's action and
        // level unchanged.
        if (page == pageCount - 1) {
            nextButton.put("ACTION", prevAction);
            nextButton.setLevel(2);
        }

        // Hides all pages and resets every dot before marking the new page, so exactly one page
        // and one dot stand out.
        contentPages.forEachAccepting(Entity::setVisible, false);
        contentPages.get(page).setVisible(true);

        dots.forEachAccepting(LevelListEntity::setLevel, 1);
        dots.get(page).setLevel(2);
    }

    @Override
    public void start() {
        super.start();

        // The entry tween targets minus the frame's height, and its callback enables the dialog
        // once the tween ends.
        Tween.from(frame, 205, tweenDuration)
                .target(-frame.getHeight())
                .setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        enable();
                    }
                }).start(getActionTarget());

        // The fade value is reset to 0 before it tweens to 0.8 over the same 0.75 s.
        setFadeAlpha(0);
        Tween.to(fadeAlpha, 2001, tweenDuration).target(0.8f).start(getActionTarget());
    }
}

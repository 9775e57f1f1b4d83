/*
 * Paged FAQ dialog world: a panel of base, title, page sprites, page dots, a prev/next button and
 * a cancel button slides up from below while the backdrop fades to 0.8. The nav button stores its
 * next action on itself; each press moves one page, and showPage updates the visible page, the
 * highlighted dot and the button's action and level. init must create the panel before the helpers
 * run, since each helper adds its entities to it.
 */
package com.obmebex.lib.gdx.core.ui.dialog.faq;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.LevelListEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import listener.ClickListener;

public class UiDialogFaqWorld extends DialogWorld<UiDialogFaqGame, UiDialogFaqAsset> {

    private static final String ACTION_PREV = "prev";
    private static final String ACTION_NEXT = "next";

    private static final float MAX_DIM = 0.8f;
    private static final float DURATION_APPEAR = 0.75f;

    /**
     * With two pages every page is either first or last, so showPage always sets the nav action;
     * with a larger count, middle pages would keep the previous action.
     */
    private static final int PAGE_COUNT = 2;

    private int pageIndex;

    private EntitySet panel;

    private LevelListEntity navButton;

    private EntityList<SpriteEntity> pages;

    private EntityList<LevelListEntity> dots;

    public UiDialogFaqWorld (UiDialogFaqAsset asset) {
        super(asset);
    }

    private void initNavButton() {
        navButton = (LevelListEntity) getEntity("button");
        // Starts as next at level 1, matching page 0.
        navButton.put("ACTION", ACTION_NEXT);
        navButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f).withBlockSeconds(0.2f));
        navButton.addTouchListener(new AbstractTouchHandler<SpriteEntity>() {
            @Override
            public void onPress(SpriteEntity object, float x, float y) {
                asset.getSound("click_1").play();
                // The action is read from the pressed entity, so showPage can change it between
                // presses.
                if (object.get("ACTION").equals(ACTION_NEXT)) {
                    showPage(pageIndex + 1);
                } else {
                    showPage(pageIndex - 1);
                }
            }
        }.withBlockSeconds(0.2f));

        navButton.setLevel(1);
        navButton.put("tv_default_entity", true);
        panel.addMember(navButton);
    }

    private void initCancelButton() {
        SpriteEntity cancel = (SpriteEntity) getEntity("cancel");
        cancel.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.2f).withBlockSeconds(0.2f));
        // The sound plays on press, while the separate click listener dismisses 0.2 s later so the
        // scale feedback can finish.
        cancel.addTouchListener(new AbstractTouchHandler() {
            @Override
            public void onPress(Entity object, float x, float y) {
                asset.getSound("click_1").play();
            }
        });
        cancel.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity from) {
                delayRun(() -> game.dismiss(), 0.2f);
            }
        }.withBlockSeconds(0.2f));

        panel.addMember(cancel);
    }

    private void initContent() {
        pages = getEntityListByIndex("content", 1);
        // All pages are hidden and then the first is shown, so page 0 is visible when the dialog
        // opens.
        pages.forEachAccepting(Entity::setVisible, Boolean.FALSE);
        pages.first().setVisible(true);

        panel.addAll(pages);
    }

    private void initDots() {
        dots = new EntityList<>();
        for (int i = 1; i <= PAGE_COUNT; i++) {
            // One dot per page, placed at the dot1 and dot2 marker entities; level 2 marks the
            // current page and level 1 the others.
            LevelListEntity dot = new LevelListEntity(asset.getAnimation("dot"));
            dot.setPosition(getEntity("dot" + i).getPosition());
            addEntity(dot);
            dots.add(dot);
        }
        dots.first().setLevel(2);

        panel.addAll(dots);
    }

    private void showPage(int page) {
        // No range check: callers stay within 0 to PAGE_COUNT - 1 because the action flips at both
        // ends. Pressing next on page 0 calls showPage(1), which equals PAGE_COUNT - 1, so the
        // action becomes prev, the button goes to level 2, and only dots.get(1) ends at level 2.
        pageIndex = page;

        if (page == 0) {
            navButton.put("ACTION", ACTION_NEXT);
            navButton.setLevel(1);
        }

        if (page == PAGE_COUNT - 1) {
            navButton.put("ACTION", ACTION_PREV);
            navButton.setLevel(2);
        }

        pages.forEachAccepting(Entity::setVisible, Boolean.FALSE);
        pages.get(page).setVisible(true);

        dots.forEachAccepting(LevelListEntity::setLevel, 1);
        dots.get(page).setLevel(2);
    }

    @Override
    public void init () {
        super.init();

        // Reset so the dialog opens on the first page.
        pageIndex = 0;

        panel = new EntitySet(
                getEntity("base"),
                getEntity("title")
        );

        initContent();
        initDots();
        initNavButton();
        initCancelButton();
    }

    @Override
    public void start () {
        super.start();

        // The panel moves from y = -height to its laid-out position with tween type 205; enable is
        // called only in the completion callback, so touches wait until the panel arrives.
        Tween.from(panel, 205, DURATION_APPEAR)
                .target(-panel.getHeight())
                .setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        enable();
                    }
                }).startIn(getActionTarget());

        // The fade starts from 0 and reaches MAX_DIM 0.8 over the same 0.75 s as the panel.
        setFadeAlpha(0);
        Tween
                .to(fadeAlpha, 2001, DURATION_APPEAR).target(MAX_DIM)
                .startIn(getActionTarget());
    }
}

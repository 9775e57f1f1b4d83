/*
 * Runs a seven-page review slideshow that the user turns with the arrow buttons or by flinging.
 * Two sprites take turns: one shows the current page while the other is loaded with the target
 * page. Each sprite is clipped by its own stencil rectangle, and each sprite moves together with
 * its rectangle. When a slide's tween ends, swapPages exchanges the two sprites and clears the
 * sliding flag that blocks flings. The buttons are disabled and faded out during a slide, then
 * restored to match the new page. Voice v_review2 plays on prepare, and background music starts in
 * start.
 */
package com.obmebex.ai.obteno.game.ui.payment.review;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.TweenCallback;

import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.TouchGestureDetector;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;

import listener.ClickListener;

import render.StencilStep;

public class UiPaymentReviewWorld extends BaseUiWorld<UiPaymentReviewGame, UiPaymentReviewAsset> {

    /**
     * Pages run from 1 to NUM_PAGE inclusive and are looked up as "page_" + index.
     */
    public static final int NUM_PAGE = 7;

    private SpriteEntity previousButton;
    private SpriteEntity nextButton;

    /**
     * After each slide, swapPages exchanges these two references, so neither field stays tied to
     * one page.
     */
    private SpriteEntity currentSprite;
    private SpriteEntity incomingSprite;
    /**
     * Full-world rectangles that serve as stencil clips; each is tweened together with its sprite,
     * but they are never swapped.
     */
    private RectangleEntity currentArea;
    private RectangleEntity incomingArea;

    private int pageIndex;
    /**
     * Set for the whole slide, until swapPages clears it; flings are ignored while it is set.
     */
    private boolean sliding;
    /**
     * Makes v_review play only the first time page 3 is reached by moving forward; onPrepare
     * leaves it unchanged.
     */
    private boolean voicePlayed;

    public UiPaymentReviewWorld(UiPaymentReviewAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sliding = false;
        // Both sprites start centred at half scale with page_1; the incoming sprite stays hidden
        // until a slide loads it.
        pageIndex = 1;

        currentSprite = new SpriteEntity(asset.getTextureRegion("page_1"));
        currentSprite.setScale(0.5f);
        currentSprite.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
        addEntity(currentSprite);
        incomingSprite = new SpriteEntity(asset.getTextureRegion("page_1"));
        incomingSprite.setScale(0.5f);
        incomingSprite.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
        incomingSprite.hide();
        addEntity(incomingSprite);

        currentArea = new RectangleEntity(0.0f, 0.0f, getWorldWidth(), getWorldHeight());
        incomingArea = new RectangleEntity(0.0f, 0.0f, getWorldWidth(), getWorldHeight());

        playEffectNamed("v_review2");

        createButtons();
        // Page 1 has no earlier page, which matches what showButtons does for index 1.
        previousButton.hide();

        // swiping left turns to the next page, swiping right to the previous one
        setTouchHandler(new TouchGestureDetector.NoOpGestureListener() {
            @Override
            public boolean onFling(float velocityX, float velocityY, int button) {
                // A leftward fling (negative velocityX) turns to the next page; any other
                // velocity, including exactly 0, turns back.
                if (!sliding) {
                    if (velocityX < 0) {
                        nextPage();
                    } else {
                        previousPage();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void start() {
        super.start();
        playMusicNamed("bgm");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Touch input turns on only once the game is marked started.
        enable();
    }

    private void createButtons() {
        previousButton = new SpriteEntity(asset.getTextureRegion("previous"));
        previousButton.setX(0.0f);
        previousButton.setAlignedY(getWorldHeight() / 2.0f, 17);
        previousButton.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_effect");
                previousPage();
            }
        }.withBlockSeconds(0.5f));
        previousButton.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.2f).withBlockSeconds(0.5f));
        addEntity(previousButton);

        nextButton = new SpriteEntity(asset.getTextureRegion("next"));
        nextButton.setXAligned(getWorldWidth(), 5);
        nextButton.setAlignedY(getWorldHeight() / 2.0f, 17);
        nextButton.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_effect");
                nextPage();
            }
        }.withBlockSeconds(0.5f));
        nextButton.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.2f).withBlockSeconds(0.5f));
        addEntity(nextButton);
    }

    /**
     * Does nothing on the last page. Otherwise it advances pageIndex, loads the new page into the
     * incoming sprite, and tweens both sprite-and-area pairs one world width to the left over 0.5
     * seconds.
     */
    private void nextPage() {
        if (pageIndex >= NUM_PAGE) {
            return;
        }
        pageIndex += 1;
        // For example, going from page 2 to 3 plays v_review and sets the flag, so later visits to
        // page 3 stay silent.
        if (!voicePlayed && pageIndex == 3) {
            voicePlayed = true;
            playEffectNamed("v_review");
        }
        hideButtons();

        // Gives the area and the sprite a height of 1.5 times the world width; for a world 1280
        // wide that is 1920.
        incomingArea.setScaledHeight(getWorldWidth() / 2.0f * 3.0f);
        incomingSprite.fitToRegion(asset.getTextureRegion("page_" + pageIndex));
        incomingSprite.setScaledHeight(getWorldWidth() / 2.0f * 3.0f);
        incomingSprite.show();
        // These stencil renderers last only for the slide; swapPages clears them so they do not
        // pile up over repeated slides.
        incomingSprite.addRenderer(new StencilStep(incomingArea));
        currentSprite.addRenderer(new StencilStep(currentArea));

        // Set before the tweens start so that a fling during the 0.5 second slide is dropped.
        sliding = true;

        EntitySet currentSet = new EntitySet(currentSprite, currentArea);
        EntitySet incomingSet = new EntitySet(incomingSprite, incomingArea);

        currentSet.tweenX(currentSet.getX() - getWorldWidth(), 0.5f);
        // Only the incoming tween has a callback; both tweens last 0.5 seconds, so the swap runs
        // when the slide ends.
        incomingSet.tweenX(incomingSet.getX() - getWorldWidth(), 0.5f).setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                swapPages();
                showButtons();
            }
        });
    }

    /**
     * Mirrors nextPage: it stops on page 1, moves both pairs one world width to the right, and
     * sets the heights to minus half the world width (-640 for a world 1280 wide). Its callback
     * restores the buttons before swapping, which is the reverse of nextPage's order.
     */
    private void previousPage() {
        if (pageIndex <= 1) {
            return;
        }
        pageIndex -= 1;
        hideButtons();

        incomingArea.setScaledHeight(-getWorldWidth() / 2.0f);
        incomingSprite.fitToRegion(asset.getTextureRegion("page_" + pageIndex));
        incomingSprite.setScaledHeight(-getWorldWidth() / 2.0f);
        incomingSprite.show();
        incomingSprite.addRenderer(new StencilStep(incomingArea));
        currentSprite.addRenderer(new StencilStep(currentArea));

        sliding = true;

        EntitySet currentSet = new EntitySet(currentSprite, currentArea);
        EntitySet incomingSet = new EntitySet(incomingSprite, incomingArea);

        currentSet.tweenX(currentSet.getX() + getWorldWidth(), 0.5f);
        incomingSet.tweenX(incomingSet.getX() + getWorldWidth(), 0.5f).setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                showButtons();
                swapPages();
            }
        });
    }

    /**
     * Disables the buttons at once so that clicks are refused mid-slide, then fades them to
     * transparent over 0.3 seconds.
     */
    private void hideButtons() {
        previousButton.disable();
        nextButton.disable();
        previousButton.tweenAlpha(0.0f, 0.3f);
        nextButton.tweenAlpha(0.0f, 0.3f);
    }

    /**
     * Hides the previous button on page 1 and the next button on page NUM_PAGE, shows them
     * otherwise, then re-enables both and fades them back in over 0.3 seconds.
     */
    private void showButtons() {
        if (pageIndex == 1) {
            previousButton.hide();
        } else {
            previousButton.show();
        }
        if (pageIndex == NUM_PAGE) {
            nextButton.hide();
        } else {
            nextButton.show();
        }
        previousButton.enable();
        nextButton.enable();
        previousButton.tweenAlpha(1.0f, 0.3f);
        nextButton.tweenAlpha(1.0f, 0.3f);
    }

    /**
     * Hides the outgoing page and removes both sprites' stencil renderers before swapping. After
     * the swap, incomingSprite holds the old page and can be reused for the next slide.
     */
    private void swapPages() {
        currentSprite.hide();
        incomingSprite.clearRenderers();
        currentSprite.clearRenderers();

        SpriteEntity tempSprite = currentSprite;
        currentSprite = incomingSprite;
        incomingSprite = tempSprite;

        // Only currentArea is moved back to x 0; incomingArea keeps the x it reached in the tween.
        currentArea.setX(0.0f);
        sliding = false;
    }
}

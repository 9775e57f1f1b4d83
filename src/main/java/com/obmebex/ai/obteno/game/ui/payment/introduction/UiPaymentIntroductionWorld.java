/*
 * Presents the six-page product introduction as a slider, turned by an arrow or a horizontal
 * fling. Each turn loads the target page into the hidden incomingPageSprite and clips it and the
 * shown pageSprite with StencilStep. Each sprite then slides one world width with its rectangle in
 * 0.5 s. When the incoming slide ends, swapPages trades the sprite references and updateButtons
 * brings the arrows back, while pageTurning keeps flings out in between. Every page change, like
 * onPrepare for page 1, also plays the voice v_ plus the page number.
 */
package com.obmebex.ai.obteno.game.ui.payment.introduction;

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

/**
 * 产品介绍界面
 */
public class UiPaymentIntroductionWorld extends BaseUiWorld<UiPaymentIntroductionGame, UiPaymentIntroductionAsset> {

	/**
	 * 总页数
	 */
	public static final int NUM_PAGE = 6;

	// 当前页（孩子看到的）
	private SpriteEntity pageSprite;

	// 翻页时移入屏幕的页面
	private SpriteEntity incomingPageSprite;

	// 上一页按钮
	private SpriteEntity previousButton;

	// 下一页按钮
	private SpriteEntity nextButton;

	// 限制当前页的展示范围
	private RectangleEntity pageArea;

	// 限制下一页的展示范围
	private RectangleEntity incomingPageArea;

	// 是否正在翻页
	private boolean pageTurning;

	/**
	 * 1-based number of the page shown or being turned to, kept within 1..NUM_PAGE by the turn
	 * checks; it picks both the texture page_N and the voice v_N.
	 */
	private int pageIndex;

	public UiPaymentIntroductionWorld(UiPaymentIntroductionAsset asset) {
		super(asset);
	}

	private void createButtons() {
		// 上一页按钮

		previousButton = new SpriteEntity(asset.getTextureRegion("previous"));

		previousButton.setX(0.0f);

		previousButton.setAlignedY(getWorldHeight() / 2.0f, 17);

		// 上一页按钮触控效果

		previousButton.addTouchListener(new ClickListener<Entity>() {

			@Override
			public void onClick(Entity entity) {
				createSoundNamed("click_effect");

				previousPage();
			}

		}.withBlockSeconds(0.5f));

		previousButton.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.2f).withBlockSeconds(0.5f));

		addEntity(previousButton);

		// 下一页按钮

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
	 * Turns forward one page: from page 3, pageIndex becomes 4, the incoming sprite is fitted to
	 * page_4, both page sets tween left by one world width over 0.5 s, and voice v_4 starts.
	 */
	private void nextPage() {
		// 最后一页，直接返回

		if (pageIndex >= NUM_PAGE) {
			// On page 6 the call returns before anything changes, so there is no fade, tween or
			// voice.
			return;
		}

		// Incremented first, because the texture key, the voice and updateButtons in the callback
		// all read the new value.
		pageIndex += 1;

		// 隐藏按钮

		fadeOutButtons();

		incomingPageArea.setScaledHeight(getWorldWidth() / 2.0f * 3.0f);

		// 设置下一页

		incomingPageSprite.fitToRegion(asset.getTextureRegion("page_" + pageIndex));

		incomingPageSprite.setScaledHeight(getWorldWidth() / 2.0f * 3.0f);

		incomingPageSprite.show();

		// Added on each turn and removed by clearRenderers in swapPages, so a finished turn leaves
		// neither sprite clipped.
		incomingPageSprite.addRenderer(new StencilStep(incomingPageArea));

		// 设置当前页的展示范围

		pageSprite.addRenderer(new StencilStep(pageArea));

		// Raised before the tweens and lowered only by swapPages; the fling listener checks it so
		// a swipe cannot start a second turn mid-slide.
		pageTurning = true;

		// 将页面与其展示范围组合，以便一起运行动画

		Entity pageSet = new EntitySet(pageSprite, pageArea);

		Entity incomingPageSet = new EntitySet(incomingPageSprite, incomingPageArea);

		// 让当前页和下一页一起运行完动画

		pageSet.tweenX(pageSet.getX() - getWorldWidth(), 0.5f);

		// Only the incoming tween has the callback; both tweens share the 0.5 s duration, so the
		// swap and the button restore run as the slide ends.
		incomingPageSet.tweenX(incomingPageSet.getX() - getWorldWidth(), 0.5f).setCallback(new TweenCallback() {

			@Override
			public void onEvent(int type, BaseTween<?> source) {
				swapPages();

				updateButtons();
			}

		});

		// The voice starts as the turn begins, not in the tween callback.
		playPageVoice(pageIndex);
	}

	/**
	 * Turns back with the same steps as nextPage but slides right: from page 2 it loads page_1 and
	 * plays v_1, and its callback restores the buttons before swapping.
	 */
	private void previousPage() {
		if (pageIndex <= 1) {
			// Page 1 has no previous page, so the call does nothing there.
			return;
		}

		pageIndex -= 1;

		// 隐藏按钮

		fadeOutButtons();

		incomingPageArea.setScaledHeight(-getWorldWidth() / 2.0f);

		// 设置下一页

		incomingPageSprite.fitToRegion(asset.getTextureRegion("page_" + pageIndex));

		incomingPageSprite.setScaledHeight(-getWorldWidth() / 2.0f);

		incomingPageSprite.show();

		incomingPageSprite.addRenderer(new StencilStep(incomingPageArea));

		// 设置当前页的展示范围

		pageSprite.addRenderer(new StencilStep(pageArea));

		pageTurning = true;

		// 将页面与其展示范围组合，以便一起运行动画

		Entity pageSet = new EntitySet(pageSprite, pageArea);

		Entity incomingPageSet = new EntitySet(incomingPageSprite, incomingPageArea);

		// 让当前页和下一页一起运行完动画

		pageSet.tweenX(pageSet.getX() + getWorldWidth(), 0.5f);

		incomingPageSet.tweenX(incomingPageSet.getX() + getWorldWidth(), 0.5f).setCallback(new TweenCallback() {

			@Override
			public void onEvent(int type, BaseTween<?> source) {
				updateButtons();

				swapPages();
			}

		});

		playPageVoice(pageIndex);
	}

	/**
	 * Disables both arrows at once and fades them to alpha 0 over 0.3 s; only updateButtons
	 * enables them again.
	 */
	private void fadeOutButtons() {
		previousButton.disable();

		nextButton.disable();

		previousButton.tweenAlpha(0.0f, 0.3f);

		nextButton.tweenAlpha(0.0f, 0.3f);
	}

	private void playPageVoice(int pageIndex) {
		// Voice key built from the page number, for example page 5 plays v_5.
		playEffectNamed("v_" + pageIndex);
	}

	/**
	 * Closes a turn: hides the old page, removes both stencils, swaps the references so the new
	 * page is pageSprite and the old sprite waits as the next incoming one, moves pageArea back to
	 * x 0, and clears pageTurning.
	 */
	private void swapPages() {
		pageSprite.hide();

		this.incomingPageSprite.clearRenderers();

		this.pageSprite.clearRenderers();

		SpriteEntity temp = this.pageSprite;

		this.pageSprite = this.incomingPageSprite;

		this.incomingPageSprite = temp;

		pageArea.setX(0.0f);

		pageTurning = false;
	}

	/**
	 * Shows only the arrows that lead somewhere: previous is hidden on page 1, next is hidden on
	 * page 6, and otherwise both show. Both are then enabled and faded in over 0.3 s, hidden or
	 * not.
	 */
	private void updateButtons() {
		if (1 == pageIndex) {
			previousButton.hide();
		} else {
			previousButton.show();
		}

		if (NUM_PAGE == pageIndex) {
			nextButton.hide();
		} else {
			nextButton.show();
		}

		previousButton.enable();

		nextButton.enable();

		previousButton.tweenAlpha(1.0f, 0.3f);

		nextButton.tweenAlpha(1.0f, 0.3f);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Turn flag and page number are reset so the screen always opens on page 1.
		pageTurning = false;

		this.pageIndex = 1;

		// 设置第一页

		pageSprite = new SpriteEntity(asset.getTextureRegion("page_" + pageIndex));

		pageSprite.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);

		addEntity(pageSprite);

		// 为翻页作出准备

		incomingPageSprite = new SpriteEntity(asset.getTextureRegion("page_" + pageIndex));

		// The incoming sprite starts with page_1 and hidden; each turn refits it to the target
		// page before showing it.
		incomingPageSprite.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);

		incomingPageSprite.hide();

		addEntity(incomingPageSprite);

		// 设置限制范围

		pageArea = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());

		// Both clip rectangles cover the full world from the origin and are never added to the
		// world; they act only as StencilStep areas.
		incomingPageArea = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());

		// 播放声音

		playPageVoice(pageIndex);

		// 创建按钮

		createButtons();

		// 上一页不应看到（因为现在是第一页）

		previousButton.hide();

		// 监听滑动等触控手势

		setTouchHandler(new TouchGestureDetector.NoOpGestureListener() {
			@Override
			public boolean onFling(float velocityX, float velocityY, int button) {
				if (!pageTurning) {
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

		// Background music begins after the base start, not during onPrepare.
		playMusicNamed("bgm");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// The world is enabled only after the base class marks the game started.
		enable();
	}
}

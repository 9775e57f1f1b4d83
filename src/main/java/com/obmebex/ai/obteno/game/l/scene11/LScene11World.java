/*
 * Sets up and runs scene 11. onPrepare looks up the scene's Spine entities by asset key, sets
 * their slot keywords and blend times, swaps a YangYangEntity in for yy and hides both bubbles.
 * start then opens the background sound and plays two cutscene stages. The fields are filled in
 * onPrepare, so they stay null until it has run.
 */
package com.obmebex.ai.obteno.game.l.scene11;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LScene11World extends BaseSceneWorld<LScene11Game, LScene11Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangYang;
	private SpineAnimationEntity3 fairyBl;
	private SpineAnimationEntity3 fairySl;
	private SpineAnimationEntity3 turtle;

	public LScene11World(LScene11Asset asset) {
		super(asset);
	}

	/**
	 * Hands cutscene_1, and then cutscene_2 with a 0.3f duration, to startStages in that order.
	 */
	private void playCutscenes() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new FluentSpineStage().withName("cutscene_2").withDuration(0.3f)
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 背景
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		// Puts the bg image's texture region under the att_bg name of the background skeleton.
		sceneBg.setRegion("att_bg", asset.getTextureRegion("bg"));

		sceneBg.setSlotKeyword(1, "idle_1");
		sceneBg.setSlotKeyword(2, "idle_2");
		sceneBg.setSlotKeyword(3, "idle_3");
		sceneBg.setSlotKeyword(4, "idle_4");
		sceneBg.setSlotKeyword(5, "idle_5");
		sceneBg.setSlotKeyword(6, "idle_6");

		// 仙子
		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");
		// Gives every animation of this skeleton a 0.25f blend time; the three characters below
		// use the same value.
		szFairy.mixAllAnimations(0.25f);

		// 阳阳
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// Puts the wrapper in place of the raw yy entity it was built from.
		replaceEntity(getEntity("yy"), yangYang);

		fairyBl = (SpineAnimationEntity3) getEntity("fairy_bl");
		fairyBl.setSlotKeyword(0, "idle");
		fairyBl.mixAllAnimations(0.25f);

		fairySl = (SpineAnimationEntity3) getEntity("fairy_sl");
		fairySl.setSlotKeyword(0, "idle");
		fairySl.mixAllAnimations(0.25f);

		// 乌龟
		turtle = (SpineAnimationEntity3) getEntity("turtle");
		turtle.setSlotKeyword(0, "idle");
		turtle.mixAllAnimations(0.25f);

		// 隐藏气泡
		getEntity("bubble1").hide();
		getEntity("bubble2").hide();

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		createAudio("bg_idle_bird");// 背景声

		// Resets cutscene_1 before playCutscenes starts it.
		resetAnimation("cutscene_1");
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}

}

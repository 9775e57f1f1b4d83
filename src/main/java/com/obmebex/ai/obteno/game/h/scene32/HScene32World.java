/*
 * Runs scene 32. onPrepare fetches spine entities by asset key, swaps the bg texture into the
 * background skeleton, sets slot keywords and hides the hedgehog word card. start then resets
 * cutscene_1 and plays the bg_idle_forest_1 effect, and markGameStarted starts the three cutscene
 * stages.
 */
package com.obmebex.ai.obteno.game.h.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏的主世界
 */
public class HScene32World extends BaseSceneWorld<HScene32Game, HScene32Asset> {
	/**
	 * Cached by onPrepare and null until it runs; only onPrepare reads them.
	 */
	private SpineAnimationEntity3 sceneBg, fairyBh, fairySh,
	szFairy;

	public HScene32World(HScene32Asset assets) {
		super(assets);
	}

	/**
	 * 过场动画
	 */
	private void playCutscenes() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new FluentSpineStage().withName("cutscene_2"),
				new FluentSpineStage().withName("cutscene_3"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// These casts only succeed if each key is loaded as a SPINE entity, which is how AssetInfo
		// declares them.
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBg.setSlotKeyword(1, "idle_1");

		fairyBh = (SpineAnimationEntity3) getEntity("fairy_bh");
		fairyBh.setSlotKeyword(0, "idle");

		fairySh = (SpineAnimationEntity3) getEntity("fairy_sh");
		fairySh.setSlotKeyword(0, "idle");

		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(1, "site_star");

		// The word card stays hidden from preparation onward; nothing in this class shows it
		// again.
		getEntity("word_card_hedgehog").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	/**
	 * 游戏开始
	 */
	@Override
	public void start() {
		super.start();
		// start only resets cutscene_1; the three stages actually begin in markGameStarted.
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_forest_1").play();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// The stages run in the order given, cutscene_1 to cutscene_3, and begin only after the
		// base class has marked the game started.
		playCutscenes();
	}
}

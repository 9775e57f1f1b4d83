/*
 * Binds the scene_1 skeleton from AssetInfo to three idle slot keywords during preparation. On
 * start it resets cutscene_1 and runs a single stage of the same name.
 */
package com.obmebex.ai.obteno.game.s.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene00cWorld extends BaseSceneWorld<SScene00cGame, SScene00cAsset> {
	private SpineAnimationEntity3 sceneSpine;



	public SScene00cWorld(SScene00cAsset sceneAsset) {
		super(sceneAsset);
	}

	private void showCutscene() {
		// 显示 [cutscene_1] cutscene
		startStages(new FluentSpineStage()
				.withName("cutscene_1")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// [scene]
		sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
		// Slots 1 to 3 each get the matching idle_N keyword; slot 0 gets no keyword.
		sceneSpine.setSlotKeyword(1, "idle_1");
		sceneSpine.setSlotKeyword(2, "idle_2");
		sceneSpine.setSlotKeyword(3, "idle_3");

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// 播放 [cutscene_1] 内容
		resetAnimation("cutscene_1");

		// The stage is named cutscene_1, matching the animation reset just above.
		showCutscene();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}

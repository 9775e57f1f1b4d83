/*
 * Drives the d.scene0 scene: onPrepare fills Spine slots with textures from the asset list, start
 * rewinds cutscene_1 and loops the bird background sound, and markGameStarted then plays the
 * cutscene. The cutscene waits for the game to be marked started, not for start alone.
 */
package com.obmebex.ai.obteno.game.d.scene0;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene0World extends BaseSceneWorld<DScene0Game, DScene0Asset> {

	private SpineAnimationEntity3 fairyEntity;
	public DScene0World(DScene0Asset data) {
		super(data);
	}


	private void playCutscene () {
		startStages(
			new FluentSpineStage().withName("cutscene_1")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		SpineAnimationEntity3 sceneBg =
				(SpineAnimationEntity3) getEntity("scene_bg");
		// The same ground texture fills both the ground1 and ground2 slots.
		sceneBg.setRegion("sky", asset.getTextureRegion("sky"));
		sceneBg.setRegion("ground1", asset.getTextureRegion("ground"));
		sceneBg.setRegion("ground2", asset.getTextureRegion("ground"));

		SpineAnimationEntity3 sceneHint =
				(SpineAnimationEntity3) getEntity("scene_hint");
		sceneHint.setRegion("scene_hint_bg", asset.getTextureRegion("scene_hint_bg"));

		// Each cast throws ClassCastException if the named entity is not a SpineAnimationEntity3.
		fairyEntity =
				(SpineAnimationEntity3) getEntity("sz_fairy");

		fairyEntity.setSlotKeyword(1, "site_star");

	}

	@Override
	public void init () {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		createSoundNamed("bg_idle_bird").loop();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		playCutscene();
	}
}

/*
 * Drives the d.scene00a scene: onPrepare puts the sky texture into the scene skeleton and sets
 * keyword site_star on slot 1 of the fairy. Then start rewinds cutscene_1, loops bg_idle_bird_1
 * and plays the cutscene at once.
 */
package com.obmebex.ai.obteno.game.d.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene00aWorld extends BaseSceneWorld<DScene00aGame, DScene00aAsset> {

	private SpineAnimationEntity3 fairyEntity;

	public DScene00aWorld(DScene00aAsset data) {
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
				(SpineAnimationEntity3) getEntity("scene");
		sceneBg.setRegion("sky", asset.getTextureRegion("sky"));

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
		createSoundNamed("bg_idle_bird_1").loop();
		// Unlike in d.scene0, the cutscene starts here rather than in markGameStarted, which only
		// calls the base class.
		playCutscene();
	}

	@Override
	public void markGameStarted(){
		super.markGameStarted();
	}
}

/*
 * Runs scene 00c. onPrepare finds the scene_1 and sz_fairy Spine entities and fills the scene's
 * four background slots with the matching images. start then begins the forest background loop,
 * resets cutscene_1 and plays it as a single stage. The entity fields are assigned only in
 * onPrepare, so onPrepare must run before anything reads them.
 */
package com.obmebex.ai.obteno.game.p.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene00cWorld extends BaseSceneWorld<PScene00cGame, PScene00cAsset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;


	public PScene00cWorld(PScene00cAsset asset) {
		super(asset);
	}


	private void playCutscene() {
		startStages(
				new FluentSpineStage().withName("cutscene_1")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// ===scene===
		sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_1");
		// Slot names equal asset names here. For example, the bg_sky_1 slot receives the bg_sky_1
		// image region.
		sceneEntity.setRegion("bg_sky_1", asset.getTextureRegion("bg_sky_1"));
		sceneEntity.setRegion("bg_sky_2", asset.getTextureRegion("bg_sky_2"));
		sceneEntity.setRegion("bg_ground_1", asset.getTextureRegion("bg_ground_1"));
		sceneEntity.setRegion("bg_ground_2", asset.getTextureRegion("bg_ground_2"));

		// ===fairyEntity===
		fairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
		// Index 1 of the fairy's slot keywords is set to site_star. What the index means is
		// defined by SpineAnimationEntity3.
		fairyEntity.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// ===播放音乐===
		createAudio("bg_idle_forest_1");

		// cutscene_1 is reset before the stage of the same name is started.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted(){
		super.markGameStarted();
	}
}

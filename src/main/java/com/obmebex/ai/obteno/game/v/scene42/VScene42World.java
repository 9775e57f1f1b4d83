/*
 * Sets up and runs scene 42. onPrepare puts the sky and ground images into the scene skeleton and
 * sets slot keywords. start resets cutscene_1, creates the forest background audio and launches
 * the cutscene.
 */
package com.obmebex.ai.obteno.game.v.scene42;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene42World extends BaseSceneWorld<VScene42Game, VScene42Asset> {

	public VScene42World(VScene42Asset a) {
		super(a);
	}

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 volunteerEntity;
	private SpineAnimationEntity3 fairyEntity325;

	private void playIntroCutscene() {
		FluentSpineStage introCutscene = new FluentSpineStage()
				.withName("cutscene_1");
		startStages(introCutscene);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// The keys sky and ground must exist both as IMAGE entries in AssetInfo and as region
		// names in the scene skeleton.
		sceneEntity.setRegion("sky",asset.getTextureRegion("sky"));
		sceneEntity.setRegion("ground",asset.getTextureRegion("ground"));
		// Only slot 1 of the scene gets a keyword here.
		sceneEntity.setSlotKeyword(1, "idle_1");

		volunteerEntity = (SpineAnimationEntity3) getEntity("volunteer");
		volunteerEntity.setSlotKeyword(0, "idle");

		fairyEntity325 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity325.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		// The bg_idle_forest_1 key comes from EffectInfo. It is created after the reset and before
		// the cutscene stage starts.
		createAudio("bg_idle_forest_1");
		playIntroCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}
}

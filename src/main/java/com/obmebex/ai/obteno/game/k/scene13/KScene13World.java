/*
 * Sets up scene 13's entities once the base world has prepared them, then starts the scene.
 * onPrepare fits the bg and sky textures into their Spine entities and sets the fairy's two slot
 * keywords. It also wraps yy in a YangYangEntity, gives the security guard an idle default and
 * hides the box. start then creates the bg_idle_bird_1 audio, resets cutscene_1 and runs it as one
 * named stage.
 */
package com.obmebex.ai.obteno.game.k.scene13;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene13World extends BaseSceneWorld<KScene13Game, KScene13Asset> {

	//region Entities


	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 fairyEntity162;

	//endregion

	public KScene13World(KScene13Asset asset) {
		super(asset);
	}

	private void showCutscene () {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}


	@Override
	public void onPrepare() {
		super.onPrepare();

		//region Asset Regions

		((SpineAnimationEntity3)getEntity("scene_bg")).setRegion("bg", asset.getTextureRegion("bg"));
		// The asset list has no "scene_1" entry.
		scene1Entity = (SpineAnimationEntity3)getEntity("scene_1");
		((SpineAnimationEntity3)getEntity("scene2")).setRegion("sky", asset.getTextureRegion("sky"));
		fairyEntity162 = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairyEntity162.setSlotKeyword(0, "idle");
		fairyEntity162.setSlotKeyword(1, "site_star");

		//endregion


		//region SuperEntities Init

		yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		// The wrapper is built from the original yy entity before replaceEntity swaps the two, so
		// the lookup must come first.
		replaceEntity(getEntity("yy"), yangYangEntity);
		((SpineAnimationEntity3)getEntity("securityguard")).setDefaultSlotKeyword("idle");
		// The box stays hidden until the scene shows it again.
		getEntity("box").hide();

		//endregion


	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();


		//region Start Music/Sounds
		
		createAudio("bg_idle_bird_1");
		//endregion

		resetAnimation("cutscene_1");

		// Runs after resetAnimation, so the stage starts cutscene_1 from its reset state.
		showCutscene();

	}


	//region Game API



	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	//endregion


}

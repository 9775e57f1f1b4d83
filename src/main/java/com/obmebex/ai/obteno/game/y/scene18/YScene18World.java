/*
 * Runs scene 18. onPrepare puts the background texture into the scene skeleton and sets each of
 * the seven characters to idle. start then resets the "cutscene_1" animation and starts a stage of
 * that same name. init and markGameStarted only defer to the base class.
 */
package com.obmebex.ai.obteno.game.y.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene18World extends BaseSceneWorld<YScene18Game, YScene18Asset> {

	public YScene18World(YScene18Asset asset) {
		super(asset);

	}

	/**
	 * Uses the same name, "cutscene_1", that start resets just before calling this method.
	 */
	private void playIntroCutscene () {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast requires the entity named "scene" to be a SpineAnimationEntity3; any other type
		// throws ClassCastException, as do the casts below.
		SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
		// Puts the "bg" image listed in AssetInfo into the skeleton's "bg" region.
		scene.setRegion("bg", asset.getTextureRegion("bg"));

		SpineAnimationEntity3 fairy_by = (SpineAnimationEntity3) getEntity("fairy_by");
		// Slot 0 of each character gets the "idle" keyword, so all seven characters start in the
		// same state before the cutscene.
		fairy_by.setSlotKeyword(0, "idle");

		SpineAnimationEntity3 fairy_sy = (SpineAnimationEntity3) getEntity("fairy_sy");
		fairy_sy.setSlotKeyword(0, "idle");

		SpineAnimationEntity3 yak = (SpineAnimationEntity3) getEntity("yak");
		yak.setSlotKeyword(0, "idle");

		SpineAnimationEntity3 mouse = (SpineAnimationEntity3) getEntity("mouse");
		mouse.setSlotKeyword(0, "idle");

		SpineAnimationEntity3 duck = (SpineAnimationEntity3) getEntity("duck");
		duck.setSlotKeyword(0, "idle");

		SpineAnimationEntity3 hedgehog = (SpineAnimationEntity3) getEntity("hedgehog");
		hedgehog.setSlotKeyword(0, "idle");

		SpineAnimationEntity3 chipmunk = (SpineAnimationEntity3) getEntity("chipmunk");
		chipmunk.setSlotKeyword(0, "idle");

	}

	@Override
	public void init () {
		super.init();
	}

	@Override
	public void start () {
		super.start();
		// Resets the animation before playIntroCutscene starts the stage that bears the same name.
		this.resetAnimation("cutscene_1");
		playIntroCutscene();
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}

}

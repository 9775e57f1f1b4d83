/*
 * Sets up and runs scene 41. onPrepare looks up five Spine entities by their asset keys and
 * assigns slot keywords to each one. start then resets and launches the stage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.v.scene41;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene41World extends BaseSceneWorld<VScene41Game, VScene41Asset> {

	public VScene41World(VScene41Asset a) {
		super(a);
	}

	/**
	 * These fields are assigned only in onPrepare and are null until it has run.
	 */
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 actor1Entity;
	private SpineAnimationEntity3 actor2Entity;
	private SpineAnimationEntity3 actor4Entity;
	private SpineAnimationEntity3 fairyEntity324;
	
	/**
	 * The stage name cutscene_1 matches the name that start passes to resetAnimation.
	 */
	private void playIntroCutscene() {
		FluentSpineStage introCutscene = new FluentSpineStage()
				.withName("cutscene_1");
		startStages(introCutscene);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The cast holds because AssetInfo declares the scene key as SPINE. An entity of another
		// type would throw ClassCastException here.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		
		// Slots 1 to 4 each get their own idle_N keyword; slot 0 of the scene is left unset.
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");
		sceneEntity.setSlotKeyword(4, "idle_4");
		
		actor1Entity = (SpineAnimationEntity3) getEntity("actor_1");
		// Each actor follows the same pattern: its own idle at slot 0 and a matching dog idle at
		// slot 1.
		actor1Entity.setSlotKeyword(0, "actor_1_idle");
		actor1Entity.setSlotKeyword(1, "dog_1_idle");
		
		actor2Entity = (SpineAnimationEntity3) getEntity("actor_2");
		actor2Entity.setSlotKeyword(0, "actor_2_idle");
		actor2Entity.setSlotKeyword(1, "dog_2_idle");
		
		actor4Entity = (SpineAnimationEntity3) getEntity("actor_4");
		actor4Entity.setSlotKeyword(0, "actor_4_idle");
		actor4Entity.setSlotKeyword(1, "dog_4_idle");
		
		fairyEntity324 = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Only slot 1 of the fairy gets a keyword.
        fairyEntity324.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		// Runs after super.start() and resets the same cutscene_1 name that playIntroCutscene then
		// starts.
		resetAnimation("cutscene_1");
		playIntroCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}
}

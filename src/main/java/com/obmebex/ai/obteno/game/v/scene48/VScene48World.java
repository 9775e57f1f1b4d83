/*
 * Drives scene 48. onPrepare looks up four Spine entities by their AssetInfo keys and sets
 * keywords on numbered slots, then start resets the cutscene_1 animation and starts a stage of the
 * same name.
 */
package com.obmebex.ai.obteno.game.v.scene48;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene48World extends BaseSceneWorld<VScene48Game, VScene48Asset> {
	
	/**
	 * These references are assigned in onPrepare, so they are null until it has run.
	 */
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 actor3Entity;
	private SpineAnimationEntity3 actor5Entity;
	private SpineAnimationEntity3 fairyEntity329;
	
	public VScene48World(VScene48Asset asset) {
		super(asset);
	}
	
	private void playCutscene() {
		// The stage name must match the animation name reset in start, so the two cutscene_1
		// strings change together.
		FluentSpineStage s = new FluentSpineStage().withName("cutscene_1");
		startStages(s);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// If the scene entry is not a SpineAnimationEntity3, this cast throws ClassCastException
		// before any slot is set.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setSlotKeyword(1,"idle_1");
		sceneEntity.setSlotKeyword(2,"idle_2");
		sceneEntity.setSlotKeyword(3,"idle_3");
		sceneEntity.setSlotKeyword(4,"idle_4");
		
		actor3Entity = (SpineAnimationEntity3) getEntity("actor_3");
		// The actor entities use slots 0 and 1, while the scene uses 1 through 4 and the fairy
		// uses only slot 1.
		actor3Entity.setSlotKeyword(0,"actor_3_idle");
		actor3Entity.setSlotKeyword(1,"dog_3_idle");
		actor5Entity = (SpineAnimationEntity3) getEntity("actor_5");
		actor5Entity.setSlotKeyword(0,"actor_5_idle");
		actor5Entity.setSlotKeyword(1,"dog_5_idle");
		
		fairyEntity329 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity329.setSlotKeyword(1,"site_star");
		
	}

	@Override
	public void init() {
		super.init();
		
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	@Override
	public void start() {
		super.start();
		
		// The reset runs after super.start and before playCutscene, so the stage begins on the
		// reset animation.
		resetAnimation("cutscene_1");
		
		playCutscene();
	}
	
}

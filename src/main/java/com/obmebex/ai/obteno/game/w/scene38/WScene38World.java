/*
 * Runs scene38. onPrepare fetches the scene, foreground and fairy Spine entities, puts the bg
 * image into the scene and sets a slot keyword on each entity. start then resets to cutscene_1,
 * starts the night background audio and plays that cutscene as a single stage.
 */
package com.obmebex.ai.obteno.game.w.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene38World extends BaseSceneWorld<WScene38Game, WScene38Asset> {

	private SpineAnimationEntity3 fairyEntity;
	private SpineAnimationEntity3 sceneFgEntity;
	private SpineAnimationEntity3 sceneEntity;

	public WScene38World(WScene38Asset asset) {
		super(asset);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// The cast fails unless "scene" loads as a Spine entity.
		sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		
		sceneEntity.setSlotKeyword(1, "idle_1");
		
		sceneFgEntity = (SpineAnimationEntity3) this.getEntity("scene_fg");
		sceneFgEntity.setSlotKeyword(1, "idle_1");
		
		fairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(1, "site_star");
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		// The animation is reset before the stage runs, so the cutscene starts from its first
		// frame.
		this.resetAnimation("cutscene_1");
		this.createAudio("bg_idle_night");
		this.showCutscene();
	}

	private void showCutscene() {
		// The stage name matches the animation that was reset in start.
		this.startStages(new FluentSpineStage().withName("cutscene_1"));
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	

}

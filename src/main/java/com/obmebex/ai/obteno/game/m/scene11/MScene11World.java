/*
 * Runs scene 11. onPrepare looks up the background, foreground and fairy Spine entities by asset
 * name and sets their idle animations. start then resets the cutscene_1 animation, plays the
 * forest background track and launches the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.m.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏主要逻辑
 * 
 */
public class MScene11World extends BaseSceneWorld<MScene11Game, MScene11Asset> {
	
	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 sceneFg;
	private SpineAnimationEntity3 fairy;
	
	public MScene11World(MScene11Asset gameAsset) {
		super(gameAsset);
	}
	
	/**
	 * Wraps the cutscene in a single named stage, so its name has to match the animation that
	 * start resets.
	 */
	private void startCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		// The cast works because AssetInfo lists scene_bg, scene_fg and sz_fairy as SPINE entries.
		sceneBg = (SpineAnimationEntity3)getEntity("scene_bg");
		// Draws the plain bg image inside the scene_bg skeleton's bg slot.
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		// Tracks 1 to 3 hold separate idle animations, so all three play together.
		sceneBg.setTrackAnimation(1, "idle_1");
		sceneBg.setTrackAnimation(2, "idle_2");
		sceneBg.setTrackAnimation(3, "idle_3");
		sceneFg = (SpineAnimationEntity3)getEntity("scene_fg");
		sceneFg.setTrackAnimation(1, "idle_1");
		sceneFg.setTrackAnimation(2, "idle_2");
		sceneFg.setTrackAnimation(3, "idle_3");
		
		fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairy.setTrackAnimation(1, "site_star");
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		// The reset has to happen before startCutscene runs the stage of the same name.
		resetAnimation("cutscene_1");
		// The key must match the EffectInfo entry.
		getMediaByName("bg_idle_forest_1").play();
		startCutscene();
	}
	

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
}

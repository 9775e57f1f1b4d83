/*
 * Sets up and runs scene 11. onPrepare pulls three Spine entities by their AssetInfo keys, binds
 * the scene's images to regions of scene_bg and sets a keyword on slot 1 of each. start then
 * resets the cutscene_1 animation, loops the forest sound and starts a stage of the same name.
 */
package com.obmebex.ai.obteno.game.d.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 *
 */
public class DScene11World extends BaseSceneWorld<DScene11Game, DScene11Asset> {

	/**
	 * Assigned in onPrepare from the entity stored under the asset key scene_bg.
	 */
	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 sceneFg;
	private SpineAnimationEntity3 szFairy;

	public DScene11World (DScene11Asset asset) {
		super(asset);
	}
	
	/**
	 * 播放开场动画
	 */
	private void playCutscene() {
		FluentSpineStage stage = new FluentSpineStage()
			.withName("cutscene_1")
			;
		startStages(stage);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		
		// Each image fills two regions, suffixed _1 and _2, with the same texture.
		sceneBg.setRegion("bg_ground1_1", asset.getTextureRegion("bg_ground1"));
		sceneBg.setRegion("bg_ground1_2", asset.getTextureRegion("bg_ground1"));
		
		sceneBg.setRegion("bg_ground2_1", asset.getTextureRegion("bg_ground2"));
		sceneBg.setRegion("bg_ground2_2", asset.getTextureRegion("bg_ground2"));
		
		sceneBg.setRegion("bg_sky2_1", asset.getTextureRegion("bg_sky2"));
		sceneBg.setRegion("bg_sky2_2", asset.getTextureRegion("bg_sky2"));
		
		sceneBg.setSlotKeyword(1, "idle_1");
		
		sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneFg.setSlotKeyword(1, "idle_1");
		
		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(1, "site_star");
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		
		// Uses the same name, cutscene_1, that playCutscene gives its stage.
		resetAnimation("cutscene_1");
		createSoundNamed("bg_idle_forest_1")
			.loop();
		playCutscene();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}

/*
 * Sets up and runs scene 12 the same way as scene 11. onPrepare fetches scene_bg, sd_fairy and
 * sz_fairy by their AssetInfo keys, puts the bg image on scene_bg and sets a keyword on slot 1 of
 * each. start resets cutscene_1, loops bg_idle_forest_1 and starts the stage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.d.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 *
 */
public class DScene12World extends BaseSceneWorld<DScene12Game, DScene12Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 sdFairy;
	private SpineAnimationEntity3 szFairy;

	public DScene12World (DScene12Asset asset) {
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
		
		// 背景
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		
		sceneBg.setSlotKeyword(1, "idle_1");
		
		sdFairy = (SpineAnimationEntity3) getEntity("sd_fairy");
		sdFairy.setSlotKeyword(1, "point");
		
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

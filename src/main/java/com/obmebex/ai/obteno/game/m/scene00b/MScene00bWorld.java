/*
 * Runs scene m.scene00b. onPrepare puts four loaded images into three Spine entities and tags slot
 * 1 of the fairy entity. start then resets cutscene_1, starts two background sounds and runs
 * cutscene_1 as a stage with a duration of 0.3f, which scene 00a does not set.
 */
package com.obmebex.ai.obteno.game.m.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene00bWorld extends BaseSceneWorld<MScene00bGame, MScene00bAsset>{

	private SpineAnimationEntity3 fairy;
	
    public MScene00bWorld(MScene00bAsset asset) {
        super(asset);
    }

    // 播放过场动画
    private void playCutscene() {

        // 在此修改动画名称
        startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.3f));
    }
    
    /**
	 * 初始化并设置晃动骨骼部件
	 */
    @Override
    public void onPrepare() {
    	super.onPrepare();
    	// 置换必要的纹理
    	SpineAnimationEntity3 sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
    	// Each entity gets only the images whose region names it uses: scene_bg gets bg, scene_fg
    	// gets both walls and scene2 gets sky. Region names equal the AssetInfo image keys.
    	sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
    	SpineAnimationEntity3 sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
    	sceneFg.setRegion("wall1_1", asset.getTextureRegion("wall1_1"));
    	sceneFg.setRegion("wall2_1", asset.getTextureRegion("wall2_1"));
    	SpineAnimationEntity3 scene2 = (SpineAnimationEntity3) getEntity("scene2");
    	scene2.setRegion("sky", asset.getTextureRegion("sky"));
    	// 设置晃动骨骼部件
    	fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
    	int slotIndex = 1;
    	String keyword = "site_star";
    	// Uses the same slot index and keyword as scene 00a, and the entity stays in the fairy
    	// field.
    	fairy.setSlotKeyword(slotIndex, keyword);
    }
    
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // resetAnimation uses the same animation name that playCutscene starts, so both strings
        // must change together.
        resetAnimation("cutscene_1");
        
        getMediaByName("bg_idle_desert").play();
        // Both names must match the two EffectInfo entries that have file paths.
        getMediaByName("bg_idle_wind_7").play();
        
        playCutscene();
    }

    @Override
    public void stop() {
        super.stop();
    }

}

/*
 * Runs scene m.scene00a. onPrepare puts two loaded images into the scene Spine entity and tags
 * slot 1 of the fairy entity. start then resets the cutscene_1 animation, starts two background
 * sounds and runs that same animation as a stage.
 */
package com.obmebex.ai.obteno.game.m.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene00aWorld extends BaseSceneWorld<MScene00aGame, MScene00aAsset>{

	private SpineAnimationEntity3 fairy;
	
    public MScene00aWorld(MScene00aAsset asset) {
        super(asset);
    }

    // 播放过场动画
    private void playCutscene() {
        // 在此修改动画名称
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }
    
    /**
	 * 初始化并设置晃动骨骼部件
	 */
    @Override
    public void onPrepare() {
    	super.onPrepare();
    	// 置换必要的骨骼部件纹理
    	SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
    	// Each region name and its texture key are the same AssetInfo image key, so renaming an
    	// image entry means changing both strings here.
    	scene.setRegion("sky", asset.getTextureRegion("sky"));
    	scene.setRegion("bg_mx1", asset.getTextureRegion("bg_mx1"));
    	// 设置晃动骨骼部件
    	fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
    	int slotIndex = 1;
    	String keyword = "site_star";
    	// Slot 1 of the fairy gets the site_star keyword, and the entity stays in the fairy field.
    	fairy.setSlotKeyword(slotIndex, keyword);
    }
    
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // resetAnimation uses the same animation name that playCutscene starts, so the two strings
        // must change together.
        resetAnimation("cutscene_1");
        
        // Both names must match the two EffectInfo entries that have file paths.
        getMediaByName("bg_idle_desert").play();
        getMediaByName("bg_idle_wind").play();
        
        playCutscene();
    }

    @Override
    public void stop() {
        super.stop();
    }

}

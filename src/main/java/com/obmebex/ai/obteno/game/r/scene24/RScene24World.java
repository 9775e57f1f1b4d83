/*
 * Builds scene 24's world. onPrepare fetches the Spine entities listed in AssetInfo, puts the bg
 * and water images into the scene skeleton, sets slot keywords and wraps the yy skeleton in a
 * YangYangEntity. start then resets cutscene_1, creates the bg_idle_water audio and runs
 * cutscene_1 as a stage. The entity fields stay null until onPrepare has run.
 */
package com.obmebex.ai.obteno.game.r.scene24;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏主世界
 */
public class RScene24World extends BaseSceneWorld<RScene24Game, RScene24Asset> {
	
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyBrEntity;
	private SpineAnimationEntity3 fairySrEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;

    public RScene24World(RScene24Asset asset) {
        super(asset);
    }
    
    /**
     * Starts one FluentSpineStage named cutscene_1, the same animation start resets just before
     * calling this.
     */
    private void playCutscene() {
    	this.startStages(new FluentSpineStage().withName("cutscene_1"));
    }
    
    @Override
    public void onPrepare() {
        super.onPrepare();
        
        // Each cast assumes the key resolves to a SpineAnimationEntity3. A key absent from
        // AssetInfo, or of another kind, fails in these lines.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("water", asset.getTextureRegion("water"));
        // The scene's keywords use indexes 1 to 3, while the fairy entities below use index 0 (and
        // 1 for sz_fairy).
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        
        fairyBrEntity = (SpineAnimationEntity3)getEntity("fairy_br");
        fairyBrEntity.setSlotKeyword(0, "idle");
        
        fairySrEntity = (SpineAnimationEntity3)getEntity("fairy_sr");
        fairySrEntity.setSlotKeyword(0, "idle");
        
        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        
        // getEntity("yy") is called twice: the first result is wrapped, and the second supplies
        // the original entity that replaceEntity swaps for the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        
        // Reset before playCutscene so cutscene_1 begins from its start when the stage plays it.
        resetAnimation("cutscene_1");
        
        createAudio("bg_idle_water");
        
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

/*
 * Drives scene b.scene12: onPrepare fetches the Spine entities declared in AssetInfo, gives the
 * scene entity its background image, sets each character's slot keywords and swaps the yy entity
 * for a YangYangEntity wrapper. start resets the cutscene_1 animation, and markGameStarted then
 * plays it through playCutscene, whose only caller is markGameStarted.
 */
package com.obmebex.ai.obteno.game.b.scene12;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 逻辑类
 */
public class BScene12World extends BaseSceneWorld<BScene12Game, BScene12Asset> {

    /**
     * Set in onPrepare and null until it runs; each cast assumes the key was declared as SPINE in
     * AssetInfo.
     */
    private SpineAnimationEntity3 sceneEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 policeBbEntity;
    private SpineAnimationEntity3 policeSbEntity;
    private SpineAnimationEntity3 guardBbEntity;
    private SpineAnimationEntity3 guardSbEntity;
    private SpineAnimationEntity3 fairyBbEntity;
    private SpineAnimationEntity3 fairySbEntity;
    private SpineAnimationEntity3 bee1Entity;
    private SpineAnimationEntity3 bee2Entity;
    private SpineAnimationEntity3 bearEntity;
    private SpineAnimationEntity3 szFairyEntity;
    
    
    
    public BScene12World(BScene12Asset assets) {
        super(assets);
    }

    // ============================= //
    // 动画过程
    // =============================//

    /** 播放过场动画 **/
    private void playCutscene() {
        // Wraps the name cutscene_1 in a FluentSpineStage and hands it to startStages; start
        // resets the same name.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    // ============================= //
    // class方法
    // =============================//

    @Override
    public void onPrepare() {
        super.onPrepare();
        
        // 背景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the bg IMAGE asset into the scene skeleton's region named bg.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        
        policeBbEntity = (SpineAnimationEntity3) getEntity("police_bb");
        policeBbEntity.setSlotKeyword(0, "idle");
        
        policeSbEntity = (SpineAnimationEntity3) getEntity("police_sb");
        policeSbEntity.setSlotKeyword(0, "idle");
        
        guardBbEntity = (SpineAnimationEntity3) getEntity("guard_bb");
        guardBbEntity.setSlotKeyword(0, "idle");
        
        guardSbEntity = (SpineAnimationEntity3) getEntity("guard_sb");
        guardSbEntity.setSlotKeyword(0, "idle");
        
        fairyBbEntity = (SpineAnimationEntity3) getEntity("fairy_bb");
        fairyBbEntity.setSlotKeyword(0, "idle");
        
        fairySbEntity = (SpineAnimationEntity3) getEntity("fairy_sb");
        fairySbEntity.setSlotKeyword(0, "idle");
        
        bee1Entity = (SpineAnimationEntity3) getEntity("bee_1");
        bee1Entity.setSlotKeyword(0, "idle");
        // The two bees and sz_fairy also get a keyword at slot index 1; the other characters set
        // only index 0.
        bee1Entity.setSlotKeyword(1, "wings");
        
        bee2Entity = (SpineAnimationEntity3) getEntity("bee_2");
        bee2Entity.setSlotKeyword(0, "idle");
        bee2Entity.setSlotKeyword(1, "wings");

        bearEntity = (SpineAnimationEntity3) getEntity("bear");
        bearEntity.setSlotKeyword(0, "idle");
        
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
                
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is built from the entity under yy before the swap, so it must be created
        // first and then takes that entity's place.
        replaceEntity(getEntity("yy"), yangYangEntity);
        
    }

    @Override
    public void init() {
        super.init();
        
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before markGameStarted plays it.
        resetAnimation("cutscene_1");
        
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        
        playCutscene(); // 播放过场动画
    }

}

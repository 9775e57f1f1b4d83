/*
 * Prepares and starts scene9: onPrepare fetches the Spine entities declared in AssetInfo by key,
 * sets their slot keywords and swaps the "yy" skeleton for a YangYangEntity wrapper, while start
 * resets and plays the "cutscene_1" stage over looping bird ambience.
 */
package com.obmebex.ai.obteno.game.e.scene9;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class EScene9World extends BaseSceneWorld<EScene9Game, EScene9Asset> {
    
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 guard1;
    private SpineAnimationEntity3 guard2;
    private YangYangEntity yangYang;
    
    public EScene9World(EScene9Asset asset) {
        super(asset);
    }
    
    
    
    /**
     * 播放开场动画
     */
    private void playOpeningCutscene() {
        // Uses the same stage name that start resets immediately before calling this method.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }
    
    
     @Override
    public void onPrepare() {
        super.onPrepare();
        
        // The cast relies on "scene_bg" being declared as SPINE in AssetInfo; an entity of another
        // class would throw ClassCastException here.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Attaches the separately loaded "bg_sky" IMAGE to the background skeleton's region of the
        // same name.
        sceneBg.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        
        guard1 = (SpineAnimationEntity3) getEntity("guard_1");
        guard1.setSlotKeyword(0, "idle");
        
        guard2 = (SpineAnimationEntity3) getEntity("guard_2");
        guard2.setSlotKeyword(0, "idle");
        
        
        // Both getEntity("yy") calls run before replaceEntity, so each returns the original
        // skeleton, which the wrapper is built around.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }
   
    
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        
        // Resets "cutscene_1" before playOpeningCutscene starts the stage of that name.
        resetAnimation("cutscene_1");
        // "bg_idle_bird" is the one EffectInfo entry with an audio file path.
        createSoundNamed("bg_idle_bird").loop();
        playOpeningCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

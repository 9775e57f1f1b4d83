/*
 * Drives scene 7 in two phases. onPrepare fetches the scene, fairy and wheel Spine entities and
 * assigns keywords to their numbered slots. start resets the "cutscene_1" animation, starts the
 * forest background sound and launches a single Spine stage of that name.
 */
package com.obmebex.ai.obteno.game.w.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene7World extends BaseSceneWorld<WScene7Game, WScene7Asset> {

    /**
     * The same name is used to reset the animation in start and to name the stage in playCutscene,
     * so both refer to one cutscene.
     */
    private static final String CUTSCENE_1 = "cutscene_1";
    
    private SpineAnimationEntity3 sceneEntity, fairyEntity, wheelEntity;
    
    public WScene7World(WScene7Asset assets) {
        super(assets);
    }

    
    /**
     * Hands startStages one FluentSpineStage identified only by its name.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage()
                .withName(CUTSCENE_1)
                ); 
    }
    

    @Override
    public void onPrepare() {
        super.onPrepare();        
        
        // Scene
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Replaces the skeleton's "sky" region with the image loaded under the "sky" key of the
        // asset table.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        // Slots 1 through 6 receive "idle_1" through "idle_6" in matching order.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        sceneEntity.setSlotKeyword(6, "idle_6");
   
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
        
        wheelEntity = (SpineAnimationEntity3) getEntity("yy");
        wheelEntity.setSlotKeyword(1, "wheel_idle");
        
    }

    @Override
    public void init() {
        super.init();
        
    }

    @Override
    public void start() {
        super.start();
        
        // Resets the cutscene animation before playCutscene starts the stage of the same name.
        resetAnimation(CUTSCENE_1);
        
        createAudio("bg_idle_forest_1");
        
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }    

}

/*
 * Prepares and runs the scene 10 world. onPrepare fetches the loaded Spine entities by their asset
 * keys, puts the background textures into their bg regions, hides the second scene layer, sets
 * idle slot keywords on the fairies and staff, and swaps the yy entity for a YangYangEntity
 * wrapper. start resets cutscene_1 and then hands both cutscene stages to startStages. The entity
 * fields are set only in onPrepare, so they are null before it runs.
 */
package com.obmebex.ai.obteno.game.r.scene10;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class RScene10World extends BaseSceneWorld<RScene10Game,RScene10Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyBrEntity;
    private SpineAnimationEntity3 fairySrEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public RScene10World (RScene10Asset asset){
        super(asset);
    }

    /**
     * Passes cutscene_1 and then cutscene_2 to startStages. When each one runs is decided there.
     */
    private void playCutscenes(){
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new FluentSpineStage()
                        .withName("cutscene_2")

        );
    }


    @Override
    public void onPrepare(){
        // The base preparation runs before any getEntity call below.
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg",asset.getTextureRegion("scene_bg"));

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        // The second scene layer starts hidden, and no method in this class shows it again.
        scene1Entity.hide();

        fairyBrEntity = (SpineAnimationEntity3) getEntity("fairy_br");
        fairyBrEntity.setSlotKeyword(0,"idle");

        fairySrEntity = (SpineAnimationEntity3) getEntity("fairy_sr");
        fairySrEntity.setSlotKeyword(0,"idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0,"idle");
        // Besides idle on slot 0, the scene fairy gets a second keyword, site_star, on slot 1.
        szFairyEntity.setSlotKeyword(1,"site_star");

        // Both getEntity("yy") calls run before the replacement, so the wrapper and replaceEntity
        // both get the original Spine entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYangEntity);

        ((SpineAnimationEntity3)getEntity("staff_1")).setSlotKeyword(0,"idle");
        ((SpineAnimationEntity3)getEntity("staff_2")).setSlotKeyword(0,"idle");
        ((SpineAnimationEntity3)getEntity("staff_3")).setSlotKeyword(0,"idle");



    }

    @Override
    public void init(){
        super.init();


    }

    @Override
    public void start(){
        super.start();
        // cutscene_1 is reset before the stages start, so the first cutscene begins from its
        // start.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted(){
        super.markGameStarted();
    }

}

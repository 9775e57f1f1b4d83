/*
 * Runs scene 00b in two steps. onPrepare fetches the Spine entities built from the asset table and
 * puts the separately loaded background images into their 'bg' regions. start then resets the
 * 'cutscene_1' animation, creates the background audio and starts the stage of the same name. The
 * three entity fields are set only in onPrepare.
 */
package com.obmebex.ai.obteno.game.v.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene00bWorld extends BaseSceneWorld<VScene00bGame, VScene00bAsset> {

    private SpineAnimationEntity3 sceneOneEntity;
    private SpineAnimationEntity3 sceneTwoEntity;
    private SpineAnimationEntity3 fairyEntity302;

    public VScene00bWorld(VScene00bAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        // Starts a single stage named 'cutscene_1' with no further steps chained onto the builder.
        startStages(new FluentSpineStage()
                .withName("cutscene_1")
        );
    }
    
    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast relies on 'scene_1' being a SPINE entry in AssetInfo; an entity of any other
        // type throws ClassCastException here.
        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Replaces the skeleton's 'bg' region with the scene_1_bg image, so the background comes
        // from the JPEG entry.
        sceneOneEntity.setRegion("bg",asset.getTextureRegion("scene_1_bg"));

        sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwoEntity.setRegion("bg",asset.getTextureRegion("scene_2_bg"));

        fairyEntity302 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity302.setSlotKeyword(1, "site_star");

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Resets 'cutscene_1' before playCutscene starts the stage of that name.
        resetAnimation("cutscene_1");

        // 'bg_idle_forest_1' is a key from EffectInfo.
        createAudio("bg_idle_forest_1");
        playCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    
}

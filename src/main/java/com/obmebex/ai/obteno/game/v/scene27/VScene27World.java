/*
 * Sets up and starts this scene's world. onPrepare looks up the Spine entities loaded from the
 * asset list, gives them their starting slot keywords and wraps the yy skeleton in a
 * YangYangEntity. start then resets the cutscene_1 animation, starts the background audio and runs
 * a single cutscene stage. The entity fields are only assigned in onPrepare and stay null before
 * it runs.
 */
package com.obmebex.ai.obteno.game.v.scene27;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene27World extends BaseSceneWorld<VScene27Game, VScene27Asset> {

    // Essential entities
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 farmerEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public VScene27World(VScene27Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(
            new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // getEntity is looked up by the AssetInfo key, and the cast assumes that entry is a SPINE
        // asset.
        this.sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        // Puts the separately loaded sky image into the skeleton region named sky.
        this.sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        this.sceneEntity.setSlotKeyword(1,"idle_1");
        this.farmerEntity = (SpineAnimationEntity3)getEntity("farmer");
        this.farmerEntity.setSlotKeyword(0,"idle");
        this.fairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(0,"idle");
        this.fairyEntity.setSlotKeyword(1,"site_star");
        
        // The yy skeleton is wrapped rather than replaced, and addEntities is given both the raw
        // entity and its wrapper.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        this.addEntities(getEntity("yy"), this.yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the animation that the cutscene stage below plays under the same name, before
        // that stage is started.
        this.resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

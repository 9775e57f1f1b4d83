/*
 * Sets up scene 14 and plays its opening cutscene. onPrepare looks up the Spine entities by asset
 * key, puts the water texture on the scene skeleton, assigns slot keywords and wraps the "yy"
 * entity in a YangYangEntity. start then resets the cutscene animation, loops the background water
 * sound and launches the cutscene stage. The entity fields stay null until onPrepare has run.
 */
package com.obmebex.ai.obteno.game.o.scene14;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class OScene14World extends BaseSceneWorld<OScene14Game, OScene14Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 fairyBoEntity;
    private SpineAnimationEntity3 fairySoEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public OScene14World(OScene14Asset data) {
        super(data);
    }

    /**
     * 开场过场动画
     */
    private void playCutscene() {
        // Only one stage, cutscene_1, is started in this scene.
        this.startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the key was loaded as a Spine asset, as AssetInfo declares it; any
        // other entity type would throw a ClassCastException.
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("water", asset.getTextureRegion("water"));
        this.sceneEntity.setSlotKeyword(1, "idle_1");
        this.sceneEntity.setSlotKeyword(2, "idle_2");
        this.sceneEntity.setSlotKeyword(3, "idle_3");
        this.sceneEntity.setSlotKeyword(4, "idle_4");
        this.sceneEntity.setSlotKeyword(5, "idle_5");

        this.sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");

        this.fairyBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
        this.fairyBoEntity.setSlotKeyword(0, "idle");

        this.fairySoEntity = (SpineAnimationEntity3) getEntity("fairy_so");
        this.fairySoEntity.setSlotKeyword(0, "idle");

        this.szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairyEntity.setSlotKeyword(0, "idle");
        this.szFairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls are evaluated before replaceEntity runs, so the wrapper and
        // the replaced entity are the same registered object.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset here, before playCutscene starts the stage of that name.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_water_5").loop();
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

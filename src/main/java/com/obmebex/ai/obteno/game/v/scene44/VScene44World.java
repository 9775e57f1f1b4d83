/*
 * Sets up and runs scene 44. onPrepare takes the loaded Spine entities, binds the sky and ground
 * images into the scene skeleton and gives each character its idle keywords, then swaps the "yy"
 * entity for a YangYangEntity wrapper. start then resets the "cutscene_1" animation, requests the
 * background audio and launches one stage of the same name.
 */
package com.obmebex.ai.obteno.game.v.scene44;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene44World extends BaseSceneWorld<VScene44Game, VScene44Asset> {


    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 volunteerEntity;
    private SpineAnimationEntity3 fairyEntity;

    public VScene44World(VScene44Asset asset) {
        super(asset);
    }

    /**
     * Launches a single stage named "cutscene_1", the same name as the animation that start resets
     * just before calling this.
     */
    private void showCutscene() {

        startStages(new FluentSpineStage().withName("cutscene_1"));


    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes that the "scene" key, declared as SPINE in AssetInfo, produced a
        // SpineAnimationEntity3. Any other type throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("ground", asset.getTextureRegion("ground"));
        // The scene skeleton gets its keyword in slot 1, while the volunteer and the fairy put
        // their idle keyword in slot 0.
        sceneEntity.setSlotKeyword(1, "idle_1");

        volunteerEntity = (SpineAnimationEntity3) getEntity("volunteer");
        volunteerEntity.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        // The fairy keeps two keywords at once: "idle" in slot 0 and "site_star" in slot 1.
        fairyEntity.setSlotKeyword(1, "site_star");


        // wrap the "yy" spine in a YangYangEntity and put it in the original's place
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Java evaluates the first argument before the call runs, so getEntity("yy") still returns
        // the original spine, which the wrapper then takes over.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets "cutscene_1" before showCutscene starts the stage of that name, so the stage
        // begins from the animation's reset state.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

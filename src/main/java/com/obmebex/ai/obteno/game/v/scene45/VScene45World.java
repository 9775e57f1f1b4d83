/*
 * Sets up and runs scene 45. onPrepare binds three background images into the scene skeleton and
 * gives the scene, the vet, the nurse, the fairy, the two dogs and their owners their idle
 * keywords. It also replaces "yy" with a YangYangEntity. start resets "cutscene_1" and launches a
 * stage of that name, and unlike scene 44 it requests no audio.
 */
package com.obmebex.ai.obteno.game.v.scene45;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene45World extends BaseSceneWorld<VScene45Game, VScene45Asset> {


    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 vetEntity;
    private SpineAnimationEntity3 nurseEntity;
    private SpineAnimationEntity3 fairyEntity;

    public VScene45World(VScene45Asset asset) {
        super(asset);
    }

    /**
     * Starts one stage whose name matches the animation reset in start.
     */
    private void showCutscene() {

        startStages(new FluentSpineStage().withName("cutscene_1"));


    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        // Every cast in this method assumes that the key was declared as SPINE in AssetInfo; an
        // IMAGE key such as "bg" would fail here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("sky_1", asset.getTextureRegion("sky_1"));
        sceneEntity.setRegion("sky_2", asset.getTextureRegion("sky_2"));
        // The scene skeleton carries three keywords, "idle_1" to "idle_3" in slots 1 to 3, against
        // scene 44's single slot 1.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        vetEntity = (SpineAnimationEntity3) getEntity("vet");
        vetEntity.setSlotKeyword(0, "idle");

        nurseEntity = (SpineAnimationEntity3) getEntity("nurse");
        nurseEntity.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        // As in scene 44, the fairy holds "idle" in slot 0 and "site_star" in slot 1.
        fairyEntity.setSlotKeyword(1, "site_star");

        // wrap the "yy" spine in a YangYangEntity and put it in the original's place
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The original "yy" is fetched as the first argument before the swap runs. The dogs and
        // owners after this line are only set to idle, with no field kept for them.
        replaceEntity(getEntity("yy"), yangYangEntity);

        ((SpineAnimationEntity3) getEntity("dog_1")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("dog_2")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("dogowner_1")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("dogowner_2")).setSlotKeyword(0, "idle");


    }

    @Override
    public void init() {
        // Only calls the base implementation.
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The animation is reset before the stage starts, matching the order used in scene 44.
        resetAnimation("cutscene_1");
        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

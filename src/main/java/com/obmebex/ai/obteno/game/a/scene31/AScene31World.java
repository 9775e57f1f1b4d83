/*
 * Sets up scene 31's world. During preparation it fetches the scene's Spine entities by the keys
 * registered in AssetInfo, applies the bg3 texture and gives each entity its idle animation
 * keywords. The yy entity is wrapped in a YangYangEntity and swapped into the world in its place.
 * At start it creates the two background audio tracks, resets cutscene_1 and hands both cutscene
 * stages to startStages.
 */
package com.obmebex.ai.obteno.game.a.scene31;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class AScene31World extends BaseSceneWorld<AScene31Game, AScene31Asset> {

    private SpineAnimationEntity3 sceneSpine, fairySpine;
    private SpineAnimationEntity3 guardBaSpine, guardSaSpine;
    private YangYangEntity yangYangEntity;

    public AScene31World(AScene31Asset asset) {
        super(asset);
    }

    /**
     * 开场动画
     */
    private void playCutscenes() {
        // Both stages go in one call, cutscene_1 listed before cutscene_2. The names match the
        // stage entries in EffectInfo.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        // bg3 is the only IMAGE entry in AssetInfo. Its texture is applied to the scene skeleton's
        // region of the same name.
        sceneSpine.setRegion("bg3", asset.getTextureRegion("bg3"));
        // Slots 1 to 6 each get a separate idle keyword. Slot 0 of the scene is not set here.
        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "cup_light_idle");
        sceneSpine.setSlotKeyword(3, "lock_idle_1");
        sceneSpine.setSlotKeyword(4, "lock_idle_2");
        sceneSpine.setSlotKeyword(5, "pot_idle");
        sceneSpine.setSlotKeyword(6, "pot_shine_idle");

        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");

        // 洋洋角色
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is built around the yy entity that is already in the world, and
        // replaceEntity then puts the wrapper where that entity was.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 妖精
        guardBaSpine = (SpineAnimationEntity3) getEntity("guard_ba_side");
        // The guards and alligators get only a default keyword, not per-slot keywords as above.
        guardBaSpine.setDefaultSlotKeyword("idle");
        guardSaSpine = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSaSpine.setDefaultSlotKeyword("idle");

        ((SpineAnimationEntity3) getEntity("alligator_1")).setDefaultSlotKeyword("idle");
        ((SpineAnimationEntity3) getEntity("alligator_2")).setDefaultSlotKeyword("idle");

        // fairy_ba is configured through a local variable and is not kept in a field.
        SpineAnimationEntity3 fairyBaSpine = (SpineAnimationEntity3) getEntity("fairy_ba");
        fairyBaSpine.setSlotKeyword(0, "idle");
        fairyBaSpine.setSlotKeyword(1, "wings");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Both names are looping MUSIC entries in EffectInfo that carry their own mp3 paths.
        createAudio("bg_idle_water_4");
        createAudio("electric_idle_2");
        // cutscene_1 is reset just before the stages are started.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

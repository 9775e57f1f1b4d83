/*
 * Prepares and starts the level 22 scene. After the base preparation, onPrepare looks up the Spine
 * entities from AssetInfo by key, sets keyword strings on numbered slots, swaps the yy skeleton
 * for a YangYangEntity wrapping it and hides the word card. start resets cutscene_1, loops the
 * water background and starts a single Spine stage named cutscene_1, so this level as shown plays
 * an intro cutscene with no interactive stage.
 */
package com.obmebex.ai.obteno.game.j.scene22;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 第22关（JScene22） 游戏场景
 */
public class JScene22World extends BaseSceneWorld<JScene22Game, JScene22Asset> {

    private SpineAnimationEntity3 sceneBgEntity;

    private SpineAnimationEntity3 sceneFgEntity;

    private SpineAnimationEntity3 fairySjEntity;

    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;

    public JScene22World(JScene22Asset asset) {
        super(asset);
    }

    private void playIntroCutscene () {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");
        sceneBgEntity.setSlotKeyword(3, "idle_3");
        sceneBgEntity.setSlotKeyword(4, "idle_4");
        sceneBgEntity.setSlotKeyword(5, "idle_5");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");
        sceneFgEntity.setSlotKeyword(2, "idle_2");

        fairySjEntity = (SpineAnimationEntity3) getEntity("fairy_sj");
        fairySjEntity.setSlotKeyword(1, "bubble_idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        szFairyEntity.setSlotKeyword(2, "bubble_idle");

        // Both getEntity("yy") calls run before replaceEntity, which puts this wrapper where the
        // raw yy skeleton was.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setSlotKeyword(1, "bubble_idle");
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The jellyfish word card starts hidden, and nothing in this class shows it again.
        getEntity("word_card_jellyfish").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The reset comes before playIntroCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_water_2").loop();
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

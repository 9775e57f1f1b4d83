/*
 * Drives this scene through three hooks. onPrepare looks up the loaded Spine entities and sets
 * their slot keywords, start plays three background sounds and resets cutscene_1, and
 * markGameStarted then plays that cutscene as a stage. Each hook calls its base method first, so
 * the scene's own steps run after the base setup.
 */
package com.obmebex.ai.obteno.game.l.scene22b;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LScene22bWorld extends BaseSceneWorld<LScene22bGame, LScene22bAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public LScene22bWorld(LScene22bAsset asset) {
        super(asset);
    }

    /**
     * Starts one stage named cutscene_1, the same name that start resets, so the cutscene begins
     * from its start.
     */
    private void playCutscene() {
        startStages(//
                new FluentSpineStage().withName("cutscene_1") //
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume the scene and sz_fairy entities are SpineAnimationEntity3; any other
        // type throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Hands the loaded bg_all texture to the scene skeleton under the region name bg_all.
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        // Slots 1 to 7 each get the keyword idle_N with the same number; slot 0 is left unset.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        sceneEntity.setSlotKeyword(6, "idle_6");
        sceneEntity.setSlotKeyword(7, "idle_7");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice; both calls must return the same entity so that
        // replaceEntity swaps out the one that was just wrapped.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The three sound names come from EffectInfo and are started back to back before the
        // cutscene is reset.
        getMediaByName("bg_idle_water_1").play();
        getMediaByName("bg_idle_forest_1").play();
        getMediaByName("bg_idle_night").play();

        // Holds cutscene_1 at its beginning until markGameStarted plays it.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscene();
    }

}

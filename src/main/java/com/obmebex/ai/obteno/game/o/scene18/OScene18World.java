/*
 * Sets up and runs scene 18. onPrepare fetches the Spine entities by their AssetInfo keys, assigns
 * texture regions and slot keywords, and wraps "yy" in a YangYangEntity. start resets cutscene_1,
 * plays three background loops and then launches the cutscene stage. The stage registers a
 * runnable under "trigger_change_layer" that reads the entity fields to reorder layers. Because
 * onPrepare is what assigns those fields, it has to run before that trigger fires.
 */
package com.obmebex.ai.obteno.game.o.scene18;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 */
public class OScene18World extends BaseSceneWorld<OScene18Game, OScene18Asset> {
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 sceneMg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 fairyBo;
    private SpineAnimationEntity3 fairySo;
    private SpineAnimationEntity3 otter;
    private SpineAnimationEntity3 szFairy;

    public OScene18World(OScene18Asset asset) {
        super(asset);
    }

    /**
     * Runs a LayerChangeCutscene named cutscene_1, the same name that start resets just before
     * calling this method.
     */
    private void startCutscene() {
        startStages(new LayerChangeCutscene().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast relies on "scene" being declared as SPINE in AssetInfo. An entity of any other
        // class would throw ClassCastException here, and the same holds for each cast below.
        scene = (SpineAnimationEntity3)getEntity("scene");
        // Assigns the loaded scene_sky and scene_sea images to the skeleton's sky and sea regions.
        // The keys must match the IMAGE entries in AssetInfo.
        scene.setRegion("sky", asset.getTextureRegion("scene_sky"));
        scene.setRegion("sea", asset.getTextureRegion("scene_sea"));
        // Slots 1 to 6 each get a numbered idle keyword. scene_mg and scene_fg below set only
        // slots 1 and 2.
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");
        scene.setSlotKeyword(3, "idle_3");
        scene.setSlotKeyword(4, "idle_4");
        scene.setSlotKeyword(5, "idle_5");
        scene.setSlotKeyword(6, "idle_6");

        sceneMg = (SpineAnimationEntity3)getEntity("scene_mg");
        sceneMg.setSlotKeyword(1, "idle_1");
        sceneMg.setSlotKeyword(2, "idle_2");

        sceneFg = (SpineAnimationEntity3)getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");
        sceneFg.setSlotKeyword(2, "idle_2");

        scene1 = (SpineAnimationEntity3)getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        // Gets z-order 3, which is higher than the 1 and 2 that changeLayers later assigns.
        // changeLayers does not touch scene_1.
        scene1.setZOrder(3);

        fairyBo = (SpineAnimationEntity3)getEntity("fairy_bo");
        fairyBo.setSlotKeyword(0, "idle");

        fairySo = (SpineAnimationEntity3)getEntity("fairy_so");
        fairySo.setSlotKeyword(0, "idle");

        otter = (SpineAnimationEntity3)getEntity("otter");
        otter.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        // sz_fairy alone among the characters also sets slot 1.
        szFairy.setSlotKeyword(1, "site_star");

        // Builds the wrapper from the raw "yy" entity first, because replaceEntity then needs both
        // the raw entity and its replacement.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before the sounds start and before startCutscene begins the stage with
        // the same name.
        resetAnimation("cutscene_1");
        // Starts the three EffectInfo entries that have file paths. None of the other effects is
        // started here.
        getMediaByName("bg_idle_water").play();
        getMediaByName("bg_idle_bird_1").play();
        getMediaByName("bg_idle_water_7").play();
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * An inner class, so changeLayers can reach the world's entity fields that onPrepare filled
     * in.
     */
    private class LayerChangeCutscene extends FluentSpineStage {
        /**
         * Puts the four side characters and YangYang at z-order 1 and scene_fg at 2, while scene_1
         * keeps the 3 it got in onPrepare.
         */
        private void changeLayers() {
            fairyBo.setZOrder(1);
            fairySo.setZOrder(1);
            otter.setZOrder(1);
            szFairy.setZOrder(1);
            yangYang.setZOrder(1);
            sceneFg.setZOrder(2);
        }

        @Override
        public void prepare() {
            // The lambda defers the field reads until the trigger fires rather than doing them
            // when prepare runs.
            putRunnable("trigger_change_layer", true, () -> changeLayers());
        }
    }
}

/*
 * Sets up and runs scene 30. onPrepare fetches the Spine entities listed in AssetInfo, puts the
 * two background images into their bg regions, sets slot keywords, and swaps the yy entity for a
 * YangYangEntity wrapper. start resets cutscene_1, creates the two background loops and passes
 * three cutscene stages to startStages.
 */
package com.obmebex.ai.obteno.game.n.scene30;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene30World extends BaseSceneWorld<NScene30Game, NScene30Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 scene2Spine;
    private SpineAnimationEntity3 fairyBnSpine;
    private SpineAnimationEntity3 fairySnSpine;

    private SpineAnimationEntity3 szFairySpine;
    private YangYangEntity yangYangEntity;


    public NScene30World(NScene30Asset data) {
        super(data);
    }

    /**
     * Passes stages named cutscene_1, cutscene_2 and cutscene_3 to startStages in that order.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3")
        );
    }


    @Override
    public void onPrepare() {
        // Each lookup below casts to SpineAnimationEntity3, so a key holding another entity type
        // throws ClassCastException here.
        super.onPrepare();

        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        sceneSpine.setRegion("bg", asset.getTextureRegion("scene_bg"));
        // The scene Spine takes keywords at indexes 1 to 4, while the fairy entities below start
        // at index 0.
        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");
        sceneSpine.setSlotKeyword(3, "idle_3");
        sceneSpine.setSlotKeyword(4, "idle_4");

        fairyBnSpine = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnSpine.setSlotKeyword(0, "idle");

        fairySnSpine = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnSpine.setSlotKeyword(0, "idle");

        scene2Spine = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Spine.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        // scene_2 gets its own background image but is hidden as soon as it is set up.
        scene2Spine.hide();

        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        // sz_fairy gets two keywords: idle at index 0 and site_star at index 1.
        szFairySpine.setSlotKeyword(1, "site_star");

        // 洋洋
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Puts the wrapper in place of the raw Spine entity it was built from, both taken from the
        // "yy" key.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before playCutscenes runs, and both background loops are created
        // between these two steps.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_boat_2");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

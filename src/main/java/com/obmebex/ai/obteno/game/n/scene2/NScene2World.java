/*
 * Sets up and starts scene 2: onPrepare fetches the Spine entities, puts the separately loaded sky
 * and sea images into the scene skeleton, sets slot keywords and wraps the yy entity in a
 * YangYangEntity. start resets cutscene_1, starts two background sounds and hands both cutscenes
 * to startStages. No character is attached to a bone of the scene skeleton here.
 */
package com.obmebex.ai.obteno.game.n.scene2;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene2World extends BaseSceneWorld<NScene2Game, NScene2Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairyBnSpine;
    private SpineAnimationEntity3 fairySnSpine;
    private SpineAnimationEntity3 szFairySpine;
    private YangYangEntity yangYangEntity;

    public NScene2World(NScene2Asset asset) {
        super(asset);
    }

    /**
     * startStages receives cutscene_1 first and cutscene_2 second, each built by name only.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        // the background images are loaded separately and put into the scene animation
        sceneSpine.setRegion("sky", asset.getTextureRegion("sky"));
        sceneSpine.setRegion("sea", asset.getTextureRegion("sea"));

        // Slots 1 to 5 get keywords idle_1 to idle_5.
        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");
        sceneSpine.setSlotKeyword(3, "idle_3");
        sceneSpine.setSlotKeyword(4, "idle_4");
        sceneSpine.setSlotKeyword(5, "idle_5");

        fairyBnSpine = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnSpine.setSlotKeyword(0, "idle");

        fairySnSpine = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnSpine.setSlotKeyword(0, "idle");

        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called for both the wrap and the replace, so it must still return the
        // raw entity at this point.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        // Adds nothing to the inherited init.
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        // Both water loops are started, matching the two EffectInfo entries noted as background
        // loops.
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        // Adds nothing to the inherited behaviour.
        super.markGameStarted();
    }

}

/*
 * Sets up and starts scene 19: onPrepare fetches the loaded Spine entities, sets their slot
 * keywords, wraps the yy entity in a YangYangEntity and hangs the characters on control bones of
 * the scene skeleton. start then resets the first cutscene, starts the looping background sound
 * and hands both cutscenes to startStages. The fields are filled only in onPrepare and stay null
 * until it runs.
 */
package com.obmebex.ai.obteno.game.n.scene19;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene19World extends BaseSceneWorld<NScene19Game, NScene19Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 sceneFgSpine;
    private SpineAnimationEntity3 fairyBnSpine;
    private SpineAnimationEntity3 fairySnSpine;
    private SpineAnimationEntity3 anglerFishSpine;
    private SpineAnimationEntity3 szFairySpine;
    private YangYangEntity yangYangEntity;

    public NScene19World(NScene19Asset asset) {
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

        // Each cast here assumes the entity built for that key is a SpineAnimationEntity3; if not,
        // a ClassCastException is thrown during onPrepare.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");

        // Slots 1 to 4 get keywords idle_1 to idle_4, while the fairy skeletons below key slot 0
        // instead.
        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");
        sceneSpine.setSlotKeyword(3, "idle_3");
        sceneSpine.setSlotKeyword(4, "idle_4");

        sceneFgSpine = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgSpine.setSlotKeyword(1, "idle_1");

        fairyBnSpine = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnSpine.setSlotKeyword(0, "idle");

        fairySnSpine = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnSpine.setSlotKeyword(0, "idle");

        anglerFishSpine = (SpineAnimationEntity3) getEntity("angler_fish");
        anglerFishSpine.setSlotKeyword(1, "idle_shadow");

        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");

        // Wraps the yy Spine entity and swaps the wrapper in with replaceEntity; this has to
        // happen before the attachments below, which attach the wrapper rather than the raw
        // entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // the characters follow the control bones of the scene animation
        sceneSpine.getBoneSlot("sn_control").attachChild(fairySnSpine, "sn_facade");
        sceneSpine.getBoneSlot("bn_control").attachChild(fairyBnSpine, "bn_facade");
        sceneSpine.getBoneSlot("sz_control").attachChild(szFairySpine, "sz_facade");
        sceneSpine.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

        // The necklace starts hidden; nothing in this class shows it again.
        getEntity("word_card_necklace").hide();
    }

    @Override
    public void init() {
        // Adds nothing to the inherited init.
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before playCutscenes starts it.
        resetAnimation("cutscene_1");
        // bg_idle_water_5 is the key of the looping background entry in EffectInfo.
        createAudio("bg_idle_water_5");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        // Adds nothing to the inherited behaviour.
        super.markGameStarted();
    }

}

/*
 * Runs scene 21. onPrepare looks up the Spine entities named in AssetInfo, fills the scene's bg
 * and sky regions, sets each character's idle slot, wraps the yy entity in a YangYangEntity and
 * hides the word card. start then resets cutscene_1, starts the bg_idle_water effect and runs
 * cutscene_1 as a stage.
 */
package com.obmebex.ai.obteno.game.o.scene21;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class OScene21World extends BaseSceneWorld<OScene21Game, OScene21Asset> {

    private YangYangEntity yangyangEntity;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBoEntity;
    private SpineAnimationEntity3 fairySoEntity;
    private SpineAnimationEntity3 otterEntity;
    private SpineAnimationEntity3 otterBaby1Entity;
    private SpineAnimationEntity3 otterBaby2Entity;
    private SpineAnimationEntity3 otterBaby3Entity;
    private SpineAnimationEntity3 szFairyEntity;

    public OScene21World(OScene21Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each getEntity key is the first field of an AssetInfo entry. Each result is cast to
        // SpineAnimationEntity3, so an entity of another class under that key would throw
        // ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the bg and sky images into the skeleton's regions of the same names.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        fairyBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
        // Slot 0 of each character gets the idle keyword before start plays the cutscene.
        fairyBoEntity.setSlotKeyword(0, "idle");
        fairySoEntity = (SpineAnimationEntity3) getEntity("fairy_so");
        fairySoEntity.setSlotKeyword(0, "idle");
        otterEntity = (SpineAnimationEntity3) getEntity("otter");
        otterEntity.setSlotKeyword(0, "idle");
        otterBaby1Entity = (SpineAnimationEntity3) getEntity("otter_baby_1");
        otterBaby1Entity.setSlotKeyword(0, "idle");
        otterBaby2Entity = (SpineAnimationEntity3) getEntity("otter_baby_2");
        otterBaby2Entity.setSlotKeyword(0, "idle");
        otterBaby3Entity = (SpineAnimationEntity3) getEntity("otter_baby_3");
        otterBaby3Entity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // sz_fairy is the only entity that also gets slot 1, set to site_star.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Wraps the raw yy entity, then replaceEntity swaps the wrapper in for the original.
        yangyangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangyangEntity);

        // The word card stays hidden after preparation; nothing in this class shows it.
        getEntity("word_card_otter").hide();

    }

    @Override
    public void init() {
        // Only delegates to the base class.
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before playCutscene starts the stage of the same name. The
        // bg_idle_water effect from EffectInfo is created between the two calls.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        // Only delegates to the base class.
        super.markGameStarted();
    }

    /**
     * Hands a single stage named cutscene_1 to startStages.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


}

/*
 * Sets up and starts scene 13. onPrepare fetches the Spine entities by their AssetInfo keys, binds
 * the bg texture into the scene skeleton, puts each fairy in its idle keyword, and swaps the yy
 * entity for a YangYangEntity wrapper. start resets the cutscene_1 animation, creates the two
 * background audio effects from EffectInfo, and then runs a FluentSpineStage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.o.scene13;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class OScene13World extends BaseSceneWorld<OScene13Game, OScene13Asset> {

    private SpineAnimationEntity3 sceneEntity;

    // character
    private SpineAnimationEntity3 fairyBoEntity;
    private SpineAnimationEntity3 fairySoEntity;
    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;


    public OScene13World(OScene13Asset asset) {
        super(asset);
    }

    private void showCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }
    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast assumes the asset key was loaded as a Spine skeleton; any other entity type
        // would throw ClassCastException.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // bind bgentity
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBoEntity.setSlotKeyword(0, "idle");

        fairySoEntity = (SpineAnimationEntity3) getEntity("fairy_so");
        fairySoEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // sz_fairy is the only one that also gets a second slot, set to site_star.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // 阳阳
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is built from the yy entity before replaceEntity swaps it in for that
        // entity.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        createAudio("bg_idle_people_4");
        createAudio("bg_idle_bird_1");

        showCutscene();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

/*
 * Builds scene z.scene12 the way scene 11 does, but with a single "animal" entity. onPrepare
 * fetches and configures the named entities and swaps "yy" for a YangYangEntity wrapper. start
 * then resets cutscene_1, starts one background loop and stages the cutscene.
 */
package com.obmebex.ai.obteno.game.z.scene12;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene12World extends BaseSceneWorld<ZScene12Game, ZScene12Asset> {

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 animalEntity;

    private SpineAnimationEntity3 fairyBzEntity;

    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;

    public ZScene12World(ZScene12Asset asset) {
        super(asset);
    }

    private void playCutscene() {

        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        animalEntity = (SpineAnimationEntity3) findEntityByName("animal");
        // Track 1 of "animal" starts on idle_1.
        animalEntity.setTrackAnimation(1, "idle_1");

        fairyBzEntity = (SpineAnimationEntity3) findEntityByName("fairy_bz");
        // fairy_bz gets a track 0 idle here, which scene 11 does not set.
        fairyBzEntity.setTrackAnimation(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        // Track 0 and track 1 run at once: idle underneath and site_star on top.
        szFairyEntity.setTrackAnimation(0, "idle");
        szFairyEntity.setTrackAnimation(1, "site_star");

        // wrap the "yy" spine entity so it behaves as YangYang
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        // The wrapper is built from the first lookup, and the second lookup still finds the
        // original "yy" because replaceEntity has not run yet.
        replaceEntity(findEntityByName("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Unlike scene 11, only one background loop follows the reset.
        resetAnimation("cutscene_1");
        playMusicNamed("bg_idle_forest_1");

        playCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

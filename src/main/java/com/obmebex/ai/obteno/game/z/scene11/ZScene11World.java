/*
 * Builds scene z.scene11 from its loaded Spine entities. onPrepare finds the named entities, gives
 * the scene its background texture, starts idle tracks and wraps "yy" in YangYangEntity. start
 * resets cutscene_1, starts three background loops and then stages the cutscene.
 */
package com.obmebex.ai.obteno.game.z.scene11;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene11World extends BaseSceneWorld<ZScene11Game, ZScene11Asset> {

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;

    public ZScene11World(ZScene11Asset asset) {
        super(asset);
    }

    private void playCutscene() {

        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes "scene" was loaded as a Spine skeleton, as AssetInfo declares it.
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        szFairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        // Only track 1 is set here, so any track 0 animation stays as loaded.
        szFairyEntity.setTrackAnimation(1, "site_star");

        // wrap the "yy" spine entity so it behaves as YangYang
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        // Both lookups of "yy" run before replaceEntity, so each one returns the original Spine
        // entity rather than the wrapper.
        replaceEntity(findEntityByName("yy"), yangYangEntity);

        SpineAnimationEntity3 bear    = (SpineAnimationEntity3) findEntityByName("bear");
        bear.setTrackAnimation(1, "water_idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before playCutscene stages it under the same name.
        resetAnimation("cutscene_1");
        playMusicNamed("bg_idle_forest_1");
        playMusicNamed("bg_idle_people");
        playMusicNamed("bg_idle_people_4");

        playCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

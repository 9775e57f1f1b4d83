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

        // The stage name must match the one preloaded in start.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void setupEntities() {
        super.setupEntities();

        sceneEntity = (SpineAnimationEntity3) findEntity("scene");
        sceneEntity.replaceRegion("bg", asset.getTextureRegion("bg"));

        animalEntity = (SpineAnimationEntity3) findEntity("animal");
        // Plays on track 1.
        animalEntity.playAnimation(1, "idle_1");

        fairyBzEntity = (SpineAnimationEntity3) findEntity("fairy_bz");
        // Plays on track 0.
        fairyBzEntity.playAnimation(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) findEntity("sz_fairy");
        // Track 0 plays idle and track 1 plays site_star layered on top of it.
        szFairyEntity.playAnimation(0, "idle");
        szFairyEntity.playAnimation(1, "site_star");

        // wrap the "yy" spine entity so it behaves as YangYang
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntity("yy"));
        // Both findEntity calls return the original spine entity, because the argument is
        // evaluated before the swap replaces it with the wrapper.
        replaceEntity(findEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Preloads before playCutscene runs the same stage name, with the background track started
        // in between.
        preloadStage("cutscene_1");
        playMusicNamed("bg_idle_forest_1");

        playCutscene();

    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}

/*
 * Sets up and runs scene 47 in the same way as scene 46. onPrepare fetches scene_1, sz_fairy and
 * yy by key and configures them, and start resets the cutscene_1 stage and plays it with
 * background audio.
 */
package com.obmebex.ai.obteno.game.z.scene47;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene47World extends BaseSceneWorld<ZScene47Game, ZScene47Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;

    public ZScene47World(ZScene47Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // scene_1 takes the separately loaded sky image, and its slots 1 and 2 get idle_1 and
        // idle_2.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the yy entity before replaceEntity runs, because that call
        // needs getEntity to still return the original.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before playCutscene starts the stage with the same name.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

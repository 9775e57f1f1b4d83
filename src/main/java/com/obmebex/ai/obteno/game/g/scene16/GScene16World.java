/*
 * Sets up and runs scene 16. onPrepare looks up the Spine entities by their AssetInfo keys, puts
 * the bg_main picture into the background skeleton, assigns slot keywords and swaps the yy entity
 * for a YangYangEntity wrapper. start then opens the bird loop, rewinds cutscene_1 and starts the
 * cutscene stages. The entity fields stay null until onPrepare has run.
 */
package com.obmebex.ai.obteno.game.g.scene16;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class GScene16World extends BaseSceneWorld<GScene16Game, GScene16Asset> {
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 fairyEntity111;
    private YangYangEntity yangYangEntity;

    public GScene16World(GScene16Asset asset) {
        super(asset);
    }

    /**
     * Hands two named stages to startStages, cutscene_1 and then cutscene_2, the second with a 0.7
     * duration.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.7f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg_main", asset.getTextureRegion("bg_main"));
        sceneBgEntity.setSlotKeyword(1, "idle_cloud");
        sceneBgEntity.setSlotKeyword(2, "idle_flower");
        sceneBgEntity.setSlotKeyword(3, "idle_1");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_flower");

        fairyEntity111 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity111.setSlotKeyword(0, "idle");
        fairyEntity111.setSlotKeyword(1, "site_star");
        // Both getEntity("yy") calls run before replaceEntity, so each still returns the raw
        // skeleton that the wrapper is built on.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_bird");

        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

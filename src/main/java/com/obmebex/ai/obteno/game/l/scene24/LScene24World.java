/*
 * Sets up the scene 24 entities and starts the scene's looping animation. onPrepare looks up the
 * Spine entities by their AssetInfo names, gives the scene skeleton the bg_all texture, sets idle
 * slot keywords, replaces yy with a YangYangEntity wrapper and hides the lion word card. start
 * resets cutscene_1 and loops idle_1 and idle_2 on tracks 1 and 2 of sceneEntity, so onPrepare
 * must run first. The two cutscene stages start only when markGameStarted runs.
 */
package com.obmebex.ai.obteno.game.l.scene24;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LScene24World extends BaseSceneWorld<LScene24Game, LScene24Asset> {

    private SpineAnimationEntity3 spineEntity;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity188;
    private YangYangEntity yangYangEntity;

    public LScene24World(LScene24Asset asset) {
        super(asset);
    }

    private void loadCutscenes() {

        startStages(new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"));

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast holds because AssetInfo registers "scene_1" as a SPINE asset.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        fairyEntity188 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity188.setSlotKeyword(0, "idle");
        fairyEntity188.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is built from the same yy entity that it replaces in the world.
        replaceEntity(getEntity("yy"), yangYangEntity);

        ((SpineAnimationEntity3) getEntity("ladybug")).setDefaultSlotKeyword("idle");
        ((SpineAnimationEntity3) getEntity("lazy_lion")).setDefaultSlotKeyword("idle");

        getEntity("word_card_lion").hide();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        sceneEntity.setTrackAnimation(1, "idle_1").loop();
        sceneEntity.setTrackAnimation(2, "idle_2").loop();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        loadCutscenes();
    }

}

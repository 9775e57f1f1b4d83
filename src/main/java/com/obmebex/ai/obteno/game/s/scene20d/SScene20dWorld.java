/*
 * Runs the scene20d world. onPrepare looks up and configures the scene and fairy Spine entities
 * and wraps the yy entity. start resets the cutscene_1 animation, and markGameStarted plays
 * cutscene_1 as a stage.
 */
package com.obmebex.ai.obteno.game.s.scene20d;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 世界启动器 (代码部分).
 */
public class SScene20dWorld extends BaseSceneWorld<SScene20dGame, SScene20dAsset> {

    /**
     * Set in onPrepare from the scene_1 entity, which gets the bg texture drawn into its bg
     * region.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Set in onPrepare from the sz_fairy entity, with keyword slots 0 and 1 set.
     */
    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYangEntity;

    public SScene20dWorld(SScene20dAsset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so the wrapper is built on, and
        // swapped in for, the same Spine entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Only resets cutscene_1 here. playIntroCutscene starts it as a stage when markGameStarted
        // runs.
        resetAnimation("cutscene_1");

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();


        playIntroCutscene();
    }
}

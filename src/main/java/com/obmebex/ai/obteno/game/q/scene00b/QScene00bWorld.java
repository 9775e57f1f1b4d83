/*
 * Prepares and starts scene q.scene00b the same way as scene q.scene00a. onPrepare fetches the
 * "scene" and "sz_fairy" entities, paints "bg" onto the scene skeleton and sets a single scene
 * slot keyword plus one fairy keyword. start resets "cutscene_1", requests the "light_idle" loop
 * and launches the stage of that name.
 */
package com.obmebex.ai.obteno.game.q.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene00bWorld extends BaseSceneWorld<QScene00bGame, QScene00bAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    public QScene00bWorld(QScene00bAsset asset) {
        super(asset);
    }

    private void showCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获取动画实体
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        // 场景换装
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Only slot 1 gets a keyword here.
        sceneEntity.setSlotKeyword(1, "idle_1");

        // fairy
        fairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 重置cutscene
        resetAnimation("cutscene_1");
        // 启动背景循环音
        createAudio("light_idle");

        // Runs after the reset, so the stage starts on the reset animation.
        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

/*
 * Runs scene 1 as a plain cutscene with no speech step. onPrepare puts the sky image into scene_1
 * and sets slot keywords on scene_1 and the fairy. start resets cutscene_1, creates the forest and
 * crowd loops, and passes startStages a single FluentSpineStage.
 */
package com.obmebex.ai.obteno.game.y.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene1World extends BaseSceneWorld<YScene1Game, YScene1Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity361;

    public YScene1World(YScene1Asset asset) {
        super(asset);
    }

    /**
     * Unlike scene 00d, only the Spine stage is queued, so no step waits for the player to speak.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    /**
     * 在此添加实体定义
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity361 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity361.setSlotKeyword(1, "site_star");
    }

    /**
     * 加载游戏
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * 开始游戏
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_people");

        playCutscene();
    }

    /**
     * 标记游戏开始
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

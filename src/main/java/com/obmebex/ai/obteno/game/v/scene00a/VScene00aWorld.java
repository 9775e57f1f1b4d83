/*
 * Sets up and runs the v.scene00a scene. onPrepare fills the sky region of scene_1 with the sky
 * image and sets a slot keyword on the fairy skeleton. start then resets cutscene_1, creates the
 * two background audio loops, and runs a plain FluentSpineStage named cutscene_1, which has no
 * title triggers.
 */
package com.obmebex.ai.obteno.game.v.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 *
 */
public class VScene00aWorld extends BaseSceneWorld<VScene00aGame, VScene00aAsset> {

    /**
     * 场景动画实体
     */
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity301;


    /**
     * 初始化游戏世界
     *
     * @param game
     */
    public VScene00aWorld(VScene00aAsset game) {
        super(game);
    }

    /**
     * 播放开场剧情动画
     */
    private void playOpeningCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    /**
     * 创建游戏，游戏对象初始化（包括各种动画播放）在这里执行
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

        fairyEntity301 = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Only slot 1 gets a keyword here, while v.scene0 also sets slot 0 to idle.
        fairyEntity301.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();

    }

    /**
     * 游戏准备完毕，开始游戏动画播放
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // These names match the MUSIC entries with mp3 paths in EffectInfo.
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_water");
        playOpeningCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

/*
 * Base world for chapter finish scenes. Preparation puts the bg_all texture into the scene_bg
 * spine, sets the fairy's star slot and turns the intro on. Start plays the bg_idle_bird_1 loop
 * and the cutscene_1 stage, and markGameStarted enables the whole game.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * chapter finish 基础世界管理 Game World Base
 *
 */
public class BaseChapterFinishWorld<G extends BaseChapterFinishGame<?,?>,A extends BaseChapterFinishAsset> extends BaseSceneWorld<G,A> {

    private SpineAnimationEntity3 fairyEntity2;

    public BaseChapterFinishWorld(A asset) {
        super(asset);
    }

        
    private void showCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 sceneEntity=(SpineAnimationEntity3)getEntity("scene_bg");
        // Casts asset to read the texture region that BaseChapterFinishAsset registers under
        // bg_all. Another asset type fails this cast.
        sceneEntity.setRegion("bg_all", ((BaseChapterFinishAsset)asset).getTextureRegion("bg_all"));

        fairyEntity2 =(SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity2.setSlotKeyword(1, "site_star");
		
        introEnabled=true;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 播放背景循环音效
        createAudio("bg_idle_bird_1");

        // 播放开始动画
        resetAnimation("cutscene_1");
        showCutscene();
    }

    @Override
    public void markGameStarted() {
        // enable runs only after the base class has marked the game as started.
        super.markGameStarted();

        // 在这里启用整个游戏(设置引导与相关组件)
        enable(); //chapter start、finish 默认全部打开
    }

}

/*
 * Base world for chapter start scenes. Preparation puts the bg_all texture into the scene_bg
 * spine, sets the fairy's star slot and turns the intro on. Start plays the bg_idle_bird loop and
 * the cutscene_1 stage, and markGameStarted enables the whole game.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * chapter起始 基础世界管理 Game World Base
 *
 */
public class BaseChapterStartWorld<G extends BaseChapterStartGame<?,?>,A extends BaseChapterStartAsset> extends BaseSceneWorld<G,A> {


    private SpineAnimationEntity3 fairyEntity3;

    public BaseChapterStartWorld(A asset) {
        super(asset);
    }

    
    private void showCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 sceneEntity=(SpineAnimationEntity3)getEntity("scene_bg");

        // Casts asset to read the texture region that BaseChapterStartAsset registers under
        // bg_all. Another asset type fails this cast.
        sceneEntity.setRegion("bg_all", ((BaseChapterStartAsset)asset).getTextureRegion("bg_all"));

        fairyEntity3 =(SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity3.setSlotKeyword(1, "site_star");
        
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
         createAudio("bg_idle_bird");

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

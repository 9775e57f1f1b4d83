/*
 * Runs scene 19. onPrepare sets the "scene_2_bg" image as the "bg" region of the scene_2 Spine
 * entity. start resets the "cutscene_1" animation and launches that stage. Unlike scene 18, no
 * character entity gets slot keywords or a wrapper here.
 */
package com.obmebex.ai.obteno.game.t.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/** 游戏世界类. */
public class TScene19World extends BaseSceneWorld<TScene19Game, TScene19Asset> {

    /**
     * Assigned only in onPrepare, and null before it runs.
     */
    private SpineAnimationEntity3 scene2Entity;

    public TScene19World(TScene19Asset asset) {
        super(asset);
    }

    /** 播放过场动画 */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

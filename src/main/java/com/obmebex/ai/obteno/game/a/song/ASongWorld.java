/*
 * Scene world for a.song whose only behaviour of its own runs on start: after the base start it
 * resets the cutscene_1 animation and then queues the intro cutscene stage. The other lifecycle
 * overrides just defer to the base class.
 */
package com.obmebex.ai.obteno.game.a.song;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ASongWorld extends BaseSceneWorld<ASongGame, ASongAsset> {
    //Entities
    private SpineAnimationEntity3 firstSpine;
    private SpineAnimationEntity3 secondSpine;
    private YangYangEntity yangYang;


    public ASongWorld(ASongAsset asset) {
        super(asset);
    }

    /**
     * Queues an FluentSpineStage that plays the animation named cutscene_1.
     */
    private void showIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // The reset runs before the stage is queued, so the cutscene stage begins from the
        // animation's reset state.
        resetAnimation("cutscene_1");
        showIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

}

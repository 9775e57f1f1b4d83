/*
 * Runs scene 16 the way scene 15 does, but without placing a background image: onPrepare sets
 * keywords on the monkey and fairy skeletons, then start resets cutscene_1, begins the background
 * track and launches the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.q.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene16World extends BaseSceneWorld<QScene16Game, QScene16Asset> {

    private SpineAnimationEntity3 fairyEntity;

    public QScene16World(QScene16Asset asset) {
        super(asset);
    }

    private void playCutscene() {

        startStages(new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Unlike fairyEntity, the monkey entity is held only as a local, and its slots 1 and 2 get
        // the keywords idle_1 and idle_2.
        SpineAnimationEntity3 monkeyEntity = (SpineAnimationEntity3) getEntity("monkey");
        monkeyEntity.setSlotKeyword(1, "idle_1");
        monkeyEntity.setSlotKeyword(2, "idle_2");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

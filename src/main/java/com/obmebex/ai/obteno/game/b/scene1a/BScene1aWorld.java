/*
 * Runs scene b.scene1a in three lifecycle steps. onPrepare caches the scene, sz_fairy and
 * guarding_fairy skeletons in fields and hides cloud. start resets cutscene_1 and gives those
 * skeletons idle keywords. markGameStarted passes cutscene_1 and then cutscene_2 to startStages.
 * start reads the fields that onPrepare fills, so onPrepare has to run first.
 */
package com.obmebex.ai.obteno.game.b.scene1a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class BScene1aWorld extends BaseSceneWorld<BScene1aGame, BScene1aAsset> {

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 szFairyEntity;

    private SpineAnimationEntity3 guardingFairyEntity;

    public BScene1aWorld(BScene1aAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        // Both stages go in one startStages call, cutscene_1 first and cutscene_2 second.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        guardingFairyEntity = (SpineAnimationEntity3) getEntity("guarding_fairy");

        // cloud is loaded by AssetInfo but hidden before the scene starts.
        getEntity("cloud").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        sceneEntity.setSlotKeyword(1, "bg_idle");
        // sz_fairy gets keywords on both slot 1 and slot 0, scene gets one only on slot 1, and
        // guarding_fairy only on slot 0.
        szFairyEntity.setSlotKeyword(1, "site_star");
        szFairyEntity.setSlotKeyword(0, "idle");
        guardingFairyEntity.setSlotKeyword(0, "idle");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The cutscene waits until the game is marked started, not just until start runs.
        playCutscene();
    }
}

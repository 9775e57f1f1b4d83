/*
 * Sets up the scene 00a world: onPrepare looks up the scene, snow and fairy Spine entities and
 * sets their region or slot keywords, then start resets the cutscene animation, starts the snow
 * background audio and hands the cutscene_1 stage to startStages.
 */
package com.obmebex.ai.obteno.game.n.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene00aWorld extends BaseSceneWorld<NScene00aGame, NScene00aAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 snowEntity;
    private SpineAnimationEntity3 fairyEntity;

    public NScene00aWorld(NScene00aAsset data) {
        super(data);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    /** 创建实体 */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup is cast to SpineAnimationEntity3, so the entities registered under these
        // names must be of that type or a ClassCastException is thrown.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

        snowEntity = (SpineAnimationEntity3) getEntity("snow");
        snowEntity.setSlotKeyword(1, "idle_1");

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

        // The animation reset here has the same name as the stage playCutscene starts just after.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_snow");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

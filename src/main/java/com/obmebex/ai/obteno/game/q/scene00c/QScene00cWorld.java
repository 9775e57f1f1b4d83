/*
 * Prepares and starts scene q.scene00c. onPrepare fetches two scene skeletons and the fairy,
 * paints the same "bg" texture onto both scene skeletons, and sets a slot keyword on scene_1 and
 * on the fairy only. Unlike the two earlier scenes, start requests no background loop; it only
 * resets "cutscene_1" and then launches the stage of that name.
 */
package com.obmebex.ai.obteno.game.q.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene00cWorld extends BaseSceneWorld<QScene00cGame, QScene00cAsset> {

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity;

    public QScene00cWorld(QScene00cAsset asset) {
        super(asset);
    }

    private void showCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获取动画实体
        scene1Entity = (SpineAnimationEntity3) findEntityByName("scene_1");
        // 场景换装
        scene1Entity.setRegion("bg", asset.getTextureRegion("bg"));
        // scene_2 receives the background region below but no slot keyword.
        scene1Entity.setSlotKeyword(1, "idle_1");

        // 获取动画实体
        scene2Entity = (SpineAnimationEntity3) findEntityByName("scene_2");
        // 场景换装
        scene2Entity.setRegion("bg", asset.getTextureRegion("bg"));

        // fairy
        fairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        // Uses the same fairy keyword as scenes q.scene00a and q.scene00b.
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

        // Runs after the reset, so the stage starts on the reset animation.
        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

/*
 * Prepares and starts the scene for this lesson. onPrepare fetches the "scene" Spine entity and
 * binds its "bg" region to the "scene_bg" image. start then stops any cutscene_1 animation on
 * entities and launches a Spine stage of that name.
 */
package com.obmebex.ai.obteno.game.h.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class HPronunciationWorld extends BasePronunciationWorld<HPronunciationGame, HPronunciationAsset> {

    //  场景角色
    private SpineAnimationEntity3 sceneEntity;

    public HPronunciationWorld(HPronunciationAsset asset) {
        super(asset);
    }


    /**
     * The superclass must run first, since getEntity and asset are used right after it returns.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        //  场景角色
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        // The cast throws if "scene" is not a SpineAnimationEntity3, so that asset must stay of
        // type SPINE in AssetInfo.
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops cutscene_1 on entities before a stage with the same name is started below.
        stopAnimationOnEntities("cutscene_1");
        //  运行脚本动画
        playCutscene();
    }

    // 第一个过场动画
    private void playCutscene() {
        this.startStages(new FluentSpineStage()
                //  指定动画名字
                .withName("cutscene_1"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

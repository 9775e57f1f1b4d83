/*
 * Runs scene 36. onPrepare looks up Spine entities by their AssetInfo keys, puts the background
 * image into the scene skeleton and sets starting slot keywords on the uncle and fairy. start then
 * resets the intro animation, plays the background music and starts the intro cutscene stage.
 */
package com.obmebex.ai.obteno.game.u.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene36World extends BaseSceneWorld<UScene36Game, UScene36Asset>  {

    /**场景Entity*/
    private SpineAnimationEntity3 sceneEntity;

    /**叔叔Entity*/
    private SpineAnimationEntity3 uncleEntity;

    /**仙女动画Entity*/
    private SpineAnimationEntity3 fairyEntity297;

    public UScene36World(UScene36Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获取场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Replaces the region named "bg" in the scene skeleton with the "bg" image from the asset
        // list.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // 初始化叔叔
        uncleEntity = (SpineAnimationEntity3) getEntity("uncle_u");
        uncleEntity.setSlotKeyword(0, "idle");

        // 初始化仙子
        fairyEntity297 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity297.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // This resets cutscene_1, the same name that showIntroCutscene then gives to its stage.
        resetAnimation("cutscene_1");
        // 背景音乐
        createAudio("bg_idle_forest_1");
        // 章前页
        showIntroCutscene();
    }

    /**
     * 章前页
     */
    private void showIntroCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

/*
 * Sets up and runs the scene 43 world. onPrepare fetches Spine entities by their AssetInfo keys,
 * pastes the bg image into the scene_bg skeleton and sets starting slot keywords. start resets
 * cutscene_1, and markGameStarted later plays it as a stage. The entity fields stay null until
 * onPrepare runs.
 */
package com.obmebex.ai.obteno.game.c.scene43;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene43World extends BaseSceneWorld<CScene43Game, CScene43Asset> {

    private SpineAnimationEntity3 bgEntity;// 背景元素
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity51;

    public CScene43World(CScene43Asset asset) {
        super(asset);
    }

    // 过场动画
    private void playCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );

    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        bgEntity = (SpineAnimationEntity3) this.getEntity("scene_bg");
        // bg is the IMAGE entry in AssetInfo, placed into the skeleton region of the same name.
        bgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        bgEntity.setSlotKeyword(1, "idle_1");

        catEntity = (SpineAnimationEntity3) this.getEntity("cat");
        catEntity.setSlotKeyword(0, "idle");

        fairyEntity51 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairyEntity51.setSlotKeyword(0, "idle");
        fairyEntity51.setSlotKeyword(1, "site_star");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Only resets the cutscene here; playback waits for markGameStarted, which runs
        // playCutscene.
        resetAnimation("cutscene_1");

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // 播放过场动画

        playCutscene();

    }

}

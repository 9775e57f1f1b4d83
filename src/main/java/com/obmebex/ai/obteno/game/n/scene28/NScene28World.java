/*
 * Sets up and runs scene 28. onPrepare fetches two Spine scene skeletons and fills their sea and
 * sky regions from the images in AssetInfo. start then resets cutscene_1, starts the boat and
 * water loops, and runs cutscene_1 as a stage.
 */
package com.obmebex.ai.obteno.game.n.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene28World extends BaseSceneWorld<NScene28Game, NScene28Asset> {

    public NScene28World(NScene28Asset asset) {
        super(asset);
    }

    // 动画
    private SpineAnimationEntity3 scene1Spine, scene2Spine;

    private void showCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        /** 基础动画 */
        // 第一场景
        scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");
        // Both scene skeletons have a region named sky, but each gets its own image: scene_1_sky
        // here and scene_2_sky below.
        scene1Spine.setRegion("sea", asset.getTextureRegion("scene_1_sea"));
        scene1Spine.setRegion("sky", asset.getTextureRegion("scene_1_sky"));

        // 第二场景
        scene2Spine = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Spine.setRegion("sky", asset.getTextureRegion("scene_2_sky"));
        // Only scene_2 gets a slot keyword, idle_1 on slot 1; scene_1 has no keyword set.
        scene2Spine.setSlotKeyword(1, "idle_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The reset runs first, so the cutscene stage that showCutscene starts begins from the
        // reset animation state.
        resetAnimation("cutscene_1");

        /** 背景循环音效 */
        createAudio("bg_idle_boat");
        createAudio("bg_idle_water");

        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

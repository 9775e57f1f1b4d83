/*
 * Sets up this scene's entities and starts its opening. onPrepare fetches the Spine entities by
 * AssetInfo key, assigns idle animations to slots, wraps the yy skeleton in a YangYangEntity and
 * hides both bubbles. start then creates the background audio, resets cutscene_1 and hands three
 * cutscene stages to startStages.
 */
package com.obmebex.ai.obteno.game.l.scene15;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LScene15World extends BaseSceneWorld<LScene15Game, LScene15Asset> {

    // declare entity

    private SpineAnimationEntity3 sceneBg, sceneFg, fairy;
    private YangYangEntity yangYang;

    public LScene15World(LScene15Asset asset) {
        super(asset);
    }

    /**
     * 播放过场动画
     */
    private void playCutscenes() {

        // The stages are passed in cutscene order 1, 2, 3, and their names match the animation
        // that start resets.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Attaches the loaded "bg_all" image to the skeleton region of the same name.
        sceneBg.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        // Slots 1 to 5 each get an idle animation, and slot 0 is left unset on this skeleton.
        sceneBg.setSlotKeyword(1, "idle_bush");
        sceneBg.setSlotKeyword(2, "idle_leaves");
        sceneBg.setSlotKeyword(3, "idle_light_big");
        sceneBg.setSlotKeyword(4, "idle_light_small");
        sceneBg.setSlotKeyword(5, "idle_mushroom");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_bush");


        // The fairy uses slot 0 for its idle animation and slot 1 for a positional one.
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");  // 在星星的位置

        // 创建阳阳，将动画实体放在实体中
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both getEntity("yy") calls run before the swap, so the wrapper and the replaced entity
        // are the same raw Spine entity.
        replaceEntity(getEntity("yy"), yangYang);

        ((SpineAnimationEntity3) getEntity("king")).setDefaultSlotKeyword("idle");
        ((SpineAnimationEntity3) getEntity("ladybug")).setDefaultSlotKeyword("idle");
        ((SpineAnimationEntity3) getEntity("soldier")).setDefaultSlotKeyword("idle");
        ((SpineAnimationEntity3) getEntity("soldier_back")).setDefaultSlotKeyword("idle");
        ((SpineAnimationEntity3) getEntity("direction_fairy")).setVisible(false);

        // Bubbles start hidden; nothing in this class shows them again.
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Uses the EffectInfo key noted as the background loop.
        createAudio("bg_idle_forest_1");
        // Resetting cutscene_1 before playCutscenes makes the first stage begin from its start.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

/*
 * Runs scene 5 as a sequence of three cutscenes with no mini game. onPrepare places textures into
 * the scene_bg and story1_bg skeletons, sets the starting slot keywords of the background,
 * foreground, cat and fairy, and hides both bubbles. start then loops the bird ambience and plays
 * cutscene_1 through cutscene_3 in order.
 */
package com.obmebex.ai.obteno.game.j.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 */

public class JScene5World extends BaseSceneWorld<JScene5Game, JScene5Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;

    public JScene5World(JScene5Asset asset) {
        super(asset);
    }


    private void playCutscenes() {
        // 入场叙事
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // The bg1 image goes into a region named "bg" here, whereas scene 4 fills regions named
        // "bg1" and "bg2".
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg1"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2,"idle_2");
        sceneEntity.setSlotKeyword(3,"idle_3");

        gameEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        gameEntity.setSlotKeyword(1,"idle_1");
        gameEntity.setSlotKeyword(2,"idle_2");

        catEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        catEntity.setSlotKeyword(0,"idle");
        catEntity.setSlotKeyword(1,"site_star");

        fairyEntity = (SpineAnimationEntity3) getEntity("fairy_sj");
        fairyEntity.setSlotKeyword(0,"idle");

        // Kept as a local because the story skeleton only needs its two textures once, here.
        SpineAnimationEntity3 storyEntity = (SpineAnimationEntity3) getEntity("story1_bg");
        storyEntity.setRegion("bg",asset.getTextureRegion("bg2"));
        storyEntity.setRegion("scene_wb",asset.getTextureRegion("scene_wb"));

        // Both bubble skeletons start hidden.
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
        // Sets the cutscene_1 animation before startStages runs the stage of the same name.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird").loop();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

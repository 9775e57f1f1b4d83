/*
 * Prepares and starts scene31 in the same way as scene30. In addition, it binds background images
 * into the story_1 and story_2 skeletons and then hides both. start plays bg_idle and passes two
 * stages to startStages: cutscene_1 and then BgFadeCutscene named cutscene_2. The inner stage
 * reaches the world through PScene31World.this to find bg_idle and the action target for the fade.
 */
package com.obmebex.ai.obteno.game.p.scene31;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedMusic;

public class PScene31World extends BaseSceneWorld<PScene31Game, PScene31Asset> {

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;


    public PScene31World(PScene31Asset asset) {
        super(asset);
    }

    /**
     * Both stages go into one startStages call, cutscene_1 first. cutscene_2 has no setup beyond
     * its name and the fade in prepare.
     */
    private void playIntroCutscene() {
        FluentSpineStage cs = new FluentSpineStage()
                .withName("cutscene_1");
        startStages(cs, new BgFadeCutscene().withName("cutscene_2"));
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        SpineAnimationEntity3 sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg",asset.getTextureRegion("scene_bg_bg"));
        sceneBg.setSlotKeyword(1,"idle_1");
        sceneBg.setSlotKeyword(2,"idle_2");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");

        SpineAnimationEntity3 story1 = (SpineAnimationEntity3) getEntity("story_1");
        // Hidden right after its texture is bound, so the skeleton starts off screen with its
        // region already filled.
        story1.setRegion("bg",asset.getTextureRegion("story_1_bg"));
        story1.hide();

        SpineAnimationEntity3 story2 = (SpineAnimationEntity3) getEntity("story_2");
        // story_2 takes two textures, bg1 and bg2, from two separate jpg entries, and both must be
        // bound before it is hidden.
        story2.setRegion("bg1",asset.getTextureRegion("story_2_bg1"));
        story2.setRegion("bg2",asset.getTextureRegion("story_2_bg2"));
        story2.setSlotKeyword(1,"idle_1");
        story2.hide();



        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0,"idle");
        szFairy.setSlotKeyword(1,"site_star");

        // As in scene30, both getEntity("yy") calls must return the same raw entity that
        // replaceEntity then swaps for the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        replaceEntity(getEntity("yy"),yangYang);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Plays the media found by name. The cutscene_2 stage later reaches the same sound through
        // findSoundByName("bg_idle").
        getMediaByName("bg_idle").play();

        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    // fades out the background music
    private class BgFadeCutscene extends FluentSpineStage {
        /**
         * The cast needs findSoundByName("bg_idle") to give a sound whose audible is a
         * ManagedMusic, or a ClassCastException is thrown. fadeTo gets 0.0 as its target, 0.5 as
         * its second argument and the outer world's action target.
         */
        @Override
        public void prepare() {
            // fade out bg
            ((ManagedMusic) PScene31World.this.findSoundByName("bg_idle").getAudible()).fadeTo(0.0f, 0.5f, PScene31World.this.getActionTarget());
        }
    }
}

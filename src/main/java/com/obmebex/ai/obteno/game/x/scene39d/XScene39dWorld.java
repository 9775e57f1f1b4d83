/*
 * Runs scene 39d. After base setup, initEntities binds background images into four scene
 * skeletons, sets idle or site_star slot keywords on the characters, and wraps the yy skeleton in
 * a YangYangEntity. start resets cutscene_1, creates the night background sound and starts one
 * stage. That stage maps two named triggers to showing and hiding the game title.
 */
package com.obmebex.ai.obteno.game.x.scene39d;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene39dWorld extends BaseSceneWorld<XScene39dGame, XScene39dAsset> {

    /**
     * Holds the wrapper that replaceEntity puts in place of the plain yy entity.
     */
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 sceneTwo;
    private SpineAnimationEntity3 sceneThree;
    private SpineAnimationEntity3 sceneFour;
    private SpineAnimationEntity3 mayorFox;
    private SpineAnimationEntity3 fairyBx;
    private SpineAnimationEntity3 fairySx;
    private SpineAnimationEntity3 szFairy;

    public XScene39dWorld(XScene39dAsset xScene39dAsset) {
        super(xScene39dAsset);
    }

    /**
     * withName gives the stage the cutscene_1 name that start resets just before this call.
     */
    private void startCutscene() {
        startStages(
                new GameTitleCutscene().withName("cutscene_1")
        );
    }

    @Override
    public void initEntities() {
        super.initEntities();
        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOne.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
        sceneOne.setSlotKeyword(1, "idle_1");

        sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwo.setRegion("sky", asset.getTextureRegion("scene_2_sky"));
        sceneTwo.setRegion("ground", asset.getTextureRegion("scene_2_ground"));

        sceneThree = (SpineAnimationEntity3) getEntity("scene_3");
        sceneThree.setRegion("sky", asset.getTextureRegion("scene_3_sky"));

        sceneFour = (SpineAnimationEntity3) getEntity("scene_4");
        sceneFour.setRegion("cave", asset.getTextureRegion("scene_4_cave"));
        sceneFour.setRegion("forest", asset.getTextureRegion("scene_4_forest"));

        mayorFox = (SpineAnimationEntity3) getEntity("mayor_fox");
        // Every character here gets the idle keyword on slot 0. sz_fairy also gets site_star on
        // slot 1, as in scene 39c.
        mayorFox.setSlotKeyword(0, "idle");

        fairyBx = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBx.setSlotKeyword(0, "idle");

        fairySx = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySx.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice, and both calls must return the same object, since the
        // second call names the entity that replaceEntity swaps for the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_night");
        startCutscene();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    private class GameTitleCutscene extends FluentSpineStage {

        /**
         * Queues a guide sequence built from the fox spelling word and the learn-words title in
         * the shared word bank.
         */
        private void showGameTitle() {
            XScene39dWorld.this.scheduleGuideSequence(
                    app.garvivio.ObtenoWordBank.foxSpellingWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle
            );
        }

        /**
         * Closes the title opened by the guide sequence that showGameTitle queued.
         */
        private void hideGameTitle() {
            XScene39dWorld.this.endTitle();
        }

        @Override
        public void prepare() {
            // prepare only registers the two runnables. The title appears and hides when triggers
            // of these names fire later, not during prepare.
            putRunnable("trigger_show_game_title", false, () -> {
                showGameTitle();
            });

            putRunnable("trigger_hide_game_title", true, () -> {
                hideGameTitle();
            });
        }

    }

}

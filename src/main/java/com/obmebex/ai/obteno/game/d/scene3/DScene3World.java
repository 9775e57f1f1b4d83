/*
 * Wires up the scene's Spine skeletons and runs its cutscenes. onPrepare fetches the entities by
 * asset key, fills the five fields, applies textures and slot keywords, hides three bubbles and
 * registers onSpineEvent on the fairy skeleton. start then resets cutscene_1 and launches four
 * named stages, the first two of which run a callback after a voice clip. onPrepare must run
 * before start and before any fairy event, since onSpineEvent dereferences the fields it fills.
 */
package com.obmebex.ai.obteno.game.d.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

public class DScene3World extends BaseSceneWorld<DScene3Game, DScene3Asset> {


    /**
     * 创建世界
     *
     * @param asset 场景资源
     */
    public DScene3World(DScene3Asset asset) {
        super(asset);
    }

    /**
     * Each field is null until onPrepare assigns it; gameEntity holds the hand skeleton and
     * catEntity the dog skeleton.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 yangYang;

    // Moves the fairy in front of the others while its layer change runs, then puts the hand back on top
    private void onSpineEvent(Entity entity, String trackName, String eventName) {
        if (eventName.equals("change_layer_start")) {
            yangYang.setZOrder(1);
            catEntity.setZOrder(1);
            gameEntity.setZOrder(1);
            fairyEntity.setZOrder(2);
        }

        // Worked case: after change_layer_end the hand sits at 2 and the other three at 1; any
        // other event name leaves the order untouched.
        if (eventName.equals("change_layer_end")) {
            fairyEntity.setZOrder(1);
            yangYang.setZOrder(1);
            catEntity.setZOrder(1);
            gameEntity.setZOrder(2);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg1", asset.getTextureRegion("bg1"));
        sceneEntity.setSlotKeyword(1,"idle_1");
        sceneEntity.setSlotKeyword(2,"idle_2");

        gameEntity = (SpineAnimationEntity3) getEntity("hand");
        gameEntity.setRegion("bg2", asset.getTextureRegion("bg2"));

        catEntity = (SpineAnimationEntity3) getEntity("dog");
        catEntity.setSlotKeyword(0,"idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0,"idle");
        fairyEntity.setSlotKeyword(1,"site_star");
        fairyEntity.setListener(this::onSpineEvent);

        yangYang = (SpineAnimationEntity3) getEntity("yy");
        // At 10 the cover stays above every value of 1 or 2 that onSpineEvent assigns.
        getEntity("cover").setZOrder(10);
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
        getEntity("bubble5").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    private class Cutscene1 extends FluentSpineStage {

        private void onAudioDone() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.dogObtenoWord,app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        @Override
        public void prepare() {
            // The key after audio/ matches the d_scene3_3_z voice entry; onAudioDone then
            // schedules the guide sequence with two word-bank fields.
            putRunnable("audio/d_scene3_3_z", false,this::onAudioDone);
        }
    }

    private class Cutscene2 extends FluentSpineStage {

        private void onAudioDone() {
            endTitle();
        }

        @Override
        public void prepare() {
            putRunnable("audio/d_scene3_7_z",true,this::onAudioDone);
        }
    }

    private void playCutscenes() {
        // Stages are listed in order; cutscene_3 and cutscene_4 are plain stages with no prepare
        // override.
        startStages(
            new Cutscene1().withName("cutscene_1"),
            new Cutscene2().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

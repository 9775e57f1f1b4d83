/*
 * Drives scene 20. onPrepare looks up the Spine entities loaded from AssetInfo, sets their
 * per-slot idle keywords, and wraps the "yy" skeleton in a YangYangEntity that replaces it in the
 * world. start then opens the two looping background sounds from EffectInfo and plays the first
 * cutscene stage. The two deprecated inner stages read the same fields, so they only work after
 * onPrepare has run.
 */
package com.obmebex.ai.obteno.game.g.scene20;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class GScene20World extends BaseSceneWorld<GScene20Game, GScene20Asset> {

    /**
     * These fields are set in onPrepare and stay null until it runs.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 persephone;

    public GScene20World(GScene20Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        // Runs cutscene_1 as a 0.5 stage; start resets the animation of the same name just before
        // calling this.
        startStages(new FluentSpineStage()
            .withName("cutscene_1")
            .withDuration(0.5f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the entity built from a SPINE entry is a SpineAnimationEntity3, and a
        // different type throws ClassCastException here.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        // Slots 1 to 6 each get their own goat idle keyword.
        sceneBg.setSlotKeyword(1, "goat1_idle");
        sceneBg.setSlotKeyword(2, "goat2_idle");
        sceneBg.setSlotKeyword(3, "goat3_idle");
        sceneBg.setSlotKeyword(4, "goat4_idle");
        sceneBg.setSlotKeyword(5, "goat5_idle");
        sceneBg.setSlotKeyword(6, "goat6_idle");

        // 羊群背景云草
        sceneBg.setSlotKeyword(7, "idle_cloud");
        sceneBg.setSlotKeyword(8, "idle_grass");
        sceneBg.setSlotKeyword(9, "idle_leaf");

        scene = (SpineAnimationEntity3) getEntity("scene");

        // 草
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_grass");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot 0 takes the idle keyword and slot 1 takes site_star.
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original entity first, and only then swapped into its
        // place; reversing these steps would make the second getEntity("yy") lookup happen after
        // the swap.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        persephone = (SpineAnimationEntity3) getEntity("persephone");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // These are the only two effect ids that carry file paths in EffectInfo.
        createAudio("bg_idle_sheep");
        createAudio("bg_idle_forest_1");
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Deprecated
    private class MatchCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Track 11 gets match_2 before track 0 gets cutscene_2.
            scene.setTrackAnimation(11, "match_2");
            scene.setTrackAnimation(0, "cutscene_2");
        }
    }

    @Deprecated
    private class SlotStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Shared by all the action builders below and assigned in setupStage, so none of those
         * actions may run before it.
         */
        private List<BoneSlotEntity> slots;

        private Action createYangYangMoveAction() {
            return playTalkAudio(yangYang, "g_scene20_7_yangyang");
        }

        private Action createIntroAction() {
            return new TimedFunctionAction() {

                private void playIdle(BoneSlotEntity entity) {
                    // The slot's tag gives both the track number and the animation name; for
                    // example, tag 2 loops "2_idle" on track 2.
                    scene.setTrackAnimation((int) entity.getTag(), String.valueOf((Object) entity.getTag()) + "_idle").loop();
                }

                private void playIdleAll() {
                    // Switches every slot to its idle loop, then ends this timed action.
                    slots.stream().forEach(entity -> playIdle(entity));
                    stop();
                }

                @Override
                public void execute() {
                    // The intro plays "in" on track 1, and its task moves all slots to idle once
                    // it finishes.
                    scene.setTrackAnimation(1, "in").setTask(() -> playIdleAll());
                }
            };
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_stone");
                }
            };
        }

        private Action createFeedbackAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void clearTrack(BoneSlotEntity entity) {
                    scene.getTrack((int) entity.getTag());
                }

                @Override
                public void execute() {
                    slots.stream().forEach(entity -> clearTrack(entity));
                    stop();
                }
            };
        }

        private Action createCatDogAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void replayIdle(BoneSlotEntity entity) {
                    stop();
                    scene.setTrackAnimation((int) entity.getTag(), String.valueOf((Object) entity.getTag()) + "_idle").loop();
                }

                @Override
                public void execute() {
                	// Tag 2 picks the cat line, and any other tag picks the dog line.
                	if ((int) e.getTag() == 2) {
                        playTalkAudio(yangYang, "g_scene20_game1_cat_yangyang");
                    } else {
                        playTalkAudio(yangYang, "g_scene20_game1_dog_yangyang");
                    }
                    // After "<tag>_fail" completes, replayIdle stops the action and loops
                    // "<tag>_idle" again; for tag 3 this plays "3_fail" and then "3_idle".
                    scene.setTrackAnimation((int) e.getTag(), String.valueOf((Object) e.getTag()) + "_fail")
                            .onComplete(() -> replayIdle(e));
                }
            };
        }

        private Action createSlotStopAction() {
            return new InstantFunctionAction() {

                private void queryTrack(BoneSlotEntity entity) {
                    scene.getCurrentTrack((int) entity.getTag());
                }

                @Override
                public void execute() {
                    slots.stream().forEach(entity -> queryTrack(entity));
                }
            };
        }

        @Override
        public void setupStage() {
            playTalkAudio(persephone, "g_scene20_6_persephone");

            this.setIdleActionSupplier(() -> createYangYangMoveAction());

            // The bone slots gathered here become the stage's targets.
            slots = scene.collectBoneSlots("$_control", 1);

            // After the shuffle, the first slot is the single entity and the rest are extras; with
            // four slots, slots.get(0) is the single one and the other three are extras.
            EntityLayoutUtil.shuffleSlotPositions(slots, "in");
            setSingleEntity(slots.get(0));
            setExtraEntities(slots.subList(1, slots.size()));
            setStartActionSupplier(() -> createIntroAction());

            setExtraTouchHandlers(new ScaleTouchHandler<>(0.8f, 0.2f));
            setPressAction((entity, position) -> createTouchDownAction(entity, position));

            // A success runs the feedback action, and a failure plays the tag-based line and fail
            // animation.
            setSuccessAction(entity -> createFeedbackAction(entity));
            setFailAction(entity -> createCatDogAction(entity));
            setCompleteActionSupplier(() -> createSlotStopAction());
        }
    }
}

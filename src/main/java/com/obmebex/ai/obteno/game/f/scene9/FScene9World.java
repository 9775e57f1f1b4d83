/*
 * Runs the letter F tracing scene. onPrepare caches the Spine entities and wraps yy in a
 * YangYangEntity. start shows cutscene_1 and loops the forest ambience, and markGameStarted queues
 * three cutscenes around five tracing strokes. Each CutsceneStep is a drag controller for one
 * stroke path inside scene_1. Its prepare picks the narration and hint line by group and index,
 * then wires factories for the arrow, the paint sound and the reward. Every step reads the fields
 * set in onPrepare, so onPrepare must have run before any step prepares.
 */
package com.obmebex.ai.obteno.game.f.scene9;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

/**
 * 字母F的场景9
 */

public class FScene9World extends BaseSceneWorld<FScene9Game, FScene9Asset> {

    /**
     * Entity references cached in onPrepare. scene1Entity holds every stroke path plus the
     * direction arrow slot that all CutsceneStep instances share.
     */
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Wraps the yy skeleton so that each step can call talk for its hint line.
     */
    private YangYangEntity yangYangEntity;

    public FScene9World(FScene9Asset context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Sets the opening animation before any stage runs. The stage list queued later also
        // begins with the stage named cutscene_1.
        resetAnimation("cutscene_1");
        // Started once here and looped; nothing in this class stops it.
        createSoundNamed("bg_idle_forest_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are queued here rather than in start, so the cutscenes and strokes begin only
        // once the game is marked started.
        queueCutscenes();
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the bg image asset into the bg region of the scene_bg skeleton, so that image must
        // already be loaded when prepare runs.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        // The raw yy entity is looked up before replaceEntity swaps in the wrapper built around
        // it.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        // tp_front is hidden here, and nothing in this class shows it again.
        getEntity("tp_front").hide();
    }

    private void queueCutscenes() {
        // The stages run in this order: cutscene_1, bf paths 1 to 3, cutscene_2, sf paths 1 and 2,
        // then cutscene_3.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new CutsceneStep("bf", 1),
                new CutsceneStep("bf", 2),
                new CutsceneStep("bf", 3),
                new FluentSpineStage().withName("cutscene_2"),
                new CutsceneStep("sf", 1),
                new CutsceneStep("sf", 2),
                new FluentSpineStage().withName("cutscene_3")
        );

    }


    /**
     * One tracing stroke. group picks the letter form (bf or sf), index picks the stroke within
     * it, and together they name the bone, slot and path in scene_1.
     */
    private class CutsceneStep extends SpineDragController {

        private final String group;
        private final int index;
        private final String pathName;

        private CutsceneStep(String group, int index) {
            this.group = group;
            this.index = index;
            // For example, group bf with index 2 gives bf_path_2. That name is used for both the
            // bone and slot lookups and for the last-stroke checks.
            this.pathName = group + "_path_" + index;
        }

        @Override
        public void prepare() {
            //vo
            if (group.equals("bf")) {
                // Only the first bf stroke shows the title. Any bf index other than 1 or 2 falls
                // through to the last branch and gets the middle line prompt.
                if (index == 1) {
                    showTitleAndSpeak(ObtenoWordBank.writeLetterFTitle);
                    //妖精
                    playTalkAudio(fairyEntity, "f_scene9_2e_z");
                    // Pairs the fairy's narration for this stroke with the hint line
                    // f_scene9_2f_yangyang.
                    setEndActionFactory(this::getFirstVerticalPrompt);

                } else if (index == 2) {
                    //妖精
                    playTalkAudio(fairyEntity, "f_scene9_2g_z");
                    setEndActionFactory(this::getTopHorizontalPrompt);
                } else {
                    //妖精
                    playTalkAudio(fairyEntity, "f_scene9_2i_z");
                    setEndActionFactory(this::getMiddleHorizontalPrompt);
                }

            } else if (group.equals("sf")) {
                // Only sf index 1 shows the lowercase title; every other sf index plays the short
                // line narration. A group other than bf or sf plays nothing but still sets up the
                // drag below.
                if (index == 1) {
                    showTitleAndSpeak(ObtenoWordBank.writeLetterfTitle);
                    //妖精
                    playTalkAudio(fairyEntity, "f_scene9_6a_z");
                    setEndActionFactory(this::getCurvedLinePrompt);

                } else {
                    //妖精
                    playTalkAudio(fairyEntity, "f_scene9_6c_z");
                    setEndActionFactory(this::getShortLinePrompt);
                }

            }

            // The direction arrow slot is suspended, then shared by the cancel factory, initSpine
            // and the answer factory, so all three act on the same arrow.
            BoneSlotEntity boneLots = scene1Entity.getBoneSlot("direction");
            boneLots.suspendBoneSlots();
            setCancelActionFactory(() -> createSlotAction(boneLots));

            // The bone and the slot are both found by pathName, so scene_1 must contain a bone and
            // a slot with that exact name.
            initSpine(scene1Entity, pathName, scene1Entity.findBone(pathName), scene1Entity.findSlotByName(pathName), boneLots);
            // The move and drag end factories work as a pair: moving starts the paint sound, and
            // drag end stops it.
            setMoveFactory(this::createPaintAction);

            setDragEndFactory(this::createPaintEndAction);

            setSoundName("funny_fff_$");
            //正確結束
            setStartActionFactory(() -> createAnswerAction(boneLots));

        }


        private Action getFirstVerticalPrompt() {
            return yangYangEntity.talk("f_scene9_2f_yangyang");
        }

        private Action getTopHorizontalPrompt() {
            return yangYangEntity.talk("f_scene9_2h_yangyang");
        }

        private Action getMiddleHorizontalPrompt() {
            return yangYangEntity.talk("f_scene9_2j_yangyang");

        }

        private Action getCurvedLinePrompt() {
            return yangYangEntity.talk("f_scene9_6b_yangyang");

        }

        private Action getShortLinePrompt() {
            return yangYangEntity.talk("f_scene9_6d_yangyang");
        }

        /**
         * For bf_path_1 the action stops at once and leaves the arrow as it is. For every other
         * stroke it plays select_in_4, moves the arrow to the path bone's world position and
         * rotation, grows it to scale 1 over 0.5, and stops when that tween ends.
         */
        private Action createSlotAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (group.equals("bf") && index == 1) {
                        stop();
                    } else {
                        createSoundNamed("select_in_4");
                        e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone(pathName)));
                        e.setRotation(scene1Entity.findBone(pathName).getWorldRotationX());
                        e.tweenScale(1f, 0.5f).setTask(() -> stop());
                    }

                }
            };
        }

        private Action createPaintAction(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs on every move. The lookup keeps a single magic_paint_2 instance instead
                    // of starting a new one per move.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action createPaintEndAction(Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Ends the sound started by createPaintAction, so the next drag's first move
                    // starts it again.
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * Reward for a finished stroke. It plays right_answer_1, spawns vfx_star at the arrow's
         * position at scale 0.3, shrinks the arrow to 0 over 0.5, then adds it back with
         * addEntity.
         */
        private Action createAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");

                    // bf_path_3 and sf_path_2 are the last strokes of each letter. Only those two
                    // play the f_$ effect before the delay, and only they reach endTitle below.
                    if (pathName.equals("bf_path_3") || pathName.equals("sf_path_2")) {
                        playEffectNamed("f_$").setTask(() -> setDelay(0.5f));
                    } else {
                        setDelay(0.5f);
                    }

                    SpineEffectFactory.createSpineEffect(FScene9World.this, "vfx_star", e.getPosition()).setScale(0.3f).build();

                    // addEntity runs only after the shrink tween ends, so the arrow returns at
                    // scale 0 until a later cancel action grows it again.
                    e.tweenScale(0f, 0.5f).setTask(() -> {
                        addEntity(e);
                        setDelay(0.5f);
                    });

                    if (pathName.equals("bf_path_3") || pathName.equals("sf_path_2")) {
                        endTitle();
                    }
                }

            };
        }
    }
}

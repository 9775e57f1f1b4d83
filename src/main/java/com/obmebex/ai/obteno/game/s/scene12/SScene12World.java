/*
 * Runs a fixed series of tap and drag stages over one Spine scene, framed by an opening and a
 * closing cutscene. onPrepare looks up the named Spine entities and builds a shuffle bag of
 * wrong-answer voice names. start() then resets the opening cutscene and hands the ordered stage
 * list to startStages. Each find stage marks one bone slot from a pattern lookup as the correct
 * target and the rest as distractors, then wires start, idle, press, success, fail and completion
 * actions. sceneEntity, yangYangEntity, fairyShowEntity and wrongVoices are shared by all stages,
 * so animation and voice state carries from one stage into the next.
 */
package com.obmebex.ai.obteno.game.s.scene12;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * Bound to SScene12Game and SScene12Asset; the inherited asset field supplies the background
 * texture region in onPrepare.
 */
public class SScene12World extends BaseSceneWorld<SScene12Game, SScene12Asset> {

    //--------------------------------------------
    //  Constants
    //--------------------------------------------

    private static final int cursorIndex = 101;
    //--------------------------------------------
    //  Variables
    //--------------------------------------------

    private SpineAnimationEntity3 sceneEntity;

    /**
     * Background entity; its "bg" region is swapped for the asset texture during onPrepare.
     */
    private SpineAnimationEntity3 bgEntity;

    /**
     * Set up in onPrepare with two slot keywords; no stage reads it afterwards.
     */
    private SpineAnimationEntity3 fairyEntity256;

    /**
     * Wrapper around the "yy" entity; it speaks the hint, idle and follow-up lines in every find
     * stage and in the drag stage.
     */
    private YangYangEntity yangYangEntity;

    /**
     * Speaker for the intro line of each stage that shows a title.
     */
    private SpineAnimationEntity3 fairyShowEntity;
    /**
     * One bag shared by all four find-stage classes, so the order of wrong-answer voices carries
     * on across stages instead of restarting with each stage.
     */
    private ShuffleBag<String> wrongVoices;

    //--------------------------------------------
    //  Constructors
    //--------------------------------------------

    public SScene12World(SScene12Asset gdxAsset) {
        super(gdxAsset);
    }

    //--------------------------------------------
    //  Interface
    //--------------------------------------------

    private void runStages() {
        // Stages run in this order; the four LetterStage instances differ only by index, which
        // picks their target slot, voice lines and animation names.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new NumberStage(),
                new LetterStage(1),
                new LetterStage(2),
                new LetterStage(3),
                new LetterStage(4),
                new IconStage(),
                new StationStage(),
                new FinalStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    //--------------------------------------------
    //  Callbacks
    //--------------------------------------------

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes the entity named "scene_bg" is a SpineAnimationEntity3; any other type
        // throws ClassCastException here.
        bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        bgEntity.setSlotKeyword(1, "idle_1");

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        fairyEntity256 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity256.setSlotKeyword(0, "idle");
        fairyEntity256.setSlotKeyword(1, "site_star");

        // The raw "yy" entity is wrapped, then swapped into the world, so later lookups find the
        // wrapper. Both getEntity calls must run before the replacement to return the same
        // original entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        fairyShowEntity = (SpineAnimationEntity3) getEntity("fairy_ss");
        fairyShowEntity.setSlotKeyword(0, "idle");

        // Names are kept with their "$" suffix exactly as they stand and are passed unchanged to
        // playEffectNamed.
        wrongVoices = new ShuffleBag<>(new String[]{
                "wrong_buduio_$",
                "wrong_try_again_$",
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$"
        });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the opening cutscene animation before the stages start, so the first
        // FluentSpineStage, named after the same animation, plays it from its reset state.
        resetAnimation("cutscene_1");
        runStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    //--------------------------------------------
    //  Logic
    //--------------------------------------------

    private class NumberStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Colors are built from packed RGBA8888 ints. The match color stays on the tapped slot
         * after success. The wrong color is applied before the flash tween.
         */
        final Color matchColor = new Color(0xa95f10ff);
        final Color wrongColor = new Color(0xdf3c17ff);

        @Override
        public void setupStage() {
            // The title shown here is closed by endAction when the stage completes.
            showTitleAndSpeak(ObtenoWordBank.numberTitle);

            playMusicNamed("bgm_v1_345");

            // Yang Yang's cue 4 is chained through setTask on the fairy's talk action, so it
            // follows the fairy line.
            playTalkAudio(fairyShowEntity, "s_scene12_3_smalls")
                    .setTask(() -> playYangYangCue4());

            // The supplier builds a fresh talk action each time the stage asks for an idle prompt.
            setIdleActionSupplier(() -> yangYangCue5());

            List<BoneSlotEntity> boneSlotEntities = sceneEntity.findBoneSlots("number_$_control");
            // The second slot the pattern finds is the correct answer, so the lookup must return
            // at least two slots or get(1) throws.
            BoneSlotEntity single = boneSlotEntities.get(1);
            // Every other slot becomes a distractor whose tap triggers wrongAction.
            List<BoneSlotEntity> extras = ListUtils.without(boneSlotEntities, single);

            setSingleEntity(single);
            setExtraEntities(extras);

            // Loops the cursor animation on track 101, separate from the track that setAnimation
            // drives. The match animation can therefore play without replacing the cursor loop.
            setStartActionSupplier(this::cursorCue);

            setPressAction((entity, point) -> touchDownAction(entity, point));

            setSuccessAction(this::matchAction);

            setFailAction(this::wrongAction);

            setCompleteActionSupplier(this::endAction);
        }

        private void playYangYangCue4() {
            playTalkAudio(yangYangEntity, "s_scene12_4_yangyang");
        }

        private Action yangYangCue5() {
            return playTalkAudio(yangYangEntity, "s_scene12_5_yangyang");
        }

        private Action cursorCue() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(cursorIndex, "cursor_idle").loop();
                }
            };
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_10");
                }
            };
        }

        /**
         * Neither callback calls stop. The action relies on the two setDelay(0.5f) calls, one
         * after the number voice and one a delayRun unit after game1_match ends.
         */
        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("2_en2_$").setTask(() -> afterSound());
                    // Recolors the slot's own Color object in place, so the match color stays
                    // after the action ends.
                    entity.getSlot().getColor().set(matchColor);
                    sceneEntity.setAnimation("game1_match").setTask(() -> delayRun(() -> afterAnimation(), 1));
                }

                private void afterSound() {
                    setDelay(0.5f);
                }

                private void afterAnimation() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_9");
                    // Draws the next voice name from the shared bag rather than choosing one at
                    // random each time.
                    playEffectNamed(wrongVoices.next());

                    Slot slot = entity.getSlot();

                    slot.getColor().set(wrongColor);
                    // Three 0.16666667 s tweens on tween type 2 of the slot, with targets 0.3,
                    // then 1, then 0, run back to back for about 0.5 s in total. The sequence's
                    // task calls stop, which ends the fail action.
                    Timeline.createSequence().push(Tween.to(slot, 2, 0.16666667f).target(0.3f).ease(Linear.INOUT))
                            .push(Tween.to(slot, 2, 0.16666667f).target(1).ease(Linear.INOUT))
                            .push(Tween.to(slot, 2, 0.16666667f).target(0).ease(Linear.INOUT))
                            .setTask(() -> onFinished())
                            .startIn(getActionTarget());
                }


                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Closes the title opened in setupStage once the stage completes.
         */
        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    private class LetterStage extends BaseFindEntityStage<BoneSlotEntity> {

        final Color matchColor = new Color(0xa95f10ff);
        final Color wrongColor = new Color(0xdf3c17ff);

        /**
         * Set to 1 to 4 by runStages. It picks the target slot, the intro line, the idle cue, the
         * voice effect and the animation names.
         */
        int index;

        public LetterStage(int index) {
            this.index = index;
        }

        /**
         * Returns a 1-based slot position that setupStage turns into a list index. Round 1 gives
         * 4, so element 3 is used. Round 2 gives 3, so element 2 is used. Round 3 reuses position
         * 4, and any other index falls to 5, so element 4 is used.
         */
        private int letterIndex(int index) {
            switch (index) {
                case 1:
                    return 4;
                case 2:
                    return 3;
                case 3:
                    return 4;
                default:
                    return 5;
            }
        }

        @Override
        public void setupStage() {

            // Only round 1 shows the title and the fairy intro. Rounds 2 to 4 just play a Yang
            // Yang line. An index outside 1 to 4 sets no intro and no idle supplier.
            if (index == 1) {
                showTitleAndSpeak(ObtenoWordBank.recognizeLettersTitle);
                playTalkAudio(fairyShowEntity, "s_scene12_6_smalls").setTask(() -> playYangYangCue7());
                setIdleActionSupplier(() -> yangYangCue8());
            } else if (index == 2) {
                playTalkAudio(yangYangEntity, "s_scene12_9_yangyang");
                setIdleActionSupplier(() -> yangYangCue10());
            } else if (index == 3) {
                playTalkAudio(yangYangEntity, "s_scene12_11_yangyang");
                setIdleActionSupplier(() -> yangYangCue12());
            } else if (index == 4) {
                playTalkAudio(yangYangEntity, "s_scene12_13_yangyang");
                setIdleActionSupplier(() -> yangYangCue14());
            }

            List<BoneSlotEntity> boneSlotEntities = sceneEntity.findBoneSlots("letter_$_control");
            // The "letter_$_control" lookup must return at least as many slots as the chosen
            // position, which is up to 5 for round 4.
            BoneSlotEntity single = boneSlotEntities.get(letterIndex(index) - 1);
            List<BoneSlotEntity> extras = ListUtils.without(boneSlotEntities, single);
            setSingleEntity(single);
            setExtraEntities(extras);

            // gameTwoCue builds the intro animation name from the round, so index 3 plays
            // "game2_r3_in". The action stops when that animation's task fires.
            setStartActionSupplier(() -> gameTwoCue());

            setPressAction((entity, point) -> touchDownAction(entity, point));

            setSuccessAction(this::matchAction);

            setFailAction(this::wrongAction);

            setCompleteActionSupplier(() -> endAction());
        }

        private void playYangYangCue7() {
            playTalkAudio(yangYangEntity, "s_scene12_7_yangyang");
        }

        private Action yangYangCue8() {
            return playTalkAudio(yangYangEntity, "s_scene12_8_yangyang");
        }

        private Action yangYangCue10() {
            return playTalkAudio(yangYangEntity, "s_scene12_10_yangyang");
        }

        private Action yangYangCue12() {
            return playTalkAudio(yangYangEntity, "s_scene12_12_yangyang");
        }

        private Action yangYangCue14() {
            return playTalkAudio(yangYangEntity, "s_scene12_14_yangyang");
        }

        private Action gameTwoCue() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    String animationName = "game2_r" + index + "_in";
                    sceneEntity.setAnimation(animationName).setTask(() -> onFinished());
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_10");
                }
            };
        }

        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // Rounds 1 and 3 share the "a_$" effect and round 2 uses "d_$". Round 4 plays
                    // "m_$" and then a further Yang Yang line before its own delay is set.
                    if (index == 1 || index == 3) {
                        playEffectNamed("a_$").setTask(() -> delayAfterA());
                    } else if (index == 2) {
                        playEffectNamed("d_$").setTask(() -> delayAfterD());
                    } else if (index == 4) {
                        playEffectNamed("m_$").setTask(() -> playMatchCue());
                    }

                    entity.getSlot().getColor().set(matchColor);

                    // For example, round 2 plays "game2_r2_match". Its completion task adds
                    // another setDelay(0.5f) alongside the voice callback.
                    String animationName = "game2_r" + index + "_match";
                    sceneEntity.setAnimation(animationName).setTask(() -> delayAfterMatch());
                }

                private void delayAfterA() {
                    setDelay(0.5f);
                }

                private void delayAfterD() {
                    setDelay(0.5f);
                }

                // Round 4 only: the extra Yang Yang line is chained after the "m_$" effect, and
                // its completion sets the delay.
                private void playMatchCue() {
                    playTalkAudio(yangYangEntity, "s_scene12_game5_right1_yangyang").setTask(() -> delayAfterM());
                }

                private void delayAfterM() {
                    setDelay(0.5f);
                }

                private void delayAfterMatch() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_9");
                    playEffectNamed(wrongVoices.next());

                    Slot slot = entity.getSlot();

                    // Same three-step flash as NumberStage, about 0.5 s, with stop called when the
                    // timeline task fires.
                    slot.getColor().set(wrongColor);
                    Timeline.createSequence().push(Tween.to(slot, 2, 0.16666667f).target(0.3f).ease(Linear.INOUT))
                            .push(Tween.to(slot, 2, 0.16666667f).target(1).ease(Linear.INOUT))
                            .push(Tween.to(slot, 2, 0.16666667f).target(0).ease(Linear.INOUT))
                            .setTask(() -> onFinished())
                            .startIn(getActionTarget());
                }


                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Only round 4 closes the title, which round 1 opened, and it stops one delayRun unit
         * later. Rounds 1 to 3 stop at once so the next LetterStage starts without a pause.
         */
        private Action endAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (index == 4) {
                        delayRun(() -> onFinished(), 1);
                        endTitle();
                    } else {
                        stop();
                    }
                }

                private void onFinished() {
                    stop();
                }
            };
        }
    }

    private class IconStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeWordsTitle);

            playTalkAudio(fairyShowEntity, "s_scene12_19_smalls")
                    .setTask(() -> playYangYangCue20());
            // Idle prompts use cue 22. The intro chain plays the fairy, then cue 20, then cue 21,
            // each started from the previous action's task.
            setIdleActionSupplier(() -> yangYangCue22());

            List<BoneSlotEntity> boneSlotEntities = sceneEntity.findBoneSlots("icon_$_control");
            // The sixth slot is the correct icon, so the "icon_$_control" lookup must return at
            // least six slots.
            BoneSlotEntity single = boneSlotEntities.get(5);
            List<BoneSlotEntity> extras = ListUtils.without(boneSlotEntities, single);
            setSingleEntity(single);
            setExtraEntities(extras);

            setStartActionSupplier(() -> gameThreeCue());

            setPressAction((entity, point) -> touchDownAction(entity, point));

            setSuccessAction(this::matchAction);

            setFailAction(this::wrongAction);

            setCompleteActionSupplier(() -> endAction());
        }

        private void playYangYangCue20() {
            playTalkAudio(yangYangEntity, "s_scene12_20_yangyang").setTask(() -> playYangYangCue21());
        }

        private void playYangYangCue21() {
            playTalkAudio(yangYangEntity, "s_scene12_21_yangyang");
        }

        private Action yangYangCue22() {
            return playTalkAudio(yangYangEntity, "s_scene12_22_yangyang");
        }

        private Action gameThreeCue() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game3_in").setTask(() -> onFinished());
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_10");
                }
            };
        }

        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Unlike NumberStage, success does not recolor the tapped slot. Only the voice
                    // and game3_match play, each followed by a 0.5 s delay, the animation one
                    // after a delayRun unit.
                    playEffectNamed("s_scene12_game6_right1_all").setTask(() -> afterSound());
                    sceneEntity.setAnimation("game3_match").setTask(() -> delayRun(() -> afterAnimation(), 1));
                }

                private void afterSound() {
                    setDelay(0.5f);
                }

                private void afterAnimation() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_9");
                    playEffectNamed(wrongVoices.next());

                    Slot slot = entity.getSlot();

                    // Sets only the alpha of the slot's existing color to 1 before the flash,
                    // instead of applying a wrong color.
                    slot.getColor().a = 1;
                    Timeline.createSequence().push(Tween.to(slot, 2, 0.16666667f).target(0.3f).ease(Linear.INOUT))
                            .push(Tween.to(slot, 2, 0.16666667f).target(1).ease(Linear.INOUT))
                            .push(Tween.to(slot, 2, 0.16666667f).target(0).ease(Linear.INOUT))
                            .setTask(() -> onFinished())
                            .startIn(getActionTarget());
                }


                private void onFinished() {
                    stop();
                }
            };
        }

        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    private class StationStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterSTitle);

            // The fairy intro has no chained Yang Yang line here; cue 25 plays only as the idle
            // prompt.
            playTalkAudio(fairyShowEntity, "s_scene12_23_smalls");

            setIdleActionSupplier(() -> yangYangCue());

            List<BoneSlotEntity> boneSlotEntities = sceneEntity.findBoneSlots("station_$_control");
            // The first slot found is the correct station.
            BoneSlotEntity single = boneSlotEntities.get(0);
            List<BoneSlotEntity> extras = ListUtils.without(boneSlotEntities, single);
            setSingleEntity(single);
            setExtraEntities(extras);

            setStartActionSupplier(() -> gameFourCue());

            setPressAction((entity, point) -> touchDownAction(entity, point));

            setSuccessAction(this::matchAction);

            setFailAction(this::wrongAction);

            setCompleteActionSupplier(() -> endAction());
        }

        private Action yangYangCue() {
            return playTalkAudio(yangYangEntity, "s_scene12_25_yangyang");
        }

        private Action gameFourCue() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game4_in").setTask(() -> onFinished());
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_10");
                }
            };
        }

        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("s_scene12_game7_right1_all").setTask(() -> afterSound());
                    sceneEntity.setAnimation("game4_match").setTask(() -> delayRun(() -> afterAnimation(), 1));
                }

                private void afterSound() {
                    setDelay(0.5f);
                }

                private void afterAnimation() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_9");
                    playEffectNamed(wrongVoices.next());

                    // The flash targets a separate slot named from the tapped entity's tag, not
                    // the tapped slot itself. With tag 3 it looks up "station_3_wrong", so that
                    // slot must exist for every distractor.
                    Slot slot = sceneEntity.findSlotByName("station_" + entity.getTag() + "_wrong");

                    // Alpha is set to 1 before the same three-step, about 0.5 s, tween sequence,
                    // which then stops the action.
                    slot.getColor().a = 1;
                    Timeline.createSequence().push(Tween.to(slot, 2, 0.16666667f).target(0.3f).ease(Linear.INOUT))
                            .push(Tween.to(slot, 2, 0.16666667f).target(1).ease(Linear.INOUT))
                            .push(Tween.to(slot, 2, 0.16666667f).target(0).ease(Linear.INOUT))
                            .setTask(() -> onFinished())
                            .startIn(getActionTarget());
                }


                private void onFinished() {
                    stop();
                }
            };
        }

        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    private class FinalStage extends SpineDragController { //拖任务

        @Override
        public void prepare() {
            // Unlike the find stages, this drag stage has no endAction to close the title;
            // rightAnswerAction closes it.
            showTitleAndSpeak(ObtenoWordBank.writeLetterSTitle);

            playTalkAudio(fairyShowEntity, "s_scene12_26_smalls");

            // A fresh Yang Yang cue 28 action is built through this factory, not built once.
            setEndActionFactory(this::yangYangCue);

            // The indicator bone slot becomes the dragged entity. Its Y origin is set to 0 and its
            // bone slots are suspended before it is added to the stage.
            BoneSlotEntity indicator = sceneEntity.getBoneSlot("indicator");
            indicator.setOriginY(0f);
            indicator.suspendBoneSlots();

            addEntity(indicator);

            // On cancel, the indicator is reset to the start of path_1 through pathCueAction.
            setCancelActionFactory(() -> pathCueAction(indicator, "path_1"));

            setSoundName("funny_sss_$");

            // Binds the drag to the "game5_path" animation, the path_1 bone and slot, and the
            // indicator entity.
            initSpine(sceneEntity, "game5_path", sceneEntity.findBone("path_1"), sceneEntity.findSlotByName("path_1"), indicator);

            // Called per move event with the segment endpoints. The endpoints are ignored, and the
            // event only keeps the paint sound running.
            setMoveFactory((from, to) -> magicPaintAddAction(from, to));

            setDragEndFactory((point) -> magicPaintRemoveAction(point));

            setStartActionFactory(() -> rightAnswerAction(indicator));
        }

        private Action yangYangCue() {
            return playTalkAudio(yangYangEntity, "s_scene12_28_yangyang");
        }

        private Action pathCueAction(BoneSlotEntity entity, String path) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // Plays game5_in first, and only when it finishes snaps the indicator onto the
                    // path bone.
                    sceneEntity.setAnimation("game5_in").setTask(() -> applyPose(entity, path));
                }

                private void applyPose(BoneSlotEntity entity, String path) {
                    // Places the indicator at the bone's world position and copies the bone's
                    // rotation. It then scales it back to 1 over 0.5 s, and that tween's task
                    // stops the action.
                    entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(path)));
                    entity.setRotation(sceneEntity.findBone(path).getRotation());

                    entity.tweenScale(1, 0.5f).setTask(() -> onFinished());
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action magicPaintAddAction(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The sound is created only when none with that name exists. Repeated move
                    // events therefore keep a single looping instance instead of stacking new
                    // ones.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action magicPaintRemoveAction(Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops the paint sound when the drag ends, so the next drag's first move
                    // creates it again.
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        private Action rightAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // All of these steps start together. The title ends and the 3 s fade begins
                    // immediately, while the voice and the indicator shrink finish on their own
                    // callbacks.
                    createSoundNamed("right_answer_1");
                    playEffectNamed("s_$").setTask(() -> afterSound());
                    // Shrinks the indicator to scale 0 over 0.5 s. Its task removes the entity
                    // from the stage and sets the action's 0.5 s delay.
                    entity.tweenScale(0, 0.5f).setTask(() -> afterAnswer(entity));
                    fadeOut(3f);
                    endTitle();
                }

                private void afterSound() {
                    setDelay(0.5f);
                }

                private void afterAnswer(BoneSlotEntity entity) {
                    removeEntity(entity);
                    setDelay(0.5f);
                }
            };
        }
    }
}

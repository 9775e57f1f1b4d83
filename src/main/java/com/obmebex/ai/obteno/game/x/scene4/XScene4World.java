/*
 * Runs the scene. onPrepare binds the Spine entities named in AssetInfo. start then resets
 * "cutscene_1" and plays five stages in order: the opening cutscene, a dice round for die 1, a
 * stage that waits for the scene's "next" animation, a dice round for die 2, and "cutscene_2". In
 * each round a tap rolls a random face from one to six. The face appears on the die during its
 * roll animation, and when that animation's task runs, a six goes to placeEntity and any other
 * face to rejectEntity. The rounds share sceneEntity and fairyEntity357, so onPrepare must run
 * before start.
 */
package com.obmebex.ai.obteno.game.x.scene4;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

public class XScene4World extends BaseSceneWorld<XScene4Game, XScene4Asset> {

    /**
     * Holds the control bone slots, the dice attachments and the "<index>_effect" and "next"
     * animations that the stages drive.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Speaks the correct-answer line after a six.
     */
    private SpineAnimationEntity3 fairyEntity357;
    private YangYangEntity yangYangEntity;

    public XScene4World(XScene4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes "scene" was built as a SpineAnimationEntity3. Its region named "bg"
        // gets the "bg" image from the asset table.
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity357 = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairyEntity357.setSlotKeyword(0, "idle");
        fairyEntity357.setSlotKeyword(1, "site_star");

        // Wraps the "yy" Spine entity in a YangYangEntity and puts the wrapper in the original's
        // place through replaceEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        // A zero mix duration makes the switch from "45_idle" to "cutscene_2" cut without a Spine
        // crossfade; "cutscene_2" is the final stage.
        yangYangEntity.setMixDuration("45_idle", "cutscene_2", 0.0f);
        replaceEntity(findEntityByName("yy"), yangYangEntity);

        findEntityByName("word_card_six").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        runCutsceneSequence();
    }

    private void runCutsceneSequence() {
        // The stages are given in play order. The anonymous third stage calls finish only from the
        // task on the "next" animation, so die 2 is set up after "next" ends.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new DiceStep(1),
                new JadeStage() {
                    private void finishStage() {
                        finish();
                    }

                    @Override
                    public void onStart() {
                        sceneEntity.setAnimation("next").setTask(() -> {
                            finishStage();
                        });
                    }
                },
                new DiceStep(2),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    // One die: the player taps it until it shows a six.
    private class DiceStep extends EntityStage<BoneSlotEntity> {

        /**
         * 1 or 2, as passed in runCutsceneSequence. It picks the slot "<index>_control", the
         * attachment "dice_<index>", the animation "<index>_effect" and which lines and sounds
         * play.
         */
        private final int index;
        /**
         * Set in defineActions; removeControl taps it and the end action adds it back.
         */
        private BoneSlotEntity control;
        /**
         * Last rolled face, starting at 1. onRollEnd sets it before placing or rejecting, so the
         * wrong action voices the current roll.
         */
        private int rollValue = 1;

        /**
         * autoPlay posts this to simulate the player tapping the control slot.
         */
        private void removeControl() {
            XScene4World.this.tapEntity(control);
        }

        private Action createHintAction() {
            return XScene4World.this.playEffectNamed("x_scene4_4_yangyang");
        }

        /**
         * Timed action that stops only when the fairy's "x_scene4_game1_right1_z" line finishes. A
         * sound chosen by index also plays: "right_answer_1" for die 1 and "right_answer_18" for
         * die 2.
         */
        private Action createRightAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void finishAction() {
                    stop();
                }

                @Override
                public void execute() {
                    XScene4World.this.playTalkAudio(fairyEntity357, "x_scene4_game1_right1_z").setTask(() -> {
                        finishAction();
                    });
                    if (index == 1) {
                        XScene4World.this.createSoundNamed("right_answer_1");
                    } else {
                        XScene4World.this.createSoundNamed("right_answer_18");
                    }
                }
            };
        }

        /**
         * For a roll other than six, plays a name built from rollValue; a roll of 3 gives
         * "3_en2_$".
         */
        private Action createRespondAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    XScene4World.this.playEffectNamed(rollValue + "_en2_$");
                }
            };
        }

        /**
         * Adds the control slot back through addEntity. Only after die 2 does it also call
         * endTitle.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    XScene4World.this.addEntity(control);

                    if (index == 2) {
                        XScene4World.this.endTitle();
                    }
                }
            };
        }

        @Override
        public void defineActions() {
            // Die 1 schedules the guide sequence with sixObtenoWord and learnObtenoWordsTitle,
            // then plays the intro line. Die 2 plays only "x_scene4_4aa_yangyang".
            if (index == 1) {
                XScene4World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.sixObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

                XScene4World.this.playEffectNamed("x_scene4_3_yangyang");
            } else {
                XScene4World.this.playEffectNamed("x_scene4_4aa_yangyang");
            }

            // Holds this stage for the lambdas below, which build each action through the helper
            // methods.
            DiceStep step = this;

            setPreAction(() -> {
                return step.createHintAction();
            });

            // Registers the control bone slot as this stage's entity and keeps it in control; die
            // 2 uses "2_control".
            setEntity(control = sceneEntity.getBoneSlot(index + "_control"));

            // The extra handler turns each press into one roll.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                private void showDiceResult(int v) {
                    sceneEntity.setAttachment("dice_" + index, "dice_res_" + v);
                }

                // Stores the face before branching. A six goes to placeEntity and any other face
                // to rejectEntity, which sets off the wrong action that reads rollValue.
                private void onRollEnd(int v, BoneSlotEntity entity) {
                    rollValue = v;
                    if (v == 6) {
                        DiceStep.this.placeEntity(entity);
                    } else {
                        DiceStep.this.rejectEntity(entity);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Picks one face from one to six. For example, picking 4 on die 1 shows
                    // "dice_res_4" on "dice_1" and then rejects.
                    int v = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4, 5, 6});

                    // The face appears 0.666666667 s after the press. The result is acted on only
                    // when the task on the "<index>_effect" animation runs.
                    XScene4World.this.delayRun(() -> {
                        showDiceResult(v);
                    }, 0.666666667f);

                    // Disables the pressed slot so it cannot start a second roll while this one
                    // runs.
                    entity.disable();
                    sceneEntity.setAnimation(index + "_effect").setTask(() -> {
                        onRollEnd(v, entity);
                    });
                }
            });

            // The correct, wrong and complete actions are suppliers that build a new action
            // through the helpers each time the stage asks.
            setCorrectAction((entity) -> {
                return step.createRightAnswerAction(entity);
            });
            setWrongAction((entity) -> {
                return step.createRespondAction(entity);
            });
            setCompleteAction(() -> {
                return step.createEndAction();
            });

        }

        @Override
        public void autoPlay() throws Exception {
            // Waits in 50 ms steps until world3 is enabled. It then posts a tap every 200 ms while
            // world3 stays enabled, until the stage finishes. Each tap is a fresh random roll, so
            // auto play keeps tapping until a six.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    DiceStep step = this;

                    // The tap runs on Plugins.threadExecutor; the autoPlay thread itself only
                    // polls and sleeps.
                    Plugins.threadExecutor.post(() -> step.removeControl());
                }

                Thread.sleep(200L);
            }
        }

        /**
         * Private; runCutsceneSequence creates the two rounds with indexes 1 and 2.
         */
        private DiceStep(int index) {
            this.index = index;
        }
    }
}

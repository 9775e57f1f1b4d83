/*
 * Runs a drag-to-basket yogurt game on the scene_1 Spine skeleton. onPrepare tags scene_1's
 * correct bone slots with their group, 1 to 3, and collects the wrong ones. start then queues an
 * intro cutscene, two BasketFindStage rounds and an end cutscene. Each round hands its press,
 * success, fail and start callbacks to the world's action factories. Those factories share score,
 * scene1Anim and the two slot lists. These fields are only filled in onPrepare, so the rounds
 * depend on it having run first.
 */
package com.obmebex.ai.obteno.game.y.scene25;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class YScene25World extends BaseSceneWorld<YScene25Game, YScene25Asset> {

    /**
     * Counts correct drops and is never reset, so it runs 1 to 7 in the first round and 8 to 10 in
     * the second. It also picks the score image, the basket slot and the animation track.
     */
    private int score;

    private SpineAnimationEntity3 scene1Anim;

    /**
     * Holds right_1, right_2 and right_3 slots in that order. The rounds index it up to 13, so it
     * needs at least 14 slots.
     */
    private List<BoneSlotEntity> correctSlots;

    /**
     * Slots matching wrong_$, given to both rounds as extra entities.
     */
    private List<BoneSlotEntity> wrongSlots;

    public YScene25World(YScene25Asset asset) {
        super(asset);
    }

    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Shows the history title and speaks it. The title only comes down when the
            // trigger_hide_game_title runnable runs endIntro.
            YScene25World.this.showTitleAndSpeak(ObtenoWordBank.humanitiesHistoryTitle);

            putRunnable("trigger_hide_game_title", true, this::endIntro);
        }

        private void endIntro() {
            YScene25World.this.endTitle();
        }
    }

    /**
     * Builds the end cutscene's start action, which only closes the title.
     */
    private Action createEndAction() {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                YScene25World.this.endTitle();
            }
        };
    }

    private class EndCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            setStartActionSupplier(YScene25World.this::createEndAction);

        }
    }

    /**
     * Success callback for a dropped correct item. Example: the third correct drop of a right_2
     * item makes score 3 and shows score_n3. It puts attachment right2 in slot basket_yogurt_3 at
     * the item's position and plays animation basket_yogurt_3 on track 3.
     */
    private Action createCorrectAnswerAction(BoneSlotEntity btn) {
        return new TimedFunctionAction() {

            @Override
            public void execute() {
                // Resumes the bone slots that were suspended on press, then hides the item.
                btn.resumeBoneSlots();
                btn.hide();

                score++;
                scene1Anim.setAttachment("score", "score_n" + score);

                String slotName = "basket_yogurt_" + score;
                scene1Anim.setAttachment(slotName, "right" + btn.get(ViewState.VALUE));
                scene1Anim.applyBoneOffsetByName(slotName, slotName, 0, btn.getPosition());

                scene1Anim.setTrackAnimation(score, slotName).setTask(this::firstStep);
                // Both callbacks only set a half-second delay on this action.
                playEffectNamed("yogurt_en_$").setTask(this::secondStep);

            }

            private void firstStep() {
                setDelay(0.5f);
            }

            private void secondStep() {
                setDelay(0.5f);
            }
        };
    }

    /**
     * Fail callback: wobbles the item and stops the action when the wobble ends. Meanwhile it
     * plays one of five spoken rejections at random, plus a sound.
     */
    private Action createWrongAnswerAction(BoneSlotEntity btn) {
        return new TimedFunctionAction() {

            @Override
            public void execute() {
                RotationWobble.wobble(btn).setTask(this::finishStep);
                playEffectNamed(
                    RandomUtil.pickFrom(new String[] {"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                        "wrong_try_again_$", "wrong_wrong_choice_$"}));
                // Correct items always get one of the three general wrong sounds; only other items
                // are checked against the glassware tags.
                if (correctSlots.contains(btn)) {
                    createSoundNamed(RandomUtil.pickFrom(new String[] {"wrong_answer_5", "wrong_answer_8", "wrong_answer_23"}));
                } else {
                    int value = (int)btn.getTag();
                    // these wrong items are glassware and use their own sound
                    if (value == 3 || value == 4 || value == 5 || value == 6 || value == 7
                            || value == 17 || value == 18 || value == 19 || value == 25
                            || value == 26) {
                        createSoundNamed("wrong_answer_16");
                    } else {
                        createSoundNamed(RandomUtil.pickFrom(new String[] {"wrong_answer_5", "wrong_answer_8", "wrong_answer_23"}));
                    }
                }
            }

            private void finishStep() {
                stop();
            }
        };
    }

    /**
     * Used as each entity's start action. It releases the bone slots and shows the item's shadow
     * slot, whose name is the slot name with _shadow appended.
     */
    private Action createTouchEndAction(BoneSlotEntity btn) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                btn.resumeBoneSlots();
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1Anim.findSlotByName(btn.getSlotName() + "_shadow"), true);
            }
        };
    }

    /**
     * Press callback: suspends the item's bone slots and plays a tap sound chosen the same way as
     * the fail sound. It then hides the shadow that createTouchEndAction shows again.
     */
    private Action createTouchAction(BoneSlotEntity btn, Vector2 boneOffset) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                btn.suspendBoneSlots();
                if (correctSlots.contains(btn)) {
                    createSoundNamed(RandomUtil.pickFrom(new String[] {"touch_down_5", "touch_down_27"}));
                } else {
                    int value = (int)btn.getTag();
                    // these wrong items are glassware and use their own sound
                    if (value == 3 || value == 4 || value == 5 || value == 6 || value == 7
                            || value == 17 || value == 18 || value == 19 || value == 25
                            || value == 26) {
                        createSoundNamed("touch_down_metal_5");

                    } else {
                        createSoundNamed(RandomUtil.pickFrom(new String[] {"touch_down_5", "touch_down_27"}));
                    }
                }
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1Anim.findSlotByName(btn.getSlotName() + "_shadow"), false);

            }
        };
    }

    /**
     * Completion action of each round; it removes the basket entity from the world.
     */
    private Action createDropAction(BoneSlotEntity basket) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                YScene25World.this.removeEntity(basket);
            }
        };
    }

    /**
     * One find round. Levels 1 and 2 differ in prompt voice, idle hint, the seven items offered
     * and how many drops finish the round.
     */
    private class BasketFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int level;

        private BasketFindStage(int level) {
            this.level = level;
        }

        @Override
        public void setupStage() {
            if (level == 1) {
                scheduleGuideSequence(ObtenoWordBank.yogurtObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("y_scene25_4_smally");
                setIdleActionSupplier(this::createFirstHintAction);
            } else {
                playEffectNamed("y_scene25_6_yangyang");
                setIdleActionSupplier(this::createSecondHintAction);

            }

            if (level == 1) {
                // Round 1 offers correctSlots 0, 1, 2, 6, 7, 10 and 11, and round 2 the other
                // seven of the first fourteen, so no item appears in both.
                setEntities(BasketGroupOne.createGroup(correctSlots.get(0), correctSlots.get(1),
                    correctSlots.get(2), correctSlots.get(6), correctSlots.get(7),
                    correctSlots.get(10), correctSlots.get(11)));
            } else {
                setEntities(BasketGroupTwo.createGroup(correctSlots.get(3), correctSlots.get(4),
                    correctSlots.get(5), correctSlots.get(8), correctSlots.get(9),
                    correctSlots.get(12), correctSlots.get(13)));
            }

            setExtraEntities(wrongSlots);
            // Looked up once here, so the completion lambda removes this same entity.
            final BoneSlotEntity basket = scene1Anim.getBoneSlot("basket");
            setTouchMode(TouchMode.Drag);
            setPressAction(YScene25World.this::createTouchAction);
            setStartActionSupplier(this::createNextAction);
            setSuccessAction(YScene25World.this::createCorrectAnswerAction);
            setFailAction(YScene25World.this::createWrongAnswerAction);
            setEntityStartAction(YScene25World.this::createTouchEndAction);
            // Round 1 needs all 7 of its items and round 2 only 3 of its 7. That makes ten yogurts
            // in all, the count the spoken prompt asks for.
            setRequiredCount(level != 1 ? 3 : 7);
            setCompleteActionSupplier(() -> {
                return createDropAction(basket);
            });
        }

        private Action createFirstHintAction() {
            return playEffectNamed("y_scene25_5_yangyang");
        }

        private Action createSecondHintAction() {
            return playEffectNamed("y_scene25_7_yangyang");
        }

        /**
         * Start action: round 2 first plays the next animation on scene_1 and ends when it
         * finishes, while round 1 ends at once.
         */
        private Action createNextAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (BasketFindStage.this.level == 2) {
                        scene1Anim.setAnimation("next").setTask(this::finishStep);
                    } else {
                        super.stop();
                    }
                }

                private void finishStep() {
                    // Here super is the anonymous TimedFunctionAction, so this stops the action
                    // itself, not the stage.
                    super.stop();
                }
            };
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Both casts assume scene_1 and scene_2 are Spine entities; each gets its own background
        // image in its bg region.
        scene1Anim = (SpineAnimationEntity3)getEntity("scene_1");
        scene1Anim.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        SpineAnimationEntity3 scene2Anim = (SpineAnimationEntity3)getEntity("scene_2");
        scene2Anim.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        // Tagging ViewState.VALUE with the group number lets the success action choose attachment
        // right1, right2 or right3.
        List<BoneSlotEntity> correct1 = scene1Anim.findBoneSlots("right_1_$");
        for (BoneSlotEntity btn : correct1) {
            btn.put(ViewState.VALUE, 1);
        }

        List<BoneSlotEntity> correct2 = scene1Anim.findBoneSlots("right_2_$");
        for (BoneSlotEntity btn : correct2) {
            btn.put(ViewState.VALUE, 2);
        }

        List<BoneSlotEntity> correct3 = scene1Anim.findBoneSlots("right_3_$");
        for (BoneSlotEntity btn : correct3) {
            btn.put(ViewState.VALUE, 3);
        }

        correctSlots = ListUtils.concatAll(correct1, correct2, correct3);
        wrongSlots = scene1Anim.findBoneSlots("wrong_$");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {
        // Stages are passed in play order: intro, round 1, round 2, end cutscene.
        startStages(new IntroCutscene().withName("cutscene_1"),
            new BasketFindStage(1),
            new BasketFindStage(2),
            new EndCutscene().withName("cutscene_2"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

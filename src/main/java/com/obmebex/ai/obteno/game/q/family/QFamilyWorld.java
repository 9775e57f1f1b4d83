/*
 * Runs a two-player word-matching game. After an opening cutscene and the intro, confirm and
 * ready-go stages, the QuestionGameplay stage builds a left and a right platform, each with a
 * character that walks along it while one of its two buttons is held. Each round briefly shows two
 * to four words on each platform's stage slots and plays the correct word's voice. A three-second
 * countdown follows, and then the game checks whether each character stands on the slot that held
 * that word. One chained action sequence carries a round through these phases and hands control to
 * resolveRound, which retries the level, advances it or finishes the stage.
 */
package com.obmebex.ai.obteno.game.q.family;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the background scene entity and the word list. The cutscene entities are set up in
 * onPrepare and removed when CutsceneStage finishes, while QuestionGameplay builds the gameplay
 * entities itself in buildActions.
 */
public class QFamilyWorld extends BaseFamilyGameWorld<QFamilyGame, QFamilyAsset> {

    /**
     * Walking speed in world units per second: updateCharacters moves a character by MOVE_DISTANCE
     * * delta each frame, so a 1/60 s frame moves it 10 units.
     */
    private static final float MOVE_DISTANCE = 600;
    /**
     * Seconds the question blocks stay visible before yoyoing back. Each cleared level subtracts
     * 0.2, so level 2 uses 2.8 and level 5 uses 2.2.
     */
    private static final float INITIAL_MOVE_DURATION = 3;
    /**
     * Lower bound for moveDuration. It is reached after twelve level advances, since 3 - 12 × 0.2
     * = 0.6.
     */
    private static final float MIN_MOVE_DURATION = 0.6f;

    /**
     * indexBag yields 1-based positions into this array. Each chosen word also forms its voice
     * name through buildName and its item attachment name as "question_" + word.
     */
    private static final String [] WORDS = {"quail", "quarter", "quebec", "question", "queen", "quiet", "quiver", "q"};

    /**
     * Fetched in onPrepare; QuestionGameplay later uses it to show the middle_line attachment.
     */
    private SpineAnimationEntity3 scene;

    public QFamilyWorld(QFamilyAsset asset) {
        super(asset);
    }

    /**
     * Wraps a word into an asset name, so "queen" becomes "q_family_queen_z"; buildRound uses it
     * to create the round's word voice.
     */
    private String buildName(String name) {
        return "q_family_" + name + "_z";
    }

    /**
     * startStages runs these in the listed order, so the question gameplay begins only after the
     * cutscene, intro, confirm and ready-go stages.
     */
    private void startCutscene() {
        startStages(new CutsceneStage().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new QuestionGameplay());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        // The cutscene platform gets the same sky and stage regions, draw-order range and slot
        // keywords that buildActions gives the two gameplay platforms.
        SpineAnimationEntity3 platform = (SpineAnimationEntity3) getEntity("cutscene_platform");
        platform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        platform.setRegion("stage_1", asset.getTextureRegion("stage"));
        platform.setRegion("stage_2", asset.getTextureRegion("stage"));
        platform.setRegion("stage_3", asset.getTextureRegion("stage"));
        platform.setRegion("stage_4", asset.getTextureRegion("stage"));
        // Stretches the bg bone to the world width plus a small margin. With a 1600-wide world the
        // scale is 1600 / 1200 + 0.01 ≈ 1.343.
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(platform.findBone("bg"), getWorldWidth() / 1200f + 0.01f);
        // The platform and yy start at z-order 1, and the hint and cover at 3. CutsceneStage later
        // lifts yy to 2, above the platform but still under the hint and cover.
        platform.setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(3);
        getEntity("cover").setZOrder(3);

        ((SpineAnimationEntity3) getEntity("cutscene_platform")).setDrawOrderRange("layer_actor", 0, 1);
        ((SpineAnimationEntity3) getEntity("cutscene_platform")).setSlotKeyword(1, "idle_1");
        ((SpineAnimationEntity3) getEntity("cutscene_platform")).setSlotKeyword(2, "idle_2");
        ((SpineAnimationEntity3) getEntity("cutscene_platform")).setSlotKeyword(3, "idle_3");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene_1 animation is started on every entity before the stages are queued.
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The opening cutscene. When it finishes, it takes the platform, hint, yy and cover entities
     * out of the world.
     */
    private class CutsceneStage extends FluentSpineStage {

        /**
         * Called on the "change_layer" event. Order 2 puts yy above the platform (1) and below the
         * hint and cover (3).
         */
        private void raiseYy() {
            getEntity("yy").setZOrder(2);
        }

        /**
         * Built through the finish supplier, so the four cutscene entities are removed in one
         * instant step only when the stage ends.
         */
        private Action createPlatformAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(
                            getEntity("cutscene_platform"),
                            getEntity("cutscene_hint"),
                            getEntity("yy"),
                            getEntity("cover"));
                }
            };
        }

        @Override
        public void prepare() {
            QFamilyWorld.this.enable();

            CutsceneStage $this = this;
            // Registers the yy layer change under the "change_layer" key. Creating the removal
            // action is deferred to the stage's finish by handing over a supplier rather than an
            // action.
            putRunnable("change_layer", false, () -> $this.raiseYy());
            setFinishActionSupplier(() -> $this.createPlatformAction());
        }
    }

    /**
     * Holds all round state. buildRound lays out and plays a round, and resolveRound reads the
     * outcome. The targets, the previous answer slots and the wrong flags carry over between these
     * steps.
     */
    private class QuestionGameplay extends AutoPlayStage {

        /**
         * Created in buildActions before the first round. Its values start at 1, so buildRound
         * subtracts one before indexing WORDS.
         */
        private ShuffleBag<Integer> indexBag;
        /**
         * Levels 1–2 show one wrong word per side, levels 3–4 show two, and level 5 and above show
         * three. Only advanceLevel raises it.
         */
        private int level = 1;
        private float moveDuration = INITIAL_MOVE_DURATION;
        /**
         * Slot number of the previous round's correct answer on each side. It is 0 before the
         * first round, which selects the unrestricted pick in buildRound.
         */
        private int leftAnswer;
        private int rightAnswer;
        private ManagedSound parentSound;
        private ManagedSound childSound;
        /**
         * Set by the check action when a character misses its target. Only resetRound clears them.
         * That is enough, because advanceLevel is reached only when both are already false, and a
         * single miss finishes the stage.
         */
        private boolean leftWrong;
        private boolean rightWrong;

        private SpineAnimationEntity3 leftPlatform;
        private SpineAnimationEntity3 rightPlatform;
        private SpineAnimationEntity3 leftCharacter;
        private SpineAnimationEntity3 rightCharacter;

        /**
         * Filled from each platform's stage_$ bone slots. An answer slot number n maps to list
         * position n - 1.
         */
        private List<BoneSlotEntity> leftStageSlots;
        private List<BoneSlotEntity> rightStageSlots;
        /**
         * The stage slot that holds this round's correct word on each side. They are null until
         * the first round is laid out, and autoPlay waits for both before posting hints.
         */
        private BoneSlotEntity leftTarget;
        private BoneSlotEntity rightTarget;

        /**
         * Index 0 is the btn_left slot, which updateCharacters treats as the go button; index 1 is
         * btn_right.
         */
        private List<BoneSlotEntity> leftButtons;
        private List<BoneSlotEntity> rightButtons;
        /**
         * Buttons currently held, newest first. onPress inserts at index 0 and onRelease removes
         * the released button, so when both are held the one pressed last sets the direction.
         */
        private List<BoneSlotEntity> leftPressed;
        private List<BoneSlotEntity> rightPressed;

        /**
         * Chains one round's three timed actions: show the words and play the question, count
         * down, then check and score. resolveRound runs once the whole chain has finished.
         */
        private void buildRound() {
            final QuestionGameplay $this = this;
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        // Plays the shared clip together with this round's word voice. When
                        // playback completes the first action stops, which moves the chain on to
                        // the countdown.
                        private void playQuestion(String word) {
                            playEffectVariants("q_family_10_z", asset.createVoice(buildName(word)))
                                    .setTask(new Runnable() {
                                        @Override
                                        public void run() {
                                            stopAction();
                                        }
                                    });
                        }

                        private void playSelectOut() {
                            createSoundNamed("select_out_1");
                        }

                        private void stopAction() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // Choose the game level.
                            // `pairs` is the number of wrong answers on each side.
                            final int pairs;
                            // For example, at level 3 pairs is 2, so each side shows three words:
                            // the correct one and two others.
                            if (level <= 2) {
                                pairs = 1;
                            } else if (level <= 4) {
                                pairs = 2;
                            } else {
                                pairs = 3;
                            }

                            // Choose the correct word.
                            int index = indexBag.next();
                            // Bag values start at 1, so subtracting one maps them onto WORDS.
                            String word = WORDS[index - 1];

                            // Sample other words for the game.
                            ShuffleBag<String> others = new ShuffleBag<>(
                                    ArrayUtils.sampleExcluding(WORDS, pairs, word));

                            // Choose the left correct answer and wrong answers.
                            int leftCorrect;
                            // The first round has no previous answer, so the pick is unrestricted.
                            // Later rounds pick from a three-slot sample taken with last round's
                            // slot excluded.
                            if (leftAnswer == 0) {
                                leftCorrect = RandomUtil.pickFrom(1, 4);
                            } else {
                                leftCorrect = RandomUtil.pickFromList(
                                        ListUtils.sampleExcludingArray(
                                                List.of(1, 2, 3, 4), 3, leftAnswer));
                            }
                            // Takes pairs + 1 slot numbers with leftCorrect among them. The loop
                            // below sets leftTarget only when it reaches the slot equal to
                            // leftCorrect.
                            List<Integer> leftAnswers = ListUtils.sampleIntoArray(
                                    List.of(1, 2, 3, 4),
                                    pairs + 1, leftCorrect);

                            // Choose the right correct answer and wrong answers.
                            int rightCorrect;
                            if (rightAnswer == 0) {
                                rightCorrect = RandomUtil.pickFrom(1, 4);
                            } else {
                                rightCorrect = RandomUtil.pickFromList(
                                        ListUtils.sampleExcludingArray(
                                                List.of(1, 2, 3, 4),
                                                3, rightAnswer));
                            }
                            List<Integer> rightAnswers = ListUtils.sampleIntoArray(
                                    List.of(1, 2, 3, 4),
                                    pairs + 1, rightCorrect);

                            // Create the left questions.
                            for (int answer : leftAnswers) {
                                // Each shown slot gets an item attachment, either the correct word
                                // or a wrong one. Its block and item slots then tween type 2 to 1
                                // over 0.2 s, hold for moveDuration, and yoyo back once.
                                String name1 = "question_" + answer + "_block";
                                String name2 = "question_" + answer + "_item";
                                if (answer == leftCorrect) {
                                    leftPlatform.setAttachment(name2, "question_" + word);
                                    // This is the stage slot the left character has to be standing
                                    // on when the check action runs.
                                    leftTarget = leftStageSlots.get(answer - 1);
                                } else {
                                    // Both sides draw their wrong words from the same others bag,
                                    // which holds pairs words sampled without the correct word.
                                    leftPlatform.setAttachment(name2, "question_" + others.next());
                                }
                                Tween.to(leftPlatform.findSlotByName(name1), 2, 0.2f).target(1)
                                        .repeatYoyo(1, moveDuration).start(getActionTarget());
                                Tween.to(leftPlatform.findSlotByName(name2), 2, 0.2f).target(1)
                                        .repeatYoyo(1, moveDuration).start(getActionTarget());
                            }

                            // Create the right questions.
                            for (int answer : rightAnswers) {
                                // Mirrors the left loop for the right platform, using rightCorrect
                                // and setting rightTarget.
                                String name1 = "question_" + answer + "_block";
                                String name2 = "question_" + answer + "_item";
                                if (answer == rightCorrect) {
                                    rightPlatform.setAttachment(name2, "question_" + word);
                                    rightTarget = rightStageSlots.get(answer - 1);
                                } else {
                                    rightPlatform.setAttachment(name2, "question_" + others.next());
                                }
                                Tween.to(rightPlatform.findSlotByName(name1), 2, 0.2f).target(1)
                                        .repeatYoyo(1, moveDuration).start(getActionTarget());
                                Tween.to(rightPlatform.findSlotByName(name2), 2, 0.2f).target(1)
                                        .repeatYoyo(1, moveDuration).start(getActionTarget());
                            }

                            // Sound timing: select_in plays now, select_out plays when the blocks
                            // start hiding after moveDuration, and the question plays 0.5 s after
                            // that. With moveDuration 3, that is at 3 s and 3.5 s.
                            createSoundNamed("select_in_3");
                            delayRun(new Runnable() {
                                @Override
                                public void run() {
                                    playSelectOut();
                                }
                            }, moveDuration);

                            // Saved so the next round's pick leaves these slots out.
                            leftAnswer = leftCorrect;
                            rightAnswer = rightCorrect;

                            delayRun(new Runnable() {
                                @Override
                                public void run() {
                                    playQuestion(word);
                                }
                            }, moveDuration + 0.5f);

                            // Enables the world for the round; the check action disables it again.
                            QFamilyWorld.this.enable();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        private void playCountdown() {
                            createSoundNamed("countdown");
                        }

                        private void stopAction() {
                            stop();
                        }

                        // Runs the countdown. progress_in plays while both platforms switch to the
                        // progress animation, a countdown sound plays at 0, 1 and 2 s, and the
                        // action stops itself at 3 s.
                        @Override
                        public void execute() {
                            createSoundNamed("progress_in");
                            leftPlatform.setAnimationName("progress");
                            leftPlatform.createMoveTween(1, 3);
                            rightPlatform.setAnimationName("progress");
                            rightPlatform.createMoveTween(1, 3);

                            scheduleRun(new Runnable() {
                                @Override
                                public void run() {
                                    playCountdown();
                                }
                            }, 0, 1, 2);

                            delayRun(new Runnable() {
                                @Override
                                public void run() {
                                    stopAction();
                                }
                            }, 3);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        private void finishLeftCorrect() {
                            leftCharacter.setTrackAnimation(0, "0_idle").loop();
                            setDelay(0.25f);
                        }

                        private void delayLeftWrong() {
                            setDelay(0.25f);
                        }

                        private void finishRightCorrect() {
                            rightCharacter.setTrackAnimation(0, "0_idle").loop();
                            setDelay(0.25f);
                        }

                        private void delayRightWrong() {
                            setDelay(0.25f);
                        }

                        private void delayCorrectAll() {
                            setDelay(0.5f);
                        }

                        private void delayWrongAll() {
                            setDelay(0.5f);
                        }

                        private void playWater() {
                            createSoundNamed("water");
                        }

                        // Scores the round: it slides the wrong slots away, shows the target
                        // again, plays each character's result animation and queues the voice and
                        // effect sounds.
                        @Override
                        public void execute() {
                            // Stops every running Audio action before the result sounds. Disabling
                            // the world makes updateCharacters stop forcing idle, so the result
                            // animations are not replaced.
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                            QFamilyWorld.this.disable();
                            // Non-target slots slide half the world height along X after a 0.433 s
                            // delay: left slots toward negative X and right slots toward positive
                            // X. returnSlots reverses these offsets. The target slot instead
                            // tweens its block and item back to 1 so they show.
                            for (BoneSlotEntity stage : leftStageSlots) {
                                if (stage != leftTarget) {
                                    stage.tweenX(
                                            stage.getX() - getWorldHeight() / 2, 0.5f)
                                            .delay(0.43333334f)
                                            .ease(Quad.OUT);
                                    continue;
                                }
                                // The slot's tag holds its answer number, which names its block
                                // and item slots.
                                int answer = (Integer) stage.getTag();
                                String name1 = "question_" + answer + "_block";
                                String name2 = "question_" + answer + "_item";
                                Tween.to(leftPlatform.findSlotByName(name1), 2, 0.2f).target(1)
                                        .start(getActionTarget());
                                Tween.to(leftPlatform.findSlotByName(name2), 2, 0.2f).target(1)
                                        .start(getActionTarget());
                            }
                            for (BoneSlotEntity stage : rightStageSlots) {
                                if (stage != rightTarget) {
                                    stage.tweenX(
                                            stage.getX() + getWorldHeight() / 2, 0.5f)
                                            .delay(0.43333334f)
                                            .ease(Quad.OUT);
                                    continue;
                                }
                                int answer = (Integer) stage.getTag();
                                String name1 = "question_" + answer + "_block";
                                String name2 = "question_" + answer + "_item";
                                Tween.to(rightPlatform.findSlotByName(name1), 2, 0.2f).target(1)
                                        .start(getActionTarget());
                                Tween.to(rightPlatform.findSlotByName(name2), 2, 0.2f).target(1)
                                        .start(getActionTarget());
                            }

                            // A side counts as correct only if its character's position lies
                            // inside that side's target slot.
                            if (leftTarget.containsVector(leftCharacter.getPosition())) {
                                leftCharacter.setAnimation(RandomUtil.pickFrom(
                                        "effect_right_1",
                                        "effect_right_2",
                                        "effect_right_3"))
                                        .setTask(new Runnable() {
                                            @Override
                                            public void run() {
                                                finishLeftCorrect();
                                            }
                                        });
                            } else {
                                // resolveRound reads this flag after the chain ends. Each
                                // character's completion callback sets the action's delay to 0.25
                                // s.
                                leftWrong = true;
                                leftCharacter.setAnimation("effect_wrong")
                                        .setTask(new Runnable() {
                                            @Override
                                            public void run() {
                                                delayLeftWrong();
                                            }
                                        });
                            }
                            if (rightTarget.containsVector(rightCharacter.getPosition())) {
                                rightCharacter.setAnimation(RandomUtil.pickFrom(
                                        "effect_right_1",
                                        "effect_right_2",
                                        "effect_right_3"))
                                        .setTask(new Runnable() {
                                            @Override
                                            public void run() {
                                                finishRightCorrect();
                                            }
                                        });
                            } else {
                                rightWrong = true;
                                rightCharacter.setAnimation("effect_wrong")
                                        .setTask(new Runnable() {
                                            @Override
                                            public void run() {
                                                delayRightWrong();
                                            }
                                        });
                            }

                            // Any miss picks a wrong voice, and only two hits pick a right voice.
                            // Either voice's completion sets the delay to 0.5 s.
                            if (leftWrong || rightWrong) {
                                playEffectNamed(RandomUtil.pickFrom(
                                        "wrong_sorry_$",
                                        "wrong_game_over_$",
                                        "wrong_aiya_$",
                                        "wrong_zaogao_$",
                                        "wrong_oops_$"))
                                        .setTask(new Runnable() {
                                            @Override
                                            public void run() {
                                                delayWrongAll();
                                            }
                                        });
                            } else {
                                playEffectNamed(RandomUtil.pickFrom(
                                        "right_yippee_$",
                                        "right_great_$",
                                        "right_yay_$",
                                        "right_super_$",
                                        "right_right_$",
                                        "right_thats_right_$",
                                        "right_hooray_$",
                                        "right_fantastic_$",
                                        "right_you_did_it_$",
                                        "right_awesome_$"))
                                        .setTask(new Runnable() {
                                            @Override
                                            public void run() {
                                                delayCorrectAll();
                                            }
                                        });
                            }

                            // Play additional sounds.
                            if (!leftWrong || !rightWrong) {
                                // The match sounds play when at least one side is correct. The
                                // water sound follows 0.5 s later when at least one side missed,
                                // so a split result plays both.
                                createSoundNamed("light_match");
                                createSoundNamed(RandomUtil.pickFrom(
                                        "right_answer_32", "right_answer_30",
                                        "right_answer_1", "right_answer_18",
                                        "right_answer_23"));
                            }
                            createSoundNamed("stone_out");
                            if (leftWrong || rightWrong) {
                                delayRun(new Runnable() {
                                    @Override
                                    public void run() {
                                        playWater();
                                    }
                                }, 0.5f);
                            }
                        }
                    })
                    .setTask(new Runnable() {
                        @Override
                        public void run() {
                            // Runs after the chained actions have all finished, so the wrong flags
                            // are final for this round.
                            $this.resolveRound();
                        }
                    })
                    .startIn(asActionRoot());
        }

        /**
         * If both missed, a voice plays and then retryAfterBothWrong replays the same level. If
         * both hit, the slots return at 1 s and the next level starts at 1.5 s. If exactly one
         * missed, the other player is celebrated, "child" when the left missed and "parent" when
         * the right missed, and then the stage finishes.
         */
        private void resolveRound() {
            final QuestionGameplay $this = this;
            if (leftWrong && rightWrong) {
                playEffectNamed("q_family_9_yangyang")
                        .setTask(new Runnable() {
                            @Override
                            public void run() {
                                $this.retryAfterBothWrong();
                            }
                        });
            } else if (!leftWrong && !rightWrong) {
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        $this.returnSlotsOnly();
                    }
                }, 1);
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        $this.advanceLevel();
                    }
                }, 1.5f);
            } else if (leftWrong) {
                celebrateWinners(List.of("child"), new Runnable() {
                    @Override
                    public void run() {
                        $this.finishAfterLeftWrong();
                    }
                });
            } else {
                celebrateWinners(List.of("parent"), new Runnable() {
                    @Override
                    public void run() {
                        $this.finishAfterRightWrong();
                    }
                });
            }
        }

        private void finishAfterLeftWrong() {
            finish();
        }

        private void finishAfterRightWrong() {
            finish();
        }

        /**
         * Puts the slots and characters back, then rebuilds the round after 0.5 s, the same length
         * as the return tweens.
         */
        private void retryAfterBothWrong() {
            returnSlots();
            resetCharacters();
            final QuestionGameplay $this = this;
            delayRun(new Runnable() {
                @Override
                public void run() {
                    $this.resetRound();
                }
            }, 0.5f);
        }

        private void returnSlotsOnly() {
            returnSlots();
        }

        /**
         * Raises the level and shortens moveDuration by 0.2 s without going below
         * MIN_MOVE_DURATION. For example, 0.7 becomes max(0.5, 0.6) = 0.6 and stays there.
         */
        private void advanceLevel() {
            level++;
            moveDuration = Math.max(moveDuration - 0.2f, MIN_MOVE_DURATION);
            buildRound();
        }

        /**
         * Both flags must be cleared before rebuilding, otherwise the next check would keep the
         * old misses.
         */
        private void resetRound() {
            leftWrong = false;
            rightWrong = false;
            buildRound();
        }

        /**
         * Called every frame by the update listener. The newest held button sets the direction. On
         * the left, go lowers Y and sets yy_control's scale to -0.22, and back raises Y with 0.22.
         * On the right the Y direction is reversed.
         */
        private void updateCharacters(BoneSlotEntity leftGo, BoneSlotEntity rightGo,
                                      GameWorld world, float delta) {
            // Update the left character.
            if (!leftPressed.isEmpty()) {
                if (leftPressed.get(0) == leftGo) {
                    // The step is MOVE_DISTANCE * delta, so at delta 0.02 the character moves 12
                    // units.
                    leftCharacter.setY(leftCharacter.getY() - MOVE_DISTANCE * delta);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(leftCharacter.findBone("yy_control"), -0.22f);
                } else {
                    leftCharacter.setY(leftCharacter.getY() + MOVE_DISTANCE * delta);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(leftCharacter.findBone("yy_control"), 0.22f);
                }
                // The walk starts only if track 0 is not already playing it, so holding a button
                // does not restart the animation every frame.
                if (!leftCharacter.isAnimationPlaying(0, "45_walk")) {
                    leftCharacter.setTrackAnimation(0, "45_walk").timeScale(2);
                }
                // The looping parent run sound plays while the character moves and stops once no
                // left button is held.
                if (!parentSound.isPlaying()) {
                    parentSound.play();
                }
            } else {
                // Idle is forced only while the world is enabled, so the check phase, which
                // disables it, keeps the result animations.
                if (QFamilyWorld.this.isEnabled() && !leftCharacter.isAnimationPlaying(0, "0_idle")) {
                    leftCharacter.setTrackAnimation(0, "0_idle").loop();
                }
                if (parentSound.isPlaying()) {
                    parentSound.stop();
                }
            }
            // Keeps Y within 350 units of the world's vertical centre. With a 720-high world that
            // range is 10 to 710.
            leftCharacter.setY(MathUtil.clamp(leftCharacter.getY(),
                    getWorldHeight() / 2 - 350, getWorldHeight() / 2 + 350));
            // Cancels the character's tweens on every frame, after the step and clamp.
            leftCharacter.stopTweens();

            // Update the right character.
            if (!rightPressed.isEmpty()) {
                if (rightPressed.get(0) == rightGo) {
                    rightCharacter.setY(rightCharacter.getY() + MOVE_DISTANCE * delta);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(rightCharacter.findBone("yy_control"), -0.22f);
                } else {
                    rightCharacter.setY(rightCharacter.getY() - MOVE_DISTANCE * delta);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(rightCharacter.findBone("yy_control"), 0.22f);
                }
                // Same walk handling as the left side, except this walk is also set to loop.
                if (!rightCharacter.isAnimationPlaying(0, "45_walk")) {
                    rightCharacter.setTrackAnimation(0, "45_walk").timeScale(2).loop();
                }
                if (!childSound.isPlaying()) {
                    childSound.play();
                }
            } else {
                if (QFamilyWorld.this.isEnabled() && !rightCharacter.isAnimationPlaying(0, "0_idle")) {
                    rightCharacter.setTrackAnimation(0, "0_idle").loop();
                }
                if (childSound.isPlaying()) {
                    childSound.stop();
                }
            }
            // Same 350-unit clamp around the vertical centre as the left character.
            rightCharacter.setY(MathUtil.clamp(rightCharacter.getY(),
                    getWorldHeight() / 2 - 350, getWorldHeight() / 2 + 350));
            rightCharacter.stopTweens();
        }

        /**
         * Restores the 0.22 facing scale and the mouth attachment, and tweens each character half
         * the world height outward along X with Back.OUT, left toward negative and right toward
         * positive. It then loops idle.
         */
        private void resetCharacters() {
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(leftCharacter.findBone("yy_control"), 0.22f);
            leftCharacter.setAttachment("mouth_45", "cz5");
            leftCharacter.tweenX(leftCharacter.getX() - getWorldHeight() / 2, 0.5f)
                    .ease(aurelienribon.tweenengine.equations.Back.OUT);
            leftCharacter.setTrackAnimation(0, "0_idle").loop();

            com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(rightCharacter.findBone("yy_control"), 0.22f);
            rightCharacter.setAttachment("mouth_45", "cz5");
            rightCharacter.tweenX(rightCharacter.getX() + getWorldHeight() / 2, 0.5f)
                    .ease(aurelienribon.tweenengine.equations.Back.OUT);
            rightCharacter.setTrackAnimation(0, "0_idle").loop();
        }

        /**
         * Undoes the check action's slide: non-target slots tween back by half the world height in
         * the opposite direction, and the target's block and item tween type 2 back to 0. It has
         * to follow a check so that the offsets cancel out.
         */
        private void returnSlots() {
            for (BoneSlotEntity stage : leftStageSlots) {
                if (stage != leftTarget) {
                    stage.tweenX(
                            stage.getX() + getWorldHeight() / 2, 0.5f)
                            .ease(aurelienribon.tweenengine.equations.Back.OUT);
                    continue;
                }
                int answer = (Integer) stage.getTag();
                String name1 = "question_" + answer + "_block";
                String name2 = "question_" + answer + "_item";
                Tween.to(leftPlatform.findSlotByName(name1), 2, 0.2f).target(0)
                        .start(getActionTarget());
                Tween.to(leftPlatform.findSlotByName(name2), 2, 0.2f).target(0)
                        .start(getActionTarget());
            }
            for (BoneSlotEntity stage : rightStageSlots) {
                if (stage != rightTarget) {
                    stage.tweenX(
                            stage.getX() - getWorldHeight() / 2, 0.5f)
                            .ease(aurelienribon.tweenengine.equations.Back.OUT);
                    continue;
                }
                int answer = (Integer) stage.getTag();
                String name1 = "question_" + answer + "_block";
                String name2 = "question_" + answer + "_item";
                Tween.to(rightPlatform.findSlotByName(name1), 2, 0.2f).target(0)
                        .start(getActionTarget());
                Tween.to(rightPlatform.findSlotByName(name2), 2, 0.2f).target(0)
                        .start(getActionTarget());
            }
            createSoundNamed("stone_in");
        }

        /**
         * Autoplay hint with a 15-unit dead band around the target's Y: it presses the button that
         * moves the character toward the target. For example, with the left target at Y 400 and
         * the character at 380, 380 < 385, so leftBack is pressed and updateCharacters moves the
         * character up.
         */
        private void updateStageSlots() {
            BoneSlotEntity leftGo = leftButtons.get(0);
            BoneSlotEntity leftBack = leftButtons.get(1);
            if (leftCharacter.getY() < leftTarget.getY() - 15) {
                world3.pressEntity(leftBack);
            } else if (leftCharacter.getY() > leftTarget.getY() + 15) {
                world3.pressEntity(leftGo);
            } else {
                // Inside the dead band, dragToEntity is called on both buttons rather than
                // pressEntity.
                world3.dragToEntity(leftGo);
                world3.dragToEntity(leftBack);
            }
            BoneSlotEntity rightGo = rightButtons.get(0);
            BoneSlotEntity rightBack = rightButtons.get(1);
            // The right side uses the reversed mapping: below the band it presses rightGo, which
            // raises Y, and above the band it presses rightBack.
            if (rightCharacter.getY() < rightTarget.getY() - 15) {
                world3.pressEntity(rightGo);
            } else if (rightCharacter.getY() > rightTarget.getY() + 15) {
                world3.pressEntity(rightBack);
            } else {
                world3.dragToEntity(rightGo);
                world3.dragToEntity(rightBack);
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms on the calling thread. Slot hints are posted to Plugins.threadExecutor
            // only once both targets exist, which is after the first round has been laid out.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // finish is called only after a round in which exactly one side missed, so that is
            // what ends this loop.
            while (!isFinished()) {
                if (leftTarget != null && rightTarget != null) {
                    final QuestionGameplay $this = this;
                    Plugins.threadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            $this.updateStageSlots();
                        }
                    });
                }
                Thread.sleep(50);
            }
        }

        /**
         * Runs once to set up the gameplay: audio, two mirrored platforms and characters, their
         * stage slots and buttons, the per-frame update listener and the word bag. It then starts
         * the first round.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_19");
            createSoundNamed("bg_idle_bird_1").loop();

            // Both run sounds loop, so updateCharacters only has to start and stop them.
            parentSound = asset.getSound("run_idle_parent");
            parentSound.setLooping(true);
            childSound = asset.getSound("run_idle_child");
            childSound.setLooping(true);

            scene.setAttachment("middle_line", "middle_line");
            leftPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
            leftPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
            leftPlatform.setRegion("stage_1", asset.getTextureRegion("stage"));
            leftPlatform.setRegion("stage_2", asset.getTextureRegion("stage"));
            leftPlatform.setRegion("stage_3", asset.getTextureRegion("stage"));
            leftPlatform.setRegion("stage_4", asset.getTextureRegion("stage"));
            // The platforms sit 386 units either side of centre, turned 90 and -90 degrees, each
            // with its own mask renderer. The characters sit 420 units out with matching
            // rotations.
            leftPlatform.setPosition(getWorldWidth() / 2 - 386, getWorldHeight() / 2);
            leftPlatform.setRotation(90);
            leftPlatform.addRenderer(parentMask);
            addEntity(leftPlatform);
            leftPlatform.setDrawOrderRange("layer_actor", 0, 1);
            leftPlatform.setSlotKeyword(1, "idle_1");
            leftPlatform.setSlotKeyword(2, "idle_2");
            leftPlatform.setSlotKeyword(3, "idle_3");
            rightPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
            rightPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
            rightPlatform.setRegion("stage_1", asset.getTextureRegion("stage"));
            rightPlatform.setRegion("stage_2", asset.getTextureRegion("stage"));
            rightPlatform.setRegion("stage_3", asset.getTextureRegion("stage"));
            rightPlatform.setRegion("stage_4", asset.getTextureRegion("stage"));
            rightPlatform.setPosition(getWorldWidth() / 2 + 386, getWorldHeight() / 2);
            rightPlatform.setRotation(-90);
            rightPlatform.addRenderer(childMask);
            addEntity(rightPlatform);
            rightPlatform.setDrawOrderRange("layer_actor", 0, 1);
            rightPlatform.setSlotKeyword(1, "idle_1");
            rightPlatform.setSlotKeyword(2, "idle_2");
            rightPlatform.setSlotKeyword(3, "idle_3");

            leftCharacter = new SpineAnimationEntity3(asset.getSpine3("yy"));
            leftCharacter.setPosition(getWorldWidth() / 2 - 420, getWorldHeight() / 2);
            leftCharacter.setRotation(90);
            addEntity(leftCharacter);
            rightCharacter = new SpineAnimationEntity3(asset.getSpine3("yy"));
            rightCharacter.setPosition(getWorldWidth() / 2 + 420, getWorldHeight() / 2);
            rightCharacter.setRotation(-90);
            addEntity(rightCharacter);

            // buildRound indexes these lists by answer - 1 and reads each slot's tag at the check.
            leftStageSlots = leftPlatform.findBoneSlots("stage_$");
            rightStageSlots = rightPlatform.findBoneSlots("stage_$");

            final BoneSlotEntity leftGo = leftPlatform.getBoneSlot("btn_left");
            leftButtons = List.of(leftGo, leftPlatform.getBoneSlot("btn_right"));
            leftPressed = new ArrayList<>();
            for (BoneSlotEntity button : leftButtons) {
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        // Inserting at the front makes the newest press the one updateCharacters
                        // follows; every press also plays the button sound.
                        leftPressed.add(0, entity);
                        createSoundNamed("button_in_2");
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        // Removes only the released button, so if the other one is still held it
                        // takes over the direction.
                        leftPressed.remove(entity);
                    }
                });
                // A second listener on each button adds a 0.9 scale while it is pressed.
                button.addTouchListener(new ScaleTouchHandler<BoneSlotEntity>(0.9f));
            }

            final BoneSlotEntity rightGo = rightPlatform.getBoneSlot("btn_left");
            rightButtons = List.of(rightGo, rightPlatform.getBoneSlot("btn_right"));
            rightPressed = new ArrayList<>();
            for (BoneSlotEntity button : rightButtons) {
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        rightPressed.add(0, entity);
                        createSoundNamed("button_in_2");
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        rightPressed.remove(entity);
                    }
                });
                button.addTouchListener(new ScaleTouchHandler<BoneSlotEntity>(0.9f));
            }

            final QuestionGameplay $this = this;
            // Runs updateCharacters every frame, passing in the go buttons captured here.
            addUpdateListener((world, delta) -> $this.updateCharacters(leftGo, rightGo, world, delta));

            // Positions start at 1, matching the index - 1 lookup in buildRound.
            indexBag = new ShuffleBag<>(ArrayUtils.rangeArray(1, WORDS.length));
            // Starts the first round; later rounds come from advanceLevel and resetRound.
            buildRound();
        }
    }
}

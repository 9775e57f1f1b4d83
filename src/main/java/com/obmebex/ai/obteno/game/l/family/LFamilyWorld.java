/*
 * Builds a two-sided letter-matching game on the shared family-game base. onPrepare skins the
 * cutscene and scene entities, and start plays cutscene_1 on every entity and then queues five
 * stages that end in GameplayStage. In GameplayStage, each round reveals one target word from
 * L_WORDS plus distractors on two mirrored platforms, and each side moves its character along y
 * with two hold buttons toward the block that holds the target. A three-step chained action
 * reveals the blocks, runs a countdown, then checks whether each character stands inside its
 * selected block and sets that side's flag when it does not. judgeRound then retries the round,
 * advances to a faster round, or celebrates the side whose flag stayed clear; the static accessors
 * at the end read and write GameplayStage fields for startRound and the judge step.
 */
package com.obmebex.ai.obteno.game.l.family;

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

public class LFamilyWorld extends BaseFamilyGameWorld<LFamilyGame, LFamilyAsset> {
    /**
     * Floor for duration. nextRound subtracts 0.2 s per round and never goes below this, so from
     * round 13 on the reveal lasts about 0.6 s.
     */
    private static final float MIN_DURATION = 0.6f; //最短显示时间
    /**
     * Vertical speed in world units per second while a button is held. moveCharacters multiplies
     * it by the frame delta, so 600 × 0.016 moves a character 9.6 units in one 60 fps frame.
     */
    private static final float SLIDE_DISTANCE = 600;
    /**
     * Starting reveal time in seconds for round 1. Each block tween holds this long before
     * reversing, and the target voice starts 0.5 s after that.
     */
    private static final float DEFAULT_DURATION = 3;

    /**
     * Main scene skeleton, kept in a field so getScene can hand it to GameplayStage, which shows
     * its middle_line attachment.
     */
    private SpineAnimationEntity3 sceneEntity;

    public LFamilyWorld(LFamilyAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The bg region is swapped in here, before any stage runs, so the scene already shows this
        // game's background when the cutscene starts.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // The cutscene platform gets the same sky region and four stage regions as the gameplay
        // platforms built in buildActions, with all four stage slots sharing one texture.
        SpineAnimationEntity3 cutscenePlatform = (SpineAnimationEntity3) getEntity("cutscene_platform");
        cutscenePlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        cutscenePlatform.setRegion("stage_1", asset.getTextureRegion("stage"));
        cutscenePlatform.setRegion("stage_2", asset.getTextureRegion("stage"));
        cutscenePlatform.setRegion("stage_3", asset.getTextureRegion("stage"));
        cutscenePlatform.setRegion("stage_4", asset.getTextureRegion("stage"));
        // Stretches the bg bone to the world width, with 1200 as the base width. A 1920-wide world
        // gives 1920 / 1200 + 0.01 = 1.61, and the 0.01 makes it slightly wider than an exact fit.
        cutscenePlatform.findBone("bg").setScaleX(getWorldWidth() / 1200 + 0.01f);
        cutscenePlatform.setZOrder(1);

        // Cutscene layering: the platform and yy sit at z-order 1, and the hint and cover at 3.
        // CutsceneStage.showYy later lifts yy to 2, between them.
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(3);
        // The draw-order range and slot keywords set below repeat the setup that buildActions
        // applies to each gameplay platform.
        getEntity("cover").setZOrder(3);

        ((SpineAnimationEntity3)getEntity("cutscene_platform")).setDrawOrderRange("layer_actor", 0, 1);
        ((SpineAnimationEntity3)getEntity("cutscene_platform")).setSlotKeyword(1, "idle_1");
        ((SpineAnimationEntity3)getEntity("cutscene_platform")).setSlotKeyword(2, "idle_2");
        ((SpineAnimationEntity3)getEntity("cutscene_platform")).setSlotKeyword(3, "idle_3");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Every entity starts cutscene_1 at the moment the stage chain begins, and the first stage
        // carries the same name.
        playAnimationOnAll("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // region Navigation

    /**
     * 播放动画
     */
    private void playCutscene() {
        // The stages are passed in play order: cutscene, intro, confirmation, ready-go, then
        // gameplay. GameplayStage creates its platforms and characters only in buildActions.
        startStages(new CutsceneStage().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new GameplayStage());
    }


    // endregion

    // region Stage

    private class CutsceneStage extends FluentSpineStage {

        /**
         * Lifts yy from z-order 1 to 2, above the cutscene platform and still under the hint and
         * cover at 3. It runs when the runnable registered as change_layer fires.
         */
        private void showYy() {
            getEntity("yy").setZOrder(2);
        }

        /**
         * Supplied lazily through setFinishActionSupplier. When it runs, it removes all four
         * cutscene-only entities in one call, so none of them stay in the world during gameplay.
         */
        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    LFamilyWorld.this.removeEntities(getEntity("cutscene_platform"), getEntity("cutscene_hint"), getEntity("yy"), getEntity("cover"));
                }
            };
        }

        @Override
        public void prepare() {
            // Enables the world for the cutscene. GameplayStage later disables it in each judge
            // step, and its first round step enables it again.
            LFamilyWorld.this.enable();
            putRunnable("change_layer", false, this::showYy);
            setFinishActionSupplier(this::createCutsceneAction);
        }
    }

    /**
     * 玩法
     */
    private class GameplayStage extends AutoPlayStage {

        /**
         * Set to true in the judge step when that side's character ended outside its selected
         * block. judgeRound branches on the pair, and resetRound is the only place that clears
         * them.
         */
        private boolean leftAnswered;
        private boolean rightAnswered;
        /**
         * Yields 1-based word positions into L_WORDS. It is built in buildActions, and one value
         * is drawn per round.
         */
        private ShuffleBag<Integer> indexPicker;

        /**
         * Looping run sounds, one per side. moveCharacters plays a sound while a button on that
         * side is held and stops it when none is held.
         */
        private ManagedSound parentRunAnim;
        private ManagedSound childRunAnim;

        /**
         * The left platform carries parentMask and the right one childMask. A left miss leads to
         * the child win branch, and a right miss to the parent one.
         */
        private SpineAnimationEntity3 leftPlatform;
        private SpineAnimationEntity3 rightPlatform;
        private SpineAnimationEntity3 leftYy;
        private SpineAnimationEntity3 rightYy;

        /**
         * Block slots of each platform, found with the stage_$ pattern. startRound indexes them
         * with position - 1, so their order must follow positions 1 to 4.
         */
        private List<BoneSlotEntity> leftBlocks;
        private List<BoneSlotEntity> rightBlocks;
        /**
         * Block holding the target this round, per side. It stays null until startRound's first
         * step runs, and autoPlay checks for that before posting hints.
         */
        private BoneSlotEntity leftSelected;
        private BoneSlotEntity rightSelected;
        /**
         * Index 0 is the platform's btn_left and index 1 its btn_right. updateSlotPositions relies
         * on this order.
         */
        private List<BoneSlotEntity> leftButtons;
        private List<BoneSlotEntity> rightButtons;
        /**
         * Held buttons, newest first. onPress inserts at index 0 and onRelease removes the entry,
         * so with both buttons held the later press decides the direction.
         */
        private List<BoneSlotEntity> leftTouched;
        private List<BoneSlotEntity> rightTouched;

        /**
         * Previous round's target position, 1 to 4, or 0 before the first round. startRound reads
         * it to pick a different position and then writes the new one back.
         */
        private int leftTarget;
        private int rightTarget;
        /**
         * Round counter, starting at 1. Only nextRound increments it, so a retried round keeps its
         * difficulty.
         */
        private int round = 1;
        /**
         * Current reveal time. nextRound lowers it, and retryRound leaves it unchanged.
         */
        private float duration = DEFAULT_DURATION;


        // region Action

        /**
         * 开始每轮游戏
         */
        private void startRound() {
            // Three chained steps per round: reveal and voice, countdown, then judge. The chain's
            // completion calls judgeRound, which may start the next chain.
            new ChainedSequenceAction()
            .add(new TimedFunctionAction() {

                @Override
                public void execute() {

                    // Number of distractor words per side. Rounds 1–2 use 1, rounds 3–4 use 2, and
                    // later rounds 3, so remainder + 1 of the four blocks are shown. Round 3, for
                    // example, shows three blocks per side, one of them the target.
                    int remainder = 1;
                    if (round <= 2) {
                        remainder = 1;
                    } else if (round <= 4) {
                        remainder = 2;
                    } else {
                        remainder = 3;
                    }
                    // index is 1-based, hence the - 1; an index of 5 picks the fifth word.
                    int index = indexPicker.next();
                    String letterTarget = LFamilyWorld.getLetterWords()[index - 1];
                    // Distractors are sampled with the target passed as the exclusion. Both sides
                    // then draw from this one bag, remainder times each.
                    String[] letterOther = ArrayUtils.sampleExcluding(getLetterWords(), remainder, new String[]{letterTarget});
                    ShuffleBag<String> letters = new ShuffleBag<>(letterOther);

                    // This local shadows the field. The field keeps last round's position until
                    // setLeftTarget writes the new one below.
                    int leftTarget;
                    // In the first round the field is still 0, so the target starts at an end
                    // position, 1 or 4. Afterwards one of the three other positions is picked, so
                    // the target moves every round; a last target of 2 leaves 1, 3 or 4.
                    if (LFamilyWorld.getLeftTarget(GameplayStage.this) == 0) {
                        leftTarget = RandomUtil.pickFrom(new Integer[]{1, 4});
                    } else {
                        List<Integer> leftRest = ListUtils.sampleExcludingArray(List.of(1, 2, 3, 4), 3, new Integer[]{LFamilyWorld.getLeftTarget(GameplayStage.this)});
                        leftTarget = (int)RandomUtil.pickFromList(leftRest);
                    }
                    // Positions shown this round: remainder + 1 of the four, with the target
                    // passed in to be included.
                    List<Integer> leftList = ListUtils.sampleIntoArray(List.of(1, 2, 3, 4), remainder + 1, new Integer[]{leftTarget});

                    // Same choice for the right side, made independently, so the two targets can
                    // sit at different positions.
                    int rightTarget;
                    if (LFamilyWorld.getRightTarget(GameplayStage.this) == 0) {
                        rightTarget = RandomUtil.pickFrom(new Integer[]{1, 4});
                    } else {
                        List<Integer> rightRest = ListUtils.sampleExcludingArray(List.of(1, 2, 3, 4), 3, new Integer[]{LFamilyWorld.getRightTarget(GameplayStage.this)});
                        rightTarget = (int)RandomUtil.pickFromList(rightRest);
                    }
                    List<Integer> rightList = ListUtils.sampleIntoArray(List.of(1, 2, 3, 4), remainder + 1, new Integer[]{rightTarget});

                    // For each shown position, the item slot gets either the target word or the
                    // next distractor, and both the block and item slots are tweened in.
                    // leftSelected is assigned only when the position equals the target.
                    for (Integer item: leftList) {
                        String block = "question_" + item + "_block";
                        String question = "question_" + item + "_item";

                        if (item == leftTarget) {
                            leftPlatform.setAttachment(question, "question_" + letterTarget);
                            // Blocks are 0-indexed while positions are 1-based.
                            leftSelected = leftBlocks.get(item - 1);
                        } else {
                            leftPlatform.setAttachment(question, "question_" + letters.next());
                        }

                        // Tween of type 2 to 1 over 0.2 s. repeatYoyo(1, duration) plays it back
                        // once after holding for duration seconds.
                        Tween.to(leftPlatform.findSlotByName(block), 2, 0.2f).target(1F)
                                .repeatYoyo(1, duration)
                                .startIn(getActionTarget());
                        Tween.to(leftPlatform.findSlotByName(question), 2, 0.2f).target(1F)
                                .repeatYoyo(1, duration)
                                .startIn(getActionTarget());
                    }

                    // Mirror of the left loop for the right platform. It keeps drawing distractors
                    // from the same letters bag.
                    for (Integer item: rightList) {
                        String block = "question_" + item + "_block";
                        String question = "question_" + item + "_item";

                        if (item == rightTarget) {
                            rightPlatform.setAttachment(question, "question_" + letterTarget);
                            rightSelected = rightBlocks.get(item - 1);
                        } else {
                            rightPlatform.setAttachment(question, "question_" + letters.next());
                        }

                        Tween.to(rightPlatform.findSlotByName(block), 2, 0.2f).target(1F)
                                .repeatYoyo(1, duration)
                                .startIn(getActionTarget());
                        Tween.to(rightPlatform.findSlotByName(question), 2, 0.2f).target(1F)
                                .repeatYoyo(1, duration)
                                .startIn(getActionTarget());
                    }

                    // select_in_3 marks the reveal, and select_out_1 is timed to the moment the
                    // blocks start reversing.
                    createSoundNamed("select_in_3");

                    delayRun(new Runnable() {
                        @Override
                        public void run() {
                            createSoundNamed("select_out_1");
                        }
                    }, duration);

                    // The targets are stored only after both sides are laid out, so the next
                    // round's pick avoids these positions.
                    LFamilyWorld.setLeftTarget(GameplayStage.this, leftTarget);
                    LFamilyWorld.setRightTarget(GameplayStage.this, rightTarget);

                    // The target word's voice starts 0.5 s after the blocks begin to reverse.
                    // stop() is called from its completion, after which the countdown step
                    // follows.
                    delayRun(new Runnable() {
                        @Override
                        public void run() {
                            playEffectVariants("l_family_10_z", asset.createVoice(LFamilyWorld.getSoundName(LFamilyWorld.this, letterTarget)))
                                    .onComplete(new Runnable() {
                                        @Override
                                        public void run() {
                                            stop();
                                        }
                                    });
                        }
                    }, duration + 0.5f);

                    // Re-enables the world after the previous judge step disabled it. autoPlay's
                    // first loop also waits on this flag.
                    LFamilyWorld.this.enable();
                }
            })
            .add(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Countdown step: both platforms play progress, the countdown sound plays at
                    // 0, 1 and 2 s, and stop() ends the step after 3 s.
                    createSoundNamed("progress_in");

                    leftPlatform.setAnimationName("progress");
                    leftPlatform.createMoveTween(1, 3);

                    rightPlatform.setAnimationName("progress");
                    rightPlatform.createMoveTween(1, 3);

                    scheduleRun(new Runnable() {
                        @Override
                        public void run() {
                            createSoundNamed("countdown");
                        }
                    }, 0, 1, 2);

                    delayRun(new Runnable() {
                        @Override
                        public void run() {
                            stop();
                        }
                    }, 3);
                }
            })
            .add(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Judge step: all Audio actions are stopped and the world is disabled. While
                    // disabled, moveCharacters skips its switch back to 0_idle, so the hit and
                    // miss effects below are not overridden.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    LFamilyWorld.this.disable();

                    // Unselected blocks slide off by half the world height along x after 0.43 s,
                    // toward smaller x on the left and larger x on the right. The selected block's
                    // slots are tweened to 1 again, so only the answer stays shown.
                    for (BoneSlotEntity block: leftBlocks) {
                        if (block != leftSelected) {
                            block.tweenX(block.getX() - LFamilyWorld.this.getWorldHeight() / 2f, 0.5f)
                                    .delay(0.43333334f)
                                    .ease(Quad.OUT);
                        } else {
                            // The tag holds the block's 1-based position, which is used to rebuild
                            // its slot names.
                            int index = (int)block.getTag();

                            String block_name = "question_" + index + "_block";
                            String question = "question_" + index + "_item";

                            Tween.to(leftPlatform.findSlotByName(block_name), 2, 0.2f).target(1F)
                                    .startIn(getActionTarget());
                            Tween.to(leftPlatform.findSlotByName(question), 2, 0.2f).target(1F)
                                    .startIn(getActionTarget());
                        }
                    }

                    for (BoneSlotEntity block: rightBlocks) {
                        if (block != rightSelected) {
                            block.tweenX(block.getX() + LFamilyWorld.this.getWorldHeight() / 2f, 0.5f)
                                    .delay(0.43333334f)
                                    .ease(Quad.OUT);
                        } else {
                            int index = (int)block.getTag();

                            String block_name = "question_" + index + "_block";
                            String question = "question_" + index + "_item";

                            Tween.to(rightPlatform.findSlotByName(block_name), 2, 0.2f).target(1F)
                                    .startIn(getActionTarget());
                            Tween.to(rightPlatform.findSlotByName(question), 2, 0.2f).target(1F)
                                    .startIn(getActionTarget());

                        }
                    }

                    // Hit test: the character's position must lie inside the selected block. A
                    // miss sets that side's flag, which drives both the voice choice below and
                    // judgeRound.
                    if (leftSelected.containsVector(leftYy.getPosition())) {
                        leftYy.setAnimation(RandomUtil.pickFrom(
                                new String[]{"effect_right_1", "effect_right_2", "effect_right_3"}))
                                .onComplete(new Runnable() {
                                    @Override
                                    public void run() {
                                        leftYy.setTrackAnimation(0, "0_idle").loop();
                                        // After a hit effect, the character goes back to looping
                                        // 0_idle here, because the disabled world keeps
                                        // moveCharacters from doing it.
                                        setDelay(0.25f);
                                    }
                                });
                    } else {
                        LFamilyWorld.setLeftAnswered(GameplayStage.this, true);

                        leftYy
                                .setAnimation("effect_wrong")
                                .onComplete(new Runnable() {
                                    @Override
                                    public void run() {
                                        setDelay(.25f);
                                    }
                                });
                    }

                    // Same test for the right side, using its own block, character and flag.
                    if (rightSelected.containsVector(rightYy.getPosition())) {
                        rightYy.setAnimation(RandomUtil.pickFrom(
                                new String[]{"effect_right_1", "effect_right_2", "effect_right_3"}))
                                .onComplete(new Runnable() {
                                    @Override
                                    public void run() {
                                        rightYy.setTrackAnimation(0, "0_idle").loop();
                                        setDelay(.25f);
                                    }
                                });
                    } else {
                        LFamilyWorld.setRightAnswered(GameplayStage.this, true);

                        rightYy
                                .setAnimation("effect_wrong")
                                .onComplete(new Runnable() {
                                    @Override
                                    public void run() {
                                        setDelay(.25f);
                                    }
                                });
                    }

                    // Any miss picks a wrong voice; only a round with no miss picks a praise
                    // voice.
                    if (leftAnswered || rightAnswered) {
                        playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$",
                                                    "wrong_game_over_$",
                                                    "wrong_aiya_$",
                                                    "wrong_zaogao_$",
                                                    "wrong_oops_$"}))
                                .onComplete(new Runnable() {
                                    @Override
                                    public void run() {
                                        setDelay(.5f);
                                    }
                                });
                    } else {
                        playEffectNamed(RandomUtil.pickFrom(new String[]{"right_yippee_$",
                                                    "right_great_$",
                                                    "right_yay_$",
                                                    "right_super_$",
                                                    "right_right_$",
                                                    "right_thats_right_$",
                                                    "right_hooray_$",
                                                    "right_fantastic_$",
                                                    "right_you_did_it_$",
                                                    "right_awesome_$"}))
                                .onComplete(new Runnable() {
                                    @Override
                                    public void run() {
                                        setDelay(.5f);
                                    }
                                });
                    }

                    // The match sounds play when at least one side hit. stone_out plays in every
                    // case, and water follows any miss by 0.5 s.
                    if (!leftAnswered || !rightAnswered) {
                        createSoundNamed("light_match");
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_32", "right_answer_30", "right_answer_1", "right_answer_18", "right_answer_23"}));
                    }
                    createSoundNamed("stone_out");

                    if (leftAnswered || rightAnswered) {
                        delayRun(new Runnable() {
                            @Override
                            public void run() {
                                createSoundNamed("water");
                            }
                        }, 0.5f);
                    }
                }
            })
            .onComplete(new Runnable() {
                @Override
                public void run() {
                    // Runs after the whole chain, so judging sees the flags exactly as the judge
                    // step left them.
                    judgeRound();
                }
            })
            .startIn(getActionTarget());
        }

        /**
         * 根据人物位置提示按钮
         */
        private void updateSlotPositions() {
            // Hint logic with a 15-unit dead zone around the selected block's y. On the left, yy
            // below the block presses btn_right (which raises y in moveCharacters), yy above
            // presses btn_left, and within ±15 both buttons get dragToEntity. With the block at y
            // 400 and yy at 380, 380 < 385, so btn_right is pressed.
            BoneSlotEntity btn_left = leftButtons.get(0);
            BoneSlotEntity btn_right = leftButtons.get(1);

            if (leftYy.getY() < leftSelected.getY() - 15) {
                LFamilyWorld.this.pressEntity(btn_right);
            } else if (leftYy.getY() > leftSelected.getY() + 15) {
                LFamilyWorld.this.pressEntity(btn_left);
            } else {
                LFamilyWorld.this.dragToEntity(btn_left);
                LFamilyWorld.this.dragToEntity(btn_right);
            }

            // The right side is mirrored: its btn_left raises y, so a character below the block
            // presses btn_left.
            BoneSlotEntity btn_rbtn_left = rightButtons.get(0);
            BoneSlotEntity btn_rbtn_right = rightButtons.get(1);

            if (rightYy.getY() <  rightSelected.getY() - 15) {
                LFamilyWorld.this.pressEntity(btn_rbtn_left);
            } else if (rightYy.getY() > rightSelected.getY() + 15) {
                LFamilyWorld.this.pressEntity(btn_rbtn_right);
            } else {
                LFamilyWorld.this.dragToEntity(btn_rbtn_left);
                LFamilyWorld.this.dragToEntity(btn_rbtn_right);
            }
        }

        /**
         * 移动人物
         */
        private void moveCharacters(BoneSlotEntity btn_left, BoneSlotEntity btn_right, GameWorld world, float delta) {
            // 左侧人物
            if (!leftTouched.isEmpty()) {
                // Only the newest held button counts. On the left, btn_left lowers y and btn_right
                // raises it, and the yy_control bone's x scale of ±0.22 sets which way the
                // character faces.
                if (leftTouched.get(0) == btn_left) {
                    leftYy.setY(leftYy.getY() - delta * SLIDE_DISTANCE);
                    leftYy.findBone("yy_control").setScaleX(-0.22f);
                } else {
                    leftYy.setY(leftYy.getY() + delta * SLIDE_DISTANCE);
                    leftYy.findBone("yy_control").setScaleX(0.22f);
                }

                // Walk starts only when it is not already playing, so the animation is not
                // restarted every frame.
                if (!leftYy.isAnimationPlaying(0, "45_walk")) {
                    leftYy.setTrackAnimation(0, "45_walk").timeScale(2);
                }

                if (!parentRunAnim.isPlaying()) {
                    parentRunAnim.play();
                }
            } else {
                // With no button held, idle is restored only while the world is enabled; during
                // the judge step it is disabled.
                if (LFamilyWorld.this.isEnabled()) {
                    if (!leftYy.isAnimationPlaying(0, "0_idle")) {
                        leftYy.setTrackAnimation(0, "0_idle").loop();
                    }
                }

                if (parentRunAnim.isPlaying()) {
                    parentRunAnim.stop();
                }
            }

            // Clamps y to ±350 around the vertical center, so a 1080-high world allows y from 190
            // to 890.
            leftYy.setY(MathUtil.clamp(leftYy.getY(),
                    getWorldHeight() / 2f - 350, getWorldHeight() / 2f + 350));
            leftYy.stopTweens();

            // 右侧人物
            if (!rightTouched.isEmpty()) {
                // The btn_right parameter receives the right platform's btn_left from
                // buildActions, so on this side btn_left raises y and btn_right lowers it.
                if (rightTouched.get(0) == btn_right) {
                    rightYy.setY(rightYy.getY() + delta * SLIDE_DISTANCE);
                    rightYy.findBone("yy_control").setScaleX(-0.22f);
                } else {
                    rightYy.setY(rightYy.getY() - delta * SLIDE_DISTANCE);
                    rightYy.findBone("yy_control").setScaleX(0.22f);
                }

                if (!rightYy.isAnimationPlaying(0, "45_walk")) {
                    rightYy.setTrackAnimation(0, "45_walk").timeScale(2).loop();
                }

                if (!childRunAnim.isPlaying()) {
                    childRunAnim.play();
                }
            } else {
                if (LFamilyWorld.this.isEnabled()) {
                    if (!rightYy.isAnimationPlaying(0, "0_idle")) {
                        rightYy.setTrackAnimation(0, "0_idle").loop();
                    }
                }

                if (childRunAnim.isPlaying()) {
                    childRunAnim.stop();
                }
            }

            rightYy.setY(MathUtil.clamp(rightYy.getY(),
                    getWorldHeight() / 2f - 350, getWorldHeight() / 2f + 350));
            rightYy.stopTweens();
        }

        /**
         * 重置角色
         */
        private void resetCharacters() {
            // Restores facing and the mouth attachment, then slides each character by half the
            // world height along x with Back.OUT easing, the left one toward smaller x and the
            // right one toward larger.
            leftYy.findBone("yy_control").setScaleX(0.22f);
            leftYy.setAttachment("mouth_45", "cz5");
            leftYy.tweenX(leftYy.getX() - LFamilyWorld.this.getWorldHeight() / 2f, 0.5f)
            .ease(aurelienribon.tweenengine.equations.Back.OUT);

            leftYy.setTrackAnimation(0, "0_idle").loop();

            rightYy.findBone("yy_control").setScaleX(0.22f);
            rightYy.setAttachment("mouth_45", "cz5");
            rightYy.tweenX(rightYy.getX() + LFamilyWorld.this.getWorldHeight() / 2f, 0.5f)
                    .ease(aurelienribon.tweenengine.equations.Back.OUT);

            rightYy.setTrackAnimation(0, "0_idle").loop();
        }

        /**
         * 收起面板
         */
        private void hideBlocks() {
            // Reverses the judge step's layout. Unselected blocks slide back by the same
            // half-height distance in the opposite direction per side, and the selected block's
            // slots tween to 0, so nothing stays shown before the next reveal.
            for (BoneSlotEntity block: leftBlocks) {
                if (block != leftSelected) {
                    block.tweenX(block.getX() + LFamilyWorld.this.getWorldHeight() / 2f, 0.5f)
                            .ease(aurelienribon.tweenengine.equations.Back.OUT);
                } else {
                    int index = (int)block.getTag();

                    String block_name = "question_" + index + "_block";
                    String question = "question_" + index + "_item";

                    Tween.to(leftPlatform.findSlotByName(block_name), 2, 0.2f).target(0F)
                            .startIn(getActionTarget());
                    Tween.to(leftPlatform.findSlotByName(question), 2, 0.2f).target(0F)
                            .startIn(getActionTarget());
                }
            }

            for (BoneSlotEntity block: rightBlocks) {
                if (block != rightSelected) {
                    block.tweenX(block.getX() - LFamilyWorld.this.getWorldHeight() / 2f, 0.5f)
                            .ease(aurelienribon.tweenengine.equations.Back.OUT);
                } else {
                    int index = (int)block.getTag();

                    String block_name = "question_" + index + "_block";
                    String question = "question_" + index + "_item";

                    Tween.to(rightPlatform.findSlotByName(block_name), 2, 0.2f).target(0F)
                            .startIn(getActionTarget());
                    Tween.to(rightPlatform.findSlotByName(question), 2, 0.2f).target(0F)
                            .startIn(getActionTarget());
                }
            }

            createSoundNamed("stone_in");
        }

        /**
         * 重设回合
         */
        private void resetRound() {
            // Clears both flags before the new chain; round and duration stay as they were.
            leftAnswered = false;
            rightAnswered = false;
            startRound();
        }

        /**
         * 重试回合
         */
        private void retryRound() {
            // Used after both sides miss. The 0.5 s delay matches the 0.5 s block and character
            // tweens, and then the same round restarts.
            hideBlocks();
            resetCharacters();
            delayRun(new Runnable() {
                @Override
                public void run() {
                    resetRound();
                }
            }, 0.5f);
        }

        /**
         * 延时隐藏面板
         */
        private void hideBlocksAfterDelay() {
            // The delay comes from the caller, judgeRound's 1 s delayRun.
            hideBlocks();
        }

        /**
         * 下一回合
         */
        private void nextRound() {
            // Each advance shortens the reveal by 0.2 s, floored at MIN_DURATION: 3 → 2.8 → 2.6
            // and so on, reaching 0.6 at round 13.
            round += 1;
            duration = Math.max(duration - 0.2f, MIN_DURATION);
            startRound();
        }
        // endregion

        // region Event

        private void onChildWinExit() {
            // Called from the celebrateWinners callback; stops this stage.
            stop();
        }

        private void onParentWinExit() {
            stop();
        }

        // endregion

        // region Logic

        /**
         * 判定单轮结果
         */
        private void judgeRound() {

            // Both flags set means both sides missed, so a voice plays and the same round is
            // retried. Neither set means blocks hide after 1 s and the next round starts at 1.5 s.
            // Exactly one set means the other side wins: a left miss celebrates child, and a right
            // miss celebrates parent.
            if (leftAnswered && rightAnswered) {
                playEffectNamed("l_family_9_yangyang").onComplete(new Runnable() {
                    @Override
                    public void run() {
                        retryRound();
                    }
                });

            } else if (!leftAnswered && !rightAnswered) {
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        hideBlocksAfterDelay();
                    }
                }, 1);

                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        nextRound();
                    }
                }, 1.5f);

            } else if (leftAnswered) {
                // 右侧人物获胜
                celebrateWinners(List.of("child"), new Runnable() {
                    @Override
                    public void run() {
                        onChildWinExit();
                    }
                });

            } else {
                // 左侧人物获胜
                celebrateWinners(List.of("parent"), new Runnable() {
                    @Override
                    public void run() {
                        onParentWinExit();
                    }
                });
            }
        }
        // endregion

        /**
         * 轮询更新按钮提示
         * @throws Exception
         */
        @Override
        public void autoPlay() throws Exception {

            // 等待游戏开始
            while (!LFamilyWorld.this.isEnabled()) {
                // Runs on the auto-play thread and polls every 50 ms. This first loop blocks until
                // the world is enabled.
                Thread.sleep(50);
            }

            // 等待游戏结束
            while (!isFinished()) {
                // Hints need both selected blocks, which startRound's first step sets. The update
                // is posted to Plugins.threadExecutor instead of running on this polling thread.
                if (leftSelected != null && rightSelected != null) {
                    Plugins.threadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            updateSlotPositions();
                        }
                    });
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {

            // Audio setup: background music and a looping bird sound. The two run sounds are set
            // to loop so moveCharacters can start and stop them.
            playMusicNamed("bgm_v1_27");

            createSoundNamed("bg_idle_bird_1").loop();

            // 人物跑动音效
            parentRunAnim = asset.getSound("run_idle_parent");
            parentRunAnim.setLooping(true);

            childRunAnim = asset.getSound("run_idle_child");
            childRunAnim.setLooping(true);

            // Shows the scene's middle_line attachment through the getScene accessor.
            LFamilyWorld.getScene(LFamilyWorld.this).setAttachment("middle_line", "middle_line");


            // Both platforms come from the same platform skeleton, get the same regions, and sit
            // 386 units either side of the center, with parentMask on the left and childMask on
            // the right.
            leftPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
            leftPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
            leftPlatform.setRegion("stage_1", asset.getTextureRegion("stage"));
            leftPlatform.setRegion("stage_2", asset.getTextureRegion("stage"));
            leftPlatform.setRegion("stage_3", asset.getTextureRegion("stage"));
            leftPlatform.setRegion("stage_4", asset.getTextureRegion("stage"));

            leftPlatform.setPosition(LFamilyWorld.this.getWorldWidth() / 2f - 386f, LFamilyWorld.this.getWorldHeight() / 2f);
            // The rotations are mirrored too: 90 on the left and -90 on the right.
            leftPlatform.setRotation(90f);

            // The renderer is attached before addEntity. The draw-order range and slot keywords
            // match what onPrepare sets on the cutscene platform.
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

            rightPlatform.setPosition(LFamilyWorld.this.getWorldWidth() / 2f + 386f, LFamilyWorld.this.getWorldHeight() / 2f);
            rightPlatform.setRotation(-90f);

            rightPlatform.addRenderer(childMask);
            addEntity(rightPlatform);
            rightPlatform.setDrawOrderRange("layer_actor", 0, 1);
            rightPlatform.setSlotKeyword(1, "idle_1");
            rightPlatform.setSlotKeyword(2, "idle_2");
            rightPlatform.setSlotKeyword(3, "idle_3");

            // Characters sit 420 units from the center, 34 further out than their platforms, with
            // the same ±90 rotations.
            leftYy = new SpineAnimationEntity3(asset.getSpine3("yy"));
            leftYy.setPosition(LFamilyWorld.this.getWorldWidth() / 2f - 420f, LFamilyWorld.this.getWorldHeight() / 2f);
            leftYy.setRotation(90f);
            addEntity(leftYy);

            rightYy = new SpineAnimationEntity3(asset.getSpine3("yy"));
            rightYy.setPosition(LFamilyWorld.this.getWorldWidth() / 2f + 420f, LFamilyWorld.this.getWorldHeight() / 2f);
            rightYy.setRotation(-90);
            addEntity(rightYy);

            // The stage_$ slots become the blocks used by startRound, the judge step and
            // hideBlocks.
            leftBlocks = leftPlatform.findBoneSlots("stage_$");
            rightBlocks = rightPlatform.findBoneSlots("stage_$");

            BoneSlotEntity btn_left = leftPlatform.getBoneSlot("btn_left");
            leftButtons = List.of(btn_left,
                    leftPlatform.getBoneSlot("btn_right"));
            // Each button's handler adds it to leftTouched on press, newest first, and removes it
            // on release. ScaleTouchHandler(0.9f) is added as a second listener on the same
            // button.
            leftTouched = new ArrayList<>();
            for (BoneSlotEntity button : leftButtons) {
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        // 把按住的按钮保存
                        leftTouched.add(0, entity);
                        createSoundNamed("button_in_2");
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        // List.remove(Object) drops the first equal entry, so each release removes
                        // one earlier press of that button.
                        leftTouched.remove(entity);
                    }
                });
                button.addTouchListener(new ScaleTouchHandler<BoneSlotEntity>(0.9f));
            }

            // The right platform's buttons get the same pair of handlers, writing to rightTouched.
            BoneSlotEntity btn_rbtn_left = rightPlatform.getBoneSlot("btn_left");
            rightButtons = List.of(btn_rbtn_left,
                    rightPlatform.getBoneSlot("btn_right"));
            rightTouched = new ArrayList<>();
            for (BoneSlotEntity button : rightButtons) {
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        // 把按住的按钮保存
                        rightTouched.add(0, entity);
                        createSoundNamed("button_in_2");
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        rightTouched.remove(entity);
                    }
                });
                // The per-frame update listener that follows passes each platform's btn_left, and
                // moveCharacters compares the newest touch against them.
                button.addTouchListener(new ScaleTouchHandler<BoneSlotEntity>(0.9f));
            }

            // 每帧移动人物
            addUpdateListener((world, delta) -> moveCharacters(btn_left, btn_rbtn_left, world, delta));

            // The picker is created and the first round starts only after all entities, sounds and
            // handlers above exist, since startRound uses every one of them.
            indexPicker = new ShuffleBag<>(ArrayUtils.rangeArray(1, getLetterWords().length));
            startRound();
        }
    }

    // endregion

    private String buildSoundName(String letter) {
        // Voice asset name for a word; lion gives l_family_lion_z.
        return "l_family_" + letter + "_z";
    }

    /**
     * Static accessors for the scene and the voice name. buildActions and startRound reach the
     * outer instance's state through them.
     */
    static SpineAnimationEntity3 getScene(LFamilyWorld world) {
        return world.sceneEntity;
    }

    static String getSoundName(LFamilyWorld world, String letter) {
        return world.buildSoundName(letter);
    }

    // region letter words
    private static final String[] L_WORDS = new String[]{
            "lake",
            "lazy",
            "left",
            "library",
            "lion",
            "lobster",
            "lollipop",
            "luxembourg",
            "l"
    };

    /**
     * Shared word list. startRound indexes it with 1-based picker values and samples distractors
     * from it.
     */
    static String[] getLetterWords() {
        return L_WORDS;
    }

    /**
     * Static read accessors for GameplayStage fields. startRound uses getLeftTarget and
     * getRightTarget to find the previous targets.
     */
    static SpineAnimationEntity3 getLeftYy(GameplayStage stage) {
        return stage.leftYy;
    }

    static SpineAnimationEntity3 getRightYy(GameplayStage stage) {
        return stage.rightYy;
    }

    static BoneSlotEntity getRightSelected(GameplayStage stage) {
        return stage.rightSelected;
    }

    static BoneSlotEntity getLeftSelected(GameplayStage stage) {
        return stage.leftSelected;
    }

    static List getLeftBlocks(GameplayStage stage) {
        return stage.leftBlocks;
    }

    static List getRightBlocks(GameplayStage stage) {
        return stage.rightBlocks;
    }

    /**
     * Returns 0 before the first round, which startRound treats as having no previous target.
     */
    static int getLeftTarget(GameplayStage stage) {
        return stage.leftTarget;
    }

    static int getRightTarget(GameplayStage stage) {
        return stage.rightTarget;
    }

    static SpineAnimationEntity3 getLeftPlatform(GameplayStage stage) {
        return stage.leftPlatform;
    }

    static SpineAnimationEntity3 getRightPlatform(GameplayStage stage) {
        return stage.rightPlatform;
    }

    static int getRound(GameplayStage stage) {
        return stage.round;
    }

    static float getDuration(GameplayStage stage) {
        return stage.duration;
    }

    static ShuffleBag getIndexPicker(GameplayStage stage) {
        return stage.indexPicker;
    }

    static boolean isLeftAnswered(GameplayStage stage) {
        return stage.leftAnswered;
    }

    static boolean isRightAnswered(GameplayStage stage) {
        return stage.rightAnswered;
    }

    static List getLeftTouched(GameplayStage stage) {
        return stage.leftTouched;
    }

    static List getRightTouched(GameplayStage stage) {
        return stage.rightTouched;
    }

    /**
     * The judge step sets the flags to true on a miss, and resetRound clears the fields directly.
     * The target setters are called by startRound once both sides are laid out.
     */
    static void setLeftAnswered(GameplayStage stage, boolean state) {
        stage.leftAnswered = state;
    }

    static void setRightAnswered(GameplayStage stage, boolean state) {
        stage.rightAnswered = state;
    }

    static void setLeftTarget(GameplayStage stage, int index) {
        stage.leftTarget = index;
    }

    static void setRightTarget(GameplayStage stage, int index) {
        stage.rightTarget = index;
    }

    static void setLeftSelected(GameplayStage stage, BoneSlotEntity slotEntity) {
        stage.leftSelected = slotEntity;
    }

    static void setRightSelected(GameplayStage stage, BoneSlotEntity slotEntity) {
        stage.rightSelected = slotEntity;
    }
    // endregion
}

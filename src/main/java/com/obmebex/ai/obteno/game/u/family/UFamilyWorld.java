/*
 * Runs a two-player word game for the letter U: a cutscene stage, an intro, a match confirmation
 * and a ready-go stage lead into GameplayScene, where a parent on the left half of the screen and
 * a child on the right half each shoot a ball at one of four doors. Each round, GameplayScene
 * chains three timed steps. The first fills the doors with word images and speaks the target word.
 * The second runs a countdown while touch handlers turn swipes into shots, and the third awards
 * the point and refreshes the score board. The round flags, the scores and the two triggers are
 * shared by these steps and by the shot callbacks, and rounds repeat until one side has 10 points.
 */
package com.obmebex.ai.obteno.game.u.family;

import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.Arrays;
import java.util.List;

/**
 * Inner stage classes reach the world's asset, entity list and size through UFamilyWorld.this, so
 * they only work while attached to this world.
 */
public class UFamilyWorld extends BaseFamilyGameWorld<UFamilyGame, UFamilyAsset> {
    /**
     * Looked up in onPrepare, where its bg region is replaced with the bg texture from the asset.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Score board whose score_parent_* and score_child_* slots show the digits; it is hidden in
     * onPrepare and shown only when gameplay builds its actions.
     */
    private SpineAnimationEntity3 scoreEntity;
    /**
     * Each round uses one of these words as the target and three others for the remaining doors,
     * so the list needs at least four entries; entries also name the actor_<word> attachments and
     * the sound names.
     */
    private static final String[] wordList = new String[]{
            "u","umbrella", "ugly",
            "uncle", "underground",
            "unstoppable", "upset",
            "upside_down",
    };

    public UFamilyWorld(UFamilyAsset asset) {
        super(asset);
    }

    /**
     * A one-letter entry gets only the suffix and longer words get an English marker: "u" becomes
     * "u_$" and "umbrella" becomes "umbrella_en_$".
     */
    private String buildSoundName(String word) {
        if(word.length() == 1){//字母
            return word + "_$";
        }else {
            return word + "_en_$";
        }
    }


    /**
     * The score board and the four cutscene pieces get z-order 1, and the score stays hidden until
     * GameplayScene shows it; the same four cutscene pieces are removed when CutsceneScene
     * finishes.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        scoreEntity = (SpineAnimationEntity3) findEntityByName("score");
        scoreEntity.setZOrder(1);
        scoreEntity.hide();
        findEntityByName("cutscene_ground").setZOrder(1);
        findEntityByName("yy").setZOrder(1);
        findEntityByName("cutscene_hint").setZOrder(1);
        findEntityByName("cover").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Every entity starts cutscene_1 just before the stage chain, whose first stage carries
        // the same name.
        playAnimationOnAll("cutscene_1");
        playCutscene();
    }

    private void playCutscene() {
        // Stages are passed in play order, and GameplayScene comes last and runs until someone
        // reaches 10 points.
        startStages(new CutsceneScene().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new GameplayScene()
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Two grounds, each with four doors and one ball, sit on the two halves of the screen;
     * leftGround, parentScore and parentVfx belong to the parent side, and the right ones belong
     * to the child side.
     */
    private class GameplayScene extends AutoPlayStage {
        private SpineAnimationEntity3 leftGround;
        private SpineAnimationEntity3 rightGround;
        private List<BoneSlotEntity> leftDoors;
        private List<BoneSlotEntity> rightDoors;
        private BoneSlotEntity leftBall;
        private BoneSlotEntity rightBall;
        /**
         * Each round's target word is drawn from this bag, which works on its own copy of
         * wordList.
         */
        private final ShuffleBag<String> wordPool = new ShuffleBag<>(Arrays.copyOf(wordList, wordList.length));
        /**
         * Set only in onDoorHit and cleared when each countdown step starts; each side checks the
         * other's flag before setting its own, so at most one is true in a round.
         */
        private boolean leftWon;
        private boolean rightWon;

        /**
         * Points per side; checkRoundEnd ends the match once either reaches 10, and each round
         * adds at most one point to one side.
         */
        private int parentScore, childScore;
        /**
         * Both are created in each countdown step: parentTrigger fires once either side has
         * scored, and childTrigger fires once a countdown track completes; the scoring step
         * cancels both.
         */
        private ConditionTrigger parentTrigger, childTrigger;
        /**
         * Ball speed in world units per second; a shot's flight time is its distance divided by
         * this value.
         */
        private static final float shootRange = 1350.0F;

        /**
         * Looping sounds that start on a press on the matching side and stop on release, on a
         * score or on a timeout.
         */
        private ManagedSound parentChargeSound;
        private ManagedSound childChargeSound;

        /**
         * Score effect for the side that scored last round (parentVfx for the left, childVfx for
         * the right); the next round removes it and clears the field.
         */
        private SpineAnimationEntity3 parentVfx;
        private SpineAnimationEntity3 childVfx;

        @Override
        public void buildActions() {
            // Loads the charge sounds, builds both grounds, caches their door and ball slots, then
            // shows the score board and starts the first round; startRound and the touch handlers
            // rely on the lists and balls set here.
            playMusicNamed("bgm_v1_101");
            parentChargeSound = UFamilyWorld.this.asset.getSound("accumulate_strength_parent");
            parentChargeSound.setLooping(true);
            childChargeSound = UFamilyWorld.this.asset.getSound("accumulate_strength_child");
            childChargeSound.setLooping(true);
            leftGround = new SpineAnimationEntity3(UFamilyWorld.this.asset.getSpine3("ground"));
            // Both grounds share the ground skeleton; the right copy mirrors the left with plus
            // 300 instead of minus 300 and rotation -90 instead of 90.
            leftGround.setPosition(getWorldWidth() / 2.0F - 300, getWorldHeight() / 2.0f);
            leftGround.setRotation(90);
            leftGround.setScale(0.8F);
            UFamilyWorld.this.addEntity(leftGround);
            leftGround.setAnimation("set_1");

            rightGround = new SpineAnimationEntity3(UFamilyWorld.this.asset.getSpine3("ground"));
            rightGround.setPosition(getWorldWidth() / 2.0F + 300, getWorldHeight() / 2.0f);
            rightGround.setRotation(-90);
            rightGround.setScale(0.8F);
            UFamilyWorld.this.addEntity(rightGround);
            rightGround.setAnimation("set_1");

            // startRound uses indices 0 to 3 on both lists, and index i on the left gets the same
            // word as index i on the right.
            leftDoors = leftGround.findBoneSlots("door_$");
            rightDoors = rightGround.findBoneSlots("door_$");

            leftBall = leftGround.getBoneSlot("football");
            rightBall = rightGround.getBoneSlot("football");

            scoreEntity.show();
            startRound();
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled, then every 500 ms posts a pair of drags through
            // Plugins.threadExecutor instead of running them on this sleeping thread, until the stage
            // completes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                Plugins.threadExecutor.post(this::syncBallPositions);
                Thread.sleep(500);
            }
        }

        // Drags each ball towards a random door of its own side.
        private void syncBallPositions() {
            world3.swipeTimed(leftBall.getPosition(), RandomUtil.pickFromList(leftDoors).getPosition(), 0.5f);
            world3.swipeTimed(rightBall.getPosition(), RandomUtil.pickFromList(rightDoors).getPosition(), 0.5f);
        }

        private void startRound() {
            // Steps run in order (set up and announce, countdown and shooting, scoring); when all
            // three finish, checkRoundEnd either starts another round or ends the match.
            ChainedSequenceAction sequenceAction = new ChainedSequenceAction();
            sequenceAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    //清除特效
                    UFamilyWorld.this.removeEntities(childVfx, parentVfx);
                    childVfx = null;
                    parentVfx = null;
                    String correctWord = wordPool.next();
                    // Three words other than the target, used up one per non-target door by
                    // remove(0).
                    List<String> wrongWords = ListUtils.sampleExcludingArray(Arrays.asList(wordList), 3, new String[]{correctWord});
                    // The door at index i takes the i-th shuffled draw; the door whose draw is 1
                    // gets the target, so its position changes between rounds but matches on both
                    // grounds.
                    List<Integer> shuffle = ListUtils.shuffle(ListUtils.rangeInclusive(1, 4, true));
                    for (int i = 0; i < 4; i++) {
                        int idx = shuffle.remove(0);
                        BoneSlotEntity leftSlot = leftDoors.get(i);
                        BoneSlotEntity rightSlot = rightDoors.get(i);
                        if (idx == 1) {
                            String leftImg = correctWord;
                            // The actor slot name is the door slot name with door changed to actor
                            // plus _1; the FLAG stored on the door is what launchShot reads to
                            // tell a correct door from a wrong one.
                            String leftAtt = leftSlot.getSlotName().replace("door", "actor") + "_1";
                            String rightAtt = rightSlot.getSlotName().replace("door", "actor") + "_1";
                            leftGround.setAttachment(leftAtt, "actor_" + leftImg);
                            rightGround.setAttachment(rightAtt, "actor_" + leftImg);
                            leftSlot.put(ViewState.FLAG, true);
                            rightSlot.put(ViewState.FLAG, true);
                        } else {
                            String leftImg = wrongWords.remove(0);
                            String leftAtt = leftSlot.getSlotName().replace("door", "actor") + "_1";
                            String rightAtt = rightSlot.getSlotName().replace("door", "actor") + "_1";
                            leftGround.setAttachment(leftAtt, "actor_" + leftImg);
                            rightGround.setAttachment(rightAtt, "actor_" + leftImg);
                            leftSlot.put(ViewState.FLAG, false);
                            rightSlot.put(ViewState.FLAG, false);
                        }
                    }
                    // The target word is spoken 0.2 seconds after the dudu cue ends, and the step
                    // then takes a 0.5 second delay.
                    createSoundNamed("dudu").onComplete(()->{
                        delayRun(()->{
                            playEffectNamed(buildSoundName(correctWord)).onComplete(()-> onWordSpoken());
                        }, 0.2f);
                    });
                    // Both balls replay ball_restart and each completion sets a 0.25 second delay
                    // on this step.
                    leftGround.setAnimation("ball_restart").onComplete(()-> onLeftReset());//复位
                    rightGround.setAnimation("ball_restart").onComplete(()-> onRightReset());
                    createSoundNamed("touch_down_20");
                }

                private void onLeftReset() {
                    setDelay(0.25f);
                }

                private void onRightReset() {
                    setDelay(0.25f);
                }

                private void onWordSpoken() {
                    setDelay(0.5f);
                }
            });
            sequenceAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    leftWon = false;
                    rightWon = false;
                    // A time scale of 1/1.5 plays the countdown at two thirds speed, so it lasts
                    // 1.5 times its authored length.
                    SpineTrackAction leftCountdown = leftGround.setAnimation("countdown").timeScale(1 / 1.5F);
                    SpineTrackAction rightCountdown = rightGround.setAnimation("countdown").timeScale(1 / 1.5F);
                    createSoundNamed("countdown_1");
                    // The score trigger stops the countdown; the countdown trigger handles the
                    // case where nobody scored in time.
                    parentTrigger = UFamilyWorld.this.createTrigger(this::hasScored, () -> {
                        onScored(leftCountdown, rightCountdown);
                    });
                    childTrigger = UFamilyWorld.this.createTrigger(() -> isCountdownOver(leftCountdown, rightCountdown), this::onTimeout);
                    // Enabling here also re-enables a ground that launchShot disabled after a
                    // correct shot in the previous round.
                    leftGround.enable();
                    leftGround.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                        private float startX, startY;

                        @Override
                        public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                            startX = x;
                            startY = y;
                            if (!parentChargeSound.isPlaying()) {
                                parentChargeSound.play();
                            }
                        }

                        @Override
                        public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                            // A move under 20 units on both axes fires nothing, and otherwise the
                            // larger axis picks the door; for example, a press at 100,100 and
                            // release at 160,130 gives dx 60 and dy 30, which is horizontal with x
                            // increasing, so the ball goes to door 1.
                            float dx = Math.abs(x - startX);
                            float dy = Math.abs(y - startY);
                            if (dx >= 20 || dy >= 20) {
                                if (dx > dy) {
                                    if (x > startX) {
                                        launchShot(leftBall, leftDoors.get(1));
                                    } else {
                                        launchShot(leftBall, leftDoors.get(2));
                                    }
                                } else {
                                    if (y > startY) {
                                        launchShot(leftBall, leftDoors.get(3));
                                    } else {
                                        launchShot(leftBall, leftDoors.get(0));
                                    }
                                }
                            }
                            // The charge sound stops on every release, even when the move was too
                            // short to shoot.
                            startX = 0;
                            startY = 0;
                            if (parentChargeSound.isPlaying()) {
                                parentChargeSound.stop();
                            }
                        }
                    });
                    // This ground takes touches only on the left half of the world, and the right
                    // ground takes the other half.
                    leftGround.setShape(new Rectangle(0, 0, getWorldWidth() / 2.0F, getWorldHeight()));
                    rightGround.enable();
                    rightGround.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                        private float startX, startY;

                        @Override
                        public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                            startX = x;
                            startY = y;
                            if (!childChargeSound.isPlaying()) {
                                childChargeSound.play();
                            }
                        }

                        @Override
                        public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                            float dx = Math.abs(x - startX);
                            float dy = Math.abs(y - startY);
                            // Same 20-unit threshold, but this ground is rotated the other way, so
                            // the mapping is mirrored: right goes to door 2, left to door 1, y
                            // increasing to door 0 and y decreasing to door 3.
                            if (dx >= 20 || dy >= 20) {
                                if (dx > dy) {
                                    if (x > startX) {
                                        launchShot(rightBall, rightDoors.get(2));
                                    } else {
                                        launchShot(rightBall, rightDoors.get(1));
                                    }
                                } else {
                                    if (y > startY) {
                                        launchShot(rightBall, rightDoors.get(0));
                                    } else {
                                        launchShot(rightBall, rightDoors.get(3));
                                    }
                                }
                            }
                            startX = 0;
                            startY = 0;
                            if (childChargeSound.isPlaying()) {
                                childChargeSound.stop();
                            }
                        }
                    });
                    rightGround.setShape(new Rectangle(getWorldWidth() / 2.0F, 0, getWorldWidth() / 2.0F, getWorldHeight()));
                }

                private static boolean isCountdownOver(SpineTrackAction leftCountdown, SpineTrackAction rightCountdown) {
                    // Either track finishing counts, and both start together at the same time
                    // scale.
                    return leftCountdown.isComplete() || rightCountdown.isComplete();
                }

                private boolean hasScored() {
                    return leftWon || rightWon;
                }

                // Reached when the countdown ends with no flag set, so the scoring step awards
                // nothing; cancelling parentTrigger keeps a later hit from also finishing this
                // step.
                private void onTimeout() {
                    parentTrigger.cancel();
                    stopSoundNamed("countdown_1");
                    parentChargeSound.stop();
                    childChargeSound.stop();
                    finish();
                }

                // Stopping both countdown tracks keeps childTrigger from also finishing the step;
                // vfx_out appears at the centre, rotated -90 for a left score and 90 for a right
                // one.
                private void onScored(SpineTrackAction leftCountdown, SpineTrackAction rightCountdown) {
                    leftCountdown.stopIn(UFamilyWorld.this.getActionTarget());
                    rightCountdown.stopIn(UFamilyWorld.this.getActionTarget());
                    stopSoundNamed("countdown_1");
                    parentChargeSound.stop();
                    childChargeSound.stop();
                    if (leftWon) {
                        parentVfx = new SpineAnimationEntity3(UFamilyWorld.this.asset.getSpine3("vfx_out"));
                        parentVfx.setPosition(UFamilyWorld.this.getWorldWidth() / 2.0f, UFamilyWorld.this.getWorldHeight() / 2.0f);
                        parentVfx.setRotation(-90);
                        UFamilyWorld.this.addEntity(parentVfx);
                        parentVfx.setAnimation("effect");
                    } else {
                        childVfx = new SpineAnimationEntity3(UFamilyWorld.this.asset.getSpine3("vfx_out"));
                        childVfx.setPosition(UFamilyWorld.this.getWorldWidth() / 2.0f, UFamilyWorld.this.getWorldHeight() / 2.0f);
                        childVfx.setRotation(90);
                        UFamilyWorld.this.addEntity(childVfx);
                        childVfx.setAnimation("effect");
                    }
                    finish();
                }
            });
            sequenceAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Both triggers are cancelled whichever of them ended the countdown, and the
                    // touch listeners are removed so no new shot starts during scoring.
                    parentTrigger.cancel();
                    childTrigger.cancel();
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    leftGround.clearTouchListeners();
                    rightGround.clearTouchListeners();
                    // 双方表现
                    if (leftWon) {
                        // At most one of these blocks runs, because onDoorHit lets only one flag
                        // become true; if the countdown timed out, neither runs.
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_6", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"}));
                        EffectSpawner.spawn(UFamilyWorld.this, leftBall.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_parent")));
                        parentScore++;
                        // The score value rises at once but the board changes 0.7 seconds later,
                        // while the effect spawned from the ball toward the score bone plays.
                        delayRun(()->{
                            updateParentScore();
                        }, 0.7f);
                    }
                    if (rightWon) {
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_6", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"}));
                        EffectSpawner.spawn(UFamilyWorld.this, rightBall.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_child")));
                        childScore++;
                        delayRun(()->{
                            updateChildScore();
                        }, 0.7f);
                    }
                    // Finishing this last step completes the sequence, which then runs
                    // checkRoundEnd through its onComplete.
                    Plugins.threadExecutor.post(this::onEffectsDone);
                }

                // Below 10 the single digit goes into the tens slot and the ones slot is cleared;
                // for example, 7 shows "7" in score_parent_10, and 10 shows "1" and "0".
                private void updateParentScore() {
                    if (parentScore < 10) {
                        scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore));
                        scoreEntity.setAttachment("score_parent_1", (String) null);
                    } else {
                        scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore / 10));
                        scoreEntity.setAttachment("score_parent_1", String.valueOf(parentScore % 10));
                    }
                }

                // Same digit layout as updateParentScore, applied to the child's slots.
                private void updateChildScore() {
                    if (childScore < 10) {
                        scoreEntity.setAttachment("score_child_10", String.valueOf(childScore));
                        scoreEntity.setAttachment("score_child_1", (String) null);
                    } else {
                        scoreEntity.setAttachment("score_child_10", String.valueOf(childScore / 10));
                        scoreEntity.setAttachment("score_child_1", String.valueOf(childScore % 10));
                    }
                }

                private void onEffectsDone() {
                    finish();
                }
            });
            sequenceAction.onComplete(() -> checkRoundEnd());
            sequenceAction.startIn(UFamilyWorld.this.getActionTarget());
        }

        /**
         * Disables the door's ground so that side can't launch again while the ball is out, then
         * flies the ball at the speed set by shootRange; the FLAG cast needs startRound to have
         * flagged every door this round.
         */
        private void launchShot(BoneSlotEntity ballSlot, BoneSlotEntity target) {
            SpineAnimationEntity3 targetEntity = target.getOwnerEntity();
            targetEntity.disable();
            Vector2 ballStart = ballSlot.getPosition();
            createSoundNamed("shoot");
            boolean isCorrect = (Boolean) target.get(ViewState.FLAG);
            if (isCorrect) {
                // A correct door sends the ball to the bone named after the door's bone plus
                // _match, and onDoorHit runs when it lands.
                Vector2 matchPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetEntity.findBone(target.getBoneName() + "_match"));
                // Flight time is the value from dst() divided by shootRange, so a value of 675 gives
                // 675 / 1350 = 0.5 seconds.
                float correctDuration = ballStart.dst(matchPos) / shootRange;
                ballSlot.tweenPosition(matchPos, correctDuration)
                        .ease(Linear.INOUT)
                        .onComplete(()-> onDoorHit(targetEntity, target, ballSlot));
            } else {
                // A wrong door sends the ball to the door bone's _fail bone, and onWrongAnswer
                // then brings it back over the same duration.
                Bone failBone = targetEntity.findBone(target.getBoneName() + "_fail");
                Vector2 failPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(failBone);
                float duration = ballStart.dst(failPos) / shootRange;
                ballSlot.tweenPosition(failPos, duration).ease(Linear.INOUT).setTask(() -> onWrongAnswer(targetEntity, target, failBone, ballSlot, ballStart, duration));
            }
        }

        /**
         * The first side to land on its correct door claims the round; a later correct landing
         * from the other side finds the first flag set and is ignored.
         */
        private void onDoorHit(SpineAnimationEntity3 entity, BoneSlotEntity doorSlot, BoneSlotEntity ballSlot) {
            if (entity == leftGround && !rightWon) {
                leftWon = true;
                // The door tag is both the track index and the animation number: tag 2 plays
                // door_2_shake on track 2.
                entity.setTrackAnimation((Integer) doorSlot.getTag(), "door_" + doorSlot.getTag() + "_shake");
                SpineEffectFactory.playSpineEffect(UFamilyWorld.this, "vfx_match", ballSlot.getPosition());
                playEffectNamed(RandomUtil.pickFrom(new String[]{"right_great_$", "right_hooray_$", "right_bingo_$", "right_excellent_$", "right_super_$", "right_well_done_$", "right_correct_$", "right_got_it_$", "right_yay_$", "right_right_$", "right_fantastic_$", "right_yippee_$", "right_awesome_$"}));
            }
            if (entity == rightGround && !leftWon) {
                rightWon = true;
                entity.setTrackAnimation((Integer) doorSlot.getTag(), "door_" + doorSlot.getTag() + "_shake");
                SpineEffectFactory.playSpineEffect(UFamilyWorld.this, "vfx_match", ballSlot.getPosition());
                playEffectNamed(RandomUtil.pickFrom(new String[]{"right_great_$", "right_hooray_$", "right_bingo_$", "right_excellent_$", "right_super_$", "right_well_done_$", "right_correct_$", "right_got_it_$", "right_yay_$", "right_right_$", "right_fantastic_$", "right_yippee_$", "right_awesome_$"}));
            }
        }

        /**
         * Shakes the door, shows vfx_fail rotated like the fail bone and plays a wrong-answer
         * voice, then returns the ball to where it started and re-enables the ground so that side
         * can shoot again before the countdown ends.
         */
        private void onWrongAnswer(SpineAnimationEntity3 entity, BoneSlotEntity doorSlot, Bone failBone, BoneSlotEntity ballSlot, Vector2 ballStart, float duration) {

            entity.setTrackAnimation((Integer) doorSlot.getTag(), "door_" + doorSlot.getTag() + "_shake");
            SpineEffectFactory.createSpineEffect(UFamilyWorld.this, "vfx_fail", doorSlot.getPosition()).setRotation(failBone.getRotation()).build();
            playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_sorry_$", "wrong_try_again_$", "wrong_wrong_choice_$"}));
            ballSlot.tweenPosition(ballStart, duration).ease(Linear.INOUT).setTask(() -> stopEntity(entity));
        }

        /**
         * Runs when the return flight ends and makes the ground respond again.
         */
        private static void stopEntity(SpineAnimationEntity3 entity) {
            entity.enable();
        }


        /**
         * Used as the completion action of the parent's celebration, and ends the gameplay stage.
         */
        private void endParentTurn() {
            finish();
        }

        /**
         * Used as the completion action of the child's celebration, and ends the gameplay stage.
         */
        private void endChildTurn() {
            finish();
        }

        /**
         * Only one score can rise per round, so both cannot reach 10 in the same round; for
         * example, parent 10 and child 7 leads to the parent's celebration.
         */
        private void checkRoundEnd() {
            if (parentScore < 10 && childScore < 10) {
                startRound();
            } else {
                if (parentScore >= 10) {
                    celebrateWinners(SingleObjectLists.toList("parent"), this::endParentTurn);
                } else {
                    celebrateWinners(SingleObjectListsCopy.toList("child"), this::endChildTurn);
                }
            }
        }
    }

    /**
     * Enables the world while preparing and, once the stage finishes, removes the four cutscene
     * pieces that onPrepare raised to z-order 1.
     */
    private class CutsceneScene extends FluentSpineStage {
        @Override
        public void prepare() {
            UFamilyWorld.this.enable();
            setFinishActionSupplier(this::createCutsceneAction);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UFamilyWorld.this.removeEntities(findEntityByName("cutscene_ground"), findEntityByName("cutscene_hint"), findEntityByName("yy"), findEntityByName("cover"));
                }
            };
        }
    }
}

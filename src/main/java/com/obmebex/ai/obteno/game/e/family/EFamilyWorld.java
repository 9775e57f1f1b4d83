/*
 * Runs a two-player word-matching shooting game in which each round names a word and both players
 * swipe a ball toward one of four doors, aiming for the door showing that word. start plays the
 * cutscene animation and queues five stages in a fixed order, ending with MatchStage. MatchStage
 * chains three timed actions per round: set up the doors and play the word cue, run a countdown
 * while taking swipes, then award points and update the score. checkRound then either starts
 * another round or, once a side reaches 10, hands off to celebrateWinners. The round state lives
 * in MatchStage fields shared by the touch handlers, triggers and tween callbacks.
 */
package com.obmebex.ai.obteno.game.e.family;

import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.BaseAction;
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
 * World for the game; keeps the scene and score entities that onPrepare looks up, which the match
 * stage later shows and updates.
 */
public class EFamilyWorld extends BaseFamilyGameWorld<EFamilyGame, EFamilyAsset> {
	
	private SpineAnimationEntity3 scene;
	
	/**
	 * Hidden in onPrepare and shown only once MatchStage builds its actions; updateParentScore and
	 * updateChildScore write digits into its attachments.
	 */
	private SpineAnimationEntity3 score;
	
    /**
     * Used as a speed, not a limit: shootAt divides the flight distance by it, so the ball always
     * moves at 1350 world units per second.
     */
    private static final float MAX_DISTANCE = 1350;
    
	/**
	 * Word pool for the rounds; the wordBag draws each round's target from it, and the other three
	 * doors are filled by sampling the rest.
	 */
	private static final String[] WORDS = {
    	    "e", "egg", "eggplant", "elephant", "elevator", "elf", "energy"
    	};
		
    /**
     * Builds the voice-cue name for a word: the single letter "e" gives "e_$", while a longer word
     * such as "egg" gives "egg_en_$".
     */
    private String buildCue(String key) {
        if (key.length() == 1) {
            return key + "_$";
        }
        return key + "_en_$";
    }

    /**
     * First stage in startCutscene; its prepare enables the world, and its finish action clears
     * the cutscene entities before the intro sequence runs.
     */
    private class CutsceneStage extends FluentSpineStage {
        /**
         * 创建过场动画
         */
        private BaseAction createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // These four entities were raised to z-order 1 in onPrepare so they draw above
                    // the scene until they are removed here.
                    removeEntities(
                        getEntity("cutscene_ground"),
                        getEntity("cutscene_hint"),
                        getEntity("yy"),
                        getEntity("cover")
                    );
                }
            };
        }

        @Override
        public void prepare() {
            // The finish action is handed over as a supplier, so a new removal action is built
            // only when the stage finishes.
            EFamilyWorld.this.enable();
            setFinishActionSupplier(this::createCutsceneAction);
        }
    }

    /**
     * Stages run in the order listed; MatchStage is last, so the match starts only after the
     * intro, the match confirmation and the ready-go sequence have finished.
     */
    private void startCutscene() {
    	
        startStages(
            new CutsceneStage().withName("cutscene_1"),
            new BaseFamilyGameWorld.IntroSequence(),
            new BaseFamilyGameWorld.ConfirmMatchStage(),
            new BaseFamilyGameWorld.ReadyGoSequence(),
            new MatchStage()
        );
    }
    
    public EFamilyWorld(EFamilyAsset asset) {
        super(asset);
    }
    
    @Override
    public void onPrepare() {
        super.onPrepare();
        
        // The scene's "bg" region is swapped for the asset's texture before anything is shown.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        
        // The score board is drawn above the scene but stays hidden through the cutscene and intro
        // stages.
        score = (SpineAnimationEntity3) getEntity("score");
        score.setZOrder(1);
        score.hide();
        
        getEntity("cutscene_ground").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("cover").setZOrder(1);
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public void start() {
        super.start();
        // The cutscene animation starts on all entities before the stage list, so it is already
        // running when CutsceneStage prepares.
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 双人射门对战阶段
     */
    private class MatchStage extends AutoPlayStage {

        /**
         * Built in buildActions; the left robot belongs to the parent and the right robot to the
         * child, as onDoorHit and the scoring step show.
         */
        private SpineAnimationEntity3 leftRobot, rightRobot;

        /**
         * Four door slots per robot, found by the "door_$" pattern; the list index is what the
         * swipe handlers use to choose a door.
         */
        private List<BoneSlotEntity> leftDoors, rightDoors;

        private BoneSlotEntity leftBall, rightBall;

        /**
         * Round flags, reset at the start of each countdown; onDoorHit sets at most one of them,
         * because each side is blocked once the other has scored.
         */
        private boolean parentHit, childHit;

        private ManagedSound parentSound, childSound;

        /**
         * Created anew in every round's countdown step and cancelled in the scoring step, so no
         * trigger outlives its round.
         */
        private ConditionTrigger resultTrigger, countdownTrigger;

        /**
         * The hit effect from onHit; it is kept in a field so that the next round's setup can
         * remove it.
         */
        private SpineAnimationEntity3 parentEffect, childEffect;

        /**
         * Raised by one in the scoring step for each side that hit; checkRound ends the match when
         * either one reaches 10.
         */
        private int parentScore, childScore;

        /**
         * Draws the target word from a copy of WORDS, so the bag never works on the shared static
         * array.
         */
        private final ShuffleBag<String> wordBag = new ShuffleBag<>(Arrays.copyOf(WORDS, WORDS.length)); 

        @Override
        public void buildActions() {
        	
        	// Sets up the match once: looping charge sounds for each player, the two mirrored
        	// robots with their door and ball slots, and the visible score, then starts the first
        	// round.
        	playMusicNamed("bgm_v1_101");
        	
            parentSound = EFamilyWorld.this.asset.getSound("accumulate_strength_parent");
            parentSound.setLooping(true);

            childSound = EFamilyWorld.this.asset.getSound("accumulate_strength_child");
            childSound.setLooping(true);

            leftRobot = new SpineAnimationEntity3(EFamilyWorld.this.asset.loadSpine3Animation("ground"));
            // Left and right robots mirror each other, 300 either side of the centre with opposite
            // rotations.
            leftRobot.setPosition(getWorldWidth() / 2 - 300, getWorldHeight() / 2);
            leftRobot.setRotation(90f);
            leftRobot.setScale(0.8f);
            addEntity(leftRobot);
            leftRobot.setAnimation("set_1");

            rightRobot = new SpineAnimationEntity3(EFamilyWorld.this.asset.loadSpine3Animation("ground"));
            rightRobot.setPosition(getWorldWidth() / 2 + 300, getWorldHeight() / 2);
            rightRobot.setRotation(-90f);
            rightRobot.setScale(0.8f);
            addEntity(rightRobot);
            rightRobot.setAnimation("set_1");

            // Slot lookups must follow setAnimation("set_1"), since they read the robots' current
            // skeletons.
            leftDoors = leftRobot.findBoneSlots("door_$");
            rightDoors = rightRobot.findBoneSlots("door_$");
            leftBall = leftRobot.getBoneSlot("football");
            rightBall = rightRobot.getBoneSlot("football");
            score.show();

            startRound();
        }
        
        /**
         * Starts one round as a chain of three timed actions: door setup and cue, countdown with
         * swipe input, then scoring. When the chain ends, checkRound decides whether another round
         * starts.
         */
        private void startRound() {
             /**
                         * 开始单轮游戏
             */
                            new ChainedSequenceAction().append(new TimedFunctionAction() {
                                @Override
                                public void execute() {
                                    // The hit effect built in the previous round's onHit is removed
                                    // here, and both references are cleared so each effect is
                                    // removed only once.
                                    removeEntities(childEffect, parentEffect);
                                    childEffect = null;
                                    parentEffect = null;
                                    // The target comes from the shuffle bag, and the three
                                    // distractors are sampled from WORDS with the target excluded,
                                    // so no distractor repeats the target.
                                    String word = wordBag.next();
                                    List<String> others = ListUtils.sampleExcludingArray(
                                        Arrays.asList(WORDS), 3, new String[]{word}
                                    );
                                    // The shuffled order decides which door gets which word; the
                                    // door that draws 1 gets the target. With an order of [3, 1,
                                    // 4, 2], door 1 on both robots shows the target and doors 0, 2
                                    // and 3 take the three distractors in turn.
                                    List<Integer> orders = ListUtils.shuffle(ListUtils.rangeInclusive(1, 4, true));
                                    for (int i = 0; i < 4; i++) {
                                        int index = orders.remove(0);
                                        BoneSlotEntity leftFrame = leftDoors.get(i);
                                        BoneSlotEntity rightFrame = rightDoors.get(i);
                                        // Both robots get the same word on the same door index,
                                        // and the door's FLAG records whether it is the correct
                                        // door; shootAt reads this flag.
                                        if (index == 1) {
                                            leftRobot.setAttachment(leftFrame.getSlotName().replace("door", "actor") + "_1", "actor_" + word);
                                            rightRobot.setAttachment(rightFrame.getSlotName().replace("door", "actor") + "_1", "actor_" + word);
                                            leftFrame.put(ViewState.FLAG, true);
                                            rightFrame.put(ViewState.FLAG, true);
                                        } else {
                                            String other = others.remove(0);
                                            leftRobot.setAttachment(leftFrame.getSlotName().replace("door", "actor") + "_1", "actor_" + other);
                                            rightRobot.setAttachment(rightFrame.getSlotName().replace("door", "actor") + "_1", "actor_" + other);
                                            leftFrame.put(ViewState.FLAG, false);
                                            rightFrame.put(ViewState.FLAG, false);
                                        }
                                    }
                                    // The word cue plays 0.2 seconds after the "dudu" sound
                                    // finishes, and the cue's end then sets this action's delay to
                                    // 0.5.
                                    createSoundNamed("dudu").setTask(() -> {
                                        delayRun(() -> {
                                            playCue(word);
                                        }, 0.2F);
                                    });
                                    // When each robot's ball-restart animation ends, the action's
                                    // delay is set to 0.25.
                                    leftRobot.setAnimation("ball_restart").setTask(() -> {
                                        waitAfterBall();
                                    });
                                    rightRobot.setAnimation("ball_restart").setTask(() -> {
                                        waitAfterBallChild();
                                    });
                                    createSoundNamed("touch_down_20");
                                }

                                // Plays the cue built by buildCue for the round's word.
                                private void playCue(String word) {
                                    playEffectNamed(buildCue(word)).setTask(() -> {
                                        waitHalf();
                                    });
                                }

                                private void waitAfterBall() {
                                    setDelay(0.25F);
                                }

                                private void waitAfterBallChild() {
                                    setDelay(0.25F);
                                }

                                private void waitHalf() {
                                    setDelay(0.5F);
                                }
                            })
                    .append(
                        new TimedFunctionAction() {
                            @Override
                            public void execute() {
                                parentHit = false;
                                childHit = false;
                                // Both countdowns run at a time scale of 2/3, and the two track
                                // actions are kept so that the triggers can watch them and onHit
                                // can stop them.
                                SpineTrackAction leftAnim = leftRobot.setAnimation("countdown").timeScale(2.0F / 3.0F);
                                SpineTrackAction rightAnim = rightRobot.setAnimation("countdown").timeScale(2.0F / 3.0F);
                                createSoundNamed("countdown_1");
                                
                                // Fires onHit as soon as either side scores, which ends the
                                // countdown step early.
                                resultTrigger = getWorld().createTrigger(
                                    () -> this.isAnyHit(),
                                    () -> this.onHit(leftAnim, rightAnim)
                                );

                                // Fires endRound as soon as either countdown track completes,
                                // despite the name bothTrackEnded; this is how a round with no hit
                                // ends.
                                countdownTrigger = getWorld().createTrigger(
                                    () -> bothTrackEnded(leftAnim, rightAnim),
                                    () -> this.endRound()
                                );

                                // The robot is enabled each round because shootAt disables it on
                                // every shot.
                                leftRobot.enable();

                                // The parent's swipe handler records the press point and starts
                                // the looping charge sound; on release the swipe direction picks a
                                // left door.
                                leftRobot.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                                    private float startX;

                                    private float startY;

                                    @Override
                                    public void onPress(SpineAnimationEntity3 entity, float sceneX, float sceneY) {
                                        startX = sceneX;
                                        startY = sceneY;
                                        if (!parentSound.isPlaying()) {
                                            parentSound.play();
                                        }
                                    }

                                    @Override
                                    public void onRelease(SpineAnimationEntity3 entity, float sceneX, float sceneY) {
                                        // A movement under 20 units on both axes counts as a tap
                                        // and shoots nothing. Otherwise the larger axis wins:
                                        // pressing at (100,100) and releasing at (160,120) gives
                                        // dx 60 and dy 20, so it is horizontal and rightward, and
                                        // the ball goes to door 1.
                                        float deltaX = Math.abs(sceneX - startX);
                                        float deltaY = Math.abs(sceneY - startY);
                                        if (deltaX < 20 && deltaY < 20) {
                                        } else {
                                            if (deltaX > deltaY) {
                                                if (sceneX > startX) {
                                                    shootAt(leftBall, leftDoors.get(1));
                                                } else {
                                                    shootAt(leftBall, leftDoors.get(2));
                                                }
                                            } else {
                                                if (sceneY > startY) {
                                                    shootAt(leftBall, leftDoors.get(3));
                                                } else {
                                                    shootAt(leftBall, leftDoors.get(0));
                                                }
                                            }
                                        }
                                        startX = 0;
                                        startY = 0;
                                        if (parentSound.isPlaying()) {
                                            parentSound.stop();
                                        }
                                    }
                                });

                                // Limits the parent's touch area to the left half of the world.
                                leftRobot.setShape(new Rectangle(0, 0, getWorldWidth() / 2, getWorldHeight()));

                                rightRobot.enable();

                                // The child's swipe handler uses the same tap threshold and axis
                                // test, but its door mapping is mirrored because the right robot
                                // is rotated the other way: right goes to door 2, left to door 1,
                                // larger Y to door 0 and smaller Y to door 3.
                                rightRobot.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                                    private float startX;

                                    private float startY;

                                    @Override
                                    public void onPress(SpineAnimationEntity3 entity, float sceneX, float sceneY) {
                                        startX = sceneX;
                                        startY = sceneY;
                                        if (!childSound.isPlaying()) {
                                            childSound.play();
                                        }
                                    }

                                    @Override
                                    public void onRelease(SpineAnimationEntity3 entity, float sceneX, float sceneY) {
                                        float deltaX = Math.abs(sceneX - startX);
                                        float deltaY = Math.abs(sceneY - startY);
                                        if (deltaX < 20 && deltaY < 20) {
                                        } else {
                                            if (deltaX > deltaY) {
                                                if (sceneX > startX) {
                                                    shootAt(rightBall, rightDoors.get(2));
                                                } else {
                                                    shootAt(rightBall, rightDoors.get(1));
                                                }
                                            } else {
                                                if (sceneY > startY) {
                                                    shootAt(rightBall, rightDoors.get(0));
                                                } else {
                                                    shootAt(rightBall, rightDoors.get(3));
                                                }
                                            }
                                        }
                                        startX = 0;
                                        startY = 0;
                                        if (childSound.isPlaying()) {
                                            childSound.stop();
                                        }
                                    }
                                });

                                // Limits the child's touch area to the right half of the world, so
                                // each player's touches reach only their own robot.
                                rightRobot.setShape(new Rectangle(getWorldWidth() / 2, 0, getWorldWidth() / 2, getWorldHeight()));
                            }

                            // Returns true when either track is complete, not only when both are.
                            private static boolean bothTrackEnded(SpineTrackAction a, SpineTrackAction b) {
                                return a.isComplete() || b.isComplete();
                            }

                            private boolean isAnyHit() {
                                return parentHit || childHit;
                            }

                            /**
                             * 有一方命中：停止倒计时，并为命中方播放特效
                             */
                            private void onHit(SpineTrackAction leftAnim, SpineTrackAction rightAnim) {
                                // Stops both countdowns and all sounds, then puts a "vfx_out"
                                // effect at the centre, rotated toward whichever side hit. Only
                                // the parent is checked, so when parentHit is false the effect
                                // goes to the child.
                                leftAnim.stopIn(getActionTarget());
                                rightAnim.stopIn(getActionTarget());
                                stopSoundNamed("countdown_1");
                                parentSound.stop();
                                childSound.stop();
                                if (parentHit) {
                                    parentEffect = new SpineAnimationEntity3(EFamilyWorld.this.asset.loadSpine3Animation("vfx_out"));
                                    parentEffect.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                                    parentEffect.setRotation(-90f);
                                    getWorld().addEntity(parentEffect);
                                    parentEffect.setAnimation("effect");
                                } else {
                                    childEffect = new SpineAnimationEntity3(EFamilyWorld.this.asset.loadSpine3Animation("vfx_out"));
                                    childEffect.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                                    childEffect.setRotation(90f);
                                    getWorld().addEntity(childEffect);
                                    childEffect.setAnimation("effect");
                                }
                                finish();
                            }

                            // The timeout path cancels only the hit trigger; both triggers are
                            // cancelled again in the scoring step.
                            private void endRound() {
                                resultTrigger.cancel();
                                stopSoundNamed("countdown_1");
                                parentSound.stop();
                                childSound.stop();
                                finish();
                            }
                        }
                    )
                .append(
                    new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Both triggers and all audio actions are stopped and the swipe
                            // listeners removed, so no input or trigger can change the hit flags
                            // while scoring runs.
                            resultTrigger.cancel();
                            countdownTrigger.cancel();
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                            leftRobot.clearTouchListeners();
                            rightRobot.clearTouchListeners();

                            // A hit plays a random praise sound, sends an effect from the ball to
                            // the side's score bone and increments the score. The shown digits
                            // change only after 0.7 seconds.
                            if (parentHit) {
                                createSoundNamed(RandomUtil.pickFrom(new String[]{
                                    "effect_1", 
                                    "effect_2", 
                                    "effect_6", 
                                    "right_answer_41", 
                                    "right_answer_42", 
                                    "right_answer_43", 
                                    "right_answer_44"
                                }));
                                EffectSpawner.spawn(getWorld(), leftBall.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(score.findBone("score_parent")));
                                parentScore++;
                                delayRun(() -> {
                                    updateParentScore();
                                }, 0.7F);
                            }
                            if (childHit) {
                                createSoundNamed(RandomUtil.pickFrom(new String[]{
                                    "effect_1", 
                                    "effect_2", 
                                    "effect_6", 
                                    "right_answer_41", 
                                    "right_answer_42", 
                                    "right_answer_43", 
                                    "right_answer_44"
                                }));
                                EffectSpawner.spawn(getWorld(), rightBall.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(score.findBone("score_child")));
                                childScore++;
                                delayRun(() -> {
                                    updateChildScore();
                                }, 0.7F);
                            }
                            // This action finishes only once the world is idle, so the delayed
                            // score updates and effects run before checkRound.
                            runWhenIdle(() -> {
                                finishPlay();
                            });
                        }

                        private void finishPlay() {
                            finish();
                        }

                        // Writes the score into two digit slots. Below 10 the tens slot holds the
                        // only digit and the ones slot is cleared: 7 shows "7" and nothing. From
                        // 10 both slots are used: 12 shows "1" and "2".
                        private void updateChildScore() {
                            if (childScore < 10) {
                                score.setAttachment("score_child_10", String.valueOf(childScore));
                                score.setAttachment("score_child_1", (String) null);
                            } else {
                                score.setAttachment("score_child_10", String.valueOf(childScore / 10));
                                score.setAttachment("score_child_1", String.valueOf(childScore % 10));
                            }
                        }

                        // Same digit layout as updateChildScore, applied to the parent's slots.
                        private void updateParentScore() {
                            if (parentScore < 10) {
                                score.setAttachment("score_parent_10", String.valueOf(parentScore));
                                score.setAttachment("score_parent_1", (String) null);
                            } else {
                                score.setAttachment("score_parent_10", String.valueOf(parentScore / 10));
                                score.setAttachment("score_parent_1", String.valueOf(parentScore % 10));
                            }
                        }
                    }
                ).setTask(() -> {
                    checkRound();
                }).startIn(getActionTarget());
        }

        /**
         * Parent is checked first, so a parent score of 10 celebrates "parent". Otherwise the next
         * round starts from the same chain.
         */
        private void checkRound() {
            if (parentScore >= 10 || childScore >= 10) {
                if (parentScore >= 10) {
                	celebrateWinners(ObjectListHelper.toList("parent"), () -> this.onParentFinished());
                } else {
                	celebrateWinners(ObjectListUtil.toList("child"), () -> this.onChildFinished());
                }
            } else {
                startRound();
            }
        }

        private void onParentFinished() {
            finish();
        }

        private void onChildFinished() {
            finish();
        }

        /**
         * Passed to the wrong-door tween's onComplete so that the robot can shoot again once its
         * ball is back.
         */
        private static void enableSpine(SpineAnimationEntity3 robot) {
            robot.enable();
        }

        /**
         * Handles a wrong door: it shakes the door on the track numbered by the frame's tag, plays
         * a fail effect aligned to the barrier bone and a random "wrong" voice, then returns the
         * ball to where the shot started over the same flight time.
         */
        private void onWrongDoor(SpineAnimationEntity3 robot, BoneSlotEntity frame, com.esotericsoftware.spine.Bone barrier, BoneSlotEntity ball, Vector2 origin, float moveTime) {
            robot.setTrackAnimation((Integer) frame.getTag(), "door_" + String.valueOf((Object) frame.getTag()) + "_shake");
            SpineEffectFactory.createSpineEffect(EFamilyWorld.this, "vfx_fail", frame.getPosition())
                .setRotation(barrier.getRotation()).build();
            playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "wrong_oops_$", 
                    "wrong_no_no_$", 
                    "wrong_nope_$", 
                    "wrong_not_right_$", 
                    "wrong_buduio_$", 
                    "wrong_sorry_$", 
                    "wrong_try_again_$", 
                    "wrong_wrong_choice_$"
            }));
            // The robot stays disabled until the ball is back at origin, which stops a second shot
            // while the first is still in flight.
            ball.tweenPosition(origin, moveTime).ease(Linear.INOUT).onComplete(() -> enableSpine(robot));
        }

        /**
         * The shooter is known by robot identity. A side scores only if the other side has not hit
         * this round, and once it is set the resultTrigger ends the countdown.
         */
        private void onDoorHit(SpineAnimationEntity3 robot, BoneSlotEntity frame, BoneSlotEntity barrier) {
            if (robot == leftRobot && !childHit) {
                parentHit = true;
                robot.setTrackAnimation((Integer) frame.getTag(), "door_" + String.valueOf((Object) frame.getTag()) + "_shake");
                // The barrier argument is the ball slot passed by shootAt, so the match effect
                // plays where the ball landed.
                SpineEffectFactory.playSpineEffect(EFamilyWorld.this, "vfx_match", barrier.getPosition());
                playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "right_great_$", 
                    "right_hooray_$", 
                    "right_bingo_$", 
                    "right_excellent_$", 
                    "right_super_$", 
                    "right_well_done_$", 
                    "right_correct_$", 
                    "right_got_it_$", 
                    "right_yay_$", 
                    "right_right_$", 
                    "right_fantastic_$", 
                    "right_yippee_$", 
                    "right_awesome_$"
                }));
            }
            if (robot == rightRobot && !parentHit) {
                childHit = true;
                robot.setTrackAnimation((Integer) frame.getTag(), "door_" + String.valueOf((Object) frame.getTag()) + "_shake");
                SpineEffectFactory.playSpineEffect(EFamilyWorld.this, "vfx_match", barrier.getPosition());
                playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "right_great_$", 
                    "right_hooray_$", 
                    "right_bingo_$", 
                    "right_excellent_$", 
                    "right_super_$", 
                    "right_well_done_$", 
                    "right_correct_$", 
                    "right_got_it_$", 
                    "right_yay_$", 
                    "right_right_$", 
                    "right_fantastic_$", 
                    "right_yippee_$", 
                    "right_awesome_$"
                }));
            }
        }

        /**
         * Takes the robot from the door's owner entity and disables it for the flight. A correct
         * door sends the ball to the door's "_match" bone and counts a hit; a wrong door sends it
         * to the "_fail" bone and bounces it back.
         */
        private void shootAt(BoneSlotEntity ball, BoneSlotEntity frame) {
            SpineAnimationEntity3 robot = frame.getOwnerEntity();
            robot.disable();
            Vector2 direction = ball.getPosition();
            createSoundNamed("shoot");
            if ((Boolean) frame.get(ViewState.FLAG)) {
                Vector2 hole = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(robot.findBone(frame.getBoneName() + "_match"));
                // Flight time grows with distance: a ball 675 units from the target takes 675 /
                // 1350 = 0.5 seconds.
                float moveTime = direction.dst(hole) / MAX_DISTANCE;
                ball.tweenPosition(hole, moveTime).ease(Linear.INOUT).setTask(() -> {
                    onDoorHit(robot, frame, ball);
                });
            } else {
                // The barrier bone is passed on to onWrongDoor, which aligns the fail effect to
                // its rotation.
                com.esotericsoftware.spine.Bone barrier = robot.findBone(frame.getBoneName() + "_fail");
                Vector2 blocked = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(barrier);
                float moveTime = direction.dst(blocked) / MAX_DISTANCE;
                ball.tweenPosition(blocked, moveTime).ease(Linear.INOUT).onComplete(() -> {
                    onWrongDoor(robot, frame, barrier, ball, direction, moveTime);
                });
            }
        }

        /**
         * Simulates both players by swiping from each ball toward a randomly chosen door over 0.5
         * seconds.
         */
        private void moveBalls() {
        	
            Vector2 leftStart = leftBall.getPosition();
            Vector2 leftEnd = RandomUtil.pickFromList(leftDoors).getPosition();
            world3.swipeTimed(leftStart, leftEnd, 0.5F);

            Vector2 rightStart = rightBall.getPosition();
            Vector2 rightEnd = RandomUtil.pickFromList(rightDoors).getPosition();
            world3.swipeTimed(rightStart, rightEnd, 0.5F);

        }

        @Override
        public void autoPlay() throws Exception {
	        // 等待初始化完成
	        while (!world3.isEnabled()) {
	            // Polls every 50 ms until world3 is enabled before any simulated input is sent.
	            Thread.sleep(50);
	        }
	        
	        // Every 500 ms until the stage finishes, moveBalls is posted through
	        // Plugins.threadExecutor rather than called directly from this loop.
	        while (!isFinished()) {
        		Plugins.threadExecutor.post(() -> {
        			moveBalls();
        		});
        			
        		Thread.sleep(500L);
        	}
        }

        /**
         * Gives the anonymous actions inside the stage access to the outer world for creating
         * triggers and adding entities.
         */
        final EFamilyWorld getWorld() {
            return EFamilyWorld.this;
        }
    }
}

/*
 * Runs a two-player word-matching football game in which the parent, on the left half of the
 * screen, and the child, on the right, race to swipe a ball into the door showing the spoken word.
 * start plays an opening cutscene on every entity and queues the stages, from cutscene through
 * intro, match confirmation and ready-go, ending with GameplayState. GameplayState builds two
 * mirrored door rigs and then loops rounds. Each round lays out the target word and three
 * distractors, runs a countdown during which swipes launch balls, and then scores the first
 * correct hit. Scores persist across rounds, and the first side to reach 10 points is celebrated
 * and ends the stage.
 */
package com.obmebex.ai.obteno.game.p.family;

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

public class PFamilyWorld extends BaseFamilyGameWorld<PFamilyGame, PFamilyAsset> {

    /**
     * Ball flight speed in world units per second, because launchBall divides the travel distance
     * by it: a 675-unit shot takes 0.5 seconds, and a missed ball returns over that same time.
     */
    private static final float MAX_DISTANCE = 1350;
    /**
     * Target words for the rounds. Each word also forms an actor attachment name, as actor_ plus
     * the word, and an audio name through toAudioName.
     */
    private static final String[] WORDS = { "p", "paddle", "panda", "penguin", "piano", "pizza", "popcorn", "portugal",
            "potato" };
    
    /**
     * Background scene, whose bg region is filled in onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Scoreboard, hidden until gameplay starts. Its score slots are rewritten after each point,
     * and its score_parent and score_child bones are where the point effects travel to.
     */
    private SpineAnimationEntity3 scoreEntity;

    public PFamilyWorld(PFamilyAsset asset) {
        super(asset);
    }

    /**
     * Builds the spoken-word effect name: the single letter "p" becomes "p_$", while a full word
     * such as "panda" becomes "panda_en_$".
     */
    private String toAudioName(String word) {
        if (word.length() == 1) {
            return word + "_$";
        }
        return word + "_en_$";
    }
    
    /**
     * Queues the stages in play order with GameplayState last; start plays cutscene_1 on all
     * entities just before calling this.
     */
    private void playCutscene() {
        // 开始动画
        startStages(
                new CutsceneState()
                        .withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new GameplayState());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene and score entities are looked up once here and kept in fields for
        // GameplayState to use.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        scoreEntity = (SpineAnimationEntity3) getEntity("score");
        // The score and the four cutscene overlays are all set to z-order 1. The score stays
        // hidden until GameplayState shows it.
        scoreEntity.setZOrder(1);
        scoreEntity.hide();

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
        playAnimationOnAll("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * First stage. It enables the world, and its finish action removes the cutscene ground, hint,
     * yy and cover entities once the stage finishes.
     */
    private class CutsceneState extends FluentSpineStage {

        @Override
        public void prepare() {
            PFamilyWorld.this.enable();
            setFinishActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    PFamilyWorld.this.removeEntities(
                            getEntity("cutscene_ground"),
                            getEntity("cutscene_hint"),
                            getEntity("yy"),
                            getEntity("cover")
                    );
                }
            };
        }
    }


    /**
     * Final stage, holding the rounds. The left door, left ball, parentScore and the parent
     * charging sound belong to one player, and the right-hand set belongs to the child. Fields
     * persist across rounds, while leftWon and rightWon are reset at each countdown.
     */
    private class GameplayState extends AutoPlayStage {

        /**
         * Target words are drawn from the bag, which is built from its own copy of WORDS rather
         * than the constant array.
         */
        private final ShuffleBag<String> wordList = new ShuffleBag<>(Arrays.copyOf(WORDS, WORDS.length));

        /**
         * Running totals across all rounds. Each is raised by one in the scoring step and compared
         * with 10 in checkWinner.
         */
        private int childScore;
        private int parentScore;

        /**
         * Per-round result flags. onBallHit sets at most one of them, because each side can only
         * win while the other has not.
         */
        private boolean leftWon;
        private boolean rightWon;

        private SpineAnimationEntity3 leftDoor, rightDoor;
        /**
         * Door slots matched by the door_$ pattern, used at indexes 0 to 3. The round layout,
         * swipe directions and autoplay targets all index these lists.
         */
        private List<BoneSlotEntity> leftDoorBones, rightDoorBones;
        private BoneSlotEntity leftBall, rightBall;

        /**
         * Exit effects from the last won round; they are removed at the start of the next round.
         */
        private SpineAnimationEntity3 childVfx, parentVfx;
        
        private ManagedSound childAccumulateSound, parentAccumulateSound;
        /**
         * parentTrigger ends the countdown when a side wins, and childTrigger ends it when a
         * countdown track completes. Both are cancelled in the scoring step so that neither fires
         * after scoring begins.
         */
        private ConditionTrigger childTrigger, parentTrigger;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_101");

            parentAccumulateSound = asset.getSound("accumulate_strength_parent");
            parentAccumulateSound.setLooping(true);
            childAccumulateSound = asset.getSound("accumulate_strength_child");
            childAccumulateSound.setLooping(true);

            // Both doors use the same ground rig, placed 300 units either side of the centre and
            // turned 90 degrees in opposite directions. This is why the swipe-to-slot mapping
            // differs between the two touch handlers.
            leftDoor = new SpineAnimationEntity3(asset.getSpine3("ground"));
            leftDoor.setPosition(getWorldWidth() / 2f - 300, getWorldHeight() / 2f);
            leftDoor.setRotation(90);
            leftDoor.setScale(0.8f);
            addEntity(leftDoor);
            leftDoor.setAnimation("set_1");

            rightDoor = new SpineAnimationEntity3(asset.getSpine3("ground"));
            rightDoor.setPosition(getWorldWidth() / 2f + 300, getWorldHeight() / 2f);
            rightDoor.setRotation(-90);
            rightDoor.setScale(0.8f);
            addEntity(rightDoor);
            rightDoor.setAnimation("set_1");

            leftDoorBones = leftDoor.findBoneSlots("door_$");
            rightDoorBones = rightDoor.findBoneSlots("door_$");

            // Each rig's football slot is the ball that launchBall tweens and that the scoring
            // step uses as the effect start point.
            leftBall = leftDoor.getBoneSlot("football");
            rightBall = rightDoor.getBoneSlot("football");

            scoreEntity.show();

            // The first round starts here; checkWinner starts every later round.
            startRound();
        }

        /**
         * Runs one round as three chained timed steps: layout and word prompt, countdown with
         * swipe input, then scoring. When the chain completes, checkWinner either ends the game or
         * calls startRound again, so rounds loop until one side reaches 10.
         */
        private void startRound() {
            (new ChainedSequenceAction())
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            // Clears the exit effect left by the previous round. On the first
                            // round both fields are still null.
                            outerWorld().removeEntities(childVfx, parentVfx);
                            childVfx = parentVfx = null;

                            String word = wordList.next();

                            // Three distractors are sampled from WORDS with the target excluded,
                            // and the range 1 to 4 is shuffled. The loop takes values from the
                            // front, so each slot index receives one value.
                            List<String> otherWords = ListUtils.sampleExcludingArray(Arrays.asList(WORDS), 3, new String[] { word });
                            List<Integer> doorList = ListUtils.shuffle(ListUtils.rangeInclusive(1, 4, true));

                            for (int i = 0; i < 4; i++) {
                                int isMatch = doorList.remove(0);

                                BoneSlotEntity leftBone = leftDoorBones.get(i);
                                BoneSlotEntity rightBone = rightDoorBones.get(i);
                                
                                // The slot that draws value 1 shows the target word and is flagged
                                // true. Every other slot takes the next distractor and is flagged
                                // false. Both doors get the same layout at the same index, and
                                // launchBall reads this flag to decide between a hit and a miss.
                                if (isMatch == 1) {
                                    // A slot named door_2 would map to the attachment slot
                                    // actor_2_1, which is given actor_ plus the word, for example
                                    // actor_panda.
                                    leftDoor.setAttachment(leftBone.getSlotName().replace("door", "actor") + "_1", "actor_" + word);
                                    rightDoor.setAttachment(rightBone.getSlotName().replace("door", "actor") + "_1", "actor_" + word);
                                    
                                    leftBone.put(ViewState.FLAG, Boolean.TRUE);
                                    rightBone.put(ViewState.FLAG, Boolean.TRUE);
                                }
                                else {
                                    String otherWord = otherWords.remove(0);

                                    leftDoor.setAttachment(leftBone.getSlotName().replace("door", "actor") + "_1", "actor_" + otherWord);
                                    rightDoor.setAttachment(rightBone.getSlotName().replace("door", "actor") + "_1", "actor_" + otherWord);
                                    
                                    leftBone.put(ViewState.FLAG, Boolean.FALSE);
                                    rightBone.put(ViewState.FLAG, Boolean.FALSE);
                                }
                            }

                            // The word audio plays 0.2 seconds after the dudu cue ends. When the
                            // word audio completes, a 0.5 second delay is set on this step.
                            createSoundNamed("dudu").setTask(() -> {
                                delayRun(() -> playEffectNamed(toAudioName(word)).setTask(() -> setDelay(0.5f)), 0.2f);
                            });

                            // Both balls are reset with ball_restart. Each animation's completion
                            // sets a 0.25 second delay on this step.
                            leftDoor.setAnimation("ball_restart").setTask(() -> setDelay(0.25f));
                            rightDoor.setAnimation("ball_restart").setTask(() -> setDelay(0.25f));

                            createSoundNamed("touch_down_20");
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Flags are cleared before the triggers are created, so a win from the
                            // previous round cannot end this countdown.
                            leftWon = rightWon = false;

                            // A time scale of 1.5 / 2.25, about 0.667, plays the countdown at
                            // two-thirds speed: an animation lasting 1.5 seconds takes 2.25
                            // seconds.
                            SpineTrackAction leftTrack = leftDoor.setAnimation("countdown").timeScale(1.5f / 2.25f);
                            SpineTrackAction rightTrack = rightDoor.setAnimation("countdown").timeScale(1.5f / 2.25f);

                            createSoundNamed("countdown_1");

                            // Win path. When either flag is set, both countdown tracks stop and
                            // the countdown and charging sounds are silenced. An exit effect then
                            // spawns at the centre, rotated -90 for a left win and 90 for a right
                            // win, and stop() ends this step.
                            parentTrigger = outerWorld().createTrigger(() -> leftWon || rightWon, () -> {
                                leftTrack.stopIn(asActionRoot());
                                rightTrack.stopIn(asActionRoot());
                                
                                stopSoundNamed("countdown_1");
                                parentAccumulateSound.stop();
                                childAccumulateSound.stop();
                                
                                if (leftWon) {
                                    parentVfx = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                                    parentVfx.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
                                    parentVfx.setRotation(-90);
                                    outerWorld().addEntity(parentVfx);
                                    parentVfx.setAnimation("effect");
                                }
                                else {
                                    childVfx = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                                    childVfx.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
                                    childVfx.setRotation(90);
                                    outerWorld().addEntity(childVfx);
                                    childVfx.setAnimation("effect");
                                }

                                stop();
                            });
                            
                            // Timeout path. When either countdown completes first, the win trigger
                            // is cancelled and the step ends with no flag set, so the scoring step
                            // awards nothing.
                            childTrigger = outerWorld().createTrigger(() -> (leftTrack.isComplete() || rightTrack.isComplete()), () -> {
                                parentTrigger.cancel();
                                
                                stopSoundNamed("countdown_1");
                                parentAccumulateSound.stop();
                                childAccumulateSound.stop();
                                
                                stop();
                            });

                            // Enabling here restores a door that launchBall disabled on a hit in
                            // the previous round. The door's touch area is set to the left half
                            // after the listener is attached.
                            leftDoor.enable();
                            leftDoor.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                                private float pressX, pressY;

                                @Override
                                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                    pressX = x;
                                    pressY = y;

                                    // The charging loop starts on press only if it is not already
                                    // playing, so repeated presses do not restart it.
                                    if (!parentAccumulateSound.isPlaying()) {
                                        parentAccumulateSound.play();
                                    }
                                }

                                @Override
                                public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                                    float deltaX = Math.abs(x - pressX);
                                    float deltaY = Math.abs(y - pressY);

                                    // Moves under 20 units on both axes count as taps and launch
                                    // nothing. The larger axis decides the direction, and ties
                                    // count as vertical. For example, a press at (100, 200) and a
                                    // release at (160, 210) give deltaX 60 over deltaY 10 with x
                                    // grown, so slot 1 is the target.
                                    if (deltaX >= 20 || deltaY >= 20) {
                                        if (deltaX > deltaY) {
                                            // 水平滑动，检测方向
                                            if (x > pressX) {
                                                launchBall(leftBall, leftDoorBones.get(1));
                                            } else {
                                                launchBall(leftBall, leftDoorBones.get(2));
                                            }
                                        } else {
                                            // 垂直滑动，检测方向
                                            if (y > pressY) {
                                                launchBall(leftBall, leftDoorBones.get(3));
                                            } else {
                                                launchBall(leftBall, leftDoorBones.get(0));
                                            }
                                        }
                                    }

                                    // The press position is reset and the charging loop is stopped
                                    // on every release, whether a ball was launched or not.
                                    pressX = 0;
                                    pressY = 0;

                                    if (parentAccumulateSound.isPlaying()) {
                                        parentAccumulateSound.stop();
                                    }
                                }
                            });
                            // The touch area spans x from 0 to half the world width, over the full
                            // height.
                            leftDoor.setShape(new Rectangle(0, 0, getWorldWidth() / 2f, getWorldHeight()));

                            rightDoor.enable();
                            rightDoor.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                                private float pressX, pressY;

                                @Override
                                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                    pressX = x;
                                    pressY = y;

                                    if (!childAccumulateSound.isPlaying()) {
                                        childAccumulateSound.play();
                                    }
                                }

                                @Override
                                public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                                    float deltaX = Math.abs(x - pressX);
                                    float deltaY = Math.abs(y - pressY);

                                    // Same 20-unit threshold as the left door, but with a mirrored
                                    // slot mapping. Here a swipe with x growing targets slot 2
                                    // instead of slot 1, and y growing targets slot 0 instead of
                                    // slot 3.
                                    if (deltaX >= 20 || deltaY >= 20) {
                                        if (deltaX > deltaY) {
                                            // 水平滑动，检测方向
                                            if (x > pressX) {
                                                launchBall(rightBall, rightDoorBones.get(2));
                                            } else {
                                                launchBall(rightBall, rightDoorBones.get(1));
                                            }
                                        } else {
                                            // 垂直滑动，检测方向
                                            if (y > pressY) {
                                                launchBall(rightBall, rightDoorBones.get(0));
                                            } else {
                                                launchBall(rightBall, rightDoorBones.get(3));
                                            }
                                        }
                                    }

                                    pressX = 0;
                                    pressY = 0;

                                    if (childAccumulateSound.isPlaying()) {
                                        childAccumulateSound.stop();
                                    }
                                }
                            });
                            // The right door's touch area starts at half the world width and
                            // covers the rest of the screen.
                            rightDoor.setShape(new Rectangle(getWorldWidth() / 2f, 0, getWorldWidth() / 2f, getWorldHeight()));
                        }

                        // Fires a ball at one door slot. The door is disabled first and is enabled
                        // again only by finishEntity after a miss's return flight, or by the next
                        // countdown step after a hit.
                        private void launchBall(BoneSlotEntity ball, BoneSlotEntity bone) {
                            SpineAnimationEntity3 spine = bone.getOwnerEntity();
                            spine.disable();

                            Vector2 origin = ball.getPosition();

                            createSoundNamed("shoot");
                            
                            // The flag set in the layout step picks the path. A correct slot flies
                            // to its bone with the _match suffix and calls onBallHit. A wrong slot
                            // flies to its _fail bone and calls onWrongAnswer with the launch
                            // origin and duration for the return trip.
                            if ((Boolean) bone.get(ViewState.FLAG)) {
                                Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spine.findBone(bone.getBoneName() + "_match"));
                                ball.tweenPosition(target, origin.dst(target) / MAX_DISTANCE).ease(Linear.INOUT).setTask(() -> {
                                    onBallHit(spine, bone, ball);
                                });
                            }
                            else {
                                Bone failBone = spine.findBone(bone.getBoneName() + "_fail");
                                Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(failBone);
                                
                                // The same duration is passed on for the return flight, so the
                                // ball comes back at the same speed.
                                float duration = origin.dst(target) / MAX_DISTANCE;
                                ball.tweenPosition(target, duration).ease(Linear.INOUT).setTask(() -> {
                                    onWrongAnswer(spine, bone, failBone, ball, origin, duration);
                                });
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        // A score below 10 puts its single digit in the tens slot and clears the
                        // ones slot. So 7 shows as 7, while 12 splits into 1 and 2.
                        private void showParentScore() {
                            if (parentScore < 10) {
                                scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore));
                                scoreEntity.setAttachment("score_parent_1", (String) null);
                            }
                            else {
                                scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore / 10));
                                scoreEntity.setAttachment("score_parent_1", String.valueOf(parentScore % 10));
                            }
                        }
                        
                        // Same digit split as showParentScore, applied to the child slots.
                        private void showChildScore() {
                            if (childScore < 10) {
                                scoreEntity.setAttachment("score_child_10", String.valueOf(childScore));
                                scoreEntity.setAttachment("score_child_1", (String) null);
                            }
                            else {
                                scoreEntity.setAttachment("score_child_10", String.valueOf(childScore / 10));
                                scoreEntity.setAttachment("score_child_1", String.valueOf(childScore % 10));
                            }
                        }
                        
                        private void finishStep() {
                            stop();
                        }
                        
                        @Override
                        public void execute() {
                            // Both triggers are cancelled first so neither can call stop() during
                            // scoring. All running Audio actions are then stopped and touch
                            // listeners removed, so no shot can be taken between rounds.
                            parentTrigger.cancel();
                            childTrigger.cancel();

                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                            leftDoor.clearTouchListeners();
                            rightDoor.clearTouchListeners();

                            // A left win scores for the parent: a cheer plays, an effect travels
                            // from the ball to the score_parent bone, and the digits refresh 0.7
                            // seconds later. At most one of the two branches runs per round
                            // because of the guards in onBallHit.
                            if (leftWon) {
                                createSoundNamed(RandomUtil.pickFrom(new String[] { "effect_1", "effect_2", "effect_6",
                                        "right_answer_41", "right_answer_42", "right_answer_43",
                                        "right_answer_44" }));
                                EffectSpawner.spawn(outerWorld(), leftBall.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_parent")));
                                
                                parentScore++;
                                
                                delayRun(() -> showParentScore(), 0.7f);
                            }
                            
                            if (rightWon) {
                                createSoundNamed(RandomUtil.pickFrom(new String[] { "effect_1", "effect_2", "effect_6",
                                        "right_answer_41", "right_answer_42", "right_answer_43",
                                        "right_answer_44" }));
                                EffectSpawner.spawn(outerWorld(), rightBall.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_child")));
                                
                                childScore++;
                                
                                delayRun(() -> showChildScore(), 0.7f);
                            }
                            
                            // finishStep, which stops this step, is deferred through runWhenIdle
                            // instead of being called directly.
                            runWhenIdle(() -> finishStep());
                        }
                    })
                    .setTask(() -> checkWinner())
                    .startIn(asActionRoot());
        }

        /**
         * Records the first correct hit. Each side can only win while the other has not, so a
         * second hit in the same round changes nothing. Setting the flag is what fires the win
         * trigger in the countdown step. The hit slot shakes on the track numbered by its tag, and
         * a match effect and a random praise line play.
         */
        private void onBallHit(SpineAnimationEntity3 spine, BoneSlotEntity bone, BoneSlotEntity ball) {
            if (spine == leftDoor && !rightWon) {
                leftWon = true;

                spine.setTrackAnimation((Integer)bone.getTag(), "door_" + bone.getTag() + "_shake");

                SpineEffectFactory.playSpineEffect(PFamilyWorld.this, "vfx_match", ball.getPosition());
                
                playEffectNamed(RandomUtil.pickFrom(new String[] { "right_great_$", "right_hooray_$",
                        "right_bingo_$", "right_excellent_$", "right_super_$",
                        "right_well_done_$", "right_correct_$", "right_got_it_$",
                        "right_yay_$", "right_right_$", "right_fantastic_$",
                        "right_yippee_$", "right_awesome_$" }));
            }
            if (spine == rightDoor && !leftWon) {
                rightWon = true;
                spine.setTrackAnimation((Integer)bone.getTag(), "door_" + bone.getTag() + "_shake");

                SpineEffectFactory.playSpineEffect(PFamilyWorld.this, "vfx_match", ball.getPosition());
                
                playEffectNamed(RandomUtil.pickFrom(new String[] { "right_great_$", "right_hooray_$",
                        "right_bingo_$", "right_excellent_$", "right_super_$",
                        "right_well_done_$", "right_correct_$", "right_got_it_$",
                        "right_yay_$", "right_right_$", "right_fantastic_$",
                        "right_yippee_$", "right_awesome_$" }));
            }
        }

        /**
         * Plays the miss feedback: a shake on the slot's own track, a fail effect turned to the
         * fail bone's rotation, and a random wrong-answer line. The ball then tweens back to its
         * origin over the same duration, and the door is re-enabled so that player can swipe
         * again.
         */
        private void onWrongAnswer(SpineAnimationEntity3 spine, BoneSlotEntity bone, Bone spineBone, BoneSlotEntity ball, Vector2 origin, float duration) {
            spine.setTrackAnimation((Integer)bone.getTag(), "door_" + bone.getTag() + "_shake");
            
            SpineEffectFactory.createSpineEffect(PFamilyWorld.this, "vfx_fail", bone.getPosition()).setRotation(spineBone.getRotation()).build();
            
            playEffectNamed(RandomUtil.pickFrom(new String[] { "wrong_oops_$", "wrong_no_no_$",
                    "wrong_nope_$", "wrong_not_right_$",
                    "wrong_buduio_$", "wrong_sorry_$",
                    "wrong_try_again_$", "wrong_wrong_choice_$" }));
            
            ball.tweenPosition(origin, duration).ease(Linear.INOUT).setTask(() -> {
                finishEntity(spine);
            });
        }
        
        private static void finishEntity(SpineAnimationEntity3 spine) {
            spine.enable();
        }

        /**
         * Both end callbacks finish the stage in the same way.
         */
        private final void onParentFinished() {
            finish();
        }

        private final void onChildFinished() {
            finish();
        }

        private final PFamilyWorld outerWorld() {
            return PFamilyWorld.this;
        }

        /**
         * Runs after each round's chain. The first side at 10 or more points is celebrated, and
         * the stage finishes in the callback; otherwise a new round begins. One round adds at most
         * one point, so both sides cannot reach 10 in the same round; the parent branch is checked
         * first.
         */
        private void checkWinner() {
            if (parentScore >= 10 || childScore >= 10) {
                if (parentScore >= 10) {
                    celebrateWinners(SingleItemList.toList("parent"), () -> onParentFinished());
                }
                else {
                    celebrateWinners(SingleItemListHelper.toList("child"), () -> onChildFinished());
                }
            }
            else {
                startRound();
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // This blocks the calling thread. It polls every 50 ms until world3 is enabled,
            // then every 500 ms posts a random ball move to the worker until the stage is
            // finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // Each move is posted to the thread executor rather than run on this polling
                // thread.
                Plugins.threadExecutor.post(() -> updateBallPositions());
                Thread.sleep(500);
            }
        }

        /**
         * Simulates one swipe per side, from the current ball position to a random door slot over
         * 0.5 seconds. The target may be a wrong slot, so autoplay exercises both the hit and the
         * miss paths.
         */
        private void updateBallPositions() {
            {
                Vector2 origin = leftBall.getPosition();
                Vector2 target = RandomUtil.pickFromList(leftDoorBones).getPosition();

                world3.swipeTimed(origin, target, 0.5f);
            }
            {
                Vector2 origin = rightBall.getPosition();
                Vector2 target = RandomUtil.pickFromList(rightDoorBones).getPosition();

                world3.swipeTimed(origin, target, 0.5f);
            }
        }
    }
}

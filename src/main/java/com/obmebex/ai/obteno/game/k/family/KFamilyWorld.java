/*
 * Runs a two-player word-matching game in which the parent plays on the left half of the screen
 * and the child on the right. onPrepare sets up the shared scene and score entities, and start
 * runs a chain of stages: cutscene, intro, match confirmation, ready-go, then GameplayRound.
 * GameplayRound repeats a three-step action chain each round: lay out one keyword and three decoys
 * behind four doors, take swipes during a countdown, then score whichever side matched first. The
 * rounds stop once either score reaches 10. The round fields (answered flags, triggers, effects,
 * scores) are shared by those three steps and by the touch and tween callbacks.
 */
package com.obmebex.ai.obteno.game.k.family;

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

public class KFamilyWorld extends BaseFamilyGameWorld<KFamilyGame, KFamilyAsset> {
    /**
     * Serves both as the source of each round's keyword and as the decoy pool. Every entry needs
     * an "actor_<word>" attachment on the door skeleton and a sound resolvable through toSoundKey.
     */
    private static final String[] KEY_WORDS = { "k", "key", "kimchi", "kindergarten", "kite", "kiwi", "koala", "korea" };
    /**
     * Ball flight time is the dst() value divided by this. A value of 1350 gives a 1 s tween, and 675
     * gives 0.5 s.
     */
    private static final float MAX_SHOOT_DISTANCE = 1350.0F;

    /**
     * Looked up in onPrepare; its "bg" region is replaced with the asset's background texture.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Holds the two-digit parent and child score slots, written by updateParentScore and
     * updateChildScore.
     */
    private SpineAnimationEntity3 scoreEntity;

    public KFamilyWorld(KFamilyAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        scoreEntity = (SpineAnimationEntity3)getEntity("score");
        scoreEntity.setZOrder(1);
        // Stays hidden through the cutscene stages; GameplayRound.buildActions shows it.
        scoreEntity.hide();

        // These four cutscene entities share z-order 1 with the score; CutsceneStage's finish
        // action removes them.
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

        // The animation is started on every entity before the stage of the same name runs.
        playAnimationOnAll("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscene() {
        // The stages run in the listed order, so gameplay begins only after the ready-go sequence.
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new GameplayRound()
        );
    }

    /**
     * A single letter gets no language suffix. For example, "k" gives "k_$" and "kite" gives
     * "kite_en_$".
     */
    private String toSoundKey(String key) {
        if (key.length() == 1) {
            return key + "_$";
        } else {
            return key + "_en_$";
        }
    }

    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            KFamilyWorld.this.enable();
            // The supplier is called when the cutscene finishes, and it removes the cutscene
            // entities raised in onPrepare.
            setFinishActionSupplier(this::makeCutsceneHide);
        }

        private Action makeCutsceneHide() {
            // remove cutscene entities
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    KFamilyWorld.this.removeEntities(
                            getEntity("cutscene_ground"),
                            getEntity("cutscene_hint"),
                            getEntity("yy"),
                            getEntity("cover")
                    );
                }
            };
        }
    }

    private class GameplayRound extends AutoPlayStage {
        /**
         * Arrays.copyOf gives the bag its own array, separate from KEY_WORDS, which is also read
         * directly for the decoys.
         */
        private final ShuffleBag<String> wordPool = new ShuffleBag<>(Arrays.copyOf(KEY_WORDS, KEY_WORDS.length));
        /**
         * The parent's skeleton; its touch area is the left half of the screen.
         */
        private SpineAnimationEntity3 leftDoor;
        /**
         * The child's skeleton; its touch area is the right half of the screen.
         */
        private SpineAnimationEntity3 rightDoor;
        /**
         * The four "door_$" slots. The list index is what the swipe direction selects, and the
         * same index holds the same word on both sides.
         */
        private List<BoneSlotEntity> leftSlots;
        private List<BoneSlotEntity> rightSlots;
        /**
         * The football slot that is tweened toward a door and, on a miss, back again.
         */
        private BoneSlotEntity leftBall;
        private BoneSlotEntity rightBall;

        /**
         * Reset by TimedFunctionAction2 and set only by onDoorMatched. Because each side checks
         * the other's flag first, at most one is true per round.
         */
        private boolean leftAnswered;
        private boolean rightAnswered;

        /**
         * Incremented in TimedFunctionAction3; reaching 10 ends the game in checkRoundEnd.
         */
        private int parentScore;
        private int childScore;

        /**
         * Created in TimedFunctionAction2 and cancelled in TimedFunctionAction3, so they are live
         * only during the countdown.
         */
        private ConditionTrigger triggerB;
        private ConditionTrigger triggerC;

        /**
         * Looping sounds that play while a finger is held on that side.
         */
        private ManagedSound parentAccumulate;
        private ManagedSound childAccumulate;

        /**
         * The vfx_out entity from the previous round's first match; TimedFunctionAction clears it
         * at the start of the next round.
         */
        private SpineAnimationEntity3 childEffect;
        private SpineAnimationEntity3 parentEffect;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_34");
            parentAccumulate = asset.getSound("accumulate_strength_parent");
            parentAccumulate.setLooping(true);
            childAccumulate = asset.getSound("accumulate_strength_child");
            childAccumulate.setLooping(true);
            // The two copies sit 300 units either side of centre and are rotated +90 and -90, so
            // they face opposite ways. This is why the swipe-to-slot mappings in
            // TimedFunctionAction2 are mirrored.
            leftDoor = new SpineAnimationEntity3(asset.getSpine3("ground"));
            leftDoor.setPosition(getWorldWidth() / 2 - 300, getWorldHeight() / 2);
            leftDoor.setRotation(90);
            leftDoor.setScale(0.8f);
            addEntity(leftDoor);
            leftDoor.setAnimation("set_1");

            rightDoor = new SpineAnimationEntity3(asset.getSpine3("ground"));
            rightDoor.setPosition(getWorldWidth() / 2 + 300, getWorldHeight() / 2);
            rightDoor.setRotation(-90);
            rightDoor.setScale(0.8f);
            addEntity(rightDoor);
            rightDoor.setAnimation("set_1");

            // Both lists come from the same skeleton, so index i names the same door on both
            // sides.
            leftSlots = leftDoor.findBoneSlots("door_$");
            rightSlots = rightDoor.findBoneSlots("door_$");

            leftBall = leftDoor.getBoneSlot("football");
            rightBall = rightDoor.getBoneSlot("football");

            scoreEntity.show();
            // Starts the first round's chain; checkRoundEnd starts each later round.
            runRound();
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled. After that it posts one swipe per
            // side every 500 ms until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                Plugins.threadExecutor.post(this::updateBallPositions);
                Thread.sleep(500);
            }
        }

        private void updateBallPositions() {
            // Picks a random door on each side and swipes from the ball's current position over
            // 0.5 s.
            Vector2 currLeft = leftBall.getPosition();
            Vector2 targetLeft = RandomUtil.pickFromList(leftSlots).getPosition();
            world3.swipeTimed(currLeft, targetLeft, 0.5f);

            Vector2 currRight = rightBall.getPosition();
            Vector2 targetRight = RandomUtil.pickFromList(rightSlots).getPosition();
            world3.swipeTimed(currRight, targetRight, 0.5f);
        }

        /**
         * First step of a round: clears old effects, assigns words to doors, then plays the cue
         * sounds and ball reset.
         */
        private class TimedFunctionAction extends com.obmebex.gdx.action.function.TimedFunctionAction {
            @Override
            public void execute() {
                // remove last round's effects
                KFamilyWorld.this.removeEntities(childEffect, parentEffect);
                childEffect = null;
                parentEffect = null;

                // The shuffle bag supplies the target word.
                String keyword = wordPool.next();
                // Three decoys are drawn from KEY_WORDS with the keyword excluded, so no decoy
                // repeats the target.
                List<String> nonKeyword = ListUtils.sampleExcludingArray(Arrays.asList(KEY_WORDS), 3, new String[] { keyword });
                // The door that draws the value 1 gets the keyword.
                List<Integer> choices = ListUtils.shuffle(ListUtils.rangeInclusive(1, 4, true));

                for (int i = 0; i < 4; i++) {
                    // remove(0) consumes the shuffled list, so each door index takes the next
                    // value in turn.
                    int isCorrect = choices.remove(0);
                    BoneSlotEntity leftDoor = leftSlots.get(i);
                    BoneSlotEntity rightDoor = rightSlots.get(i);
                    if (isCorrect == 1) {
                        // The actor slot name is derived from the door slot name. For example, a
                        // slot "door_2" gives the slot "actor_2_1", which is set to
                        // "actor_<keyword>" on both skeletons.
                        GameplayRound.this.leftDoor.setAttachment(leftDoor.getSlotName().replace("door", "actor") + "_1", "actor_" + keyword);
                        GameplayRound.this.rightDoor.setAttachment(rightDoor.getSlotName().replace("door", "actor") + "_1", "actor_" + keyword);

                        // shootBall reads this flag to choose the "_match" or "_fail" bone. It is
                        // written for all four doors every round, so the Boolean cast there always
                        // finds a value.
                        leftDoor.put(ViewState.FLAG, true);
                        rightDoor.put(ViewState.FLAG, true);
                    } else {
                        // Each wrong door takes the next unused decoy, and both sides show the
                        // same decoy at this index.
                        String fakeKeyword = nonKeyword.remove(0);
                        GameplayRound.this.leftDoor.setAttachment(leftDoor.getSlotName().replace("door", "actor") + "_1", "actor_" + fakeKeyword);
                        GameplayRound.this.rightDoor.setAttachment(rightDoor.getSlotName().replace("door", "actor") + "_1", "actor_" + fakeKeyword);

                        leftDoor.put(ViewState.FLAG, false);
                        rightDoor.put(ViewState.FLAG, false);
                    }
                }

                // The cue plays "dudu", then 0.2 s later the keyword's sound; after that the
                // action's delay is set to 0.5 s.
                createSoundNamed("dudu").setTask(() -> {
                    delayRun(() -> {
                        playEffectNamed(toSoundKey(keyword)).setTask(() -> {
                            setDelay(0.5f);
                        });
                    }, 0.2f);
                });

                // Both balls play their restart animation, and each sets a 0.25 s delay when it
                // ends.
                leftDoor.setAnimation("ball_restart").setTask(() -> {
                    setDelay(0.25f);
                });

                rightDoor.setAnimation("ball_restart").setTask(() -> {
                    setDelay(0.25f);
                });

                createSoundNamed("touch_down_20");
            }
        }

        /**
         * Second step: runs the countdown, attaches the swipe handlers and ends on the first match
         * or at timeout.
         */
        private class TimedFunctionAction2 extends com.obmebex.gdx.action.function.TimedFunctionAction {
            @Override
            public void execute() {
                leftAnswered = false;
                rightAnswered = false;
                // A time scale of 2/3 plays the countdown at two-thirds speed, so it lasts 1.5
                // times its authored length.
                SpineTrackAction leftCountdown = leftDoor.setAnimation("countdown").timeScale(2f/3);
                SpineTrackAction rightCountdown = rightDoor.setAnimation("countdown").timeScale(2f/3);
                createSoundNamed("countdown_1");

                // Fires once either side has matched.
                triggerB = createTrigger(() -> {
                    return leftAnswered || rightAnswered;
                }, () -> {
                    leftCountdown.stopIn(asActionRoot());
                    rightCountdown.stopIn(asActionRoot());
                    stopSoundNamed("countdown_1");
                    parentAccumulate.stop();
                    childAccumulate.stop();
                    // Only one flag can be set here, so the else branch is the child's match.
                    if (leftAnswered) {
                        parentEffect = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                        parentEffect.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                        parentEffect.setRotation(-90);
                        addEntity(parentEffect);
                        parentEffect.setAnimation("effect");
                    } else {
                        childEffect = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                        childEffect.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                        childEffect.setRotation(90);
                        addEntity(childEffect);
                        childEffect.setAnimation("effect");
                    }
                    // Ending this action lets the chain move on to TimedFunctionAction3.
                    stop();
                });

                // This is the timeout path. Cancelling triggerB keeps a later match from running
                // the match branch after time has run out.
                triggerC = createTrigger(() -> {
                    return leftCountdown.isComplete() || rightCountdown.isComplete();
                }, () -> {
                    triggerB.cancel();
                    stopSoundNamed("countdown_1");
                    parentAccumulate.stop();
                    childAccumulate.stop();
                    stop();
                });

                leftDoor.enable();
                leftDoor.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                    float pressedX;
                    float pressedY;
                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                        // The press point is kept until release, where the swipe is measured from
                        // it.
                        pressedX = x;
                        pressedY = y;

                        if (!parentAccumulate.isPlaying()) {
                            parentAccumulate.play();
                        }
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                        // small swipes are ignored
                        if (Math.abs(x - pressedX) >= 20f || Math.abs(y - pressedY) >= 20f) {
                            // The larger axis decides the direction. For example, dx = 40 and dy =
                            // -10 is horizontal and to the right, which picks slot 1.
                            if (Math.abs(x - pressedX) > Math.abs(y - pressedY)) {
                                if (x > pressedX) {
                                    // right
                                    shootBall(leftBall, leftSlots.get(1));
                                } else {
                                    // left
                                    shootBall(leftBall, leftSlots.get(2));
                                }
                            } else {
                                if (y > pressedY) {
                                    shootBall(leftBall, leftSlots.get(3));
                                } else {
                                    shootBall(leftBall, leftSlots.get(0));
                                }
                            }

                        }

                        // The press point is cleared after each release.
                        pressedX = 0;
                        pressedY = 0;

                        if (parentAccumulate.isPlaying()) {
                            parentAccumulate.stop();
                        }
                    }
                });
                // left entity is positioned at the left half of the screen
                leftDoor.setShape(new Rectangle(0, 0, getWorldWidth() / 2, getWorldHeight()));

                rightDoor.enable();
                rightDoor.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                    float pressedX;
                    float pressedY;
                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                        pressedX = x;
                        pressedY = y;

                        if (!childAccumulate.isPlaying()) {
                            childAccumulate.play();
                        }
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                        // small swipes are ignored
                        if (Math.abs(x - pressedX) >= 20f || Math.abs(y - pressedY) >= 20f) {
                            // The child's mapping mirrors the parent's because the right skeleton
                            // is rotated the other way. For example, a swipe to the right picks
                            // slot 2 here but slot 1 on the parent side.
                            if (Math.abs(x - pressedX) > Math.abs(y - pressedY)) {
                                if (x > pressedX) {
                                    // right
                                    shootBall(rightBall, rightSlots.get(2));
                                } else {
                                    // left
                                    shootBall(rightBall, rightSlots.get(1));
                                }
                            } else {
                                if (y > pressedY) {
                                    shootBall(rightBall, rightSlots.get(0));
                                } else {
                                    shootBall(rightBall, rightSlots.get(3));
                                }
                            }
                        }

                        pressedX = 0;
                        pressedY = 0;

                        if (childAccumulate.isPlaying()) {
                            childAccumulate.stop();
                        }
                    }
                });
                // Each side's touch area is one half of the screen, so the two players' touches
                // land on separate entities.
                rightDoor.setShape(new Rectangle(getWorldWidth() / 2, 0, getWorldWidth() / 2, getWorldHeight()));
            }
        }

        /**
         * Third step: takes input off, scores the side that matched, then ends after the action
         * root goes idle.
         */
        private class TimedFunctionAction3 extends com.obmebex.gdx.action.function.TimedFunctionAction {
            @Override
            public void execute() {
                // Cancels both triggers and stops every running Audio action, including countdown
                // and accumulate sounds.
                triggerB.cancel();
                triggerC.cancel();
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                // TimedFunctionAction2 adds new handlers every round, so clearing them here keeps
                // handlers from piling up and blocks swipes between rounds.
                leftDoor.clearTouchListeners();
                rightDoor.clearTouchListeners();
                if (leftAnswered) {
                    // parent correct
                    createSoundNamed(RandomUtil.pickFrom(new String[] { "effect_1", "effect_2", "effect_6", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44" }));
                    // An effect is spawned from the ball toward the parent's score bone.
                    EffectSpawner.spawn(KFamilyWorld.this, leftBall.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_parent")));

                    parentScore++;
                    // The displayed digits change 0.7 s later, after the effect has had time to
                    // play.
                    delayRun(this::updateParentScore, 0.7f);
                }

                if (rightAnswered) {
                    // child correct
                    createSoundNamed(RandomUtil.pickFrom(new String[] { "effect_1", "effect_2", "effect_6", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44" }));
                    EffectSpawner.spawn(KFamilyWorld.this, rightBall.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_child")));

                    childScore++;
                    delayRun(this::updateChildScore, 0.7f);
                }

                // The step ends only after pending work on the action root has gone idle.
                runWhenIdle(this::finishAfterDelay);
            }

            private void updateParentScore() {
                // a single digit goes into the tens slot and the ones slot is cleared
                if (parentScore < 10) {
                    // For example, 7 sets the tens slot to "7" and clears the ones slot, while 10
                    // sets "1" and "0".
                    scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore));
                    scoreEntity.setAttachment("score_parent_1", (String) null);
                } else {
                    scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore / 10));
                    scoreEntity.setAttachment("score_parent_1", String.valueOf(parentScore % 10));
                }
            }

            private void updateChildScore() {
                // a single digit goes into the tens slot and the ones slot is cleared
                if (childScore < 10) {
                    // Same layout as the parent's score: 12 shows "1" and "2".
                    scoreEntity.setAttachment("score_child_10", String.valueOf(childScore));
                    scoreEntity.setAttachment("score_child_1", (String) null);
                } else {
                    scoreEntity.setAttachment("score_child_10", String.valueOf(childScore / 10));
                    scoreEntity.setAttachment("score_child_1", String.valueOf(childScore % 10));
                }
            }

            private void finishAfterDelay() {
                stop();
            }
        }

        /**
         * The three steps run in order, and checkRoundEnd runs after the third completes.
         */
        private void runRound() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction())
                    .append(new TimedFunctionAction2())
                    .append(new TimedFunctionAction3())
                    .setTask(this::checkRoundEnd)
                    .startIn(asActionRoot());
        }

        private void shootBall(BoneSlotEntity ball, BoneSlotEntity targetSlot) {
            // The shooter's own skeleton is disabled, so further swipes are ignored. A miss
            // re-enables it through resetDoor, and a match leaves it off until the next round's
            // TimedFunctionAction2.
            SpineAnimationEntity3 door = targetSlot.getOwnerEntity();
            door.disable();
            Vector2 targetPosition;
            Vector2 currPosition = ball.getPosition();
            createSoundNamed("shoot");
            // The flag set in TimedFunctionAction decides which path runs.
            if ((Boolean) targetSlot.get(ViewState.FLAG)) {
                targetPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(door.findBone(targetSlot.getBoneName() + "_match"));
                // Duration grows with distance. For example, 675 units gives a 0.5 s flight.
                float duration = currPosition.dst(targetPosition) / MAX_SHOOT_DISTANCE;
                ball.tweenPosition(targetPosition, duration).ease(Linear.INOUT)
                    .setTask(() -> {
                        onDoorMatched(door, targetSlot, ball);
                    });
            } else {
                Bone bone = door.findBone(targetSlot.getBoneName() + "_fail");
                targetPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone);
                float duration = currPosition.dst(targetPosition)/ MAX_SHOOT_DISTANCE;
                ball.tweenPosition(targetPosition, duration).ease(Linear.INOUT)
                        .addTask(() -> {
                            // The start point and duration are passed on so the return flight
                            // retraces the shot at the same speed.
                            onWrongAnswer(door, targetSlot, bone, ball, currPosition, duration);
                        });
            }
        }

        private void onDoorMatched(SpineAnimationEntity3 door, BoneSlotEntity targetSlot, BoneSlotEntity ball) {
            // only the first side to match counts
            if (door == leftDoor && !rightAnswered) {
                leftAnswered = true;

                // The slot's tag must be an Integer; it serves as the animation track and as part
                // of the shake animation name.
                door.setTrackAnimation((Integer)targetSlot.getTag(), "door_" + targetSlot.getTag() + "_shake");
                SpineEffectFactory.playSpineEffect(KFamilyWorld.this, "vfx_match", ball.getPosition());
                playEffectNamed(RandomUtil.pickFrom(new String[] { "right_great_$", "right_hooray_$", "right_bingo_$",
                        "right_excellent_$", "right_super_$", "right_well_done_$", "right_correct_$", "right_got_it_$",
                        "right_yay_$", "right_right_$", "right_fantastic_$", "right_yippee_$", "right_awesome_$" }));
            }

            if (door == rightDoor && !leftAnswered) {
                rightAnswered = true;
                door.setTrackAnimation((Integer)targetSlot.getTag(), "door_" + targetSlot.getTag() + "_shake");
                SpineEffectFactory.playSpineEffect(KFamilyWorld.this, "vfx_match", ball.getPosition());
                playEffectNamed(RandomUtil.pickFrom(new String[] { "right_great_$", "right_hooray_$", "right_bingo_$",
                        "right_excellent_$", "right_super_$", "right_well_done_$", "right_correct_$", "right_got_it_$",
                        "right_yay_$", "right_right_$", "right_fantastic_$", "right_yippee_$", "right_awesome_$" }));
            }
        }

        /**
         * Re-enables the skeleton that shootBall disabled, which lets that side swipe again.
         */
        private static void resetDoor(SpineAnimationEntity3 door) {
            door.enable();
        }

        private void onWrongAnswer(SpineAnimationEntity3 door, BoneSlotEntity targetSlot, Bone bone, BoneSlotEntity ball, Vector2 currPosition, float duration) {
            // The missed door shakes, and a vfx_fail effect at the slot is turned to the fail
            // bone's angle.
            door.setTrackAnimation((Integer)targetSlot.getTag(), "door_" + targetSlot.getTag() + "_shake");
            SpineEffectFactory.createSpineEffect(KFamilyWorld.this, "vfx_fail", targetSlot.getPosition())
                .setRotation(bone.getRotation())
                .build();
            playEffectNamed(RandomUtil.pickFrom(new String[] { "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$",
                    "wrong_not_right_$", "wrong_buduio_$", "wrong_sorry_$", "wrong_try_again_$", "wrong_wrong_choice_$" }));
            // The ball flies back over the same duration, and the side can retry only after it
            // arrives.
            ball.tweenPosition(currPosition, duration).ease(Linear.INOUT)
                    .addTask(() -> {
                        resetDoor(door);
                    });
        }

        private void checkRoundEnd() {
            // Rounds continue while both scores are below 10. Since at most one score rises per
            // round, the two cannot reach 10 together, and testing the parent first is enough.
            if (parentScore < 10 && childScore < 10) {
                runRound();
            } else {
                if (parentScore >= 10) {
                    celebrateWinners(SingleItemListA.toList("parent"), this::onParentRoundEnd);
                } else {
                    celebrateWinners(SingleItemListB.toList("child"), this::onChildRoundEnd);
                }
            }
        }

        /**
         * Both winners' callbacks finish the stage the same way.
         */
        private void onParentRoundEnd() {
            finish();
        }

        private void onChildRoundEnd() {
            finish();
        }
    }
}

/*
 * Runs a two-player jump-and-catch word game. After a chain of intro stages, the play stage sets
 * two mirrored platforms side by side, each with a jumping character, and sends a column of word
 * bubbles past each character for ten rounds. Pressing either half of the screen makes that side's
 * character jump. While in the air, the character catches the first enabled bubble it touches: the
 * target word scores, a wrong word stalls that side's road when the character lands. Each round is
 * a chained action that builds the bubbles, plays the spoken prompt, launches the bubbles, waits
 * until all have left the screen, then advances. Touch handlers, the chained actions and a
 * per-frame update listener share the stage's state fields, and after round ten the higher score
 * picks which side is celebrated.
 */
package com.obmebex.ai.obteno.game.o.family2;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class OFamily2World extends BaseFamilyGameWorld<OFamily2Game, OFamily2Asset> {

    /**
     * Word pool for all rounds. The bubble attachment is "bubble_" + word and the voice effects
     * are "o_family2_" + word + "_z" and word + "_en_$", except for "o", which uses its own
     * attachment and effect names.
     */
    private static final List<String> WORDS = ImmutableListFactory.unmodifiableListOf(new Object[]{

        "o",
        "orange",
        "nut",
        "nail",
        "mask",
        "mushroom",
        "mouse",
        "lobster",
        "lion",
        "lollipop",
        "kiwi",
        "kite"

    });

    /**
     * Radius of each bubble's collision circle, tested against a character's shape when catching.
     */
    private static final float BUBBLE_RADIUS = 50;

    /**
     * The "scene" entity, looked up in onPrepare and given its background region there.
     */
    private SpineAnimationEntity3 scene;


    public OFamily2World(OFamily2Asset asset) {
        super(asset);
    }


    /**
     * Passes the stages to startStages in the order listed, ending with PlayStage, which holds the
     * game itself.
     */
    private void playIntroCutscene() {

        startStages(
                // cutscene_1
                new CutsceneStage()
                        .withName("cutscene_1"),


                new IntroSequence(),

                new ConfirmMatchStage(),

                new ReadyGoSequence(),

                new PlayStage()

        );
    }

    /**
     * 描述：这是CutScene
     */
    private class CutsceneStage extends FluentSpineStage {

        /**
         * Enables the world before the stage runs and registers a supplier, so the reveal action
         * is built only when the stage asks for its start action.
         */
        @Override
        public void prepare() {

            OFamily2World.this.enable();

            setStartActionSupplier(this::buildCutsceneAction);

        }

        private Action buildCutsceneAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    // These are the same four entities raised to z-order 1 in onPrepare.
                    OFamily2World.this.showEntities(
                            OFamily2World.this.getEntity("cutscene_platform"),
                            OFamily2World.this.getEntity("cutscene_hint"),
                            OFamily2World.this.getEntity("cutscene_yy"),
                            OFamily2World.this.getEntity("cutscene_vfx_scorestar")
                    );

                }
            };
        }
    }

    /**
     * Gameplay stage. advanceRound scores the left side as "parent" and the right as "child". Each
     * side owns a mirrored set of platform, character, bubble list, velocity, tween, flags and
     * score.
     */
    private class PlayStage extends AutoPlayStage {


        /**
         * Current round, from 1 to 10. spawnBubbles reads it for the bubble count, the distractor
         * count, the prompt voice and the progress target, and advanceRound ends the game once it
         * reaches 10.
         */
        private int round = 1;

        /**
         * Target word of the current round; the hit handlers read it to choose which word is
         * spoken on a correct catch.
         */
        private String word;

        /**
         * Built from a copy of WORDS; next() supplies one target word per round.
         */
        private ShuffleBag<String> wordQueue = new ShuffleBag<String>(new ArrayList<>(WORDS));

        /**
         * Bubbles of the current round still on screen. Each tween task removes its bubble when it
         * leaves, and the round ends only once both lists are empty. A caught bubble stays in the
         * list but is disabled.
         */
        private List<SpineAnimationEntity3> leftBubbles = new ArrayList<>();

        private List<SpineAnimationEntity3> rightBubbles = new ArrayList<>();

        private SpineAnimationEntity3 leftPlatform;
        private SpineAnimationEntity3 rightPlatform;

        private SpineAnimationEntity3 leftYy;
        private SpineAnimationEntity3 rightYy;

        // 当前跳跃速度
        private float leftVelocity, rightVelocity;
        // 重力
        private static final float GRAVITY = 2812.4998f;
        // 跳跃速度
        private static final float JUMP_VELOCITY = 900;
        // 前进速度
        private float speed = 1.0f;

        // 移动的操作点
        private com.esotericsoftware.spine.Bone leftMoveControl;
        /**
         * Bones named "move_control" in each platform skeleton; updateMovement shifts their world
         * Y every frame to scroll the ground while that side is not stalled.
         */
        private com.esotericsoftware.spine.Bone rightMoveControl;

        // 平台进度的tween
        private Tween leftTween, rightTween;

        // 是否失败
        private boolean leftFailed, rightFailed;

        // 是否暂停
        private boolean leftDone, rightDone;

        /**
         * Count of correct catches. Rounds 1 to 5 hold one target and rounds 6 to 10 hold two, so
         * each score is at most 15 and fits the two digit attachments.
         */
        private int leftScore, rightScore;

        /**
         * Runs one round as a three-step chained action and calls advanceRound when the chain
         * completes. Rounds follow each other only through this completion callback.
         */
        private void spawnBubbles() {

            new ChainedSequenceAction()

                    .add(new InstantFunctionAction() {

                        @Override
                        public void execute() {

                            // Bubble count by round: 3 for rounds 1 to 3, 4 for rounds 4 to 6, and
                            // 5 from round 7 on.
                            int bubbleCount;
                            switch (round) {
                                case 1:
                                case 2:
                                case 3:
                                    bubbleCount = 3;
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                    bubbleCount = 4;
                                    break;
                                default:
                                    bubbleCount = 5;
                            }

                            // Speed rises before the first round's bubbles are built, so round 1
                            // runs at 1.1 and round 10 at about 2.0. It scales the road animation,
                            // bubble travel time, launch delays and ground scroll.
                            speed += 0.1f;
                            leftPlatform.getTrack(0).timeScale(speed);
                            rightPlatform.getTrack(0).timeScale(speed);


                            word = wordQueue.next();

                            List<String> allWords;
                            // From round 6 the target appears twice, so one fewer distractor is
                            // sampled. Round 4 gives 4 bubbles: 1 target and 3 distractors. Round
                            // 7 gives 5 bubbles: 2 targets and 3 distractors. Sampling excludes
                            // the target, so only the copies added below carry it.
                            if (round <= 5) {
                                allWords = ListUtils.sampleExcludingArray(WORDS, bubbleCount - 1, word);

                            } else {
                                allWords = ListUtils.sampleExcludingArray(WORDS, bubbleCount - 2, word);
                            }

                            List<String> actualWords = new ArrayList<>();

                            if (round <= 5) {
                                actualWords.add(word);
                                actualWords.addAll(allWords);
                            } else {
                                actualWords.add(word);
                                actualWords.add(word);
                                actualWords.addAll(allWords);

                            }

                            for (String fakeWord : actualWords) {

                                String aniName = "bubble_";
                                // For "o" the attachment suffix is picked at random between two
                                // names, once per pair of bubbles, so the left and right copies
                                // match.
                                if (fakeWord.equals("o")) {
                                    aniName += RandomUtil.pickFrom("bo", "so");
                                } else {
                                    aniName += fakeWord;
                                }

                                // Both target copies in later rounds are flagged correct, so
                                // catching either one scores.
                                boolean isCorrect = fakeWord.equals(word);

                                {
                                    // Each word gets one bubble per side with the same attachment
                                    // and flag. The left one is rotated 90 and the right one -90
                                    // to match their platforms.
                                    SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));

                                    bubble.setRotation(90);

                                    bubble.setAttachment("bubble_att", aniName);

                                    bubble.put(ViewState.FLAG, isCorrect);

                                    // Stays hidden until the launch step positions and shows it.
                                    bubble.hide();

                                    addEntity(bubble);

                                    Circle circle = new Circle(bubble.getX(), bubble.getY(), BUBBLE_RADIUS);

                                    // The provider moves the circle to the bubble's current
                                    // position each time it is asked, so collision tests follow
                                    // the bubble as it tweens.
                                    bubble.setShapeProvider(() -> {
                                        circle.setPosition(bubble.getPosition());
                                        return circle;
                                    });

                                    leftBubbles.add(bubble);
                                }
                                {
                                    SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));

                                    bubble.setRotation(-90);

                                    bubble.setAttachment("bubble_att", aniName);

                                    bubble.put(ViewState.FLAG, isCorrect);

                                    bubble.hide();

                                    addEntity(bubble);

                                    Circle circle = new Circle(bubble.getX(), bubble.getY(), BUBBLE_RADIUS);

                                    bubble.setShapeProvider(() -> {
                                        circle.setPosition(bubble.getPosition());
                                        return circle;
                                    });


                                    rightBubbles.add(bubble);
                                }
                            }

                            // Runs after both lists are filled and before the launch step reads
                            // them in order to assign the staggered delays.
                            EntityLayoutUtil.randomizeEntities(leftBubbles);
                            EntityLayoutUtil.randomizeEntities(rightBubbles);

                        }
                    })

                    .add(new TimedFunctionAction() {

                        @Override
                        public void execute() {


                            // Odd and even rounds open with different prompt effects, followed by
                            // the target word's voice. This timed action stops, letting the chain
                            // move on, only when the effect playback runs its task.
                            if (round % 2 == 1) {
                                playEffectNames("o_family2_7_z", "o_family2_" + word + "_z").setTask(this::stopOddRound);

                            } else {
                                playEffectNames("o_family2_8_z", "o_family2_" + word + "_z").setTask(this::stopEvenRound);

                            }

                        }

                        private void stopOddRound() {
                            this.stop();
                        }

                        private void stopEvenRound() {
                            this.stop();
                        }


                    })


                    .add(new TimedFunctionAction() {

                        @Override
                        public void execute() {

                            // 泡泡移动功能
                            for (int i = 0; i < leftBubbles.size(); i++) {
                                SpineAnimationEntity3 bubble = leftBubbles.get(i);
                                bubble.setX(leftPlatform.getX() + 50);
                                bubble.setY(getWorldHeight() + 200);

                                bubble.show();

                                float time = (getWorldHeight() + 400) / 261f / speed;

                                bubble.tweenY(-200, time)
                                        .ease(Linear.INOUT)
                                        .delay(1 / speed * i)
                                        .setTask(() -> removeLeftBubble(bubble));

                            }


                            // Right bubbles cover the same distance in the opposite direction,
                            // from -200 up to height + 200.
                            for (int i = 0; i < rightBubbles.size(); i++) {
                                SpineAnimationEntity3 bubble = rightBubbles.get(i);
                                bubble.setX(rightPlatform.getX() - 50);
                                bubble.setY(-200);

                                bubble.show();

                                float time = (getWorldHeight() + 400) / 261f / speed;

                                bubble.tweenY(getWorldHeight() + 200, time)
                                        .ease(Linear.INOUT)
                                        .delay(1 / speed * i)
                                        .setTask(() -> removeRightBubble(bubble));

                            }

                            // Track 1 ("progress") moves to round / 10 over the time until the
                            // last bubble finishes: travel time plus (count - 1) / speed. With a
                            // world height of 1080 in round 1 (speed 1.1, 3 bubbles), that is 1480
                            // / 261 / 1.1 + 2 / 1.1 ≈ 5.16 + 1.82 ≈ 6.97 s.
                            leftTween = leftPlatform
                                    .createTrackMoveTween(1, round / 10f, (getWorldHeight() + 400) / 261f / speed +
                                            (leftBubbles.size() - 1) * 1 / speed);

                            rightTween = rightPlatform
                                    .createTrackMoveTween(1, round / 10f, (getWorldHeight() + 400) / 261f / speed +
                                            (rightBubbles.size() - 1) * 1 / speed);

                            // The launch action ends only when the trigger sees both lists empty,
                            // which happens after every bubble's tween has finished and removed
                            // it.
                            createTrigger(() -> allBubblesGone(), () -> stopTimer());

                        }

                        private boolean allBubblesGone() {
                            return leftBubbles.isEmpty() && rightBubbles.isEmpty();
                        }

                        private void stopTimer() {
                            this.stop();
                        }

                        // Tween completion task: removes the bubble from its side list and from
                        // the world, whether or not it was caught.
                        private void removeLeftBubble(SpineAnimationEntity3 bubble) {
                            leftBubbles.remove(bubble);
                            removeEntity(bubble);
                        }

                        private void removeRightBubble(SpineAnimationEntity3 bubble) {
                            rightBubbles.remove(bubble);
                            removeEntity(bubble);
                        }


                    })

                    .onComplete(this::advanceRound)

                    .startIn(getActionTarget());

        }

        /**
         * Posted by autoPlay; issues a tap on each platform through world3.
         */
        private void updateRoads() {
            world3.tapEntity(leftPlatform);
            world3.tapEntity(rightPlatform);

        }

        /**
         * All three outcome callbacks finish the stage; they differ only in which celebration
         * precedes them.
         */
        private void onParentWin() {
            finish();
        }

        private void onChildWin() {
            finish();
        }

        private void onTie() {
            finish();
        }

        private void advanceRound() {


            // round is incremented only in the else branch, so this check sees 10 after the tenth
            // round's chain completes. Equal scores celebrate both sides.
            if (round >= 10) {
                if (leftScore > rightScore) {
                    celebrateWinners(ValueListFactory.singletonList("parent"), this::onParentWin);
                } else if (rightScore > leftScore) {
                    celebrateWinners(ItemListFactory.wrapItem("child"), this::onChildWin);
                } else {
                    celebrateWinners(PairListFactory.pairList("parent", "child"), this::onTie);
                }
            } else {
                round++;
                spawnBubbles();
            }

        }

        /**
         * Disabled bubbles, already caught, are skipped, so one bubble can never score or fail
         * twice.
         */
        private boolean isLeftCatchable(SpineAnimationEntity3 bubble) {
            return bubble.isEnabled() && bubble.intersectsEntity(leftYy);
        }

        private boolean isRightCatchable(SpineAnimationEntity3 bubble) {
            return bubble.isEnabled() && bubble.intersectsEntity(rightYy);
        }

        /**
         * Writes the ones digit to slot "score_1" and the tens digit to "score_10"; a score of 13
         * sets "score_n3" and "score_n1".
         */
        private void updateLeftScore() {
            leftPlatform.setAttachment("score_1", "score_n" + (leftScore % 10));
            leftPlatform.setAttachment("score_10", "score_n" + (leftScore / 10));

        }

        private void updateRightScore() {
            rightPlatform.setAttachment("score_1", "score_n" + (rightScore % 10));
            rightPlatform.setAttachment("score_10", "score_n" + (rightScore / 10));

        }

        /**
         * Disabling first keeps the bubble out of later catch checks. A correct bubble plays the
         * word's voice, a random praise sound and a score effect flying toward the platform's
         * "score_board" bone, then adds a point. A wrong bubble sets leftFailed, and the stall
         * takes effect only when the character lands.
         */
        private void onLeftBubbleHit(SpineAnimationEntity3 bubble) {
            bubble.disable();

            if ((Boolean) bubble.get(ViewState.FLAG)) {
                bubble.setAnimation("match");

                if (word.equals("o")) {
                    playEffectNamed("o_$");
                } else {
                    playEffectNamed(word + "_en_$");
                }
                createSoundNamed(RandomUtil.pickFrom(
                        "effect_1",
                        "right_answer_45",
                        "effect_6",
                        "right_answer_1",
                        "right_answer_18",
                        "right_answer_23",
                        "right_answer_32",
                        "right_answer_41",
                        "vfx_great_2",
                        "vfx_perfect_1"
                ));


                // 得分动画
                EffectSpawner.spawn(OFamily2World.this,
                        bubble.getPosition(),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftPlatform.findBone("score_board")));

                leftScore++;

                // The counter rises at once, but the displayed digits change 0.7 s later.
                delayRun(this::updateLeftScore, .7f);

            } else {
                bubble.setAnimation("fail");

                leftFailed = true;

                playEffectNamed(RandomUtil.pickFrom(
                        "wrong_sorry_$",
                        "wrong_oops_$",
                        "wrong_no_no_$",
                        "wrong_nope_$",
                        "wrong_not_right_$",
                        "wrong_wrong_choice_$"));
                createSoundNamed(RandomUtil.pickFrom(
                        "yangyang_sound_8",
                        "yangyang_sound_9",
                        "yangyang_sound_10"
                ));

                createSoundNamed(RandomUtil.pickFrom(
                        "protecting_3",
                        "wrong_answer_20",
                        "wrong_answer_11",
                        "wrong_answer_8"
                ));


            }


        }

        /**
         * Mirror of onLeftBubbleHit for the right side, updating rightScore and rightFailed.
         */
        private void onRightBubbleHit(SpineAnimationEntity3 bubble) {
            bubble.disable();

            if ((Boolean) bubble.get(ViewState.FLAG)) {
                bubble.setAnimation("match");

                if (word.equals("o")) {
                    playEffectNamed("o_$");
                } else {
                    playEffectNamed(word + "_en_$");
                }


                createSoundNamed(RandomUtil.pickFrom(
                        "effect_1",
                        "right_answer_45",
                        "effect_6",
                        "right_answer_1",
                        "right_answer_18",
                        "right_answer_23",
                        "right_answer_32",
                        "right_answer_41",
                        "vfx_great_2",
                        "vfx_perfect_1"
                ));


                // 得分动画
                EffectSpawner.spawn(OFamily2World.this,
                        bubble.getPosition(),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightPlatform.findBone("score_board")));

                rightScore++;

                delayRun(this::updateRightScore, .7f);

            } else {
                bubble.setAnimation("fail");

                rightFailed = true;

                playEffectNamed(RandomUtil.pickFrom(
                        "wrong_sorry_$",
                        "wrong_oops_$",
                        "wrong_no_no_$",
                        "wrong_nope_$",
                        "wrong_not_right_$",
                        "wrong_wrong_choice_$"));
                createSoundNamed(RandomUtil.pickFrom(
                        "yangyang_sound_8",
                        "yangyang_sound_9",
                        "yangyang_sound_10"
                ));


                createSoundNamed(RandomUtil.pickFrom(
                        "protecting_3",
                        "wrong_answer_20",
                        "wrong_answer_11",
                        "wrong_answer_8"
                ));

            }
        }

        /**
         * Pauses one bubble tween while its side is stalled.
         */
        private void pauseLeftTween(com.obmebex.gdx.tween.BaseTween tween) {
            tween.pause();
        }

        private void pauseRightTween(com.obmebex.gdx.tween.BaseTween tween) {
            tween.pause();
        }

        /**
         * Resumes one bubble tween when its side's stall ends.
         */
        private void resumeLeftTween(com.obmebex.gdx.tween.BaseTween tween) {
            tween.resume();
        }

        private void resumeRightTween(com.obmebex.gdx.tween.BaseTween tween) {
            tween.resume();
        }


        /**
         * Per-frame update. The platforms are rotated, so jumps run along x: the left character
         * rises toward larger x and the right toward smaller x, each pulled back by GRAVITY to its
         * ground line at world width / 2 ∓ 565. A nonzero velocity means airborne, and catching is
         * tested only then.
         */
        private void updateMovement(GameWorld gameWorld, float deltaTime) {

            if (leftVelocity != 0) {

                // Velocity is updated before position. With a launch speed of 900 and gravity of
                // about 2812.5, a jump lasts about 0.64 s and peaks near 144 units, from 900² / (2
                // × 2812.5).
                leftVelocity -= deltaTime * GRAVITY;

                float x = leftYy.getX() + leftVelocity * deltaTime;

                // Landing clamps x to the ground line, zeroes velocity so the touch handler allows
                // the next jump, shows the shadow and plays the landing sound.
                if (x < getWorldWidth() / 2f - 530 - 35) {
                    x = getWorldWidth() / 2f - 530 - 35;
                    leftVelocity = 0;
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftYy.findSlotByName("shadow"), 1);

                    createSoundNamed("fall_to");

                    // A wrong catch during this jump stalls the side on landing. leftDone stops
                    // the ground scroll, and the road animation, progress tween and remaining
                    // bubble tweens pause until the "down" animation finishes and resumeLeftRoad
                    // restores them. The other side keeps running.
                    if (leftFailed) {

                        leftDone = true;
                        leftPlatform.playWithoutTrack("road_idle").pause();

                        leftTween.pause();

                        leftBubbles.forEach(b -> b.getTweens().stream().forEach(tween -> pauseLeftTween(tween)));

                        leftYy.setAnimation("down").setTask(this::resumeLeftRoad);

                    }

                } else {
                    // Shadow hidden while the character is in the air.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftYy.findSlotByName("shadow"), 0);
                }

                leftYy.setX(x);


                // Only the first catchable bubble is handled per frame. The check still runs on
                // the landing frame, because velocity was nonzero on entry.
                leftBubbles.stream()
                        .filter(this::isLeftCatchable)
                        .findFirst()
                        .ifPresent(this::onLeftBubbleHit);

            }


            if (rightVelocity != 0) {

                // The right side starts with a negative velocity and gravity is added, mirroring
                // the left side's signs.
                rightVelocity += deltaTime * GRAVITY;

                float x = rightYy.getX() + rightVelocity * deltaTime;


                if (x > getWorldWidth() / 2f + 530 + 35) {
                    x = getWorldWidth() / 2f + 530 + 35;
                    rightVelocity = 0;
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightYy.findSlotByName("shadow"), 1);

                    createSoundNamed("fall_to");

                    if (rightFailed) {

                        rightDone = true;

                        rightPlatform.playWithoutTrack("road_idle").pause();
                        rightTween.pause();

                        rightBubbles.forEach(b -> b.getTweens().stream().forEach(tween -> pauseRightTween(tween)));

                        rightYy.setAnimation("down").setTask(this::resumeRightRoad);

                    }

                } else {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightYy.findSlotByName("shadow"), 0);

                }

                rightYy.setX(x);


                rightBubbles.stream()
                        .filter(this::isRightCatchable)
                        .findFirst()
                        .ifPresent(this::onRightBubbleHit);

            }


            // 移动地面
            if (!leftDone) {
                // Ground scrolls at 50 × speed units per second, in opposite directions on the two
                // sides.
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(leftMoveControl, leftMoveControl.getWorldY() - speed * 50 * deltaTime);
            }

            if (!rightDone) {
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(rightMoveControl, rightMoveControl.getWorldY() + speed * 50 * deltaTime);
            }


            // The running loop is muted only while both characters are in the air.
            if (leftVelocity != 0 && rightVelocity != 0) {
                getMediaByName("run_5").setVolume(0);
            } else {
                getMediaByName("run_5").setVolume(1);

            }

        }

        /**
         * Clears both flags and resumes everything the landing stall paused; runs as the task of
         * the "down" animation.
         */
        private void resumeLeftRoad() {
            leftFailed = false;
            leftDone = false;

            leftPlatform.playWithoutTrack("road_idle").resume();
            leftTween.resume();

            leftBubbles.forEach(b -> b.getTweens().stream().forEach(tween -> resumeLeftTween(tween)));

        }

        private void resumeRightRoad() {
            rightDone = false;
            rightFailed = false;

            rightPlatform.playWithoutTrack("road_idle").resume();
            rightTween.resume();

            rightBubbles.forEach(b -> b.getTweens().stream().forEach(tween -> resumeRightTween(tween)));

        }

        @Override
        public void autoPlay() throws Exception {
            // The road updates wait until world3 is enabled. After that they are posted
            // every 80 ms, and only once onStart has set both platforms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (leftPlatform != null && rightPlatform != null) {
                    Plugins.threadExecutor.post(this::updateRoads);
                }
                Thread.sleep(80);

            }
        }

        /**
         * Builds the playing field once: platforms, touch areas, characters, the looping road and
         * run sound, the update listener, then the first round. All fields are assigned before
         * spawnBubbles and the listener read them.
         */
        @Override
        public void buildActions() {

            playMusicNamed("bgm_78");


            float y = getWorldHeight() / 2f;

            SpineAnimationEntity3 leftPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
            // The platforms sit 310 units either side of the centre, left rotated 90 and right
            // -90, so each side mirrors the other.
            leftPlatform.setPosition(getWorldWidth() / 2f - 620 / 2f, y);
            leftPlatform.setRotation(90);

            // The touch areas split the screen at the centre: the left one spans centre - 600 to
            // centre, the right one centre to centre + 600, each 800 tall around mid-height.
            leftPlatform.setAreaShape(new Rectangle(getWorldWidth() / 2f - 100 - 500, getWorldHeight() / 2f - 400, 600, 800));


            leftPlatform.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {

                    // 落地后才能再次起跳
                    if (leftVelocity == 0) {
                        // Positive launch velocity moves the left character toward larger x.
                        leftVelocity = JUMP_VELOCITY;

                        createSoundNamed("jump");
                    }

                }
            });

            // autoPlay posts road updates only once both platform fields are non-null.
            this.leftPlatform = leftPlatform;
            addEntity(leftPlatform);

            // 外景
            leftPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));

            SpineAnimationEntity3 rightPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
            rightPlatform.setPosition(getWorldWidth() / 2f + 620 / 2f, y);
            rightPlatform.setRotation(-90);
            rightPlatform.setAreaShape(new Rectangle(getWorldWidth() / 2f, getWorldHeight() / 2f - 400, 600, 800));

            this.rightPlatform = rightPlatform;

            rightPlatform.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {

                    // 落地后才能再次起跳
                    if (rightVelocity == 0) {
                        // Negative launch velocity for the mirrored right side.
                        rightVelocity = -JUMP_VELOCITY;
                        createSoundNamed("jump");
                    }

                }
            });


            addEntity(rightPlatform);

            // 右边外景
            rightPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));

            this.leftYy = new SpineAnimationEntity3(asset.getSpine3("yy"));
            // Characters start on their ground lines at centre ∓ 565, the same x that
            // updateMovement clamps to on landing.
            leftYy.setPosition(getWorldWidth() / 2f - 530 - 35, getWorldHeight() / 2f - 230);
            leftYy.setRotation(90);
            leftYy.setSlotKeyword(0, "run");
            addEntity(leftYy);

            this.rightYy = new SpineAnimationEntity3(asset.getSpine3("yy"));
            rightYy.setPosition(getWorldWidth() / 2f + 530 + 35, getWorldHeight() / 2f + 230);
            rightYy.setRotation(-90);
            rightYy.setSlotKeyword(0, "run");
            addEntity(rightYy);


            // 道路滚动
            leftPlatform.setAnimation("road_idle").timeScale(speed).loop();
            rightPlatform.setAnimation("road_idle").timeScale(speed).loop();

            // Track 0 loops the road at the current speed; track 1 holds "progress", which each
            // round's launch step tweens.
            leftPlatform.setTrackAnimation(1, "progress");

            rightPlatform.setTrackAnimation(1, "progress");


            // updateMovement looks this sound up by name each frame to mute or unmute it.
            createSoundNamed("run_5").loop();


            leftMoveControl = leftPlatform.findBone("move_control");
            rightMoveControl = rightPlatform.findBone("move_control");


            addUpdateListener(this::updateMovement);


            // First round; every later round is started from advanceRound.
            spawnBubbles();


        }
    }

    /**
     * Sets background regions on the scene and the cutscene platform and raises the four cutscene
     * entities to z-order 1 before any stage runs.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        {
            scene = (SpineAnimationEntity3) getEntity("scene");

            scene.setRegion("bg", asset.getTextureRegion("bg"));

            SpineAnimationEntity3 e = (SpineAnimationEntity3) getEntity("cutscene_platform");
            e.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));

            getEntity("cutscene_platform").setZOrder(1);
            getEntity("cutscene_hint").setZOrder(1);
            getEntity("cutscene_yy").setZOrder(1);
            getEntity("cutscene_vfx_scorestar").setZOrder(1);

        }


    }


    @Override
    public void init() {

        super.init();


    }

    /**
     * Plays "cutscene_1" on all entities, then starts the stage chain.
     */
    @Override
    public void start() {

        super.start();


        {
            playAnimationOnAll("cutscene_1");

            // start a cutscene
            playIntroCutscene();
        }

    }

    @Override
    public void markGameStarted() {

        super.markGameStarted();

    }

    /**
     * Shows every given entity.
     */
    private void showEntities(com.obmebex.gdx.entity.Entity... entities) {
        // Shows each entity in the order given; the cutscene stage uses it to reveal its entities.
        for (com.obmebex.gdx.entity.Entity entity : entities) {
            entity.show();
        }
    }
}

/*
 * A two-sided tap race: each side has a rotated platform with a runner that jumps sideways when
 * its platform is pressed and then slides back. Word bubbles stream past the runners, and a bubble
 * touched in mid-air scores if it carries the round's target word. A wrong bubble sets a flag;
 * when the runner lands, that side's road, track tween and bubble tweens pause until the runner's
 * "down" animation ends. A cutscene stage clears its entities and is followed by intro and ready
 * stages, then ten gameplay rounds. Each round runs as a chained action: set up bubbles, play the
 * prompt, launch the bubbles and wait until all are gone. A per-frame listener, the touch handlers
 * and those actions all share the gameplay stage's fields.
 */
package com.obmebex.ai.obteno.game.h.family2;

import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.shared.family.ListFactory;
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

public class HFamily2World extends BaseFamilyGameWorld<HFamily2Game, HFamily2Asset> {

    /**
     * Word pool for every round: the target is drawn from a shuffle bag built on a copy of this
     * list, and the other bubbles are sampled from it excluding the target; "h" gets its own
     * bubble images and effect name.
     */
    private static final List<String> WORDS = ListFactory.of(
            "hungary",
            "honey",
            "garlic",
            "fire",

            "h",

            "goat",
            "ferry",
            "elevator",
            "elf",

            "door",
            "cat",
            "camera"
    );

    /**
     * Radius of the circular hit area that each bubble reports through its area provider.
     */
    private static final float BUBBLE_RADIUS = 50f;
    /**
     * Sideways speed given on a press: positive for the left runner, negated for the right one.
     */
    private static final float JUMP_VELOCITY = 900;
    /**
     * Constant pull back toward rest; starting at 900 the speed reaches zero after 0.32 s at a
     * peak 900²/(2·2812.5) = 144 units out, and the runner is back at its start after 0.64 s.
     */
    private static final float SLIDE_ACCELERATION = 2812.4998f;

    /**
     * Background scene entity, fetched and given its "bg" region in onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;


    public HFamily2World(HFamily2Asset asset) {
        super(asset);
    }

    /**
     * Package-visible accessor for the pool that spawnBubbles samples from.
     */
    static List getWords() {
        return WORDS;
    }

    // 过场动画
    private class CutsceneStage extends FluentSpineStage {
        /**
         * Enables the world and registers the action that runs when the cutscene finishes.
         */
        @Override
        public void prepare() {
            HFamily2World.this.enable();
            setFinishActionSupplier(this::buildPlatformIntro);
        }

        /**
         * Removes the four cutscene entities that onPrepare raised to z order 1, so they do not
         * stay on screen during the later stages.
         */
        private Action buildPlatformIntro() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(getEntity("cutscene_platform"), getEntity("cutscene_hint"), getEntity("cutscene_yy"), getEntity("cutscene_vfx_scorestar"));
                }
            };
        }
    }

    // 随机生成气泡，控制两侧平台移动，被撞中的气泡消除，音效
    private class GameplayStage extends AutoPlayStage {

        /**
         * Starts at 1 and is raised by nextRound up to 10; it sets the bubble count, the switch to
         * two target bubbles after round 5, which prompt is played (odd or even round) and the
         * track tween value.
         */
        private int round = 1;
        /**
         * Target hits per side; updateLeftScore and updateRightScore show them as two digits and
         * nextRound compares them.
         */
        private int leftMatches;
        private int rightMatches;
        /**
         * Set from wordQueue at the start of each round; hits compare against the FLAG stored on
         * each bubble, not against this string.
         */
        private String targetWord;
        private ShuffleBag<String> wordQueue = new ShuffleBag<>(new ArrayList<>(WORDS));
        /**
         * Each word makes one bubble on each side, so both lists start at the same size; bubbles
         * leave a list only when their tween finishes, never when hit.
         */
        private List<SpineAnimationEntity3> leftBubbles = new ArrayList<>();
        private List<SpineAnimationEntity3> rightBubbles = new ArrayList<>();

        /**
         * Recreated each round by createTrackMoveTween; paused and resumed along with the road
         * when a wrong bubble is hit.
         */
        private com.obmebex.gdx.tween.Tween leftTween;
        private com.obmebex.gdx.tween.Tween rightTween;

        private SpineAnimationEntity3 leftPlatform;
        private SpineAnimationEntity3 rightPlatform;
        private SpineAnimationEntity3 leftYy;
        private SpineAnimationEntity3 rightYy;

        /**
         * Zero means the runner is at rest; a press is accepted only then, and updateFrame moves
         * and hit-tests a side only while its speed is non-zero.
         */
        private float leftVelocity;
        private float rightVelocity;
        /**
         * move_control bones of each platform, shifted in world Y every frame unless that side is
         * stopped.
         */
        private Bone leftControl;
        private Bone rightControl;
        /**
         * Raised by 0.1 before each round, so round 1 runs at 1.1 and round 10 at about 2.0; it
         * scales road animation speed, bubble travel time, bubble spacing and bone drift.
         */
        private float speedScale = 1;
        /**
         * A wrong hit in the air sets the wrong flag; it takes effect only on landing, where it
         * sets stopped; resumeLeftRoad and resumeRightRoad clear both.
         */
        private boolean leftWrong;
        private boolean rightWrong;
        private boolean leftStopped;
        private boolean rightStopped;

        /**
         * A bubble counts only while enabled; the hit handlers disable it at once, so it can score
         * or fail only once.
         */
        private boolean isLeftBubbleHit(SpineAnimationEntity3 bubble) {
            return bubble.isEnabled() && bubble.intersectsEntity(leftYy);
        }

        private boolean isRightBubbleHit(SpineAnimationEntity3 bubble) {
            return bubble.isEnabled() && bubble.intersectsEntity(rightYy);
        }

        /**
         * FLAG true marks a target bubble: it plays "match", says the word (the "h" effect has no
         * "_en" part), plays a random cheer, sends an effect from the bubble to the score_board
         * bone and counts the hit. The shown digits change 0.7 s later. Otherwise it plays "fail"
         * and sets leftWrong, which pauses this side at the next landing.
         */
        private void onLeftBubbleHit(SpineAnimationEntity3 bubble) {
            bubble.disable();
            if (bubble.<Boolean>get(ViewState.FLAG)) {
                bubble.setAnimation("match");
                if (targetWord.equals("h")) {
                    playEffectNamed("h_$");
                } else {
                    playEffectNamed(targetWord + "_en_$");
                }
                createSoundNamed(RandomUtil.pickFrom("effect_1", "right_answer_45", "effect_6", "right_answer_1", "right_answer_18", "right_answer_23", "right_answer_32", "right_answer_41", "vfx_great_2", "vfx_perfect_1"));
                EffectSpawner.spawn(HFamily2World.this, bubble.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftPlatform.findBone("score_board")));
                leftMatches++;
                delayRun(() -> updateLeftScore(), 0.7f);
            } else {
                bubble.setAnimation("fail");
                leftWrong = true;
                playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"));
                createSoundNamed(RandomUtil.pickFrom("yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"));
                createSoundNamed(RandomUtil.pickFrom("protecting_3", "wrong_answer_20", "wrong_answer_11", "wrong_answer_8"));
            }
        }

        /**
         * Same as onLeftBubbleHit but for the right side's count, flag and score board.
         */
        private void onRightBubbleHit(SpineAnimationEntity3 bubble) {
            bubble.disable();
            if (bubble.<Boolean>get(ViewState.FLAG)) {
                bubble.setAnimation("match");
                if (targetWord.equals("h")) {
                    playEffectNamed("h_$");
                } else {
                    playEffectNamed(targetWord + "_en_$");
                }
                createSoundNamed(RandomUtil.pickFrom("effect_1", "right_answer_45", "effect_6", "right_answer_1", "right_answer_18", "right_answer_23", "right_answer_32", "right_answer_41", "vfx_great_2", "vfx_perfect_1"));
                EffectSpawner.spawn(HFamily2World.this, bubble.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightPlatform.findBone("score_board")));
                rightMatches++;
                delayRun(() -> updateRightScore(), 0.7f);
            } else {
                bubble.setAnimation("fail");
                rightWrong = true;
                playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"));
                createSoundNamed(RandomUtil.pickFrom("yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"));
                createSoundNamed(RandomUtil.pickFrom("protecting_3", "wrong_answer_20", "wrong_answer_11", "wrong_answer_8"));
            }
        }

        /**
         * Splits the count into attachment names, e.g. 13 gives "score_n3" for score_1 and
         * "score_n1" for score_10.
         */
        private void updateLeftScore() {
            leftPlatform.setAttachment("score_1", "score_n" + leftMatches % 10);
            leftPlatform.setAttachment("score_10", "score_n" + leftMatches / 10);
        }

        private void updateRightScore() {
            rightPlatform.setAttachment("score_1", "score_n" + rightMatches % 10);
            rightPlatform.setAttachment("score_10", "score_n" + rightMatches / 10);
        }

        /**
         * Per-frame update. For each airborne side it applies the pull, moves the runner, clamps
         * it at its start x on landing and hides or shows the shadow. After moving, only the first
         * bubble found touching the runner is handled in that frame. It then drifts the control
         * bones and sets the run-loop volume.
         */
        private void updateFrame(GameWorld world, float delta) {
            // 左边
            if (leftVelocity != 0) {
                // Velocity is updated before position, e.g. at delta 0.016 the first frame moves
                // the runner by (900 − 45)·0.016 ≈ 13.7 units.
                leftVelocity -= SLIDE_ACCELERATION * delta;
                float x = leftYy.getX() + leftVelocity * delta;
                // The landing line is the start x from buildActions; it is reached only after the
                // speed has turned negative on the way back.
                if (x < getWorldWidth() / 2 - 565) {
                    leftYy.setX(getWorldWidth() / 2 - 565);
                    leftVelocity = 0;
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftYy.findSlotByName("shadow"), 1);
                    createSoundNamed("fall_to");
                    if (leftWrong) {
                        leftStopped = true;
                        leftPlatform.getSpineByName("road_idle").pause();
                        leftTween.pause();
                        leftBubbles.forEach(bubble -> bubble.getTweens().stream().forEach(GameplayStage::pauseLeftTimeline));
                        // The setTask callback runs resumeLeftRoad when "down" ends, which clears
                        // leftStopped and leftWrong.
                        leftYy.setAnimation("down").setTask(this::resumeLeftRoad);
                    }
                } else {
                    leftYy.setX(x);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftYy.findSlotByName("shadow"), 0);
                }
                // 气泡消除
                leftBubbles.stream()
                        .filter(this::isLeftBubbleHit)
                        .findFirst()
                        .ifPresent(this::onLeftBubbleHit);
            }
            // 右边
            if (rightVelocity != 0) {
                // Mirror of the left side: the speed starts at −900 and the pull is added, so the
                // runner moves toward smaller x and lands back at width/2 + 565.
                rightVelocity += SLIDE_ACCELERATION * delta;
                float x = rightYy.getX() + rightVelocity * delta;
                if (x > getWorldWidth() / 2 + 565) {
                    rightYy.setX(getWorldWidth() / 2 + 565);
                    rightVelocity = 0;
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightYy.findSlotByName("shadow"), 1);
                    createSoundNamed("fall_to");
                    if (rightWrong) {
                        rightStopped = true;
                        rightPlatform.getSpineByName("road_idle").pause();
                        rightTween.pause();
                        rightBubbles.forEach(bubble -> bubble.getTweens().stream().forEach(GameplayStage::pauseRightTimeline));
                        rightYy.setAnimation("down").setTask(this::resumeRightRoad);
                    }
                } else {
                    rightYy.setX(x);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightYy.findSlotByName("shadow"), 0);
                }
                // Hit test for the right runner, done only while it is airborne and only for the
                // first touching bubble, as on the left.
                rightBubbles.stream()
                        .filter(this::isRightBubbleHit)
                        .findFirst()
                        .ifPresent(this::onRightBubbleHit);
            }

            // While not stopped, each bone drifts 50·speedScale units per second, down on the left
            // and up on the right, e.g. 75 units/s at scale 1.5.
            if (!leftStopped) {
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(leftControl, leftControl.getWorldY() - speedScale * 50 * delta);
            }
            if (!rightStopped) {
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(rightControl, rightControl.getWorldY() + speedScale * 50 * delta);
            }

            // The run loop is silenced only while both runners are in the air; with either one on
            // the ground it plays at full volume.
            if (leftVelocity != 0 && rightVelocity != 0) {
                findSoundByName("run_5").getAudible().setVolume(0);
            } else {
                findSoundByName("run_5").getAudible().setVolume(1);
            }
        }

        /**
         * Passed as method references over each bubble's tweens when the left side is paused; the
         * right-side pair below is identical.
         */
        private static void pauseLeftTimeline(com.obmebex.gdx.tween.BaseTween timeline) {
            timeline.pause();
        }

        private static void resumeLeftTimeline(com.obmebex.gdx.tween.BaseTween timeline) {
            timeline.resume();
        }

        /**
         * Runs when the left "down" animation ends and undoes everything the wrong landing paused,
         * clearing both flags so the next clean landing does not pause again.
         */
        private void resumeLeftRoad() {
            leftStopped = false;
            leftWrong = false;
            leftPlatform.getSpineByName("road_idle").resume();
            leftTween.resume();
            leftBubbles.forEach(bubble -> bubble.getTweens().stream().forEach(GameplayStage::resumeLeftTimeline));
        }

        private static void pauseRightTimeline(com.obmebex.gdx.tween.BaseTween timeline) {
            timeline.pause();
        }

        private static void resumeRightTimeline(com.obmebex.gdx.tween.BaseTween timeline) {
            timeline.resume();
        }

        /**
         * Right-side counterpart of resumeLeftRoad, run when the right "down" animation ends.
         */
        private void resumeRightRoad() {
            rightStopped = false;
            rightWrong = false;
            rightPlatform.getSpineByName("road_idle").resume();
            rightTween.resume();
            rightBubbles.forEach(bubble -> bubble.getTweens().stream().forEach(GameplayStage::resumeRightTimeline));
        }

        @Override
        public void autoPlay() throws Exception {
            // This blocks its thread until world3 is enabled. It then posts a platform focus
            // to Plugins.threadExecutor every 80 ms until the stage finishes, and only once both platforms
            // exist.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (leftPlatform != null && rightPlatform != null) {
                    // The taps run on the thread behind Plugins.threadExecutor, not on this
                    // sleeping loop thread.
                    Plugins.threadExecutor.post(this::updatePlatforms);
                }
                Thread.sleep(80);
            }
        }

        /**
         * Posted by autoPlay; it taps both platforms through world3 in a single task.
         */
        private void updatePlatforms() {
            world3.tapEntity(leftPlatform);
            world3.tapEntity(rightPlatform);
        }

        /**
         * Builds the playing field and starts the first round. The platforms are rotated ±90° with
         * touch rectangles that split the screen at its centre (600×800 each). The runners start
         * 565 units out from the centre, at y −230 on the left and +230 on the right. The update
         * listener is added before spawnBubbles, so per-frame movement is already running during
         * the first prompt.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_78");
            leftPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
            leftPlatform.setPosition(getWorldWidth() / 2 - 310, getWorldHeight() / 2);
            leftPlatform.setRotation(90f);
            leftPlatform.setShape(new Rectangle(getWorldWidth() / 2 - 600, getWorldHeight() / 2 - 400, 600, 800));
            leftPlatform.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Ignores presses while the runner is airborne, so a jump cannot be extended
                    // or restarted in mid-air.
                    if (leftVelocity == 0) {
                        leftVelocity = JUMP_VELOCITY;
                        createSoundNamed("jump");
                    }
                }
            });
            addEntity(leftPlatform);
            leftPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
            rightPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
            rightPlatform.setPosition(getWorldWidth() / 2 + 310, getWorldHeight() / 2);
            rightPlatform.setRotation(-90f);
            rightPlatform.setShape(new Rectangle(getWorldWidth() / 2, getWorldHeight() / 2 - 400, 600, 800));
            rightPlatform.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    if (rightVelocity == 0) {
                        // Negative because the right platform is mirrored; the runner jumps toward
                        // the screen centre.
                        rightVelocity = -JUMP_VELOCITY;
                        createSoundNamed("jump");
                    }
                }
            });
            addEntity(rightPlatform);
            rightPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));

            leftYy = new SpineAnimationEntity3(asset.getSpine3("yy"));
            leftYy.setPosition(getWorldWidth() / 2 - 565, getWorldHeight() / 2 - 230);
            leftYy.setRotation(90f);
            leftYy.setSlotKeyword(0, "run");
            addEntity(leftYy);
            rightYy = new SpineAnimationEntity3(asset.getSpine3("yy"));
            rightYy.setPosition(getWorldWidth() / 2 + 565, getWorldHeight() / 2 + 230);
            rightYy.setRotation(-90f);
            rightYy.setSlotKeyword(0, "run");
            addEntity(rightYy);

            // road_idle loops on track 0, whose time scale spawnBubbles raises each round;
            // "progress" is queued on track 1, which createTrackMoveTween drives later.
            leftPlatform.setAnimation("road_idle").timeScale(speedScale).loop();
            rightPlatform.setAnimation("road_idle").timeScale(speedScale).loop();
            leftPlatform.queueAnimation(1, "progress");
            rightPlatform.queueAnimation(1, "progress");

            // Created before the first frame; updateFrame looks it up by name every frame to set
            // its volume.
            createSoundNamed("run_5").loop();
            leftControl = leftPlatform.findBone("move_control");
            rightControl = rightPlatform.findBone("move_control");

            addUpdateListener(this::updateFrame);
            spawnBubbles();
        }

        /**
         * Runs one round as a chain of three actions: set up hidden bubbles, play the spoken
         * prompt, then launch the bubbles and wait until every one has finished. Each action calls
         * finish to pass control to the next, and nextRound runs at the end.
         */
        private void spawnBubbles() {
            new ChainedSequenceAction()
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            int spawnCount;
                            // Bubble count per side: 3 in rounds 1–3, 4 in rounds 4–6 and 5 from
                            // round 7 on.
                            switch (round) {
                                case 1:
                                case 2:
                                case 3:
                                    spawnCount = 3;
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                    spawnCount = 4;
                                    break;
                                default:
                                    spawnCount = 5;
                                    break;
                            }
                            speedScale += 0.1f;
                            leftPlatform.getCurrentEntry(0).setTimeScale(speedScale);
                            rightPlatform.getCurrentEntry(0).setTimeScale(speedScale);
                            targetWord = wordQueue.next();
                            List<String> selectedWords;
                            // Up to round 5 there is one target plus spawnCount − 1 other words;
                            // from round 6 the target appears twice, e.g. round 7 has 2 targets
                            // and 3 other words.
                            if (round <= 5) {
                                selectedWords = ListUtils.sampleExcludingArray(getWords(), spawnCount - 1, targetWord);
                            } else {
                                selectedWords = ListUtils.sampleExcludingArray(getWords(), spawnCount - 2, targetWord);
                            }
                            List<String> words = new ArrayList<>();
                            if (round <= 5) {
                                words.add(targetWord);
                                words.addAll(selectedWords);
                            } else {
                                words.add(targetWord);
                                words.add(targetWord);
                                words.addAll(selectedWords);
                            }
                            // Each word makes a matching pair of bubbles with the same image and
                            // flag; for "h" the image is drawn once per word, so both sides share
                            // it.
                            for (String word : words) {
                                String bubbleImage;
                                if (word.equals("h")) {
                                    bubbleImage = "bubble_" + RandomUtil.pickFrom("bh", "sh");
                                } else {
                                    bubbleImage = "bubble_" + word;
                                }
                                boolean isTarget = word.equals(targetWord);
                                {
                                    SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
                                    bubble.setRotation(90f);
                                    bubble.setAttachment("bubble_att", bubbleImage);
                                    // Read back in onLeftBubbleHit and onRightBubbleHit to decide
                                    // between match and fail.
                                    bubble.put(ViewState.FLAG, isTarget);
                                    bubble.hide();
                                    addEntity(bubble);
                                    // The same Circle is moved to the bubble's current position on
                                    // every query, so the hit area follows the moving bubble.
                                    Circle circle = new Circle(bubble.getX(), bubble.getY(), BUBBLE_RADIUS);
                                    bubble.setAreaProvider(() -> {
                                        circle.setPosition(bubble.getPosition());
                                        return circle;
                                    });
                                    leftBubbles.add(bubble);
                                }
                                {
                                    SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
                                    bubble.setRotation(-90f);
                                    bubble.setAttachment("bubble_att", bubbleImage);
                                    bubble.put(ViewState.FLAG, isTarget);
                                    bubble.hide();
                                    addEntity(bubble);
                                    Circle circle = new Circle(bubble.getX(), bubble.getY(), BUBBLE_RADIUS);
                                    bubble.setAreaProvider(() -> {
                                        circle.setPosition(bubble.getPosition());
                                        return circle;
                                    });
                                    rightBubbles.add(bubble);
                                }
                            }
                            EntityLayoutUtil.randomizeEntities(leftBubbles);
                            EntityLayoutUtil.randomizeEntities(rightBubbles);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Odd and even rounds use different lead-in effects, each followed by
                            // the target word; finish is called only when the effects complete, so
                            // bubbles launch after the prompt.
                            if (round % 2 == 1) {
                                playEffectNames("h_family2_7_z", "h_family2_" + targetWord + "_z").setTask(this::stopAfterOdd);
                            } else {
                                playEffectNames("h_family2_8_z", "h_family2_" + targetWord + "_z").setTask(this::stopAfterEven);
                            }
                        }

                        private void stopAfterOdd() {
                            finish();
                        }

                        private void stopAfterEven() {
                            finish();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Left bubbles fall from height+200 to −200, a distance of height+400,
                            // at 261·speedScale units/s. With height 1080 at scale 1.1 that is
                            // 1480/261/1.1 ≈ 5.16 s each, with bubble i starting i/1.1 s later.
                            for (int i = 0; i < leftBubbles.size(); i++) {
                                int finalI = i;
                                SpineAnimationEntity3 bubble = leftBubbles.get(i);
                                // Left bubbles run 50 units to the right of the left platform's x;
                                // right bubbles run 50 units to the left of theirs, rising from
                                // −200.
                                bubble.setX(leftPlatform.getX() + 50);
                                bubble.setY(getWorldHeight() + 200);
                                bubble.show();
                                bubble.tweenY(-200, (getWorldHeight() + 400) / 261f / speedScale)
                                        .ease(Linear.INOUT)
                                        .delay(1 / speedScale * finalI)
                                        .setTask(() -> removeLeftBubble(bubble));
                            }
                            for (int i = 0; i < rightBubbles.size(); i++) {
                                int finalI = i;
                                SpineAnimationEntity3 bubble = rightBubbles.get(i);
                                bubble.setX(rightPlatform.getX() - 50);
                                bubble.setY(-200);
                                bubble.show();
                                bubble.tweenY(getWorldHeight() + 200, (getWorldHeight() + 400) / 261f / speedScale)
                                        .ease(Linear.INOUT)
                                        .delay(1 / speedScale * finalI)
                                        .setTask(() -> removeRightBubble(bubble));
                            }
                            // The tween lasts until the last bubble lands: one travel time plus
                            // (count − 1) staggers. It is given round/10 as its value, e.g. 0.3 in
                            // round 3.
                            leftTween = leftPlatform.createTrackMoveTween(1, round / 10f, (getWorldHeight() + 400) / 261f / speedScale + (leftBubbles.size() - 1) / speedScale);
                            rightTween = rightPlatform.createTrackMoveTween(1, round / 10f, (getWorldHeight() + 400) / 261f / speedScale + (rightBubbles.size() - 1) / speedScale);

                            // Both lists empty only once every bubble's tween task has removed it,
                            // so the round ends when all bubbles have crossed, whether hit or not.
                            createTrigger(this::bothBubblesGone, this::stopAfterTween);
                        }

                        private boolean bothBubblesGone() {
                            return leftBubbles.isEmpty() && rightBubbles.isEmpty();
                        }

                        private void stopAfterTween() {
                            finish();
                        }

                        // Runs when a bubble's tween completes; removing it from the list is what
                        // bothBubblesGone counts.
                        private void removeLeftBubble(SpineAnimationEntity3 bubble) {
                            leftBubbles.remove(bubble);
                            removeEntity(bubble);
                        }

                        private void removeRightBubble(SpineAnimationEntity3 bubble) {
                            rightBubbles.remove(bubble);
                            removeEntity(bubble);
                        }
                    })
                    .setTask(this::nextRound)
                    .startIn(asActionRoot());
        }

        /**
         * After round 10 the side with more matches wins: left passes "parent", right passes
         * "child", and a tie passes both. Each celebration ends by stopping the stage; before
         * round 10 the next round starts.
         */
        private void nextRound() {
            if (round >= 10) {
                if (leftMatches > rightMatches) {
                    celebrateWinners(SingleItemLists.toList("parent"), this::finishWithParent);
                } else if (rightMatches > leftMatches) {
                    celebrateWinners(SingleItemListsAlt.toList("child"), this::finishWithChild);
                } else {
                    celebrateWinners(PairLists.toPairList("parent", "child"), this::finishWithBoth);
                }
            } else {
                round++;
                spawnBubbles();
            }
        }

        private void finishWithParent() {
            stop();
        }

        private void finishWithChild() {
            stop();

        }

        private void finishWithBoth() {
            stop();
        }

    }

    /**
     * Stages run in order: the cutscene, the intro, the match confirmation, ready-go and then
     * gameplay.
     */
    private void startCutscene() {
        startStages(new CutsceneStage().withName("cutscene_1"), new IntroSequence(), new ConfirmMatchStage(), new ReadyGoSequence(), new GameplayStage());
    }

    /**
     * Puts the background regions on the scene and cutscene platform and raises the four cutscene
     * entities to z order 1 until the cutscene's finish action removes them.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        ((SpineAnimationEntity3) getEntity("cutscene_platform")).setRegion("bg_sky", asset.getTextureRegion("bg_sky"));

        getEntity("cutscene_platform").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("cutscene_yy").setZOrder(1);
        getEntity("cutscene_vfx_scorestar").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Starts the cutscene_1 animation on every entity before the stage sequence begins.
     */
    @Override
    public void start() {
        super.start();
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

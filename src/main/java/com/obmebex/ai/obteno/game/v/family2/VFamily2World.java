/*
 * Runs a two-player word race: a cutscene and the shared intro, confirm and ready-go stages come
 * first, then each player taps their half of the screen to make their character hop sideways on a
 * rotated platform and catch bubbles that scroll past. PlatformRace holds all round state. Its
 * buildActions creates both platforms and characters, registers updateRace as a per-frame listener
 * and starts the first round. Each round, spawnBubbles runs a three-step action chain that builds
 * the bubbles, plays the prompt effects and launches the bubbles. When the chain completes it
 * calls nextRound, which either starts the next round or, after round ten, celebrates the higher
 * scorer and finishes.
 */
package com.obmebex.ai.obteno.game.v.family2;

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

import java.util.ArrayList;
import java.util.List;
import sceneEntity.EffectSpawner;

public class VFamily2World extends BaseFamilyGameWorld<VFamily2Game, VFamily2Asset> {

    /**
     * Fourteen words that serve both as the pool the target word is drawn from and as the pool of
     * distractors. Each entry needs a matching "bubble_<word>" attachment and "v_family2_<word>_z"
     * and "<word>_en_$" effects. The only exception is "v", which uses "bubble_bv" or "bubble_sv"
     * and the "v_$" effect instead.
     */
    private static final List<String> WORDS = ImmutableListFactory.unmodifiableListOf(new Object[]{
            "vegetable", "vietnam", "v", "van",

            "umbrella", "turtle", "tent", "tea",

            "sun", "star", "rose", "robot",

            "pizza", "potato"
    });

    /**
     * Deceleration, in units per second squared, that pulls a jumping character back toward its
     * start x. With JUMP_SPEED 900, the character reaches its turning point after 900 / 2812.5 =
     * 0.32 s at 900² / (2 × 2812.5) = 144 units out, and lands after about 0.64 s.
     */
    private static final float SLIDE_SPEED = 2812.4998f;
    private static final float JUMP_SPEED = 900;
    /**
     * Radius of the circular hit area each bubble reports through its area provider.
     */
    private static final float BUBBLE_RADIUS = 50;
    private SpineAnimationEntity3 sceneEntity;

    public VFamily2World(final VFamily2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Kept in a field because the scene is looked up once here and reused afterwards.
        sceneEntity = getEntity("scene");

        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        SpineAnimationEntity3 cutscenePlatform = getEntity("cutscene_platform");
        cutscenePlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        // The four cutscene entities get the same z-order of 1. They are exactly the four that
        // Cutscene removes when it finishes.
        cutscenePlatform.setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("cutscene_yy").setZOrder(1);
        getEntity("cutscene_vfx_scorestar").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 切屏
        playAnimationOnAll("cutscene_1");
        playCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The stages run in the order listed, so the race only begins after the cutscene, intro, match
     * confirmation and ready-go sequence.
     */
    private void playCutscene() {
        startStages(
                new Cutscene().withName("cutscene_1"),
                new BaseFamilyGameWorld.IntroSequence(),
                new BaseFamilyGameWorld.ConfirmMatchStage(),
                new BaseFamilyGameWorld.ReadyGoSequence(),
                new PlatformRace()
        );
    }

    /**
     * Stage for the opening cutscene. Its finish action removes the cutscene entities, so they do
     * not linger over the race.
     */
    private class Cutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Enables the world at the start of the cutscene. autoPlay waits on world3.isEnabled()
            // before it starts tapping.
            VFamily2World.this.enable();
            // The action is built through a supplier, so it is only created when the stage
            // finishes.
            setFinishActionSupplier(() -> createCutsceneAction());
        }


        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(
                            getEntity("cutscene_platform"),
                            getEntity("cutscene_hint"),
                            getEntity("cutscene_yy"),
                            getEntity("cutscene_vfx_scorestar")
                    );
                }
            };
        }
    }

    /**
     * Ten-round race between the left side ("parent") and the right side ("child"). The two sides
     * are mirror images: the left one is rotated 90°, its bubbles fall from the top, and its
     * character jumps toward +x. The right one is rotated −90°, its bubbles rise from the bottom,
     * and its character jumps toward −x.
     */
    private class PlatformRace extends AutoPlayStage {

        /**
         * Starts at 1 because buildActions calls spawnBubbles directly, without going through
         * nextRound's increment.
         */
        private int round = 1;


        /**
         * Yields one target word per round. The distractors are sampled separately from WORDS.
         */
        private ShuffleBag<String> wordQueue = new ShuffleBag<>(new ArrayList<>(WORDS));
        /**
         * Live bubbles per side. spawnBubbles appends to them, and each bubble removes itself when
         * its tween ends. The round's trigger waits for both lists to be empty, so each new round
         * starts with empty lists.
         */
        private List<SpineAnimationEntity3> leftBubbles = new ArrayList<>();
        private List<SpineAnimationEntity3> rightBubbles = new ArrayList<>();
        private String word;

        /**
         * Raised by 0.1 at the start of every round, so it is 1.1 in round 1 and 2.0 in round 10.
         * It scales bubble travel time, launch spacing, road animation speed and control-bone
         * drift.
         */
        private float speedMultiplier = 1.0f;
        /**
         * Signed x velocity of the left character. Zero means it is on the ground, and only then
         * does a tap start a jump.
         */
        private float leftSpeed;
        private float rightSpeed;
        /**
         * True while the left side is frozen after landing from a wrong catch. It halts that
         * side's control-bone drift until resumeLeftRace runs.
         */
        private boolean leftStopped;
        private boolean rightStopped;
        /**
         * Set by catching a wrong bubble and acted on at the next landing.
         */
        private boolean leftFailed;
        private boolean rightFailed;
        private int leftScore;
        private int rightScore;

        private SpineAnimationEntity3 leftYy;

        private SpineAnimationEntity3 leftPlatform;

        private SpineAnimationEntity3 rightYy;

        private SpineAnimationEntity3 rightPlatform;

        /**
         * "move_control" bones of each platform, shifted a little every frame in updateRace.
         */
        private com.esotericsoftware.spine.Bone leftControl;
        private com.esotericsoftware.spine.Bone rightControl;
        /**
         * Per-round progress tweens on track 1 of each platform. They are paused and resumed
         * together with the bubbles during a failure freeze.
         */
        private Tween rightTween;
        private Tween leftTween;

        /**
         * Builds one round as a chained sequence: the first step creates the hidden bubbles, the
         * second plays the prompt, and the third launches the bubbles and waits for both sides to
         * clear. nextRound runs when the sequence completes.
         */
        private void spawnBubbles() {
            ChainedSequenceAction action = new ChainedSequenceAction()
                    .add(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            int bubblesPerSide;
                            // Rounds 1–3 use 3 bubbles per side, rounds 4–6 use 4, and rounds 7
                            // and later use 5.
                            switch (round) {
                                case 1:
                                case 2:
                                case 3: {
                                    bubblesPerSide = 3;
                                    break;
                                }
                                case 4:
                                case 5:
                                case 6: {
                                    bubblesPerSide = 4;
                                    break;
                                }
                                default: {
                                    bubblesPerSide = 5;
                                    break;
                                }
                            }
                            speedMultiplier += 0.1f;
                            // Track 0 holds the looping "road_idle" set in buildActions, so the
                            // road speeds up along with the bubbles.
                            leftPlatform.getCurrentEntry(0).setTimeScale(speedMultiplier);
                            rightPlatform.getCurrentEntry(0).setTimeScale(speedMultiplier);
                            word = wordQueue.next();

                            List<String> others;
                            if (round <= 5) {
                                // Round 3, for example, has 3 bubbles per side, so it gets 2
                                // distractors plus the target. Round 7 has 5 per side, so it gets
                                // 3 distractors plus two copies of the target.
                                others = ListUtils.sampleExcludingArray(WORDS, bubblesPerSide - 1, word);
                            } else {
                                // 第6轮起目标词出现两次
                                others = ListUtils.sampleExcludingArray(WORDS, bubblesPerSide - 2, word);
                            }
                            List<String> random = new ArrayList<>();
                            if (round <= 5) {
                                random.add(word);
                                random.addAll(others);
                            } else {
                                random.add(word);
                                random.add(word);
                                random.addAll(others);
                            }
                            // Each id yields one bubble per side with the same attachment and
                            // correctness, so both players face the same set.
                            for (String id : random) {
                                String attachmentName;
                                if (id.equals("v")) {
                                    // Picked once per id, so the left and right bubbles for a "v"
                                    // id show the same variant.
                                    attachmentName = "bubble_" + RandomUtil.pickFrom("bv", "sv");
                                } else {
                                    attachmentName = "bubble_" + id;
                                }
                                boolean correct = id.equals(word);
                                //Left bubble
                                final SpineAnimationEntity3 leftBubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
                                leftBubble.setRotation(90);
                                leftBubble.setAttachment("bubble_att", attachmentName);
                                // The correctness flag is stored on the entity and cast back to
                                // boolean when the bubble is caught.
                                leftBubble.put(ViewState.FLAG, correct);
                                leftBubble.hide();
                                addEntity(leftBubble);
                                // Created at the entity's initial position. The provider below
                                // moves it to the current position on each call, so hit tests
                                // follow the bubble as it tweens.
                                final Circle leftBubbleRectangle = new Circle(leftBubble.getX(), leftBubble.getY(), BUBBLE_RADIUS);
                                leftBubble.setAreaProvider(() -> {
                                    leftBubbleRectangle.setPosition(leftBubble.getPosition());
                                    return leftBubbleRectangle;
                                });
                                leftBubbles.add(leftBubble);

                                //Right bubble
                                final SpineAnimationEntity3 rightBubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
                                rightBubble.setRotation(-90);
                                rightBubble.setAttachment("bubble_att", attachmentName);
                                rightBubble.put(ViewState.FLAG, correct);
                                rightBubble.hide();
                                addEntity(rightBubble);
                                final Circle rightBubbleRectangle = new Circle(rightBubble.getX(), rightBubble.getY(), BUBBLE_RADIUS);
                                rightBubble.setAreaProvider(() -> {
                                    rightBubbleRectangle.setPosition(rightBubble.getPosition());
                                    return rightBubbleRectangle;
                                });
                                rightBubbles.add(rightBubble);
                            }
                            // List order matters because the launch step uses each bubble's index
                            // as its start delay.
                            EntityLayoutUtil.randomizeEntities(leftBubbles);
                            EntityLayoutUtil.randomizeEntities(rightBubbles);
                        }
                    }).add(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Odd rounds open with "v_family2_7_z" and even rounds with
                            // "v_family2_8_z", followed by the target word's own effect.
                            if (round % 2 == 1) {
                                outerWorld().playEffectNames("v_family2_7_z", "v_family2_" + word + "_z").onComplete(this::finishRound);
                            } else {
                                outerWorld().playEffectNames("v_family2_8_z", "v_family2_" + word + "_z").onComplete(this::finishRound);
                            }
                        }

                        // Runs when the prompt effects complete. Calling stop() there means the
                        // bubbles launch only after the prompt has played.
                        private void finishRound() {
                            stop();
                        }
                    }).add(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Left bubbles start 200 units above the world and tween down to −200,
                            // covering worldHeight + 400 units at 261 × speedMultiplier units per
                            // second. Bubble i waits i / speedMultiplier seconds, for example 0.91
                            // s spacing in round 1 and 0.5 s in round 10.
                            for (int i = 0; i < leftBubbles.size(); ++i) {
                                final SpineAnimationEntity3 bubble = leftBubbles.get(i);
                                bubble.setX(leftPlatform.getX() + 50);
                                bubble.setY(getWorldHeight() + 200);
                                bubble.show();
                                bubble.tweenY(-200, (getWorldHeight() + 400) / 261f / speedMultiplier)
                                        .ease(Linear.INOUT)
                                        .delay(i * (1f / speedMultiplier))
                                        .setTask(() -> removeLeftBubble(bubble));
                            }
                            // Mirror of the left loop: right bubbles start 200 units below the
                            // world and rise to worldHeight + 200.
                            for (int i = 0; i < rightBubbles.size(); ++i) {
                                final SpineAnimationEntity3 bubble = rightBubbles.get(i);
                                bubble.setX(rightPlatform.getX() - 50);
                                bubble.setY(-200);
                                bubble.show();
                                bubble.tweenY(getWorldHeight() + 200, (getWorldHeight() + 400) / 261f / speedMultiplier)
                                        .ease(Linear.INOUT)
                                        .delay(i * (1f / speedMultiplier))
                                        .setTask(() -> removeRightBubble(bubble));
                            }

                            // Moves track 1 (the queued "progress" animation) to round / 10, for
                            // example 0.3 after round 3. The duration is one bubble's travel time
                            // plus the last bubble's launch delay, so the move ends as the last
                            // bubble arrives.
                            leftTween = leftPlatform.createTrackMoveTween(1, round / 10f, (getWorldHeight() + 400) / 261f / speedMultiplier + ((leftBubbles.size() - 1) / speedMultiplier));

                            rightTween = rightPlatform.createTrackMoveTween(1, round / 10f, (getWorldHeight() + 400) / 261f / speedMultiplier + ((rightBubbles.size() - 1) / speedMultiplier));

                            // The step ends once both bubble lists have emptied, which completes
                            // the sequence and calls nextRound.
                            createTrigger(this::bubblesCleared, this::stopRound);
                        }

                        private void stopRound() {
                            stop();
                        }

                        private void removeLeftBubble(SpineAnimationEntity3 bubble) {
                            leftBubbles.remove(bubble);
                            removeEntity(bubble);
                        }

                        private void removeRightBubble(SpineAnimationEntity3 bubble) {
                            rightBubbles.remove(bubble);
                            removeEntity(bubble);
                        }


                        private boolean bubblesCleared() {
                            return leftBubbles.isEmpty() && rightBubbles.isEmpty();
                        }
                    })
                    .onComplete(() -> nextRound());

            // Nothing in the round happens until the sequence is started here.
            action.startIn(getActionTarget());
        }

        /**
         * Since round is incremented before each further spawn, exactly ten rounds are played.
         * After that, the higher score wins and a tie celebrates both sides.
         */
        private void nextRound() {
            if (round >= 10) {
                if (leftScore > rightScore) {
                    celebrateWinners(
                            List.of("parent"),
                            () -> onLeftWins()
                    );
                } else if (rightScore > leftScore) {
                    celebrateWinners(
                            List.of("child"),
                            () -> onRightWins()
                    );
                } else {
                    celebrateWinners(
                            List.of("parent", "child"),
                            () -> onTie()
                    );
                }
            } else {
                round += 1;
                spawnBubbles();
            }
        }

        private void onTie() {
            finish();
        }

        private void onRightWins() {
            finish();
        }

        private void onLeftWins() {
            finish();
        }

        /**
         * Per-frame update. It moves airborne characters under the constant pull back toward their
         * start x, lands them, checks bubble catches while airborne, drifts the control bones and
         * adjusts the running sound. The left and right halves are mirror images with opposite
         * signs.
         */
        private void updateRace(GameWorld gameWorld, float deltaTime) {
            if (leftSpeed != 0) {
                // The speed is lowered before it is applied. A jump starting at +900 first moves
                // right, turns around after about 0.32 s, and comes back.
                leftSpeed -= SLIDE_SPEED * deltaTime;
                float nextX = leftYy.getX() + leftSpeed * deltaTime;
                // Landing is detected when the next step would pass the starting x. The character
                // is snapped back to exactly that x, and a zero speed marks it as grounded again.
                if (nextX < getWorldWidth() / 2f - 565) {
                    leftYy.setX(getWorldWidth() / 2f - 565);
                    leftSpeed = 0;
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftYy.findSlotByName("shadow"), 1);
                    createSoundNamed("fall_to");
                    // A wrong catch while airborne only takes effect here. The road, progress
                    // tween and that side's bubble tweens pause until the "down" animation
                    // completes.
                    if (leftFailed) {
                        leftStopped = true;
                        leftPlatform.getSpineByName("road_idle").pause();
                        leftTween.pause();
                        for (final SpineAnimationEntity3 bubble : leftBubbles) {
                            bubble.getTweens().stream().forEach(com.obmebex.gdx.tween.BaseTween::pause);
                        }
                        leftYy.setAnimation("down").onComplete(() -> {
                            resumeLeftRace();
                        });
                    }
                } else {
                    leftYy.setX(nextX);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftYy.findSlotByName("shadow"), 0);
                }
                // Catches are only checked while the speed is non-zero, including the landing
                // frame. At most one bubble is handled per frame, and it is disabled so it cannot
                // count twice.
                leftBubbles.stream().filter(this::isLeftBubbleHit).findFirst().ifPresent(this::onLeftBubbleHit);
            }
            if (rightSpeed != 0) {
                // Mirror of the left branch: the speed starts at −900 and rises toward zero and
                // beyond, so the character moves toward −x and returns.
                rightSpeed += SLIDE_SPEED * deltaTime;
                float nextX = rightYy.getX() + rightSpeed * deltaTime;
                if (nextX > getWorldWidth() / 2f + 565) {
                    rightYy.setX(getWorldWidth() / 2f + 565);
                    rightSpeed = 0;
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightYy.findSlotByName("shadow"), 1);
                    createSoundNamed("fall_to");
                    if (rightFailed) {
                        rightStopped = true;
                        rightPlatform.getSpineByName("road_idle").pause();
                        rightTween.pause();
                        for (final SpineAnimationEntity3 bubble : rightBubbles) {
                            bubble.getTweens().stream().forEach(com.obmebex.gdx.tween.BaseTween::pause);
                        }
                        rightYy.setAnimation("down").onComplete(() -> {
                            resumeRightRace();
                        });
                    }
                } else {
                    rightYy.setX(nextX);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightYy.findSlotByName("shadow"), 0);
                }
                rightBubbles.stream().filter(this::isRightBubbleHit).findFirst().ifPresent(this::onRightBubbleHit);
            }
            // Drift scales with speedMultiplier, for example 55 units per second in round 1. Left
            // moves down in world y and right moves up; each stops while its side is frozen.
            if (!leftStopped) {
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(leftControl, leftControl.getWorldY() - speedMultiplier * 50 * deltaTime);
            }
            if (!rightStopped) {
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(rightControl, rightControl.getWorldY() + speedMultiplier * 50 * deltaTime);
            }
            // The looping "run_5" sound started in buildActions plays at full volume whenever at
            // least one character is on the ground. It is muted only while both are airborne.
            if (leftSpeed == 0 || rightSpeed == 0) {
                getMediaByName("run_5").setVolume(1);
            } else {
                getMediaByName("run_5").setVolume(0);
            }
        }

        /**
         * Undoes the freeze from updateRace. Clearing leftFailed means one wrong catch causes only
         * one stop.
         */
        private void resumeLeftRace() {
            leftFailed = false;
            leftStopped = false;
            leftPlatform.getSpineByName("road_idle").resume();
            leftTween.resume();
            for (final SpineAnimationEntity3 bubble : leftBubbles) {
                bubble.getTweens().stream().forEach(com.obmebex.gdx.tween.BaseTween::resume);
            }
        }

        private void resumeRightRace() {
            rightFailed = false;
            rightStopped = false;
            rightPlatform.getSpineByName("road_idle").resume();
            rightTween.resume();
            for (final SpineAnimationEntity3 bubble : rightBubbles) {
                bubble.getTweens().stream().forEach(com.obmebex.gdx.tween.BaseTween::resume);
            }
        }

        /**
         * Shows the score as two digit attachments. A score of 12, for instance, sets "score_n2"
         * on "score_1" and "score_n1" on "score_10". At most 15 can be earned (one target in
         * rounds 1–5, two in rounds 6–10), so two digits are enough.
         */
        private void updateLeftScore() {
            leftPlatform.setAttachment("score_1", "score_n" + leftScore % 10);
            leftPlatform.setAttachment("score_10", "score_n" + leftScore / 10);
        }

        /**
         * Handles a bubble caught on the left. A correct one scores, plays feedback and sends an
         * effect toward the score board. A wrong one sets leftFailed, so the side freezes when the
         * character lands.
         */
        private void onLeftBubbleHit(SpineAnimationEntity3 bubble) {
            bubble.disable();
            boolean result = (boolean) bubble.get(ViewState.FLAG);
            if (result) {
                bubble.setAnimation("match");
                if (word.equals("v")) {
                    playEffectNamed("v_$");
                } else {
                    playEffectNamed(word + "_en_$");
                }
                createSoundNamed(RandomUtil.pickFrom("effect_1", "right_answer_45", "effect_6", "right_answer_1",
                        "right_answer_18", "right_answer_23", "right_answer_32", "right_answer_41", "vfx_great_2",
                        "vfx_perfect_1"));
                // EffectSpawner.spawn runs from the bubble to the world position of the platform's
                // "score_board" bone. The displayed digits change 0.7 s later, while leftScore
                // rises at once.
                EffectSpawner.spawn(VFamily2World.this, bubble.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftPlatform.findBone("score_board")));
                leftScore += 1;
                delayRun(this::updateLeftScore, 0.7f);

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

                createSoundNamed(
                        RandomUtil.pickFrom(
                                "yangyang_sound_8",
                                "yangyang_sound_9",
                                "yangyang_sound_10"
                        ));
                createSoundNamed(
                        RandomUtil.pickFrom(
                                "protecting_3",
                                "wrong_answer_20",
                                "wrong_answer_11",
                                "wrong_answer_8"
                        ));
            }
        }

        /**
         * Mirror of onLeftBubbleHit for the right side, scoring into rightScore and setting
         * rightFailed.
         */
        private void onRightBubbleHit(SpineAnimationEntity3 bubble) {
            bubble.disable();
            boolean result = (boolean) bubble.get(ViewState.FLAG);
            if (result) {
                bubble.setAnimation("match");
                if (word.equals("v")) {
                    playEffectNamed("v_$");
                } else {
                    playEffectNamed(word + "_en_$");
                }
                createSoundNamed(RandomUtil.pickFrom("effect_1", "right_answer_45", "effect_6", "right_answer_1",
                        "right_answer_18", "right_answer_23", "right_answer_32", "right_answer_41", "vfx_great_2",
                        "vfx_perfect_1"));
                EffectSpawner.spawn(VFamily2World.this, bubble.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightPlatform.findBone("score_board")));
                rightScore += 1;
                delayRun(this::updateRightScore, 0.7f);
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

                createSoundNamed(
                        RandomUtil.pickFrom(
                                "yangyang_sound_8",
                                "yangyang_sound_9",
                                "yangyang_sound_10"
                        ));
                createSoundNamed(
                        RandomUtil.pickFrom(
                                "protecting_3",
                                "wrong_answer_20",
                                "wrong_answer_11",
                                "wrong_answer_8"
                        ));
            }
        }

        /**
         * Disabled bubbles have already been caught, so only enabled ones are tested against the
         * character.
         */
        private boolean isLeftBubbleHit(SpineAnimationEntity3 bubble) {
            return bubble.isEnabled() && bubble.intersectsEntity(leftYy);
        }

        private boolean isRightBubbleHit(SpineAnimationEntity3 bubble) {
            return bubble.isEnabled() && bubble.intersectsEntity(rightYy);
        }

        private void updateRightScore() {
            rightPlatform.setAttachment("score_1", "score_n" + rightScore % 10);
            rightPlatform.setAttachment("score_10", "score_n" + rightScore / 10);
        }

        /**
         * Sets up the race. Platforms, characters and the track-0 "road_idle" animation must exist
         * before spawnBubbles, because its first step reads getCurrentEntry(0) on both platforms.
         */
        @Override
        public void buildActions() {
            //Play background music
            playMusicNamed("bgm_78");

            //Prepare for the left Platform
            leftPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
            leftPlatform.setPosition(getWorldWidth() / 2f - 310, getWorldHeight() / 2f);
            leftPlatform.setRotation(90);
            // The touch area covers the left 600 × 800 block just left of the screen centre. A
            // press only starts a jump when the character is grounded.
            leftPlatform.setShape(new Rectangle(getWorldWidth() / 2f - 600, getWorldHeight() / 2f - 400, 600, 800));
            leftPlatform.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    if (leftSpeed == 0) {
                        leftSpeed = JUMP_SPEED;
                        createSoundNamed("jump");
                    }
                }
            });
            addEntity(leftPlatform);
            //Change the background image
            leftPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));


            //Prepare for the right Platform
            rightPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
            rightPlatform.setPosition(getWorldWidth() / 2f + 310, getWorldHeight() / 2f);
            rightPlatform.setRotation(-90);
            // The right touch area is the matching block just right of the centre.
            rightPlatform.setShape(new Rectangle(getWorldWidth() / 2f, getWorldHeight() / 2f - 400, 600, 800));
            rightPlatform.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    if (rightSpeed == 0) {
                        rightSpeed = -JUMP_SPEED;
                        createSoundNamed("jump");
                    }
                }
            });
            addEntity(rightPlatform);
            rightPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));

            //Prepare for the left yy
            leftYy = new SpineAnimationEntity3(asset.getSpine3("yy"));
            // These coordinates are the resting positions that updateRace snaps the characters
            // back to on landing. Any change must be matched there.
            leftYy.setPosition(getWorldWidth() / 2f - 565, getWorldHeight() / 2f - 230);
            leftYy.setRotation(90);
            leftYy.setSlotKeyword(0, "run");
            addEntity(leftYy);

            //Prepare for the right yy
            rightYy = new SpineAnimationEntity3(asset.getSpine3("yy"));
            rightYy.setPosition(getWorldWidth() / 2f + 565, getWorldHeight() / 2f + 230);
            rightYy.setRotation(-90);
            rightYy.setSlotKeyword(0, "run");
            addEntity(rightYy);

            //Set the idle animation for platforms
            leftPlatform.setAnimation("road_idle").timeScale(speedMultiplier).loop();
            rightPlatform.setAnimation("road_idle").timeScale(speedMultiplier).loop();
            // "progress" is queued on track 1, the track each round's createTrackMoveTween
            // advances.
            leftPlatform.queueAnimation(1, "progress");
            rightPlatform.queueAnimation(1, "progress");

            // updateRace later finds this sound by name to set its volume each frame.
            createSoundNamed("run_5").loop();

            leftControl = leftPlatform.findBone("move_control");
            rightControl = rightPlatform.findBone("move_control");

            // updateRace runs every frame from here on, including while the prompt plays and
            // before any bubble exists.
            addUpdateListener((world, delta) -> updateRace(world, delta));

            spawnBubbles();

        }

        /**
         * Test driver. It polls every 50 ms until world3 is enabled, then taps both platforms
         * every 80 ms until the stage finishes. The taps are posted to Plugins.threadExecutor
         * rather than made from this sleeping thread. Taps that land while a character is airborne
         * are ignored by the speed check.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (leftPlatform != null && rightPlatform != null) {
                    Plugins.threadExecutor.post(() -> {
                        world3.tapEntity(leftPlatform);
                        world3.tapEntity(rightPlatform);
                    });
                }
                Thread.sleep(80);
            }
        }

        /**
         * Gives code inside the anonymous actions a direct reference to the enclosing world, used
         * for the prompt's playEffectNames calls.
         */
        final VFamily2World outerWorld() {
            return VFamily2World.this;
        }
    }
}

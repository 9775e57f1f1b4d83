/*
 * Runs a review mini-game as a fixed chain of stages: two tracing stages on scene_1, a cutscene, a
 * ready-go scene, a timed letter-matching stage, a times-up stage and a rank stage. Each tracing
 * stage drags a control bone along a spine path while bubble sprites loop along points sampled
 * from that path. The matching stage builds five-letter alphabet runs, turns one letter per run
 * into a drop area and lets the player drag choice cards onto those areas. The stages share world
 * fields: onPrepare must create the boards, bubble orbit and trace control first, the tracing
 * stages set the paint sound and effect they later read, and every correct match raises the score
 * that the rank stage grades.
 */
package com.obmebex.ai.obteno.game.review.game332;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;
import app.tween3.ScaleOnTouchHelper;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the scene entities, boards, bubble orbit and score that its inner stage classes read and
 * change.
 */
public class ReviewGame332World extends BaseReviewWorld<ReviewGame332Game, ReviewGame332Asset> {

    /**
     * Countdown length given to the timer board; when it runs out, RoundStage.onTimeUp ends the
     * matching rounds.
     */
    private static final int TIMER_SECONDS = 60;

    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 sceneTwo;

    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * Raised once per correct match in RoundStage, sent to the scoreboard after a delay and graded
     * by RankStage.
     */
    private int score;
    private BubbleOrbit bubbleOrbit;
    private BoneSlotEntity traceControl;
    /**
     * Set by each TraceStage.prepare; checkTraceProgress starts this sound on a move only if it
     * isn't already playing, and updatePath stops it when the drag ends.
     */
    private String magicPaint;
    private ShuffleBag<String> effectNames;
    /**
     * Drawn from effectNames in TraceStage.prepare and played by playTraceIntro once that trace
     * completes.
     */
    private String pickedEffect;
    private ShuffleBag<String> wrongAnswerNames;

    public ReviewGame332World(ReviewGame332Asset data) {
        super(data);
    }

    /**
     * Stages are listed in play order, and RankStage comes last because it grades the score that
     * RoundStage builds up.
     */
    private void addStages() {
        startStages(new TraceStage("bw", 1), new TraceStage("sw", 1), new FluentSpineStage().withName("cutscene_2"),
                new ReadyGoScene(), new RoundStage(), new TimesUpStage().withSound("w_game332_9_yangyang"), new RankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts require both scene entities to be SpineAnimationEntity3 instances; scene_2
        // stays hidden and only supplies the bone centres that RoundStage reads.
        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOne.setRegion("bg", asset.getTextureRegion("bg"));
        sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwo.hide();
        getEntity("cutscene_hint").hide();
        // The trace control is a bone slot of scene_1 that TraceStage moves to the start of each
        // path and fades in and out. Its origin is moved to the bottom edge, it is raised one
        // z-level and its bone slots are suspended.
        traceControl = sceneOne.getBoneSlot("trace_control");
        traceControl.setOriginY(0);
        traceControl.setZOrder(1);
        traceControl.suspendBoneSlots();
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 100 units left of the world's right edge at y 50. The timer board's
        // right side is aligned 20 units left of the scoreboard's left edge, 10 units lower. Both
        // stay hidden until RoundStage slides them up.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50f);
        addEntity(scoreboard);
        scoreboard.hide();
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        addEntity(timerBoard);
        timerBoard.hide();
        // Loads the eight textures bubble_1 to bubble_8; BubbleOrbit draws them in shuffled order.
        TextureRegion[] bubbleImages = new TextureRegion[8];
        for (int i = 0; i < bubbleImages.length; i++) {
            bubbleImages[i] = asset.getTextureRegion("bubble_" + (i + 1));
        }
        // Eight bubbles sit on a radius-10 ring of offsets and move at speed 100. A leg's length
        // divided by the speed gives its tween time, so a 50-unit leg takes 0.5. Spread 5 sets the
        // stagger of their start delays.
        bubbleOrbit = new BubbleOrbit(bubbleImages, 8, 10, 100);
        bubbleOrbit.setDepth(0);
        bubbleOrbit.setSpread(5);
        effectNames = new ShuffleBag(new String[]{"effect_1", "effect_2"});
        wrongAnswerNames = new ShuffleBag(new String[]{"wrong_answer_10", "shake_2", "wrong_answer_11", "wrong_answer_9"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops cutscene_1 before the stages are queued, so the stage chain starts from a still
        // scene.
        stopAnimations("cutscene_1");
        addStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Spawns a ring of sprites around the first path point and moves each one along the whole path
     * in an endless tween sequence. Every sprite keeps the same offset at every point, so each
     * follows a copy of the path. setPath must be called before animate, because animate reads
     * path[0]. clear stops the tweens and removes the sprites.
     */
    public class BubbleOrbit {
        private SpriteEntity[] entities;
        private TextureRegion[] images;
        private final int count;
        private final float radius;
        private final float speed;
        private Vector2[] path;
        private int depth;
        private float spread;

        public BubbleOrbit(TextureRegion[] images, int count, float radius, float speed) {
            this.images = images;
            this.count = count;
            this.radius = radius;
            this.speed = speed;
        }

        public void setSpread(float spread) {
            this.spread = spread;
        }

        public void setPath(Vector2[] path) {
            this.path = path;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }


        /**
         * Offsets use angles from π/8 to π, all in the upper half-circle, so every y offset is
         * zero or positive. With radius 10, the angle π/2 gives the offset (0, 10). Each bag draw
         * picks one image and one angle per sprite.
         */
        public void animate() {
            ShuffleBag<TextureRegion> imageBag = new ShuffleBag<>(images);
            ShuffleBag<Double> angleBag = new ShuffleBag<>(new Double[]{Math.PI / 8, Math.PI / 4, Math.PI * 3 / 8,
                    Math.PI / 2, Math.PI * 5 / 8, Math.PI * 3 / 4, Math.PI * 7 / 8, Math.PI});
            entities = new SpriteEntity[count];
            for (int i = 0; i < count; i++) {
                TextureRegion image = imageBag.next();
                Double angle = angleBag.next();
                float x = (float) (radius * Math.cos(angle));
                float y = (float) (radius * Math.sin(angle));
                SpriteEntity entity = new SpriteEntity(image);
                addEntity(entity);
                entity.setZOrder(depth);
                entity.setPosition(path[0].cpy().add(x, y));
                entity.setOriginY(0);
                entities[i] = entity;
                // Because spread is a float, i / spread is not truncated. With spread 5, sprite 3
                // waits 3 / 5 * 2 = 1.2 plus RandomUtil.nextFloat(0.5f) before its sequence
                // starts, so the sprites set off one after another.
                float holdTime = i / spread * 2 + RandomUtil.nextFloat(0.5f);
                Timeline timeline = Timeline.createSequence();
                // A 0.01-long tween of type 303 to 1 comes before the movement legs in each
                // sequence.
                timeline.push(Tween.to(entity, 303, 0.01f).target(1f));
                for (int j = 1; j < path.length; j++) {
                    // Each leg's duration is its segment length over speed. The target is the next
                    // path point plus this sprite's fixed offset, and Linear easing keeps the
                    // speed even along the leg.
                    float time = path[j].cpy().sub(path[j - 1]).len() / speed;
                    Vector2 pathPoint = path[j];
                    float xx = pathPoint.x + x;
                    float yy = pathPoint.y + y;
                    timeline.push(Tween.to(entity, 232, time).target(xx, yy)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT));
                }
                // The sequence repeats forever, so the sprites keep circling the path until clear
                // stops their tweens.
                timeline.repeatForever().delay(holdTime).startIn(getActionTarget());
            }
        }

        /**
         * Does nothing before the first animate. Otherwise it walks count entries, which matches
         * the array length set in animate, stopping each sprite's tweens before removing it.
         */
        public void clear() {
            if (entities == null || entities.length == 0)
                return;
            for (int i = 0; i < count; i++) {
                entities[i].stopOwnTweens();
                removeEntity(entities[i]);
            }
        }

    }

    /**
     * Per-round settings: count is how many five-letter runs are shown, choiceCount is how many
     * draggable choice cards appear, and useSelect picks the "s" card prefix over "b".
     */
    private class RoundConfig {

        private int count;

        private int choiceCount;
        private boolean useSelect;

        public RoundConfig(int count, int choiceCount, boolean useSelect) {
            this.count = count;
            this.choiceCount = choiceCount;
            this.useSelect = useSelect;
        }
    }

    /**
     * A card skeleton added to the world as soon as it is constructed. Its letter keeps the
     * prefix, for example "bc" or "sc", and that prefix selects the spine slots and bones used for
     * it.
     */
    private class Card extends SpineAnimationEntity3 {

        private String letter;

        public Card(String letter, CardMode mode) {
            super(new SpineSkeleton3(asset.getSpine3("card"), true));
            ReviewGame332World.this.addEntity(this);
            this.letter = letter;
            // Question cards hide both the base and the shadow slots, area cards hide only the
            // base, and choice cards keep both.
            if (mode == CardMode.QUESTION) {
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(findSlotByName("card_base"), false);
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(findSlotByName("card_shadow"), false);
            } else if (mode == CardMode.AREA) {
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(findSlotByName("card_base"), false);
            }
            // Every mode except AREA sets the alpha of slot card_<letter>_body to 1, for example
            // card_sc_body for the letter "sc".
            if (mode != CardMode.AREA) {
                letter.startsWith("s");
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(findSlotByName("card_" + letter + "_body"), 1);
            }
        }
    }

    /**
     * Drag controller for one tracing path of scene_1. The path bone and slot are both named
     * <type>_path_<index>. prepare wires the start, move, end, cancel and complete factories to
     * the actions below.
     */
    private class TraceStage extends SpineDragController {

        private final String stageType;
        private final int stageIndex;
        private final String pathName;
        private final String pathKey;
        private List<Vector2> pathPoints;

        private TraceStage(String type, int gameIndex) {
            this.stageType = type;
            this.stageIndex = gameIndex;
            // pathName and pathKey hold the same string, for example "bw_path_1" for type "bw" and
            // index 1.
            this.pathName = type + "_path_" + gameIndex;
            this.pathKey = type + "_path_" + gameIndex;
        }

        /**
         * Runs when a trace completes. It plays the picked effect sound, a voice and a star effect
         * at the control, clears the bubbles, then fades the control out and plays
         * <type>_trace_finish. Each step is chained through setTask, each wait step calls
         * setDelay(0.5f) on the action, and task is set as the action's own task.
         */
        private void playTraceIntro(Runnable task) {
            new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(pickedEffect);
                    playEffectNamed("w_$").setTask(this::waitAfterStar);
                    SpineEffectFactory.createSpineEffect(TraceStage.this.getJadeWorld(), "vfx_star", traceControl.getPosition())
                            .setScale(0.3f).build();
                    traceControl.tweenAlpha(0f, 0.5f).setTask(this::fadeBubbleThenTrace);
                    bubbleOrbit.clear();
                }

                private void waitAfterStar() {
                    setDelay(0.5f);
                }

                private void fadeBubbleThenTrace() {
                    sceneOne.setAnimation(stageType + "_trace_finish")
                            .setTask(this::waitAfterTrace);
                }

                private void waitAfterTrace() {
                    setDelay(0.5f);
                }
            }.setTask(task).startIn(asActionRoot());
        }

        @Override
        public void prepare() {
            // Only the two stages built in addStages are handled here: "bw"/1 and "sw"/1. Each
            // plays its intro voices, sets a start action, chooses its paint sound and draws a
            // fresh effect name.
            if (stageType.equals("bw") && stageIndex == 1) {
                playEffectNames("w_game332_1_yangyang", "w_game332_2_yangyang");
                setStartActionFactory(this::introAction);
                magicPaint = "magic_paint_3";
                pickedEffect = effectNames.next();

            } else if (stageType.equals("sw") && stageIndex == 1) {
                playEffectNamed("w_game332_4_yangyang");
                setStartActionFactory(this::outroAction);
                magicPaint = "magic_paint_2";
                pickedEffect = effectNames.next();
            }
            // Binds the controller to scene_1 using the path key, the bone and slot named
            // pathName, and the trace control as the dragged handle.
            initSpine(sceneOne, pathKey, sceneOne.findBone(pathName), sceneOne.findSlotByName(pathName), traceControl);
            setDragStartFactory(this::clearBubbleAction);
            setMoveFactory(this::checkTraceProgress);
            setDragEndFactory(this::updatePath);
            setSoundName("funny_www_$");
            setCancelActionFactory(this::traceAction);
            // The completion value is ignored; completion always runs closeAction.
            setCompleteFactory(v -> closeAction());
        }

        private Action introAction() {
            return playEffectNamed("w_game332_3_yangyang");
        }

        private Action outroAction() {
            return playEffectNamed("w_game332_5_yangyang");
        }

        /**
         * Pressing the handle removes the bubbles so they don't cover the trace.
         */
        private Action clearBubbleAction(Vector2 dragStartLocation) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bubbleOrbit.clear();
                }
            };
        }

        /**
         * Starts the paint sound once per drag. While no tween targets scene_1, three windows of
         * its time, each with exclusive bounds, start a move tween. For example, time 0.27 falls
         * in (0.25, 0.3) and calls createMoveTween(0.3f, 0.25f).
         */
        private Action checkTraceProgress(Vector2 currentLocation, Vector2 deltaLocation) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (!hasSoundNamed(magicPaint)) {
                        createSoundNamed(magicPaint);
                    }
                    if (!getActionTarget().hasTweenOfTarget(sceneOne)) {
                        if (sceneOne.getTime() > 0.25f && sceneOne.getTime() < 0.3f) {
                            sceneOne.createMoveTween(0.3f, 0.25f);
                        }
                        if (sceneOne.getTime() > 0.45f && sceneOne.getTime() < 0.55f) {
                            sceneOne.createMoveTween(0.55f, 0.5f);
                        }
                        if (sceneOne.getTime() > 0.7f && sceneOne.getTime() < 0.75f) {
                            sceneOne.createMoveTween(0.75f, 0.25f);
                        }
                    }
                }
            };
        }

        /**
         * Stops the paint sound and restarts the bubbles on the part of the path not yet traced.
         * With 26 sampled points and progress 0.5, i = ceil(13.0) = 13, so the last 13 points
         * remain. An empty remainder skips animate, which would otherwise read path[0].
         */
        private Action updatePath(Vector2 dragEndLocation) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed(magicPaint);
                    float progress = sceneOne.getTime();
                    int i = (int) Math.ceil(pathPoints.size() * progress);
                    Vector2[] newPath = pathPoints.subList(i, pathPoints.size()).toArray(new Vector2[0]);
                    if (newPath.length > 0) {
                        bubbleOrbit.setPath(newPath);
                        bubbleOrbit.animate();
                    }
                }
            };
        }

        /**
         * Cancel handler: plays <type>_trace_start, then puts the control back at the path start,
         * redraws the bubble path and stops the action.
         */
        private Action traceAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneOne.setAnimation(stageType + "_trace_start")
                            .setTask(this::startTraceAgain);
                }

                private void startTraceAgain() {
                    playStarAndDraw(this::waitThenClose);
                }

                private void waitThenClose() {
                    stop();
                }
            };
        }

        /**
         * Completion handler: runs the finish sequence, holds the world for 3 after the "sw"/1
         * stage only, then stops the action.
         */
        private Action closeAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTraceIntro(this::finishTrace);
                }

                private void finishTrace() {
                    if (stageType.equals("sw") && stageIndex == 1) {
                        ReviewGame332World.this.hold(3);
                    }
                    stop();
                }
            };
        }

        /**
         * Samples the path shape. It queues <type>_path_<index>_effect on track 11, then steps the
         * track time through i / timeStampCount and records the effect bone's world position at
         * each step. The default of 25 gives 26 points from 0 to 1, and type "sa" with index 1
         * uses 50 steps for 51 points.
         */
        private void drawPath(Runnable task) {
            pathPoints = new ArrayList<>();
            sceneOne.queueAnimation(11, stageType + "_path_" + stageIndex + "_effect");
            int timeStampCount = 25;
            if (stageType.equals("sa") && stageIndex == 1) {
                timeStampCount = 50;
            }

            for (int i = 0; i <= timeStampCount; i++) {
                sceneOne.setTrackTime(11, (float) i / timeStampCount);
                sceneOne.stopTweens();
                pathPoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneOne.findBone(stageType + "_path_" + stageIndex + "_effect")));
            }
            bubbleOrbit.setPath(pathPoints.toArray(new Vector2[0]));
            bubbleOrbit.animate();
            if (task != null) {
                task.run();
            }
        }

        /**
         * Moves the trace control to the path bone's position and rotation, then fades it in over
         * 0.5. drawPath runs only after that fade, and it passes task on.
         */
        private void playStarAndDraw(Runnable task) {
            createSoundNamed("touch_down_20");
            traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneOne.findBone(pathName)));
            traceControl.setRotation(sceneOne.findBone(pathName).getRotation());
            traceControl.tweenAlpha(1f, 0.5f).setTask(() -> drawPath(task));
        }
    }

    /**
     * Maps the final score to a rank by descending thresholds. For example, 14 is below 15 but at
     * least 12, so it gives B, and anything under 5 gives F.
     */
    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank =
                    score >= 25 ? Rank.S :
                            score >= 15 ? Rank.A :
                                    score >= 12 ? Rank.B :
                                            score >= 9 ? Rank.C :
                                                    score >= 7 ? Rank.D :
                                                            score >= 5 ? Rank.E :
                                                                    Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * Timed matching rounds. Each round lays out question and area cards from generated runs plus
     * a row of choice cards. Correct drops raise the score, and the last match of a round slides
     * all cards out before the next round is built. The countdown callback sets finished and ends
     * the stage.
     */
    private class RoundStage extends AutoPlayStage {

        /**
         * Incremented at the start of each round; rounds 1 to 5 have fixed configs and every later
         * round uses the default config.
         */
        private int round;
        private Vector2 questionCenter;
        private Vector2 choiceCenter;
        /**
         * Grows on every press and is never reset, so the card pressed last draws above the
         * others.
         */
        private int dragDepth;
        /**
         * Set once by resetRound when time is up; after that, startRound returns without building
         * cards.
         */
        private boolean finished;
        /**
         * allCards holds the question and area cards, areaCards the drop targets among them,
         * answerCards the choices whose letter is a target, and wrongCards the other choices.
         */
        private List<Card> allCards;
        private List<Card> choiceCards;
        private List<Card> answerCards;
        private List<Card> wrongCards;
        private List<Card> areaCards;
        /**
         * Matches made in the current round; the round ends when it reaches answerCards.size().
         */
        private int matchedCount;

        private ShuffleBag<String> correctSounds = new ShuffleBag<>(new String[]{"touch_down_37", "right_answer_51",
                "right_answer_9", "right_answer_16", "right_answer_46", "correct"});
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{"wrong_answer_23",
                "wrong_answer_22", "wrong_answer_27", "wrong_answer_18"});
        private ShuffleBag<String> effectSounds = new ShuffleBag<>(new String[]{
                "effect_1", "effect_2", "effect_6", "star_2", "right_answer_1", "right_answer_18",
                "right_answer_23", "right_answer_41", "vfx_great", "vfx_perfect", "right_answer_49"});
        private ShuffleBag<String> wrongTryAgainSounds = new ShuffleBag<>(new String[]{"wrong_try_again_$",
                "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"});

        private Action introAction() {
            return playEffectNamed("w_game332_8_yangyang");
        }

        private void showScoreboard() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        private void onTimeUp() {
            resetRound();
        }

        /**
         * Reads the layout centres before any card is placed. It shows the timer and then the
         * scoreboard 0.05 later, starts the countdown with onTimeUp as its callback, and builds
         * the first round.
         */
        @Override
        public void buildActions() {
            setPlayAction(this::introAction);
            readBoneCenters();
            createSoundNamed("progress_in_2");
            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
            delayRun(this::showScoreboard, 0.05f);
            timerBoard.startCountdown(this::onTimeUp);
            startRound();
        }

        private void startRound() {
            if (finished) {
                return;
            }
            round++;
            createSoundNamed("select_in");
            matchedCount = 0;
            RoundConfig config = roundConfig(round);
            // Each answer is a run of five consecutive letters, for example "cdefg", and is split
            // into single-letter strings. Despite its name, each entry of letterPairs holds five
            // letters.
            List<String> answers = buildWords(config.count);
            List<List<String>> letterPairs = new ArrayList<>();
            for (int i = 0; i < answers.size(); i++) {
                List<String> pair = new ArrayList<>();
                char[] letter = answers.get(i).toCharArray();
                for (char c : letter) {
                    pair.add(String.valueOf(c));
                }
                letterPairs.add(pair);
            }
            List<String> targets = new ArrayList<>();
            // In round 3, a run containing "w" always gives "w" as its target. The long run built
            // by buildWords starts at 18 to 21, as in "stuvw", so it always contains "w". Any
            // other run gives a random letter.
            if (round == 3) {
                for (int i = 0; i < letterPairs.size(); i++) {
                    if (letterPairs.get(i).contains("w")) {
                        targets.add("w");
                    } else {
                        targets.add(RandomUtil.pickFromList(letterPairs.get(i)));
                    }
                }
            } else {
                for (int i = 0; i < letterPairs.size(); i++) {
                    // Other rounds exclude x, y and z from the target pick. Five consecutive
                    // letters hold at most three of them, so at least two letters remain to choose
                    // from.
                    targets.add(RandomUtil.pickFromList(
                            ListUtils.withoutAll(letterPairs.get(i),
                                    new ArrayList<>(Arrays.asList("x", "y", "z")))));
                }
            }

            // Extra choices are sampled from letters that appear in no answer run, so they can
            // never match an area card. For example, round 2 has count 1 and choiceCount 3, so it
            // adds 2 extras, and round 3 with (2, 2) adds none.
            List<String> extras = new ArrayList<>();
            String joinedLetters = StringUtil.join(answers.toArray(new String[0]), "");
            List<String> unusedPool = new ArrayList<>();
            for (char c = 'a'; c <= 'z'; c++) {
                if (!joinedLetters.contains(String.valueOf(c))) {
                    unusedPool.add(String.valueOf(c));
                }
            }
            int extraCount = config.choiceCount - config.count;
            if (extraCount > 0) {
                extras.addAll(ListUtils.sample(unusedPool, extraCount));
            }

            // Every card name gets this prefix, so the letter "c" becomes "sc" or "bc".
            String prefix = config.useSelect ? "s" : "b";

            // Rows are 170 apart and centred on questionCenter vertically. Columns are 150 apart
            // starting 300 left of centre, so five letters sit at -300, -150, 0, 150 and 300. Two
            // rows sit at -85 and +85.
            float step = 170;
            float x = questionCenter.x - 300;
            float y = questionCenter.y - (letterPairs.size() - 1) * step / 2;
            allCards = new ArrayList<>();
            areaCards = new ArrayList<>();
            for (int i = 0; i < letterPairs.size(); i++) {
                List<String> pair = letterPairs.get(i);
                for (int j = 0; j < pair.size(); j++) {
                    String letter = pair.get(j);
                    // Any card whose letter is among the targets becomes an area card with its
                    // base hidden; the rest are plain question cards.
                    CardMode mode = targets.contains(letter) ? CardMode.AREA : CardMode.QUESTION;
                    Card card = new Card(prefix + letter, mode);
                    Vector2 position = new Vector2(j * 150 + x, i * step + y);
                    card.setPosition(position);
                    card.put(ViewState.ORG_POSITION, position);
                    allCards.add(card);
                    if (mode == CardMode.AREA) {
                        areaCards.add(card);
                    }
                }
            }

            // Every config has choiceCount equal to count plus extraCount, so the shuffled list
            // has exactly one entry per choice slot read below.
            List<String> choices = ListUtils.concatAll(targets, extras);
            ListUtils.shuffle(choices);

            float choiceStep = 200;
            // Choices are centred on choiceCenter, 200 apart; three choices sit at -200, 0 and
            // +200.
            float choiceX = choiceCenter.x - (config.choiceCount - 1) * choiceStep / 2;
            float choiceY = choiceCenter.y;
            choiceCards = new ArrayList<>();
            answerCards = new ArrayList<>();
            wrongCards = new ArrayList<>();
            for (int i = 0; i < config.choiceCount; i++) {
                String letter = choices.get(i);
                Card card = new Card(prefix + letter, CardMode.CHOICE);
                Vector2 position = new Vector2(i * choiceStep + choiceX, choiceY);
                card.setPosition(position);
                card.put(ViewState.ORG_POSITION, position);
                choiceCards.add(card);
                if (targets.contains(letter)) {
                    answerCards.add(card);
                } else {
                    wrongCards.add(card);
                }
            }
            // Choice cards start disabled with drag listeners attached. Every card is shifted one
            // world width to the right and slides back to its stored position over 0.5, and
            // resetChoices enables the choices once that slide ends.
            choiceCards.stream().forEach(this::addDragListener);
            allCards.stream().forEach(this::restoreChoice);
            choiceCards.stream().forEach(this::restoreAnswer);
            delayRun(this::resetChoices, 0.5f);
        }

        private void addDragListener(Card card) {
            card.disable();
            card.addTouchListener(new SlideDragHandler<Card>() {

                @Override
                public void onPress(Card entity, float touchX, float touchY) {
                    super.onPress(entity, touchX, touchY);
                    createSoundNamed("touch_down_27");
                    dragDepth++;
                    card.setZOrder(dragDepth);
                    ScaleOnTouchHelper.scaleOnPressWith(entity, 0.95f, 0.1f);
                }

                @Override
                public void onDragEnd(Card entity, float touchX, float touchY, float dx, float dy, float startX, float startY) {
                    super.onDragEnd(entity, touchX, touchY, dx, dy, startX, startY);
                    // A drop counts as correct only on the first enabled area card with the same
                    // prefixed letter that overlaps the dragged card; any other drop gets the
                    // wrong-answer feedback.
                    Card matched = areaCards.stream().filter(e -> isPair(entity, e)).findFirst().orElse(null);
                    if (matched != null) {
                        onCorrectMatch(entity, matched);
                    } else {
                        playWrongFeedback(entity);
                    }
                }

                private boolean isPair(Card dragged, Card area) {
                    return area.isEnabled() && StringUtil.equal(area.letter, dragged.letter) && area.intersectsEntity(dragged);
                }
            });
        }

        /**
         * Both restore helpers place a card one world width to the right and tween it back to its
         * ORG_POSITION over 0.5.
         */
        private void restoreChoice(Card card) {
            card.setX(card.getX() + getWorldWidth());
            card.tweenPosition((Vector2) card.get(ViewState.ORG_POSITION), 0.5f);
        }

        private void restoreAnswer(Card card) {
            card.setX(card.getX() + getWorldWidth());
            card.tweenPosition((Vector2) card.get(ViewState.ORG_POSITION), 0.5f);
        }

        private void resetChoices() {
            choiceCards.stream().forEach(this::resetCardFace);
        }

        private void resetCardFace(Card card) {
            card.enable();
        }

        /**
         * Plays the voice for the letter without its prefix, so "sc" plays c_$. The card is
         * disabled so it can't be dragged again. When matchedCount reaches the answer count, every
         * choice card loses its listeners. The score is copied into s so that the delayed
         * scoreboard update shows the value reached at this match.
         */
        private void onCorrectMatch(Card card, Card matched) {
            playEffectNamed(card.letter.substring(1) + "_$");
            createSoundNamed(correctSounds.next());
            card.disable();
            matchedCount++;
            boolean last = matchedCount == answerCards.size();
            if (last) {
                choiceCards.stream().forEach(this::resetCard);
            }
            score++;
            int s = score;
            card.tweenPosition(matched.getPosition(), 0.5f);
            card.tweenAlpha(1f, 0.5f).setTask(() -> playCorrect(card, s, last));
        }

        private void resetCard(Card card) {
            card.disable();
            card.clearTouchListeners();
        }

        private void updateScore(int n) {
            scoreboard.setScore(n);
        }

        private void afterFeedback(boolean last) {
            if (last) {
                exitRound();
            }
        }

        /**
         * Drops the card back to z-order 0 and plays a star effect and a spawn from the card to
         * the scoreboard. The scoreboard is updated 0.7 later, the face bones pulse, and after 1/3
         * the round ends if this was the last match.
         */
        private void playCorrect(Card card, int s, boolean last) {
            card.setZOrder(0);
            createSoundNamed(effectSounds.next());
            Vector2 pos = card.getPosition();
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", pos).setAnimationName("effect_less").setScale(0.4f).build();
            EffectSpawner.spawn(getWorld(), pos, scoreboard.getPosition());
            delayRun(() -> updateScore(s), 0.7f);
            // Collects the bone card_<letter>_face, if it exists, plus the bones returned by
            // getBonesByKeyword for card_<letter>_face$. For the letter "bc", the first name is
            // card_bc_face.
            List<com.esotericsoftware.spine.Bone> faceBones = new ArrayList<>();
            String bonePrefix = "card_" + card.letter;
            if (card.findBone(bonePrefix + "_face") != null) {
                faceBones.add(card.findBone(bonePrefix + "_face"));
            }
            faceBones.addAll(card.getBonesByKeyword(bonePrefix + "_face$"));
            faceBones.stream().forEach(b -> pulseFace(card, b));
            delayRun(() -> afterFeedback(last), 0.33333334f);
        }

        /**
         * Makes the slot named after the bone fully opaque, sets the bone's scale to 0 and tweens
         * it with type 102 to 1 over 1/3 using Back.OUT easing.
         */
        private void pulseFace(Card card, com.esotericsoftware.spine.Bone bone) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(card.findSlotByName(bone.getData().getName()), 1f);
            bone.setScale(0f);
            card.stopTweens();
            Tween.to(bone, 102, 0.33333334f).target(1f)
                    .ease(aurelienribon.tweenengine.equations.Back.OUT).startIn(asActionRoot());
        }

        /**
         * The card stays disabled through the wobble and the 0.5 return tween, and is enabled
         * again only in clearCardState, so it can't be grabbed mid-animation.
         */
        private void playWrongFeedback(Card card) {
            playEffectNamed(wrongTryAgainSounds.next());
            createSoundNamed(wrongSounds.next());
            card.disable();
            RotationWobble.wobble(card).setTask(() -> returnCard(card));
        }

        private void returnCard(Card card) {
            card.tweenPosition((Vector2) card.get(ViewState.ORG_POSITION), 0.5f)
                    .setTask(() -> clearCardState(card));
            card.tweenAlpha(1f, 0.5f);
        }

        private void clearCardState(Card card) {
            card.enable();
            card.setZOrder(0);
        }

        /**
         * slideCards is posted to Plugins.threadExecutor. It slides every card one world width to
         * the left over 0.5, then removes them all and builds the next round.
         */
        private void exitRound() {
            createSoundNamed("select_out_3");
            Plugins.threadExecutor.post(this::slideCards);
        }

        private void nextRound() {
            ReviewGame332World.this.removeEntityList(allCards);
            ReviewGame332World.this.removeEntityList(choiceCards);
            startRound();
        }

        private void slideCards() {
            allCards.stream().forEach(this::slideCardOut);
            choiceCards.stream().forEach(this::slideOutCard);
            delayRun(this::nextRound, 0.5f);
        }

        private void slideOutCard(Card card) {
            card.tweenX(card.getX() - getWorldWidth(), 0.5f);
        }

        private void slideCardOut(Card card) {
            card.tweenX(card.getX() - getWorldWidth(), 0.5f);
        }

        /**
         * Countdown callback: sets finished so no new round starts, removes listeners from the
         * choices, then finishes the stage.
         */
        private void resetRound() {
            finished = true;
            choiceCards.stream().forEach(this::hideCard);
            finish();
        }

        private void hideCard(Card card) {
            card.disable();
            card.clearTouchListeners();
        }

        /**
         * Picks answer cards that are still enabled and have listeners, which excludes cards
         * already matched in this round.
         */
        private boolean hasTarget(Card card) {
            return card.isEnabled() && !card.getTouchListeners().isEmpty();
        }

        private boolean isMatch(Card card, Card matched) {
            return matched.isEnabled() && StringUtil.equal(matched.letter, card.letter);
        }


        private void showHint(Card card, Card matched) {
            world3.swipeTimed(card.getPosition(), matched.getPosition(), 0.4f);
        }

        /**
         * Waits until world3 is enabled, then polls every 50 ms until the stage finishes. Each
         * time it finds an unmatched answer card and its area card, it shows a swipe hint and
         * pauses 1.2 seconds of game time, for example 600 ms at timeScale 2.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && answerCards != null && areaCards != null) {
                    Card card = answerCards.stream().filter(this::hasTarget).findFirst().orElse(null);
                    if (card != null) {
                        Card matched = areaCards.stream().filter(e -> isMatch(card, e))
                                .findFirst().orElse(null);
                        if (matched != null) {
                            // showHint is posted to Plugins.threadExecutor instead of running on this
                            // polling thread.
                            Plugins.threadExecutor.post(() -> showHint(card, matched));
                            Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000));
                        }
                    }
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Both layout centres come from scene_2 bones, so card layout follows the scene and not
         * fixed coordinates.
         */
        private void readBoneCenters() {
            questionCenter = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneTwo.findBone("bone_question_center"));
            choiceCenter = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneTwo.findBone("bone_choice_center"));
        }

        /**
         * Builds wordCount runs of five consecutive letters. A single run starts at
         * RandomUtil.nextInt(22); start 21 gives "vwxyz", the last run that stays within a to z.
         */
        private List<String> buildWords(int wordCount) {
            List<String> result = new ArrayList<>();

            if (wordCount == 1) {
                result.add(letterRun(RandomUtil.nextInt(22)));
                return result;
            }

            // Otherwise the first run starts at 18 to 21 and always contains "w". Short runs start
            // no later than longStart - 5, so they end before the long run. For example, longStart
            // 18 gives shortLimit 13, and start 13 gives "nopqr", which ends just before "s".
            List<Integer> longStarts = Arrays.asList(18, 19, 20, 21);
            int longStart = longStarts.get(RandomUtil.nextInt(longStarts.size()));
            int shortLimit = longStart - 5;
            result.add(letterRun(longStart));

            List<Integer> shortStarts = new ArrayList<>();
            for (int i = 0; i <= shortLimit; i++) {
                shortStarts.add(i);
            }

            // roundConfig asks for at most 3 runs, so needed is 1 or 2 here; any larger value
            // returns only the long run.
            int needed = wordCount - 1;
            if (needed <= 0) {
                return result;
            }

            if (needed == 1) {
                result.add(letterRun(shortStarts.get(RandomUtil.nextInt(shortStarts.size()))));
                return result;
            }

            // Two short runs need distinct start indices. If their starts differ by less than 5,
            // the runs share letters, for example 3 and 6. It then makes up to 10 fresh draws, and
            // if none succeeds it adds the runs starting at shortStarts 0 and 1.
            if (needed == 2) {
                int a;
                int b;
                do {
                    a = RandomUtil.nextInt(shortStarts.size());
                    b = RandomUtil.nextInt(shortStarts.size());
                } while (a == b);

                int startA = shortStarts.get(a);
                int startB = shortStarts.get(b);

                if (Math.abs(startA - startB) < 5) {
                    // retry a few times for two runs that are at least five letters apart
                    for (int i = 0; i < 10; i++) {
                        int c = RandomUtil.nextInt(shortStarts.size());
                        int d = RandomUtil.nextInt(shortStarts.size());
                        if (c == d) {
                            continue;
                        }
                        int startC = shortStarts.get(c);
                        int startD = shortStarts.get(d);
                        if (Math.abs(startC - startD) >= 5) {
                            result.add(letterRun(startC));
                            result.add(letterRun(startD));
                            break;
                        }
                    }
                    if (result.size() < wordCount) {
                        result.add(letterRun(shortStarts.get(0)));
                        if (result.size() < wordCount) {
                            result.add(letterRun(shortStarts.get(1)));
                        }
                    }
                } else {
                    result.add(letterRun(startA));
                    result.add(letterRun(startB));
                }

                return result;
            }

            return result;
        }


        /**
         * Round table as (runs, choices, select prefix): 1 = (1, 2, b), 2 = (1, 3, s), 3 = (2, 2,
         * b), 4 = (2, 3, s), 5 = (3, 3, random), and later rounds (3, 4, random).
         */
        private RoundConfig roundConfig(int round) {
            switch (round) {
                case 1:
                    return new RoundConfig(1, 2, false);
                case 2:
                    return new RoundConfig(1, 3, true);
                case 3:
                    return new RoundConfig(2, 2, false);
                case 4:
                    return new RoundConfig(2, 3, true);
                case 5:
                    return new RoundConfig(3, 3, RandomUtil.nextBoolean());
                default:
                    return new RoundConfig(3, 4, RandomUtil.nextBoolean());
            }
        }

        /**
         * Appends five letters from 'a' + startIndex onward, so letterRun(2) gives "cdefg".
         */
        private String letterRun(int startIndex) {
            StringBuilder word = new StringBuilder();
            for (int i = 0; i < 5; i++) {
                word.append((char) ('a' + startIndex + i));
            }
            return word.toString();
        }

        /**
         * Returns false as soon as any character repeats across all the words, using Set.add's
         * false result for a duplicate.
         */
        private boolean allLettersUnique(List<String> words) {
            Set<Character> seen = new HashSet<>();
            for (String word : words) {
                for (char c : word.toCharArray()) {
                    if (!seen.add(c)) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Counts the words containing "w" and requires exactly one; a count of one or less is
         * accepted without checking.
         */
        private boolean hasSingleW(List<String> words, int count) {
            if (count <= 1) {
                return true;
            }
            int wCount = 0;
            for (String word : words) {
                if (word.contains("w")) {
                    wCount++;
                }
            }
            return wCount == 1;
        }
    }

    /**
     * QUESTION cards show a letter, AREA cards are drop targets, and CHOICE cards are draggable;
     * the mode decides which slots the Card constructor hides.
     */
    private enum CardMode {
        QUESTION,
        CHOICE,
        AREA,
    }
}

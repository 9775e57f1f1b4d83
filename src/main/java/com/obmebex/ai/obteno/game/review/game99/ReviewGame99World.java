/*
 * Runs a two-part game. First comes a chain of tracing stages: the player drags a control along
 * spine paths for the groups "ba" and "sa", and bubbles drift along the part of the path still to
 * be traced. Then comes an auto-playable stage where the actor jumps between drifting machines and
 * climbs on those marked "a" or "sa" until a distance limit brings up a podium. onPrepare caches
 * the scene entities and builds the bubble ring, the background tiles and the shuffle bags, then
 * start runs the stages in order. Fields such as currentMagicPaint, currentRightEffect, stageIndex
 * and machineEntity are written by one stage or callback and read by later ones, so the stage
 * order in runIntro matters.
 */
package com.obmebex.ai.obteno.game.review.game99;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.DelayedActionStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween2.Easings;
import app.tween2.QuadraticEase;
import app.tween3.EntityTweens;
import app.entityorder.EntityDirectionOrder;
import motion.ProjectileMotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewGame99World extends BaseReviewWorld<ReviewGame99Game, ReviewGame99Asset> {

    /**
     * Track used only for scrubbing the path effect animations in collectPath, so sampling does
     * not disturb the animation on track 0.
     */
    static private final int EFFECT_TRACK = 11;

    static private final int TRACK_ONE = 1;
    static private final int TRACK_TWO = 2;
    static private final int TRACK_THREE = 3;
    static private final int TRACK_FOUR = 4;

    /**
     * Size of one background tile; scrollBackground lays tiles on this grid and wraps the scroll
     * offset by these values.
     */
    static private final int WRAP_WIDTH = 1799;
    static private final int WRAP_HEIGHT = 899;

    static private final int BACKDROP_Y = 280;
    /**
     * Accumulated climb that ends the machine stage; progress shown on the bar is
     * distanceTravelled divided by this, clamped to 0..1.
     */
    static private final float TRAVEL_LIMIT = 4000;
    /**
     * Used as the gravity of every slideTo jump and also as the divisor that turns a vertical
     * velocity into an arc duration in arcToTarget.
     */
    static private final float JUMP_RANGE = 1500;
    /**
     * Shifts the jump target left by this much per second of jump in collectMatch, and sets how
     * far below the camera centre the podium stops.
     */
    static private final float BOUNCE_OFFSET = 150;
    /**
     * Vertical vector given to ProjectileMotion on the platform machine the actor leaves after a
     * correct jump.
     */
    static private final float ARC_HEIGHT = 500;
    /**
     * Jump speed: a jump lasts distance / 900 seconds, so a 450-unit jump takes 0.5 s.
     */
    static private final float JUMP_SCALE = 900;

    /**
     * Keys for per-machine data stored with put/get on each spawned machine entity.
     */
    static private enum Machine {

        Letter, Speed, Direction

    }

    /**
     * One matching result per three draws; each draw decides whether the next spawned machine
     * shows a matching letter or a consonant.
     */
    static private final String[] ANSWER_RESULTS = { "right", "wrong", "wrong" };
    /**
     * Background scroll speed per second, applied with delta in scrollBackground.
     */
    static private final Vector2 SCROLL_VELOCITY = new Vector2(-100, 200);

    /** 单词：音频名 */
    private static final String[] WORDS = new String[] { "alligator", "angry", "ant", "apple", "arrow", "axe" };

    /**
     * Holds exactly the two letters that isMatch accepts; consonantLetters holds none of them.
     */
    private ShuffleBag<String> aLetters;
    private ShuffleBag<String> consonantLetters;
    private ShuffleBag<String> magicPaintEffects;
    private ShuffleBag<String> rightEffects;
    private ShuffleBag<String> wrongEffects;
    private ShuffleBag<String> wrongVoices;

    // 场景
    private BubbleRing bubbleRing;
    /**
     * Drag handle bone slot; it sits above the bubbles (z 1 against 0) and is faded in and out per
     * trace.
     */
    private BoneSlotEntity traceControl;
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Words picked in order for the finish animation of each set; each one has an entry in
     * rightAnswerAudio.
     */
    private ShuffleBag<String> wordBag;
    /**
     * Counts finished sets, so the n-th finish places the word actor at bone "finish_stage" + n.
     */
    private int stageIndex;
    private Map<String, String> rightAnswerAudio;
    private SpineAnimationEntity3 yangYang;
    /**
     * The platform the actor currently stands on in the machine stage; arcToTarget replaces it
     * with the machine just landed on.
     */
    private SpineAnimationEntity3 machineEntity;
    /**
     * Twelve tiles arranged by scrollBackground as 3 rows by 4 columns around the camera.
     */
    private SpriteEntity[] backgroundTiles;
    private SpineAnimationEntity3 podiumEntity;
    private SpineAnimationEntity3 progressEntity;

    // 随机道具
    private String currentRightEffect;
    /**
     * Chosen at the first trace of each set in prepare and reused by the later traces of that set.
     */
    private String currentMagicPaint;

    public ReviewGame99World(ReviewGame99Asset gameAsset) {
        super(gameAsset);
    }

    private void runIntro() {
        // The ten trace stages cover "ba" sets 1–2 with three traces each and "sa" sets 1–2 with
        // two each; the trace numbers must stay in step with the last-trace checks in
        // runActorSequence and createEndAction.
        startStages(new BaseReviewWorld.MarkedStep().withName("cutscene_1"),
            new TracePathStage("ba", 1, 1),
            new TracePathStage("ba", 1, 2),
            new TracePathStage("ba", 1, 3),

            new TracePathStage("ba", 2, 1),
            new TracePathStage("ba", 2, 2),
            new TracePathStage("ba", 2, 3),

            new TracePathStage("sa", 1, 1),
            new TracePathStage("sa", 1, 2),

            new TracePathStage("sa", 2, 1),
            new TracePathStage("sa", 2, 2),

            new DelayedActionStage(1),

            new ActorMachineGame(),

            new RibbonStage()
                .withOverlay());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 设置帧管理器
        setFrameManager(new JadeWorld.VsyncFrameManager());

        // Must run before the trace stages, which read sceneEntity and traceControl in their
        // prepare.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // 背景
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // 操作骨骼
        traceControl = sceneEntity.getBoneSlot("trace_control");
        // Origin at the bottom, and a z order above the bubble ring (z 0), so the handle draws
        // over the bubbles.
        traceControl.setOriginY(0);
        traceControl.setZOrder(1);
        traceControl.suspendBoneSlots();

        // 气泡
        TextureRegion[] bubbles = new TextureRegion[8];
        // Loads bubble_1 to bubble_8; build draws textures from a shuffle bag of these eight.
        for (int i = 0; i < bubbles.length; i++) {
            bubbles[i] = asset.getTextureRegion("bubble_" + (i + 1));
        }
        // Eight bubbles at radius 10 moving at 100 units per second; with delay scale 5 their
        // start delays step by i / 5 * 2, so the fourth bubble (i = 3) starts after 1.2 s plus a
        // random extra.
        bubbleRing = new BubbleRing(bubbles, 8, 10, 100);
        bubbleRing.setZOrder(0);
        bubbleRing.setDelayScale(5);

        // Draws from WORDS; only four words are drawn, one per finished set.
        wordBag = new ShuffleBag<>(WORDS);

        // 音效
        rightAnswerAudio = new HashMap<>();
        // Keys cover all six WORDS entries, so the lookup in runActorSequence finds audio for any
        // word drawn from wordBag.
        rightAnswerAudio.put("apple", "a_game99_game1_right1_all");
        rightAnswerAudio.put("axe", "a_game99_game1_right2_all");
        rightAnswerAudio.put("arrow", "a_game99_game1_right3_all");
        rightAnswerAudio.put("angry", "a_game99_game1_right4_all");
        rightAnswerAudio.put("ant", "a_game99_game1_right5_all");
        rightAnswerAudio.put("alligator", "a_game99_game1_right6_all");

        // 羊羊
        yangYang = (SpineAnimationEntity3) getEntity("actor");
        yangYang.hide();
        yangYang.mixAllAnimations(0.1f);

        machineEntity = (SpineAnimationEntity3) getEntity("machine");
        machineEntity.hide();

        podiumEntity = (SpineAnimationEntity3) getEntity("podium");
        podiumEntity.setZOrder(2);
        podiumEntity.hide();

        // Moved from the world into the overlay: it is removed from the world first, then added as
        // an overlay child.
        progressEntity = (SpineAnimationEntity3) getEntity("progress");
        removeEntity(progressEntity);
        getOverlay().addChild(progressEntity);
        progressEntity.hide();

        // Hidden until createScrollAction shows them at the start of the machine stage.
        backgroundTiles = new SpriteEntity[12];
        for (int i = 0; i < backgroundTiles.length; i++) {
            SpriteEntity tile = new SpriteEntity(asset.getTextureRegion("bg"));
            tile.hide();
            addEntity(tile);
            backgroundTiles[i] = tile;
        }

        // Letter pools for spawned machines: spawnMachine takes from aLetters when the answer draw
        // is "right", and from consonantLetters otherwise.
        aLetters = new ShuffleBag<>(new String[] { "a", "sa" });
        consonantLetters = new ShuffleBag<>(new String[] { "b", "f", "sb", "sc", "sd", "se" });
        magicPaintEffects = new ShuffleBag<>(new String[] { "magic_paint_2", "magic_paint_3", "magic_paint_4" });
        rightEffects = new ShuffleBag<>(new String[] { "effect_1", "effect_2", "right_answer_1", "star_2" });
        wrongEffects = new ShuffleBag<>(new String[] { "wrong_answer_10", "shake_2", "wrong_answer_11", "wrong_answer_9" });
        wrongVoices = new ShuffleBag<>(new String[] {
            "wrong_oops_$",
            "wrong_no_no_$",
            "wrong_nope_$",
            "wrong_try_again_$",
            "wrong_not_right_$" });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the scene's cutscene animation before runIntro starts the marked step of the same
        // name.
        stopAnimations("cutscene_1");

        runIntro();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One drag-tracing step, identified by group, set and trace; prepare wires the drag callbacks
     * of SpineDragController to the bubble ring, the sounds and the finish sequence.
     */
    private class TracePathStage extends SpineDragController {

        /**
         * Group is "ba" or "sa"; together with set and trace it selects the bone, slot and
         * animation names used below.
         */
        private final String group;
        private final int set;
        private final int trace;

        /**
         * For ("sa", 2, 1), pathName is "sa_path_1" (bone and slot shared by both sets) and
         * effectName is "sa2_path_1" (set specific).
         */
        private final String pathName;
        private final String effectName;

        /**
         * Filled by collectPath; createPathAction slices it to rebuild the bubbles from the
         * untraced part.
         */
        private List<Vector2> pathPoints;

        // 播放音频
        private Action playLine3() {
            return playEffectNamed("a_game99_3_yangyang");
        }

        private Action playLine5() {
            return playEffectNamed("a_game99_5_yangyang");
        }

        private Action playLine7() {
            return playEffectNamed("a_game99_7_yangyang");
        }

        private Action playLine9() {
            return playEffectNamed("a_game99_9_yangyang");
        }

        /**
         * Registered as the cancel action factory; the trace start animation is only played for
         * the first trace of a set, and later traces go straight to startTrace.
         */
        private Action createTraceStartAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // In both branches stop() is called only after the path is collected, that is
                    // after the handle fade-in finishes.
                    if (trace == 1) {
                        // 播放起始动画
                        sceneEntity.setAnimation(group + set + "_trace_start").setTask(() -> startTrace(() -> {
                            stop();
                        }));
                    } else {
                        startTrace(() -> {
                            stop();
                        });
                    }
                }
            };
        }

        /**
         * Start and end are not read; the action only keeps the current paint sound going while
         * the handle moves.
         */
        private Action createMoveAction(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The paint sound is created only when hasSoundNamed reports none, so repeated
                    // move events do not each start another copy.
                    if (!hasSoundNamed(currentMagicPaint)) {
                        createSoundNamed(currentMagicPaint);
                    }
                }
            };
        }

        /**
         * Runs when the drag ends: it stops the paint sound and refills the bubbles over the part
         * of the path after the current animation time.
         */
        private Action createPathAction(Vector2 end) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    stopSoundNamed(currentMagicPaint);

                    float progress = sceneEntity.getTime();
                    // The scene time is used as a fraction of the path; with 26 points and time
                    // 0.5 the slice starts at ceil(13) = 13 and keeps points 13 to 25.
                    int start = (int) Math.ceil(pathPoints.size() * progress);
                    Vector2[] points = pathPoints.subList(start, pathPoints.size()).toArray(new Vector2[0]);
                    // At time 1.0 the start index equals the size and the slice is empty, so the
                    // ring is left unbuilt.
                    if (points.length > 0) {
                        bubbleRing.setPath(points);
                        bubbleRing.build();
                    }
                }
            };
        }

        /**
         * Drag start clears the bubbles that createPathAction or collectPath built.
         */
        private Action createClearAction(Vector2 start) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    bubbleRing.removeBubbles();
                }
            };
        }

        /**
         * Registered with setStartActionFactory; the callback passed to runActorSequence ends the
         * game only after the last stage ("sa", set 2, trace 2), then stops this stage.
         */
        private Action createEndAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    runActorSequence(() -> {
                        if (group.equals("sa") && set == 2 && trace == 2) {
                            // 游戏结束
                            finishAfter(3);
                        }
                        stop();
                    });
                }
            };
        }

        /**
         * Success sequence for one trace: sound, star effect, handle fade-out, and on the last
         * trace of a set the finish animation with a word actor; the given runnable is attached
         * with setTask.
         */
        private void runActorSequence(Runnable action) {
            new TimedFunctionAction() {

                @Override
                public void execute() {
                    // currentRightEffect was picked in prepare for this set.
                    createSoundNamed(currentRightEffect);

                    // Only the last trace of a set ("ba" trace 3, "sa" trace 2) plays "a_$" before
                    // the 0.5 s delay; other traces just wait.
                    if (group.equals("ba") && trace == 3) {
                        playEffectNamed("a_$").setTask(() -> setDelay(0.5f));
                    } else if (group.equals("sa") && trace == 2) {
                        playEffectNamed("a_$").setTask(() -> setDelay(0.5f));
                    } else {
                        setDelay(0.5f);
                    }

                    // 星星
                    SpineEffectFactory.createSpineEffect(TracePathStage.this.getJadeWorld(), "vfx_star",
                        traceControl.getPosition())
                        .setScale(0.3f)
                        .build();

                    // The finish sequence runs only after the handle has faded out over 0.5 s.
                    traceControl.tweenAlpha(0, 0.5f).setTask(() -> {
                        // 显示角色
                        if (group.equals("ba") && trace == 3
                            || group.equals("sa") && trace == 2) {
                            String finishStage = group + set + "_trace_finish";
                            sceneEntity.playAnimation(finishStage);

                            // Incremented before the delayed callback, which reads it, so the
                            // first finish uses "finish_stage1".
                            stageIndex += 1;
                            String word = wordBag.next();

                            // The delay is read from the "show_actor" slot timeline of the finish
                            // animation, so the word actor appears when that animation reveals it.
                            float delay = EntityLayoutUtil.getSlotTimelineValue(sceneEntity, finishStage, "show_actor");

                            delayRun(() -> {
                                String actionName = "actor_" + word;
                                // Snaps the word's actor bone to the world position of this set's
                                // finish bone before the actor animation is added.
                                Bone finishNode = sceneEntity.findBone("finish_stage" + stageIndex);
                                com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneEntity.findBone(actionName), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(finishNode));
                                sceneEntity.addAnimation(actionName).setTask(() -> setDelay(0.25f));

                                playEffectNamed(rightAnswerAudio.get(word)).setTask(() -> setDelay(0.25f));
                            }, delay);
                        } else {
                            setDelay(0.5f);
                        }
                    });

                    // Runs immediately, not after the fade, so bubbles vanish as the success
                    // sequence starts.
                    bubbleRing.removeBubbles();
                }
            }.setTask(action).startIn(getActionTarget());
        }

        /**
         * Only the first trace of each set plays its intro line, queues the next line through
         * setEndActionFactory, and draws fresh paint and success sounds; trace 2 and 3 reuse them.
         */
        @Override
        public void prepare() {
            // The very first stage also starts the background music for the whole tracing phase.
            if (group.equals("ba") && set == 1 && trace == 1) {
                // 提示音频，结束时播放下一句
                playEffectNamed("a_game99_2_yangyang");
                setEndActionFactory(this::playLine3);

                // 背景音乐
                playMusicNamed("bgm_v1_27");

                currentMagicPaint = magicPaintEffects.next();
                currentRightEffect = rightEffects.next();
            } else if (group.equals("ba") && set == 2 && trace == 1) {
                playEffectNamed("a_game99_4_yangyang");
                setEndActionFactory(this::playLine5);

                currentMagicPaint = magicPaintEffects.next();
                currentRightEffect = rightEffects.next();
            } else if (group.equals("sa") && set == 1 && trace == 1) {
                playEffectNamed("a_game99_6_yangyang");
                setEndActionFactory(this::playLine7);

                currentMagicPaint = magicPaintEffects.next();
                currentRightEffect = rightEffects.next();
            } else if (group.equals("sa") && set == 2 && trace == 1) {
                playEffectNamed("a_game99_8_yangyang");
                setEndActionFactory(this::playLine9);

                currentMagicPaint = magicPaintEffects.next();
                currentRightEffect = rightEffects.next();
            }

            // All callbacks are registered for every trace; the factories are method references,
            // so each call builds a new action.
            setCancelActionFactory(this::createTraceStartAction);
            // 动画信息
            initSpine(sceneEntity, effectName, sceneEntity.findBone(pathName), sceneEntity.findSlotByName(pathName),
                traceControl);
            // 音频
            setSoundName("funny_aaa_$");
            // 移动时播放音效
            setMoveFactory(this::createMoveAction);
            // 抬笔时
            setDragEndFactory(this::createPathAction);
            // 开始点击时
            setDragStartFactory(this::createClearAction);
            setStartActionFactory(this::createEndAction);
        }

        /**
         * Samples the path by scrubbing the effect animation on EFFECT_TRACK and reading the
         * effect bone's world position at each step.
         */
        private void collectPath(Runnable finishAction) {
            pathPoints = new ArrayList<>();

            sceneEntity.setTrackAnimation(EFFECT_TRACK, group + "_path_" + trace + "_effect");

            int pointCount;
            if (group.equals("sa") && trace == 1) {
                // sa 第一笔的路径点多一些
                pointCount = 50;
            } else {
                pointCount = 25;
            }

            // Inclusive loop: 25 steps give 26 points at times 0, 0.04, ..., 1; the first "sa"
            // trace uses 50 steps and 51 points.
            for (int i = 0; i <= pointCount; i++) {
                sceneEntity.setTrackTime(EFFECT_TRACK, (float) i / pointCount);
                sceneEntity.isAnimating();
                pathPoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(group + "_path_" + trace + "_effect")));
            }

            // The first build covers the whole path; later drag ends rebuild from the untraced
            // slice only.
            bubbleRing.setPath(pathPoints.toArray(new Vector2[0]));
            bubbleRing.build();

            // finishAction may be null; startTrace passes the stage's stop callback.
            if (finishAction != null) {
                finishAction.run();
            }
        }

        /**
         * Places the handle at the path start, fades it in over 0.5 s, and only then collects the
         * path and builds the bubbles.
         */
        private void startTrace(Runnable finishAction) {
            createSoundNamed("touch_down_20");

            // Position and rotation both come from the path bone, so the handle starts aligned
            // with the first stroke direction.
            traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(pathName)));
            traceControl.setRotation(sceneEntity.findBone(pathName).getRotation());
            traceControl.tweenAlpha(1, 0.5f).setTask(() -> {
                collectPath(finishAction);
            });
        }

        /**
         * Private: instances are created only in runIntro's stage list.
         */
        private TracePathStage(String group, int set, int trace) {
            this.group = group;
            this.set = set;
            this.trace = trace;
            this.pathName = group + "_path_" + trace;
            this.effectName = group + set + "_path_" + trace;
        }
    }

    /**
     * Sprites that loop along a polyline: each bubble keeps a fixed offset on a small half-circle
     * around the path and repeats the whole walk forever.
     */
    public class BubbleRing {

        /**
         * Number of sprites per build; removeBubbles also loops to this count.
         */
        private final int count;
        private final float radius;
        private final float pathSpeed;

        /**
         * Divisor for the staggered start: the base delay of bubble i is i / delayScale * 2
         * seconds.
         */
        private float delayScale;
        private Vector2[] path;
        private SpriteEntity[] bubbles;
        private TextureRegion[] textures;
        private int zOrder;

        public BubbleRing(TextureRegion[] textures, int count, float radius, float pathSpeed) {
            this.textures = textures;
            this.count = count;
            this.radius = radius;
            this.pathSpeed = pathSpeed;
        }

        public void setDelayScale(float delayScale) {
            this.delayScale = delayScale;
        }

        public void setPath(Vector2[] path) {
            this.path = path;
        }

        public void setZOrder(int zOrder) {
            this.zOrder = zOrder;
        }

        /**
         * setPath must be called first with at least one point, because every bubble starts at
         * path[0] plus its offset.
         */
        public void build() {
            ShuffleBag<TextureRegion> textureIterator = new ShuffleBag<>(textures);
            // Angles are the multiples of π/8 from π/8 to π, so sin is never negative and every
            // offset points up or sideways; at π/2, radius 10 gives an offset of (0, 10).
            ShuffleBag<Double> degreeIterator = new ShuffleBag<>(new Double[] {
                Math.PI * 1 / 8,
                Math.PI * 2 / 8,
                Math.PI * 3 / 8,
                Math.PI * 4 / 8,
                Math.PI * 5 / 8,
                Math.PI * 6 / 8,
                Math.PI * 7 / 8,
                Math.PI * 8 / 8 });
            // A new array replaces the previous one, so removeBubbles only reaches the bubbles
            // from the latest build.
            bubbles = new SpriteEntity[count];

            for (int i = 0; i < count; i++) {
                TextureRegion region = textureIterator.next();
                double degree = degreeIterator.next();
                float dx = (float) (radius * Math.cos(degree));
                float dy = (float) (radius * Math.sin(degree));

                SpriteEntity bubble = new SpriteEntity(region);

                addEntity(bubble);
                bubble.setZOrder(zOrder);
                // cpy() keeps path[0] unchanged while the offset is added.
                bubble.setPosition(path[0].cpy().add(dx, dy));
                bubble.setOriginY(0);
                bubbles[i] = bubble;

                // With delayScale 5, bubble 2 waits 0.8 s plus up to the random extra, so bubbles
                // do not move in step.
                float delay = i / delayScale * 2 + RandomUtil.nextFloat(0.5f);
                Timeline tween = Timeline.createSequence();
                // 先隐藏，然后依次显示
                tween.push(Tween.to(bubble, 303, 0.01f).target(1));

                // One linear tween per segment, aimed at the next point plus the same offset; a
                // one-point path adds no movement tweens.
                for (int j = 1; j < path.length; j++) {
                    // Duration is segment length over speed: a 50-unit segment at speed 100 takes
                    // 0.5 s, so motion speed is the same along every segment.
                    float duration = path[j].cpy().sub(path[j - 1]).len() / pathSpeed;
                    tween.push(Tween.to(bubble, 232, duration)
                        .target(path[j].x + dx, path[j].y + dy)
                        .ease(Linear.INOUT));
                }
                // The sequence repeats forever after the delay; removeBubbles is what stops it.
                tween.repeatForever().delay(delay).startIn(getActionTarget());
            }
        }

        /**
         * Stops each bubble's tweens before removing it, so no repeating timeline keeps driving a
         * removed entity.
         */
        public void removeBubbles() {
            // Before the first build the array is null, so calls from drag start before any build
            // are skipped.
            if (bubbles == null || bubbles.length == 0) {
                return;
            }
            for (int i = 0; i < count; i++) {
                bubbles[i].getWorld().getActionTarget().stopTweensOfTarget(bubbles[i]);
                removeEntity(bubbles[i]);
            }
        }
    }

    /**
     * Machine-jumping stage: spawned machines drift left across the screen, tapping one makes the
     * actor jump to it, and only matching letters add to distanceTravelled until the podium ends
     * the stage.
     */
    private class ActorMachineGame extends AutoPlayStage {

        // 角色
        private final FloatObject followFactor = new FloatObject(1);
        /**
         * Drift added to the camera target each frame; startDrift and driftBack tween it back and
         * forth forever.
         */
        private final Vector2 wobbleOffset = new Vector2(0, 0);
        /**
         * Background scroll offset, seeded in createScrollAction and advanced in scrollBackground.
         */
        private final Vector2 scrollOffset = new Vector2();
        /**
         * True while the actor is in the air; it keeps off-screen machines from being removed
         * mid-jump.
         */
        private boolean jumping;
        /**
         * Sum of vertical climbs on matching machines, compared against TRAVEL_LIMIT.
         */
        private float distanceTravelled;

        // 机器
        private List<SpineAnimationEntity3> machines;

        // 回答
        private final ShuffleBag<String> answers = new ShuffleBag<>(ANSWER_RESULTS);
        /**
         * Set once the limit is reached; spawnMachine then returns null and no new machines
         * appear.
         */
        private boolean stopped;

        // 相机
        private OrthographicCamera camera;
        /**
         * Initial camera-minus-actor offset captured in buildActions, so the camera keeps the
         * actor where it started on screen.
         */
        private Vector2 cameraOffset;
        /**
         * While true, followCamera leaves the camera where it is.
         */
        private boolean cameraLocked;

        /**
         * Places the actor at the bone's world position plus the offset recorded in
         * startIdleFollow, every frame.
         */
        private void followBone(Bone bone, Vector2 offset, Entity e, float delta) {
            Vector2 boneScale = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone).add(offset);
            yangYang.setPosition(boneScale);
        }

        // 跟随平台
        private void startIdleFollow() {
            yangYang.setAnimation("idle").loop();

            Bone bone = podiumEntity.findBone("control");
            // Offset is taken once, at landing, so the actor keeps its landing position relative
            // to the podium's control bone while it moves.
            Vector2 offset = yangYang.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            yangYang.addUpdater((e, delta) -> followBone(bone, offset, e, delta));

            addElapsed(0.5f);
        }

        private void waitBriefly() {
            addElapsed(0.5f);
        }

        // 着陆后闲置
        private void landThenWait() {
            // Ends the looping idle sound started in buildActions once the actor lands on the
            // podium.
            stopSoundNamed("game_idle");
            yangYang.setAnimation("land_" + RandomUtil.pickFrom(new Integer[] { 1, 2, 3 }))
                .setTask(() -> startIdleFollow());

            playEffectNamed("a_game99_13_yangyang").setTask(() -> waitBriefly());
        }

        // 下落音效
        private void playFallTo() {
            createSoundNamed("fall_to");
        }

        // 跳到平台
        private void jumpToPosition() {
            // Sets jumping and locks the camera, so the camera stays still while the actor jumps
            // to the podium.
            yangYang.playAnimation("jump_" + RandomUtil.pickFrom(new Integer[] { 1, 2, 3 }));
            jumping = true;
            cameraLocked = true;

            createSoundNamed("jump");
            // The podium jump uses the same distance / JUMP_SCALE timing as machine jumps.
            float distance = podiumEntity.getPosition().dst(yangYang.getPosition());
            float duration = distance / JUMP_SCALE;
            EntityTweens.slideTo(yangYang, podiumEntity.getPosition(), duration)
                .setGravity(JUMP_RANGE)
                .start().setTask(() -> landThenWait());

            // The landing sound is scheduled at 90% of the jump time, just before arrival.
            delayRun(() -> playFallTo(), duration * 0.9f);
        }

        /**
         * Hints at the rightmost machine that is on screen and matches; if there is none, nothing
         * plays.
         */
        private Action createHintAction() {
            return new InstantFunctionAction() {

                private boolean isAvailableMatch(SpineAnimationEntity3 e) {
                    return e.isInView() && isMatch(e);
                }

                @Override
                public void execute() {
                    // 提示最右为 A 的机器
                    SpineAnimationEntity3 rightMost = machines.stream()
                        .filter(e -> isAvailableMatch(e))
                        .sorted(EntityDirectionOrder.rightToLeft)
                        .findFirst()
                        .orElse(null);
                    if (rightMost != null) {
                        playEffectNamed("a_game99_12_yangyang");

                        ((HintEntity) world3.findEntityByName("hint")).playClick(rightMost.getPosition());
                        System.out.println("test machine position, " + rightMost.getPosition());
                    }
                }
            };
        }

        // 开始播放
        private Action createScrollAction() {
            // Seeds the scroll offset from the content centre moved back half a tile, reduced
            // modulo the tile size, and then shows all tiles.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // 初始化背景平铺偏移并显示
                    Vector2 center = getContent().getCenter().add(-(float) WRAP_WIDTH / 2, -(float) WRAP_HEIGHT / 2);
                    scrollOffset.x = center.x % WRAP_WIDTH;
                    scrollOffset.y = center.y % WRAP_HEIGHT;

                    for (SpriteEntity tile : backgroundTiles) {
                        tile.show();
                    }
                }
            };
        }

        // 游戏循环
        private void onUpdate(Entity e, float delta) {
            // Camera first, then tiles, so scrollBackground lays tiles around this frame's camera
            // position.
            followCamera();
            scrollBackground(delta);
        }

        // 显示进度条
        private void playProgress() {
            progressEntity.setAnimation("progress");
        }

        // 飞向机器
        private void arcToTarget(SpineAnimationEntity3 entity, Vector2 e) {
            // The branch is chosen by the y of the velocity vector that collectMatch handed to
            // slideTo; at or below 200 the actor only shakes in place and lands at once.
            if (e.y > 200) {
                // For y = 400: dy = 300, duration = 300 / 1500 = 0.2 s, and rise up = 750 * 0.04 =
                // 30.
                float dy = e.y * 0.75f;
                float duration = dy / JUMP_RANGE;

                // 弧线上升
                float up = JUMP_RANGE / 2 * duration * duration;

                float yy = yangYang.getY();
                float y = entity.getY();
                // The actor tweens up by the rise and yoyos back once, and only then calls
                // resumeLanding; the machine uses the same ease with 75% of the rise.
                QuadraticEase ease = Easings.quadratic(dy, 0);
                // 竖直方向
                yangYang.tweenY(yy - up, duration)
                    .ease(ease)
                    .yoyo(1).setTask(() -> resumeLanding());
                // 水平方向
                yangYang.tweenX(entity.getX(), duration)
                    .ease(Easings.LINEAR);
                float delta = RandomUtil.nextFloatRange(-5, 5);
                float deltaDuration = RandomUtil.nextFloatRange(0.5f, 0.9f) * duration * 2;
                EntityTweens.wobble(yangYang)
                    .setAmplitude(delta)
                    .setDuration(deltaDuration)
                    .setCount(0).start();

                // jump_3 needs a duration over 0.5 s, which means y above 1000.
                if (duration > 0.5f) {
                    // 旋转
                    yangYang.setAnimation("jump_3");
                } else {
                    yangYang.setAnimation("jump_1");
                }

                // 同步
                entity.tweenY(y + up * 0.75f, duration)
                    .ease(ease)
                    .yoyo(1);
                // For a 0.2 s duration: bonus 0.4 s, count (int)(0.4 / 0.35) = 1, amplitude (1 +
                // 1) * 2.5 = 5.
                float bonuseDuration = duration * 2;
                int count = (int) (bonuseDuration / 0.35f);
                EntityTweens.wobble(entity)
                    .setAmplitude((count + 1) * 2.5f)
                    .setDuration(bonuseDuration)
                    .setCount(count)
                    .start();
            } else {
                // 原地震动
                EntityTweens.wobble(entity)
                    .setAmplitude(3)
                    .setDuration(0.5f)
                    .setCount(0).start();
                EntityTweens.wobble(yangYang)
                    .setAmplitude(2)
                    .setDuration(0.5f)
                    .setCount(0).start()
                    .delay(0.1f);

                landAndCheck();
            }

            playEffectNamed("aa_a_$");

            // Clearing updaters stops this machine's drift and its off-screen removal, so it stays
            // as the platform.
            entity.clearUpdaters();
            entity.setZOrder(3);

            // The new platform; the next correct jump launches it away, and a wrong jump makes the
            // actor return to it.
            machineEntity = entity;

            // 移除对象
            machines.remove(entity);

            // 创建下一个机器
            spawnMachine(answers.next(), false);
        }

        // 着陆回调
        private void resumeLanding() {
            landAndCheck();
        }

        // 落地后恢复后闲置状态
        private void idleAfterLand() {
            yangYang.setAnimation("idle").loop();
        }

        // 着陆后检查
        private void landAndCheck() {
            yangYang.setAnimation("land_" + RandomUtil.pickFrom(new Integer[] { 1, 2, 3 }))
                .setTask(() -> idleAfterLand());
            // Cleared before the limit check, so machines that leave the screen are removed again.
            jumping = false;

            // 判断是否抵达尽头
            if (distanceTravelled >= TRAVEL_LIMIT) {
                // 出现平台
                podiumEntity.show();
                podiumEntity.setAnimation("idle");
                // The podium starts 100 units below the bottom of the view and rises over 3 s to
                // BOUNCE_OFFSET below the camera centre, then the actor jumps onto it.
                podiumEntity.setPosition(camera.position.x, camera.position.y - getWorldHeight() / 2 - 100);

                // 移动
                podiumEntity.tweenY(camera.position.y - BOUNCE_OFFSET, 3)
                    .setTask(() -> jumpToPosition());
            } else {
                // 恢复操作
                enable();
            }
        }

        private void playFallLater() {
            createSoundNamed("fall_to");
        }

        // 移动背景层
        private void scrollBackground(float delta) {
            // 计算平铺起点
            int offsetX = (int) camera.position.x - WRAP_WIDTH / 2;
            // Finds the tile grid cell that holds the left and top edge of a wrap-sized window
            // centred on the camera; with camera x 2700, offsetX = 2700 − 899 = 1801 and colBase =
            // 1.
            int offsetY = (int) camera.position.y - WRAP_HEIGHT / 2;
            int colBase = offsetX / WRAP_WIDTH;
            int rowBase = offsetY / WRAP_HEIGHT;

            // 移动
            scrollOffset.x = (scrollOffset.x + SCROLL_VELOCITY.x * delta) % WRAP_WIDTH;
            // Java % keeps the sign, so the x offset runs negative and wraps: −1750 − 100 * 0.6 =
            // −1810 becomes −11.
            scrollOffset.y = (scrollOffset.y + SCROLL_VELOCITY.y * delta) % WRAP_HEIGHT;

            // 更新
            for (int i = 0; i < 3; i++) {
                // Columns run from colBase − 1 to colBase + 2, and rows i = 0..2 sit at rowBase,
                // rowBase − 1 and rowBase − 2 times the height, filling all 12 tiles.
                for (int j = 0; j < 4; j++) {
                    int col = colBase + j - 1;
                    int row = rowBase - i + 1;
                    int index = i * 4 + j;
                    // 从左上到右下
                    backgroundTiles[index].setPosition((col) * WRAP_WIDTH + scrollOffset.x,
                        (row - 1) * WRAP_HEIGHT + scrollOffset.y);
                }
            }
        }

        // 摄像机移动
        private void followCamera() {
            // Moves the camera toward the actor by followFactor each frame and adds the fixed
            // offset and the drift; with factor 1 it lands exactly on actor + cameraOffset +
            // wobble.
            if (!cameraLocked) {
                // While followFactor is tweened to 1.1 the camera overshoots by 10% of the gap.
                float x = camera.position.x + (yangYang.getX() - camera.position.x) * followFactor.value + cameraOffset.x
                    + wobbleOffset.x;
                float y = camera.position.y + (yangYang.getY() - camera.position.y) * followFactor.value + cameraOffset.y
                    + wobbleOffset.y;
                camera.position.set(x, y, 0);
            }
        }

        private void startDrift() {
            // Drift to a random x of 4..8 and y of −2..2 and back, then driftBack does the mirror
            // image and restartDrift starts again, looping for the whole stage.
            float duration = RandomUtil.nextFloatRange(0.4f, 0.6f);
            float x = RandomUtil.nextFloatRange(4, 8);
            float y = RandomUtil.nextFloatRange(-2, 2);
            Tween.to(wobbleOffset, 3, duration)
                .target(x, y)
                .ease(Easings.CUBIC_OUT)
                .startIn(getActionTarget())
                .yoyo(1).setTask(() -> driftBack(duration, x, y));
        }

        // 反向飘回
        private void driftBack(float duration, float x, float y) {
            // Same duration and amplitudes as startDrift but negated, so the drift stays centred
            // on zero.
            Tween.to(wobbleOffset, 3, duration)
                .target(-x, -y)
                .startIn(getActionTarget())
                .ease(Easings.CUBIC_OUT)
                .yoyo(1).setTask(() -> restartDrift());
        }

        // 重新开始飘
        private void restartDrift() {
            startDrift();
        }

        // 生成下一个机器
        private void spawnNextMachine() {
            spawnMachine(answers.next(), true);
        }

        // 生成机器
        private SpineAnimationEntity3 spawnMachine(String wrong, boolean nextSpawn) {
            // After the limit no machines are spawned, which also ends the spawnNextMachine chain.
            if (stopped) {
                return null;
            }

            String letter;
            // Only the exact string "right" takes a matching letter; any other value, including
            // "a", takes a consonant.
            if (wrong.equals("right")) {
                letter = aLetters.next();
            } else {
                letter = consonantLetters.next();
            }

            // New entity per machine, with a random colour attachment from 2_machine1 to
            // 2_machine6 and the letter as its icon.
            SpineAnimationEntity3 d = new SpineAnimationEntity3(asset.getSpine3("machine"));
            String colorName = "2_machine" + RandomUtil.pickFrom(new Integer[] { 1, 2, 3, 4, 5, 6 });
            d.setAttachment("2_machine", colorName);
            d.setAttachment("2_icon", letter);
            d.setZOrder(1);

            addEntity(d);
            machines.add(d);

            // 记录数据
            d.put(Machine.Letter, letter);
            // Speed 150 moves the machine left about 2.4 units per 16 ms frame; boostOthers raises
            // it to 600 when the stage ends.
            d.put(Machine.Speed, 150.0f);
            d.put(Machine.Direction, 180.0f);

            // 位置重试
            boolean valid = false;
            // Each failed placement widens the random downward range by 100, so placements keep
            // being tried until one overlaps no other machine.
            int lineCount = 0;
            // The machine spawns 140 units past the right edge of the view, at a y from 100 above
            // the camera centre down to 400 + 100 × lineCount below it.
            while (!valid) {
                d.setPosition(
                    camera.position.x + getWorldWidth() / 2 + 140,
                    camera.position.y - RandomUtil.nextFloatRange(-100, 400 + lineCount * 100));
                valid = !machines.stream().anyMatch(e -> e != d && e.intersectsEntity(d));
                if (!valid) {
                    lineCount++;
                }
            }

            // 循环播放
            d.setTrackAnimation(0, "idle").loop();
            d.setTimeScale(2);
            // Per-frame drift and off-screen removal; the press handler starts the jump to this
            // machine.
            d.addUpdater((e, delta) -> updateMachineMotion(d, e, delta));
            d.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                @Override
                public void onPress(SpineAnimationEntity3 e, float x, float y) {
                    super.onPress(e, x, y);
                    collectMatch(e);
                }
            });

            // Only spawns with nextSpawn keep the timed chain going, one new machine every 1–4 s;
            // spawns after landing pass false and add one machine without another timer.
            if (nextSpawn) {
                // 等待下一个生成
                delayRun(this::spawnNextMachine, RandomUtil.nextFloatRange(1, 4));
            }
            return d;
        }

        // 匹配
        private void collectMatch(SpineAnimationEntity3 d) {
            // Input stays off until landAndCheck or onLandOne enables it again, and listeners are
            // cleared so the same machine cannot be tapped twice.
            disable();
            d.clearTouchListeners();

            // jumping keeps the target from being removed by updateMachineMotion if it drifts out
            // of view mid-jump.
            jumping = true;
            createSoundNamed("jump");
            // A 450-unit jump lasts 0.5 s and aims 150 * 0.5 = 75 units left of the machine's
            // current position.
            float distance = d.getPosition().dst(yangYang.getPosition());
            float duration = distance / JUMP_SCALE;
            Vector2 finalVelocity = new Vector2();
            // finalVelocity is the same object later passed to arcToTarget, whose branch depends
            // on its y.
            EntityTweens.slideTo(yangYang, d.getPosition().add(-BOUNCE_OFFSET * duration, 0), duration)
                .setGravity(JUMP_RANGE)
                .setVelocity(finalVelocity)
                .start().setTask(() -> onJumpArrive(d, finalVelocity));

            delayRun(() -> playFallSound(), duration * 0.9f);

            // Long jumps (over 400 units to the right) add an actor wobble and briefly push
            // followFactor to 1.1 and back.
            if (d.getX() - yangYang.getX() > 400) {
                float delta = RandomUtil.nextFloatRange(-5, 5);
                float deltaDuration = RandomUtil.nextFloatRange(0.5f, 0.9f) * duration;
                EntityTweens.wobble(yangYang)
                    .setAmplitude(delta)
                    .setDuration(deltaDuration)
                    .setCount(0).start();

                followFactor.tweenTo(1.1f, duration / 2, getWorld()).yoyo(1);
            }

            if (duration > 1) {
                // 旋转
                yangYang.playAnimation("jump_" + RandomUtil.pickFrom(new Integer[] { 1, 2, 3 }));
            } else {
                yangYang.playAnimation("jump_1");
            }

            // Only matching machines add climb; a wrong machine locks the camera until onLandOne.
            if (isMatch(d)) {
                // 累计上升距离
                float translate = (d.getY() - yangYang.getY()) * -1;
                // The climb is actor y minus machine y: actor at 600 and machine at 400 add 200,
                // moving the bar to 200 / 4000 = 0.05.
                distanceTravelled += translate;
                float progress = MathUtil.clamp(distanceTravelled / TRAVEL_LIMIT, 0, 1);
                progressEntity.createMoveTween(progress, 0.5f).ease(Easings.CUBIC_OUT);

                // machineEntity is still the platform being left; it is thrown away with
                // projectile motion and removed once out of view.
                SpineAnimationEntity3 bottle = machineEntity;
                bottle.addUpdater(new ProjectileMotion(new Vector2(0, ARC_HEIGHT)));
                bottle.addUpdater((e, delta) -> updateMachineFlight(bottle, e, delta));

                // Reaching the limit stops spawning, keeps input off and speeds up every other
                // machine so they leave.
                if (distanceTravelled >= TRAVEL_LIMIT) {
                    stopped = true;
                    disable();

                    // 其他机器加速离开
                    machines.stream().forEach(e -> boostOthers(d, e));
                }
            } else {
                cameraLocked = true;
            }
        }

        // 飞出屏幕后移除
        private void updateMachineFlight(SpineAnimationEntity3 bottle, Entity e, float delta) {
            // Removes the launched platform from the world and from machines once it leaves the
            // view.
            if (!bottle.isInView()) {
                removeEntity(bottle);
                machines.remove(bottle);
            }
        }

        // 落地后播放
        private void onJumpArrive(SpineAnimationEntity3 d, Vector2 velocity) {
            // Runs when the jump tween ends, after isMatch has been rechecked on the target.
            if (isMatch(d)) {
                arcToTarget(d, velocity);
            } else {
                launchWrongMachine(d);
            }
        }

        // 落地音效
        private void playFallSound() {
            createSoundNamed("fall_to");
        }

        // 加速脱离
        private void boostOthers(SpineAnimationEntity3 d, SpineAnimationEntity3 e) {
            // The machine being landed on keeps its speed.
            if (e != d) {
                e.put(Machine.Speed, 600.0f);
            }
        }

        // 更新移动
        private void updateMachineMotion(SpineAnimationEntity3 d, Entity e, float delta) {
            // 方向变化
            float direction = (Float) d.get(Machine.Direction);
            // Direction takes a random walk of ±5 per frame, clamped to 90..270.
            direction += RandomUtil.nextFloatRange(-5, 5);
            d.put(Machine.Direction, Math.min(270.0f, Math.max(90.0f, direction)));
            // Speed is negated, so machines always move left, at 90–110% of their stored speed;
            // vertical drift is random within ±100 per second.
            float speed = -(Float) d.get(Machine.Speed) * RandomUtil.nextFloatRange(0.9f, 1.1f);
            float dy = RandomUtil.nextFloatRange(-100, 100);
            d.setPosition(d.getX() + speed * delta, d.getY() + dy * delta);

            // Off-screen machines are kept while the actor is jumping.
            if (!jumping && !d.isInView()) {
                removeEntity(d);

                machines.remove(d);
            }
        }

        // 自动操作时的目标
        private boolean matchesTarget(SpineAnimationEntity3 e) {
            return isMatch(e);
        }

        // 聚焦
        private void focusOnEntity(SpineAnimationEntity3 e) {
            world3.tapEntity(e);
        }

        private boolean isMatch(SpineAnimationEntity3 d) {
            // A machine matches when its stored letter is "a" or "sa", the same values aLetters
            // holds.
            String letter = (String) d.get(Machine.Letter);
            return StringUtil.equal(letter, "a") || StringUtil.equal(letter, "sa");
        }

        // 发射一个机器
        private void launchWrongMachine(SpineAnimationEntity3 d) {
            // Wrong feedback: a random sound and voice, then the actor jumps back to its current
            // platform.
            createSoundNamed(wrongEffects.next());
            playEffectNamed(wrongVoices.next());

            yangYang.playAnimation("jump_1");

            // The return jump is 1.5 times slower than a forward jump of the same length.
            float distance = machineEntity.getPosition().dst(yangYang.getPosition());
            float duration = distance / JUMP_SCALE * 1.5f;
            EntityTweens.slideTo(yangYang, machineEntity.getPosition(), duration)
                .setGravity(JUMP_RANGE)
                .start()
                .setTask(() -> onLandOne());

            delayRun(() -> playFallLater(), duration * 0.9f);
            // 振动
            EntityTweens.wobble(yangYang)
                .setAmplitude(2)
                .setDuration(0.5f)
                .setCount(0).start()
                .delay(0.1f);

            // Clearing updaters stops drift and automatic removal; the machine explodes and falls
            // away, then removeMachine drops it from the world and the list.
            d.clearUpdaters();
            d.setTimeScale(1);
            d.addAnimation("spring");
            d.setTrackAnimation(0, "explode");

            EntityTweens.wobble(d)
                .setAmplitude(3)
                .setDuration(0.5f)
                .setCount(0).start();

            // The fall starts after 0.25 s and takes 1 s.
            d.tweenY(getWorldHeight() + 100, 1)
                .delay(0.25f)
                .ease(Easings.CUBIC_IN)
                .setTask(() -> removeMachine(d));
        }

        private void idleLoop() {
            yangYang.setAnimation("idle").loop();
        }

        // 着陆一次后恢复正常 idle
        private void onLandOne() {
            // Adds one machine without chaining, unlocks the camera that collectMatch locked, and
            // re-enables input.
            spawnMachine(answers.next(), false);

            yangYang.setAnimation("land_1").setTask(() -> idleLoop());
            jumping = false;
            cameraLocked = false;

            enable();
        }

        // 移除机器
        private void removeMachine(SpineAnimationEntity3 d) {
            removeEntity(d);
            machines.remove(d);
        }

        // 自动操作：点击第一个匹配的机器
        @Override
        public void autoPlay() throws Exception {
            // Waits until the world is enabled, then polls; the loop sleeps with Thread.sleep
            // between checks.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Picks the first matching machine in list order, whether it is on screen or
                    // not.
                    SpineAnimationEntity3 target = machines.stream()
                        .filter(e -> matchesTarget(e))
                        .findFirst()
                        .orElse(null);
                    if (target != null) {
                        // The tap is posted through Plugins.threadExecutor rather than called from
                        // this loop.
                        Plugins.threadExecutor.post(() -> focusOnEntity(target));
                    }
                    // While enabled each pass waits 150 ms in total (100 + 50); while disabled
                    // only 50 ms.
                    Thread.sleep(100L);
                }
                Thread.sleep(50L);
            }
        }

        // 构建动作
        @Override
        public void buildActions() {
            playEffectNames("a_game99_10_yangyang", "a_game99_11_yangyang");
            setEnterAction(this::createHintAction);

            playMusicNamed("bgm_v1_101");
            // Looping idle sound that landThenWait stops once the actor reaches the podium.
            createSoundNamed("game_idle").loop();

            // 背景层
            setPlayAction(this::createScrollAction);

            // 人物出现
            yangYang.show();
            // The actor is placed before the camera offset is taken, so cameraOffset records this
            // starting position relative to the camera.
            yangYang.setPosition(
                new Vector2(getWorldWidth() / 2 - 425, getWorldHeight() / 2 + 235));
            yangYang.resetAnimations();
            yangYang.setTrackAnimation(0, "idle").loop();
            yangYang.setZOrder(4);
            yangYang.addUpdater((e, delta) -> onUpdate(e, delta));

            camera = getCamera();
            cameraOffset = new Vector2(camera.position.x - yangYang.getX(), camera.position.y - yangYang.getY());

            // Starts the endless camera drift loop.
            startDrift();

            // The first platform sits under the actor with an "a" icon, so the first correct jump
            // has a machine to launch away.
            machineEntity.show();
            machineEntity.setAttachment("2_machine", "2_machine4");
            machineEntity.setAttachment("2_icon", "a");
            machineEntity.setZOrder(3);
            machineEntity.setPosition(yangYang.getPosition());
            machineEntity.setTrackAnimation(0, "idle").loop();
            machineEntity.setTimeScale(2);

            // Must exist before spawnMachine, which adds to it and checks it for overlap.
            machines = new ArrayList<>();

            // 开启游戏
            spawnMachine("a", true);

            // 显示进度条
            progressEntity.show();
            // The bar loops its "progress" animation only after "appear" finishes; collectMatch
            // moves it as the climb grows.
            progressEntity.setAnimation("appear").setTask(() -> playProgress());
        }
    }
}

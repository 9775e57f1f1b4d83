/*
 * Runs a review minigame in two phases, driven by the stage list built in runIntroSequence. In the
 * first phase, four TracePath drag stages each sample a path bone into points, loop a ring of
 * bubble sprites along them, and play a finish animation that places an "actor_<word>" bone. In
 * the second phase, ShipGameplay spawns ships carrying letters that drift left; tapping one makes
 * the actor jump onto it. A "bv" or "sv" ship adds to the progress bar, while any other ship
 * throws the actor back. Both phases share world fields: the chosen effect names, stageIndex, the
 * ship the actor stands on (machine) and the twelve trailDots sprites, which serve as background
 * tiles.
 */
package com.obmebex.ai.obteno.game.review.game323;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import app.tween2.Easings;
import app.tween2.QuadraticEase;
import app.tween3.EntityTweens;
import app.entityorder.EntityDirectionOrder;
import motion.ProjectileMotion;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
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

import java.util.ArrayList;
import java.util.List;

public class ReviewGame323World extends BaseReviewWorld<ReviewGame323Game, ReviewGame323Asset> {

    /**
     * Variant numbers passed to TracePath; finishTrace also compares stageOne against the path
     * number.
     */
    private final static int stageOne = 1;
    private final static int stageTwo = 2;
    private final static int stageThree = 3;
    private final static int stageFour = 4;

    /**
     * Animation track used only to sample the path effect animation in traceEffectPath, so the
     * sampling does not disturb the scene's main track.
     */
    private final static int traceLayer = 11;
    /**
     * Background tile size: scrollBackground steps the 4x3 tile grid by these amounts and wraps
     * scrollOffset with them.
     */
    private final static int tileWidth = 1799;
    private final static int tileHeight = 899;
    private final static int hudOffset = 280;

    /**
     * Units per second added to scrollOffset each frame, scaled by delta, so the tiles drift 100
     * left and 200 up every second.
     */
    private final static Vector2 scrollVelocity = new Vector2(-100, 200);
    /**
     * Target for ShipGameplay.distance, which sums the vertical drop of every target jump;
     * progress is distance/4000, and reaching it ends the spawning and brings up the podium.
     */
    private final static float finishDistance = 4000;
    /**
     * Used as the gravity of every jump slide and as the divisor that turns bounce depth into time
     * in launchShip.
     */
    private final static float jumpSpeed = 1500;
    /**
     * The podium rises until it sits 150 units below the camera centre.
     */
    private final static float approachOffset = 150;
    private final static float riseHeight = 500;
    /**
     * Divisor that turns jump length into flight time: a jump of 900 units takes one second, and
     * one of 450 takes half a second.
     */
    private final static float jumpDistanceScale = 900;

    private SpineAnimationEntity3 scene;
    private BubbleRing bubbleRing;
    /**
     * Word list for wordPicker; each finished trace shows the "actor_<word>" animation and plays
     * the voice "vv_<word>_$".
     */
    private final static String[] vWords = new String[] {"van", "vegetable", "vine", "viper"};
    private ShuffleBag<String> letterPool;
    private ShuffleBag<String> magicPaintEffects;
    private String currentMagicEffect;

    private ShuffleBag<String> effectNames;
    private String currentEffect;
    private ShuffleBag<String> wrongAnswerEffects;
    private ShuffleBag<String> wrongVoices;

    /**
     * One "right" entry to two "wrong" entries; spawnMachine turns "right" into a target letter
     * from answerTypes and any other key into a decoy from letterPool.
     */
    private final static String[] answerKeys = new String[] {"right", "wrong", "wrong"};

    private BoneSlotEntity traceControl;
    private ShuffleBag<String> wordPicker;
    /**
     * Starts at 0 and is raised once per finished trace, so the first finish uses the bone
     * "finish_stage1" and the second uses "finish_stage2".
     */
    private int stageIndex;
    /**
     * Character that traces and then rides ships; it stays hidden until ShipGameplay shows it.
     */
    private SpineAnimationEntity3 actor;
    /**
     * Ship the actor currently stands on; launchShip replaces it with each ship landed on.
     */
    private SpineAnimationEntity3 machine;
    /**
     * Twelve sprites built from the "bg" region and laid out by scrollBackground as a 4x3 grid of
     * background tiles.
     */
    private SpriteEntity[] trailDots;
    private SpineAnimationEntity3 podium;
    private SpineAnimationEntity3 progressBar;
    private ShuffleBag<String> answerTypes;

    public ReviewGame323World(ReviewGame323Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.setFrameManager(new JadeWorld.VsyncFrameManager());

        scene = (SpineAnimationEntity3) getEntity("scene_1");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        // The drag handle for the trace stages; it sits at the bottom origin, is drawn above the
        // scene and starts with its bone slots suspended.
        traceControl = scene.getBoneSlot("trace_control");
        traceControl.setOriginY(0);
        traceControl.setZOrder(1);
        traceControl.suspendBoneSlots();

        // Eight bubbles, offset radius 10, moving 100 units per second along the path; stagger 5
        // spaces their start times in arrange.
        this.bubbleRing = new BubbleRing(new TextureRegion[] {
                asset.getTextureRegion("bubble_1"),
                asset.getTextureRegion("bubble_2"),
                asset.getTextureRegion("bubble_3"),
                asset.getTextureRegion("bubble_4"),
                asset.getTextureRegion("bubble_5"),
                asset.getTextureRegion("bubble_6"),
                asset.getTextureRegion("bubble_7"),
                asset.getTextureRegion("bubble_8"),
        }, 8, 10, 100);
        this.bubbleRing.setLayer(0);
        this.bubbleRing.setStagger(5);

        wordPicker = new ShuffleBag<>(vWords);

        actor = (SpineAnimationEntity3) getEntity("actor");
        actor.hide();
        actor.mixAllAnimations(0.1f);
        machine = (SpineAnimationEntity3) getEntity("machine");
        machine.hide();
        podium = (SpineAnimationEntity3) getEntity("podium");
        podium.setZOrder(2);
        podium.hide();
        progressBar = (SpineAnimationEntity3) getEntity("progress");
        // The progress bar is registered as an entity and also attached to the overlay.
        addEntity(progressBar);
        getOverlay().addChild(progressBar);
        progressBar.hide();

        // Twelve sprites, exactly the 4 columns by 3 rows that scrollBackground positions.
        trailDots = new SpriteEntity[12];
        for (int i = 0; i < trailDots.length; i++) {
            SpriteEntity dot = new SpriteEntity(asset.getTextureRegion("bg"));
            dot.hide();
            addEntity(dot);
            trailDots[i] = dot;
        }

        answerTypes = new ShuffleBag<>(new String[] {"bv", "sv"});

        // Builds 40 decoy letters, "ba" to "bt" and "sa" to "st": i + 97 gives 'a' at i = 0 and
        // 't' at i = 19, so 'v' (i = 21) is never reached and no decoy equals "bv" or "sv".
        List<String> wordParts = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            char at = (char) (i + 97);
            wordParts.add("b" + at);
            wordParts.add("s" + at);
        }
        letterPool = new ShuffleBag<>(wordParts);

        magicPaintEffects = new ShuffleBag<>(new String[] {"magic_paint_2", "magic_paint_3", "magic_paint_4"});
        effectNames = new ShuffleBag<>(new String[] {"effect_1", "effect_2", "right_answer_1", "star_2"});
        wrongAnswerEffects = new ShuffleBag<>(
                new String[] {"wrong_answer_10", "shake_2", "wrong_answer_11", "wrong_answer_9"});
        wrongVoices = new ShuffleBag<>(
                new String[] {"wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_try_again_$", "wrong_not_right_$"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the intro cutscene animations before the stage list starts them under their own
        // control.
        stopAnimations("cutscene_1");

        runIntroSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages run in this order: the cutscene, the "bv" paths for variants 1 and 2, the "sv" paths
     * for variants 1 and 2, a one-second pause, the ship game and the closing ribbon.
     */
    private void runIntroSequence() {
        this.startStages(
                new CutsceneAction().withName("cutscene_1"),
                new TracePath("bv", stageOne, 1),
                new TracePath("bv", stageTwo, 1),

                new TracePath("sv", stageOne, 1),
                new TracePath("sv", stageTwo, 1),
                new DelayedActionStage(1.f),
                new ShipGameplay(),
                new RibbonStage().withOverlay()
        );
    }

    /**
     * Step with no sub-steps of its own; it is named "cutscene_1" when queued in runIntroSequence.
     */
    private class CutsceneAction extends BaseReviewWorld<ReviewGame323Game, ReviewGame323Asset>.MarkedStep {
        @Override
        protected void buildSteps() {
        }

        private CutsceneAction() {
            super();
        }
    }

    /**
     * One drag-to-trace stage. prepare wires the drag callbacks; the bubble path is rebuilt from
     * samples of the path effect bone; a finished trace plays the group's finish animation and a
     * word animation.
     */
    private class TracePath extends SpineDragController {
        private final String group;
        private final int variant;
        private final int trackNumber;
        private final String tracePath;
        private final String pathKey;
        private List<Vector2> pathPoints2;

        /**
         * tracePath and pathKey hold the same name, for example "bv_path_1" for group "bv" and
         * path number 1, and name both the drag bone and its slot.
         */
        private TracePath(String group, int variant, int pathNumber) {
            this.group = group;
            this.variant = variant;
            this.trackNumber = pathNumber;
            this.tracePath = group + "_path_" + pathNumber;
            this.pathKey = group + "_path_" + pathNumber;
        }

        /**
         * The four prompt factories are registered by prepare as the end action, one per group and
         * variant pair.
         */
        private Action promptThree() {
            return playEffectNamed("v_game323_3_yangyang");
        }

        private Action promptFive() {
            return playEffectNamed("v_game323_5_yangyang");
        }

        private Action promptSeven() {
            return playEffectNamed("v_game323_7_yangyang");
        }

        private Action promptNine() {
            return playEffectNamed("v_game323_9_yangyang");
        }

        /**
         * Drag-start hook: removes the looping bubbles as soon as the player grabs the handle; the
         * point is not used.
         */
        private Action clearBubbles(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bubbleRing.clear();
                }
            };
        }

        /**
         * Move hook: keeps the current magic paint sound playing while dragging. When the scene
         * time is between 0.45 and 0.51 and no tween on scene is running, it creates a move tween
         * with 0.51, so the trace is carried past that window.
         */
        private Action checkTargetSound(Vector2 currentPosition, Vector2 frameDelta) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (!hasSoundNamed(currentMagicEffect)) {
                        createSoundNamed(currentMagicEffect);
                    }
                    if (!getActionTarget().hasTweenOfTarget(scene)
                            && scene.getTime() > 0.45f && scene.getTime() < 0.51f) {
                        scene.createMoveTween(0.51f, 0.25f);
                    }
                }
            };
        }

        /**
         * Drag-end hook: stops the drag sound and relays bubbles over the part not yet traced.
         * With 26 samples and scene time 0.4, the offset is ceil(10.4) = 11, so points 11 to 25
         * remain. At time 1 the offset is 26, the list is empty and no bubbles are placed.
         */
        private Action layoutRemainingPath(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed(currentMagicEffect);
                    float animationTime = scene.getTime();
                    int traceOffset = (int) Math.ceil(pathPoints2.size() * animationTime);
                    List<Vector2> remainingPoints = pathPoints2.subList(traceOffset, pathPoints2.size());
                    Vector2[] rest = remainingPoints.toArray(new Vector2[0]);
                    if (rest.length > 0) {
                        bubbleRing.setPath(rest);
                        bubbleRing.arrange();
                    }
                }
            };
        }

        /**
         * Cancel action: on path 1 it replays the group's "_trace_start" animation before showing
         * the handle again; on other paths it shows the handle at once; both end the stage with
         * stop.
         */
        private Action finishTrace() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (trackNumber == stageOne) {
                        scene
                                .setAnimation(group + "_trace_start")
                                .setTask(() -> playTouchStart(() -> stop()));
                    } else {
                        playTouchStart(() -> stop());
                    }
                }
            };
        }

        /**
         * Start action: runs the finish sequence, and its completion callback ends the stage.
         */
        private Action finishWithBubbles() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playStartSequence(() -> {
                        if (group.equals("v")) {
                            fadeOut(3);
                        }
                        stop();
                    });
                }
            };
        }

        /**
         * Builds the bubble path by stepping the effect animation on traceLayer to times 0, 1/25,
         * ..., 1, refreshing the bones and reading the effect bone's world position each time.
         * This gives 26 points, or 51 when the group is "sa" and the path is 1. The callback runs
         * only after the bubbles are placed.
         */
        private void traceEffectPath(Runnable onTouchStart) {
            pathPoints2 = new ArrayList<>();
            scene.queueAnimation(traceLayer, group + "_path_" + trackNumber + "_effect");
            int interpolation = 25;
            if (group.equals("sa") && trackNumber == 1) {
                interpolation = 50;
            }
            // Sample the effect bone along the path animation.
            for (int i = 0; i <= interpolation; i++) {
                scene.setTrackTime(traceLayer, (float) i / interpolation);
                scene.updateBones();
                pathPoints2.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(group + "_path_" + trackNumber + "_effect")));
            }
            bubbleRing.setPath(pathPoints2.toArray(new Vector2[0]));
            bubbleRing.arrange();
            if (onTouchStart != null) {
                onTouchStart.run();
            }
        }

        /**
         * Puts the handle on the path bone with the bone's rotation and fades it in over 0.5
         * seconds; only after the fade is the bubble path built and onTouchStop called.
         */
        private void playTouchStart(Runnable onTouchStop) {
            createSoundNamed("touch_down_20");
            traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(tracePath)));
            traceControl.setRotation(scene.findBone(tracePath).getRotation());
            traceControl
                    .tweenAlpha(1, 0.5f)
                    .setTask(() -> traceEffectPath(onTouchStop));
        }

        /**
         * Plays the success sound, the voice and a star effect at the handle, then fades the
         * handle out.
         */
        private void playStartSequence(Runnable onFinish) {
            new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(currentEffect);
                    playEffectNamed("v_$")
                            .setTask(() -> setDelay(0.5f));

                    SpineEffectFactory
                            .createSpineEffect(TracePath.this.world3, "vfx_star", traceControl.getPosition())
                            .setScale(0.3f).build();

                    // After the fade, the finish animation is chosen by group and variant, for
                    // example "bv1_trace_finish"; the delay before the word appears is read from
                    // that animation's "trigger_show_actor" slot timeline.
                    traceControl
                            .tweenAlpha(0, 0.5f)
                            .setTask(() -> {
                                String animationKey = group + variant + "_trace_finish";
                                scene.setAnimation(animationKey);
                                stageIndex++;
                                String word = wordPicker.next();
                                float createTime = EntityLayoutUtil.getSlotTimelineValue(scene, animationKey, "trigger_show_actor");
                                delayRun(() -> {
                                    // Moves the word's bone onto the finish bone for this trace's
                                    // count, so each finished trace fills the next finish_stage
                                    // position.
                                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(scene.findBone("actor_" + word)
                                            , com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("finish_stage" + stageIndex)));
                                    scene.setAnimation("actor_" + word).setTask(() -> setDelay(0.25f));
                                    playEffectNamed("vv_" + word + "_$")
                                            .setTask(() -> setDelay(0.25f));
                                }, createTime);
                            });

                    // Runs as soon as execute does, before the fade finishes; onFinish is the task
                    // of the timed action and fires when that action completes.
                    bubbleRing.clear();
                }
            }.setTask(onFinish).startIn(getActionTarget());
        }

        /**
         * Each group and variant pair plays its own instruction voice, registers the next prompt
         * and draws fresh magic and success effect names, which the drag hooks and
         * playStartSequence read from the shared fields; only "bv" variant 1 starts the music.
         */
        @Override
        public void prepare() {
            if (group.equals("bv") && variant == stageOne) {
                playEffectNamed("v_game323_2_yangyang");
                setEndActionFactory(this::promptThree);
                playMusicNamed("bgm_v1_27");
                currentMagicEffect = magicPaintEffects.next();
                currentEffect = effectNames.next();
            } else if (group.equals("bv") && variant == stageTwo) {
                playEffectNamed("v_game323_4_yangyang");
                setEndActionFactory(this::promptFive);
                currentMagicEffect = magicPaintEffects.next();
                currentEffect = effectNames.next();
            } else if (group.equals("sv") && variant == stageOne) {
                playEffectNamed("v_game323_6_yangyang");
                setEndActionFactory(this::promptSeven);
                currentMagicEffect = magicPaintEffects.next();
                currentEffect = effectNames.next();
            } else if (group.equals("sv") && variant == stageTwo) {
                playEffectNamed("v_game323_8_yangyang");
                setEndActionFactory(this::promptNine);
                currentMagicEffect = magicPaintEffects.next();
                currentEffect = effectNames.next();
            }
            // Binds the drag to the path bone, its slot and the handle; the callbacks below are
            // set after this binding.
            initSpine(scene, pathKey, scene.findBone(tracePath), scene.findSlotByName(tracePath), traceControl);
            setDragStartFactory(this::clearBubbles);
            setMoveFactory(this::checkTargetSound);
            setDragEndFactory(this::layoutRemainingPath);
            setSoundName("funny_vvv_$");
            setCancelActionFactory(this::finishTrace);
            setStartActionFactory(this::finishWithBubbles);
        }
    }

    /**
     * Ring of bubble sprites that loop along a point path. setPath must receive at least one point
     * before arrange, because each bubble starts at path[0].
     */
    public class BubbleRing {

        /**
         * Filled by arrange and emptied by clear; removeEntity acts on the enclosing world.
         */
        private SpriteEntity[] entities;
        private TextureRegion[] images;
        private final int count;
        private final float radius;
        private final float pathSpeed;
        private Vector2[] path;
        private int layer;
        private float stagger;

        public BubbleRing(TextureRegion[] images, int count, float radius, float pathSpeed) {
            this.images = images;
            this.count = count;
            this.radius = radius;
            this.pathSpeed = pathSpeed;
        }

        public void setStagger(float staggerSeconds) {
            stagger = staggerSeconds;
        }

        public void setPath(Vector2[] path) {
            this.path = path;
        }

        public void setLayer(int layer) {
            this.layer = layer;
        }

        /**
         * Gives each of count bubbles a random image and one of eight angles from pi/8 to pi (the
         * upper half circle), offset radius from the path. With radius 10, pi/2 gives (0, 10) and
         * pi gives (-10, 0), and the offset is kept along the whole path.
         */
        public void arrange() {
            ShuffleBag<TextureRegion> regions = new ShuffleBag<>(images);
            ShuffleBag<Double> angles =
                    new ShuffleBag<>(new Double[] {
                            Math.PI / 8, 2 * Math.PI / 8, 3 * Math.PI / 8, 4 * Math.PI / 8,
                            5 * Math.PI / 8, 6 * Math.PI / 8, 7 * Math.PI / 8, 8 * Math.PI / 8
                    });
            entities = new SpriteEntity[count];
            for (int i = 0; i < count; i++) {
                TextureRegion imageRegion = regions.next();
                double angle = angles.next();
                float offsetX = (float) (radius * Math.cos(angle));
                float offsetY = (float) (radius * Math.sin(angle));
                SpriteEntity entity = new SpriteEntity(imageRegion);
                addEntity(entity);
                entity.setZOrder(layer);
                entity.setPosition(path[0].cpy().add(offsetX, offsetY));
                entity.setOriginY(0);
                entities[i] = entity;

                // Start delay is (i / stagger) * 2 plus up to 0.5 seconds of randomness; with
                // stagger 5, bubble 3 waits 1.2 seconds plus the random part. Float division keeps
                // small i from rounding to 0.
                float startOffset = (i / stagger) * 2 + RandomUtil.nextFloat(0.5f);
                Timeline entityTimeline =
                        Timeline.createSequence()
                                .push(Tween.to(entity, 303, 0.01f)
                                        .target(1));

                // One linear tween per path segment, lasting its length divided by pathSpeed: a
                // 50-unit segment at 100 takes 0.5 seconds, so the speed is even across segments
                // of any length.
                for (int j = 1; j < path.length; j++) {
                    float dist = path[j].cpy().sub(path[j - 1]).len();
                    float speed = dist / pathSpeed;
                    entityTimeline
                            .push(Tween.to(entity, 232, speed)
                                    .target(path[j].x + offsetX, path[j].y + offsetY)
                                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT));
                }

                // The whole sequence repeats forever after the start delay, so bubbles keep
                // cycling until clear stops them.
                entityTimeline
                        .repeatForever().delay(startOffset)
                        .startIn(getActionTarget());
            }
        }

        /**
         * Does nothing before the first arrange; otherwise it stops every bubble's tweens and
         * removes it from the world.
         */
        public void clear() {
            if (entities == null || entities.length == 0) return;
            for (int i = 0; i < count; i++) {
                entities[i].stopOwnTweens();
                removeEntity(entities[i]);
            }
        }
    }

    /**
     * Ship-hopping stage. Ships spawn at the right edge and drift left, and a tap jumps the actor
     * onto one. Target ships move the progress bar, and the stage ends on the podium once distance
     * reaches finishDistance.
     */
    private class ShipGameplay extends AutoPlayStage {

        /**
         * Draws the answer keys that decide whether each new ship carries a target or a decoy
         * letter.
         */
        private final ShuffleBag<String> keyPicker = new ShuffleBag<>(answerKeys);
        /**
         * Fraction of the gap between actor and camera that the camera closes each frame; 1
         * follows exactly, and long jumps tween it to 1.1 and back.
         */
        private final FloatObject followBlend;
        /**
         * Tweened sway added to the camera position each frame.
         */
        private final Vector2 wobble;
        private List<SpineAnimationEntity3> ships;
        /**
         * Camera position minus actor position, captured in buildActions, so the actor keeps its
         * place on screen.
         */
        private Vector2 cameraOffset;
        /**
         * While true, followCamera leaves the camera where it is.
         */
        private boolean cameraLocked;
        private com.badlogic.gdx.graphics.OrthographicCamera camera;
        /**
         * Sum of the vertical drops of target jumps; compared with finishDistance in launchMachine
         * and landPlayer.
         */
        private float distance;
        /**
         * While true, driftMachine does not remove ships that leave the view.
         */
        private boolean jumping;
        /**
         * Once true, spawnMachine creates no more ships, which ends the spawn chain.
         */
        private boolean finished;
        private final Vector2 scrollOffset;

        public ShipGameplay() {
            followBlend = new FloatObject(1);
            wobble = new Vector2(0, 0);
            scrollOffset = new Vector2();
        }

        /**
         * Enter action: picks the first in-view target ship in right-to-left order and plays a
         * click hint on its position; with no such ship it does nothing.
         */
        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SpineAnimationEntity3 firstTarget = ships.stream()
                                                              .filter(ship -> ship.isInView() && hasTargetLetter(ship))
                                                              .sorted(EntityDirectionOrder.rightToLeft)
                                                              .findFirst().orElse(null);
                    if (firstTarget != null) {
                        playEffectNamed("v_game323_12_yangyang");
                        ((HintEntity) ShipGameplay.this.world3.findEntityByName("hint")).playClick(firstTarget.getPosition());
                        System.out.println("test machine position, " + firstTarget.getPosition());
                    }
                }
            };
        }

        /**
         * Play action: takes the content scroll offset moved back by half a tile and wraps it to
         * one tile. For example, x 2000 gives 2000 - 899.5 = 1100.5, which stays 1100.5 after %
         * 1799. It then shows the tile sprites.
         */
        private Action createScrollAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Vector2 offset = getContent().getScrollOffset()
                                             .add(-tileWidth / 2f, -tileHeight / 2f);
                    scrollOffset.x = offset.x % tileWidth;
                    scrollOffset.y = offset.y % tileHeight;
                    for (SpriteEntity dot : trailDots) {
                        dot.show();
                    }
                }
            };
        }

        /**
         * Per-frame updater on the actor; the camera moves first so that the tiles are placed
         * around its new position.
         */
        private void updateScene(Entity updater, float delta) {
            followCamera();
            scrollBackground(delta);
        }

        private void showProgress() {
            progressBar.loopAnimation("progress");
        }

        /**
         * Plays the intro voices, sets the hint and play actions, and puts the actor at a fixed
         * offset from the world centre.
         */
        @Override
        public void buildActions() {
            playEffectNames("v_game323_10_yangyang",
                    "v_game323_11_yangyang");
            setEnterAction(this::createHintAction);
            playMusicNamed("bgm_v1_101");
            createSoundNamed("game_idle").loop();
            setPlayAction(this::createScrollAction);
            actor.show();
            actor.setPosition(new Vector2(
                    getWorldWidth() / 2 - 425,
                    getWorldHeight() / 2 + 235));
            actor.resetAnimations();
            actor.setTrackAnimation(0, "idle").loop();
            actor.setZOrder(4);
            actor.addUpdater(this::updateScene);
            // cameraOffset must be captured after the actor is positioned, so that followCamera at
            // blend 1 keeps the camera at this spot.
            camera = getCamera();
            cameraOffset = new Vector2(
                    camera.position.x - actor.getX(),
                    camera.position.y - actor.getY());
            startWobble();

            // The starting ship sits under the actor with a "bv" icon; it is not added to ships,
            // so it cannot be tapped or drift away.
            machine.show();
            machine.setAttachment("2_machine", "2_machine4");
            machine.setAttachment("2_icon", "ship_letter_bv");
            machine.setZOrder(3);
            machine.setPosition(actor.getPosition());
            machine.setSlotKeyword(0, "idle");
            machine.setTimeScale(2);
            ships = new ArrayList<>();
            // "a" is not "right", so the first ship is a decoy, and delayNext true starts the
            // self-repeating spawn chain.
            spawnMachine("a", true);

            progressBar.show();
            progressBar.setAnimation("appear").setTask(this::showProgress);
        }

        /**
         * Sleeps until the world is enabled, then taps the first target ship about every 150 ms
         * while enabled, or checks every 50 ms while disabled. The tap is posted to the thread
         * executor instead of called directly.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    SpineAnimationEntity3 firstTarget = ships.stream()
                                                                .filter(ship -> isTargetMachine(ship)).findFirst().orElse(null);
                    if (firstTarget != null) {
                        Plugins.threadExecutor.post(() -> registerMachine(firstTarget));
                    }
                    Thread.sleep(100);
                }
                Thread.sleep(50);
            }
        }

        private boolean isTargetMachine(SpineAnimationEntity3 machine) {
            return hasTargetLetter(machine);
        }

        private void registerMachine(SpineAnimationEntity3 spine) {
            world3.tapEntity(spine);
        }

        /**
         * Creates one ship unless the stage is finished, in which case it returns null. A "right"
         * key takes "bv" or "sv" from answerTypes; any other key takes a decoy. The letter is
         * stored with speed 150 and direction 180, which driftMachine and hasTargetLetter read.
         */
        private SpineAnimationEntity3 spawnMachine(String hintLetter, boolean delayNext) {
            if (finished) return null;
            String letter;
            if (hintLetter.equals("right")) {
                letter = answerTypes.next();
            } else {
                letter = letterPool.next();
            }
            SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("machine"));
            spine.setAttachment("2_machine", "2_machine" + RandomUtil.pickFrom(1, 2, 3, 4, 5, 6));
            spine.setAttachment("2_icon", "ship_letter_" + letter);
            spine.setZOrder(1);
            addEntity(spine);
            ships.add(spine);
            spine.put(Machine.Letter, letter.substring(letter.length() - 2));
            spine.put(Machine.Speed, 150f);
            spine.put(Machine.Direction, 180f);
            // Move the new ship further out until it overlaps no other ship.
            boolean didIntersect = true;
            int count = 0;
            while (didIntersect) {
                spine.setPosition(camera.position.x + getWorldWidth() / 2f + 140,
                        camera.position.y - RandomUtil.nextFloatRange(-100f, 400 + count * 100));
                didIntersect = false;
                for (SpineAnimationEntity3 other : ships) {
                    if (other != spine && other.intersectsEntity(spine)) {
                        didIntersect = true;
                        break;
                    }
                }
                if (didIntersect) {
                    count++;
                }
            }
            spine.setSlotKeyword(0, "idle");
            spine.setTimeScale(2);
            spine.addUpdater((entity, delta) -> driftMachine(spine, entity, delta));
            spine.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);
                    launchMachine(entity);
                }
            });
            // With delayNext, the next spawn follows in 1 to 4 seconds and schedules its own
            // successor; the replacement ships spawned after landings pass false, so they do not
            // start a second chain.
            if (delayNext) {
                delayRun(this::spawnAndAdvance, RandomUtil.nextFloatRange(1, 4));
            }
            return spine;
        }

        /**
         * Every frame, the stored direction changes by up to 5 degrees and is kept within 90 to
         * 270. The ship moves left at its speed plus or minus 10 percent, so at 150 and delta
         * 0.016 it moves about 2.4 units, and y jitters by up to 100 per second.
         */
        private void driftMachine(SpineAnimationEntity3 spine, Entity updater, float delta) {
            spine.put(Machine.Direction,
                    Math.min(270,
                            Math.max(90, (float) spine.get(Machine.Direction)
                                                  + RandomUtil.nextFloatRange(-5, 5))));
            float speed = -(float) spine.get(Machine.Speed) * RandomUtil.nextFloatRange(0.9f, 1.1f);
            float directionWobble = RandomUtil.nextFloatRange(-100f, 100f);
            spine.setPosition(spine.getX() + speed * delta,
                    spine.getY() + directionWobble * delta);
            // Ships leaving the view are removed, but not while the actor is in the air, so a ship
            // being jumped to is never removed mid-flight.
            if (!jumping && !spine.isInView()) {
                removeEntity(spine);
                ships.remove(spine);
            }
        }

        private void spawnAndAdvance() {
            spawnMachine(keyPicker.next(), true);
        }

        /**
         * The value named wobbleY is the tween duration (0.4 to 0.6 s). It moves the sway to
         * (wobbleX, wobbleAngle) and back, then wobbleAgain mirrors it and repeatWobble starts
         * over with new random values, giving an endless sway.
         */
        private void startWobble() {
            float wobbleY = RandomUtil.nextFloatRange(0.4f, 0.6f);
            float wobbleX = RandomUtil.nextFloatRange(4, 8);
            float wobbleAngle = RandomUtil.nextFloatRange(-2, 2);
            Tween
                    .to(wobble, 3, wobbleY)
                    .target(wobbleX, wobbleAngle)
                    .ease(Easings.CUBIC_OUT)
                    .startIn(getActionTarget())
                    .yoyo(1).setTask(() -> wobbleAgain(wobbleY, wobbleX, wobbleAngle));
        }

        private void wobbleAgain(float wobbleY, float wobbleX, float wobbleAngle) {
            Tween
                    .to(wobble, 3, wobbleY)
                    .target(-wobbleX, -wobbleAngle)
                    .startIn(getActionTarget())
                    .ease(Easings.CUBIC_OUT)
                    .yoyo(1).setTask(this::repeatWobble);
        }

        private void repeatWobble() {
            startWobble();
        }

        /**
         * x = cam + (actor - cam) * blend + offset + sway. At blend 1 this becomes actor.x +
         * cameraOffset.x + wobble.x, and at 1.1 the camera overshoots by a tenth of the gap.
         */
        private void followCamera() {
            if (cameraLocked) return;
            float x = camera.position.x + (actor.getX() - camera.position.x) * followBlend.value + cameraOffset.x + wobble.x;
            float y = camera.position.y + (actor.getY() - camera.position.y) * followBlend.value + cameraOffset.y + wobble.y;
            camera.position.set(x, y, 0);
        }

        /**
         * Integer division puts the grid on tile boundaries. For camera x 3000, (3000 - 899) /
         * 1799 = 1, minus 1 is 0, so the columns start at x 0; for camera y 1000, (1000 - 449) /
         * 899 = 0, and the rows run down from there.
         */
        private void scrollBackground(float delta) {
            // Grid origin from the camera position.
            int regionXOffset = ((int) camera.position.x - tileWidth / 2) / tileWidth - 1;
            int regionYOffset = ((int) camera.position.y - tileHeight / 2) / tileHeight;
            scrollOffset.x = (scrollOffset.x + (scrollVelocity.x * delta)) % tileWidth;
            scrollOffset.y = (scrollOffset.y + (scrollVelocity.y * delta)) % tileHeight;

            // Place the 4x3 background tiles.
            for (int y = 0; y < 3; y++) {
                for (int x = 0; x < 4; x++) {
                    trailDots[y * 4 + x].setPosition(
                            (regionXOffset + x) * tileWidth + scrollOffset.x,
                            (regionYOffset - y) * tileHeight + scrollOffset.y);
                }
            }
        }

        private void playIdle() {
            actor.setAnimation("idle").loop();
        }

        /**
         * Wrong ship: the actor is thrown back to the ship it came from, taking distance / 900 *
         * 1.5 seconds, so 600 units takes one second. The hit ship plays its explode animation,
         * flies above the world after 0.25 s and is then removed.
         */
        private void sendAway(SpineAnimationEntity3 spine) {
            createSoundNamed(wrongAnswerEffects.next());
            playEffectNamed(wrongVoices.next());
            actor.setAnimation("jump_1");
            float distance = machine.getPosition().dst(actor.getPosition());
            float flightTime = distance / 900f * 1.5f;
            EntityTweens
                    .slideTo(actor, machine.getPosition(), flightTime)
                    .setGravity(1500)
                    .start()
                    .setTask(this::onLandedOnShip);
            delayRun(this::playFallSoundOnSplash, flightTime * 0.9f);
            EntityTweens.wobble(actor).setAmplitude(2).setDuration(0.5f).setCount(0).start().delay(0.1f);
            spine.clearUpdaters();
            spine.setTimeScale(1);
            spine.playAnimation("spring");
            spine.setTrackAnimation(0, "explode");
            EntityTweens.wobble(spine).setAmplitude(3).setDuration(0.5f).setCount(0).start();
            spine.tweenY(getWorldHeight() + 100, 1).delay(0.25f)
                 .ease(Easings.EXPO_IN)
                 .setTask(() -> removeMachine(spine));
        }

        /**
         * After a throw-back, a replacement ship is spawned without extending the chain, the flags
         * are cleared and input is enabled again.
         */
        private void onLandedOnShip() {
            spawnMachine(keyPicker.next(), false);
            actor
                    .setAnimation("land_1")
                    .setTask(this::playIdle);
            jumping = false;
            cameraLocked = false;
            enable();
        }

        private void playFallSoundOnSplash() {
            createSoundNamed("fall_to");
        }

        private void removeMachine(SpineAnimationEntity3 spine) {
            removeEntity(spine);
            ships.remove(spine);
        }

        /**
         * Only "bv" and "sv" count as targets; a ship with no stored letter is not a target.
         */
        private boolean hasTargetLetter(SpineAnimationEntity3 spine) {
            String letter = (String) spine.get(Machine.Letter);
            return StringUtil.equal(letter,"bv") || StringUtil.equal(letter, "sv");
        }

        /**
         * Blocks input and jumps the actor at the tapped ship. The aim point is moved left by 150
         * * flightTime to match the ship's leftward drift of about 150 per second; a 900-unit jump
         * lasts 1 s and aims 150 units short. The vector passed to the slide is later handed to
         * launchShip.
         */
        private void launchMachine(SpineAnimationEntity3 spine) {
            disable();
            spine.stopTweens();
            jumping = true;
            createSoundNamed("jump");
            float jumpLength = spine.getPosition().dst(actor.getPosition());
            float flightTime = jumpLength / jumpDistanceScale;
            Vector2 rotationHolder = new Vector2();
            EntityTweens
                    .slideTo(actor,
                            spine.getPosition().add(-150 * flightTime, 0), flightTime)
                    .setGravity(jumpSpeed)
                    .setVelocity(rotationHolder)
                    .start()
                    .setTask(() -> resolveLanding(spine, rotationHolder));
            delayRun(this::playFallSoundAfterJump, flightTime * 0.9f);
            // Ships more than 400 units to the right add a roll to the actor and briefly push
            // followBlend to 1.1 and back.
            if (spine.getX() - actor.getX() > 400) {
                float rollAngle = RandomUtil.nextFloatRange(-5, 5);
                float duration = RandomUtil.nextFloatRange(0.5f, 0.9f) * flightTime;
                EntityTweens.wobble(actor)
                            .setAmplitude(rollAngle)
                            .setDuration(duration)
                            .setCount(0).start();
                followBlend.tweenTo(1.1f, flightTime / 2, getActionTarget())
                           .yoyo(1);
            }
            if (flightTime > 1) {
                actor.setAnimation("jump_" + RandomUtil.pickFrom(1, 2, 3));
            } else {
                actor.setAnimation("jump_1");
            }
            // Decoy ship: the camera is locked and progress is left unchanged; resolveLanding will
            // send the actor back.
            if (!hasTargetLetter(spine)) {
                cameraLocked = true;
                return;
            }
            // Adds the drop from actor to ship: an actor at y 500 landing on a ship at y 300 adds
            // 200, so twenty such jumps reach 4000. A rising jump subtracts, and the clamp keeps
            // the bar between 0 and 1.
            distance += -(spine.getY() - actor.getY());
            float t = MathUtil.clamp(distance / finishDistance, 0, 1);
            progressBar.createMoveTween(t, 0.5f)
                       .ease(Easings.CUBIC_OUT);
            // The ship left behind gets projectile motion and is removed once it leaves the view.
            SpineAnimationEntity3 trueInstance = machine;
            trueInstance.addUpdater(new ProjectileMotion(new Vector2(0, 500)));
            trueInstance.addUpdater((Entity entity, float delta) -> {
                if (!trueInstance.isInView()) {
                    removeEntity(trueInstance);
                    ships.remove(trueInstance);
                }
            });
            // On reaching the goal, spawning stops, input is disabled and every other ship speeds
            // up to 600 so it clears the screen.
            if (distance >= finishDistance) {
                finished = true;
                disable();
                ships.stream().forEach((ship) -> {
                    if (ship != spine) {
                        ship.put(Machine.Speed, 600f);
                    }
                });
            }
        }

        /**
         * Decides the outcome after the jump slide ends: a target ship is ridden, and any other
         * ship sends the actor back.
         */
        private void resolveLanding(SpineAnimationEntity3 spine, Vector2 rotation) {
            if (hasTargetLetter(spine)) {
                launchShip(spine, rotation);
            } else {
                sendAway(spine);
            }
        }

        /**
         * Final landing on the podium: stops the idle loop, then attaches the actor to the
         * podium's control bone while the closing voice plays.
         */
        private void playLanding() {
            stopSoundNamed("game_idle");
            actor.setAnimation("land_" + RandomUtil.pickFrom(1, 2, 3))
                 .setTask(this::attachToControl);
            playEffectNamed("v_game323_13_yangyang")
                    .setTask(this::pauseAndContinue);
        }

        private void pauseAndContinue() {
            finishAfter(0.5f);
        }

        private void landAgain() {
            landPlayer();
        }

        private void playFallSoundAfterJump() {
            createSoundNamed("fall_to");
        }

        /**
         * Stores the actor's offset from the podium's "control" bone and reapplies it every frame,
         * so the actor moves with the podium.
         */
        private void attachToControl() {
            actor.setAnimation("idle").loop();
            com.esotericsoftware.spine.Bone control = podium.findBone("control");
            Vector2 offset = actor.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(control));
            actor.addUpdater((updater, delta) -> followBone(control, offset, updater, delta));
            finishAfter(0.5f);
        }

        /**
         * Jump from the current ship onto the podium once it has risen, using the same flight time
         * and gravity as a ship jump.
         */
        private void playJump() {
            actor.setAnimation("jump_" + RandomUtil.pickFrom(1, 2, 3));
            jumping = true;
            cameraLocked = true;
            createSoundNamed("jump");
            float distance = podium.getPosition().dst(actor.getPosition());
            float flightTime = distance / jumpDistanceScale;
            EntityTweens
                    .slideTo(actor, podium.getPosition(), flightTime)
                    .setGravity(jumpSpeed)
                    .start()
                    .setTask(this::playLanding);
            delayRun(this::playFallSound, flightTime * 0.9f);
        }

        private void playFallSound() {
            createSoundNamed("fall_to");
        }

        private void followBone(com.esotericsoftware.spine.Bone control, Vector2 offset, Entity updater, float delta) {
            Vector2 actorOffset = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(control).add(offset);
            actor.setPosition(actorOffset);
        }

        /**
         * If the y of the landing vector is over 200, the ship bounces: with y 400, distance is
         * 300, flightTime is 300 / 1500 = 0.2 and the depth is 750 * 0.04 = 30. Since 750 is half
         * of jumpSpeed, the depth equals half of 1500 times t squared. The actor dips 30 and
         * returns, and the ship rises 22.5 and returns.
         */
        private void launchShip(SpineAnimationEntity3 spine, Vector2 rotation) {
            float distance = rotation.y;
            if (distance > 200) {
                distance = rotation.y * 0.75f;
                float flightTime = distance / jumpSpeed;
                float distanceScale = 750 * flightTime * flightTime;
                float originY = actor.getY();
                float endY = spine.getY();
                QuadraticEase jumpTween = Easings.quadratic(distance, 0);
                actor
                        .tweenY(originY - distanceScale, flightTime)
                        .ease(jumpTween)
                        .yoyo(1)
                        .setTask(this::landAgain);
                actor.tweenX(spine.getX(), flightTime).ease(Easings.LINEAR);
                float wobbleAngle = RandomUtil.nextFloatRange(-5, 5);
                float wobbleTime = RandomUtil.nextFloatRange(0.5f, 0.9f) * flightTime * 2;
                EntityTweens
                        .wobble(actor)
                        .setAmplitude(wobbleAngle)
                        .setDuration(wobbleTime)
                        .setCount(0).start();
                if (flightTime > 0.5f) {
                    actor.setAnimationQueue("jump_3");
                } else {
                    actor.setAnimationQueue("jump_1");
                }
                spine.tweenY(endY + distanceScale * 0.75f, flightTime)
                     .ease(jumpTween)
                     .yoyo(1);

                // Ship wobble count from the bounce length: 0.4 s / 0.35 gives 1 loop, and the
                // amplitude is 2.5 * 2 = 5 degrees.
                float shipWobbleTime = flightTime * 2;
                float time = 0.35f;
                int wobbleLoops = (int) (shipWobbleTime / time);
                float angle = 2.5f * (wobbleLoops + 1);
                EntityTweens.wobble(spine).setAmplitude(angle).setDuration(shipWobbleTime).setCount(wobbleLoops)
                            .start();
            } else {
                EntityTweens.wobble(spine).setAmplitude(3).setDuration(0.5f).setCount(0).start();
                EntityTweens.wobble(actor).setAmplitude(2).setDuration(0.5f).setCount(0).start().delay(0.1f);
                landPlayer();
            }
            playEffectNamed("vv_v_$");
            spine.clearUpdaters();
            spine.setZOrder(3);
            // The landed ship becomes the new standing ship and leaves ships, so it no longer
            // drifts away, is no longer offered as a tap or hint target, and gets a replacement.
            machine = spine;
            ships.remove(spine);

            spawnMachine(keyPicker.next(), false);

        }

        /**
         * Ends a jump. Once distance has reached the goal, the podium rises from below the screen
         * to just under the camera centre over 3 s and the actor then jumps to it; otherwise input
         * is enabled for the next tap.
         */
        private void landPlayer() {
            actor
                    .setAnimation("land_" + RandomUtil.pickFrom(1, 2, 3))
                    .setTask(this::playIdle);
            jumping = false;
            if (distance >= finishDistance) {
                podium.show();
                podium.setDefaultSlotKeyword("idle");
                podium.setPosition(camera.position.x, camera.position.y - getWorldHeight() / 2 - 100);
                podium.tweenY(camera.position.y - approachOffset, 3)
                      .setTask(this::playJump);
            } else {
                enable();
            }
        }
    }

    /**
     * Keys for the values each ship stores with put and reads back with get.
     */
    private enum Machine {
        Letter, Speed, Direction
    }
}

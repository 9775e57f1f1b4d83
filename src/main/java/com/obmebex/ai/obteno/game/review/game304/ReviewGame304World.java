/*
 * Runs a review game as a fixed sequence of stages on two shared Spine scenes. onPrepare stores
 * scene_1, scene_2, the aim overlay and a hidden scoreboard in fields that every inner stage
 * reads, so it must run before start builds the stages. Scene_1 hosts four drag-to-trace path
 * stages and two finish animations. Scene_2 hosts six rounds: dragging along an arc sets a launch
 * velocity, an update listener integrates the flight under GRAVITY, and box hits add to the shared
 * score. FinalRankStage turns that score into a rank.
 */
package com.obmebex.ai.obteno.game.review.game304;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

import java.util.List;

public class ReviewGame304World extends BaseReviewWorld<ReviewGame304Game, ReviewGame304Asset> {

    /**
     * Launch speed in world units per second. It is also used to time the tween that pulls a hit
     * tomato onto its box.
     */
    private static final float LAUNCH_SPEED = 1800.0F;
    /**
     * Velocity gain per second along y. With the 0.016 s step used by the preview and the solver,
     * GRAVITY × 0.016 ≈ 45 and GRAVITY × 0.016² ≈ 0.72, the literal constants in those loops.
     */
    private static final float GRAVITY = 2812.4998F;
    /**
     * updateAim stores the launch Vector2 on the tomato entity under this key, and the update
     * listener reads it and changes it each frame.
     */
    private static final String VELOCITY_KEY = "VELOCITY";

    private Scoreboard scoreboard;
    /**
     * Running total across all six rounds. Each hit adds the box's tag value, and FinalRankStage
     * reads the result.
     */
    private int score;
    /**
     * Overlay whose point_ slots show the predicted flight. updateAim shows it and fire hides it.
     */
    private SpineAnimationEntity3 aimEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;

    public ReviewGame304World(ReviewGame304Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // Looks up the scene entities and stores them in fields that the inner stages use later.
        // The aim overlay, the cutscene hint and the scoreboard start hidden, and later stages
        // reveal them.
        super.onPrepare();

        // The constant vsync frame manager is installed only when Plugins.cloudService is not enabled.
        if (!Plugins.cloudService.isEnabled()) {
            setFrameManager(new JadeWorld.VsyncFrameManager(JadeWorld.VsyncFrameManager.VsyncMode.Constant));
        }

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        // Slots 11 and 12 get the same idle keywords on both scenes, so the two backgrounds are
        // set up alike.
        scene1Entity.setSlotKeyword(11, "idle_1");
        scene1Entity.setSlotKeyword(12, "idle_2");

        scene2Entity = (SpineAnimationEntity3)getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene2Entity.setSlotKeyword(11, "idle_1");
        scene2Entity.setSlotKeyword(12, "idle_2");

        aimEntity = (SpineAnimationEntity3)getEntity("aim");
        aimEntity.hide();

        getEntity("cutscene_hint").hide();

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 100 units in from the right edge. Round 1 later shows it and slides
        // it in from minus its own height.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        addEntity(scoreboard);
        scoreboard.hide();

    }

    @Override
    public void init() {
        super.init();

        // Only scene_2 gets the bone-drawing debug renderer, so in debug mode the bones of the
        // shooting rig become visible.
        if (DebugUnlock.debugMode) {
            SkeletonRendererDebug renderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            renderer.setBones(true);
            scene2Entity.setDebugRenderer(renderer);
        }

    }

    @Override
    public void start() {
        super.start();
        // Stops cutscene_1 before the stage list starts. The first entry of that list is the step
        // marked cutscene_1.
        stopAnimations("cutscene_1");

        buildStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void buildStages() {
        // Stages run in the listed order. Each ShootRoundStage adds and removes its own touch and
        // update listeners, so the six rounds share only the score field and the scene entities.
        startStages(
                // CUTSCENE 1
                new MarkedStep().withName("cutscene_1"),
                // BT
                new PathStage("bt", 1),
                new PathStage("bt", 2),
                new BtFinishStage(),
                // ST
                new PathStage("st", 1),
                new PathStage("st", 2),
                new StFinishStage(),
                // CUTSCENE 2
                new CutsceneTwoStage().withName("cutscene_2"),
                new ReadyGoScene(),
                // ROUNDS
                new ShootRoundStage(1),
                new ShootRoundStage(2),
                new ShootRoundStage(3),
                new ShootRoundStage(4),
                new ShootRoundStage(5),
                new ShootRoundStage(6),
                // SCORE
                new FinalRankStage()
        );
    }

    /**
     * One drag-to-trace step on scene_1. kind and index name the bone and slot
     * "<kind>_path_<index>"; for example ("st", 2) gives st_path_2. prepare hands all of its
     * behaviour to SpineDragController as action factories.
     */
    private class PathStage extends SpineDragController {

        private final String kind;

        private final int index;

        private final String pathName;

        /**
         * End line for bt stages; createLine6 is the st counterpart.
         */
        private Action createLine3() {
            return playEffectNamed("t_game304_3_yangyang");
        }

        private Action createLine6() {
            return playEffectNamed("t_game304_6_yangyang");
        }

        /**
         * Cancel action. It snaps the direction slot back onto the path bone's world position and
         * rotation, then fades it to full alpha over 0.5 s before the action stops.
         */
        private Action createTouchDownAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone(pathName)));
                    e.setRotation(scene1Entity.findBone(pathName).getRotation());
                    createSoundNamed("touch_down_20");
                    e.tweenAlpha(1, 0.5F).setTask(() -> {
                        stop();
                    });
                }
            };
        }

        /**
         * Touch-down yields an instant action with an empty body, so a press on its own plays no
         * sound or effect.
         */
        private Action createNoopAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                }
            };
        }

        private Action createMagicPaintAction(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The name lookups keep each looping sound to one instance while move events
                    // keep arriving during a drag.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                    if (findSoundByName("wood_rotation_1") == null) {
                        createSoundNamed("wood_rotation_1");
                    }
                }
            };
        }

        private Action createResetPaintAction(Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops both sounds that createMagicPaintAction started during the drag.
                    stopSoundNamed("magic_paint_2");
                    stopSoundNamed("wood_rotation_1");
                }
            };
        }

        private Action createPathAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The sound depends on kind and index. For example, bt index 1 plays effect_2
                    // and st index 2 plays right_answer_18.
                    if (pathName.startsWith("bt")) {
                        if(index == 1) {
                            createSoundNamed("effect_2");
                        } else {
                            createSoundNamed("right_answer_1");
                        }
                    } else {
                        if(index == 1) {
                            createSoundNamed("effect_6");
                        } else {
                            createSoundNamed("right_answer_18");
                        }
                    }
                    // Only the second path of each kind waits for the t_$ effect to end before
                    // setting its delay. The first path sets the 0.5 s delay at once.
                    if (pathName.equals("bt_path_2") || pathName.equals("st_path_2")) {
                        playEffectNamed("t_$").setTask(() -> stepDone());
                    } else {
                        setDelay(.5F);
                    }
                    // Fades the direction slot out over 0.5 s and then removes it from the world.
                    e.tweenAlpha(0, 0.5F).setTask(() -> {
                        removeAndDelay(e);
                    });
                }

                private void stepDone() {
                    setDelay(.5F);
                }

                private void removeAndDelay(BoneSlotEntity e) {
                    ReviewGame304World.this.removeEntity(e);
                    setDelay(.5F);
                }
            };
        }

        @Override
        public void prepare() {
            // bgm_12 starts only in the first bt stage; the later path stages don't restart it.
            if (kind.equals("bt") && index == 1) {
                playMusicNamed("bgm_12");
            }
            if (kind.equals("bt")) {
                // The intro line plays only for the first path of each kind.
                if (pathName.equals("bt_path_1")) {
                    playEffectNamed("t_game304_2_yangyang");
                }
                setEndActionFactory(this::createLine3);
            } else {
                if (pathName.equals("st_path_1")) {
                    playEffectNamed("t_game304_5_yangyang");
                }
                setEndActionFactory(this::createLine6);
            }

            BoneSlotEntity e = scene1Entity.getBoneSlot("direction");
            // Places the slot's rotation pivot at y 0.
            e.setOriginY(0);
            setCancelActionFactory(() -> createTouchDownAction(e));
            setTouchDownFactory((entity, vector) -> createNoopAction(entity, vector));
            // The direction slot e is passed here too, the same entity that the cancel and start
            // actions move, fade and remove.
            initSpine(scene1Entity, pathName, scene1Entity.findBone(pathName), scene1Entity.findSlotByName(pathName), e);
            setMoveFactory((from, to) -> createMagicPaintAction(from, to));
            setDragEndFactory(this::createResetPaintAction);
            setSoundName("funny_ttt_$");
            setStartActionFactory(() -> createPathAction(e));
        }

        private PathStage(String kind, int index) {
            this.kind = kind;
            this.index = index;
            // For example, kind "bt" and index 1 give "bt_path_1", the name prepare and
            // createPathAction compare against.
            this.pathName = kind + "_path_" + index;
        }

    }

    /**
     * Runs two timed actions in a chain. The first plays bt_finish and, 1.633 s in, the fourth
     * line; the second plays next. finish is called only from the chain's task, after both have
     * run.
     */
    private class BtFinishStage extends JadeStage {

        @Override
        public void onStart() {
            new ChainedSequenceAction().append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("tt_tomato_$");
                    scene1Entity.setAnimation("bt_finish").setTask(this::onFinishAnimationDone);
                    // The line is scheduled 1.633 s into the animation rather than at its end.
                    // Both the animation end and the line end set a 0.5 s delay.
                    delayRun(this::playFollowUpLine, 1.6333333F);
                }

                private void onFinishAnimationDone() {
                    setDelay(0.5F);
                }

                private void playFollowUpLine() {
                    playEffectNamed("t_game304_4_yangyang").setTask(this::onTimerFinished);
                }

                private void onTimerFinished() {
                    setDelay(0.5F);
                }
            }).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // This second action stops itself when the next animation ends, which lets the
                    // chain's task finish the stage.
                    scene1Entity.setAnimation("next").setTask(this::onNextDone);
                }

                private void onNextDone() {
                    stop();
                }
            }).setTask(this::finishBt).startIn(asActionRoot());
        }


        private void finishBt() {
            finish();
        }

    }

    private class StFinishStage extends JadeStage {

        @Override
        public void onStart() {
            // The 3 s fade-out runs while st_finish plays. The seventh line starts 1.633 s in, and
            // both the animation end and the line end call finishAfter(0.5).
            fadeOut(3.0F);
            playEffectNamed("tt_tomato_$");
            scene1Entity.setAnimation("st_finish").setTask(this::afterFinishAnimation);
            delayRun(this::playYangYangLine, 1.6333333F);
        }

        private void playYangYangLine() {
            playEffectNamed("t_game304_7_yangyang").setTask(this::afterYangYangLine);
        }

        private void afterYangYangLine() {
            finishAfter(0.5F);
        }

        private void afterFinishAnimation() {
            finishAfter(0.5F);
        }
    }

    private class CutsceneTwoStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // The finish action only adds scene_1, cutscene_scene_2, the hint hidden in onPrepare,
            // and the cover to the world.
            setFinishActionSupplier(this::createSetupAction);
        }

        private Action createSetupAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(scene1Entity,
                            getEntity("cutscene_scene_2"),
                            getEntity("cutscene_hint"),
                            getEntity("cover"));
                }
            };
        }

    }

    /**
     * One launch per round on scene_2. buildActions wires a full-screen control slot for aiming,
     * the round-start animation that sets shooting when the tomato appears, and an update
     * listener. That listener keeps the tomato on its bone at first and flies it after fire. A hit
     * or a miss leads to resetShot, which removes this round's listener and entities and finishes
     * the stage.
     */
    private class ShootRoundStage extends AutoPlayStage {

        /**
         * Distance from the aim bone to the control knob. updateAim and findBestAimPoint both
         * place the knob on this arc.
         */
        private final float radius = 152.2424F;
        /**
         * Angle bounds in degrees. findBestAimPoint's loop uses the same 110–170 range as
         * literals.
         */
        private final float maxAngle = 170.0F;
        private final float minAngle = 110.0F;
        private BoneSlotEntity controlSlot;
        private List<BoneSlotEntity> boxSlots;
        private BoneSlotEntity tomatoEntity;
        private com.esotericsoftware.spine.Bone aimBone;
        private List<BoneSlotEntity> pointSlots;
        /**
         * True from the trigger_show_tomato event until fire. While it is true, the update
         * listener pins the tomato to pos_tomato instead of integrating its flight.
         */
        private boolean shooting;
        /**
         * onTomatoHit draws the next hit sound from this shuffle bag on each hit.
         */
        private ShuffleBag<String> effectPool = new ShuffleBag<>(new String[]{
                "effect_2",
                "right_answer_1",
                "effect_6",
                "right_answer_18",
                "star_2",
                "right_answer_49",
                "vfx_great",
                "vfx_perfect"});
        /**
         * The update listener draws a miss sound from this bag when the tomato passes world height
         * plus 100.
         */
        private ShuffleBag<String> wrongPool = new ShuffleBag<>(new String[]{
                "wrong_answer_20",
                "wrong_answer_8",
                "wrong_answer_11"});

        private final int round;

        @Override
        public void buildActions() {
            // Music and bird ambience start only in round 1, so later rounds don't restart them.
            if (round == 1) {
                playMusicNamed("bgm_v1_112");
                ReviewGame304World.this.createAudio("bg_idle_bird_1");
            }
            setExitAction(this::createYangYangLine);

            tomatoEntity = scene2Entity.getBoneSlot("tomato");
            // The update listener skips a disabled tomato, so nothing moves until fire enables it.
            tomatoEntity.disable();

            boxSlots = scene2Entity.findBoneSlots("box_$");
            // Each box gets a circular hit shape of radius 50 centred on its "<bone>_pos" bone,
            // the same point onTomatoHit later tweens the tomato to.
            for (int i = 0; i < boxSlots.size(); i++) {
                BoneSlotEntity entity = boxSlots.get(i);
                entity.setShape(new Circle(
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone(entity.getBoneName() + "_pos")), 50));
            }

            aimBone = scene2Entity.findBone("aim");
            controlSlot = scene2Entity.getBoneSlot("control");
            // A full-world rectangle, so a press anywhere reaches the control slot.
            controlSlot.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            controlSlot.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float p, float q, float r, float s) {
                    super.onDragMove(entity, x, y, p, q, r, s);
                    // aim_idle starts only if it isn't already playing, because move events arrive
                    // repeatedly and onPress has usually started it.
                    if (findSoundByName("aim_idle") == null) {
                        createSoundNamed("aim_idle");
                    }
                    updateAim();
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float p, float q, float r, float s) {
                    // Releasing the drag fixes the final aim and launches at once.
                    super.onDragEnd(entity, x, y, p, q, r, s);
                    stopSoundNamed("aim_idle");
                    updateAim();
                    fire();

                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_26");
                    createSoundNamed("aim_idle");
                }
            });

            pointSlots = aimEntity.findBoneSlots("point_$");
            setPlayAction(this::createRoundStartAction);

            addUpdateListener((world, delta) -> {
                // While shooting, the tomato copies the pos_tomato bone's position and rotation
                // each frame and scene_2's tweens are stopped.
                if (shooting) {
                    tomatoEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("pos_tomato")));
                    tomatoEntity.setRotation(scene2Entity.findBone("pos_tomato").getRotation());
                    scene2Entity.stopTweens();
                    return;
                }
                if (tomatoEntity.isDisabled()) {
                    return;
                }

                // Explicit per-frame step. With delta 0.016 and v = (1379, −1157), x grows by
                // 22.06, y changes by −18.51 + 0.72, and v.y becomes −1112.
                Vector2 oldPosition = tomatoEntity.getPosition();
                Vector2 v = (Vector2) tomatoEntity.get(VELOCITY_KEY);
                float x = tomatoEntity.getX() + v.x * delta;
                float y = tomatoEntity.getY() + v.y * delta + GRAVITY * delta * delta;
                tomatoEntity.setPosition(x, y);
                // Rotation follows this frame's displacement, so the tomato faces along its path.
                tomatoEntity.setRotation(new Vector2(x, y).sub(oldPosition).angle());
                v.y += GRAVITY * delta;
                // Only the first box containing the tomato counts. The hit disables the tomato, so
                // later frames return early and the same box isn't scored twice.
                boxSlots.stream().filter(this::tomatoOverlaps).findFirst().ifPresent(this::onTomatoHit);
                // A miss happens once y passes world height plus 100. It plays miss feedback and
                // ends the round with nothing added to score.
                if (tomatoEntity.getY() > getWorldHeight() + 100.0F) {
                    createSoundNamed("fall_to");
                    createSoundNamed(wrongPool.next());
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_oops_$", "wrong_try_again_$", "wrong_sorry_$"}));
                    resetShot();
                }
            });
        }

        /**
         * Takes the angle from the aim bone to the dragged knob, clamps it to 110–170, and moves
         * the knob back onto the arc. The launch points the opposite way (angle − 180): for 140°,
         * the direction is −40° and v ≈ (1379, −1157).
         */
        private void updateAim() {
            Vector2 aimV = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(aimBone);
            float currentAngle = controlSlot.getPosition().cpy().sub(aimV).angle();
            currentAngle = MathUtils.clamp(currentAngle, minAngle, maxAngle);
            Vector2 aimEndpoint = aimV.cpy().add(new Vector2(radius, 0).setAngle(currentAngle));
            controlSlot.setPosition(aimEndpoint);
            Vector2 v = new Vector2((float) Math.cos(Math.toRadians(currentAngle - 180)) * LAUNCH_SPEED, (float) Math.sin(Math.toRadians(currentAngle - 180)) * LAUNCH_SPEED);
            tomatoEntity.put(VELOCITY_KEY, v);

            // preview the first steps of the flight path with the aim points
            Vector2 cv = v.cpy();
            Vector2 aimSlotPos = tomatoEntity.getPosition();
            for (int i = 0; i < pointSlots.size(); i++) {
                // j's bounds always give exactly four steps. Each preview point therefore lies
                // four 0.016 s steps beyond the previous one, sampling the path every 0.064 s.
                for (int j = i * 15; j < i * 15 + 4; j++) {
                    aimSlotPos.x += cv.x * 0.016F;
                    aimSlotPos.y += cv.y * 0.016F + 0.72F;
                    cv.y += 45.0F;
                }
                pointSlots.get(i).setPosition(aimSlotPos);
            }

            aimEntity.show();
        }

        private Action createRoundStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The trigger_show_tomato event in this animation reveals the tomato and sets
                    // shooting. The action stops when the animation ends.
                    SpineTrackAction action = scene2Entity.setAnimation("round_" + round + "_start")
                            .withListener((track, name) -> onTriggerEvent(track, name));
                    action.setTask(this::onRoundEnd);

                    if (round == 1) {
                        // Only round 1 reveals the scoreboard; later rounds find it already shown.
                        scoreboard.show();
                        scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3F);
                    }
                }

                private void onTriggerEvent(SpineTrackAction track, String name) {
                    if (name.equals("trigger_show_tomato")) {
                        tomatoEntity.setAlpha(1);
                        shooting = true;
                    }
                }

                private void onRoundEnd() {
                    stop();
                }
            };
        }

        private Action createYangYangLine() {
            return playEffectNamed("t_game304_9_yangyang");
        }

        private void resetShot() {
            // Clearing the update listeners first stops the flight integration before the tomato
            // and the round's slots are removed. finish waits until the world is idle.
            clearUpdateListeners();
            removeEntities(tomatoEntity, controlSlot);
            removeEntityList(boxSlots);
            removeEntityList(pointSlots);
            runWhenIdle(this::finishShot);
        }

        private boolean tomatoOverlaps(BoneSlotEntity entity) {
            return entity.containsVector(tomatoEntity.getPosition());
        }

        private void resetTomato() {
            // Runs when the landing tween ends: the tomato is hidden before the round is torn
            // down.
            tomatoEntity.setAlpha(0);
            resetShot();
        }

        private void onTomatoHit(BoneSlotEntity box) {
            createSoundNamed(effectPool.next());
            playEffectNamed("tt_tomato_$");

            tomatoEntity.disable();
            Vector2 v = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone(box.getBoneName() + "_pos"));
            // The tween takes distance / LAUNCH_SPEED seconds; for example, 90 units gives 0.05 s.
            tomatoEntity.tweenPosition(v, tomatoEntity.getPosition().dst(v) / LAUNCH_SPEED).
                    ease(aurelienribon.tweenengine.equations.Linear.INOUT).
                    setTask(this::resetTomato);
            scene2Entity.addAnimation(box.getBoneName() + "_shake");
            // The box tag carries its points and is cast to int for the total.
            score += (int) box.getTag();

            Vector2 effectPosition = tomatoEntity.getPosition();
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", effectPosition).setAnimationName("effect_less").
                    setScale(0.4F).build();
            EffectSpawner.spawn(getJadeWorld(), effectPosition, scoreboard.getPosition()).startIn(getJadeWorld());

            // This snapshot makes the delayed update show this hit's total, not whatever score
            // holds 0.7 s later.
            int curScore = score;
            delayRun(() -> updateScoreboard(curScore), 0.7F);
        }

        private void updateScoreboard(int score) {
            scoreboard.setScore(score);
        }

        private void finishShot() {
            this.finish();
        }

        private void fire() {
            // Clearing shooting while the tomato is enabled switches the update listener to free
            // flight, using the velocity stored by the last updateAim.
            shooting = false;
            tomatoEntity.enable();
            tomatoEntity.clearLinks();
            aimEntity.hide();
            scene2Entity.applyBoneOffset("shoot", controlSlot.getBone(), 0, controlSlot.getPosition());
            scene2Entity.setAnimation("shoot");
            Plugins.touchHandler.playFeedback();
            ReviewGame304World.this.disable();
        }

        private void moveAimLine(Vector2 from, Vector2 to) {
            world3.swipeTimed(from, to, 0.4F);
        }

        private Vector2 findBestAimPoint() {
            // Tries each integer angle from 110 to 170 with scoreAtAngle and keeps the first one
            // with a strictly higher score, so ties favour the smaller angle. Returns the knob
            // point on the arc at that angle.
            Vector2 lineVector = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(aimBone);
            final Vector2 tomatoVector = tomatoEntity.getPosition();
            int bestAngle = 0;
            int bestAngleScore = Integer.MIN_VALUE;

            for (int currentAngle = 110; currentAngle <= 170; currentAngle++) {
                int currentAngleScore = scoreAtAngle(tomatoVector, currentAngle);
                if (currentAngleScore > bestAngleScore) {
                    bestAngle = currentAngle;
                    bestAngleScore = currentAngleScore;
                }
            }

            return (bestAngle == 0)
                    ? lineVector.cpy().add(new Vector2(radius, 0).setAngle(140))
                    : lineVector.cpy().add(new Vector2(radius, 0).setAngle(bestAngle));
        }

        private int scoreAtAngle(Vector2 tomatoVector, int currentAngle) {
            // Simulates up to 180 steps of 0.016 s (2.88 s) with the preview's constants. Returns
            // the tag of the first box reached, 1 if that tag is null, or 0 if the path passes
            // world height plus 100 or the steps run out.
            Vector2 v = new Vector2(
                    (float)Math.cos(Math.toRadians(currentAngle - 180)) * LAUNCH_SPEED,
                    (float)Math.sin(Math.toRadians(currentAngle - 180)) * LAUNCH_SPEED
            );

            // simulate the flight and return the score of the first box hit
            Vector2 cv = tomatoVector.cpy();
            for (int i = 0; i < 180; i++) {
                cv.x += v.x * 0.016F;
                cv.y += v.y * 0.016F + 0.72F;
                v.y += 45.0F;
                for (BoneSlotEntity slot : boxSlots) {
                    if (slot.containsVector(cv)) {
                        Integer score = (Integer) slot.getTag();
                        return (score != null) ? score : 1;
                    }

                }
                if (cv.y > getWorldHeight() + 100) {
                    break;
                }
            }
            return 0;
        }

        @Override
        public void autoPlay() throws Exception {
            // This loop blocks with Thread.sleep, polling every 50 ms. Entity changes are
            // therefore handed to Plugins.threadExecutor instead of being made here.
            while(!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while(!isFinished()) {
                // The null checks cover the fields that buildActions assigns. Aiming happens only
                // while the tomato is still on its bone.
                if(world3.isEnabled() && shooting && tomatoEntity != null && controlSlot != null && boxSlots != null && aimBone != null) {
                    final Vector2 lineVector = controlSlot.getPosition().cpy();
                    final Vector2 endVector = findBestAimPoint();

                    if(endVector != null) {
                        Plugins.threadExecutor.post(() -> moveAimLine(lineVector, endVector));
                        // Waits 1.5 s divided by timeScale after posting the swipe; for example,
                        // timeScale 2 gives 750 ms.
                        Thread.sleep((int) ((1.5F / FrameTiming.timeScale) * 1000F));
                    }
                }
                Thread.sleep(50);
            }
        }

        private ShootRoundStage(int round) {
            this.round = round;
        }
    }

    private class FinalRankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // One rank step per point: 6 or more gives S, 4 gives B, 1 gives E, and 0 or less
            // gives F.
            Rank rank = score >= 6 ? Rank.S
                    : score >= 5 ? Rank.A
                    : score >= 4 ? Rank.B
                    : score >= 3 ? Rank.C
                    : score >= 2 ? Rank.D
                    : score >= 1 ? Rank.E : Rank.F;
            setTotalScore(score);
            setRank(rank);
        }

    }

}

/*
 * Runs one underwater level built on a single Spine scene. onPrepare attaches bubble, creature and
 * plant animations to bone slots of that scene. start hands startStages four stages in this order:
 * the opening cutscene, a progress-bar reveal, the turtle-steering stage and a title-hiding
 * cutscene. During steering, an update listener turns and moves the turtle bone slot each frame,
 * tests it against plants, fishes and enabled bubbles, scrolls the camera and scrubs the progress
 * animation. Touches set the heading, and a background loop posts automatic avoidance steps to a
 * worker. Hitting a plant or fish disables the world until the hit animation ends and reverses the
 * turtle, while a bubble gives a speed burst that decays back to cruising speed.
 */
package com.obmebex.ai.obteno.game.t.scene32;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class TScene32World extends BaseSceneWorld<TScene32Game, TScene32Asset> {

    /**
     * Hit-circle radius for the four turtle-skin bubbles; the five st bubbles use 35 and the four
     * bt bubbles use 45.
     */
    private static final float BUBBLE_RADIUS_TURTLE = 60f;

    // 速度回到 TURTLE_SPEED 的加速度
    private static final float MAX_TURN_SPEED = 1800.0f;
    /**
     * Cruising value that turnSpeed is pulled back to each frame; turnSpeed is used, scaled by
     * delta, as the forward speed along the turtle's heading.
     */
    private static final float TURTLE_SPEED = 180.0f;

    /**
     * The "scene" entity whose skeleton owns every bone slot used here (turtle, bubbles,
     * creatures, plants); its track events drive the creature sounds in onSpineEvent.
     */
    private SpineAnimationEntity3 sceneAnimation;
    /**
     * Kept at the camera's x and sought each frame to the turtle's share of the course once the
     * steering stage runs.
     */
    private SpineAnimationEntity3 progressAnimation;

    /**
     * Thirteen slots: four turtle, five st and four bt bubbles; only these are disabled on
     * collection, and updateTurtle skips disabled ones.
     */
    private List<BoneSlotEntity> bubbles;
    /**
     * Six slots: squid, three sunfish, mantaray and whaleshark; together with plants they are the
     * obstacles for hit tests and automatic steering.
     */
    private List<BoneSlotEntity> fishes;
    /**
     * Seven slots: three plant_1 and four plant_2 instances.
     */
    private List<BoneSlotEntity> plants;

    /**
     * Assigned at the end of onPrepare; onSpineEvent reads its x and updateTurtle moves it, so
     * both need onPrepare to have run first.
     */
    private OrthographicCamera camera;

    private SkeletonRendererDebug debugRenderer;

    public TScene32World(TScene32Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast requires the "scene" entity to be a SpineAnimationEntity3; any other type
        // throws ClassCastException here.
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");

        // All five background slots receive the same "bg" region.
        sceneAnimation.setRegion("bg_1", asset.getTextureRegion("bg"));
        sceneAnimation.setRegion("bg_2", asset.getTextureRegion("bg"));
        sceneAnimation.setRegion("bg_3", asset.getTextureRegion("bg"));
        sceneAnimation.setRegion("bg_4", asset.getTextureRegion("bg"));
        sceneAnimation.setRegion("bg_5", asset.getTextureRegion("bg"));

        // Index 1 is also the track that later plays turtle_hit; indices 11 to 14 carry the idle_1
        // to idle_4 keywords that onSpineEvent matches and createEndCutscene clears.
        sceneAnimation.setSlotKeyword(1, "turtle_idle");
        sceneAnimation.setSlotKeyword(11, "idle_1");
        sceneAnimation.setSlotKeyword(12, "idle_2");
        sceneAnimation.setSlotKeyword(13, "idle_3");
        sceneAnimation.setSlotKeyword(14, "idle_4");
        sceneAnimation.setListener((entity, animationName, eventName) -> onSpineEvent(entity, animationName, eventName));

        progressAnimation = (SpineAnimationEntity3) getEntity("progress");

        // One bounds rectangle is shared by every slot below, and it later becomes the turtle's
        // shape as well.
        Rectangle bounds = sceneAnimation.getShapeBounds();

        // 泡泡
        bubbles = new ArrayList<>();
        // For each bubble, the control bone's slot is the collidable entity and the bubble
        // animation hangs on the matching facade bone; the VALUE tag "turtle" makes
        // onBubbleCollected play the turtle_en effect instead of the t effect.
        for (int i = 1; i <= 4; i++) {
            SpineAnimationEntity3 turtleBubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
            turtleBubble.setSkinName("turtle");
            BoneSlotEntity boneSlot = sceneAnimation.getBoneSlot("bubble_turtle_" + i + "_control");
            boneSlot.attachChild(turtleBubble, "bubble_turtle_" + i + "_facade");
            boneSlot.setBounds(bounds);
            // The circle is centred on the slot position as read at prepare time.
            boneSlot.setAreaShape(new Circle(boneSlot.getPosition(), BUBBLE_RADIUS_TURTLE));
            boneSlot.put(ViewState.VALUE, "turtle");
            bubbles.add(boneSlot);
        }
        // st bubbles: a smaller radius of 35 and the tag "t".
        for (int i = 1; i <= 5; i++) {
            SpineAnimationEntity3 stBubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
            stBubble.setSkinName("st");
            BoneSlotEntity boneSlot = sceneAnimation.getBoneSlot("bubble_st_" + i + "_control");
            boneSlot.attachChild(stBubble, "bubble_st_" + i + "_facade");
            boneSlot.setBounds(bounds);
            boneSlot.setAreaShape(new Circle(boneSlot.getPosition(), 35));
            boneSlot.put(ViewState.VALUE, "t");
            bubbles.add(boneSlot);
        }
        // bt bubbles: radius 45 and the same "t" tag as the st bubbles.
        for (int i = 1; i <= 4; i++) {
            SpineAnimationEntity3 bbttBubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
            bbttBubble.setSkinName("bt");
            BoneSlotEntity boneSlot = sceneAnimation.getBoneSlot("bubble_bt_" + i + "_control");
            boneSlot.attachChild(bbttBubble, "bubble_bt_" + i + "_facade");
            boneSlot.setBounds(bounds);
            boneSlot.setAreaShape(new Circle(boneSlot.getPosition(), 45));
            boneSlot.put(ViewState.VALUE, "t");
            bubbles.add(boneSlot);
        }

        // 鱼
        fishes = new ArrayList<>();
        {
            SpineAnimationEntity3 squid = new SpineAnimationEntity3(asset.getSpine3("squid"));
            squid.setSlotKeyword(0, "idle");
            BoneSlotEntity boneSlot = sceneAnimation.getBoneSlot("squid_1_control");
            boneSlot.attachChild(squid, "squid_1_facade");
            boneSlot.setBounds(bounds);
            fishes.add(boneSlot);
        }
        for (int i = 1; i <= 3; i++) {
            SpineAnimationEntity3 sunfish = new SpineAnimationEntity3(asset.getSpine3("sunfish_" + i));
            sunfish.setSlotKeyword(0, "idle");
            // Only the sunfish get a width anchor of -1.0f; the other creatures keep the default.
            sunfish.setWidthAnchored(-1.0f);
            BoneSlotEntity boneSlot = sceneAnimation.getBoneSlot("sunfish_" + i + "_1_control");
            boneSlot.attachChild(sunfish, "sunfish_" + i + "_1_facade");
            boneSlot.setBounds(bounds);
            fishes.add(boneSlot);
        }
        {
            SpineAnimationEntity3 mantaray = new SpineAnimationEntity3(asset.getSpine3("mantaray"));
            mantaray.setSlotKeyword(0, "idle");
            BoneSlotEntity boneSlot = sceneAnimation.getBoneSlot("mantaray_1_control");
            boneSlot.attachChild(mantaray, "mantaray_1_facade");
            boneSlot.setBounds(bounds);
            fishes.add(boneSlot);
        }
        {
            SpineAnimationEntity3 whaleshark = new SpineAnimationEntity3(asset.getSpine3("whaleshark"));
            whaleshark.setSlotKeyword(0, "idle");
            BoneSlotEntity boneSlot = sceneAnimation.getBoneSlot("whaleshark_1_control");
            boneSlot.attachChild(whaleshark, "whaleshark_1_facade");
            boneSlot.setBounds(bounds);
            fishes.add(boneSlot);
        }

        // 植物
        plants = new ArrayList<>();
        // The plant_1 skeleton is instanced three times and plant_2 four times, each on its own
        // numbered slot.
        for (int i = 1; i <= 3; i++) {
            SpineAnimationEntity3 coral = new SpineAnimationEntity3(asset.getSpine3("plant_1"));
            coral.setSlotKeyword(0, "idle");
            BoneSlotEntity boneSlot = sceneAnimation.getBoneSlot("plant_1_" + i + "_control");
            boneSlot.attachChild(coral, "plant_1_" + i + "_facade");
            boneSlot.setBounds(bounds);
            plants.add(boneSlot);
        }
        for (int i = 1; i <= 4; i++) {
            SpineAnimationEntity3 urchin = new SpineAnimationEntity3(asset.getSpine3("plant_2"));
            urchin.setSlotKeyword(0, "idle");
            BoneSlotEntity boneSlot = sceneAnimation.getBoneSlot("plant_2_" + i + "_control");
            boneSlot.attachChild(urchin, "plant_2_" + i + "_facade");
            boneSlot.setBounds(bounds);
            plants.add(boneSlot);
        }

        camera = getCamera();
    }

    /**
     * A creature sound plays only when boneX already lies within half the world width of
     * camera.position.x, since the clamp leaves it unchanged only then. For example, with width 1200 and
     * centre 3000 the range is 2400 to 3600.
     */
    private void onSpineEvent(Entity entity, String trackKeyword, String event) {
        // Each branch pairs one idle track keyword with one event name and tests only the x of
        // that creature's control bone, read from sceneAnimation rather than from the entity
        // argument; y is never checked.
        if (trackKeyword.equals("idle_1") && event.equals("trigger_squid_sfx")) {
            float boneX = sceneAnimation.findBone("squid_1_control").getWorldX();
            if (boneX == MathUtils.clamp(boneX, camera.position.x - getWorldWidth() / 2f, camera.position.x + getWorldWidth() / 2f)) {
                createSoundNamed("fish_in");
            }
        }
        if (trackKeyword.equals("idle_2") && event.equals("trigger_mantaray_sfx")) {
            float boneX = sceneAnimation.findBone("mantaray_1_control").getWorldX();
            if (boneX == MathUtils.clamp(boneX, camera.position.x - getWorldWidth() / 2f, camera.position.x + getWorldWidth() / 2f)) {
                createSoundNamed("fish_in");
            }
        }
        if (trackKeyword.equals("idle_3") && event.equals("trigger_whaleshark_sfx")) {
            float boneX = sceneAnimation.findBone("whaleshark_1_control").getWorldX();
            if (boneX == MathUtils.clamp(boneX, camera.position.x - getWorldWidth() / 2f, camera.position.x + getWorldWidth() / 2f)) {
                // Only the whaleshark picks between two whale sounds at random; the other
                // creatures share fish_in.
                createSoundNamed(RandomUtil.pickFrom(new String[]{"whale_in_1", "whale_in_2"}));
            }
        }
        if (trackKeyword.equals("idle_4") && event.equals("trigger_sunfish_sfx")) {
            // Of the three sunfish, only the second one's bone decides whether this sound plays.
            float boneX = sceneAnimation.findBone("sunfish_2_1_control").getWorldX();
            if (boneX == MathUtils.clamp(boneX, camera.position.x - getWorldWidth() / 2f, camera.position.x + getWorldWidth() / 2f)) {
                createSoundNamed("fish_in");
            }
        }
    }

    @Override
    public void init() {
        super.init();
        // Only desktop builds get a Spine debug renderer with bounding boxes on the scene
        // animation; elsewhere debugRenderer stays null.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            debugRenderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            debugRenderer.setBoundingBoxes(true);
            sceneAnimation.setDebugRenderer(debugRenderer);
        }
    }

    @Override
    public void start() {
        super.start();
        // The scene is reset to cutscene_1 before the stages start, and cutscene_1 is also the
        // first stage; two ambient audio tracks start alongside it.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_3");
        createAudio("water_idle");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startCutscenes() {
        // Stages are listed in play order; ProgressShowAction ends itself with finish once its
        // reveal has played.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ProgressShowAction(),
                new TurtleController(),
                new HideTitleCutscene().withName("cutscene_2")
        );
    }

    private class ProgressShowAction extends JadeStage {
        @Override
        public void onStart() {
            // finish is called only from this completion task, so the stage stays open for the
            // whole progress_show reveal before the bar switches to its looping animation.
            progressAnimation.setAnimation("progress_show").setTask(() -> onProgressShown());
        }

        private void onProgressShown() {
            progressAnimation.loopAnimation("progress");
            finish();
        }
    }

    private class HideTitleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Binds hideTitle to this cutscene's trigger_hide_game_title event, so the title ends
            // when the animation reaches that event rather than when the stage starts.
            putRunnable("trigger_hide_game_title", true, () -> hideTitle());
        }

        private void hideTitle() {
            TScene32World.this.endTitle();
        }
    }

    /**
     * Stage that owns the turtle: defineActions wires the audio, hints, touch steering, per-frame
     * update and end action, and runInBackground adds automatic steering.
     */
    private class TurtleController extends EntityStage<BoneSlotEntity> {

        /**
         * The turtle_control slot of the scene; updateTurtle writes its rotation and position
         * every frame.
         */
        private BoneSlotEntity turtle;
        /**
         * The turtle's x when the stage is set up, read before any update moves it; it is the zero
         * point of the progress fraction.
         */
        private float startX;
        /**
         * Heading in degrees that the rotation eases toward; touch input keeps it within -45 to
         * 45.
         */
        private float targetAngle;

        /**
         * Forward speed; it starts equal to TURTLE_SPEED, jumps to 1080 after a bubble or to -1080
         * after a hit, and is pulled back by updateTurtle.
         */
        private float turnSpeed = 180.0f;
        /**
         * Set once, when the turtle first passes plant_1_1, so the mid-course voice lines and the
         * hint swap happen only once.
         */
        private boolean passedFirstPlant;

        @Override
        public void defineActions() {
            TScene32World.this.playMusicNamed("bgm_v1_374");

            TScene32World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.turtleObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            TScene32World.this.playEffectNamed("t_scene32_3_yangyang");
            // The opening hint action; updateTurtle swaps it for the second hint after the first
            // plant.
            setPreAction(() -> createAdviceAction());

            turtle = sceneAnimation.getBoneSlot("turtle_control");
            turtle.setShape(sceneAnimation.getShapeBounds());
            setEntity(turtle);
            startX = turtle.getX();

            targetAngle = 0;

            // Touches only steer: a press or drag at or to the right of the turtle updates the
            // target heading, while one to its left is ignored and the previous heading stays.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                // Vector2.angle gives 0 to 360 degrees counter-clockwise; below the turtle the
                // angle is clamped to 315..360 and shifted to -45..0, otherwise it is clamped to
                // 0..45. Example: 100 right and 100 down gives 315, returned as -45; 100 right and
                // 200 up gives about 63.4, returned as 45; a touch straight below gives 270,
                // returned as -45.
                private float angleTo(BoneSlotEntity entity, float x, float y) {
                    float angle = new Vector2(x - entity.getX(), y - entity.getY()).angle();
                    if (y < entity.getY()) {
                        return MathUtils.clamp(angle, 315.0f, 360.0f) - 360.0f;
                    } else {
                        return MathUtils.clamp(angle, 0.0f, 45.0f);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    if (x >= entity.getX()) {
                        setTargetAngle(angleTo(entity, x, y));
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    if (x >= entity.getX()) {
                        setTargetAngle(angleTo(entity, x, y));
                    }
                }
            });

            // The listener sits on the world; within this class, only createEndCutscene removes
            // it, through clearUpdateListeners.
            TScene32World.this.addUpdateListener((world, delta) -> updateTurtle(world, delta));

            // The correct action is built from the stage's entity, which is the turtle slot set
            // above.
            setCorrectAction(entity -> createEndCutscene(entity));
        }

        /**
         * Polls every 50 ms: it first waits for world3 to be enabled, then posts a steering
         * step to the worker on each tick until the stage is done.
         */
        public void runInBackground() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Steering work is posted to threadExecutor instead of running on this loop's
                    // thread; while world3 is disabled a tick only sleeps, and the loop ends once
                    // hasFinished reports true.
                    Plugins.threadExecutor.post(() -> steerAroundObstacles());
                }
                Thread.sleep(50);
            }
        }

        private void updateTurtle(GameWorld world, float delta) {
            // 调整角度
            float rotationSpeed = 60.0f;
            // Rotation moves toward targetAngle at 60 degrees per unit of delta and snaps to it
            // when within one step. Example: going from 0 to 45 with delta 0.1, it reaches 6, 12,
            // up to 42, then snaps to 45.
            if (Math.abs(turtle.getRotation() - targetAngle) > rotationSpeed * delta) {
                if (turtle.getRotation() > targetAngle) {
                    turtle.setRotation(turtle.getRotation() - rotationSpeed * delta);
                } else {
                    turtle.setRotation(turtle.getRotation() + rotationSpeed * delta);
                }
            } else {
                turtle.setRotation(targetAngle);
            }
            // turnSpeed approaches TURTLE_SPEED by MAX_TURN_SPEED * delta per frame. Example with
            // delta 0.1 (a step of 180): 1080 falls to 900, 720, 540, 360, then lands on 180;
            // -1080 rises 180 per frame and reaches 180 after seven frames.
            float speedChange = MAX_TURN_SPEED * delta;
            if (turnSpeed > TURTLE_SPEED + speedChange) {
                turnSpeed -= speedChange;
            } else if (turnSpeed < TURTLE_SPEED - speedChange) {
                turnSpeed += speedChange;
            } else {
                turnSpeed = TURTLE_SPEED;
            }

            // A negative turnSpeed moves the turtle backwards along its heading.
            float vx = turnSpeed * (float) Math.cos(Math.toRadians(turtle.getRotation()));
            float vy = turnSpeed * (float) Math.sin(Math.toRadians(turtle.getRotation()));
            turtle.setX(turtle.getX() + vx * delta);
            // y is kept between 100 and worldHeight - 100; x has no clamp here.
            turtle.setY(MathUtils.clamp(turtle.getY() + vy * delta, 100, TScene32World.this.getWorldHeight() - 100));

            // Each list reports at most its first intersecting slot per frame; plants and fishes
            // both call onTurtleHit, so touching one of each in the same frame runs it twice. The
            // isEnabled filter makes each bubble count only once.
            plants.stream().filter((plant) -> plant.intersectsEntity(turtle)).findFirst().ifPresent((plant) -> onPlantTouched(plant));
            fishes.stream().filter((fish) -> fish.intersectsEntity(turtle)).findFirst().ifPresent((fish) -> onFishTouched(fish));
            bubbles.stream().filter((bubble) -> bubble.isEnabled() && bubble.intersectsEntity(turtle)).findFirst().ifPresent((bubble) -> onBubbleCollected(bubble));

            // The camera leads the turtle by 335 and is clamped to [W/2, W/2 + 7200]. Example with
            // worldWidth 1200: the range is 600 to 7800, so a turtle at 1000 puts the camera at
            // 1335.
            camera.position.x = MathUtils.clamp(turtle.getX() + 335, TScene32World.this.getWorldWidth() / 2f, TScene32World.this.getWorldWidth() / 2f + 7200f);
            progressAnimation.setX(camera.position.x);
            // Progress is (x - startX) / (W/2 + 7250 - startX). Example with W 1200 and startX
            // 200: the divisor is 7650, so x 4025 gives 0.5 and the finishing x 7800 gives about
            // 0.993.
            progressAnimation.seek((turtle.getX() - startX) / (TScene32World.this.getWorldWidth() / 2f + 7250f - startX));
            progressAnimation.isAnimating();

            // The finishing x equals the camera's upper clamp, W/2 + 7200.
            if (turtle.getX() >= TScene32World.this.getWorldWidth() / 2f + 7200f) {
                placeEntity(turtle);
            }

            if (!passedFirstPlant && turtle.getX() >= sceneAnimation.findBone("plant_1_1_control").getWorldX()) {
                passedFirstPlant = true;
                TScene32World.this.playEffectNames("t_scene32_5_turtle", "t_scene32_6_yangyang");
                setPreAction(() -> createSecondHintAction());
            }
        }

        // 碰撞植物
        private void onPlantTouched(BoneSlotEntity plant) {
            onTurtleHit();
        }

        // 碰撞鱼
        private void onFishTouched(BoneSlotEntity fish) {
            onTurtleHit();
        }

        // 碰撞
        private void onTurtleHit() {
            // Stops every running Audio, disables the world and plays turtle_hit on track 1; that
            // animation's task re-enables the world, and spinReverse sets a backward speed.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            TScene32World.this.disable();
            sceneAnimation.setTrackAnimation(1, "turtle_hit").setTask(() -> resetScene());
            TScene32World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_oops_$", "wrong_aiya_$", "wrong_zaogao_$", "wrong_ah_$"}));
            TScene32World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"turtle_hit_1", "turtle_hit_2", "turtle_hit_3", "turtle_hit_4"}));
            spinReverse();
        }

        // 撞击动画结束后恢复
        private void resetScene() {
            TScene32World.this.enable();
        }

        // 吃泡泡
        private void onBubbleCollected(BoneSlotEntity bubble) {
            // Disabling the bubble first keeps the isEnabled filter in updateTurtle from
            // collecting it again while it shrinks to zero over 0.25.
            bubble.disable();
            bubble.tweenScale(0.0f, 0.25f);
            // The VALUE tag set in onPrepare picks the voice: "t" for st and bt bubbles, and the
            // turtle_en effect for anything else, which is the turtle bubbles.
            if (bubble.get(ViewState.VALUE).equals("t")) {
                TScene32World.this.playEffectNamed("t_$");
            } else {
                TScene32World.this.playEffectNamed("turtle_en_$");
            }
            TScene32World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"match_1", "match_2"}));
            TScene32World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_1", "right_answer_41", "right_answer_49", "effect_2", "effect_6", "star_2", "vfx_great", "vfx_perfect"}));
            spinFast();
        }

        // 转向
        private void setTargetAngle(float degrees) {
            targetAngle = degrees;
        }

        // 躲避
        private void steerAroundObstacles() {
            // Positions are sampled once, so every test below uses the same snapshot.
            float turtleX = turtle.getX();
            float turtleY = turtle.getY();

            List<BoneSlotEntity> ignores = new ArrayList<>(plants);
            ignores.addAll(fishes);
            // After removeIf, ignores holds only obstacles strictly ahead and less than 400 ahead.
            // Example with turtleX 1000: an obstacle at x 1200 stays, while x 1000 and x 1400 are
            // dropped.
            ignores.removeIf((obstacle) -> obstacle.getX() <= turtleX || obstacle.getX() - turtleX >= 400);

            // This local shadows the field, so the targetAngle that updateTurtle reads is not
            // changed here.
            float targetAngle = 0;
            // 前方有障碍
            if (ignores.stream().anyMatch((obstacle) -> Math.abs(obstacle.getY() - turtleY) < 250)) {
                // 向上躲 or 向下躲
                boolean canUp = turtleY < TScene32World.this.getWorldHeight() - 250
                        && ignores.stream().noneMatch((obstacle) -> Math.abs(obstacle.getY() - (turtleY + 250)) < 150);
                // An obstacle within 250 vertically triggers a dodge, and up is preferred. Each
                // direction needs 250 of room from the world edge and no kept obstacle within 150
                // of the point 250 above or below. Example: at turtleY 400 an obstacle at 300 is
                // blocking; the up check compares 300 with 650, a gap of 350, so up is free if
                // worldHeight exceeds 650.
                boolean canDown = turtleY > 250
                        && ignores.stream().noneMatch((obstacle) -> Math.abs(obstacle.getY() - (turtleY - 250)) < 150);
                if (canUp) {
                    targetAngle = 45;
                } else if (canDown) {
                    targetAngle = -45;
                } else {
                    targetAngle = 0;
                }
            }

            // The drag point lies 100 ahead and, because tan(±45°) is 1, 100 above, 100 below or
            // level.
            float dstX = turtleX + 100;
            float dstY = turtleY + 100 * (float) Math.tan(Math.toRadians(targetAngle));
            world3.dragTo(new Vector2(dstX, dstY));
        }

        // 加速
        private void spinFast() {
            // Six times TURTLE_SPEED; updateTurtle brings it back to 180 in 900 / 1800 = 0.5 delta
            // units.
            turnSpeed = 1080;
        }

        // 后退
        private void spinReverse() {
            // Backward at 1080; updateTurtle brings it back to 180 in 1260 / 1800 = 0.7 delta
            // units.
            turnSpeed = -1080;
        }

        private Action createAdviceAction() {
            return TScene32World.this.playEffectNamed("t_scene32_4_yangyang");
        }

        /**
         * The second hint, installed as the pre-action once the first plant is passed.
         */
        private Action createSecondHintAction() {
            return TScene32World.this.playEffectNamed("t_scene32_7_yangyang");
        }

        // 结束动画
        private Action createEndCutscene(BoneSlotEntity turtle) {
            // The parameter shadows the field, so the body names TurtleController.this.turtle
            // explicitly.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clearing the update listeners stops updateTurtle, and nulling keywords 11 to
                    // 14 unsets the idle keywords that onSpineEvent compares against.
                    TScene32World.this.clearUpdateListeners();
                    sceneAnimation.setSlotKeyword(11, null);
                    sceneAnimation.setSlotKeyword(12, null);
                    sceneAnimation.setSlotKeyword(13, null);
                    sceneAnimation.setSlotKeyword(14, null);
                    // cutscene_2 gets the turtle bone and the turtle's current position, with an
                    // offset argument of 0.
                    sceneAnimation.applyBoneOffset("cutscene_2", TurtleController.this.turtle.getBone(), 0, TurtleController.this.turtle.getPosition());
                    TScene32World.this.createSoundNamed("success");
                    TScene32World.this.fadeOut(3.0f);
                }
            };
        }
    }
}

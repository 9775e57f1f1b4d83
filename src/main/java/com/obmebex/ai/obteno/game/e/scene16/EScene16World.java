/*
 * Runs a paddle-and-ball game: the player drags a stick sideways, a ball bounces inside a walled
 * area, knocks out word cubes and ends play when it reaches the finish entity. onPrepare reads
 * wall positions from scene bones, installs area providers for the stick and ball, and builds the
 * cube grid, storing four edge anchors on each cube. The first drag in StickStage launches the
 * ball, and update then steps it in sub-steps, reflecting it off walls, the stick and cubes. A
 * fall past the bottom wall runs dropBall and then resetBall, and the shared finished flag lets
 * StickStage's trigger start the ending. Y grows downward here, so moving up means a negative y
 * velocity.
 */
package com.obmebex.ai.obteno.game.e.scene16;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

public class EScene16World extends BaseSceneWorld<EScene16Game, EScene16Asset> {

    /**
     * Distance the ball moves per update call; every launch and every stick bounce sets a velocity
     * of exactly this length.
     */
    private static final float BALL_SPEED = 8;

    /**
     * Launch angles in degrees, where 90 is straight up because the sine is negated; 45 aims
     * up-right and 135 aims up-left.
     */
    private static final int MIN_LAUNCH_ANGLE = 45;

    private static final int MAX_LAUNCH_ANGLE = 135;

    /**
     * Caps the stick hit offset so the bounce angle stays between 13.5 and 166.5 degrees and the
     * ball never leaves the stick flat.
     */
    private static final float MAX_BOUNCE_RATIO = 0.85f;

    /**
     * Keys under which each cube stores the midpoints of its four edges, which
     * reflectFromNearestAnchor uses to choose the reflection axis.
     */
    private static final String LEFT_CENTER_KEY = "LEFT_CENTER";

    private static final String RIGHT_CENTER_KEY = "RIGHT_CENTER";

    private static final String TOP_CENTER_KEY = "TOP_CENTER";

    private static final String BOTTOM_CENTER_KEY = "BOTTOM_CENTER";

    /**
     * Indexed by cube icon number minus one, so icon "1" gives "elephant" and icon "8" gives "se";
     * "be" and "se" share one effect in hitCube.
     */
    private static final String[] WORDS = {"elephant", "eggplant", "egg", "elf", "energy", "elevator", "be", "se"};

    private SpineAnimationEntity3 sceneBg;

    private SpineAnimationEntity3 scene;

    private SpineAnimationEntity3 catEntity;

    /**
     * Wall coordinates read from scene bones in onPrepare; update compares the ball circle against
     * them.
     */
    private float leftBoundary;

    private float rightBoundary;

    private float topBoundary;

    private float bottomBoundary;

    /**
     * Spans the four walls; the ball counts as in open play only while its whole circle lies
     * inside.
     */
    private Rectangle boundsRect;

    private SpriteEntity stick;

    private SpriteEntity ball;

    private SpineAnimationEntity3 finish;

    /**
     * Cubes still in play; hitCube removes each cube as it is hit, so no cube is hit twice.
     */
    private List<SpineAnimationEntity3> cubes;

    /**
     * Null while the ball is not in free flight: before the first drag, during a drop and reset,
     * and after onStickCatch.
     */
    private Vector2 ballVelocity;

    /**
     * Set by update when the ball reaches the finish and read by the stage trigger in StickStage.
     */
    private boolean finished;

    public EScene16World(EScene16Asset asset) {
        super(asset);
    }

    /**
     * Picks the cube edge midpoint nearest the ball center and reflects off that edge, so a hit
     * near a side flips horizontal motion and a hit near the top or bottom flips vertical motion.
     */
    private void reflectFromNearestAnchor(SpineAnimationEntity3 cube) {
        Vector2 center = ball.getCenter();
        Vector2 leftCenter = (Vector2) cube.get(LEFT_CENTER_KEY);
        Vector2 rightCenter = (Vector2) cube.get(RIGHT_CENTER_KEY);
        Vector2 topCenter = (Vector2) cube.get(TOP_CENTER_KEY);
        Vector2 bottomCenter = (Vector2) cube.get(BOTTOM_CENTER_KEY);

        // Holds the four anchors in the order left, right, top, bottom; with four elements the
        // minimum below is present.
        List<Vector2> centers = new ArrayList<Vector2>() {
            {
                add(leftCenter);
                add(rightCenter);
                add(topCenter);
                add(bottomCenter);
            }
        };

        Optional<Vector2> min =
                centers.stream().min(Comparator.comparing(other -> distanceBetween(center, other)));
        min.ifPresent(vector2 -> reflectBall(leftCenter, rightCenter, vector2));
    }

    private void flipVelocityX() {
        ballVelocity.x = -ballVelocity.x;
    }

    /**
     * Sets a fresh velocity from where the ball meets the stick instead of mirroring the old one.
     * Example: a ball centered a full half width right of the stick center gives ratio 1, clamped
     * to 0.85, angle 90 - 76.5 = 13.5 degrees and velocity about (7.78, -1.87); a center hit gives
     * angle 90 and velocity (0, -8).
     */
    private void bounceOffStick() {
        float ratio = (ball.getCenterX() - stick.getCenterX()) / (stick.getWidth() / 2f);
        if (ratio < -MAX_BOUNCE_RATIO) {
            ratio = -MAX_BOUNCE_RATIO;
        } else if (ratio > MAX_BOUNCE_RATIO) {
            ratio = MAX_BOUNCE_RATIO;
        }
        float angle = 90 - ratio * 90;

        ballVelocity.set((float) Math.cos(Math.toRadians(angle)) * BALL_SPEED,
                -(float) Math.sin(Math.toRadians(angle)) * BALL_SPEED);
        // the flag keeps the ball from bouncing again while it still touches the stick
        ball.put(ViewState.FLAG, true);

        createSoundNamed("collision");
    }

    private void flipVelocityY() {
        ballVelocity.y = -ballVelocity.y;
    }

    /**
     * Moves the one shared rectangle to follow the stick, keeping the 6-unit top offset set in
     * onPrepare, so no rectangle is allocated per query.
     */
    private Shape2D stickArea(Rectangle rect) {
        return rect.setPosition(stick.getX(), stick.getY() + 6);
    }

    /**
     * Recenters the shared circle on the ball so every area query reflects its current position.
     */
    private Shape2D ballArea(Circle circle) {
        circle.setPosition(ball.getCenter());
        return circle;
    }

    private static Float distanceBetween(Vector2 v1, Vector2 v2) {
        return v2.dst(v1);
    }

    /**
     * Reference comparison works because vector2 is one of the same objects read from the cube,
     * not a copy.
     */
    private void reflectBall(Vector2 leftCenter, Vector2 rightCenter, Vector2 vector2) {
        if (vector2 == leftCenter || vector2 == rightCenter) {
            flipVelocityX();
        } else {
            flipVelocityY();
        }
    }

    private void enableStick() {
        stick.enable();
    }

    /**
     * Places the ball 59.5 units above the stick center, grows it from scale 0 over 0.25 seconds
     * and only then re-enables the stick, so the next drag can relaunch it.
     */
    private void resetBall() {
        ball.setCenterX(stick.getCenterX());
        ball.setCenterY(stick.getCenterY() - 59.5f);
        ball.tweenScaleFrom(0, 0.25f).setTask(this::enableStick);
    }

    private boolean intersectsBall(SpineAnimationEntity3 cube) {
        return cube.intersectsEntity(ball);
    }

    private void removeEffect(SpineAnimationEntity3 entity) {
        removeEntity(entity);
    }

    /**
     * Plays the burst effect, bounces the ball, then drops the cube from both the list and the
     * world before playing the word feedback.
     */
    private void hitCube(SpineAnimationEntity3 cube) {
        SpineEffectFactory.playSpineEffect(this, "boom", cube.getPosition());
        reflectFromNearestAnchor(cube);
        cubes.remove(cube);
        removeEntity(cube);

        String value = (String) cube.get(ViewState.VALUE);
        // Words "be" and "se" share the "e_$" effect and show no bubble; any other word plays its
        // own effect, for example "egg" plays "egg_en_$".
        if (value.equals("be") || value.equals("se")) {
            playEffectNamed("e_$");
        } else {
            playEffectNamed(value + "_en_$");
            SpineAnimationEntity3 effect = new SpineAnimationEntity3(asset.getSpine3("bubble_response"));
            {
                effect.setPosition(cube.getX(), cube.getY());
                effect.setZOrder(10);
                effect.setScale(0.75f);
                addEntity(effect);
                // The bubble plays the animation named after the word and removes itself once that
                // animation ends.
                effect.setAnimation(value).setTask(() -> {
                    removeEffect(effect);
                });
            }
        }
    }

    /**
     * Ends free motion. With ballVelocity null, update stops stepping, and the next drag launches
     * a new ball.
     */
    private void dropBall() {
        Plugins.touchHandler.playFeedback();
        stick.disable();
        Vector2 velocity = ballVelocity.cpy();
        ballVelocity = null;
        float border = getWorldHeight() + 40;
        float dy = border - ball.getCenterY();
        // Keeps the current direction up to that line. Example: velocity (3, 4) with the ball 80
        // units above the line gives dx = 80 / 4 * 3 = 60.
        float dx = dy / velocity.y * velocity.x;
        float x = ball.getCenterX() + dx;

        // BALL_SPEED / delta turns units per frame into units per second; in the example a path of
        // length 100 at delta 1/60 takes 100 / 480, about 0.21 seconds.
        ball.tweenPosition(x, border,
                new Vector2(dx, dy).len() / (BALL_SPEED / getDelta())).ease(Linear.INOUT)
                .setTask(this::resetBall);
        // Clears the stick flag so the relaunched ball can bounce off the stick at once.
        ball.put(ViewState.FLAG, false);
    }

    /**
     * Runs cutscene_1, then the interactive StickStage, then cutscene_2.
     */
    private void startCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new StickStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    /**
     * Sets up the state the other methods read: walls, the stick and ball area shapes, the ball's
     * Boolean flag and the cube list with each cube's word and anchors.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");

        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");

        scene = (SpineAnimationEntity3) getEntity("scene");

        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");

        catEntity = (SpineAnimationEntity3) getEntity("elf");

        catEntity.setSlotKeyword(0, "idle");

        // Wall bones give the play area; since y grows downward, bottom minus top is a positive
        // height.
        leftBoundary = scene.findBone("left_boundary").getWorldX();
        rightBoundary = scene.findBone("right_boundary").getWorldX();
        topBoundary = scene.findBone("top_boundary").getWorldY();
        bottomBoundary = scene.findBone("bottom_boundary").getWorldY();
        boundsRect = new Rectangle(leftBoundary, topBoundary, rightBoundary - leftBoundary,
                bottomBoundary - topBoundary);

        stick = (SpriteEntity) getEntity("stick");

        stick.setZOrder(1);

        // The collision rectangle leaves out the top 6 units of the stick; stickArea keeps that
        // offset as the stick moves.
        Rectangle stickBounds =
                new Rectangle(stick.getX(), stick.getY() + 6, stick.getWidth(), stick.getHeight() - 6);

        stick.setAreaProvider(() -> stickArea(stickBounds));

        ball = (SpriteEntity) getEntity("ball");

        ball.setZOrder(1);

        // Radius 31. update casts the ball area to Circle, so this provider must keep returning a
        // Circle.
        Circle ballCircle = new Circle(ball.getCenter(), 31);

        ball.setAreaProvider(() -> ballArea(ballCircle));

        // FLAG must be a Boolean before update unboxes it.
        ball.put(ViewState.FLAG, false);

        finish = (SpineAnimationEntity3) getEntity("finish");

        ShuffleBag<String> iconBag = new ShuffleBag<>(new String[]{"1", "2", "3", "4", "5", "6", "7", "8"});
        cubes = new ArrayList<>();

        ShuffleBag<String> colorBag = new ShuffleBag<>(new String[]{"1", "2", "3", "4", "5"});

        // Builds ten rows; each row draws one icon and one color and uses them for every cube in
        // it. The inner loop adds cubes while the scene has a track named pos_i_j, such as pos_3_1
        // and pos_3_2, and stops at the first missing one.
        for (int i = 1; i <= 10; i++) {
            String icon = iconBag.next();
            String color = colorBag.next();

            for (int j = 1; scene.findTrack("pos_" + i + "_" + j) != null; j++) {
                SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("cube"));
                {
                    entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_" + i + "_" + j)));
                    entity.setAttachment("cube", "cube_" + color);
                    entity.setAttachment("item", "item_" + icon);
                    addEntity(entity);

                    // Icon "2" maps to WORDS[1], which is "eggplant".
                    String word = WORDS[Integer.parseInt(icon) - 1];
                    entity.put(ViewState.VALUE, word);

                    Bone leftBone = entity.findBone("left");
                    Bone rightBone = entity.findBone("right");

                    // The cube area runs from its left bone to its right bone; the anchors below
                    // are the midpoints of that rectangle's edges, with top at y and bottom at y
                    // plus height.
                    float x = leftBone.getWorldX();
                    float y = leftBone.getWorldY();
                    float width = rightBone.getWorldX() - leftBone.getWorldX();
                    float height = rightBone.getWorldY() - leftBone.getWorldY();

                    entity.setAreaShape(new Rectangle(x, y, width, height));

                    entity.put(LEFT_CENTER_KEY, new Vector2(x, y + height / 2));
                    entity.put(RIGHT_CENTER_KEY, new Vector2(x + width, y + height / 2));
                    entity.put(TOP_CENTER_KEY, new Vector2(x + width / 2, y));
                    entity.put(BOTTOM_CENTER_KEY, new Vector2(x + width / 2, y + height));
                }

                cubes.add(entity);
            }
        }
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Plays the opening cutscene and starts the looping forest ambience.
     */
    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_forest_1").loop();
    }

    /**
     * Advances the ball only while ballVelocity is set. Each of the 8 sub-steps moves an eighth of
     * the velocity and then checks, in order, walls, stick, finish and cubes.
     */
    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        if (ballVelocity != null) {
            // move in 8 sub-steps so a fast ball does not skip over collisions
            for (int i = 0; i < 8; i++) {
                ball.setCenterX(ball.getCenterX() + ballVelocity.x / 8);
                ball.setCenterY(ball.getCenterY() + ballVelocity.y / 8);
                Circle area = (Circle) ball.getArea();
                float centerX = ball.getCenterX();
                float centerY = ball.getCenterY();

                // True only when the whole circle lies inside boundsRect, so touching any wall
                // goes to the branches below.
                if (!boundsRect.contains(area)) {
                    // The whole ball is below the bottom wall; returning skips the remaining
                    // sub-steps, since dropBall has cleared ballVelocity.
                    if (centerY - area.radius > bottomBoundary) {
                        dropBall();
                        return;
                    } else if (centerY - area.radius < topBoundary) {
                        createSoundNamed("collision_1");
                        flipVelocityY();
                    } else if (centerX - area.radius < leftBoundary || centerX + area.radius > rightBoundary) {
                        createSoundNamed("collision_1");
                        flipVelocityX();
                    }
                } else if (stick.intersects(area) && !(Boolean) ball.get(ViewState.FLAG)) {
                    bounceOffStick();
                } else {
                    if (!stick.intersects(area)) {
                        ball.put(ViewState.FLAG, false);
                    }

                    // The finish is tested before cubes; returning ends this frame's sub-steps,
                    // and the stage trigger reads finished to start the ending.
                    if (finish.intersectsEntity(ball)) {
                        createSoundNamed("finish");
                        createSoundNamed("finish_1");
                        finished = true;
                        return;
                    }

                    // At most one cube is hit per sub-step, the first overlapping cube in list
                    // order.
                    cubes.stream().filter(this::intersectsBall).findFirst().ifPresent(this::hitCube);
                }
            }
        }
    }

    /**
     * Starts the cutscene and stage sequence once the game is marked as started.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();

        startCutscenes();
    }

    /**
     * Interactive stage in which the player drags the stick; its trigger on finished runs
     * onStickCatch.
     */
    private class StickStage extends EntityStage<SpriteEntity> {

        /**
         * Used by autoPlay to swipe the stick toward the ball over 0.2 seconds.
         */
        private void followBall() {
            world3.swipeTimed(stick.getCenter(), ball.getCenter(), 0.2f);
        }

        /**
         * Hint drag of 100 units toward open space: left when the stick's right edge is at or past
         * the right wall, otherwise right.
         */
        private void nudgeEntity(SpriteEntity entity) {
            if (entity.getAlignedX(Entity.RIGHT) >= rightBoundary) {
                hintEntity.playDrag(entity.getCenter(), entity.getCenter().add(-100, 0));
            } else {
                hintEntity.playDrag(entity.getCenter(), entity.getCenter().add(100, 0));
            }
        }

        /**
         * Hints wait 2 seconds before nudging the stick.
         */
        private Action delayedNudge(SpriteEntity entity) {
            return EScene16World.this.delayRun(() -> this.nudgeEntity(entity), 2);
        }

        private Action yangYangHint() {
            return EScene16World.this.playEffectNamed("e_scene16_3_yangyang");
        }

        /**
         * Starts the background music as the stage's start action.
         */
        private Action playMusicAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    EScene16World.this.playMusicNamed("bgm_v1_45");
                }
            };
        }

        private boolean isGameFinished() {
            return finished;
        }

        private void hideBall() {
            ball.hide();
        }

        private static void tiltEntity(SpineAnimationEntity3 cube) {
            cube.tweenScale(0, 0.4f);
            cube.tweenRotation(-90, 0.4f);
        }

        /**
         * Grows a cube to 1.05 over 0.2 seconds, then tiltEntity shrinks it to 0 while rotating it
         * -90 degrees over 0.4 seconds.
         */
        private static void fadeInAndTilt(SpineAnimationEntity3 cube) {
            cube.tweenScale(1.05f, 0.2f).setTask(() -> tiltEntity(cube));
        }

        /**
         * Clearing ballVelocity freezes the ball in update before it is hidden.
         */
        private void onStickCatch() {
            ballVelocity = null;
            // Hides the ball on the application thread through Gdx.app.postRunnable, on a later
            // frame.
            Gdx.app.postRunnable(this::hideBall);
            // Moves the finish_ball bone of cutscene_2 to the ball's last center, so the cutscene
            // starts where the ball stopped.
            scene.applyBoneOffsetByName("cutscene_2", "finish_ball", 0, ball.getCenter());
            cubes.stream().forEach(StickStage::fadeInAndTilt);
            placeEntity(stick);
        }

        /**
         * On completion fades out over 3 seconds and then ends the title.
         */
        private Action endTitleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    EScene16World.this.fadeOut(3);
                    EScene16World.this.endTitle();
                }
            };
        }

        /**
         * Wires the stage: intro title and elf talk line, the hint voice as pre-action, the drag
         * handler, music on start, the finished trigger and the closing fade.
         */
        @Override
        public void defineActions() {
            EScene16World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.listenWordsTitle);
            EScene16World.this.playTalkAudio(catEntity, "e_scene16_2_elf");
            setHintFactory(this::delayedNudge);
            setPreAction(this::yangYangHint);
            setEntity(stick);
            setExtraHandler(new SlideDragHandler<SpriteEntity>() {
                // The first movement while the ball is at rest launches it upward at a random
                // angle within the launch limits; later movements only move the stick.
                @Override
                public void onDragMove(SpriteEntity entity, float ox, float oy, float mx, float my, float ex,
                        float ey) {
                    super.onDragMove(entity, ox, oy, mx, my, ex, 0);

                    if (ballVelocity == null) {
                        createSoundNamed("collision");
                        float angle = RandomUtil.nextIntRange(MIN_LAUNCH_ANGLE, MAX_LAUNCH_ANGLE);
                        ballVelocity =
                                new Vector2((float) Math.cos(Math.toRadians(angle)) * BALL_SPEED,
                                        -(float) Math.sin(Math.toRadians(angle)) * BALL_SPEED);
                    }

                    // Clamps after the move so neither stick edge crosses a wall.
                    if (entity.getAlignedX(Entity.LEFT) < leftBoundary) {
                        entity.setXAligned(leftBoundary, Entity.LEFT);
                    }
                    if (entity.getAlignedX(Entity.RIGHT) > rightBoundary) {
                        entity.setXAligned(rightBoundary, Entity.RIGHT);
                    }
                }
            });
            setStartAction(this::playMusicAction);
            // When isGameFinished turns true, onStickCatch freezes the ball and sends the
            // remaining cubes away.
            EScene16World.this.createTrigger(this::isGameFinished, this::onStickCatch);
            setCompleteAction(this::endTitleAction);
        }

        /**
         * Polls every 50 ms until world3 is enabled, then, while the stage is unfinished and
         * world3 stays enabled, posts followBall to the thread executor about every 250 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::followBall);
                    Thread.sleep(200);
                }
                Thread.sleep(50);
            }
        }
    }
}

/*
 * Runs a tap-timing game in which a rocket circles a spinning planet and, on each tap, flies
 * straight along its heading toward the next planet. The stages run in order: a cutscene that
 * builds the rocket and the first planet, a ready-go intro, ShootStage, a game-out stage, and
 * ScoreRankStage, which turns hitCount into a rank. Each frame, update turns every planet and
 * keeps the rocket on orbitVector around target. In ShootStage, launchRocket casts a ray with
 * CircleIntersections against nextTarget. onShotResult then either freezes the world after a miss,
 * or lands the rocket, spawns a new planet and scrolls the chain. The fields prevTarget, target
 * and nextTarget, shared by update and ShootStage, hold the planets left behind, orbited and aimed
 * at.
 */
package com.obmebex.ai.obteno.game.review.game277;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame277World extends BaseReviewWorld<ReviewGame277Game, ReviewGame277Asset> {

    /**
     * Bounds for the random scale each new planet gets in createPlanet.
     */
    private static final float PLANET_MIN_SCALE = 0.8f;
    private static final float PLANET_MAX_SCALE = 1.0f;
    /**
     * Serves as the orbit length before the first landing. It is also the multiplier that turns a
     * planet's getRadius() into both its hit circle and the rocket's orbit radius.
     */
    private static final float ORBIT_RADIUS_FACTOR = 120;
    private static final float ROCKET_SCALE = 0.9f;
    /**
     * Flight speed in world units per second: a launch lasts distance / 700, so a 1400-unit flight
     * takes 2 seconds.
     */
    private static final float ROCKET_SPEED = 700;

    private SpineAnimationEntity3 scene;
    private Scoreboard scoreboard;
    private SpineAnimationEntity3 rocket;
    private List<SpineAnimationEntity3> planets;

    /**
     * Planet the rocket left at the previous landing; at the next landing it slides off with the
     * others and is removed.
     */
    private SpineAnimationEntity3 prevTarget;
    /**
     * Planet the rocket currently orbits, null until the first landing; update reads its spin and
     * centre every frame.
     */
    private SpineAnimationEntity3 target;
    /**
     * Planet the next shot aims at; launchRocket builds its hit circle from it.
     */
    private SpineAnimationEntity3 nextTarget;
    /**
     * Offset from target's centre to the rocket. Its angle is also the rocket's heading, so a shot
     * always leaves radially outward from the orbited planet.
     */
    private Vector2 orbitVector;
    /**
     * Hands out artwork ids 1 to 4 for each planet's "planet_" attachment.
     */
    private ShuffleBag<Integer> planetIds;

    /**
     * Counts only landings whose launch passed touch false (player or autoplay taps); drives
     * speedScale, the scoreboard and the rank.
     */
    private int hitCount;
    /**
     * Multiplies every spin rate; raised in steps as hitCount grows and capped at 2.
     */
    private float speedScale;
    /**
     * True only while the rocket sits in orbit; false during a flight, so that update leaves the
     * rocket to the tweens.
     */
    private boolean canShoot;
    /**
     * Set after a miss so that update stops moving planets and rocket.
     */
    private boolean paused;

    public ReviewGame277World(ReviewGame277Asset asset) {
        super(asset);
    }

    /**
     * Needs planetIds from onPrepare. The planet is added to the world but not to planets; each
     * caller adds it there so that update spins it.
     */
    private SpineAnimationEntity3 createPlanet(float x, float y) {

        SpineAnimationEntity3 planet = new SpineAnimationEntity3(asset.getSpine3("planet"));
        planet.setScale(RandomUtil.nextFloatRange(PLANET_MIN_SCALE, PLANET_MAX_SCALE));
        planet.setPosition(x, y);
        planet.setAttachment("control", "planet_" + planetIds.next());

        // Spin rate for this planet, 45 to 90 in magnitude with a random sign. update reads it
        // back every frame and multiplies it by speedScale.
        planet.put(ViewState.VALUE, RandomUtil.nextFloatRange(45f, 90f) * RandomUtil.pickFrom(1, -1));

        addEntity(planet);
        return planet;
    }

    /**
     * Order matters: ScoreRankStage reads hitCount only after ShootStage has finished.
     */
    private void initStages() {

        // initialize steps
       startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new ShootStage(),
                new GameOutStage()
                        .withSound("r_game277_5_yangyang"),
                new ScoreRankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Kept hidden here; setupRocket shows it together with the scoreboard once the cutscene is
        // done.
        this.scene = (SpineAnimationEntity3) this.getEntity("scene");
        this.scene.setRegion("bg", asset.getTextureRegion("bg"));
        this.scene.setSlotKeyword(1, "idle_1");
        this.scene.hide();

        this.scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        this.scoreboard.setX(this.getWorldWidth() / 2f + 485);
        this.scoreboard.setAlignedY(20, Entity.TOP);
        this.scoreboard.setZOrder(1);
        this.scoreboard.hide();
        this.addEntity(this.scoreboard);

        // This local shadows the scene field; the cutscene backdrop gets the same bg texture and
        // is removed in setupRocket.
        SpineAnimationEntity3 scene = (SpineAnimationEntity3) this.getEntity("cutscene_scene");
        scene.setRegion("bg_1", asset.getTextureRegion("bg"));
        scene.setRegion("bg_2", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(1, "idle_1");

        this.planets = new ArrayList<>();
        // Starts straight up at length 120. Before update first orbits with it, launchRocket
        // resets its angle and onShotResult its length.
        this.orbitVector = new Vector2(0, ORBIT_RADIUS_FACTOR);
        this.planetIds = new ShuffleBag<>(1, 2, 3, 4);

        this.hitCount = 0;
        this.speedScale = 1;
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // super.update still runs first; only the planet spin and rocket orbit stop.
        if (this.paused) {
            return;
        }

        // spin planets
        for (SpineAnimationEntity3 planet : this.planets) {
            // Example: a spin of 60 at speedScale 1.2 with delta 0.016 turns the planet about 1.15
            // degrees this frame.
            float velocity = (Float) planet.get(ViewState.VALUE) * speedScale;
            planet.setRotation((planet.getRotation() + velocity * delta) % 360);
        }

        // spin rocket
        if (this.canShoot && this.target != null) {
            float velocity = (Float) target.get(ViewState.VALUE) * speedScale;
            // Despite the name, originX is an angle in degrees.
            float originX = this.orbitVector.angle() + velocity * delta;

            this.orbitVector.setAngle(originX % 360);
            this.rocket.setPosition(this.orbitVector.x + this.target.getX(), this.orbitVector.y + this.target.getY());
            this.rocket.setRotation(this.orbitVector.angle());
        }

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        this.stopAnimations("cutscene_1");

        this.createAudio("rotate");

        this.initStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class CutsceneStage extends MarkedStep {
        /**
         * Starts the rocket at top centre, turned -90 so it points down at the first planet placed
         * straight below it, 100 under screen centre.
         */
        private void setupRocket() {
            removeEntities(getEntity("cutscene_scene"), getEntity("cutscene_hint"));
            scene.show();
            scoreboard.show();

            rocket = new SpineAnimationEntity3(asset.getSpine3("rocket"));
            rocket.setScale(ROCKET_SCALE);
            rocket.setRotation(-90);
            rocket.setAligned(getWorldWidth() / 2f, getWorldHeight(), Entity.CENTER, Entity.TOP);
            rocket.setZOrder(1);
            addEntity(rocket);

            SpineAnimationEntity3 planet = createPlanet(getWorldWidth() / 2f, getWorldHeight() / 2f - 100);
            planets.add(planet);
        }

        @Override
        protected void buildSteps() {
            // Registers setupRocket under the "trigger_init" key of this marked step.
            putRunnable("trigger_init", true, () -> {
                setupRocket();
            });
        }
    }

    private class ShootStage extends AutoPlayStage {
        /**
         * Casts a 1500-unit segment from origin at angle originX and returns null when it misses
         * planet. With two crossings, the sort by y followed by the distance comparison returns
         * whichever is nearer to origin.
         */
        private Vector2 findTarget(Vector2 origin, float originX, Circle planet) {
            List<Vector2> hits = CircleIntersections.intersectCircleSegment(planet, origin,
                    origin.cpy().add(new Vector2(0, 1500).setAngle(originX)));

            hits = hits.stream().sorted((v1, v2) -> Float.compare(v1.y, v2.y)).collect(Collectors.toList());
            if (!hits.isEmpty()) {
                Vector2 target = null;

                if (hits.size() == 1) {
                    target = hits.get(0);
                } else if (hits.get(0).dst(origin) < hits.get(1).dst(origin)) {
                    target = hits.get(0);
                } else {
                    target = hits.get(1);
                }

                return target;
            }

            return null;
        }

        private void onSceneIdle() {
            world3.tapEntity(scene);
        }

        private void launchRocket(boolean touch, Runnable callback) {
            // Stops every playing Audio, then disables the world so further presses wait until
            // onShotResult re-enables it after the scroll.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            canShoot = false;

            if (touch) {
                createSoundNamed("rocket_in");
            } else {
                createSoundNamed("shoot");
            }

            // The shot direction is the rocket's rotation, which update keeps equal to
            // orbitVector's angle.
            float originX = rocket.getRotation();
            Circle planet = new Circle(nextTarget.getPosition(), nextTarget.getRadius() * ORBIT_RADIUS_FACTOR);

            Vector2 target = findTarget(rocket.getPosition(), originX, planet);
            // If the centre ray misses, rays from bone_left and then bone_right are tried, so a
            // planet grazed by either side of the rocket still counts as a hit.
            if (target == null) {
                target = findTarget(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rocket.findBone("bone_left")), originX, planet);
            }

            if (target == null) {
                target = findTarget(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rocket.findBone("bone_right")), originX, planet);
            }

            boolean success = target != null;
            // On a miss the rocket flies 1500 units along its heading instead.
            if (!success) {
                target = rocket.getPosition().add(new Vector2(0, 1500).setAngle(originX));
            }

            // Angle from the planet centre out to the landing point. Example: planet (500,800) and
            // hit (500,680) give vector (0,120), angle 90, minus 180 = -90, pointing down from the
            // centre. orbitVector takes this angle so the orbit resumes where the rocket lands.
            float rotation  = new Vector2(nextTarget.getX() - target.x, nextTarget.getY() - target.y).angle() - 180;
            orbitVector.setAngle(rotation);

            boolean _success = success;
            boolean _touch = touch;
            // Both tweens share the duration distance / ROCKET_SPEED, so the turn and the flight
            // end together; onShotResult runs when the position tween ends.
            rocket.tweenRotation(rotation, (target.dst(rocket.getPosition()) / ROCKET_SPEED)).ease(Linear.INOUT);
            rocket.tweenPosition(target, (target.dst(rocket.getPosition()) / ROCKET_SPEED))
                    .ease(Linear.INOUT)
                    .setTask(() -> onShotResult(_success, _touch, callback));
        }

        private void onShotResult(boolean success, boolean touch, Runnable callback) {
            // A miss clears scene's touch listeners, freezes update via paused and calls
            // finishAfter(3) to end the stage.
            if (!success) {
                createSoundNamed("wrong_answer_7");
                scene.clearTouchListeners();
                paused = true;
                this.finishAfter(3);
            } else {
                canShoot = true;
                // Orbit radius equals the hit circle used for aiming, so the rocket stays where it
                // landed.
                orbitVector.setLength(nextTarget.getRadius() * ORBIT_RADIUS_FACTOR);
                createSoundNamed("match");
                createSoundNamed(RandomUtil.pickFrom(
                        "right_answer_1",
                        "right_answer_18",
                        "right_answer_23",
                        "star_2",
                        "effect_6"));
                // Only launches with touch false (taps) score, show the star and raise speed; the
                // scripted first launch from createIdleAction passes true.
                if (!touch) {
                    SpineAnimationEntity vfxStar = new SpineAnimationEntity3(asset.getSpine3("vfx_star"));
                    vfxStar.setScale(0.3f);
                    addEntity(vfxStar);

                    // Keeps the star on the rocket every frame; the star and this listener are
                    // both removed when the "effect" animation ends.
                    ValueModifier<GameWorld> onUpdate = (gameEntity, dt) -> {
                        vfxStar.setPosition(rocket.getPosition());
                        vfxStar.setRotation(rocket.getRotation() - 90);
                    };
                    addUpdateListener(onUpdate);

                    vfxStar.setAnimation("effect").setTask(() -> {
                        removeEntity(vfxStar);
                        removeUpdateListener(onUpdate);
                    });

                    playEffectNamed("rocket_en_$");

                    // increase speed scale
                    hitCount++;
                    scoreboard.setScore(hitCount);
                    // Integer division steps the speed every 5 hits: 0-4 give 1, 5-9 give 1.2,
                    // 10-14 give 1.4, reaching the cap of 2 at 25.
                    speedScale = Math.min(2, 1 + (hitCount / 5) * 0.2f);
                }

                // Here target is still the planet just left; on the first landing it is null, so
                // prevTarget stays null.
                if (target != null)
                    prevTarget = target;
                target = nextTarget;

                // The new planet appears 500 below the reached planet, shifted 50 to 400 units
                // left or right.
                float offsetX = nextTarget.getX() + RandomUtil.pickFrom(1, -1) * RandomUtil.nextFloatRange(50, 400);
                float offsetY = nextTarget.getY() - 500;

                SpineAnimationEntity3 planet = createPlanet(offsetX, offsetY);
                planets.add(planet);

                // delta moves the reached planet to 250 above screen centre. Applying the same
                // shift to the old, reached and new planets over 1 second scrolls the chain
                // without changing their spacing.
                Vector2 center = new Vector2(getWorldWidth() / 2f, getWorldHeight() / 2f + 250);
                Vector2 delta = new Vector2(center.x - nextTarget.getX(), center.y - nextTarget.getY());

                if (prevTarget != null) {
                    final SpineAnimationEntity3 e = prevTarget;
                    // Also dropped from planets so that update stops spinning it.
                    e.tweenPosition(e.getPosition().add(delta), 1).setTask(() -> {
                        planets.remove(e);
                        removeEntity(e);
                    });
                }

                nextTarget.tweenPosition(nextTarget.getPosition().add(delta), 1);
                // Input comes back and nextTarget switches to the new planet only when this scroll
                // ends; callback runs then.
                planet.tweenPosition(planet.getPosition().add(delta), 1).setTask(() -> {
                    nextTarget = planet;
                    enable();
                    if (callback != null)
                        callback.run();
                });
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits for the world to be enabled, then polls every 50 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled() && canShoot && rocket != null && nextTarget != null) {
                    float rotation = rocket.getRotation();
                    Circle planet = new Circle(nextTarget.getPosition(), nextTarget.getRadius() * ORBIT_RADIUS_FACTOR);

                    Vector2 target = findTarget(rocket.getPosition(), rotation, planet);
                    if (target == null) {
                        target = findTarget(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rocket.findBone("bone_left")), rotation, planet);
                    }

                    if (target == null) {
                        target = findTarget(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rocket.findBone("bone_right")), rotation, planet);
                    }

                    boolean success = target != null;
                    // Taps on a predicted hit while hitCount is below 12, the S threshold. From 12
                    // on, it taps only on a predicted miss, so the autoplayed run stops at 12
                    // hits.
                    if ((success && hitCount < 12) || (!success && hitCount >= 12)) {
                        // Presses scene, the entity holding the press listener from buildActions,
                        // by posting to Plugins.threadExecutor rather than from this sleeping
                        // loop.
                        Plugins.threadExecutor.post(this::onSceneIdle);
                        // Waits 1.5 seconds scaled by FrameTiming.timeScale; at timeScale 2 that
                        // is 750 ms.
                        Thread.sleep((int) ((1.5f / FrameTiming.timeScale) * 1000));
                    }
                }
                Thread.sleep(50);
            }
        }

        private Action createHintAction() {
            return playEffectNamed("r_game277_4_yangyang");
        }

        private Action createIdleAction() {
            // Resets target, aims at planets.get(0), the planet from setupRocket, and launches
            // with touch true. The action stops itself only through onShotResult's success path,
            // after the scroll.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    target = null;
                    nextTarget = planets.get(0);
                    launchRocket(true, this::stopSelf);
                }

                private void stopSelf() {
                    this.stop();
                }
            };
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_220");
            setExitAction(this::createHintAction);
            // Each press plays a click and launches a scoring shot with touch false.
            scene.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    createSoundNamed("button_in_2");
                    launchRocket(false, null);
                }
            });
            setPlayAction(this::createIdleAction);
        }
    }

    private class ScoreRankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Example: 9 hits give B, 12 or more give S, 0 or 1 give F.
            Rank rank = hitCount >= 12 ?
                    Rank.S
                    : hitCount >= 10 ? Rank.A
                    : hitCount >= 8 ? Rank.B
                    : hitCount >= 6 ? Rank.C
                    : hitCount >= 4 ? Rank.D
                    : hitCount >= 2 ? Rank.E : Rank.F;

            setTotalScore(hitCount);
            setRank(rank);
        }
    }

    /**
     * Finds where a circle crosses a straight segment, returning zero, one or two points.
     */
    public static class CircleIntersections {
        /**
         * The segment is P = P1 + t·d with f = P1 - C; substituting into |P - C|² = r² gives a t²
         * + b t + c, where a = d·d, b = 2 f·d and c = f·f - r².
         */
        public static List<Vector2> intersectCircleLine(float circleX, float circleY, float circleRadius, float lineX1, float lineY1, float lineX2, float lineY2) {
            // calculate d^2
            float dx = lineX2 - lineX1;
            float dy = lineY2 - lineY1;
            float d_pow2 = dx * dx + dy * dy;

            // calculate b^2 - 4ac
            float fx = lineX1 - circleX;
            float fy = lineY1 - circleY;
            // Below zero the line misses the circle and the list stays empty.
            float discr_pow2 = (dx * 2 * fx + dy * 2 * fy) * (dx * 2 * fx + dy * 2 * fy) - 4 * d_pow2 * (fx * fx + fy * fy - circleRadius * circleRadius);

            List<Vector2> intersections = new ArrayList<>();

            if (discr_pow2 >= 0) {
                float discr = (float) Math.sqrt(discr_pow2);

                // Roots in the form 2c / (-b ± √Δ). Example: circle (0,0) radius 1, segment (-2,0)
                // to (2,0): a 16, b -16, c 3, Δ 64, so t1 = 6/24 = 0.25 gives (-1,0) and t2 = 6/8
                // = 0.75 gives (1,0).
                float t1 = (2 * (fx * fx + fy * fy - circleRadius * circleRadius)) / (-(dx * 2 * fx + dy * 2 * fy) + discr);
                float t2 = (2 * (fx * fx + fy * fy - circleRadius * circleRadius)) / (-(dx * 2 * fx + dy * 2 * fy) - discr);

                float minX = Math.min(lineX1, lineX2);
                float minY = Math.min(lineY1, lineY2);

                float maxX = Math.max(lineX1, lineX2);
                float maxY = Math.max(lineY1, lineY2);

                float inc1X = lineX1 + dx * t1;
                float inc1Y = lineY1 + dy * t1;

                // The point already lies on the line, so the segment's bounding box is enough to
                // keep only points between the endpoints.
                if (isWithinBounds(minX, minY, maxX, maxY, inc1X, inc1Y)) {
                    intersections.add(new Vector2(inc1X, inc1Y));
                }

                // A tangent gives equal roots and is added once.
                if (!MathUtils.isEqual(t1, t2)) {
                    float inc2X = lineX1 + dx * t2;
                    float inc2Y = lineY1 + dy * t2;

                    if (isWithinBounds(minX, minY, maxX, maxY, inc2X, inc2Y)) {
                        intersections.add(new Vector2(inc2X, inc2Y));
                    }
                }
            }

            return intersections;
        }

        public static List<Vector2> intersectCircleSegment(Circle circle, Vector2 lineFrom, Vector2 lineTo) {
            return intersectCircleLine(circle.x, circle.y, circle.radius, lineFrom.x, lineFrom.y, lineTo.x, lineTo.y);
        }

        /**
         * Inclusive on every edge, so a crossing exactly at an endpoint is kept.
         */
        private static boolean isWithinBounds(float minX, float minY, float maxX, float maxY, float x, float y) {
            return x >= minX && y >= minY && x <= maxX && y <= maxY;
        }
    }
}

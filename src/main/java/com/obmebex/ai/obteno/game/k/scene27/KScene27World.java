/*
 * Runs a scene in which the player drags the yy bone slot up and down to send a ball back across
 * the screen toward a koala slot that moves on its own, with a spine cutscene before and after.
 * onPrepare binds the scene and HUD spines, gives the yy, koala and ball slots circular hit areas,
 * and reads the ground rectangle and both defend polygons. start then runs cutscene_1, the
 * DefendGame stage and cutscene_2 in turn. Inside DefendGame an update listener calls updateDefend
 * every frame, which moves the ball in sub-steps and reflects it off the paddle on the ball's half
 * of the screen. A ball reaching the yy polygon restarts play from yy, while each koala polygon
 * hit advances the progress bars, and the fifth hit finishes the stage.
 */
package com.obmebex.ai.obteno.game.k.scene27;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.BaseTween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

/**
 * Holds the slot references, the koala patrol tween and koalaStatus, which the inner DefendGame
 * stage reads and writes directly.
 */
public class KScene27World extends BaseSceneWorld<KScene27Game, KScene27Asset> {
    
    private static final boolean DEBUG_DRAW = false;

    /**
     * Spine track indices: HUD_LAYER carries the explosion animations, and the two effect layers
     * carry the reactions that go with voice lines.
     */
    private static final int KOALA_LAYER = 12;
    private static final int HUD_LAYER = 13;
    private static final int YY_EFFECT_LAYER = 31;
    private static final int KOALA_EFFECT_LAYER = 32;

    /**
     * Track for the looping yy_talk animation while a line plays; startIdleAnim resets it when the
     * line ends.
     */
    private static final int IDLE_ANIM_ID = 33;

    private static final  int PROGRESS_IN_LAYER = 11;
    private static final int PROGRESS_IDLE_LAYER = 12;
    /**
     * Ball travel per frame in world units, scaled by FrameTiming.scale and split evenly over the
     * sub-steps of updateDefend; buildActions uses it as the length of velocity.
     */
    private static final float BALL_SPEED = 10f;
    /**
     * Koala vertical travel per frame, also split over the sub-steps; it is also added to
     * missCount to set nextCheck.
     */
    private static final float KOALA_STEP = 6f;

    /**
     * Hit-circle radii. KOALA_RADIUS and YY_RADIUS also inset the ground bounds so each circle
     * stays inside them, and radius sums place a served ball just touching its paddle.
     */
    private static final float KOALA_RADIUS = 65f;
    private static final float YY_RADIUS = 65f;
    private static final float BALL_RADIUS = 29f;
    /**
     * Sub-step count while the ball is clear of the koala; closer in, updateDefend uses 10.
     */
    private static final int KOALA_STEPS = 5;

    private static final float KOALA_TURN_ANGLE = 60f;

    private static final float TIME_SCALE = 1f;

    /**
     * Defend polygons in world coordinates, read in onPrepare; a ball touching one ends the rally
     * for that side.
     */
    private Polygon koalaDefendArea;
    private Polygon yyDefendArea;

    private float touchY;
    /**
     * Repeating patrol timeline that moves the koala while the ball is on the yy half; null means
     * none is running, and updateDefend stops and clears it once the ball crosses back.
     */
    private BaseTween tween;

    /**
     * INIT while a koala serve waits for startDefend, DEFEND otherwise; the koala half of
     * updateDefend acts only in DEFEND.
     */
    private KoalaStatus koalaStatus;

    private void drawCircle(ShapeRenderer renderer, Circle circle) {
        renderer.circle(circle.x, circle.y, circle.radius);
    }

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 hudSpine;
    private SpineAnimationEntity3 extraSpine;
    private YangYangEntity yangYangEntity;
    private BoneSlotEntity yyControl;
    private BoneSlotEntity koalaControl;
    private BoneSlotEntity ballControl;
    private Rectangle groundBound;

    /**
     * Each area provider moves one reused Circle to the slot's current position, so the hit area
     * follows the bone without a new allocation.
     */
    private Shape2D updateYyCircle(Circle circle) {
        circle.setPosition(this.yyControl.getPosition());
        return circle;
    }

    private Shape2D updateKoalaCircle(Circle circle) {
        circle.setPosition(this.koalaControl.getPosition());
        return circle;
    }

    private Shape2D updateBallCircle(Circle circle) {
        circle.setPosition(this.ballControl.getPosition());
        return circle;
    }

    public KScene27World(KScene27Asset asset) {
        super(asset);
    }

    /**
     * Interactive stage: the fields below hold the rally state shared by updateDefend, the drag
     * handler and the serve methods. A rally runs while defending is true and ends when a defend
     * polygon is hit.
     */
    private class DefendGame extends AutoPlayStage {

        private ShuffleBag<String> hitSounds;
        private ShuffleBag<String> bombSounds;

        /**
         * Scene progress-track positions after the 1st to 5th koala hits, indexed by missCount -
         * 1.
         */
        final float[] progressSteps = new float[]{0.15f, 0.3f, 0.45f, 0.6f, 1f};

        // pre compute range
        float lowerLimit;
        /**
         * The yy limits (lowerLimit, upperLimit) and koala bounds (lowerBound, upperBound) are the
         * ground rectangle's bottom and top, each inset by the matching radius; buildActions fills
         * them in.
         */
        float upperLimit;
        float lowerBound;
        float upperBound;

        /**
         * Ball velocity in world units per frame; reflectOff changes only its angle, so its length
         * stays BALL_SPEED there.
         */
        Vector2 velocity;
        /**
         * Koala vertical heading, 1 up and -1 down. It starts at 0, so the koala stays still until
         * its first turn toward the ball; turnY is the koala y at that last turn.
         */
        int direction;
        float turnY;

        float nextCheck;

        /**
         * True while a ball is in play; updateDefend returns at once while it is false.
         */
        boolean defending = false;
        /**
         * Koala defend-area hits so far; the fifth ends the game.
         */
        int missCount = 0;

        // just to prevent continuous talk
        private float lastKoalaHitTime;
        /**
         * Elapsed times of the last voiced koala and yy reflections, each compared against a
         * one-second gap.
         */
        private float lastYyHitTime;

        /**
         * Reflects velocity off a slot's circle and reports whether it did. It returns false when
         * the circles do not overlap, or when the ball already moves away from the slot (the dot
         * product of velocity and the ball-to-slot vector is not above zero). The new heading
         * mirrors velocity about the line between the centres and is then clamped per slot.
         */
        private boolean reflectOff(Circle circle, BoneSlotEntity slot, Vector2 velocity) {
            Circle area = (Circle) slot.getArea();
            if (!ShapeIntersections.circleIntersectsCircle(circle, area)) {
                return false;
            }
            if (!area.overlaps(circle)) {
                return false;
            }

            // toward from ball to yy
            Vector2 ball2slot = ShapeUtils.getOrigin(circle);
            Vector2 slotOrigin = ShapeUtils.getOrigin(area);
            if (ball2slot != null && slotOrigin != null) {
                Vector2 checkVec = slotOrigin.cpy().sub(ball2slot);

                // ball moving away from the slot, no bounce needed
                if (!(velocity.dot(checkVec) > 0)) {
                    return false;
                }

                // Example at yy: a slot straight to the right gives 180 for the first term, and a
                // velocity at 30 degrees gives -30 for the second, so newA is 150, the mirrored
                // heading up and to the left.
                float newA = checkVec.cpy().scl(-1).angle() + velocity.angle(checkVec);
                // Brings a negative sum into 0..360, so -20 becomes 340.
                float a = (newA < 0 ? newA + 360f : newA) % 360f;
                float bes;
                // yy sends the ball leftward: headings are clamped to 120..240, so 100 becomes 120
                // and 250 becomes 240.
                if (slot == yyControl) {
                    // calculate new angle
                    bes = 240;
                    if (a > 240) {
                        a = bes;
                    } else if (a < 120) {
                        a = 120;
                    }
                } else if (slot == koalaControl) {
                    bes = 60;
                    if (a > 60 && a < 300) {
                        if (a > 180) {
                            a = -bes;
                        } else {
                            a = bes;
                        }
                    }
                }
                // setAngle keeps the vector's length, so the speed stays BALL_SPEED.
                velocity.setAngle(a);
                return true;
            }
            return false;
        }

        /**
         * Serves from the koala after a koala hit that was not the last. The ball is placed just
         * right of the koala circle, touching it, scaled back in, and one second later startDefend
         * launches it.
         */
        private void resetKoala() {
            koalaStatus = KoalaStatus.INIT;

            nextCheck = missCount + KOALA_STEP;
            defending = false;

            ballControl.setPosition(koalaControl.getX() + KOALA_RADIUS + BALL_RADIUS, koalaControl.getY());
            ballControl.setVisible(true);
            ballControl.setOriginY(0);
            ballControl.tweenScale(1, 0.4f);

            delayRun(this::startDefend, 1f);
        }

        private void interpolateTrail(Vector2 e, Vector2 p) {
            world3.swipeTimed(e, p, 0.01f);
        }

        /**
         * Launches the ball at a random heading within 60 degrees of straight right and re-enables
         * yy touch, which handleKoalaHit turned off.
         */
        private void startDefend() {
            koalaStatus = KoalaStatus.DEFEND;

            createSoundNamed(hitSounds.next());

            defending = true;
            velocity.setAngle(RandomUtil.nextFloatRange(-60, 60));

            yyControl.enable();
        }

        private Action playYangYangClip() {
            return playLine("k_scene27_5_yangyang");
        }

        /**
         * Runs when progress_in finishes and queues the progress animation on the same HUD track.
         */
        private void fillProgress() {
            hudSpine.queueAnimation(PROGRESS_IN_LAYER, "progress");
        }

        /**
         * Per-frame listener added in buildActions and removed by clearUpdateListeners after the
         * final koala hit.
         */
        private void onTick(GameWorld world, float delta) {
            updateDefend();
        }

        private void resetYangYang() {
            yyControl.enable();
        }

        /**
         * End of the chain after a yy-side hit: handleYyHit's voice, then playRightCutscene, then
         * a 0.5 s wait in restartAfterDelay, then a new serve from yy.
         */
        private void scheduleRestart() {
            resetKoalaOnBall();
        }

        private void restartAfterDelay() {
            delayRun(this::scheduleRestart, 0.5f);
        }

        /**
         * Plays a koala voice line with its effect track; when the voice ends, the restart is
         * scheduled.
         */
        private void playRightCutscene() {
            JadeVoiceInfo info = asset.nextVoiceInfo("k_scene27_game1_right$_koala");
            playEffectNamed(info.Name).setTask(this::restartAfterDelay);
            sceneSpine.setTrackAnimation(KOALA_EFFECT_LAYER, "koala_effect_1");
        }

        /**
         * Runs 0.2 s after the hit; the explosion bone was already placed at the ball's position.
         */
        private void hideKoalaAfterMiss() {
            ballControl.setVisible(false);
        }

        private void hideKoalaAfterHit() {
            ballControl.setVisible(false);
        }

        private void resetAfterCutscene() {
            resetKoala();
        }

        /**
         * End of every koala-hit chain. On success the per-frame update is removed, the koala and
         * yy bones get offsets in cutscene_2 taken from their current positions, and the scene
         * fades out before the stage finishes. Otherwise the koala serves again after 0.5 s.
         */
        private void finishCutscene(boolean success) {
            if (success) {
                clearUpdateListeners();
                sceneSpine.applyBoneOffsetByName("cutscene_2", koalaControl.getBoneName(), 0, koalaControl.getPosition());
                sceneSpine.applyBoneOffsetByName("cutscene_2", koalaControl.getBoneName(), 1, koalaControl.getPosition());
                sceneSpine.applyBoneOffsetByName("cutscene_2", yyControl.getBoneName(), 0, yyControl.getPosition());
                fadeOut(3);
                endTitle();
                finish();
            } else {
                delayRun(this::resetAfterCutscene, 0.5f);
            }

        }

        /**
         * Plays the shared voice line and the yy effect, then passes success on to finishCutscene.
         */
        private void playFinalVoice(boolean success) {
            JadeVoiceInfo info = asset.nextVoiceInfo("k_scene27_game1_right$_all");
            playEffectNamed(info.Name).setTask(()-> finishCutscene(success));
            sceneSpine.setTrackAnimation(YY_EFFECT_LAYER, "yy_effect_2");
        }

        /**
         * Plays the k_$ cue before the final voice line; this runs after every koala hit, not only
         * the last.
         */
        private void playFinalCue(boolean success) {
            playEffectNamed("k_$")
                    .setTask(()-> playFinalVoice(success));
        }

        /**
         * Advances one frame of the rally, and the half of the screen holding the ball decides who
         * acts. On the left the koala steers itself and reflects the ball; on the right the koala
         * patrols by tween and yy reflects the ball. Both halves move the ball in sub-steps, and a
         * touch of that side's defend polygon, tested after the frame's steps, ends the rally.
         */
        private void updateDefend() {
            if (!defending) {
                return;
            }

            if (ballControl.getX() < getWorldWidth() / 2) {
                // yy defend zone to koala defend zone check
                if (koalaStatus == KoalaStatus.DEFEND) {
                    // The patrol tween would also set the koala's y, so it is stopped before the
                    // direct setY calls below.
                    if (tween != null) {
                        tween.stopIn(getActionTarget());
                        tween = null;
                    }


                    // Steers toward the ball's y only while the ball is right of the koala, and
                    // only once the koala has moved more than 80 units since its last turn.
                    // Example: turnY 300, koala at 350, ball above, direction -1: 50 is not over
                    // 80, so the koala keeps going down.
                    if (ballControl.getX() > koalaControl.getX()) {
                        int newDirection = ballControl.getY() > koalaControl.getY() ? 1 : -1;
                        if (direction != newDirection && Math.abs(koalaControl.getY() - turnY) > 80) {
                            turnY = koalaControl.getY();
                            direction = newDirection;
                        }
                    }

                    float koalaCheckRight = koalaControl.getX() + KOALA_RADIUS;

                    if (velocity != null) {
                        // finer steps while the ball is close to the koala
                        int step = ballControl.getX() - BALL_RADIUS > koalaCheckRight ? KOALA_STEPS : 10;
                        float step_f = (float) step;

                        boolean bounce = false;
                        for (int i = 0; i < step; i++) {
                            ballControl.setPosition(ballControl.getX() + velocity.x * FrameTiming.scale / step_f,
                                    ballControl.getY() + velocity.y * FrameTiming.scale / step_f);

                            // The koala's next y is predicted first, so it turns before crossing
                            // its bounds rather than after.
                            float k_new_y = koalaControl.getY() + direction * KOALA_STEP * FrameTiming.scale / step_f;

                            // check bound before hand
                            if (k_new_y < lowerBound) {
                                direction = -1 * direction;
                            } else if (k_new_y > upperBound) {
                                direction = -1 * direction;
                            }

                            // update
                            koalaControl.setY(koalaControl.getY() + direction * KOALA_STEP * FrameTiming.scale / step_f);

                            sceneSpine.stopTweens();
                            Circle ballArea = (Circle) ballControl.getArea();

                            ShapeUtils.bounceInRect(ballArea, groundBound, velocity);

                            // bounce allows at most one koala reflection per frame, even if the
                            // circles still overlap on later sub-steps.
                            if (!bounce && reflectOff(ballArea, koalaControl, velocity)) {
                                createSoundNamed(hitSounds.next());

                                bounce = true;
                                // koala talk interval 1s
                                if (getElapsedTime() - lastKoalaHitTime > 1f) {
                                    lastKoalaHitTime = getElapsedTime();
                                    // koala talk
                                    JadeVoiceInfo info = asset.nextVoiceInfo("k_scene27_game1_miss$_koala");
                                    playEffectNamed(info.Name);
                                    sceneSpine.setTrackAnimation(KOALA_EFFECT_LAYER, "koala_effect_1");
                                }
                            }
                        }

                        // Tested once per frame after all sub-steps; defending is cleared first so
                        // later frames stop moving the ball.
                        if (ShapeIntersections.circleIntersectsPolygon((Circle) ballControl.getArea(), koalaDefendArea)) {
                            defending = false;
                            handleKoalaHit();
                        }
                    } else {
                        koalaControl.setY(koalaControl.getY() + direction * KOALA_STEP);
                    }
                }
            } else {

                // Built once each time the ball reaches this half: a 200-unit window around the
                // koala's y, shifted to fit inside lowerLimit..upperLimit. Example: y 300 with
                // lowerLimit 250 raises a from 200 to 250 and b from 400 to 450.
                if (tween == null) {
                    // indicate the koala enter the check mode
                    float newY, a, b;
                    float y = koalaControl.getY();
                    a = y - 100;
                    b = y + 100;

                    if (a < lowerLimit) {
                        newY = b + lowerLimit - a;
                        a = lowerLimit;
                        b = newY;
                    } else if (b > upperLimit) {
                        newY = a - (b - upperLimit);
                        a = newY;
                        b = upperLimit;
                    }

                    // Loops y to a, a to b, then b back to y; each leg's duration is its distance
                    // divided by 150, so every leg runs at the same rate.
                    tween = com.obmebex.gdx.tween.Timeline.createSequence()
                            .push(Tween.to(koalaControl, 205, Math.abs(y - a) / 150f)
                                    .target(a).ease(Linear.INOUT))
                            .push(Tween.to(koalaControl, 205, Math.abs(b - a) / 150f)
                                    .target(b).ease(Linear.INOUT))
                            .push(Tween.to(koalaControl, 205, Math.abs(b - y) / 150f)
                                    .target(y).ease(Linear.INOUT))
                            .repeatForever()
                            .startIn(getActionTarget());
                }

                // after that we need to do the ball throwing
                if (velocity != null) {
                    boolean bounce = false;
                    // Always 5 sub-steps on this side, with no finer stepping near yy.
                    for (int i = 0; i < 5; i++) {
                        float nx = ballControl.getX() + velocity.x * FrameTiming.scale / 5;
                        float ny = ballControl.getY() + velocity.y * FrameTiming.scale / 5;

                        ballControl.setPosition(nx, ny);

                        Circle ballArea = (Circle) ballControl.getArea();
                        ShapeUtils.bounceInRect(ballArea, groundBound, velocity);

                        // As on the koala side, at most one yy reflection per frame.
                        if (!bounce && reflectOff(ballArea, yyControl, velocity)) {
                            createSoundNamed(hitSounds.next());
                            // bind to prevent continuous talk
                            if (getElapsedTime() - lastYyHitTime > 1f) {
                                lastYyHitTime = getElapsedTime();

                                JadeVoiceInfo info = asset.nextVoiceInfo("k_scene27_game1_miss$_all");
                                playEffectNamed(info.Name);
                                sceneSpine.setTrackAnimation(YY_EFFECT_LAYER, "yy_effect_2");
                            }
                            bounce = true;
                        }
                    }

                }

                if (ShapeIntersections.circleIntersectsPolygon((Circle) ballControl.getArea(), yyDefendArea)) {
                    defending = false;
                    handleYyHit();
                }
            }
        }

        /**
         * Serves from yy: the ball is placed just left of yy at yy's height, and yy touch is
         * re-enabled only when the scale tween ends. defending stays false, so the ball waits
         * until the first drag launches it.
         */
        private void resetKoalaOnBall() {
            defending = false;
            koalaStatus = KoalaStatus.DEFEND;

            nextCheck = missCount + KOALA_STEP;

            ballControl.setPosition(yyControl.getX() - KOALA_RADIUS - BALL_RADIUS, yyControl.getY());
            ballControl.setVisible(true);
            ballControl.setOriginY(0);
            ballControl.tweenScale(1, 0.4f).setTask(this::resetYangYang);
        }

        /**
         * Stops every playing Audio before the bomb sound, disables yy, then chains the wrong
         * voice into playRightCutscene. The explosion bone is moved to the ball's world position
         * before its animation starts.
         */
        private void handleYyHit() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            yyControl.disable();

            createSoundNamed(bombSounds.next());

            JadeVoiceInfo info = asset.nextVoiceInfo("k_scene27_game1_wrong$_all");
            playEffectNamed(info.Name).setTask(this::playRightCutscene);
            sceneSpine.setTrackAnimation(YY_EFFECT_LAYER, "yy_effect_2");

            delayRun(this::hideKoalaAfterMiss, 0.2f);

            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneSpine.findBone("vfx_explode3"), ballControl.getPosition());
            sceneSpine.setTrackAnimation(HUD_LAYER, "vfx_explode3");
        }

        private void handleKoalaHit() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            yyControl.disable();

            createSoundNamed(bombSounds.next());

            delayRun(this::hideKoalaAfterHit, 0.2f);

            // Pre-increment, so last is true on the fifth hit. Example: the third hit moves the
            // HUD track to 0.6 and the scene track to progressSteps[2], which is 0.45.
            boolean last = ++missCount == 5;
            hudSpine.createTrackMoveTween(PROGRESS_IN_LAYER, missCount * 0.2f, 0.3f);
            sceneSpine.createTrackMoveTween(PROGRESS_IDLE_LAYER, progressSteps[missCount - 1], 0.3f);

            JadeVoiceInfo info = asset.nextVoiceInfo("k_scene27_game1_wrong$_koala");
            playEffectNamed(info.Name).setTask(()-> playFinalCue(last));
            sceneSpine.setTrackAnimation(KOALA_EFFECT_LAYER, "koala_effect_2");

            // The final hit uses vfx_explode; earlier hits use vfx_explode2.
            if (last) {
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneSpine.findBone("vfx_explode"), ballControl.getPosition());
                sceneSpine.setTrackAnimation(HUD_LAYER, "vfx_explode");
            } else {
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneSpine.findBone("vfx_explode2"), ballControl.getPosition());
                sceneSpine.setTrackAnimation(HUD_LAYER, "vfx_explode2");
            }
        }

        /**
         * Automated play: each pass takes a swipe from yy's position to the point at yy's x and
         * the ball's y, and posts it to the thread executor instead of running it on this loop's
         * thread.
         */
        @Override
        public void autoPlay() throws Exception {
            // The loop polls every 50 ms until world3 is enabled. After that it sleeps 100
            // ms per pass while enabled and 50 ms otherwise.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Vector2 e = yyControl.getPosition();
                    Vector2 p = new Vector2(yyControl.getX(), ballControl.getY());

                    Plugins.threadExecutor.post(() -> {
                        interpolateTrail(e, p);
                    });

                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Sets up the stage once: audio and title, sound bags, the clamp ranges from groundBound,
         * the first velocity, HUD progress tracks, the yy drag handler and the per-frame listener,
         * then the first serve from yy. The ranges are computed before any drag or frame because
         * onDrag and updateDefend both read them.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_244");
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);

            playLine("k_scene27_4_yangyang");
            setExitAction(this::playYangYangClip);

            // hitSounds feeds the launch and reflection sounds, and bombSounds the defend-area
            // hits.
            hitSounds = new ShuffleBag<>(new String[]{"bomb_explode_2", "bomb_explode_4", "bomb_explode_5", "hit_1", "hit_2", "hit_3", "hit_4", "hit_5"});
            bombSounds = new ShuffleBag<>(new String[]{"bomb_explode_7", "bomb_explode_1", "bomb_explode_3"});

            lowerLimit = groundBound.y + YY_RADIUS;
            upperLimit = groundBound.y + groundBound.height - YY_RADIUS;

            lowerBound = groundBound.y + KOALA_RADIUS;
            upperBound = groundBound.y + groundBound.height - KOALA_RADIUS;

            // A 45-degree start vector of length BALL_SPEED; only its length matters, since every
            // launch sets the angle.
            velocity = new Vector2(1, 1).setLength(BALL_SPEED);

            hudSpine.setVisible(true);
            hudSpine.setTrackAnimation(PROGRESS_IDLE_LAYER, "progress_idle").loop();
            hudSpine.setTrackAnimation(PROGRESS_IN_LAYER, "progress_in").setTask(this::fillProgress);

            sceneSpine.queueAnimation(PROGRESS_IDLE_LAYER, "attack_progress");

            // Dragging moves yy directly; the first drag while no ball is in play launches it
            // within 60 degrees of straight left.
            yyControl.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity player, float worldX, float worldY) {
                    super.onPress(player, worldX, worldY);
                    touchY = worldY;
                }

                @Override
                public void onDrag(Entity entity, float worldX, float worldY) {
                    super.onDrag(entity, worldX, worldY);
                    // Clamps to lowerLimit..upperLimit: with limits 100 and 500, a drag to 40 sets
                    // 100 and a drag to 620 sets 500.
                    float y = worldY < lowerLimit ? lowerLimit : worldY;
                    entity.setY(worldY > upperLimit ? upperLimit : y);

                    if (!defending) {
                        defending = true;
                        velocity.setAngle(RandomUtil.nextFloatRange(-60, 60) + 180);
                        createSoundNamed(hitSounds.next());
                    }
                }
            });

            // Touch stays off until the serve's scale tween ends in resetYangYang.
            yyControl.disable();
            addUpdateListener(this::onTick);
            resetKoalaOnBall();
        }
    }

    /**
     * Resets the idle track once a spoken line ends, ending the looping yy_talk.
     */
    private void startIdleAnim() {
        sceneSpine.resetTrack(IDLE_ANIM_ID);
    }

    private AudioGroup playLine(String name) {
        return playLineWithCallback(name, null);
    }

    /**
     * Plays a line with the talk loop on IDLE_ANIM_ID; the optional callback is added before
     * startIdleAnim.
     */
    private AudioGroup playLineWithCallback(String name, Runnable exec) {
        AudioGroup group = super.playEffectNamed(name);
        sceneSpine.setTrackAnimation(IDLE_ANIM_ID, "yy_talk").loop();
        if (exec != null) {
            group.addTask(exec);
        }
        group.addTask(this::startIdleAnim);
        return group;
    }

    /**
     * Runs the three stages: cutscene_1, the interactive game, then cutscene_2.
     */
    private void playOpeningCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new DefendGame(), new FluentSpineStage().withName("cutscene_2"));
    }

    /**
     * Runs before the stage code that uses the spines and slots it binds. Each slot gets a circle
     * area provider, and groundBound and the two defend polygons are read from their slots in
     * world space.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneSpine = (SpineAnimationEntity3) findEntityByName("scene_1");
        sceneSpine.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneSpine.setSlotKeyword(1, "idle_1");

        hudSpine = (SpineAnimationEntity3) findEntityByName("scene_hud");
        hudSpine.setVisible(false);

        yyControl = sceneSpine.getBoneSlot("yy_control");

        Circle yy = new Circle(yyControl.getPosition(), YY_RADIUS);
        yyControl.setAreaProvider(()-> updateYyCircle(yy));
        touchY = yyControl.getY();
        // circle provider
        koalaControl = sceneSpine.getBoneSlot("koala_control");
        Circle koala = new Circle(koalaControl.getPosition(), KOALA_RADIUS);
        koalaControl.setAreaProvider(()-> updateKoalaCircle(koala));

        ballControl = sceneSpine.getBoneSlot("ball_control");
        Circle ball = new Circle(ballControl.getPosition(), BALL_RADIUS);
        ballControl.setAreaProvider(()-> updateBallCircle(ball));
        // The ball stays hidden until a serve shows it.
        ballControl.setVisible(false);

        groundBound = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneSpine.findSlotByName("ground_bound"));
        // find defend area
        koalaDefendArea = (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneSpine.findSlotByName("koala_defend_area"));
        yyDefendArea = (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneSpine.findSlotByName("yy_defend_area"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
    }


    @Override
    public void start() {
        // Starts the forest ambience, resets to cutscene_1, then runs the stage sequence.
        super.start();

        createAudio("bg_idle_forest_1");

        resetAnimation("cutscene_1");
        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * INIT before startDefend launches a koala serve, DEFEND during play.
     */
    private enum KoalaStatus {
        INIT, DEFEND
    }
}

/*
 * Runs a four-round shooting scene around a bubble that carries three character entities on its
 * bone slots and follows a bone of the scene animation. markGameStarted queues a start trigger,
 * four PuzzleShooter rounds numbered 1 to 4, and a hide trigger. The start trigger adds update
 * listeners that spin the origin, indicator and select bones. A tap swaps the bubble's bone link
 * for a per-frame flight listener, which ends when the bubble stops updating or when it has moved
 * in toward the origin and back out past its starting distance. The spin listeners, flight
 * listener and bubble link live in shared fields, so each start must be paired with its stop.
 */
package com.obmebex.ai.obteno.game.l.scene9;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

public class LScene9World extends BaseSceneWorld<LScene9Game, LScene9Asset> {

    /**
     * Added to the round index to pick the match animation track, so rounds 1 to 4 use tracks 101
     * to 104; the enter tracks use 201 to 204, so the two sets never share a track.
     */
    private static final int MATCH_ANIM_BASE = 100;
    private static final int IN_ANIM_BASE = 200;

    /** 动画步数 */
    private static final int MOVE_STEPS = 10;

    /** 球速度 */
    private static final float SHOT_SPEED = 30;

    /**
     * Added per unit of deltaTime by the origin and select spins. It is negative, so rotation
     * decreases, and a full turn takes 360 / 90 = 4 units.
     */
    private static final float ROTATE_SPEED_90 = -90f;
    /**
     * The indicator turns twice as fast as the origin, one full turn per 2 units, so the two
     * angles drift apart while both spin.
     */
    private static final float ROTATE_SPEED_180 = -180f;

    private static final boolean DEBUG_FLAG = false;

    private static final int CHILD_COUNT = 4;

    /** spine骨骼 */
    private BoneSlotEntity bubbleOrigin, bubbleControl, selectControl, selectOrigin,
            yangyangControl, fairyControl, turtleControl;

    /** spine骨骼动画 */
    private ValueModifier originRotateAction, indicatorRotateAction, selectRotateAction, shotAction;
    /**
     * Held so stopOriginSpin can cancel the repeating hint. It is then nulled, so a second stop
     * skips the cancel.
     */
    private DelayedAction spinTask;

    /** spine动画 */
    private SpineAnimationEntity3 background11, sceneLayer, foregroundLayer, fairy /*sz*/, bubble;
    private YangYangEntity yangyang;
    private SpineAnimationEntity3 turtle;

    /** spine骨骼 */
    private BoneSlotEntity bubbleIndicator;

    public LScene9World(LScene9Asset asset) {
        super(asset);
    }

    /**
     * Registers syncBubbleEntity as a link on the bubble. Callers clear the links before the
     * flight starts and re-add the link once, so only one copy is registered at a time.
     */
    private void syncBubbleEntities() {
        bubble.addLink(this::syncBubbleEntity);
    }

    /**
     * Reuses the single Circle made in onPrepare (radius 80), moving it to the bubble's anchored
     * position on each query instead of allocating a new shape.
     */
    private Shape2D getBubbleBounds(Circle circle) {
        circle.setPosition(bubble.getAnchoredPosition());
        return circle;
    }

    /**
     * Copies the bubbleControl bone's position onto the linked entity and uses the bone's radius
     * as its scale.
     */
    private void syncBubbleEntity(Entity e) {
        e.setAnchoredPosition(bubbleControl.getAnchoredPosition());
        e.setScale(bubbleControl.getRadius());
    }

    private void playRotateHint() {
        createSoundNamed("rotate");
    }

    private void rotateOrigin(Object object, float deltaTime) {
        bubbleOrigin.setRotation(bubbleOrigin.getRotation() + ROTATE_SPEED_90 * deltaTime);
    }

    private void rotateIndicator(Object object, float deltaTime) {
        bubbleIndicator.setRotation(bubbleIndicator.getRotation() + ROTATE_SPEED_180 * deltaTime);
    }

    private void rotateSelect(Object object, float deltaTime) {
        selectOrigin.setRotation(selectOrigin.getRotation() + ROTATE_SPEED_90 * deltaTime);
    }

    /**
     * The listener is stored in a field because stopOriginSpin must remove the same object; a
     * fresh method reference would generally be a different instance. With ROTATE_SPEED_90 at -90,
     * duration is 4, and it is passed as both timing arguments.
     */
    private void startOriginSpin() {
        // one hint per full turn
        float duration = 360 / Math.abs(ROTATE_SPEED_90);
        spinTask = scheduleRun(this::playRotateHint, duration, duration, -1);
        addUpdateListener(originRotateAction = this::rotateOrigin);
    }

    private void startIndicatorSpin() {
        addUpdateListener(indicatorRotateAction = this::rotateIndicator);
    }

    private void startSelectSpin() {
        addUpdateListener(selectRotateAction = this::rotateSelect);
    }

    /**
     * Passes the start trigger, the shooter rounds 1 to 4 and the hide trigger in that order. Each
     * shooter reads its index to choose its tracks, audio and final action.
     */
    private void startCutscene() {
        startStages(new StartMoveTrigger().withName("cutscene_1"),
                new PuzzleShooter(1), new PuzzleShooter(2), new PuzzleShooter(3),
                new PuzzleShooter(4), new HideBubbleTrigger().withName("cutscene_2")
        );
    }

    /**
     * The null check lets this run before any spin has started or twice in a row. The listener
     * field is cleared so a later start stores a fresh one.
     */
    private void stopOriginSpin() {
        if (spinTask != null) {
            spinTask.cancel();
            spinTask = null;
        }
        removeUpdateListener(originRotateAction);
        originRotateAction = null;
    }

    private void stopIndicatorSpin() {
        removeUpdateListener(indicatorRotateAction);
        indicatorRotateAction = null;
    }

    private void stopSelectSpin() {
        removeUpdateListener(selectRotateAction);
        selectRotateAction = null;
    }

    /**
     * Removes every link, including the sync link, so the flight listener can move the bubble
     * without it being pulled back onto bubbleControl.
     */
    private void stopBubbleAnimation() {
        bubble.clearLinks();
    }

    private class StartMoveTrigger extends FluentSpineStage {
        /**
         * Runs when the stage fires the "trigger_start_move" key registered in prepare.
         */
        private void startMove() {
            startOriginSpin();
            startIndicatorSpin();
            startSelectSpin();
        }

        @Override
        public void prepare() {
            putRunnable("trigger_start_move", true, this::startMove);
        }
    }

    private class HideBubbleTrigger extends FluentSpineStage {
        /**
         * Sets originY to 0 on all three character control slots when "trigger_hide_bubble" fires.
         */
        private void triggerHide() {
            yangyangControl.setOriginY(0);
            fairyControl.setOriginY(0);
            turtleControl.setOriginY(0);
        }

        @Override
        public void prepare() {
            putRunnable("trigger_hide_bubble", true, this::triggerHide);
        }
    }

    /**
     * One round of the shooting game. index (1 to 4) selects its enter and match tracks, its
     * effects and its final action. The flags are reset by each shot and drive flyProjectile's
     * stop test.
     */
    private class PuzzleShooter extends EntityStage<Layer> {

        Layer layer;
        int index;
        /**
         * Distance from bubble to origin at the previous substep. shoot seeds it with the start
         * distance.
         */
        float lastDistance;
        /**
         * hitting is fixed by the first substep of a shot: it is true if the bubble moved toward
         * the origin. closing stays true until the distance exceeds the start distance. hasHit
         * records a touch on the select bone.
         */
        boolean closing, nearest, hitting, hasHit, initialized;

        public PuzzleShooter(int i) { index = i; }

        private void followTarget(Vector2 posForSelect25) {
            world3.tapAt(posForSelect25);
        }

        /**
         * Per-frame flight step. It moves the bubble in MOVE_STEPS substeps, with the attached
         * characters snapped to their control bones and their tweens stopped. It returns early
         * when the bubble stops updating, which leads to burstStars and finishShot, or when the
         * bubble has come in and gone back out, which leads to prepareShot. For example, with a
         * start distance of 200, a first substep to 190 sets hitting; the bubble passes near the
         * origin, and at 201 closing drops and the shot ends.
         */
        private void flyProjectile(Vector2 diff, float anchoredDistance, float theta, Object world, float deltaTime) {
            for (int i = 0; i < MOVE_STEPS; i++) {
                bubble.setX(bubble.getX() + diff.x / MOVE_STEPS);
                // diff.y already holds -sin times the speed, so subtracting it moves y up for
                // positive sine.
                bubble.setY(bubble.getY() - diff.y / MOVE_STEPS);
                bubble.stopTweens();
                yangyang.setAnchoredPosition(yangyangControl.getAnchoredPosition());
                yangyang.stopTweens();
                fairy.setAnchoredPosition(fairyControl.getAnchoredPosition());
                fairy.stopTweens();
                turtle.setAnchoredPosition(turtleControl.getAnchoredPosition());
                turtle.stopTweens();
                // The first substep compares against the start distance captured in shoot. If the
                // bubble moved away, hitting stays false and only the non-updatable check can end
                // the flight.
                if (!initialized) {
                    hasHit = false;
                    if (bubble.getAnchoredPosition().dst(bubbleOrigin.getAnchoredPosition()) > anchoredDistance) {
                        closing = false;
                        nearest = false;
                        hitting = false;
                    } else {
                        closing = true;
                        nearest = true;
                        hitting = true;
                    }
                    initialized = true;
                } else if (closing) {
                    float dist = bubble.getAnchoredPosition().dst(bubbleOrigin.getAnchoredPosition());
                    float lastDist = lastDistance;
                    if (dist > anchoredDistance) {
                        closing = false;
                    } else if (dist > lastDist) {
                        nearest = false;
                    } else {
                        nearest = true;
                    }
                    lastDistance = dist;
                }
                if (!bubble.isUpdatable()) {
                    burstStars();
                    return;
                }
                // The hit is only counted while the select bone is enabled. Fading it to alpha 0
                // leaves it enabled, and createEnterAction restores the alpha to 1 for later
                // rounds.
                if (selectControl.isEnabled()) {
                    if (bubble.intersectsEntity(selectControl)) {
                        selectControl.tweenAlpha(0, 0.3f);
                        hasHit = true;
                    }
                }
                // the bubble has passed the origin's circle and left it again
                if (hitting && !closing) {
                    com.badlogic.gdx.graphics.Camera cam = getMainCamera();
                    // Offsets the camera by 10 units in a direction taken from the shot angle and
                    // plays the tween back with yoyo, giving a short shake.
                    Vector3 effectPos = cam.position.cpy().add(new Vector3((float) Math.cos(theta), (float) Math.sin(theta), 0).scl(10f));
                    Tween.to(cam, 3, 0.1f).target(effectPos.x, effectPos.y).yoyo(1).startIn(world3);
                    prepareShot();
                    // On a hit, the bubble stays disabled, so the touch handler ignores taps until
                    // the next round's defineActions enables it. On a miss, it is re-enabled for
                    // another shot.
                    if (hasHit) {
                        playMatchEffect();
                        resumeIdle();
                    } else {
                        resumeIdle();
                        bubble.enable();
                    }
                    return;
                }
            }
        }

        private void removeLayer() {
            placeEntity(layer);
        }

        private Action createYangYangAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(yangyang, "l_scene9_4_yangyang").addTask(this::onTalkEnd);
                }

                private void onTalkEnd() {
                    stop();
                }
            };
        }

        /**
         * Ignores its argument and always uses the center of the stage content.
         */
        private Vector2 getContentPosition(Layer layer) {
            return getContent().getCenter();
        }

        private Action createEnterAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Round 1 finishes at once. Later rounds show the select bone again and stop
                    // when the enter animation completes; for example, index 3 plays "game_3_in"
                    // on track 203.
                    if (index > 1) {
                        selectControl.setAlpha(1);
                        sceneLayer.setTrackAnimation(index + IN_ANIM_BASE, "game_" + index + "_in")
                                .onComplete(this::onEnterEnd);
                        aimSelect();
                    } else {
                        stop();
                    }
                }

                private void onEnterEnd() { stop(); }

            };
        }

        private Action createFinalAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only rounds 1 and 4 do anything. Round 4 fades out and ends the title once
                    // its effect task runs.
                    if (index == 1) {
                        playTalkAudio(fairy, "l_scene9_5_z");
                    } else if (index == 4) {
                        playEffectNamed("lollipop_en_$").setTask(this::finishGame);
                    }
                }

                private void finishGame() {
                    fadeOut(3);
                    endTitle();
                }

            };
        }

        /**
         * Used after a flight that ends off-screen: the origin takes the select bone's current
         * angle.
         */
        private void aimOrigin() {
            bubbleOrigin.setRotation(selectOrigin.getRotation());
            sceneLayer.stopTweens();
        }

        private void aimSelect() {
            selectOrigin.setRotation(bubbleOrigin.getRotation());
            sceneLayer.stopTweens();
        }

        /**
         * Points the origin away from the bubble. The dx < 0 branch widens atan's range of -90 to
         * 90 to a full circle. For example, dx = -10 and dy = 10 give atan = -45, plus 180 gives
         * 135, so the rotation is 45. If dx and dy are both 0, the division yields NaN.
         */
        private void aimFairy() {
            final float dy = -(bubble.getAnchorY() - bubbleOrigin.getAnchorY());
            final float dx = bubble.getAnchorX() - bubbleOrigin.getAnchorX();
            float deg = (float) (Math.atan(dy / dx) / Math.PI * 180);
            if (dx < 0) { deg += 180; }
            bubbleOrigin.setRotation(-(deg - 180));
            sceneLayer.stopTweens();
        }

        /**
         * Stops only the origin spin; the indicator and select spins keep running. The indicator's
         * current angle fixes the direction for the whole flight.
         */
        void shoot() {
            createSoundNamed("shoot_1");
            stopOriginSpin();
            float deg = bubbleIndicator.getRotation();
            // For example, deg = 90 gives diff (0, -30), so after the sign flip in flyProjectile
            // each substep raises y by 3; deg = 0 moves x by 3 per substep.
            Vector2 diff = new Vector2((float) Math.cos(Math.toRadians(deg)) * SHOT_SPEED,
                    -(float) Math.sin(Math.toRadians(deg)) * SHOT_SPEED);
            stopBubbleAnimation();
            bubbleIndicator.setVisible(false);
            // The same value seeds lastDistance and becomes the threshold that flyProjectile tests
            // against. initialized is cleared so the first substep re-derives the flags.
            float startDistance = lastDistance = bubble.getAnchoredPosition().dst(bubbleOrigin.getAnchoredPosition());
            initialized = false;
            // deg and startDistance are captured per shot. The listener is kept in shotAction so
            // prepareShot or finishShot can remove it.
            shotAction = ((world, dt) -> flyProjectile(diff, startDistance, deg, world, dt));
            addUpdateListener(shotAction);
        }

        /**
         * Three camera shakes in random directions, staggered by 0.1 each, then it resets for
         * another shot through finishShot.
         */
        void burstStars() {
            com.badlogic.gdx.graphics.Camera cam = getMainCamera();
            for (int i = 0; i < 3; i++) {
                float theta = (float) Math.toRadians(RandomUtil.nextFloat(360));
                Vector3 effectPos = cam.position.cpy().add(new Vector3((float) Math.cos(theta), (float) Math.sin(theta), 0).scl(10f));
                Tween.to(cam, 3, 0.05f).target(effectPos.x, effectPos.y).yoyo(1).delay(i * 0.1f).startIn(world3);
            }
            finishShot();
        }

        /**
         * The action's task is removeLayer, set before it starts in the action target.
         */
        void playMatchEffect() {
            new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("lollipop_en_$").setTask(this::onEffectEnd);
                    SpineEffectFactory.createSpineEffect(PuzzleShooter.this.getJadeWorld(), "vfx_star", bubble.getPosition())
                            .setScale(0.8f).build();
                    Vector2 pos;
                    // In the upper half of the world, the match effect spawns at the bubble's
                    // position; otherwise it spawns at its bottom-center point. The animation name
                    // and track follow the round index, for example "match_effect_2" and track
                    // 102.
                    if (bubble.getY() > getWorldHeight() / 2) {
                        pos = bubble.getPosition();
                    } else {
                        pos = bubble.getAlignedPoint(Entity.CENTER, Entity.BOTTOM);
                    }
                    SpineEffectFactory.createSpineEffect(PuzzleShooter.this.getJadeWorld(), "vfx_match", pos)
                            .setAnimationName("match_effect_" + index).build();
                    sceneLayer.setTrackAnimation(index + MATCH_ANIM_BASE, "game_" + index + "_match")
                            .onComplete(this::onMatchEnd);
                }

                private void onEffectEnd() { setDelay(0.5f); }

                private void onMatchEnd() { setDelay(0.5f); }

            }.setTask(PuzzleShooter.this::removeLayer).startIn(getActionTarget());
        }

        /**
         * Full reset after the bubble stops updating. It re-aims the origin, restores the bone
         * link and spin, and re-enables taps.
         */
        void finishShot() {
            removeUpdateListener(shotAction);
            shotAction = null;
            aimOrigin();
            syncBubbleEntities();
            startOriginSpin();
            bubbleIndicator.setVisible(true);
            bubble.enable();
        }

        /**
         * Does not enable the bubble; callers decide that.
         */
        void resumeIdle() {
            startOriginSpin();
            bubbleIndicator.setVisible(true);
        }


        /**
         * Ends the flight and re-links the bubble, with the origin aimed away from where the
         * bubble stopped.
         */
        void prepareShot() {
            removeUpdateListener(shotAction);
            shotAction = null;
            aimFairy();
            syncBubbleEntities();
        }

        @Override
        public void defineActions() {
            if (1 == index) {
                scheduleGuideSequence(ObtenoWordBank.lollipopObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playTalkAudio(yangyang, "l_scene9_2a_yangyang", "l_scene9_3_yangyang");
                setPreAction(this::createYangYangAction);
                playMusicNamed("bgm_v1_140");
            }
            setPositionFunction(this::getContentPosition);
            layer = getContent();
            setEntity(getContent());
            bubble.enable();
            setStartAction(this::createEnterAction);
            // A press is ignored while the bubble is disabled. Disabling it right after shoot
            // blocks a second shot during the flight.
            setExtraHandler(new AbstractTouchHandler<Layer>() {
                @Override
                public void onPress(Layer entity, float x, float y) {
                    if (!bubble.isEnabled()) {
                        return;
                    }
                    shoot();
                    bubble.disable();
                }
            });
            setCompleteAction(this::createFinalAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            Vector2 posForSelect25 = new Vector2(getWorldWidth() / 2, getWorldHeight() / 2);
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> followTarget(posForSelect25));
                }
                Thread.sleep(50);
            }
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup is cast to SpineAnimationEntity3, so an entity of another type under that
        // name throws ClassCastException.
        background11 = (SpineAnimationEntity3) getEntity("scene_bg");
        background11.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        background11.setSlotKeyword(1, "idle_lollipop");
        background11.setSlotKeyword(2, "idle_planet_brown");
        background11.setSlotKeyword(3, "idle_planet_green");
        background11.setSlotKeyword(4, "idle_planet_pink_brown");
        background11.setSlotKeyword(5, "idle_small_candy");
        background11.setSlotKeyword(6, "idle_stars");

        sceneLayer = (SpineAnimationEntity3) getEntity("scene_1");
        sceneLayer.setSlotKeyword(1, "idle");

        foregroundLayer = (SpineAnimationEntity3) getEntity("scene_fg");
        foregroundLayer.setSlotKeyword(1, "idle_lollipop");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        swipeEntities(getEntity("yy"), yangyang);
        turtle = (SpineAnimationEntity3) getEntity("turtle");
        turtle.setSlotKeyword(0, "idle");

        bubble = (SpineAnimationEntity3) getEntity("bubble");
        // The circle is created once and reused by getBubbleBounds.
        Circle circle = new Circle(bubble.getCenter(), 80);
        bubble.setAreaProvider(() -> getBubbleBounds(circle));
        bubbleIndicator = bubble.getBoneSlot("bubble_indicator");

        // The characters must already exist here, because each is attached to its control slot on
        // the bubble.
        yangyangControl = bubble.getBoneSlot("yy_control");
        yangyangControl.attachChild(yangyang, "yy_facade");
        fairyControl = bubble.getBoneSlot("sz_control");
        fairyControl.attachChild(fairy, "sz_facade");
        turtleControl = bubble.getBoneSlot("turtle_control");
        turtleControl.attachChild(turtle, "turtle_facade");

        // bubbleControl is assigned before syncBubbleEntities so the link has its source bone.
        bubbleControl = sceneLayer.getBoneSlot("bubble_control");
        bubbleOrigin = sceneLayer.getBoneSlot("bubble_origin");

        syncBubbleEntities();

        selectControl = sceneLayer.getBoneSlot("select_control");
        selectOrigin = sceneLayer.getBoneSlot("select_origin");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The rounds are queued here, after the base start, rather than in start(), which only
        // resets "cutscene_1".
        startCutscene();
    }

}

/*
 * Runs a timed watermelon-cutting game. An opening cutscene and a ready-go scene come first. A
 * 60-second gameplay stage then drops a melon and a knife, swings the knife from side to side, and
 * cuts wherever the knife is when the player presses anywhere on screen. The cut's position, as a
 * fraction across the melon, decides how far the balance tilts and whether 0, 1 or 3 points go
 * into the shared score field. The rank stage later reads that field. Delayed callbacks chain each
 * round into the next, and a finished flag makes the round-starting callbacks return once the
 * countdown ends.
 */
package com.obmebex.ai.obteno.game.review.game326;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

public class ReviewGame326World extends BaseReviewWorld<ReviewGame326Game, ReviewGame326Asset> {

    // region Fields

    /**
     * 容许误差
     */
    private static final float HIT_TOLERANCE = 0.03f;

    /**
     * Points for a cut whose wobble is nonzero but at most 2. A centred cut adds this plus 2,
     * which is 3.
     */
    private static final int BASE_SCORE = 1;

    private static final int PERFECT_SCORE = 5;

    private static final int MAX_SCORE = 10;

    /**
     * 时长
     */
    private static final float TWEEN_DURATION = 0.5f;

    /**
     * Countdown length handed to the timer board in onPrepare. When it runs out, the gameplay
     * stage calls finishRound.
     */
    private static final int TIMER_SECONDS = 60;

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 knifeEntity;

    private Scoreboard scoreboard;

    private TimerBoard timerBoard;

    /**
     * Running total shared by two stages. The gameplay stage adds 1 or 3 per good cut, and the
     * rank stage reads it once in prepare.
     */
    private int score;

    // endregion

    // region Constructors

    public ReviewGame326World (ReviewGame326Asset asset) {
        super(asset);
    }

    // endregion

    // region Getters/Setters

    private static void setSpineAlpha (Bone spine, float v) {
        // Writes v as the bone's rotation. createAlphaTween uses this as its per-step listener, so
        // every tween it builds turns the bone.
        spine.setRotation(v);
    }

    // endregion

    private void enterStages () {
        // Stages run in this order: cutscene, ready-go, gameplay, times-up with its voice sound,
        // then rank.
        startStages(new CutsceneStage().withName("cutscene_1"), new ReadyGoScene(), new GameplayStage(),
                new TimesUpStage().withSound("w_game326_4_yangyang"), new RankStage());
    }

    // region Override Methods

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Both entities are looked up by name and cast, so the assets must hold Spine 3 entities
        // named scene_1 and knife before gameplay reads their bones.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene_1");
        knifeEntity = (SpineAnimationEntity3)getEntity("knife");

        // 分数板逻辑
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 100 units in from the right edge at height 50.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        addEntity(scoreboard);
        scoreboard.hide();

        // 计时器
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer board's right edge sits 20 units left of the scoreboard's left edge, 10 units
        // lower, so the two boards line up side by side.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        addEntity(timerBoard);
        // Both boards start hidden. The gameplay stage slides them up from below the screen in
        // buildActions.
        timerBoard.hide();
    }

    /**
     * Builds a tween but does not start it. The tween's FloatObject starts at alpha and runs to
     * the value passed as delay over duration, and each step goes to the bone's rotation through
     * setSpineAlpha. Example: createAlphaTween(rotateBone, 0, 6, 0.5f) turns the bone from 0 to 6
     * in half a second. Callers start it with startIn.
     */
    public Tween createAlphaTween (Bone spine, float alpha, float delay, float duration) {
        FloatObject object = new FloatObject(alpha);
        object.setListener(value -> setSpineAlpha(spine, value));

        return Tween.to(object, 2001, duration)
                .target(delay);
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();
        // Runs before enterStages, so any cutscene_1 animation is halted before the stage chain is
        // queued.
        stopAnimations("cutscene_1");

        enterStages();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }

    // endregion

    // region Inner Class

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare () {
            // Thresholds are checked from the top: 8 or more is S, 6–7 A, 5 B, 4 C, 3 D, 1–2 E,
            // and 0 F. Example: two centred cuts and one ordinary cut give 3 + 3 + 1 = 7, rank A.
            Rank rank = score >= 8 ? Rank.S : score >= 6 ? Rank.A : score >= 5 ? Rank.B : score >= 4 ? Rank.C
                    : score >= 3 ? Rank.D : score >= 1 ? Rank.E : Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }

    /** 切瓜逻辑 */
    private class GameplayStage extends AutoPlayStage {

        // region Fields

        /** 刀来回移动的补间 */
        private Tween sliceTween;

        /**
         * Sound names, one drawn per scored cut, both ordinary and centred.
         */
        private ShuffleBag<String> correctEffects = new ShuffleBag<>(new String[]{
                "effect_1", "effect_2", "effect_6", "star_2",
                "right_answer_1", "right_answer_18", "right_answer_23",
                "right_answer_41", "vfx_great", "vfx_perfect", "right_answer_49"});

        /**
         * Names played alongside watermelon_en_$ only when the cut lands within HIT_TOLERANCE of
         * the melon's centre.
         */
        private ShuffleBag<String> praiseEffects = new ShuffleBag<>(new String[]{
                "right_excellent_$", "right_well_done_$", "right_hooray_$", "right_great_job_$",
                "right_fantastic_$"});

        /** 全屏点击区域 */
        private PlaceholderEntity handle;

        /**
         * Set only by finishRound. spawnWatermelon, dropKnife, scheduleSliceStart and
         * scheduleSliceTween check it first and return, so a delayed step queued before the
         * countdown ended does not start another swing. autoPlay also stops on it.
         */
        private boolean finished;

        /**
         * Rest height of every melon, read from the scene's bone_watermelon in setupStage.
         */
        private float watermelonY;

        /**
         * Knife rest height, captured in setupStage before the knife is moved.
         */
        private float boneY;

        /**
         * The knife swings between these two X values, read from the knife's own bones in
         * setupStage.
         */
        private float boneLeftX;

        private float boneRightX;

        /**
         * World X of the current melon's bone_left and bone_right, refreshed in spawnWatermelon.
         * They map the knife's X to progress: 0 at bone_left, 1 at bone_right.
         */
        private float sliceStartX;

        private float sliceEndX;

        /**
         * Last cut position as that fraction. cutWatermelon writes it, and chooseCutAnimation
         * reads it after the cut sequence ends.
         */
        private float progress;

        private Bone leftBalanceBone;

        private Bone rightBalanceBone;

        /**
         * Scene bone whose rotation tilts the balance. It is tweened to the wobble and later back
         * to 0.
         */
        private Bone rotateBone;

        /** 切开后的两半西瓜 */
        private SpineAnimationEntity3 leftSlice;

        private SpineAnimationEntity3 rightSlice;

        private SpineAnimationEntity3 watermelon;

        // endregion

        private SpineAnimationEntity3 createWatermelon () {
            // Each call builds a fresh skeleton from the watermelon asset, so the whole melon and
            // both halves are separate entities. Each starts centred at the melon rest point, and
            // z-order 5 keeps it under the knife at 10.
            SpineAnimationEntity3 entity =
                    new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("watermelon"), true));
            addEntity(entity);
            entity.setPosition(getWorldWidth() / 2, watermelonY);
            entity.setZOrder(5);
            return entity;
        }

        private void removeHandle () {
            world3.removeEntity(handle);
        }

        /**
         * True for progress from 0.47 to 0.53. For example, 0.52 passes and 0.54 does not.
         */
        private boolean isNearCenter (float progress) {
            return Math.abs(progress - 0.5f) <= HIT_TOLERANCE;
        }

        /**
         * Countdown end. Disabling the handle and clearing its listeners stops further presses.
         * Stopping the slice tween and the knife's own tweens freezes the knife before finish()
         * ends the stage.
         */
        private void finishRound () {
            finished = true;

            handle.disable();
            handle.clearTouchListeners();

            if (sliceTween != null) {
                sliceTween.stopIn(getActionTarget());
                sliceTween = null;
            }
            knifeEntity.stopOwnTweens();
            finish();
        }

        /**
         * Starts a round. A new melon drops from 250 above the top edge to its rest height, its
         * bone X values become the progress range, and the knife follows 0.3 s later.
         */
        private void spawnWatermelon () {
            if (finished) {
                return;
            }
            watermelon = createWatermelon();

            // Read right after creation. The drop only changes Y, so these X values stay valid for
            // the whole round.
            sliceStartX = watermelon.findBone("bone_left").getWorldX();
            sliceEndX = watermelon.findBone("bone_right").getWorldX();

            createSoundNamed("watermelon_in");
            watermelon.tweenYFrom(getWorldHeight() + 250, TWEEN_DURATION)
                    .ease(Back.OUT);

            delayRun(this::dropKnife, 0.3f);
        }

        /**
         * Centres the knife between its swing ends, then drops it from 150 above the top edge to
         * boneY. scheduleSliceStart runs when it lands.
         */
        private void dropKnife () {
            if (finished) {
                return;
            }
            createSoundNamed("knife_in");
            knifeEntity.show();
            knifeEntity.setX((boneLeftX + boneRightX) / 2);
            knifeEntity.setY(getWorldHeight() + 150);
            knifeEntity.tweenY(boneY, TWEEN_DURATION)
                    .ease(Back.OUT)
                    .setTask(this::scheduleSliceStart);
        }

        private void scheduleSliceStart () {
            if (finished) {
                return;
            }
            delayRun(this::scheduleSliceTween, 0.1f);
        }

        /**
         * The handle is enabled only here, after the knife lands and a 0.1 s pause, so presses
         * before the swing are ignored. The knife first eases to the left end in 0.5 s, then
         * startSliceTween takes over.
         */
        private void scheduleSliceTween () {
            if (finished) {
                return;
            }
            handle.enable();
            sliceTween = knifeEntity.tweenX(boneLeftX, 0.5f)
                    .ease(Quad.OUT)
                    .onComplete(this::startSliceTween);
        }

        /**
         * Yoyo swing to the right end at 2 s per leg. It is kept in sliceTween so a cut or
         * finishRound can stop it, and so autoPlay can tell the knife is moving.
         */
        private void startSliceTween () {
            sliceTween = knifeEntity.tweenX(boneRightX, 2f)
                    .yoyo();
        }

        /**
         * Ends a cut round. The halves fly up, the balance turns back, and the next melon comes
         * in.
         */
        private void retreatHands () {
            sliceTween = null;
            createSoundNamed("select_out_4");

            // Clearing links frees each half from its balance bone, so the half's own Y tween
            // takes effect.
            leftSlice.clearLinks();
            leftSlice.setZOrder(5);
            leftSlice.tweenY(getWorldHeight() + 150, TWEEN_DURATION)
                    .ease(Back.OUT);

            rightSlice.clearLinks();
            rightSlice.setZOrder(5);
            rightSlice.tweenY(getWorldHeight() + 150, TWEEN_DURATION)
                    .ease(Back.OUT);

            // While attached, this listener calls sceneEntity.stopTweens every frame.
            // onRetreatFinished detaches all listeners when the rotation tween ends.
            addUpdateListener(this::onRightHandReleased);

            // Turns the balance from its current tilt back to 0, starting after 0.1 s.
            createAlphaTween(rotateBone, rotateBone.getRotation(), 0, 0.5f)
                    .delay(0.1f)
                    .setTask(this::onRetreatFinished)
                    .startIn(getActionTarget());

            // The 0.55 s wait lets the 0.5 s lift end before the halves and the hidden whole melon
            // are removed and spawnWatermelon starts the next round.
            delayRun(this::clearHandsAndNext, TWEEN_DURATION + 0.05f);
        }

        private void clearHandsAndNext () {
            removeEntity(leftSlice);
            removeEntity(rightSlice);
            removeEntity(watermelon);
            spawnWatermelon();
        }

        /**
         * This timed step stays running until the knife's cut animation ends, so the next step
         * reads the knife's X after the swing was stopped.
         */
        private Action createCutAction () {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    createSoundNamed("cut");

                    sliceTween.stopIn(getActionTarget());
                    knifeEntity.addAnimation("cut").setTask(this::onCutAnimationDone);
                }

                private void onCutAnimationDone () {
                    stop();
                }

            };
        }

        /**
         * Measures distance from the nearer end, then picks a tilt size: below 0.25 gives 8, below
         * 0.35 gives 6, below 0.45 gives 4, below 0.47 gives 2, otherwise 0. The sign is positive
         * up to 0.5 and negative past it. Examples: 0.3 gives 6; 0.54 gives measure 0.46, so -2;
         * 0.52 gives 0. Progress below 0 or above 1 makes the measure negative, so it gives 8.
         */
        private float computeWobble (float progress) {
            float measure = progress < 0.5f ? progress : (1.0f - progress);
            float magnitude = measure < 0.25f ? 8f : measure < 0.35f ? 6f : measure < 0.45f ? 4f
                    : measure < 0.47f ? 2f : 0f;
            return progress > 0.5f ? -magnitude : magnitude;
        }

        /**
         * Link callback. It keeps the left half at the fixed offset t from the left balance bone,
         * so the half rides the balance as it tilts.
         */
        private void moveLeftHandToTouch (Vector2 t, Entity entity) {
            leftSlice.setPosition(
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBalanceBone).add(t));
        }

        /**
         * Same as the left callback, for the right half and the right balance bone.
         */
        private void moveRightHandToTouch (Vector2 t, Entity entity) {
            rightSlice.setPosition(
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightBalanceBone).add(t));
        }

        /**
         * Per-frame listener that stops the scene's tweens while the tilt tween runs.
         */
        private void onLeftHandReleased (GameWorld world, float deltaTime) {
            sceneEntity.stopTweens();
        }

        private void onLeftHandAnimDone (GameWorld world, float deltaTime) {
            sceneEntity.stopTweens();
        }

        private void onRightHandReleased (GameWorld world, float deltaTime) {
            sceneEntity.stopTweens();
        }

        /**
         * Tasks for the tilt and return tweens. Each one detaches every update listener once its
         * tween completes.
         */
        private void onTweenFinished () {
            clearUpdateListeners();
        }

        private void onCutsceneFinished () {
            clearUpdateListeners();
        }

        private void onRetreatFinished () {
            clearUpdateListeners();
        }

        /**
         * Link callback used on the correct path. It keeps the left half at offset t from the left
         * balance bone.
         */
        private void followLeftHand (Vector2 t, Entity entity) {
            leftSlice.setPosition(
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBalanceBone).add(t));
        }

        private void followRightHand (Vector2 t, Entity entity) {
            rightSlice.setPosition(
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightBalanceBone).add(t));
        }

        /**
         * Handles a press. The handle is disabled first, so a second press cannot start another
         * sequence. Steps: the cut animation, then measuring and splitting, a 0.05 s pause, and
         * moving the halves onto the balance. chooseCutAnimation runs as the sequence task.
         */
        private void cutWatermelon () {
            handle.disable();

            ChainedSequenceAction action = Action.sequence()
                    .addActions(this::createCutAction)
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute () {
                            float knifeX = knifeEntity.getX();
                            // Example: sliceStartX 400, sliceEndX 600 and knifeX 505 give (505 -
                            // 400) / 200 = 0.525. That is inside the tolerance, so a praise name
                            // plays as well.
                            float progress = (knifeX - sliceStartX) / (sliceEndX - sliceStartX);
                            GameplayStage.this.progress = progress;

                            if(isNearCenter(progress)) {
                                playEffectNames("watermelon_en_$", praiseEffects.next());
                            } else {
                                playEffectNamed("watermelon_en_$");
                            }

                            if (DebugUnlock.debugMode) {
                                System.out.println("progress: " + GameplayStage.this.progress);
                            }

                            // Cut effect placed at the knife's X, 200 below the melon.
                            SpineEffectFactory.playSpineEffect(getJadeWorld(), "vfx_cut",
                                    new Vector2(knifeX, watermelon.getY() - 200));

                            leftSlice = createWatermelon();
                            leftSlice.setAnimationName("progress_left");
                            // Each half's animation speed is set to the progress value, for
                            // example 0.25 for a cut a quarter of the way across.
                            leftSlice.setSpeed(progress);
                            // The halves start 4 units apart, one on each side of the melon's
                            // centre.
                            leftSlice.setX(leftSlice.getX() - 4);
                            leftSlice.setOrigin(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftSlice.findBone("bone_left")));

                            rightSlice = createWatermelon();
                            rightSlice.setAnimationName("progress_right");
                            rightSlice.setSpeed(progress);
                            rightSlice.setX(rightSlice.getX() + 4);
                            rightSlice.setOrigin(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftSlice.findBone("bone_right")));

                            // The whole melon is hidden, not removed. clearHandsAndNext removes it
                            // together with the halves.
                            watermelon.hide();
                        }

                    })
                    .delay(0.05f)
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute () {
                            createSoundNamed("watermelon_move");
                            // Half the vector from the melon's bone_left to its centre. Adding (y,
                            // -x) turns it a quarter turn clockwise, which matches the half's -90
                            // rotation and 0.5 scale. The half therefore lands beside the left
                            // balance bone the way it would lie after turning.
                            Vector2 left = watermelon.getPosition()
                                    .sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(watermelon.findBone("bone_left")))
                                    .scl(0.5f);
                            // 左半瓜旋转后落到左侧托盘上
                            Vector2 leftGoingPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBalanceBone)
                                    .add(left.y, -left.x);
                            // On arrival the half's z-order drops to 1.
                            leftSlice.tweenPosition(leftGoingPos, TWEEN_DURATION)
                                    .setTask(this::resetLeftSliceDepth);
                            leftSlice.tweenRotation(-90, TWEEN_DURATION);
                            leftSlice.tweenScale(0.5f, TWEEN_DURATION);

                            Vector2 right = watermelon.getPosition()
                                    .sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(watermelon.findBone("bone_right")))
                                    .scl(0.5f);
                            // Mirror of the left side. (x, y) becomes (-y, x), the other quarter
                            // turn, paired with the +90 rotation.
                            Vector2 rightGoingPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightBalanceBone)
                                    .add(-right.y, right.x);
                            rightSlice.tweenPosition(rightGoingPos, TWEEN_DURATION)
                                    .setTask(this::resetRightSliceDepth);
                            rightSlice.tweenRotation(90, TWEEN_DURATION);
                            rightSlice.tweenScale(0.5f, TWEEN_DURATION);

                            // The knife lifts to 150 above the top edge after 0.5 s, once the
                            // halves arrive. Its animations then reset before the next drop.
                            knifeEntity.tweenY(getWorldHeight() + 150, 0.4f)
                                    .ease(Back.OUT)
                                    .delay(0.5f)
                                    .setTask(this::resetKnifeAnimations);

                            // Ends this step after the 0.5 s move, which lets the sequence task
                            // run.
                            delayRun(this::stopAction, TWEEN_DURATION);
                        }

                        private void resetLeftSliceDepth () {
                            leftSlice.setZOrder(1);
                        }

                        private void resetRightSliceDepth () {
                            rightSlice.setZOrder(1);
                        }

                        private void resetKnifeAnimations () {
                            knifeEntity.resetAnimations();
                        }

                        private void stopAction () {
                            stop();
                        }
                    })
                    .setTask(this::chooseCutAnimation);
            // Started on the stage's action target. chooseCutAnimation runs only after the last
            // step stops.
            action.startIn(getActionTarget());
        }

        // 玩家失败
        private void playFailCut (float wobble) {
            // Wide-of-centre path, for wobble of 4, 6 or 8 in either direction. Both halves are
            // linked to the balance at their current offsets, the balance tilts to the wobble, and
            // no score is added. The halves retreat after 1 s.
            Vector2 leftDelta = leftSlice.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBalanceBone));
            leftSlice.addLink(h -> moveLeftHandToTouch(leftDelta, h));

            Vector2 rightDelta = rightSlice.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightBalanceBone));
            rightSlice.addLink(h -> moveRightHandToTouch(rightDelta, h));

            createSoundNamed("tempyo_shake");

            // Scene tweens stay stopped each frame until onCutsceneFinished detaches the listener
            // at the end of the tilt.
            addUpdateListener(this::onLeftHandReleased);

            createAlphaTween(rotateBone, 0, wobble, 0.5f)
                    .setTask(this::onCutsceneFinished)
                    .startIn(getActionTarget());

            delayRun(this::retreatHandsCallback, 1.0f);
        }

        // 玩家答对
        private void playCorrectCut (float wobble) {
            // Near-centre path for wobble of ±2. The halves and balance behave as on the fail
            // path, but points are added at 0.2 s and the retreat starts at 1 s.
            Vector2 leftDelta = leftSlice.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBalanceBone));
            leftSlice.addLink(h -> followLeftHand(leftDelta, h));

            Vector2 rightDelta = rightSlice.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightBalanceBone));
            rightSlice.addLink(h -> followRightHand(rightDelta, h));

            createSoundNamed("tempyo_shake");

            addUpdateListener(this::onLeftHandAnimDone);

            createAlphaTween(rotateBone, 0, wobble, 0.5f)
                    .setTask(this::onTweenFinished)
                    .startIn(getActionTarget());

            delayRun(this::awardStarAndScore, 0.2f);

            delayRun(this::retreatHandsLater, 1.0f);
        }

        // 完美切,直接加三颗星
        private void playBonusCut () {
            // Centred cut, wobble 0. It adds 3 points at once with no tilt, and the retreat starts
            // after only 0.3 s.
            score += BASE_SCORE + 2;

            createSoundNamed(correctEffects.next());

            Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("balance_control"));
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", pos)
                    .setAnimationName("effect_less")
                    .setDelay(0.4f)
                    .build();

            // Flies an effect from the balance bone to the scoreboard in the jade world.
            EffectSpawner.spawn(getJadeWorld(), pos, scoreboard.getPosition()).startIn(getJadeWorld());

            // The total is copied, so the board later shows the score as of this cut rather than
            // whatever score holds 0.7 s later.
            int next = score;
            delayRun(() -> updateScoreboard(next), 0.7f);

            delayRun(this::retreatHandsAfterBonus, 0.3f);
        }


        // 更新计分板
        private void updateScoreboard (int value) {
            scoreboard.setScore(value);
        }

        private void retreatHandsLater () {
            retreatHands();
        }

        // 完美分,回手
        private void retreatHandsAfterBonus () {
            retreatHands();
        }

        // 切瓜 + 星星 + 加分
        private void awardStarAndScore () {
            // Adds 1 point, with the same sound, star and fly-to-board effects as a centred cut.
            score += BASE_SCORE;

            createSoundNamed(correctEffects.next());

            Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("balance_control"));
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", pos)
                    .setAnimationName("effect_less")
                    .setDelay(0.4f)
                    .build();

            EffectSpawner.spawn(getJadeWorld(), pos, scoreboard.getPosition()).startIn(getJadeWorld());

            int next = score;
            delayRun(() -> updateScoreboard(next), 0.7f);
        }

        /**
         * Example: progress 0.46 gives measure 0.46 and wobble 2, so the correct path runs.
         * Progress 0.2 gives 8, the fail path. Progress 0.5 gives 0, the centred path.
         */
        private void chooseCutAnimation () {
            float wobble = computeWobble(progress);
            if (wobble == 0f) {
                playBonusCut();
            } else if (Math.abs(wobble) <= 2f) {
                playCorrectCut(wobble);
            } else {
                playFailCut(wobble);
            }
        }

        private void retreatHandsCallback () {
            retreatHands();
        }

        /**
         * Shows the scoreboard and slides it up from below the screen in 0.3 s.
         */
        private void resetProgressBar () {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        private void finishAfterProgress () {

            finishRound();
        }

        private void setupStage () {
            sceneEntity.setZOrderRanges(
                    new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_balance_watermelon")),
                    new AnimationTrack(2, sceneEntity.indexOfSlotByName("layer_balance_watermelon") + 1));
            // Knife z 10 keeps it above melons at 5. It stays hidden until dropKnife shows it.
            knifeEntity.setZOrder(10);
            knifeEntity.hide();

            // Captured while the knife is at its placed position. These values are reused for
            // every round.
            boneLeftX = knifeEntity.findBone("bone_left").getWorldX();
            boneRightX = knifeEntity.findBone("bone_right").getWorldX();
            boneY = knifeEntity.getY();
            watermelonY = sceneEntity.findBone("bone_watermelon").getWorldY();

            leftBalanceBone = sceneEntity.findBone("bone_balance_left");
            rightBalanceBone = sceneEntity.findBone("bone_balance_right");

            rotateBone = sceneEntity.findBone("bone_rotate");

            // Full-screen placeholder that catches presses anywhere. It starts disabled, and
            // scheduleSliceTween enables it each round.
            this.handle = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
            addEntity(handle);
            handle.disable();
            handle.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress (Entity t, float screenX, float screenY) {
                    super.onPress(t, screenX, screenY);
                    cutWatermelon();
                }
            });
        }

        // region Work Flow

        @Override
        public void buildActions () {
            // 背景音乐
            playMusicNamed("bgm_v1_27");
            setExitAction(this::createBgmAction);

            setupStage();
            // The first round starts here. Later rounds start from clearHandsAndNext.
            spawnWatermelon();

            createSoundNamed("progress_in_4");
            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

            // Runs 0.05 s (TWEEN_DURATION × 0.1) after the timer board starts sliding in, so the
            // scoreboard follows just behind it.
            delayRun(this::resetProgressBar, TWEEN_DURATION * 0.1f);

            timerBoard.startCountdown(this::finishAfterProgress); // 倒计时结束后收尾
        }

        private Action createBgmAction () {
            return playEffectNamed("w_game326_3_yangyang");
        }

        @Override
        public void autoPlay () throws Exception {
            // Waits until the world is enabled before polling.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished() && !finished) {
                // Acts only in the state a real press needs: the handle is enabled and the knife
                // is swinging.
                if (world3.isEnabled() && handle != null && handle.isEnabled() && sliceTween != null) {
                    float worldX = knifeEntity.getX();
                    // Same progress formula as cutWatermelon. The knife can still move before the
                    // posted cut runs, so the final progress may differ slightly.
                    float progress = (worldX - sliceStartX) / (sliceEndX - sliceStartX);

                    // 刀到达中点附近时触发
                    if (Math.abs(progress - 0.5f) <= HIT_TOLERANCE) {
                        // The cut is posted to the worker rather than done directly
                        // on this polling thread.
                        Plugins.threadExecutor.post(this::cutWatermelon);

                        // The pause is divided by the time scale, so at timeScale 2 it is 1000 ms.
                        // It keeps the loop from posting again while the knife is still near
                        // centre and the posted cut has not yet disabled the handle.
                        Thread.sleep((int)(2f / FrameTiming.timeScale * 1000f));
                    } else {
                        // Short poll while the knife moves, so the narrow near-centre window is
                        // not skipped.
                        Thread.sleep(5);
                    }
                } else {
                    Thread.sleep(50);
                }
            }
        }

        // endregion

    }

    /** 开场动画 */
    private class CutsceneStage extends MarkedStep {

        @Override
        protected void buildSteps () {
            // Registers showKnife under the trigger_init_game key. It hides the knife, which stays
            // out of view until dropKnife shows it.
            putRunnable("trigger_init_game", true, this::showKnife);

            // Instant step that removes the cutscene_watermelon entity from the world.
            addAction(createLoadCutsceneAction());
        }

        private Action createLoadCutsceneAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    ReviewGame326World.this.removeEntity(getEntity("cutscene_watermelon"));
                }
            };
        }

        private void showKnife () {
            knifeEntity.hide();
        }
    }

    // endregion


}

/*
 * Runs scene 27, a debris-dodging game framed by two Spine cutscenes. onPrepare sets up the
 * background, foreground and character entities, and start passes cutscene_1, the DebrisGame stage
 * and CutsceneTwo to startStages in that order. DebrisGame lets the player drag the character by a
 * bone slot kept inside the world, spawns debris that flies upward on timers that shorten as the
 * score rises, and on every update moves debris, bounces colliding pieces and shakes the camera.
 * Pieces leaving through the top raise fallenCount and advance the foreground's progress track.
 */
package com.obmebex.ai.obteno.game.s.scene27;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.AppConfig;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import com.obmebex.gdx.tween.Tween;
import app.config.FrameTiming;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

public class SScene27World extends BaseSceneWorld<SScene27Game, SScene27Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 secondaryEntity;
    private SpineAnimationEntity3 yangYangEntity;
    /**
     * Draggable bone slot of the character; it is only assigned in DebrisGame.buildActions, and
     * both onCollision and CutsceneTwo.prepare read it, so they depend on that method having run
     * first.
     */
    private BoneSlotEntity dragHandle;

    /** 进度条动画所在的track */
    private static final int PROGRESS_TRACK = 101;

    private static final float BOUNCE_HEIGHT = 300;

    /**
     * Assigned only in debug mode by init; otherwise it stays null, yet spawnDebris still passes
     * it to each new piece.
     */
    private SkeletonRendererDebug skeletonRenderer;

    public SScene27World(SScene27Asset asset) {
        super(asset);
    }

    /**
     * The stage order matters: CutsceneTwo reads dragHandle, which DebrisGame sets when it builds
     * its actions.
     */
    private void playCutsceneSequence() {
        FluentSpineStage cutscene1 = new FluentSpineStage().withName("cutscene_1");
        DebrisGame debrisGame = new DebrisGame();
        FluentSpineStage cutscene2 = new CutsceneTwo().withName("cutscene_2");
        startStages(cutscene1, debrisGame, cutscene2);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3)getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");

        sceneFgEntity = (SpineAnimationEntity3)getEntity("scene_fg");
        // The foreground, which carries the progress animation, is given z order -1 and moved from
        // the overlay into the world's entities.
        sceneFgEntity.setZOrder(-1);
        addEntity(sceneFgEntity);
        getOverlay().removeChild(sceneFgEntity);

        yangYangEntity = (SpineAnimationEntity3)getEntity("yy");
        yangYangEntity.setAnimation("idle").loop();

        getEntity("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
        // In debug mode a renderer with bounding boxes on is attached to the character;
        // spawnDebris attaches the same renderer to each piece.
        if (com.obmebex.ai.obteno.DebugUnlock.debugMode) {
            skeletonRenderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            skeletonRenderer.setBoundingBoxes(true);
            yangYangEntity.setDebugRenderer(skeletonRenderer);
        }
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        playCutsceneSequence();
    }

    /**
     * Closing cutscene that begins from wherever the player left the character.
     */
    private class CutsceneTwo extends FluentSpineStage {

        @Override
        public void prepare() {
            // Offsets the yy_control bone on track 0 of cutscene_2 by dragHandle's position, so
            // the animation continues from the dragged location; dragHandle must already be set by
            // DebrisGame.
            yangYangEntity
                    .applyBoneOffsetByName("cutscene_2", "yy_control", 0, dragHandle.getPosition());
        }

    }

    private class DebrisGame extends AutoPlayStage {

        final private int TOTAL_TARGET = 30; // 总目标碎片数量
        CopyOnWriteArrayList<SpineAnimationEntity3> debrisList = new CopyOnWriteArrayList<>(); // 碎片列表
        int fallenCount = 0; // 已计数碎片数量

        float minX, maxX, minY, maxY; // 杨洋的移动边界
        DelayedAction spawnTimer; // 定时生成碎片的计时器

        /**
         * True once a piece, spawned at y = -50, has risen above y = 0; spawnDebris uses it as the
         * trigger condition for the move_place_5 sound.
         */
        private static boolean isAirborne(SpineAnimationEntity3 e) {
            return e.getY() > 0;
        }

        private void playMovePlace() {
            SScene27World.this.createSoundNamed("move_place_5");
        }

        /**
         * Sets up the game when the stage starts: music, title and intro speech, the exit speech,
         * the progress track, drag limits and listener, the spawn action, the per-frame update and
         * the score trigger.
         */
        @Override
        public void buildActions() {
            // 背景音乐
            SScene27World.this.playMusicNamed("bgm_v1_357");
            // 游戏开始, 杨洋讲话;
            SScene27World.this.showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
            SScene27World.this.playTalkAudio(yangYangEntity, "s_scene27_2_yangyang");
            // The closing line s_scene27_3_yangyang is registered as the stage's exit action
            // rather than played here.
            setExitAction(() -> playEndingTalk());
            // 进度条开始计数;
            sceneFgEntity.queueAnimation(PROGRESS_TRACK, "progress");
            // Resets the queued progress animation to time 0 so the bar starts empty; later values
            // are tweened from onCollision.
            sceneFgEntity.setTrackTime(PROGRESS_TRACK, 0);

            // 杨洋移动边界
            dragHandle = yangYangEntity.getBoneSlot("yy_control");
            // Each limit subtracts a bone's offset from the handle centre, measured once here:
            // with the handle centre at x 400 and bone_yy_left at 250, minX is 150; with a world
            // width of 1200 and bone_yy_right at 550, maxX is 1200 - 150 = 1050.
            minX = dragHandle.getCenterX() - yangYangEntity.findBone("bone_yy_left").getWorldX();
            maxX = SScene27World.this.getWorldWidth() - (yangYangEntity.findBone("bone_yy_right").getWorldX() - dragHandle.getCenterX());
            minY = dragHandle.getCenterY() - yangYangEntity.findBone("bone_yy_top").getWorldY();
            maxY = SScene27World.this.getWorldHeight() - (yangYangEntity.findBone("bone_yy_bottom").getWorldY() - dragHandle.getCenterY());

            // 杨洋移动拖拽事件监听;
            dragHandle.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity draggedObject,
                              float startX,
                              float startY) {
                    super.onPress(draggedObject, startX, startY);
                    SScene27World.this.createSoundNamed("touch_down_5");
                    yangYangEntity.setAnimation("click_start").setTask(() -> playClickIdle());
                }

                @Override
                public void onDragMove(BoneSlotEntity draggedObject,
                                       float screenX,
                                       float screenY,
                                       float pointer,
                                       float dx,
                                       float dy,
                                       float drawOrder) {
                    // The base handler moves the slot first; each axis is then clamped on its own,
                    // so a drag past a corner stops at both edges.
                    super.onDragMove(draggedObject, screenX, screenY, pointer, dx, dy, drawOrder);
                    // tracking bound check using dragHandle
                    if (draggedObject.getX() < minX) {
                        draggedObject.setX(minX);
                    }
                    if (draggedObject.getX() > maxX) {
                        draggedObject.setX(maxX);
                    }
                    if (draggedObject.getY() < minY) {
                        draggedObject.setY(minY);
                    }
                    if (draggedObject.getY() > maxY) {
                        draggedObject.setY(maxY);
                    }
                }

                private void playClickIdle() {
                    yangYangEntity.setAnimation("click_idle").loop();
                }

                @Override
                public void onRelease(BoneSlotEntity draggedObject, float screenX, float screenY) {
                    super.onRelease(draggedObject, screenX, screenY);
                    yangYangEntity.setAnimation("click_end").setTask(() -> playIdle());
                }

                private void playIdle() {
                    yangYangEntity.setAnimation("idle").loop();
                }
            });

            setPlayAction(() -> buildDropAction());

            // 杨洋与碎片的碰撞检测;
            SScene27World.this.addUpdateListener((gameWorld, delta) -> onCollision(gameWorld, delta));

            // 计数达到一定数量, 进入结束阶段
            SScene27World.this.createTrigger(() -> isScoreReached(), () -> onRightAnswer());
        }

        /**
         * Strictly greater than TOTAL_TARGET, so with 30 the trigger fires on the 31st counted
         * piece.
         */
        private boolean isScoreReached() {
            return this.fallenCount > TOTAL_TARGET;
        }

        /**
         * Per-frame update: first resolves hits against the character's collision_bound shape in
         * world space, then advances every piece and retires those that have left the view.
         */
        private void onCollision(GameWorld gameWorld, float delta) {
            // collision detect; create sound when collide;
            Shape2D yyBound = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(yangYangEntity.findSlotByName("collision_bound"));
            List<SpineAnimationEntity3> collide = debrisList.stream()
                    .filter(entity -> SScene27World.DebrisGame.intersectsBound(yyBound, entity)).collect(Collectors.toList());
            if (collide.size() > 0) {
                // play hit sound
                if (!SScene27World.this.hasRunningAction()) {
                    SScene27World.this.playEffectNamed("s_scene27_game1_hit$_yangyang");
                }

                collide.forEach(entity -> {
                    SScene27World.this.createSoundNamed("hit");
                    // bounce gets the piece's bbx shape, the character's shape and the piece's own
                    // VELOCITY vector, the same vector the movement loop reads.
                    ShapeUtils.bounce(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(entity.findSlotByName("bbx")), yyBound,
                            (Vector2) entity.get(GameState.VELOCITY));
                });

                // shake the screen
                com.badlogic.gdx.graphics.Camera camera = SScene27World.this.getMainCamera();
                float strength = 10;
                // Direction from the first colliding piece towards the handle; for a piece
                // directly below the handle the angle is π/2, so base lies 10 units above the
                // camera.
                float angle = dragHandle.getPosition().sub(collide.get(0).getPosition()).angleRad();
                // 基向量
                Vector3 base = camera.position.cpy().add(new Vector3((float) Math.cos(angle), (float) Math.sin(angle), 0).scl(strength));

                // Stopping earlier camera tweens and recentring before the new tween keeps
                // overlapping collisions from stacking shakes away from the world centre.
                SScene27World.this.getActionTarget().stopTweensOfTarget(camera);
                // 将相机固定到屏幕中央
                camera.position.x = SScene27World.this.getWorldWidth() / 2;
                camera.position.y = SScene27World.this.getWorldHeight() / 2;

                // 使用 Tween 实现震动效果
                Tween.to(camera, 3, 0.1f)
                        .target(base.x, base.y)
                        .yoyo(1)
                        .startIn(world3);
            }

            for (int i = 0; i < debrisList.size(); i++) {
                SpineAnimationEntity3 debris = debrisList.get(i);
                if (!debris.isEnabled() || !debris.contains(SScene27World.GameState.VELOCITY)) {
                    continue;
                }

                Vector2 velocity = (Vector2) debris.get(SScene27World.GameState.VELOCITY);
                // Advances position by velocity times FrameTiming.delta; at a velocity of (100,
                // 3750) and a delta of 0.016 the piece moves by (1.6, 60).
                debris.setPosition(debris.getPosition().add(velocity.cpy().scl(FrameTiming.delta)));

                // 碎片进入屏幕前不做移除计数
                if ((Boolean) debris.get(SScene27World.GameState.BEFORE_INSIDE_SCREEN)
                        && debris.getY() > 0) {
                    // The flag is cleared on the first frame the piece is above y = 0; only after
                    // that may the piece be removed.
                    debris.put(SScene27World.GameState.BEFORE_INSIDE_SCREEN, Boolean.FALSE);
                }

                // 碎片离开屏幕后移除, y 超过屏幕高度才计数
                if (!debris.isInView() && !(Boolean) debris.get(SScene27World.GameState.BEFORE_INSIDE_SCREEN)) {
                    // Only pieces leaving above the world height count; pieces leaving sideways or
                    // downward are removed without scoring.
                    if (debris.getY() > SScene27World.this.getWorldHeight()) {
                        fallenCount += 1;
                        // Progress is fallenCount over 30, so 15 counted pieces tween the track to
                        // 0.5 in 0.3 s.
                        float progress = fallenCount / (float)30;
                        sceneFgEntity.createTrackMoveTween(PROGRESS_TRACK, progress, 0.3f);
                    }
                    debris.disable();
                    debris.setVisible(false);
                    debrisList.remove(debris);
                }
            }
        }

        private boolean isDebrisCleared() {
            return debrisList.isEmpty();
        }

        /**
         * Runs once the score is reached: plays right_answer_1, cancels the pending spawn timer,
         * then waits for debrisList to empty before scheduling the end.
         */
        private void onRightAnswer() {
            SScene27World.this.createSoundNamed("right_answer_1");
            // spawnTimer is null until the first scheduleSpawn; each scheduleSpawn stores its new
            // timer here, so cancelling it ends the spawn chain.
            if (spawnTimer != null) {
                spawnTimer.cancel();
            }
            SScene27World.this.createTrigger(() -> isDebrisCleared(), () -> scheduleFinish());
        }

        private void scheduleFinish() {
            SScene27World.this.delayRun(() -> finishGame(), 2.f);
        }

        private void finishGame() {
            SScene27World.this.fadeOut(3.f);
            SScene27World.this.endTitle();
            finish();
        }

        private Action playEndingTalk() {
            return SScene27World.this.playTalkAudio(yangYangEntity, "s_scene27_3_yangyang");
        }

        private static boolean intersectsBound(Shape2D shape, SpineAnimationEntity3 entity) {
            return entity.intersects(shape);
        }

        /**
         * Returns an action whose execute waits 2 s, spawns the first piece, hands further
         * spawning to scheduleSpawn and stops itself, so the action ends while the timer chain
         * keeps going.
         */
        private Action buildDropAction() {
            Action drop = new TimedFunctionAction() {

                private void spawnAndContinue() {
                    // 先生成, 再按当前计数安排下一次生成
                    DebrisGame.this.spawnDebris();
                    DebrisGame.this.scheduleSpawn();
                    stop();
                }

                @Override
                public void execute() {
                    TimedFunctionAction handler = this;
                    SScene27World.this.delayRun(() -> spawnAndContinue(), 2f);
                }
            };
            return drop;
        }

        /**
         * Builds one piece from the debris skeleton, places it below the bottom edge at a random
         * x, aims it at a random x above the top, and registers it in the world and debrisList.
         */
        void spawnDebris() {
            SpineAnimationEntity3 debris = new SpineAnimationEntity3(SScene27World.this.asset.getSpine3("debris"));

            // 随机皮肤
            debris.setSkinName("type" + RandomUtil.nextIntRangeInclusive(1, 5, true));

            // 生成位置
            Vector2 startPos = new Vector2(0, -50);
            startPos.x = RandomUtil.nextFloatRange(0, SScene27World.this.getWorldWidth());
            debris.setPosition(startPos);

            Vector2 endPos = new Vector2(0, 0);
            endPos.x = RandomUtil.nextFloatRange(0, SScene27World.this.getWorldWidth());
            endPos.y = SScene27World.this.getWorldHeight() + 100;

            // 计算速度
            Vector2 velocity = endPos.cpy().sub(startPos).scl(5);
            debris.put(SScene27World.GameState.VELOCITY, velocity);
            debris.put(SScene27World.GameState.BEFORE_INSIDE_SCREEN, Boolean.TRUE);

            // 添加到世界
            SScene27World.this.addEntity(debris);
            SScene27World.this.createTrigger(() -> isAirborne(debris), () -> playMovePlace());
            debrisList.add(debris);
            debris.setDebugRenderer(SScene27World.this.skeletonRenderer);
        }

        /**
         * One piece per burst while fewer than 2 have been counted, two from then on.
         */
        int getDebrisCount(int fallen) {
            if (fallen < 2) return 1;
            return 2;
        }

        float getSpawnDelay(int fallen) {
            // 计数越多, 生成间隔越短
            if (fallen < 4) {
                return 2;
            } else if (fallen < 8) {
                return 1.6f;
            } else {
                return 1.2f;
            }
        }

        /**
         * Count and delay are read from fallenCount when scheduling, not when the timer fires; at
         * fallenCount 5 the next burst is 2 pieces after 1.6 s.
         */
        void scheduleSpawn() {
            int starCount = getDebrisCount(fallenCount);
            spawnTimer = SScene27World.this.delayRun(() -> spawnBurst(starCount), getSpawnDelay(fallenCount));
        }

        /**
         * Spawns the burst and reschedules, so spawning repeats until onRightAnswer cancels
         * spawnTimer.
         */
        void spawnBurst(int num) {
            for (int i = 0; i < num; i++) {
                spawnDebris();
            }
            scheduleSpawn();
        }

        /**
         * Three 0.05 s yoyo tweens, each toward a random point 10 units from the camera's current
         * position, started at delays of 0, 0.1 and 0.2 s.
         */
        void shakeCamera() {
            com.badlogic.gdx.graphics.Camera camera = SScene27World.this.getMainCamera();
            for (int i = 0; i < 3; i++) {
                float angle = (float) Math.toRadians(RandomUtil.nextFloat(360));
                Vector3 base = camera.position.cpy().add(new Vector3((float) Math.cos(angle), (float) Math.sin(angle), 0).scl(10));

                // 使用 Tween 实现震动效果
                Tween.to(camera, 3, 0.05f)
                        .target(base.x, base.y)
                        .yoyo(1)
                        .delay(i * 0.1f)
                        .startIn(world3);
            }
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                // 启用前每50ms 检查一次
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Keys for per-piece data: VELOCITY holds a Vector2 and BEFORE_INSIDE_SCREEN a Boolean, both
     * set in spawnDebris.
     */
    enum GameState {
        VELOCITY,
        BEFORE_INSIDE_SCREEN;
    }
}

/*
 * Runs a side-scrolling runner game between two cutscenes, played in the stage order intro scroll,
 * game, then closing cutscene. The runner is the "yy" bone slot: each frame the updater moves it,
 * the camera and the content layer by the same horizontal speed, and applies a vertical speed
 * under gravity. Collision shapes are built once from the scene skeleton's named bounding boxes.
 * Those shapes decide each frame whether the runner is running, in the air or falling. Taps jump
 * or are buffered until landing, falls respawn the runner at the furthest save bone passed, and an
 * autoplay loop taps whenever a hazard lies ahead.
 */
package com.obmebex.ai.obteno.game.e.scene32b;

import aurelienribon.tweenengine.equations.Linear;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.ShapeStage;

import java.util.ArrayList;
import java.util.List;

/**
 * Scene32b
 */
public class EScene32bWorld extends BaseSceneWorld<EScene32bGame, EScene32bAsset> {

    /**
     * moveStep only moves things in RUNNING or JUMPING, so FALLING freezes all motion until
     * respawn puts the state back to RUNNING.
     */
    private static final int STATE_RUNNING = 0;
    private static final int STATE_JUMPING = 1;
    private static final int STATE_FALLING = 2;

    /**
     * Speeds are world units per second and GRAVITY is per second squared; Y grows downward here,
     * since a jump sets a negative vertical speed and gravity adds a positive one.
     */
    private static final float RUN_SPEED = 600;
    private static final float JUMP_SPEED = 950;
    private static final float GRAVITY = 2800;
    /**
     * Grace distance past a platform's right edge in which a tap still counts as a jump from that
     * platform; isBlockAhead also uses it as its right limit.
     */
    private static final float SNAP_OFFSET = 50;
    private static final float HALF_SECOND = 0.5f;

    /**
     * Width of one background tile; the two tiles leapfrog each other by this amount.
     */
    private static final float BG_WIDTH = 1799;

    /**
     * The block whose bounding box is named exactly "block_finish"; landing on it ends the run.
     */
    private ShapeStage.RectShape finishBlock;
    private List<ShapeStage.RectShape> blocks;
    /**
     * Spikes are tested against the runner's position, spike tops against the top bone, and walls
     * against the front bone.
     */
    private List<ShapeStage.PolygonShape2> spikes;
    private List<ShapeStage.PolygonShape2> spikeTops;
    private List<ShapeStage.PolygonShape2> walls;
    private Bone frontBone;
    private Bone topBone;

    private ShuffleBag<String> voiceBag;
    private OrthographicCamera camera;
    /**
     * Added to a save point's x to get the camera x, which puts save point 0 at screen center;
     * with a world width of 1920 and save 0 at x 300 the offset is 660, giving camera x 960.
     */
    private float cameraOffset;

    private final FloatObject speedX = new FloatObject();
    private final FloatObject speedY = new FloatObject();

    /**
     * Index of the latest save point passed; moveStep only ever raises it, and respawn reads it.
     */
    private int saveIndex;
    private int state;
    private final List<Vector2> savePoints = new ArrayList<>();
    /**
     * Last block landed on; null after respawn, so the next frame searches all blocks again.
     */
    private ShapeStage.RectShape currentPlatform;
    /**
     * Elapsed time of the last tap that could not jump; a landing within HALF_SECOND of it jumps
     * at once and clears it.
     */
    private Float landTime;
    /**
     * The initial respawn(false) makes this 1, so the first fall brings it to 2 and plays the
     * wrong-answer voice, as do the third, fifth and later falls.
     */
    private int respawnCount;
    private int jumpCount;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 yangYang;
    private SpineAnimationEntity3 gemGrid;
    private BoneSlotEntity matchableGems;
    private Layer bullets;

    public EScene32bWorld(EScene32bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Bounds are refreshed explicitly by updateBounds in buildActions before the bounding
        // boxes are read.
        sceneEntity.setBoundAutoUpdate(false);
        sceneEntity.playParallel(
                "idle_1",
                "idle_2",
                "idle_3",
                "idle_4",
                "idle_5"
        ).loopAll();
        // This slot's position is the runner's position in every check, and catEntity is the
        // skeleton attached to it.
        matchableGems = sceneEntity.getBoneSlot("yy");
        catEntity = new SpineAnimationEntity3(asset.getSpine3("yy"));
        matchableGems.attachChild(catEntity, "yy_facade");
        gameEntity = (SpineAnimationEntity3) getEntity("sz");
        gameEntity.setSlotKeyword(0, "idle");
        gameEntity.setSlotKeyword(1, "site_star");
        // The three background entities share the "bg_main" texture region.
        fairyEntity = (SpineAnimationEntity3) getEntity("bg1");
        fairyEntity.setRegion("bg_main", asset.getTextureRegion("bg_main"));
        yangYang = (SpineAnimationEntity3) getEntity("bg2");
        yangYang.setRegion("bg_main", asset.getTextureRegion("bg_main"));
        gemGrid = (SpineAnimationEntity3) getEntity("bg3");
        gemGrid.setRegion("bg_main", asset.getTextureRegion("bg_main"));
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_fire_1").loop();

        startCutscenes();
    }

    /**
     * Stages run one after another in this order: intro background scroll, the game, then the
     * closing cutscene.
     */
    private void startCutscenes() {
        startStages(
                new BackgroundStage().withName("cutscene_1"),
                new YangYangStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Gameplay stage. buildActions builds the shapes and input, the updater drives moveStep each
     * frame, and autoPlay taps for the player.
     */
    private class YangYangStage extends ShapeStage {

        /**
         * Cancelled by the first jump, so the hint stops repeating once the player has jumped.
         */
        private DelayedAction repeatTimer;
        private ManagedSound runSound;

        /**
         * Mirrors the tap condition in onPress, plus a vertical speed check: a jump starts at -950
         * and passes -200 after 750 / 2800 ≈ 0.27 s, so early in a rise this returns false.
         */
        private boolean isMoveAllowed() {
            if (state == STATE_RUNNING) {
                return true;
            }

            if (state != STATE_JUMPING) {
                return false;
            }

            if (!(speedY.value > -200)) {
                return false;
            }

            if (currentPlatform == null) {
                return false;
            }

            if (!(matchableGems.getX() <= currentPlatform.maxX + SNAP_OFFSET)) {
                return false;
            }

            if (!(matchableGems.getY() >= currentPlatform.minY)) {
                return false;
            }

            if (!(matchableGems.getY() <= currentPlatform.maxY)) {
                return false;
            }

            return true;
        }

        /**
         * Measures from the front bone when one is set, otherwise from x; for example with
         * lookAhead 140 and front x 1000, a wall starting at 1100 blocks, one at 1150 does not.
         */
        private boolean isBlockedByWall(float x, float y, float lookAhead) {
            if (walls == null) {
                return false;
            }

            float frontX = x;
            if (frontBone != null) {
                frontX = frontBone.getWorldX();
            }

            for (ShapeStage.PolygonShape2 wall : walls) {
                if (wall.minX > frontX && wall.minX < frontX + lookAhead) {
                    if (y >= wall.minY && y <= wall.maxY) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * Posted every 20 ms from run(). world3 is moved to camera.position only when a jump is allowed
         * and isMoveSafe finds a spike, wall or gap ahead.
         */
        private void followCamera() {
            // camera is assigned only in buildActions, so a call before that returns here.
            if (camera == null || !isMoveAllowed()) {
                return;
            }

            if (!isMoveSafe()) {
                return;
            }

            world3.tapAt(new Vector2(
                    camera.position.x,
                    camera.position.y
            ));
        }

        /**
         * Set as the stage's exit action in buildActions.
         */
        private Action createTalkAction() {
            return playTalkAudio(catEntity, "e_scene32b_8_yangyang");
        }

        /**
         * Run by repeatTimer until the first jump cancels it; the click shows at three quarters of
         * the world width and height.
         */
        private void playHintClick() {
            HintEntity hint = (HintEntity) world3.findEntityByName("hint");
            hint.playClick(new Vector2(
                    getWorldWidth() * 0.75f,
                    getWorldHeight() * 0.75f
            ));
        }

        /**
         * Per-frame updater. It moves first, then checks for death, then walls, then platforms;
         * each death check returns at once, so platform snapping never undoes a fall.
         */
        private void moveStep(Entity entity, float delta) {
            if (state != STATE_RUNNING && state != STATE_JUMPING) {
                return;
            }

            // Camera, content layer and runner get the same dx, so the runner keeps its screen
            // position; at 600 units/s and a 1/60 s frame each moves 10 units.
            camera.position.x += speedX.value * delta;
            bullets.setX(bullets.getX() + speedX.value * delta);
            matchableGems.setX(matchableGems.getX() + speedX.value * delta);
            if (speedY.value != 0) {
                matchableGems.setY(matchableGems.getY() + speedY.value * delta);
            }
            // Leapfrog: once fairyEntity is left of the camera and yangYang lies behind it,
            // yangYang jumps one tile ahead, e.g. fairy at 2759 and yang at 960 with camera 2800
            // sends yang to 4558; bounds are recentered on the new x.
            if (fairyEntity.getX() < camera.position.x && yangYang.getX() < fairyEntity.getX()) {
                yangYang.setX(fairyEntity.getX() + BG_WIDTH);
                yangYang.setBounds(new Rectangle(yangYang.getX() - (BG_WIDTH / 2), 0, BG_WIDTH, getWorldHeight()));
            }
            if (yangYang.getX() < camera.position.x && fairyEntity.getX() < yangYang.getX()) {
                fairyEntity.setX(yangYang.getX() + BG_WIDTH);
                fairyEntity.setBounds(new Rectangle(fairyEntity.getX() - (BG_WIDTH / 2), 0, BG_WIDTH, getWorldHeight()));
            }

            float worldHeight = getWorldHeight();
            float px = matchableGems.getX();
            float py = matchableGems.getY();

            // With Y growing downward, a position below worldHeight means the runner has dropped
            // off the bottom.
            if (py > worldHeight) {
                fall();
                return;
            }

            if (spikes.stream().anyMatch(spike -> spike.contains(px, py))) {
                fall();
                return;
            }

            float topX = topBone.getWorldX();
            float topY = topBone.getWorldY();

            if (spikeTops.stream().anyMatch(spikeTop -> spikeTop.contains(topX, topY))) {
                fall();
                return;
            }

            float frontX = frontBone.getWorldX();
            float frontY = frontBone.getWorldY();

            // A wall only zeroes the horizontal speed; it stays zero until a respawn or
            // startRunning restores RUN_SPEED.
            if (walls.stream().anyMatch(wall -> wall.contains(frontX, frontY))) {
                stopSpeedX();
            }

            boolean onPlatform = false;
            boolean onFinishBlock = false;

            // The current platform is tried first, and Y is snapped to its surface height at px so
            // slopes are followed.
            if (currentPlatform != null && currentPlatform.contains(px, py)) {
                onPlatform = true;
                matchableGems.setY(currentPlatform.heightAt(px));
            }

            // Blocks are tried in list order and the first one containing the point wins.
            if (!onPlatform) {
                // 寻找新的平台，并把角色贴到平台顶部
                for (int i = 0; i < blocks.size(); i++) {
                    ShapeStage.RectShape block = blocks.get(i);
                    if (block.contains(px, py)) {
                        // Set only when the finish block is newly found, so reachFinish fires on
                        // that frame; later frames take the currentPlatform branch, where this
                        // stays false.
                        onFinishBlock = finishBlock == block;
                        currentPlatform = block;
                        matchableGems.setY(block.heightAt(px));
                        onPlatform = true;
                        break;
                    }
                }
            }

            if (onPlatform) {
                // 落地状态，允许跳跃
                state = STATE_RUNNING;
                speedY.value = 0;
                if (onFinishBlock) {
                    reachFinish();
                } else {
                    // 推进到已经经过的存档点
                    for (int i = saveIndex; i < savePoints.size() && px > savePoints.get(i).x; i++) {
                        saveIndex = i;
                    }
                    // 落地前不久的点击，在落地时补一次跳跃
                    if (landTime != null && getElapsedTime() - landTime < HALF_SECOND) {
                        jump();
                        landTime = null;
                    }
                }
            } else {
                // 空中状态
                state = STATE_JUMPING;
                // Vertical speed grows by 2800 × delta each airborne frame, turning a rise into a
                // fall.
                speedY.value += GRAVITY * delta;
            }
        }

        /**
         * Task run when the fall effect ends: fades the runner back in and respawns with the
         * effect.
         */
        private void onFallFinished() {
            // 复活动画
            catEntity.tweenAlpha(1, HALF_SECOND).setDuration(HALF_SECOND);
            respawn(true);
        }

        /**
         * Runs when the tween to the finish bone completes.
         */
        private void onGoalReached() {
            runSound.stop();
            fadeOut(3);
            endTitle();
            finish();
        }

        /**
         * Loops the idle light after the one-shot finish light completes.
         */
        private void onFinishLightEnd() {
            sceneEntity.playWithoutTrack("finish_light_idle").loop();
        }

        /**
         * Task run when the respawn effect ends.
         */
        private void startRunning() {
            catEntity.setDefaultSlotKeyword("run");
            state = STATE_RUNNING;
            speedX.value = RUN_SPEED;
        }

        /**
         * First pass finds the leftmost spike whose right edge is at least x + 10 and whose
         * vertical span meets [y - 40, y + 20]; none, or one starting beyond x + 500, means no
         * jump.
         */
        private boolean isSpikeAhead(float x, float y) {
            if (spikes == null) {
                return false;
            }

            // 在角色前方较近范围内寻找最近的刺
            PolygonShape2 nearest = null;
            for (PolygonShape2 spike : spikes) {
                if (spike.maxX < x + 10) {
                    continue;
                }
                if (spike.minY > y + 20) {
                    continue;
                }
                if (spike.maxY < y - 40) {
                    continue;
                }
                if (nearest == null || spike.minX < nearest.minX) {
                    nearest = spike;
                }
            }

            if (nearest == null || nearest.minX > x + 500) {
                return false;
            }

            // 把紧邻的尖刺合并成一组，
            // 取这组里最靠右的尖刺中心作为这次跳跃要越过的目标。
            float targetSpikeX = (nearest.minX + nearest.maxX) / 2f;
            float targetTop = nearest.minY;
            float spikeMaxX = nearest.maxX;

            // The cluster grows from the nearest spike: any spike starting within 80 of the
            // current right edge joins it and may move the target, so the result can depend on
            // list order.
            for (PolygonShape2 spike : spikes) {
                if (spike.minX > spikeMaxX + 80) {
                    continue;
                }
                if (spike.maxX < nearest.minX) {
                    continue;
                }
                if (spike.minY > y + 20) {
                    continue;
                }
                if (spike.maxY < y - 40) {
                    continue;
                }

                float candidateX = (spike.minX + spike.maxX) / 2f;
                if (candidateX > targetSpikeX) {
                    targetSpikeX = candidateX;
                    targetTop = spike.minY;
                }
                spikeMaxX = Math.max(spikeMaxX, spike.maxX);
            }

            // deltaY is how far the runner stands above the target's top, floored at 8 so a target
            // never counts as level or higher.
            float deltaY = y - targetTop;
            deltaY = deltaY < 8 ? 8 : deltaY;

            // 用真正的抛物线求解落点距离：
            // yNow + vy * t + GRAVITY * t * t / 2 = targetY
            // 其中 vy = -JUMP_SPEED。
            // 已知水平速度 RUN_SPEED，可转成落点到当前 X 的距离。
            float landingDistance = 902500
                    - deltaY * GRAVITY * 2;
            if (landingDistance < 0) {
                return false;
            }

            // For deltaY 8: 902500 − 44800 = 857700, sqrt ≈ 926.1, (926.1 + 950) / 2800 × 600 ≈
            // 402; with target center 1400 and nearest minX 1200, x in [998, 1200) returns true.
            float jumpDistance = (((float) Math.sqrt(landingDistance) + JUMP_SPEED) / GRAVITY) * RUN_SPEED;
            return x >= targetSpikeX - jumpDistance
                    && x < nearest.minX;
        }

        /**
         * Answers whether to jump at the current platform's edge; it only applies from 250 before
         * that right edge to 50 past it.
         */
        private boolean isBlockAhead(float x, float y) {
            if (currentPlatform == null) {
                return false;
            }

            // 只从当前平台右边缘检查“前方一段区域”里是否存在落脚平台。
            float currentRight = currentPlatform.maxX;
            float edgeDistance = currentRight - x;
            if (edgeDistance < -50 || edgeDistance > 250) {
                return false;
            }
            RectShape immediate = null;
            // The candidate is the leftmost other block that ends no earlier than 5 before the
            // edge and starts within 520 after it.
            for (RectShape block : blocks) {
                if (block == currentPlatform) {
                    continue;
                }
                if (block.maxX < currentRight - 5) {
                    continue;
                }
                if (block.minX > currentRight + 520) {
                    continue;
                }
                if (immediate == null || block.minX < immediate.minX) {
                    immediate = block;
                }
            }
            if (immediate != null
                    && immediate.minX <= currentRight + 25
                    && Math.abs(immediate.minY - y) < 30) {
                // 紧邻右侧且高度接近的平台可以直接跑过去，无需起跳。
                return false;
            }

            float targetX;
            // No block within reach: jump 70 before the edge.
            if (immediate == null) {
                targetX = currentRight - 70f;
            } else {
                float verticalGap = y - immediate.minY;

                // With Y downward, a positive gap means the next block's top is higher than the
                // runner; past 12 the launch point is taken from the parabola.
                if (verticalGap > 12) {
                    // 右侧平台比当前位置高：按照抛物线算起跳点。
                    float landingDistance = 902500
                            - verticalGap * GRAVITY * 2;
                    // A block too high for any launch still gets a try from 50 before the edge.
                    if (landingDistance < 0) {
                        targetX = currentRight - 50f;
                    } else {
                        // For a gap of 100: 902500 − 560000 = 342500, sqrt ≈ 585.2, (585.2 + 950)
                        // / 2800 × 600 ≈ 329, so the launch is 329 before the block's left edge.
                        float jumpDistance = (((float) Math.sqrt(landingDistance) + JUMP_SPEED) / GRAVITY) * RUN_SPEED;
                        targetX = immediate.minX - jumpDistance;
                    }
                } else {
                    // 右侧平台和当前平台没有明显高差，当作同级平台。
                    float gap = Math.max(0, immediate.minX - currentRight);
                    // 同级跳跃的水平距离：2 * JUMP_SPEED / GRAVITY * RUN_SPEED
                    float jumpDistance = 407.14285f - gap - 50;

                    // Gap 100 gives 257 and is clamped to 160; gap 300 gives about 57, so the
                    // launch is about 57 before the edge.
                    if (jumpDistance < 40) {
                        jumpDistance = 40;
                    }
                    if (jumpDistance > 160) {
                        jumpDistance = 160;
                    }

                    targetX = currentRight - jumpDistance;
                }
            }

            // True from targetX up to SNAP_OFFSET past the edge.
            return x >= targetX
                    && x < currentRight + SNAP_OFFSET;
        }

        /**
         * Returns true when something ahead calls for a jump: a spike, a wall within 140 of the
         * front bone, or a gap or step up. It returns false before the shapes exist, and on the
         * finish block.
         */
        private boolean isMoveSafe() {
            if (blocks == null) {
                return false;
            }

            // 已经站在终点平台上时不再需要起跳
            if (currentPlatform != null && currentPlatform == finishBlock) {
                return false;
            }

            float px = matchableGems.getX();
            float py = matchableGems.getY();

            if (isSpikeAhead(px, py)) {
                return true;
            }

            if (isBlockedByWall(px, py, 140)) {
                return true;
            }

            return isBlockAhead(px, py);
        }

        private void stopSpeedX() {
            speedX.value = 0;
        }

        /**
         * FALLING stops moveStep from moving anything; the fall effect's task then runs
         * onFallFinished, which respawns.
         */
        private void fall() {
            state = STATE_FALLING;
            catEntity.setDefaultSlotKeyword(null);
            speedX.value = 0;
            speedY.value = 0;

            catEntity.tweenAlpha(0, HALF_SECOND);
            SpineEffectFactory.playSpineEffect(world3, "vfx", matchableGems.getPosition())
                    .setTask(() -> onFallFinished());

            runSound.stop();
        }

        /**
         * The tween time is distance / RUN_SPEED, so the runner reaches the finish bone at run
         * speed; 300 units takes 0.5 s.
         */
        private void reachFinish() {
            speedX.value = 0;
            catEntity.setDefaultSlotKeyword(null);

            float localRight = sceneEntity.findBone("yy_finish_pos").getWorldX();
            matchableGems.tweenX(localRight, Math.abs(localRight - matchableGems.getX()) / RUN_SPEED)
                    .setTask(() -> onGoalReached());
            sceneEntity.playWithoutTrack("finish_light").onComplete(() -> onFinishLightEnd());
        }

        /**
         * Cancels the hint repeat and gives the runner its upward speed. The voice and shout play
         * on jumps 1, 4, 7 and so on, since jumpCount % 3 == 1 there.
         */
        private void jump() {
            if (repeatTimer.isRunning()) {
                repeatTimer.cancel();
            }
            state = STATE_JUMPING;
            jumpCount++;
            speedY.value = -JUMP_SPEED;
            catEntity.setAnimation("jump");

            if (jumpCount % 3 == 1) {
                createSoundNamed(voiceBag.next());
                catEntity.playWithoutTrack("shout");
            }
            runSound.stop();
        }

        /**
         * Places the camera, the content layer (left edge at camera x minus half the world width),
         * both background tiles and the runner, all from the current save point.
         */
        private void respawn(boolean playVfx) {
            respawnCount++;

            camera.position.x = savePoints.get(saveIndex).x + cameraOffset;
            bullets.setX(savePoints.get(saveIndex).x + cameraOffset - getWorldWidth() / 2);
            fairyEntity.setPosition(savePoints.get(saveIndex).x + cameraOffset, getWorldHeight() / 2);
            fairyEntity.setBounds(new Rectangle(fairyEntity.getX() - (BG_WIDTH / 2), 0, BG_WIDTH, getWorldHeight()));
            fairyEntity.setAnimation("idle").loop();
            yangYang.setPosition(fairyEntity.getX() + BG_WIDTH, getWorldHeight() / 2);
            yangYang.setBounds(new Rectangle(yangYang.getX() - (BG_WIDTH / 2), 0, BG_WIDTH, getWorldHeight()));
            yangYang.setAnimation("idle").loop();
            matchableGems.setPosition(savePoints.get(saveIndex));
            matchableGems.stopOwnTweens();
            catEntity.resetSkeleton();
            // Clearing these makes the next frame search the blocks afresh and drops any buffered
            // tap from before the fall.
            currentPlatform = null;
            landTime = null;

            if (playVfx) {
                if (respawnCount % 2 == 0) {
                    playTalkAudio(gameEntity, "e_scene32b_game1_wrong$_z");
                }
                // 播放特效，结束后恢复跑步
                SpineEffectFactory.playSpineEffect(world3, "vfx", matchableGems.getPosition())
                        .setTask(() -> startRunning());
            } else {
                // The initial placement from buildActions starts running at once, without the
                // effect.
                catEntity.setDefaultSlotKeyword("run");
                state = STATE_RUNNING;
                speedX.value = RUN_SPEED;
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then posts the check to Plugins.threadExecutor
            // every 20 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> followCamera());
                }
                Thread.sleep(20);
            }
        }

        /**
         * Order matters: shapes are read after updateBounds, savePoints must hold index 0 before
         * cameraOffset, and camera and bullets must be set before respawn(false).
         */
        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
            playTalkAudio(catEntity, "e_scene32b_7b_yangyang");
            setExitAction(() -> createTalkAction());
            repeatTimer = scheduleRepeat(() -> playHintClick(), HALF_SECOND, 1);

            playMusicNamed("bgm_v1_59");

            runSound = asset.getSound("run");

            sceneEntity.updateBounds();
            SkeletonBounds skeleton = sceneEntity.getSkeletonData();
            blocks = new ArrayList<>();
            spikes = new ArrayList<>();
            spikeTops = new ArrayList<>();
            walls = new ArrayList<>();
            // Box i matches polygon i. "spike_top" is tested before "spike" because every
            // spike_top name also starts with "spike"; boxes matching no prefix are ignored.
            Array boxes = skeleton.getBoundingBoxes();
            Array<FloatArray> vertices = skeleton.getPolygons();
            for (int i = 0; i < boxes.size; i++) {
                com.esotericsoftware.spine.attachments.Attachment box = (BoundingBoxAttachment) boxes.get(i);
                if (box.getName().startsWith("block")) {
                    RectShape block = new ShapeStage.RectShape(vertices.get(i));
                    blocks.add(block);
                    if (box.getName().equals("block_finish")) {
                        finishBlock = block;
                    }
                } else if (box.getName().startsWith("spike_top")) {
                    spikeTops.add(new PolygonShape2(vertices.get(i)));
                } else if (box.getName().startsWith("spike")) {
                    spikes.add(new PolygonShape2(vertices.get(i)));
                } else if (box.getName().startsWith("wall")) {
                    walls.add(new PolygonShape2(vertices.get(i)));
                }
            }

            // Save points keep the order the bones come back in; save 0 is the start point.
            for (Bone save : sceneEntity.getBonesByKeyword("save_$")) {
                savePoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(save));
            }

            cameraOffset = getWorldWidth() / 2 - savePoints.get(0).x;
            camera = getCamera();
            bullets = getContent();
            bullets.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    float px = matchableGems.getX();
                    float py = matchableGems.getY();

                    // Jumps when running, or in the air but still within SNAP_OFFSET past and
                    // inside the vertical span of the last platform; any other tap is remembered
                    // for a jump on landing.
                    if (state == STATE_RUNNING || (state == STATE_JUMPING && currentPlatform != null
                            && px <= currentPlatform.maxX + SNAP_OFFSET
                            && py >= currentPlatform.minY
                            && py <= currentPlatform.maxY)) {
                        jump();
                    } else {
                        landTime = getElapsedTime();
                    }
                }
            });
            sceneEntity.addUpdater((entity, delta) -> moveStep(entity, delta));

            frontBone = catEntity.findBone("yy_front");
            topBone = catEntity.findBone("yy_top");
            // Puts the runner at save 0 and starts running; this counts as respawn number 1.
            respawn(false);
            voiceBag = new ShuffleBag<>(new String[]{"yangyang_sound_3", "yangyang_sound_5", "yangyang_sound_6"});
        }
    }

    /**
     * Intro stage that scrolls four extra background copies across the screen before the game,
     * then restores the two gameplay tiles.
     */
    private class BackgroundStage extends FluentSpineStage {

        /**
         * Runs when a copy's scroll tween completes, adding that copy to the stage again.
         */
        private void addLandedEntity(SpineAnimationEntity3 entity) {
            addEntity(entity);
        }

        /**
         * Each copy moves 3600 units left over 6 s at constant speed while the gameplay tiles are
         * hidden.
         */
        private void onStartBg(List<SpineAnimationEntity3> list) {
            fairyEntity.hide();
            yangYang.hide();
            addEntity(gemGrid);
            for (SpineAnimationEntity3 entity : list) {
                entity.show();
                entity.tweenX(entity.getX() - 3600, 6)
                    .ease(Linear.INOUT)
                    .setTask(() -> addLandedEntity(entity));
            }
        }

        private void onEndBg(List<SpineAnimationEntity3> list) {
            // With BG_WIDTH 1799, these land at half the world width minus 2 and plus 1797, about
            // where prepare put them.
            fairyEntity.show().setX(getWorldWidth() / 2 + BG_WIDTH * 2 - 3600);
            yangYang.show().setX(getWorldWidth() / 2 + BG_WIDTH * 3 - 3600);
            addEntity(gemGrid);
            addEntityList(list);
        }

        @Override
        public void prepare() {
            fairyEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            fairyEntity.setBounds(new Rectangle(fairyEntity.getX() - (BG_WIDTH / 2), 0, BG_WIDTH, getWorldHeight()));
            fairyEntity.setTrackAnimation(1, "idle").loop();
            yangYang.setPosition(fairyEntity.getX() + BG_WIDTH, getWorldHeight() / 2);
            yangYang.setBounds(new Rectangle(0, 0, BG_WIDTH, getWorldHeight()));
            yangYang.setTrackAnimation(1, "idle").loop();
            gemGrid.setPosition(yangYang.getX() + BG_WIDTH, getWorldHeight() / 2);
            gemGrid.setBounds(new Rectangle(0, 0, BG_WIDTH, getWorldHeight()));
            gemGrid.setTrackAnimation(1, "idle").loop();

            // Four hidden copies of "bg1" side by side from screen center, drawn behind at z-order
            // -1, with wide bounds so they stay drawn while scrolling.
            List<SpineAnimationEntity3> list = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("bg1"));
                entity.setRegion("bg_main", asset.getTextureRegion("bg_main"));
                entity.setPosition(getWorldWidth() / 2 + i * BG_WIDTH, getWorldHeight() / 2);
                entity.setZOrder(-1);
                entity.hide();
                addEntity(entity);
                entity.setBounds(new Rectangle(0, 0, 10000, getWorldHeight()));
                list.add(entity);
            }
            putRunnable("trigger_start_bg", false, () -> onStartBg(list));
            putRunnable("trigger_end_bg", true, () -> onEndBg(list));
        }
    }
}

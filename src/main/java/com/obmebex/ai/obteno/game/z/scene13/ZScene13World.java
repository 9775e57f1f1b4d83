/*
 * Runs a zebra level in which the player first sweeps away leaves with a broom and then swats
 * flies. `start` queues five stages in a fixed order: an intro cutscene that spawns the flies, the
 * broom step, a second cutscene, the swatter step and a closing cutscene. The flies live in the
 * shared `flies` list. The intro fills it, `update` moves each enabled fly every frame, and the
 * swatter step disables each fly it hits and later removes it. Each fly keeps its own state,
 * velocity and countdowns in its entity map under the `*_KEY` strings. The swatter is lowered only
 * after the list is empty, and that is what ends the swatter step.
 */
package com.obmebex.ai.obteno.game.z.scene13;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import aurelienribon.tweenengine.equations.Linear;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

/**
 * 第13关 斑马
 */
public class ZScene13World extends BaseSceneWorld<ZScene13Game, ZScene13Asset> {

    /**
     * Slot index that carries the sad zebra keyword. It is set in `onPrepare` and cleared again by
     * the closing cutscene.
     */
    private static final int ZEBRA_SAD_FRAME = 11;
    /**
     * Number of flies spawned. It also limits the spawn bones looked up, which are `pos_1` to
     * `pos_5`.
     */
    private static final int FLY_COUNT = 5;
    /**
     * Length of a flying fly's velocity in world units per second. It is scaled by `delta`, so a
     * 0.016 s frame moves a fly 3.2 units.
     */
    private static final float FLY_SPEED = 200f;

    /**
     * Keys for per-fly values kept on each entity. `STATUS` holds a `FlyStatus`, `VELOCITY` a
     * `Vector2`, and the two time keys hold the seconds left in the current state.
     */
    private static final String STATUS_KEY = "STATUS";
    private static final String VELOCITY_KEY = "VELOCITY";
    private static final String FLY_TIME_KEY = "FLY_TIME";
    private static final String IDLE_TIME_KEY = "IDLE_TIME";

    /**
     * `Fly` moves the fly by its velocity each frame. `Idle` leaves it in place while its idle
     * countdown runs.
     */
    private enum FlyStatus {
        Fly,
        Idle,
    }

    private SpineAnimationEntity3 lionScene;
    private SpineAnimationEntity3 zebraScene;
    private SpineAnimationEntity3 zebra1;
    private SpineAnimationEntity3 zebra2;
    private SpineAnimationEntity3 zebra3;
    private SpineAnimationEntity3 zebra4;
    private SpineAnimationEntity3 fairy;

    /**
     * Assigned only by `spawnFlies`, so it is null until the first cutscene fires `trigger_init`.
     * Swatted flies are removed from it one by one.
     */
    private List<SpineAnimationEntity3> flies;


    public ZScene13World(ZScene13Asset asset) {
        super(asset);
    }

    /**
     * 对象准备
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 狮子场景
        lionScene = (SpineAnimationEntity3) getEntity("scene_1");
        lionScene.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        lionScene.setSlotKeyword(1, "lion_idle");

        // 斑马场景
        zebraScene = (SpineAnimationEntity3) getEntity("scene_2");
        zebraScene.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        zebraScene.setSlotKeyword(ZEBRA_SAD_FRAME, "zebra_sad_idle");

        zebra1 = (SpineAnimationEntity3) getEntity("zebra_1");
        zebra1.setSlotKeyword(0, "idle_dirty");
        zebra2 = (SpineAnimationEntity3) getEntity("zebra_2");
        zebra2.setSlotKeyword(0, "idle_dirty");
        zebra3 = (SpineAnimationEntity3) getEntity("zebra_3");
        zebra3.setSlotKeyword(0, "idle_dirty");
        zebra4 = (SpineAnimationEntity3) getEntity("zebra_4");
        zebra4.setSlotKeyword(0, "idle_dirty");

        // 妖精
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
    }

    /**
     * 更新苍蝇移动
     */
    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // Until the flies exist, only the base update runs.
        if (flies == null) {
            return;
        }

        for (SpineAnimationEntity3 fly : flies) {
            // Swatted flies are disabled, so they are skipped here and their die animation and
            // fly-out tween are not pushed around.
            if (fly.isDisabled()) {
                continue;
            }

            // The velocity vector is changed in place below and is never put back under
            // `VELOCITY_KEY`.
            FlyStatus status = (FlyStatus) fly.get(STATUS_KEY);
            Vector2 velocity = (Vector2) fly.get(VELOCITY_KEY);
            if (status == FlyStatus.Fly) {       // 飞行状态

                // 控制边界
                final float BOUND = 50;
                // The width is read before any bounce so that it can be negated to mirror the fly.
                float originalWidth = fly.getScaledWidth();
                float newX = fly.getX() + velocity.x * delta;
                float newY = fly.getY() + velocity.y * delta;
                // Example: world width 1000, x 940, velocity.x 200, delta 0.1 gives newX 960,
                // which is above 950. So velocity.x becomes -200 and newX is recomputed as 920
                // instead of leaving the margin.
                if (newX < BOUND || newX > getWorldWidth() - BOUND) {       // 碰到左右边界，水平移动反向
                    velocity.x = -velocity.x;
                    newX = fly.getX() + velocity.x * delta;
                    // Only a horizontal bounce mirrors the sprite, so the fly faces its new
                    // horizontal direction. A vertical bounce keeps its facing.
                    fly.setWidthAnchored(-originalWidth);
                }
                if (newY < BOUND || newY > getWorldHeight() - BOUND) {    // 碰到上下边界，垂直移动反向
                    velocity.y = -velocity.y;
                    newY = fly.getY() + velocity.y * delta;
                }
                // Position is written only after both axes have been checked, so a corner hit
                // reverses both components in the same frame.
                fly.setX(newX);
                fly.setY(newY);

                // 飞的时间控制
                float flyTime = (float) fly.get(FLY_TIME_KEY);
                flyTime -= delta;
                // When the countdown runs out, one of the two states is picked again. A fly may
                // keep flying but always gets a new direction and timer.
                if (flyTime <= 0) {

                    // 改变运动状态
                    FlyStatus newStatus = RandomUtil.pickFrom(FlyStatus.Fly, FlyStatus.Idle);
                    if (newStatus == FlyStatus.Fly) {

                        // 随机2-4秒后变换飞行方向
                        fly.setWidthAnchored(RandomUtil.pickFrom(1, -1));
                        // The velocity is reset to length 200 along +x before rotating, so the
                        // speed stays at `FLY_SPEED` whatever the angle.
                        velocity.set(FLY_SPEED, 0);
                        // The range depends on whether the scaled width is -1. Example for that
                        // case: 120 times -1 gives -120°, so the velocity becomes about (-100,
                        // -173.2).
                        if (fly.getScaledWidth() == -1) {   // 如果朝左，飞行角度为90-180°
                            velocity.setAngle(RandomUtil.nextFloatRange(90, 180) * RandomUtil.pickFrom(-1, 1));
                        } else {
                            velocity.setAngle(RandomUtil.nextFloatRange(0, 90) * RandomUtil.pickFrom(-1, 1));
                        }
                        // The next flight lasts 2 to 4 seconds.
                        fly.put(FLY_TIME_KEY, RandomUtil.nextFloatRange(2, 4));

                    } else {
                        // Switching to `Idle` leaves the velocity as it was. The idle branch never
                        // moves the fly.
                        fly.put(IDLE_TIME_KEY, RandomUtil.nextFloatRange(1, 3));
                    }
                    fly.put(STATUS_KEY, newStatus);

                } else {
                    // The decremented value is an unboxed local, so it has to be stored again or
                    // the countdown would never advance.
                    fly.put(FLY_TIME_KEY, flyTime);
                }

            } else {    // 停止状态

                // 停的时间控制
                float idleTime = (float) fly.get(IDLE_TIME_KEY);
                // The idle countdown uses the same pattern as the flight countdown. It is
                // decremented by `delta` and stored again unless it has expired.
                idleTime -= delta;
                if (idleTime <= 0) {

                    // 改变运动状态
                    FlyStatus newStatus = RandomUtil.pickFrom(FlyStatus.Fly, FlyStatus.Idle);
                    // This mirrors the expiry logic of the flying branch. A fly that spawned idle
                    // with a (0,0) velocity gets a real velocity here through `set` and
                    // `setAngle`.
                    if (newStatus == FlyStatus.Fly) {

                        // 随机2-4秒后变换飞行方向
                        fly.setWidthAnchored(RandomUtil.pickFrom(1, -1));
                        velocity.set(FLY_SPEED, 0);
                        if (fly.getScaledWidth() == -1) {   // 如果朝左，飞行角度为90-180°
                            velocity.setAngle(RandomUtil.nextFloatRange(90, 180) * RandomUtil.pickFrom(-1, 1));
                        } else {
                            velocity.setAngle(RandomUtil.nextFloatRange(0, 90) * RandomUtil.pickFrom(-1, 1));
                        }
                        fly.put(FLY_TIME_KEY, RandomUtil.nextFloatRange(2, 4));

                    } else {
                        fly.put(IDLE_TIME_KEY, RandomUtil.nextFloatRange(1, 3));
                    }
                    fly.put(STATUS_KEY, newStatus);

                } else {
                    fly.put(IDLE_TIME_KEY, idleTime);
                }
            }
        }
    }

    /**
     * 开始前的初始化
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * 开始
     */
    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // 关卡背景音 + 苍蝇嗡嗡叫音效
        createAudio("bg_idle_forest_1");
        // The buzzing loop keeps playing until the swatter step's trigger sees every fly disabled.
        createSoundNamed("bg_idle_fly").loop();

        startCutscenes();
    }

    /**
     * 开始游戏
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 依次播放过场及游戏环节
     */
    private void startCutscenes() {
        // The stages run in this order. The swatter step and `update` depend on `flies`, which
        // only the first cutscene creates.
        startStages(
                new FlyIntroCutscene().withName("cutscene_1"),     // 过场1
                new BroomStep(),                                         // 扫帚扫落叶
                new FluentSpineStage().withName("cutscene_2"),      // 过场2
                new SwatterStep(),                                       // 拍子拍苍蝇
                new ZebraHappyCutscene().withName("cutscene_3")    // 过场3: 斑马开心
        );
    }

    /**
     * 随机产生苍蝇
     */
    private class FlyIntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // The flies are spawned when the cutscene's `trigger_init` event fires, not when
            // `prepare` runs.
            putRunnable("trigger_init", true, this::spawnFlies);

            // When the cutscene finishes, the lion scene, the four zebras, the fairy and the `yy`
            // and `fairy_bz` entities are added in one instant action.
            setFinishActionSupplier(this::createFlyTransitionAction);
        }

        /**
         * 产生苍蝇
         */
        private void spawnFlies() {
            // A new list replaces any earlier one, so the previous list's flies are no longer
            // moved by `update`.
            flies = new ArrayList<>();
            // flyDirection is 1, so these picks choose between 1 and -1, as in update.
            Integer flyDirection = 1;
            Vector2 velocity;
            for (int i = 1; i <= FLY_COUNT; i++) {
                SpineAnimationEntity3 fly = new SpineAnimationEntity3(asset.getSpine3("fly"));
                // Each fly starts at the world position of the zebra scene bone `pos_i`.
                fly.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(zebraScene.findBone("pos_" + i)));
                addEntity(fly);

                fly.setAnimation("idle").loop();

                // 飞行
                FlyStatus status = RandomUtil.pickFrom(FlyStatus.Fly, FlyStatus.Idle);
                // The starting state is chosen the same way as in `update`. A flying fly gets a
                // direction and a 2 to 4 second timer.
                if (status == FlyStatus.Fly) {
                    fly.setWidthAnchored(RandomUtil.pickFrom(flyDirection, -1));

                    // 随机二维向量，方向不确定
                    velocity = new Vector2(FLY_SPEED, 0);
                    if (fly.getScaledWidth() == -1) {   // 如果朝左，飞行角度为90-180°
                        velocity.setAngle(RandomUtil.nextFloatRange(90, 180) * RandomUtil.pickFrom(-1, flyDirection));
                    } else {
                        velocity.setAngle(RandomUtil.nextFloatRange(0, 90) * RandomUtil.pickFrom(-1, flyDirection));
                    }
                    fly.put(VELOCITY_KEY, velocity);

                    // 随机2-4秒后变换飞行方向
                    fly.put(FLY_TIME_KEY, RandomUtil.nextFloatRange(2, 4));

                } else {
                    // An idle fly starts with a zero velocity vector, so `update` has an object to
                    // overwrite when the fly later takes off.
                    fly.put(VELOCITY_KEY, new Vector2(0, 0));
                    fly.put(IDLE_TIME_KEY, RandomUtil.nextFloatRange(1, 3));
                }
                fly.put(STATUS_KEY, status);

                flies.add(fly);
            }
        }

        private Action createFlyTransitionAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(
                            lionScene, zebra1, zebra2, zebra3, zebra4,
                            fairy, getEntity("yy"), getEntity("fairy_bz")
                    );
                }
            };
        }
    }

    /**
     * 扫帚
     */
    private class BroomStep extends EntityStage<BoneSlotEntity> {

        /**
         * Kept as a field so that the autoplay swipes, `sweepBroom` and the finishing action all
         * act on the same bone slot.
         */
        private BoneSlotEntity broomControl;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.V);

            playEffectNamed("z_scene13_4_yangyang");

            setPreAction(this::yangyangLine5Action);

            setEntity(broomControl = zebraScene.getBoneSlot("broom_control"));

            // Each matched leaf starts at INDEX 0, meaning it has not been hit. It goes to 1 after
            // its first hit and to 2 after its second.
            List<BoneSlotEntity> leaves = zebraScene.findBoneSlots("leaf_$");
            for (BoneSlotEntity leaf : leaves) {
                leaf.put(ViewState.INDEX, 0);
            }

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                // The broom's x after the previous move or press. Only a move to a smaller x
                // counts as a sweep.
                private float lastBroomX;

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float localX, float localY, float localDeltaX, float localDeltaY) {
                    super.onDragMove(entity, x, y, localX, localY, localDeltaX, localDeltaY);
                    // The dragged broom is kept inside the world rectangle on both axes.
                    entity.setX(MathUtils.clamp(entity.getX(), 0, getWorldWidth()));
                    entity.setY(MathUtils.clamp(entity.getY(), 0, getWorldHeight()));
                    // A move is treated as a sweep only when x decreased. Moving right or staying
                    // still never hits leaves and starts no broom sound.
                    if (entity.getX() < lastBroomX) {

                        // 落叶碰撞检测
                        for (BoneSlotEntity leaf : leaves) {
                            // The hit point is the world position of the zebra scene bone
                            // `broom_check`, tested against every enabled leaf.
                            if (leaf.isEnabled() && leaf.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(zebraScene.findBone("broom_check")))) {
                                // The leaf is disabled at once, so later moves cannot hit it again
                                // while its animation plays.
                                leaf.disable();

                                // The leaf's tag is its slot number. It is used both as the track
                                // index and inside the animation name, so tag 3 plays `leaf_3_1`
                                // and then `leaf_3_2`.
                                int leafIndex = (int) leaf.get(ViewState.INDEX);
                                int slotIndex = (int) leaf.getTag();

                                // After the first-hit animation ends, the leaf is enabled again
                                // and marked 1 so it can be hit a second time.
                                if (leafIndex == 0) {
                                    zebraScene.setTrackAnimation(slotIndex, "leaf_" + slotIndex + "_1")
                                            .setTask(() -> {
                                                leaf.enable();
                                                leaf.put(ViewState.INDEX, 1);
                                            });
                                } else {
                                    // The second-hit animation marks the leaf 2 and does not
                                    // enable it again, so it takes no further hits.
                                    zebraScene.setTrackAnimation(slotIndex, "leaf_" + slotIndex + "_2")
                                            .setTask(() -> {
                                                leaf.put(ViewState.INDEX, 2);
                                            });
                                }

                                // A new `broom_leaf` sound starts only when none is found by that
                                // name, so rapid hits do not stack copies.
                                if (findSoundByName("broom_leaf") == null) {
                                    createSoundNamed("broom_leaf");
                                }
                            }
                        }

                        // The broom sound starts on the first leftward move. It is stopped in
                        // `onDragEnd`.
                        if (findSoundByName("broom_idle") == null) {
                            createSoundNamed("broom_idle");
                        }
                    }

                    // Updated on every move, whichever direction it went.
                    lastBroomX = entity.getX();
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float localX, float localY, float localDeltaX, float localDeltaY) {
                    super.onDragEnd(entity, x, y, localX, localY, localDeltaX, localDeltaY);

                    // Releasing the broom replaces the looping touch-down animation with the
                    // touch-up one.
                    zebraScene.setAnimation("broom_touch_up");

                    stopSoundNamed("broom_idle");
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    // Resets the reference x on press, so the first move of a new drag is compared
                    // with where that drag began.
                    lastBroomX = entity.getX();

                    zebraScene.setAnimation("broom_touch_down").loop();
                    createSoundNamed("touch_down_wood_7");
                }
            });

            // 当落叶扫完后
            createTrigger(() -> {
                        // True once every leaf has had both hits. `allMatch` on an empty list
                        // would also be true.
                        return leaves.stream()
                                .allMatch((leaf) -> ((int) leaf.get(ViewState.INDEX)) == 2);
                    },
                    this::sweepBroom
            );

            // 扫帚完成后的动作
            setCorrectAction(this::broomOutAction);

            // The completing action receives the leaf list so it can add the leaves back when the
            // broom leaves.
            setCompleteAction(() -> finishBroomAction(leaves));
        }

        /**
         * Waits for `world3` to become enabled. Then, until the step finishes, it repeatedly
         * swipes the broom left and right at a random height between 50 and worldHeight minus 50.
         */
        @Override
        public void autoPlay() throws Exception {
            // This loop blocks with Thread.sleep, so the broom moves are posted to Plugins.threadExecutor
            // instead of being made here.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {

                    // 来回移动
                    final float targetY = RandomUtil.nextFloatRange(50, getWorldHeight() - 50);
                    // The left swipe and then the right swipe are posted 150 ms apart, and each
                    // swipe is timed at 0.5 s.
                    Plugins.threadExecutor.post(() -> moveBroomLeft(targetY));
                    Thread.sleep(150);
                    Plugins.threadExecutor.post(() -> moveBroomRight(targetY));
                    Thread.sleep(150);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Swipes the broom from where it is to x = 50 at the given height.
         */
        private void moveBroomLeft(float targetY) {
            world3.swipeTimed(broomControl.getPosition(), new Vector2(50, targetY), 0.5f);
        }

        /**
         * Swipes to 50 units short of the right edge at the same height.
         */
        private void moveBroomRight(float targetY) {
            world3.swipeTimed(broomControl.getPosition(), new Vector2(getWorldWidth() - 50, targetY), 0.5f);
        }

        private Action yangyangLine5Action() {
            return playEffectNamed("z_scene13_5_yangyang");
        }

        /**
         * Runs once the leaf trigger fires and places the broom control.
         */
        private void sweepBroom() {
            placeEntity(broomControl);
        }

        /**
         * Stops every running `Audio` action, then applies the `broom_out` bone offset using the
         * correct control's bone and position.
         */
        private Action broomOutAction(BoneSlotEntity correctControl) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    zebraScene.applyBoneOffset("broom_out", correctControl.getBone(), 0, correctControl.getPosition());
                }
            };
        }

        private Action finishBroomAction(List<BoneSlotEntity> leaves) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The step is finished from the `broom_out` animation's task, not here, so the
                    // stage stops only after the broom has left.
                    zebraScene.setAnimation("broom_out").setTask(() -> finishBroom(leaves));

                    endTitle();
                }

                private void finishBroom(List<BoneSlotEntity> allLeaves) {
                    // The broom control is removed before the leaves are added back and before
                    // `stop`.
                    removeEntity(broomControl);

                    addEntityList(allLeaves);

                    stop();
                }
            };
        }
    }

    /**
     * 拍子
     */
    private class SwatterStep extends AutoPlayStage {

        /**
         * The dragged swatter slot. `swatterCheck` is the separate slot whose area decides whether
         * a fly is hit.
         */
        private BoneSlotEntity swatterControl;
        private BoneSlotEntity swatterCheck;

        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.V);

            playEffectNamed("z_scene13_7_yangyang");

            setEnterAction(this::aimAfterDelay);

            setExitAction(this::yangyangLine8Action);

            swatterControl = zebraScene.getBoneSlot("swatter_control");
            // Bone slots are suspended while the swatter is in play and resumed in `lowerSwatter`
            // before it is tweened away.
            swatterControl.suspendBoneSlots();
            swatterControl.setZOrder(1);        // 调整动画前后层随控制器

            swatterCheck = zebraScene.getBoneSlot("swatter_check");

            swatterControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float localX, float localY, float localDeltaX, float localDeltaY) {
                    // While the hit effect plays, drags are ignored completely. The base move is
                    // skipped too, so the swatter stays where it struck.
                    if (zebraScene.isAnimationPlaying("swatter_effect")) {
                        return;
                    }

                    // At most one fly is hit per move, namely the first enabled fly in list order
                    // whose position lies inside `swatterCheck`.
                    super.onDragMove(entity, x, y, localX, localY, localDeltaX, localDeltaY);

                    // 碰撞检测
                    flies.stream()
                            .filter((fly) -> fly.isEnabled() && swatterCheck.containsVector(fly.getPosition()))
                            .findFirst()
                            .ifPresent((fly) -> {

                                // 拍到苍蝇
                                fly.disable();
                                // Disabling first stops update from moving the fly, excludes it
                                // from later hit tests and counts it toward the all-disabled
                                // trigger.
                                fly.setAnimation("die");
                                // The dying fly is moved to the `swatter_pos_hit` bone, so it sits
                                // where the effect animation strikes.
                                fly.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(zebraScene.findBone("swatter_pos_hit")));
                                zebraScene.setAnimation("swatter_effect")
                                        .setListener((action, event) -> {
                                            // The effect's `trigger_fly_out` event starts the
                                            // fly's exit. It rises one world height over 2 s while
                                            // spinning a full turn every 0.5 s.
                                            if (event.equals("trigger_fly_out")) {      // 使用事件去控制苍蝇飞出
                                                fly.tweenY(fly.getY() + getWorldHeight(), 2.0f)
                                                        .ease(Linear.INOUT)
                                                        .setTask(() -> {
                                                            // Each fly leaves the list only when its rise ends.
                                                            // The empty-list trigger therefore waits for the
                                                            // last fly to clear the screen.
                                                            flies.remove(fly);
                                                            removeEntity(fly);
                                                        });
                                                fly.tweenRotation(360, 0.5f).ease(Linear.INOUT).repeatForever();
                                            }
                                        })
                                        .setTask(() -> {
                                            // Enables the world again when the effect animation
                                            // ends.
                                            ZScene13World.this.enable();
                                        });

                                createSoundNamed("swatter_effect");
                                createSoundNamed(RandomUtil.pickFrom("die_1", "die_2"));
                                playEffectNamed("z_scene13_game2_right1");

                            });
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    createSoundNamed("touch_down_26");
                }
            });

            // 当所有苍蝇死掉后停止音效
            createTrigger(() -> {
                        // This fires once every fly is disabled and stops the buzzing loop started
                        // in `start`.
                        return flies.stream()
                                .allMatch((fly) -> fly.isDisabled());
                    },
                    () -> {
                        stopSoundNamed("bg_idle_fly");
                    }
            );

            // 当苍蝇全部移除后，收回拍子
            createTrigger(
                    () -> {
                        // This fires when the last fly has been removed and lowers the swatter,
                        // which ends the step.
                        return flies.isEmpty();
                    },
                    this::lowerSwatter
            );
        }

        /**
         * Waits for `world3` to become enabled. Then, roughly every 250 ms while it stays enabled,
         * it posts a swipe of the swatter toward the first enabled fly.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::aimAtFirstActive);
                    Thread.sleep(200);
                }
                Thread.sleep(50);
            }

        }

        /**
         * The entry action shows a drag hint toward a fly after a 2 second delay.
         */
        private Action aimAfterDelay() {
            return delayRun(this::aimSwatterAtFly, 2.0f);
        }

        private Action yangyangLine8Action() {
            return playEffectNamed("z_scene13_8_yangyang");
        }

        /**
         * Does nothing once no enabled fly is left.
         */
        private void aimAtFirstActive() {
            flies.stream()
                    .filter(SwatterStep::isFlyEnabled)
                    .findFirst()
                    .ifPresent(this::aimSwatterAt);
        }


        /**
         * Finds the first enabled fly and plays a drag hint from the swatter's centre to it.
         */
        private void aimSwatterAtFly() {
            flies.stream()
                    .filter(SwatterStep::isFlyTargetEnabled)
                    .findFirst()
                    .ifPresent(this::moveSwatterToFly);
        }

        private static boolean isFlyEnabled(SpineAnimationEntity3 fly) {
            return fly.isEnabled();
        }

        private static boolean isFlyTargetEnabled(SpineAnimationEntity3 fly) {
            return fly.isEnabled();
        }

        /**
         * The swipe ends at the fly position offset by (15, 175). A fly at (300, 400) gives (315,
         * 575) over 0.2 s.
         */
        private void aimSwatterAt(SpineAnimationEntity3 fly) {
            // 拍子瞄准第一个苍蝇
            world3.swipeTimed(swatterControl.getPosition(), fly.getPosition().add(15, 175), 0.2f);
        }

        private void moveSwatterToFly(SpineAnimationEntity3 fly) {
            hintEntity.playDrag(swatterControl.getCenter(), fly.getPosition());
        }

        /**
         * Stops every running `Audio` action and disables the world. It then resumes the suspended
         * bone slots, raises the swatter by one world height over 1 s and plays the exit sound.
         */
        private void lowerSwatter() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            ZScene13World.this.disable();

            swatterControl.resumeBoneSlots();
            swatterControl.tweenY(swatterControl.getY() + getWorldHeight(), 1.0f)
                    .setTask(this::checkSwatterHit);

            createSoundNamed("select_out_8");

            endTitle();
        }

        /**
         * Runs when the swatter's rise ends, adding both swatter slots and then finishing the
         * stage.
         */
        private void checkSwatterHit() {
            addEntities(swatterControl, swatterCheck);

            finish();
        }
    }

    /**
     * 斑马开心
     */
    private class ZebraHappyCutscene extends FluentSpineStage {
        /**
         * Clears the sad keyword from slot `ZEBRA_SAD_FRAME` and gives slot 0 the
         * `zebra_happy_idle` keyword.
         */
        @Override
        public void prepare() {
            zebraScene.setSlotKeyword(ZEBRA_SAD_FRAME, null);
            zebraScene.getTrack(ZEBRA_SAD_FRAME);
            zebraScene.setSlotKeyword(0, "zebra_happy_idle");
        }
    }

}

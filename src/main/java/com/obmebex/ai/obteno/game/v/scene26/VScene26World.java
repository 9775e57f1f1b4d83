/*
 * Runs a fruit-gathering scene in which Yang Yang walks between trees, a jam machine and a car,
 * and the level ends once the car holds its bags. onPrepare builds the scene from the Spine scene
 * animation. It attaches a tree or grass Spine to each tree_/grass_ control slot, gives every prop
 * a y-based draw order, and stores each tree's fruit count and growth cap on the tree's own slot.
 * start passes a tutorial cutscene, a ready-go overlay, the gameplay controller and a closing
 * cutscene to startStages. Inside FruitGatherController, touches or the autoPlay loop set a walk
 * target, and a per-frame listener moves Yang Yang toward it; depending on the nearby zone or
 * tree, he picks fruit, feeds the machine, takes a finished bag or loads it onto the car. The
 * controller's counters (fruit in hand, fruit in the machine, bags ready, bags in hand, car slot)
 * are the shared state every one of these steps reads and updates.
 */
package com.obmebex.ai.obteno.game.v.scene26;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AreaStage;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;
import app.tween3.EntityTweens;

import java.util.ArrayList;
import java.util.List;

/**
 * treeControls.get(3) serves as the tutorial tree here and in the cutscene triggers, so the scene
 * needs at least four tree_$_control slots.
 */
public class VScene26World extends BaseSceneWorld<VScene26Game, VScene26Asset> {

    /**
     * Each tree's BoneSlotEntity stores three values under these keys. The first is the pending
     * growth handle returned by delayRun, which is null once the tree reaches its cap. The second
     * is the number of fruits shown, which is also the index of the top fruit bone. The third is
     * the cap on that number.
     */
    private static final String GROWTH_TIMER_KEY = "tree_growth_timer";
    private static final String FRUIT_COUNT_KEY = "tree_fruit_count";
    private static final String GROWTH_LIMIT_KEY = "tree_growth_limit";

    /**
     * Draw order for fruit and bag sprites in flight; the cutscene entities sit far above it, at
     * Integer.MAX_VALUE - 2 and higher.
     */
    private static final int EFFECT_DEPTH = 10000;
    /**
     * Seconds between one fruit appearing on a tree and the next, for every tree still under its
     * cap.
     */
    private static final float GROW_DELAY = 7.5F;
    /**
     * Fruits the machine consumes per bag; tryMakeBag subtracts this amount as soon as a bag
     * starts, not when the bag is done.
     */
    private static final int FRUIT_PER_JAM = 3;
    private static final int BAG_SLOT_INDEX = 11;  // 制作果酱袋动画使用的轨道
    /**
     * Cap on fruit in hand as used by chooseTarget; updateLogic and onFruitArrived apply the same
     * limit as the number 3.
     */
    private static final int MAX_CARRIED_FRUIT = 3;
    /**
     * The level finishes when carBagCount reaches this value. carBagCount starts at 1 and is
     * raised before each drop, so bags land on car_bag_2_control through car_bag_12_control,
     * eleven deliveries in all.
     */
    private static final int MAX_CAR_BAGS = 12;  // 最多放满12袋果酱
    /**
     * At 60 frames per second (delta about 0.0167), this lets Yang Yang move at most 5 units per
     * frame.
     */
    private static final float WALK_SPEED = 300F;  // 移动速度, 单位像素/秒

    private YangYangEntity yangYang;  // 阳阳
    private SpineAnimationEntity3 sceneAnimation;  // 场景动画
    private SpineAnimationEntity3 fairyAnimation;  // 仙女动画
    /**
     * Yang Yang is moved through this slot: moveYangYang sets its position and facing scale, and
     * update pins the fairy's control bone to its position.
     */
    private BoneSlotEntity yangYangControl;  // 阳阳的行动控制点
    private BoneSlotEntity machineEntity;  // 机器
    private BoneSlotEntity carEntity;  // 车
    /**
     * Tree control slots; each owns an attached tree Spine, reached through getChild, plus the
     * per-tree values stored by key.
     */
    private List<BoneSlotEntity> treeControls;
    private List<BoneSlotEntity> grassControls;
    private List<BoneSlotEntity> fenceControls;

    public VScene26World(VScene26Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));

        // 仙女
        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");

        // 阳阳
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Blends walk into idle over 0.25 s so that stopping eases the pose rather than cutting
        // straight to idle.
        yangYang.setMixDuration("walk", "idle", 0.25F);
        replaceEntity(getEntity("yy"), yangYang);
        yangYangControl = yangYang.getBoneSlot("yy_control");
        // Initial depth comes from the control point's y; moveYangYang recomputes it on every
        // step.
        yangYang.setZOrder(depthOf(yangYangControl));

        // 树
        treeControls = sceneAnimation.findBoneSlots("tree_$_control");
        // Each tree_N_control slot gets its own tree Spine, attached to the matching facade slot;
        // for example, tree_2_control attaches to tree_2_facade.
        for (BoneSlotEntity treeControl : treeControls) {
            SpineAnimationEntity3 tree = new SpineAnimationEntity3(asset.getSpine3("tree"));
            treeControl.attachChild(tree, treeControl.getSlotName().replace("_control", "_facade"));
            treeControl.suspendBoneSlots();
            treeControl.setZOrder(depthOf(treeControl));
            // Each tree starts with one to three fruits, showing attachments fruit_1 up to
            // fruit_N, so the stored count matches the highest visible fruit index. With 2,
            // fruit_1 and fruit_2 show, and the next pick takes fruit_2.
            int fruitCount = RandomUtil.pickFrom(new Integer[]{1, 2, 3});
            for (int i = 1; i <= fruitCount; i++) {
                tree.setAttachment("fruit_" + i, "fruit");
            }
            treeControl.put(FRUIT_COUNT_KEY, fruitCount);
            // Growth stops at seven fruits, matching the fruit_1 to fruit_7 attachments that are
            // cleared on the tutorial tree below.
            treeControl.put(GROWTH_LIMIT_KEY, 7);
            treeControl.setBounds(sceneAnimation.getBounds());
        }

        // 草
        grassControls = sceneAnimation.findBoneSlots("grass_$_control");
        // Grass gets an attached Spine and a y-based depth like the trees, but no fruit state; its
        // slot shape later becomes one of the areas Yang Yang cannot enter.
        for (BoneSlotEntity grassControl : grassControls) {
            SpineAnimationEntity3 grass = new SpineAnimationEntity3(asset.getSpine3("grass"));
            grassControl.attachChild(grass, grassControl.getSlotName().replace("_control", "_facade"));
            grassControl.suspendBoneSlots();
            grassControl.setZOrder(depthOf(grassControl));
            grassControl.setBounds(sceneAnimation.getBounds());
        }

        // 栅栏
        fenceControls = sceneAnimation.findBoneSlots("fence_$_control");
        // Fences have no attached Spine; each fence's bounds come from the world bounds of its
        // fence_N_img slot.
        for (BoneSlotEntity fenceControl : fenceControls) {
            fenceControl.suspendBoneSlots();
            fenceControl.setZOrder(depthOf(fenceControl));
            fenceControl.setBounds(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneAnimation.findSlotByName(fenceControl.getSlotName().replace("_control", "_img"))));
        }

        // 机器
        machineEntity = sceneAnimation.getBoneSlot("machine");
        machineEntity.suspendBoneSlots();
        machineEntity.setZOrder(depthOf(machineEntity));

        // 车
        carEntity = sceneAnimation.getBoneSlot("car");
        carEntity.suspendBoneSlots();
        carEntity.setZOrder(depthOf(carEntity));

        // cutscene
        getEntity("cutscene_fruit_1").setZOrder(Integer.MAX_VALUE - 2);
        getEntity("cutscene_fruit_2").setZOrder(Integer.MAX_VALUE - 2);
        getEntity("cutscene_fruit_3").setZOrder(Integer.MAX_VALUE - 2);
        getEntity("cutscene_cashew_bag").setZOrder(Integer.MAX_VALUE - 1);
        getEntity("cutscene_hint").setZOrder(Integer.MAX_VALUE);

        // 第4棵树只显示教程用的果实
        for (int i = 1; i <= 7; i++) {
            // Tree 4 is the tutorial tree: all seven fruit attachments are cleared, and only
            // fruit_1, fruit_5 and fruit_6 are shown, for cutscene_1's triggers to remove.
            treeControls.get(3).getChild().setAttachment("fruit_" + i, (String) null);
        }
        treeControls.get(3).getChild().setAttachment("fruit_1", "fruit");
        treeControls.get(3).getChild().setAttachment("fruit_5", "fruit");
        treeControls.get(3).getChild().setAttachment("fruit_6", "fruit");
        // A count of 0 keeps the three tutorial fruits out of play, since hasFruit and canPick
        // skip the tree. Its first grown fruit will be fruit_1.
        treeControls.get(3).put(FRUIT_COUNT_KEY, 0);
    }

    /**
     * Each frame, the fairy's control bone is placed at Yang Yang's control point and any tweens
     * on the fairy are stopped, so she follows him directly.
     */
    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // 仙女跟随阳阳的控制点
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(fairyAnimation.findBone("control"), yangYangControl.getPosition());
        fairyAnimation.stopTweens();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Starts the cutscene_1 animation and the forest ambience, then hands control to the stage
        // sequence.
        super.start();

        // 播放cutscene-1动画
        this.resetAnimation("cutscene_1");

        // 播放环境声
        createAudio("bg_idle_forest_1");

        // 绑定cutscene动画
        this.startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startCutscenes() {
        // The four stages are passed in this order: tutorial triggers, ready-go overlay, gameplay
        // controller, closing cutscene.
        this.startStages(
                // 绑定cutscene_1动画触发事件
                new CutsceneTriggers().withName("cutscene_1"),
                // ready游戏开始倒计时
                new ReadyGoScene().setOverlay(),
                // 游戏逻辑控制器
                new FruitGatherController(),
                // cutscene_2动画
                new FluentSpineStage().withName("cutscene_2"));
    }

    // 按y坐标计算绘制层级
    private int depthOf(Entity entity) {
        // A larger y gives a larger z order, and the 1000 offset keeps values positive for y down
        // to -999. For example, y = 250 gives a depth of 1250.
        return ((int) entity.getY()) + 1000;
    }

    /**
     * Tutorial stage for cutscene_1: it shows the level title and wires the cutscene's hide events
     * to the tutorial tree.
     */
    private class CutsceneTriggers extends FluentSpineStage {

        @Override
        public void prepare() {
            VScene26World.this.showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            // 教程动画中隐藏被摘下的果实
            this.putRunnable("trigger_hide_fruit_6", true, () -> {
                // Each trigger removes one of the three tutorial fruits shown on tree 4 in
                // onPrepare and replays the tree's match animation, as a real pick does in
                // pickFruitFromTree.
                treeControls.get(3).getChild().setAttachment("fruit_6", (String) null);
                treeControls.get(3).getChild().playAnimation("match");
            });
            this.putRunnable("trigger_hide_fruit_1", true, () -> {
                treeControls.get(3).getChild().setAttachment("fruit_1", (String) null);
                treeControls.get(3).getChild().playAnimation("match");
            });
            this.putRunnable("trigger_hide_fruit_5", true, () -> {
                treeControls.get(3).getChild().setAttachment("fruit_5", (String) null);
                treeControls.get(3).getChild().playAnimation("match");
            });

            // 显示教程动画
            this.setStartActionSupplier(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Adds the five overlay entities, whose top depths were set in onPrepare, when
                    // this stage's start action runs.
                    addEntities(
                            getEntity("cutscene_fruit_1"),
                            getEntity("cutscene_fruit_2"),
                            getEntity("cutscene_fruit_3"),
                            getEntity("cutscene_cashew_bag"),
                            getEntity("cutscene_hint"));
                }
            });
        }
    }

    /**
     * Gameplay stage. Its counters follow one bag's path: fruit is picked into carriedFruit,
     * released into machineFruits, turned into bagsReady by the machine, collected into
     * carriedBags, and delivered by raising carBagCount. The zone polygons come from Spine slot
     * shapes in buildActions and are tested against the tracked pair yangYangX/yangYangY.
     */
    private class FruitGatherController extends AreaStage {
        // 区域多边形
        private Polygon fruitDropArea;
        private Polygon bagCollectArea;
        private Polygon carBagDropArea;
        private List<Polygon> landAreas;

        // 手上的果实数、手上的果酱袋数、机器里的果实数、车上果酱袋序号、机器里做好的果酱袋数
        private int carriedFruit;
        private int carriedBags;
        private int machineFruits;
        /**
         * Starts at 1, so the first delivered bag goes to car_bag_2_control.
         */
        private int carBagCount = 1;
        /**
         * tryMakeBag starts a new bag only while this value is 0.
         */
        private int bagsReady;

        // 是否拖动操作
        private boolean dragging;
        // 拖动引用点
        private Vector2 touchOrigin;
        // 移动目标点
        private Vector2 dragTarget;
        // 当前点
        private float yangYangX, yangYangY;
        // 仙女的控制骨骼
        private Bone controlBone;

        /**
         * Autopilot: it polls every 50 ms until world3 is enabled. Then, every 500 ms while the
         * stage is unfinished, it posts chooseTarget to Plugins.threadExecutor if world3 is
         * enabled. It blocks with Thread.sleep, so it must not run on the thread that drives
         * update.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待游戏开始
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // 持续自动寻路
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> this.chooseTarget());
                }
                Thread.sleep(500);
            }
        }

        /**
         * Sets up play once the stage builds. This covers the camera, the walk boundary and
         * forbidden areas taken from Spine slot shapes, the play action, and the touch handler
         * that drives dragTarget.
         */
        @Override
        public void buildActions() {
            // 播放背景音乐
            playMusicNamed("bgm_v1_478");

            // 阳阳的语音
            setExitAction(() -> createWalkAction());

            // 重置阳阳的camera骨骼
            {
                Bone bone = yangYang.findBone("camera");
                bone.setX(0);
                bone.setY(0);
                yangYang.stopTweens();
            }

            // 重置场景的camera骨骼
            {
                Bone bone = sceneAnimation.findBone("camera");
                bone.setX(0);
                bone.setY(0);
                sceneAnimation.stopTweens();
            }

            // 设置镜头初始位置
            getMainCamera().position.x = getWorldWidth() / 2 - 300;
            // The camera starts offset from the world centre by -300 in x and +450 in y;
            // createDropAction later tweens it onto Yang Yang.
            getMainCamera().position.y = getWorldHeight() / 2 + 450;

            // 默认idle动画
            yangYang.setAnimationName("idle");

            // 初始点状态
            yangYangX = (int) yangYangControl.getX();
            // Movement works on this tracked pair, truncated to whole units at start; moveYangYang
            // writes it back to the control slot only when the whole-unit position changes.
            yangYangY = (int) yangYangControl.getY();
            // There is no walk target until a touch or autoPlay sets one.
            dragTarget = null;
            // This bone is mirrored together with Yang Yang's slot when he changes direction in
            // moveYangYang.
            controlBone = fairyAnimation.findBone("control");

            // 仙女与阳阳同一绘制层级
            fairyAnimation.setZOrder(yangYang.getZOrder());

            // 范围多边形
            {
                Vector2 bl = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("pos_tl"));
                Vector2 tr = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("pos_br"));
                float screenWidth = getWorldWidth();
                float screenHeight = getWorldHeight();
                // bound is the full span from bl to tr. collision insets it by 50 on the left and
                // right and by 150 at the bottom: with bl (0, 0) and tr (4000, 2000) it is (50,
                // 150, 3900, 1850). clamp insets by half the screen on each side, so with a 1920 x
                // 1080 world it is (960, 540, 2080, 920): the range the camera centre can take
                // while the view stays inside bound.
                Rectangle bound = new Rectangle(bl.x, bl.y, tr.x - bl.x, tr.y - bl.y);
                Rectangle collision = new Rectangle(bl.x + 50, bl.y + 150, tr.x - bl.x - 100, tr.y - bl.y - 150);
                Rectangle clamp = new Rectangle(bl.x + screenWidth / 2, bl.y + screenHeight / 2, tr.x - bl.x - screenWidth, tr.y - bl.y - screenHeight);
                sceneAnimation.setBoundAutoUpdate(false);

                setBoundary(collision);
                setClampArea(clamp);

                // These are the machine and car zones: updateLogic tests Yang Yang's position
                // against them, and chooseTarget walks to the centre of their bounding rectangles.
                fruitDropArea = (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneAnimation.findSlotByName("machine_fruit_drop_area"));
                bagCollectArea = (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneAnimation.findSlotByName("machine_bag_collect_area"));
                carBagDropArea = (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneAnimation.findSlotByName("car_bag_drop_area"));
                // land_1 to land_3 decide which footstep loop plays in moveYangYang.
                landAreas = List.of(
                        (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneAnimation.findSlotByName("land_1")),
                        (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneAnimation.findSlotByName("land_2")),
                        (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneAnimation.findSlotByName("land_3"))
                );

                // 限定阳阳不会走到树、栅栏、草上
                List<Polygon> invalidAreas = new ArrayList<>();
                // Every tree, grass, fence, machine and car slot shape is collected and passed to
                // setInvalidAreas.
                treeControls.forEach(tree -> invalidAreas.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(tree.getSlot())));
                grassControls.forEach(grass -> invalidAreas.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(grass.getSlot())));
                fenceControls.forEach(fence -> invalidAreas.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(fence.getSlot())));
                invalidAreas.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(machineEntity.getSlot()));
                invalidAreas.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(carEntity.getSlot()));
                setInvalidAreas(invalidAreas);

                // The play action tweens the camera onto Yang Yang, clamped into clamp, and only
                // then starts the per-frame logic.
                setPlayAction(() -> createDropAction(clamp));

                // 绑定背景动画点击事件，驱动阳阳移动
                sceneAnimation.setShape(bound);
            }
            // pointer is treated as a phase code: 1 is press, 2 is drag, 3 is release. A press
            // sets dragTarget at once so Yang Yang starts walking; while dragging, moveYangYang
            // re-derives the target from touchOrigin every frame.
            sceneAnimation.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                private float touchStart;

                @Override
                public void onAnyTouch(SpineAnimationEntity3 entity, int pointer, float screenX, float screenY, float worldX, float worldY) {
                    if (pointer == 1) {
                        // 按下触屏，开始搜集点击信息
                        touchStart = getElapsedTime();
                        dragging = true;
                        touchOrigin = new Vector2(worldX, worldY);
                        dragTarget = CoordinateUtil.screenToWorldInGameVec(world3, touchOrigin);
                        createSoundNamed("touch_down_38");
                    } else if (pointer == 2) {
                        // 拖拽屏幕，更新点击坐标
                        touchOrigin.set(worldX, worldY);
                    } else if (pointer == 3) {
                        // 松开触屏，结束搜集
                        float duration = getElapsedTime() - touchStart;
                        // A hold longer than 0.25 s counts as a drag, and releasing it stops Yang
                        // Yang where he is. A shorter tap leaves dragTarget set, so he keeps
                        // walking to the tapped point.
                        if (duration > 0.25F) {
                            // 长按拖动结束后阳阳停止移动
                            dragTarget = null;
                        }
                        dragging = false;
                        // dragging is already false when touchOrigin is cleared, and moveYangYang
                        // reads touchOrigin only while dragging is true.
                        touchOrigin = null;
                    }
                }
            });
        }

        private Action createWalkAction() {
            // Exit action: Yang Yang speaks the v_scene26_5_yangyang line.
            return playTalkAudio(yangYang, "v_scene26_5_yangyang");
        }

        private String walkAnimation = "walk";
        /**
         * Animation names that updateAnimation and finishLevel set on track 0.
         */
        private String idleAnimation = "idle";

        private void panTo(Vector2 target) {
            world3.dragTo(target);
        }

        /**
         * Autopilot decision, in priority order. First, deliver a held bag to the car zone.
         * Second, with empty hands and a bag ready, go to the collect zone. Otherwise, take held
         * fruit to the machine when hands are full, no tree can be picked or a bag is waiting;
         * failing that, head for the first pickable tree. Zone targets are bounding-rectangle
         * centres, so bounds (100, 200, 60, 40) give (130, 220).
         */
        private void chooseTarget() {
            Vector2 target = null;
            if (carriedBags > 0) {
                // 手上有果酱袋，送到车上
                Rectangle bounds = carBagDropArea.getBoundingRectangle();
                target = new Vector2(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2);
            } else if (carriedFruit == 0 && bagsReady > 0) {
                // 机器里有做好的果酱袋，去拿
                Rectangle bounds = bagCollectArea.getBoundingRectangle();
                target = new Vector2(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2);
            } else {
                // 有树上有果实时，去采摘
                boolean hasPickable = treeControls.stream().anyMatch(FruitGatherController::hasFruit);
                if (carriedFruit > 0 && (carriedFruit >= MAX_CARRIED_FRUIT || !hasPickable || bagsReady > 0)) {
                    // 已经拿了果实，以下情况会运送果实到机器:
                    // 1. 已经拿满3个果实。
                    // 2. 已经无果实可采摘。
                    // 3. 机器里已经有果酱袋可拿。
                    Rectangle bounds = fruitDropArea.getBoundingRectangle();
                    target = new Vector2(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2);
                } else if (hasPickable) {
                    // 选择最近的树进行移动和采摘
                    BoneSlotEntity nearest = treeControls.stream()
                            .filter(FruitGatherController::canPick)
                            .sorted(this::compareByDistance)
                            .findFirst()
                            .orElse(null);
                    if (nearest != null) {
                        // Aims 80 units below the tree's position, which is inside the 150-unit
                        // pick radius that updateLogic uses.
                        target = nearest.getPosition().cpy().add(0, -80);
                    }
                }
            }
            if (target != null) {
                // The point goes to world3.pressAt now and to world3.dragTo 0.1 s later. Nothing
                // happens when no target was chosen, for example with empty hands, no bag ready
                // and no pickable tree.
                world3.pressAt(target);
                Vector2 finalTarget = target;
                delayRun(() -> this.panTo(finalTarget), 0.1F);
            }
        }

        // 镜头移到阳阳位置后开始游戏逻辑
        private Action createDropAction(Rectangle clamp) {
            // The camera eases to Yang Yang's position clamped into clamp. When that tween
            // finishes, startTween registers onTick and stops this action, so gameplay logic
            // begins only once the camera arrives. With clamp x spanning 960 to 3040 and Yang Yang
            // at x 500, the camera goes to x 960.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    tweenCamera(
                            MathUtil.clamp(yangYangControl.getX(), clamp.x, clamp.x + clamp.width),
                            MathUtil.clamp(yangYangControl.getY(), clamp.y, clamp.y + clamp.height),
                            1F, 0.5F)
                            .setTask(this::startTween);

                    // 执行果实的定时生长
                    for (BoneSlotEntity tree : treeControls) {
                        // pickFruitFromTree makes the same null check, so a tree whose growth
                        // timer is already running is not given a second one.
                        if (tree.get(GROWTH_TIMER_KEY) == null) {
                            tree.put(GROWTH_TIMER_KEY, delayRun(() -> this.growTreeFruit(tree), GROW_DELAY));
                        }
                    }
                }

                private void startTween() {
                    // From here, onTick runs on each update that this listener receives.
                    addUpdateListener((source, delta) -> onTick(source, delta));
                    stop();
                }

                // Movement and interactions run first, then the level ends as soon as the last
                // delivery has raised carBagCount to MAX_CAR_BAGS.
                private void onTick(GameWorld source, float delta) {
                    // 移动阳阳位置
                    FruitGatherController.this.updateLogic(delta);
                    // 结束关卡
                    if (carBagCount >= MAX_CAR_BAGS) {
                        FruitGatherController.this.finishLevel();
                    }
                }

                private void growTreeFruit(BoneSlotEntity tree) {
                    FruitGatherController.this.addFruitToTree(tree);
                }
            };
        }

        /**
         * Builds a fresh EntityVectorOrder around Yang Yang's current control position on every
         * comparison and lets it order the two trees; chooseTarget takes the first tree in that
         * order.
         */
        private int compareByDistance(BoneSlotEntity first, BoneSlotEntity second) {
            EntityVectorOrder order = new EntityVectorOrder(yangYangControl.getPosition());
            return order.compare(first, second);
        }

        /**
         * Runs each tick in a fixed order: pick, drop fruit in the machine, take a ready bag, load
         * the car, then move. Each action changes or disables what its own condition tests, so
         * none repeats on the next tick while Yang Yang stays in the same zone.
         */
        private void updateLogic(float delta) {
            if (carriedBags == 0 && carriedFruit < 3) {
                // 移动到树附近
                for (BoneSlotEntity tree : treeControls) {
                    // Per tick, only the first enabled tree holding fruit within 150 units is
                    // picked, and only while no bag is held and fewer than three fruits are in
                    // hand.
                    if (tree.isEnabled() && (int) tree.get(FRUIT_COUNT_KEY) > 0
                            && tree.getPosition().dst(yangYangX, yangYangY) < 150) {
                        // 采摘果实
                        pickFruitFromTree(tree);
                        break;
                    }
                }
            }

            if (carriedFruit > 0 && fruitDropArea.contains(yangYangX, yangYangY)) {
                // 移动到机器投放区，放入果实
                releaseCarriedFruit();
            }

            if (carriedBags == 0 && carriedFruit == 0 && bagsReady > 0 && bagCollectArea.contains(yangYangX, yangYangY)) {
                // 移动到机器取袋区，拿取果酱袋
                collectJam();
            }

            // carBagCount < MAX_CAR_BAGS bounds the slot name that launchCarBag builds, so no bag
            // is sent past car_bag_12_control.
            if (carriedBags > 0 && carBagCount < MAX_CAR_BAGS && carBagDropArea.contains(yangYangX, yangYangY)) {
                // 移动到车附近
                // 播放放果酱到车上
                launchCarBag();
            }

            // 处理角色移动
            moveYangYang(delta);
        }

        private void moveYangYang(float delta) {
            if (dragTarget != null) {
                if (dragging) {
                    // 实时更新点击点的位置
                    Vector2 coordinate = CoordinateUtil.screenToWorldInGameVec(world3, touchOrigin);
                    // While dragging, the target is re-read from the current touch point each
                    // frame, so Yang Yang follows the finger.
                    dragTarget.set(coordinate);
                }

                // 假定是匀速移动，每秒移动 WALK_SPEED 像素
                Vector2 direction = dragTarget.cpy().sub(yangYangX, yangYangY);
                Vector2 step;
                // The step is the direction capped at WALK_SPEED * delta. With delta 0.02 the cap
                // is 6, so a target 100 away gives a 6-unit step, while one 4 away gives the whole
                // 4 and lands on it.
                if (direction.len() >= WALK_SPEED * delta) {
                    step = direction.cpy().setLength(WALK_SPEED * delta);
                } else {
                    step = direction.cpy();
                }

                // 检查阳阳是否需要使用草地音效，还是土地的音效
                Vector2 next = constrainToAreas(new Vector2(yangYangX + step.x, yangYangY + step.y));
                // When the constrained position lies in any land polygon, setGrassFootstep runs,
                // which stops walk_grassfoot and starts walk_landfoot if it is not already
                // playing; otherwise setLandFootstep does the reverse.
                landAreas.stream()
                        .filter(n -> isInside(next, n))
                        .findAny()
                        .ifPresentOrElse(this::setGrassFootstep, this::setLandFootstep);

                // 如果点，包括方向，移动距离太小则不更新位置
                if ((int) next.x != (int) yangYangX || (int) next.y != (int) yangYangY) {
                    // 处理 yangyang 按移动方向转向时的表现
                    if (direction.x < -1) {
                        // 转向左边
                        yangYangControl.setScaleX(-0.17F);
                        // Facing is mirrored on both Yang Yang's control slot and the fairy's
                        // control bone. A horizontal component between -1 and 1 keeps the current
                        // facing, so near-vertical moves don't flip him.
                        controlBone.setScaleX(-0.45F);
                    } else if (direction.x > 1) {
                        // 转向右边
                        yangYangControl.setScaleX(0.17F);
                        controlBone.setScaleX(0.45F);
                    }
                    // 移动到新的位置
                    yangYangX = next.x;
                    yangYangY = next.y;
                    yangYangControl.setPosition(yangYangX, yangYangY);
                    // 更新 yangyang 的绘图顺序
                    yangYang.setZOrder(depthOf(yangYangControl));
                    // 仙女动画的绘图顺序
                    fairyAnimation.setZOrder(yangYang.getZOrder());
                    // Both skeletons' bones are refreshed right after the move and depth change,
                    // before the camera follows the new position.
                    yangYang.updateBones();
                    fairyAnimation.updateBones();
                    moveCamera(new Vector2(yangYangX, yangYangY));
                    // A tap target counts as reached within 1 unit; a drag target is kept even
                    // when reached, since it keeps following the touch.
                    if (!dragging && dragTarget.dst(yangYangX, yangYangY) < 1) {
                        // 非拖动时到达目标点后停止移动
                        dragTarget = null;
                    }
                } else if (!dragging) {
                    // A step that truncates to the same whole-unit position makes no progress;
                    // outside a drag, the target is dropped so Yang Yang goes idle instead of
                    // walking in place.
                    dragTarget = null;
                }
            } else {
                // With no target, both footstep loops are stopped.
                stopSoundNamed("walk_grassfoot");
                stopSoundNamed("walk_landfoot");
            }

            // 更新动画
            updateAnimation();
        }

        private boolean isInside(Vector2 next, Polygon area) {
            // 判断位置是否在土地区域内
            return area.contains(next);
        }

        private void setGrassFootstep(Polygon grassArea) {
            stopSoundNamed("walk_grassfoot");
            if (findSoundByName("walk_landfoot") == null) {
                createSoundNamed("walk_landfoot");
            }
        }

        private void setLandFootstep() {
            stopSoundNamed("walk_landfoot");
            if (findSoundByName("walk_grassfoot") == null) {
                createSoundNamed("walk_grassfoot");
            }
        }

        // 根据移动状态切换行走/待机动画
        private void updateAnimation() {
            // Walk loops while there is a target or a touch is held, and idle loops otherwise. The
            // track is set only when the wanted animation isn't already playing on track 0, so
            // calling this every frame doesn't restart it.
            if (dragTarget != null || dragging) {
                if (!yangYang.isAnimationPlaying(0, walkAnimation)) {
                    yangYang.setTrackAnimation(0, walkAnimation).loop();
                }
            } else {
                if (!yangYang.isAnimationPlaying(0, idleAnimation)) {
                    yangYang.setTrackAnimation(0, idleAnimation).loop();
                }
            }
        }

        // 机器里的果实够数时制作一袋果酱
        private void tryMakeBag() {
            // Starts one bag at a time: never while a finished bag waits or while the bag track
            // reports looping, and only with at least FRUIT_PER_JAM fruits in the machine. Fruits
            // are taken when a bag starts and the bag is counted when machine_make_bag completes;
            // with 5 fruits, one bag starts and 2 stay for the next.
            if (bagsReady > 0) return;  // 上一袋果酱还没被拿走
            if (sceneAnimation.isTrackLooping(BAG_SLOT_INDEX)) {
                return;  // 在制作果酱了，不继续生产。
            }
            if (machineFruits >= FRUIT_PER_JAM) {
                // 果实数量满足制作果酱
                createSoundNamed("4make_jam_2");
                sceneAnimation
                        .setTrackAnimation(BAG_SLOT_INDEX,
                                "machine_make_bag").setTask(FruitGatherController.this::addReadyBag);
                machineFruits -= FRUIT_PER_JAM;
            }
        }

        // 加一份果酱
        private void addReadyBag() {
            // Runs as the machine_make_bag task; the next bag is not started here but by
            // collectJam's delayed tryMakeBag.
            bagsReady += 1;
        }

        // 摘下一个果实，飞到阳阳手上
        private void pickFruitFromTree(BoneSlotEntity tree) {
            // Takes the top fruit: with a count of 3, the flying fruit starts at bone fruit_3,
            // attachment fruit_3 is cleared, and the count drops to 2.
            int fruitCount = tree.get(FRUIT_COUNT_KEY);
            tree.getChild().playAnimation("match");
            Bone source = tree.getChild().findBone("fruit_" + fruitCount);
            SpineAnimationEntity3 fruit = new SpineAnimationEntity3(asset.getSpine3("fruit"));
            addEntity(fruit);
            fruit.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(source));
            fruit.setZOrder(EFFECT_DEPTH);
            fruit.stopTweens();
            // carriedFruit rises before the flight, so the target hand bone is fruit_N for the new
            // count (the first pick lands on fruit_1) and the next updateLogic check already sees
            // it.
            carriedFruit += 1;
            Bone target = yangYang.findBone("fruit_" + carriedFruit);

            Vector2 tv = fruit.getPosition();
            FloatObject object = new FloatObject(0);
            // A FloatObject tweened from 0 to 1 over 0.25 s drives the flight. The hand bone's
            // world position is read at each value, so the fruit tracks Yang Yang while he walks.
            object.setListener(value -> tweenFruitToHand(fruit, tv, target, value));
            object.tweenTo(1, 0.25F, getActionTarget()).setTask(() -> this.onFruitArrived(fruit, target));

            // 随机播放一个采摘语音
            createSoundNamed(RandomUtil.pickFrom(new String[]{
                    "3get_lemon_1", "3get_lemon_2", "3get_lemon_3",
                    "7take_grape_1", "7take_grape_2", "7take_grape_3",
                    "8take_straw_1", "8take_straw_2", "8take_straw_3"}));

            tree.getChild().setAttachment("fruit_" + fruitCount, (String) null);
            tree.put(FRUIT_COUNT_KEY, fruitCount - 1);
            // Picking restarts growth only when the tree had hit its cap and cleared its timer; a
            // tree that is still growing keeps its running timer.
            if (tree.get(GROWTH_TIMER_KEY) == null) {
                tree.put(GROWTH_TIMER_KEY, delayRun(() -> this.regrowTree(tree), GROW_DELAY));
            }
            // 暂时禁用这棵树，0.25秒后恢复
            tree.disable();
            // Disabling the tree for 0.25 s keeps updateLogic and chooseTarget from taking it
            // again on the following ticks; resetTree re-enables it.
            delayRun(() -> this.resetTree(tree), 0.25F);
        }

        /**
         * Linear interpolation from from toward the target bone: from (100, 200), a bone at (300,
         * 400) and value 0.5 give (200, 300).
         */
        private static void tweenFruitToHand(SpineAnimationEntity3 fruit, Vector2 from, Bone target, float value) {
            fruit.setPosition(from.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target).sub(from).scl(value)));
        }

        // 果实到达阳阳手上
        private void onFruitArrived(SpineAnimationEntity3 fruit, Bone target) {
            // The flying sprite is swapped for a fruit attachment on the same hand bone. Reaching
            // three fruits queues max_appear, which releaseCarriedFruit answers with
            // max_disappear.
            removeEntity(fruit);
            yangYang.setAttachment(target.getData().getName(), "fruit");
            if (carriedFruit >= 3) {
                // 拿满果实时播放满载动画
                yangYang.addAnimation("max_appear");
            }
        }

        private void tryMakeBagLater() {
            tryMakeBag();
        }

        // 从机器取出果酱袋
        private void collectJam() {
            // Hides the machine's bag and flies a bag sprite from the machine_bag bone to Yang
            // Yang's cashew_bag bone over 0.25 s. The counters change at once rather than on
            // arrival, so updateLogic's collect condition fails on the next tick.
            sceneAnimation.setAttachment("machine_bag", (String) null);
            Vector2 bl = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("machine_bag"));
            SpineAnimationEntity3 bag = new SpineAnimationEntity3(asset.getSpine3("cashew_bag"));
            addEntity(bag);
            bag.setPosition(bl);
            bag.setZOrder(EFFECT_DEPTH);
            bag.stopTweens();
            FloatObject object = new FloatObject(0);
            object.setListener(value -> tweenFruitToBag(bag, bl, "cashew_bag", value));
            object.tweenTo(1, 0.25F, getActionTarget()).setTask(() -> onBagCollected(bag));

            // 拿到袋子后播放拿到果酱的音效 5get_jam
            createSoundNamed("5get_jam");

            carriedBags += 1;
            bagsReady -= 1;
            // Half a second later, the machine may start another bag from fruit left inside, now
            // that bagsReady has dropped.
            delayRun(() -> tryMakeBagDelayed(), 0.5F);
        }

        private void tryMakeBagDelayed() {
            tryMakeBag();
        }

        private void tweenFruitToBag(SpineAnimationEntity3 fruit, Vector2 from, String bone, float value) {
            Bone target = yangYang.findBone(bone);
            Vector2 tv = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target);
            fruit.setPosition(from.cpy().add(tv.sub(from).scl(value)));
            // Besides the interpolation, origin y shrinks from 1 at value 0 to 0.7 at value 1.
            fruit.setOriginY(1 - 0.3F * value);
        }

        // 果酱袋到达阳阳手上
        private void onBagCollected(SpineAnimationEntity3 bag) {
            removeEntity(bag);
            // The held bag is shown as an attachment once the sprite arrives; launchCarBag clears
            // it again.
            yangYang.setAttachment("cashew_bag", "cashew_bag");
        }

        // 把果酱袋放到车上
        private void launchCarBag() {
            // carBagCount is raised before the bone name is built, so with a count of 1 the bag
            // slides to car_bag_2_control. The sprite starts at the hand bone at scale 0.7 and
            // grows to 1 over the same 0.25 s as the slide.
            carBagCount += 1;
            carriedBags -= 1;
            yangYang.setAttachment("cashew_bag", (String) null);
            Vector2 bl = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangYang.findBone("cashew_bag"));
            SpineAnimationEntity3 bag = new SpineAnimationEntity3(asset.getSpine3("cashew_bag"));
            addEntity(bag);
            bag.setPosition(bl);
            bag.setZOrder(EFFECT_DEPTH);
            bag.setScale(0.7F);
            bag.stopTweens();
            String boneSlot = "car_bag_" + carBagCount + "_control";

            EntityTweens.slideTo(bag, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone(boneSlot)), 0.25F).start()
                    .setTask(() -> onCarBagArrived(bag, boneSlot));
            bag.tweenScale(1, 0.25F);
            createSoundNamed("4make_jam_3");
        }

        // 果酱袋到达车上
        private void onCarBagArrived(SpineAnimationEntity3 bag, String boneSlot) {
            removeEntity(bag);
            // The sprite is replaced by a car_bag attachment on that car slot, so delivered bags
            // stay visible.
            sceneAnimation.setAttachment(boneSlot, "car_bag");
        }

        private void releaseCarriedFruit() {
            // With three fruits held, they leave the hand at 0, 0.1 and 0.2 s and each slides for
            // 0.25 s, so the last reaches the machine at about 0.45 s. The bag check at 0.5 s
            // therefore runs after machineFruits has counted them all. carriedFruit is zeroed
            // right away, since the scheduled calls only carry bone names.
            delayRun(() -> this.tryMakeBagLater(), 0.5F);
            createSoundNamed("4make_jam_1");
            for (int i = 0; i < carriedFruit; i++) {
                // boneName is a fresh local on each pass, so each delayed call gets its own
                // fruit_1, fruit_2 or fruit_3.
                String boneName = "fruit_" + (i + 1);
                delayRun(() -> this.spawnFruit(boneName), i * 0.1F);
            }
            carriedFruit = 0;
            yangYang.addAnimation("max_disappear");
        }

        // 手上的果实飞入机器
        private void spawnFruit(String boneName) {
            SpineAnimationEntity3 fruit = new SpineAnimationEntity3(asset.getSpine3("fruit"));
            fruit.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangYang.findBone(boneName)));
            fruit.setZOrder(EFFECT_DEPTH);
            addEntity(fruit);
            // The hand attachment is cleared as its sprite appears, so the fruit seems to leave
            // the hand.
            yangYang.setAttachment(boneName, (String) null);
            EntityTweens.slideTo(fruit, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("machine_fruit")), 0.25F)
                    .start()
                    .setTask(() -> this.onMachineFruitArrived(fruit));
        }

        private void onMachineFruitArrived(SpineAnimationEntity3 fruit) {
            VScene26World.this.removeEntity(fruit);
            // machineFruits counts only fruit that has landed, which is why the bag check in
            // releaseCarriedFruit waits.
            machineFruits += 1;
        }

        // 树上长出一个果实，未到上限时继续计时
        private void addFruitToTree(BoneSlotEntity tree) {
            // Adds the next fruit index and plays its appear animation, so a count of 2 becomes 3
            // and fruit_3_appear plays. Below the cap of 7 another timer is stored; at 7 the key
            // is nulled so pickFruitFromTree can start growth again.
            int fruitCount = tree.get(FRUIT_COUNT_KEY);
            fruitCount += 1;
            tree.put(FRUIT_COUNT_KEY, fruitCount);
            tree.getChild().addAnimation("fruit_" + fruitCount + "_appear");
            if (fruitCount < (int) tree.get(GROWTH_LIMIT_KEY)) {
                // 未达到数量上限，则继续进行生长计数
                tree.put(GROWTH_TIMER_KEY, delayRun(() -> this.growTree(tree), GROW_DELAY));
            } else {
                tree.put(GROWTH_TIMER_KEY, null);
            }
        }

        private void regrowTree(BoneSlotEntity tree) {
            addFruitToTree(tree);
        }

        private void growTree(BoneSlotEntity tree) {
            addFruitToTree(tree);
        }

        private void resetTree(BoneSlotEntity tree) {
            tree.enable();
        }

        /**
         * hasFruit and canPick apply the same test: a tree counts only while enabled and holding
         * at least one fruit. The tutorial tree, with a count of 0, is skipped until it grows.
         */
        private static boolean hasFruit(BoneSlotEntity tree) {
            return tree.isEnabled() && (int) tree.get(FRUIT_COUNT_KEY) > 0;
        }

        private static boolean canPick(BoneSlotEntity tree) {
            return tree.isEnabled() && (int) tree.get(FRUIT_COUNT_KEY) > 0;
        }

        private void finishLevel() {
            // Stops running Audio actions, clears the world's update listeners, leaves Yang Yang
            // idling, fades out over 3 s and ends the title; the stage is finished 0.5 s later
            // through continueLoop.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            sceneAnimation.getTracks();
            VScene26World.this.clearUpdateListeners();
            yangYang.setTrackAnimation(0, idleAnimation).loop();
            VScene26World.this.fadeOut(3F);
            VScene26World.this.endTitle();
            delayRun(() -> this.continueLoop(), 0.5F);
        }

        private void continueLoop() {
            finish();
        }
    }

}

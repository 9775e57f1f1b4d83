/*
 * Builds and runs a timed turtle level. The turtle is steered with four direction buttons across a
 * randomly dressed map to any sea edge, and falling into a hole sends it back to its start.
 * onPrepare sets up the overlay stopwatch and cover, and start then runs five stages in a fixed
 * order: cutscene, intro, ready-go, move and rank. The stages share the world's fields: the
 * cutscene trigger fills trees, obstacles, holes and starfish through buildLevel, and the intro
 * sets buttonPanel, buttons and turtleControl. TurtleMoveStage.buildActions reads all of these, so
 * it needs both earlier stages to have run. RankStage then grades the time that the move stage
 * stopped on the stopwatch.
 */
package com.obmebex.ai.obteno.game.review.game302;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.StopwatchBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AreaStage;
import app.input.EntityKeyListener;
import app.config.FrameTiming;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewGame302World extends BaseReviewWorld<ReviewGame302Game, ReviewGame302Asset> {

    /**
     * Z-order placed above every y-based depth from computeDepth for y below 9000; used for the
     * umbrella body and the turtle smoke so they draw over the sorted scenery.
     */
    private static final int DEPTH_BASE = 10000;
    private static final int LAYER_ONE = 1;
    private static final int LAYER_TWO = 2;
    /**
     * The cover rectangle's z-order within the overlay; it lies above the stopwatch layers, so a
     * black cover also hides the board.
     */
    private static final int COVER_DEPTH = 30;

    private static final float TURN_ANGLE = 90.0f;
    /**
     * Each side of the play rectangle is pulled in by these insets from the
     * bone_top_left/bone_bottom_right corners, so the width loses 240 in total.
     */
    private static final float EDGE_INSET_X = 120.0f;
    private static final float EDGE_INSET_Y = 120.0f;
    /**
     * Scale given to the turtle's width when it faces left (negated) or right.
     */
    private static final float TURTLE_SCALE = 0.7f;

    private SkeletonRendererDebug clipMask;
    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 buttonPanel;
    /**
     * Four entries in the order up, down, left, right, as setupButtons tags them; each carries its
     * MoveDirection and attachment prefix under ButtonState keys.
     */
    private List<BoneSlotEntity> buttons;
    private List<SpineAnimationEntity3> trees;
    private List<SpineAnimationEntity3> obstacles;
    private List<SpineAnimationEntity3> holes;
    private List<SpineAnimationEntity3> starfish;
    private BoneSlotEntity turtleControl;
    private StopwatchBoard stopwatchBoard;
    private SpriteEntity stopwatchPanel;
    /**
     * Full-world black rectangle kept at alpha 0, except while a fallen turtle is reset, when it
     * fades to 1 and back to 0.
     */
    private RectangleEntity coverRect;

    public ReviewGame302World(ReviewGame302Asset asset) {
        super(asset);
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // The vsync frame manager is installed only when the cloud service is off.
        if (!Plugins.cloudService.isEnabled()) {
            setFrameManager(new JadeWorld.VsyncFrameManager());
        }

        sceneAnimation = (SpineAnimationEntity3) getEntity("scene_1");
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
        sceneAnimation.setSlotKeyword(1, "idle_1");

        stopwatchBoard = new StopwatchBoard(asset.getSpine3("stopwatchboard"));
        // The board's right edge sits 50 units in from the world's right edge and its top edge 30
        // units down.
        stopwatchBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        stopwatchBoard.setAlignedY(30, Entity.TOP);
        stopwatchBoard.setZOrder(LAYER_TWO);
        stopwatchBoard.hide();
        getOverlay().addChild(stopwatchBoard);

        stopwatchPanel = new SpriteEntity(asset.getTextureRegion("stopwatch_panel"));
        // The panel copies the board's position here, and again each frame through the link added
        // in the splash action; LAYER_ONE puts it under the board's LAYER_TWO.
        stopwatchPanel.setPosition(stopwatchBoard.getPosition());
        stopwatchPanel.setZOrder(LAYER_ONE);
        stopwatchPanel.hide();
        getOverlay().addChild(stopwatchPanel);


        // Spans the whole world so that a full fade covers the view during a respawn.
        coverRect = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
        coverRect.setColor(Color.BLACK);
        coverRect.setAlpha(0);
        coverRect.setZOrder(COVER_DEPTH);
        getOverlay().addChild(coverRect);
        ((SpineAnimationEntity3) getEntity("cover")).setZOrder(1000);
    }

    @Override
    public void init() {
        super.init();

        if (DebugUnlock.debugMode) {
            clipMask = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            clipMask.setBoundingBoxes(true);
        }
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is stopped before the stage chain starts, so the first stage, which is named
        // after it, controls it.
        stopAnimations("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 设置按钮
     */
    private void setupButtons() {
        // Assumes at least four slots match btn_$ and come back in up, down, left, right order,
        // since indices 0 to 3 are tagged that way.
        buttons = buttonPanel.findBoneSlots("btn_$");
        buttons.get(0).put(ButtonState.MOVE_DIRECTION, MoveDirection.UP);
        buttons.get(1).put(ButtonState.MOVE_DIRECTION, MoveDirection.DOWN);
        buttons.get(2).put(ButtonState.MOVE_DIRECTION, MoveDirection.LEFT);
        buttons.get(3).put(ButtonState.MOVE_DIRECTION, MoveDirection.RIGHT);
        buttons.get(0).put(ButtonState.ATT_PREFIX, "arrow_up");
        buttons.get(1).put(ButtonState.ATT_PREFIX, "arrow_down");
        buttons.get(2).put(ButtonState.ATT_PREFIX, "arrow_left");
        buttons.get(3).put(ButtonState.ATT_PREFIX, "arrow_right");

        buttons.stream().forEach(entity -> addButtonToStage(entity));

        // In debug builds W, A, S and D are bound to the same four entities as the on-screen
        // buttons.
        if (DebugUnlock.debugMode) {
            addKeyListener(new EntityKeyListener(Input.Keys.W, buttons.get(0)));
            addKeyListener(new EntityKeyListener(Input.Keys.S, buttons.get(1)));
            addKeyListener(new EntityKeyListener(Input.Keys.A, buttons.get(2)));
            addKeyListener(new EntityKeyListener(Input.Keys.D, buttons.get(3)));
        }
    }

    /**
     * 设置游戏关卡
     */
    private void buildLevel() {
        // Hides the cutscene map, moves turtle_home onto block_33 and sets turtle_control's
        // turtle_born keys from the three bone_turtle_born bones.
        sceneAnimation.getBoneSlot("cutscene_map").hide();
        BoneSlotEntity turtleHome = sceneAnimation.getBoneSlot("turtle_home");
        turtleHome.setScale(0.9f);
        turtleHome.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("block_33")));
        // Each of the three turtle_born keys for turtle_control is set to the world position of
        // bone_turtle_born_1 to _3.
        for (int i = 0; i < 3; i++) {
            sceneAnimation.applyBoneOffsetByName(
                    "turtle_born", "turtle_control", i,
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("bone_turtle_born_" + (i + 1))));
        }

        // The camera starts centred on the first spawn bone, where the intro's turtle_born
        // animation begins.
        Vector2 startPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("bone_turtle_born_1"));
        getMainCamera().position.x = startPosition.x;
        getMainCamera().position.y = startPosition.y;
        sceneAnimation.stopTweens();

        // 采集候选点
        List<Vector2> points = new ArrayList<>();
        // Candidate spots are blocks 1 to 90, minus 32, 33, 34, 45, 46 and 47, which gives at most
        // 84 points. Missing block bones are skipped, and each kept point is jittered up to 50
        // units on both axes.
        for (int i = 0; i < 90; i++) {
            int id = i + 1;
            if (id == 33 || id == 46 || Math.abs(id - 33) == 1 || Math.abs(id - 46) == 1) {
                continue;
            }
            Bone block = sceneAnimation.findBone("block_" + (id));
            if (block != null) {
                Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(block);
                pos.x += RandomUtil.nextFloatRange(-50, 50);
                pos.y += RandomUtil.nextFloatRange(-50, 50);
                points.add(pos);
            }
        }

        // 计算对象数量
        int treeCount = RandomUtil.nextIntRangeInclusive(8, 9, true);
        // The four counts total 36 to 40 items: 8–9 trees, 14–15 obstacles, 7–8 holes and 7–8
        // starfish. One spread-out point is picked for each item.
        int obstacleCount = RandomUtil.nextIntRangeInclusive(9, 10, true) + 5;
        int holeCount = RandomUtil.nextIntRangeInclusive(7, 8, true);
        int starfishCount = RandomUtil.nextIntRangeInclusive(7, 8, true);

        // 挑选摆放位置
        List<Vector2> pointList = selectByFarthestPointSampling(
                points, treeCount + starfishCount + obstacleCount + holeCount);
        // Farthest-point sampling returns its picks with the most widely spread ones first.
        // Shuffling keeps the trees, placed first, from always taking those.
        ListUtils.shuffle(pointList);
        // All four placement loops draw from this one bag, so every item takes a spot from the
        // same shuffled set.
        ShuffleBag<Vector2> pointBag = new ShuffleBag<>(pointList);

        // 摆放树木
        trees = new ArrayList<>();
        for (int i = 0; i < treeCount; i++) {
            SpineAnimationEntity3 tree = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("tree"), true));
            tree.setPosition(pointBag.next());
            tree.setScale(RandomUtil.nextFloatRange(0.7f, 0.85f));
            tree.setRotation(RandomUtil.nextFloatRange(-40, 40));
            addEntity(tree);
            tree.setAnimation("idle").loop();
            // Each tree plays its idle loop at a rate between 0.9 and 1.1. A random value from the
            // idle duration is passed along with that rate.
            tree.getMainSpine().setTimeScale(randomSpeed(), RandomUtil.nextFloat(tree.findAnimation("idle").getDuration()));
            trees.add(tree);
        }

        // 摆放障碍物
        obstacles = new ArrayList<>();
        // The bag cycles through all five ObstacleType values. With 14 or 15 obstacles every type
        // appears at least twice.
        ShuffleBag<ObstacleType> obstacleTypeBag = new ShuffleBag<>(ObstacleType.values());
        for (int i = 0; i < obstacleCount; i++) {
            SpineAnimationEntity3 obstacle = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("obstacle"), true));
            obstacle.setPosition(pointBag.next());
            ObstacleType obstacleType = obstacleTypeBag.next();
            // The enum constant's name is used as the skin name. The constant itself is stored as
            // the tag, which the move stage reads to tell the umbrella apart.
            obstacle.setSkinName(obstacleType.name());
            obstacle.setTag(obstacleType);
            addEntity(obstacle);
            obstacles.add(obstacle);
        }

        // 摆放海洞
        holes = new ArrayList<>();
        List<String> holeList = new ArrayList<>(Arrays.asList("hole_1", "hole_2", "hole_3"));
        ShuffleBag<String> holeBag = new ShuffleBag<>(holeList);
        for (int i = 0; i < holeCount; i++) {
            SpineAnimationEntity3 hole = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("hole"), true));
            hole.setPosition(pointBag.next());
            hole.setSkinName(holeBag.next());
            addEntity(hole);
            holes.add(hole);
        }

        // 摆放海星
        starfish = new ArrayList<>();
        List<String> starfishList = new ArrayList(Arrays.asList("starfish_1", "starfish_2", "starfish_3"));
        ShuffleBag<String> starfishBag = new ShuffleBag<>(starfishList);
        for (int i = 0; i < starfishCount; i++) {
            SpineAnimationEntity3 starfish = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("starfish"), true));
            starfish.setPosition(pointBag.next());
            starfish.setScale(RandomUtil.nextFloatRange(0.9f, 1.1f));
            starfish.setRotation(RandomUtil.nextFloatRange(-40, 40));
            starfish.setSkinName(starfishBag.next());
            addEntity(starfish);
            this.starfish.add(starfish);
        }

        // In debug mode the scene, obstacles and trees share the bounding-box debug renderer made
        // in init.
        if (DebugUnlock.debugMode) {
            sceneAnimation.setDebugRenderer(clipMask);
            obstacles.stream().forEach(entity -> applyMaskToObstacle(entity));
            trees.stream().forEach(entity -> applyMaskToTree(entity));
        }
    }

    /**
     * A time scale for a tree's idle sway, from 0.9 to 1.1, so the trees do not sway at one pace.
     */
    private float randomSpeed() {
        return RandomUtil.nextFloatRange(0.9f, 1.1f);
    }

    private void addButtonToStage(BoneSlotEntity entity) {
        addEntity(entity);
        getOverlay().addChild(entity);
    }

    private void applyMaskToObstacle(SpineAnimationEntity3 entity) {
        entity.setDebugRenderer(clipMask);
    }

    private void applyMaskToTree(SpineAnimationEntity3 entity) {
        entity.setDebugRenderer(clipMask);
    }

    /**
     * Depth from height: for example y = 350 gives 1350, so an entity lower in the scene (larger
     * y) gets a larger z-order.
     */
    private int computeDepth(Entity entity) {
        return (int) entity.getY() + 1000;
    }

    private void highlightButton(BoneSlotEntity button) {
        // The button's prefix names both the slot and its attachments. _2 is the pressed look and
        // _1 is the normal one.
        String prefix = (String) button.get(ButtonState.ATT_PREFIX);
        buttonPanel.setAttachment(prefix, prefix + "_2");
    }

    private void unhighlightButton(BoneSlotEntity button) {
        String prefix = (String) button.get(ButtonState.ATT_PREFIX);
        buttonPanel.setAttachment(prefix, prefix + "_1");
    }


    /**
     * The stages run in the order given; the rank stage is marked persistent.
     */
    private void startCutscene() {
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new IntroStage(),
                new ReadyGoScene(),
                new TurtleMoveStage(),
                new RankStage().setPersistent());
    }

    /**
     * 对点列表进行最远点采样，选取 k 个尽可能分散的点。
     *
     * @param points 全部候选点
     * @param k      需要选取的点数
     * @return 选取的 k 个点；若 k 大于等于候选点数，则返回全部候选点
     */
    public static List<Vector2> selectByFarthestPointSampling(List<Vector2> points, int k) {
        // Null input gives an empty list. A list no larger than k is returned as a copy of all its
        // points, in their original order.
        if (points == null) {
            return new ArrayList<>();
        }
        // For k of zero or less on a larger list, one random point is still returned, because the
        // first pick is made before the loop.
        if (points.size() <= k) {
            return new ArrayList<>(points);
        }
        List<Vector2> selected = new ArrayList<>();
        boolean[] chosen = new boolean[points.size()];
        // Only the first pick is random; every later pick is fully decided by the points already
        // chosen.
        int firstIndex = RandomUtil.nextInt(points.size());
        selected.add(points.get(firstIndex));
        chosen[firstIndex] = true;
        // Each round adds the unchosen point whose distance to its nearest chosen point is
        // largest, which costs about n times the chosen count per round. For example, with (0,0),
        // (1,0) and (10,0), k = 2 and a first pick of (0,0), the next pick is (10,0) at distance
        // 10.
        while (selected.size() < k) {
            double bestDistance = -1;
            int bestIndex = -1;
            for (int i = 0; i < points.size(); i++) {
                if (chosen[i]) {
                    continue;
                }
                double minDistance = Double.MAX_VALUE;
                for (Vector2 s : selected) {
                    minDistance = Math.min(minDistance, points.get(i).dst(s));
                }
                // The strict greater-than means that on equal distances the lowest index wins.
                if (minDistance > bestDistance) {
                    bestDistance = minDistance;
                    bestIndex = i;
                }
            }
            // Ends the loop early if no unchosen index is left.
            if (bestIndex == -1) {
                break;
            }
            selected.add(points.get(bestIndex));
            chosen[bestIndex] = true;
        }
        return selected;
    }

    /**
     * 按钮属性
     */
    enum ButtonState {
        MOVE_DIRECTION, ATT_PREFIX
    }

    /**
     * 动画
     */
    private class CutsceneStage extends MarkedStep {

        /**
         * Runs when the cutscene reaches trigger_init_game, so the level is built during the
         * cutscene and not before it.
         */
        private void initLevelTrigger() {
            buildLevel();
        }

        @Override
        protected void buildSteps() {
            createAudio("bg_idle_water");
            createAudio("bg_idle_water_7");
            createAudio("bg_idle_water_15");
            putRunnable("trigger_init_game", true, () -> initLevelTrigger());
        }
    }

    private class IntroStage extends JadeStage {

        private void endIntro() {
            clearUpdateListeners();
            finish();
        }

        /**
         * Called on each frame of the intro so the camera stays centred on turtle_control while
         * turtle_born moves it.
         */
        private void updateTurtleFollow(GameWorld entity, float delta) {
            sceneAnimation.isAnimating();
            getMainCamera().position.x = turtleControl.getX();
            getMainCamera().position.y = turtleControl.getY();
        }

        @Override
        public void onStart() {
            // The button panel is added to both the world and the overlay, as each button is in
            // setupButtons.
            buttonPanel = (SpineAnimationEntity3) getEntity("button_panel");
            addEntity(buttonPanel);
            getOverlay().addChild(buttonPanel);
            setupButtons();

            // turtle_control is fetched here and scaled to 0.7. The move stage keeps this entity,
            // and its position when that stage builds, as the start point.
            turtleControl = sceneAnimation.getBoneSlot("turtle_control");
            turtleControl.setScale(0.7f);
            // The intro ends only when turtle_born completes. endIntro then removes the
            // camera-follow listener before finishing.
            sceneAnimation.setAnimation("turtle_born").onComplete(() -> endIntro());

            addUpdateListener((entity, delta) -> updateTurtleFollow(entity, delta));
        }
    }

    /**
     * 乌龟移动阶段
     */
    private class TurtleMoveStage extends AreaStage {

        /**
         * Names of the looping animations used on track 0 while moving and while standing.
         */
        private String walkAnim = "turtle_walk";
        private String idleAnim = "turtle_idle";

        /**
         * The last pressed direction. Releasing a button does not clear it, so startExit can use
         * it to pick the side to leave by.
         */
        private MoveDirection moveDirection;
        private Audio walkSound;
        /**
         * A non-null value means a button is held. moveTurtle steps along it each frame, and
         * updateTurtleAnim plays walk instead of idle.
         */
        private Vector2 moveVector;
        /**
         * The inset play rectangle from buildActions. Points outside it, and outside every sea
         * polygon, count as occupied in the path search.
         */
        private Rectangle bounds;
        /**
         * Polygons of the sea_bound_ slots. Touching one starts the exit, and the path search
         * treats a point inside one as its goal.
         */
        private List<Polygon> obstacleShapes;
        /**
         * Turtle position saved in buildActions; beginTurtleEntry returns the turtle here after a
         * fall.
         */
        private float startX;
        private float startY;
        private float turnAngle;
        private float turtleX;
        private float turtleY;
        /**
         * Set once the exit starts. It stops the exit check, the walk sound and animation updates,
         * and the auto-player's steering.
         */
        private boolean exited;
        /**
         * True from the moment the turtle enters a hole until beginTurtleEntry resets it. While
         * set, the hole check and the auto-player are skipped.
         */
        private boolean fallen;

        private Action getYangyangAction() {
            return playEffectNamed("t_game302_3_yangyang");
        }

        private void applyDepth(SpineAnimationEntity3 entity) {
            entity.setZOrder(computeDepth(entity));
        }

        private void updateObstacleDepth(SpineAnimationEntity3 entity) {
            // The umbrella's body slot goes to DEPTH_BASE so it draws above the scenery. Every
            // other obstacle is sorted by its y like the trees.
            ObstacleType type = (ObstacleType) entity.getTag();
            if (type == ObstacleType.umbrella) {
                BoneSlotEntity slot = entity.getBoneSlot("body");
                slot.suspendBoneSlots();
                slot.setZOrder(DEPTH_BASE);
            } else {
                entity.setZOrder(computeDepth(entity));
            }
        }

        /**
         * 游戏开始
         */
        private Action createSplashAction() {
            // Used as the stage's play action, so it runs once play begins after the ready-go
            // stage.
            return new InstantFunctionAction() {

                private void startStopwatch() {
                    stopwatchBoard.start();
                }

                private void followStopwatch(Entity entity) {
                    stopwatchPanel.setPosition(stopwatchBoard.getPosition());
                }

                private void updateTurtle(GameWorld entity, float delta) {
                    updateFrame(delta);
                }

                @Override
                public void execute() {
                    stopwatchBoard.show();
                    // The board slides in from one board-height above over 0.3 s, and the clock
                    // starts only when the slide ends.
                    stopwatchBoard.tweenYFrom(-stopwatchBoard.getHeight(), 0.3f).onComplete(() -> startStopwatch());
                    stopwatchPanel.show();
                    // Keeps the panel on the board's position while the board tweens and
                    // afterwards.
                    stopwatchPanel.addLink(entity -> followStopwatch(entity));
                    // From here on, each frame of the world runs updateFrame for movement, sound,
                    // hole and exit checks.
                    addUpdateListener((entity, delta) -> updateTurtle(entity, delta));
                }
            };
        }

        /**
         * 绑定按钮
         */
        private void bindButtonTouch(BoneSlotEntity button) {
            // Pressing a button sets the direction, and releasing it clears moveVector, so the
            // turtle moves only while a button is held.
            button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float localX, float localY) {
                    createSoundNamed("button_match_15");
                    highlightButton(entity);
                    // Pressing another button while one is held replaces the direction, because
                    // startMoveDirection reuses the same moveVector.
                    startMoveDirection((MoveDirection) entity.get(ButtonState.MOVE_DIRECTION));
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float screenX, float screenY) {
                    super.onRelease(entity, screenX, screenY);
                    unhighlightButton(entity);
                    moveVector = null;
                }
            });
        }

        /**
         * Final step of a respawn, run once the cover is fully black: the turtle goes back to its
         * start, unrotated and idle, and the camera jumps to it.
         */
        private void beginTurtleEntry() {
            sceneAnimation.loopAnimation("turtle_idle");
            turtleControl.setPosition(startX, startY);
            turtleX = turtleControl.getX();
            turtleY = turtleControl.getY();
            turtleControl.setRotation(0);
            moveCamera(new Vector2(turtleX, turtleY));
            // Cleared here so that hole checks resume at the start position.
            fallen = false;
            // The cover fades back out over 0.75 s. Only after that are the buttons enabled again,
            // as stopAllButtons calls enable on each.
            coverRect.tweenAlpha(0, 0.75f).onComplete(() -> stopAllButtons());
        }

        private void stopAllButtons() {
            buttons.stream().forEach(entity -> stopEntity(entity));
        }

        /**
         * Fades turtle_swim to silence over 3 s and plays the right-answer sound.
         */
        private void onWinExit() {
            fadeAudioByName("turtle_swim", 0, 3.0f);
            createSoundNamed("right_answer");
        }

        /**
         * Runs once when the turtle first touches a sea polygon. Input is cut by clearing each
         * button's touch listeners, and the turtle then swims out on its own.
         */
        private void startExit() {
            createSoundNamed("turtle_swim").loop();
            playEffectNames("turtle_en_$", "t_game302_4_yangyang");
            exited = true;
            Plugins.gameLauncher.stopAllOfClass(Audio.class);
            // Removing the touch listeners keeps any further press from changing moveVector during
            // the exit tween.
            buttons.stream().forEach(entity -> freezeSeaCreature(entity));
            sceneAnimation.setTrackAnimation(0, "turtle_swim").loop();
            moveVector = null;

            // The exit point is 220 units past the edge of bounds on the side of the last
            // direction, with the other coordinate kept.
            Vector2 exitPoint = new Vector2();
            if (moveDirection == MoveDirection.UP) {
                exitPoint.set(turtleX, bounds.y - 220.0f);
            } else if (moveDirection == MoveDirection.DOWN) {
                exitPoint.set(turtleX, bounds.y + bounds.height + 220.0f);
            } else if (moveDirection == MoveDirection.LEFT) {
                exitPoint.set(bounds.x - 220.0f, turtleY);
            } else if (moveDirection == MoveDirection.RIGHT) {
                exitPoint.set(bounds.x + bounds.width + 220.0f, turtleY);
            }

            // The swim runs at 120 units per second. For example, with turtleY = 400, bounds.y =
            // 120 and UP, the target y is -100, so the 500-unit swim takes about 4.17 s.
            float duration = exitPoint.dst(turtleX, turtleY) / 120.0f;
            turtleControl.tweenPosition(exitPoint, duration).ease(Linear.INOUT);
            // onWinExit runs through the trigger once isTurtleMoving holds, that is, once
            // turtleControl reports that it is not updatable.
            createTrigger(() -> isTurtleMoving(), () -> onWinExit());
            // The stopwatch stops only when the swim's full duration has passed, so the swim
            // counts toward the time.
            delayRun(() -> onExitComplete(), duration);
        }

        private boolean isTurtleMoving() {
            return !turtleControl.isUpdatable();
        }

        /**
         * The stopwatch is stopped before the stage finishes, so RankStage reads the final time.
         */
        private void onExitComplete() {
            stopwatchBoard.stop();
            runWhenIdle(() -> finishExit());
        }

        private void finishExit() {
            finish();
        }

        private void onObstacleHit(SpineAnimationEntity3 obstacle) {
            fallIntoWater(obstacle);
        }

        private void onGameOver() {
            disable();
            Plugins.gameLauncher.stopAllOfClass(Audio.class);
            buttons.stream().forEach(entity -> stopSeaCreature(entity));
            finish();
        }

        /**
         * The turtle is tested as its single centre point, and the hole's containsPoint decides
         * the hit.
         */
        private boolean isTouchingTurtle(SpineAnimationEntity3 obstacle) {
            return obstacle.containsPoint(turtleX, turtleY);
        }

        private boolean isTouchingRegion(Polygon polygon) {
            return turtleControl.intersects(polygon);
        }

        /**
         * Returns the centre of the bounding box nearest the turtle among the sea polygons, or
         * null when there are none.
         */
        private Vector2 findNearestWaterCenter() {
            Vector2 nearestCenter = null;
            float nearestDistance = Float.MAX_VALUE;
            for (Polygon polygon : obstacleShapes) {
                Rectangle bounds = polygon.getBoundingRectangle();
                Vector2 center = new Vector2(bounds.x + bounds.width / 2.0f, bounds.y + bounds.height / 2.0f);
                float distance = center.dst(turtleX, turtleY);
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearestCenter = center;
                }
            }
            return nearestCenter;
        }

        /**
         * Buttons live on the overlay, so their centre is taken to the screen through the top
         * camera and back through the main camera before it is handed to world3.
         */
        private Vector2 toScreenPos(Entity entity) {
            Vector2 screenVector = CoordinateUtil.worldToScreenVec(getTopCamera(), entity.getCenter());
            return CoordinateUtil.screenToWorldVec(getMainCamera(), screenVector);
        }

        /**
         * Chooses the auto-player's next direction with a breadth-first search on a 40-unit grid.
         * The grid starts at the turtle's rounded cell and stops at the first cell inside a sea
         * polygon. It returns null when the stage is not set up or the turtle already touches the
         * sea.
         */
        private MoveDirection findPathDirection() {
            if (obstacleShapes == null || bounds == null) {
                return null;
            } else if (isBlocked(turtleX, turtleY)) {
                return null;
            }
            // Grid cells are keyed as "x:y" cell indices. For example, a turtle at (203, 118)
            // starts in cell 5:3.
            int stepX = Math.round(turtleX / 40.0f);
            int stepY = Math.round(turtleY / 40.0f);
            String startKey = stepX + ":" + stepY;
            ArrayDeque<String> queue = new ArrayDeque<>();
            Map<String, String> parents = new HashMap<>();
            Map<String, MoveDirection> directions = new HashMap<>();
            queue.add(startKey);
            // The start cell is its own parent; the walk-back loop stops when it reaches it.
            parents.put(startKey, startKey);

            // Index i pairs an offset with a direction: up is y - 1, since UP moves along negative
            // y in startMoveDirection as well.
            int[] offsetX = {0, 0, -1, 1};
            int[] offsetY = {-1, 1, 0, 0};
            MoveDirection[] forward = {MoveDirection.UP, MoveDirection.DOWN, MoveDirection.LEFT, MoveDirection.RIGHT};

            // parents holds every cell found so far, so the search gives up after about 2500 cells
            // and falls back to the nearest sea centre.
            while (!queue.isEmpty() && parents.size() < 2500) {
                String currentKey = queue.poll();
                String[] parts = currentKey.split(":");
                float currentX = Integer.parseInt(parts[0]) * 40.0f;
                float currentY = Integer.parseInt(parts[1]) * 40.0f;
                // The first dequeued cell inside a sea polygon is a shortest route in grid steps.
                // Its chain of parents is walked back to find the step taken from the start.
                if (!currentKey.equals(startKey) && isBlocked(currentX, currentY)) {
                    String previousKey = currentKey;
                    MoveDirection direction = null;
                    // For example, with the route 5:5 → 5:4 (UP) → 6:4 (RIGHT), the loop reads
                    // RIGHT, then UP, then stops at 5:5 and returns UP.
                    while (!previousKey.equals(startKey)) {
                        direction = directions.get(previousKey);
                        previousKey = parents.get(previousKey);
                    }
                    return direction;
                }
                for (int i = 0; i < 4; i++) {
                    int nextStepX = Integer.parseInt(parts[0]) + offsetX[i];
                    int nextStepY = Integer.parseInt(parts[1]) + offsetY[i];
                    String nextKey = nextStepX + ":" + nextStepY;
                    if (parents.containsKey(nextKey)) {
                        continue;
                    }
                    float nextX = nextStepX * 40.0f;
                    float nextY = nextStepY * 40.0f;
                    // Occupied cells are skipped unless they also lie in the sea, so goal cells
                    // outside bounds can still be reached.
                    if (isOccupied(nextX, nextY) && !isBlocked(nextX, nextY)) {
                        continue;
                    }
                    parents.put(nextKey, currentKey);
                    directions.put(nextKey, forward[i]);
                    queue.add(nextKey);
                }
            }

            // Fallback when no route was found: head along the dominant axis toward the nearest
            // sea centre. Ties go horizontal; for example, a delta of (30, -50) gives UP.
            Vector2 waterCenter = findNearestWaterCenter();
            if (waterCenter == null) {
                return null;
            } else {
                float deltaX = waterCenter.x - turtleX;
                float deltaY = waterCenter.y - turtleY;
                if (Math.abs(deltaX) >= Math.abs(deltaY)) {
                    return deltaX >= 0 ? MoveDirection.RIGHT : MoveDirection.LEFT;
                } else {
                    return deltaY >= 0 ? MoveDirection.DOWN : MoveDirection.UP;
                }
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before steering.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            BoneSlotEntity currentButton = null;
            try {
                while (!isFinished()) {
                    MoveDirection direction = null;
                    // A direction is sought only while the turtle is free to move. Otherwise a
                    // null direction releases any held button.
                    if (world3.isEnabled() && !fallen && !exited && buttons != null && turtleControl != null) {
                        direction = findPathDirection();
                    }
                    BoneSlotEntity newButton = direction == null ? null : findButtonByDirection(direction);
                    // The held button changes only when the wanted direction changes, so one
                    // direction is held across many 50 ms polls.
                    if (newButton != currentButton) {
                        if (currentButton != null) {
                            BoneSlotEntity buttonToRelease = currentButton;
                            Plugins.threadExecutor.submit(() -> onHoverExit(buttonToRelease));
                            currentButton = null;
                            // Waits 0.1 s of game time between release and the next press. For
                            // example, a FrameTiming.timeScale of 2 gives a 50 ms real sleep.
                            Thread.sleep((int) (0.1f / FrameTiming.timeScale * 1000));
                        }
                        if (newButton != null) {
                            BoneSlotEntity buttonToTouch = newButton;
                            Plugins.threadExecutor.submit(() -> onHoverEnter(buttonToTouch));
                            currentButton = newButton;
                        }
                    }
                    // The loop polls every 50 ms until the stage finishes.
                    Thread.sleep(50);
                }
            } finally {
                // Whatever button is still held when the loop ends, including by exception, is
                // handed to onHoverRelease.
                if (currentButton != null) {
                    BoneSlotEntity button = currentButton;
                    Plugins.threadExecutor.submit(() -> onHoverRelease(button));
                }
            }
        }

        /**
         * Returns the first button tagged with the direction, or null if none matches.
         */
        private BoneSlotEntity findButtonByDirection(MoveDirection direction) {
            return buttons.stream().filter(entity -> matchesDirection(direction, entity)).findFirst().orElse(null);
        }

        private void onHoverEnter(BoneSlotEntity button) {
            Vector2 pos = toScreenPos(button);
            world3.releaseAt(pos.x, pos.y);
        }

        private void onHoverExit(BoneSlotEntity button) {
            Vector2 pos = toScreenPos(button);
            world3.dragTo(pos.x, pos.y);
        }

        private void onHoverRelease(BoneSlotEntity button) {
            Vector2 pos = toScreenPos(button);
            world3.dragTo(pos.x, pos.y);
        }

        private boolean pointInShape(Object constraintObj, float x, float y) {
            if (constraintObj instanceof Polygon) {
                return ((Polygon) constraintObj).contains(x, y);
            }
            return false;
        }

        private boolean isBlocked(float x, float y) {
            return obstacleShapes.stream().anyMatch(polygon -> polygon.contains(x, y));
        }

        /**
         * A grid point counts as occupied if any of these holds: it lies outside bounds and in no
         * sea polygon, in a hole, in the turtle_home shape, or in a tree's or obstacle's control
         * shape. Each source is skipped when it is not set.
         */
        private boolean isOccupied(float x, float y) {
            if (bounds != null && !bounds.contains(x, y) && !isBlocked(x, y)) {
                return true;
            }
            if (holes != null) {
                for (SpineAnimationEntity3 entity : holes) {
                    if (entity.containsPoint(x, y)) {
                        return true;
                    }
                }
            }
            // This is the same turtle_home shape that buildActions passes to setInvalidAreas,
            // checked here for the path search.
            if (sceneAnimation.findPathConstraint("turtle_home") != null
                    && pointInShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneAnimation.findPathConstraint("turtle_home").getTarget()), x, y)) {
                return true;
            }
            if (trees != null) {
                for (SpineAnimationEntity3 entity : trees) {
                    if (entity.findPathConstraint("control") != null && pointInShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(entity.findPathConstraint("control").getTarget()), x, y)) {
                        return true;
                    }
                }
            }
            if (obstacles != null) {
                for (SpineAnimationEntity3 entity : obstacles) {
                    if (entity.findPathConstraint("control") != null && pointInShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(entity.findPathConstraint("control").getTarget()), x, y)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * The walk sound is heard while the turtle moves and is silent while it stands.
         */
        private float getWalkVolume() {
            return moveVector != null ? 1f : 0f;
        }

        /**
         * While moving, the turtle faces turnAngle and loops the walk animation. When it stops,
         * idle is looped. An animation is set only if it is not already playing, so the loop is
         * not restarted every frame.
         */
        private void updateTurtleAnim() {
            if (moveVector != null) {
                turtleControl.setRotation(turnAngle);
                if (!sceneAnimation.isAnimationPlaying(0, walkAnim)) {
                    sceneAnimation.setTrackAnimation(0, walkAnim).loop();
                }
            } else if (!sceneAnimation.isAnimationPlaying(0, idleAnim)) {
                sceneAnimation.setTrackAnimation(0, idleAnim).loop();
                // This is reached only on the switch to idle, where getWalkVolume returns 0.
                if (walkSound != null && walkSound.isRunning()) {
                    walkSound.setVolume(getWalkVolume());
                }
            }
        }

        /**
         * Sends the turtle into a hole and starts the respawn. Setting fallen stops further hole
         * hits, disabling the buttons blocks input, and clearing moveVector stops the stepping.
         */
        private void fallIntoWater(SpineAnimationEntity3 obstacle) {
            playEffectNamed("t_game302_game1_wrong$");
            fallen = true;
            buttons.stream().forEach(entity -> resetSeaCreature(entity));
            moveVector = null;
            // Places the turtle_smoke bone's turtle_fall offset at the hole's position.
            sceneAnimation.applyBoneOffsetByName(
                    "turtle_fall", "turtle_smoke", 0, obstacle.getPosition());
            sceneAnimation.setTrackAnimation(0, "turtle_fall");
            // The turtle is drawn into the hole over 1 s, and the respawn starts 0.2 s after that
            // tween ends.
            turtleControl.tweenPosition(obstacle.getPosition(), 1.0f);
            delayRun(() -> restartTurtle(), 1.2f);
        }

        private void restartTurtle() {
            playEntryTween();
        }

        /**
         * The cover darkens over 0.5 s after a 2/3 s delay, and the turtle is reset under full
         * black.
         */
        private void playEntryTween() {
            coverRect.tweenAlpha(1.0f, 0.5f)
                    .delay(2.0f / 3.0f)
                    .onComplete(() -> beginTurtleEntry());
        }

        /**
         * Steps the turtle at 90 units per second; at 60 fps that is 1.5 units a frame.
         * constrainToAreas may clamp the step, and a result that moves under 0.5 units on both
         * axes is dropped.
         */
        private void moveTurtle(float dt) {
            if (moveVector != null) {
                Vector2 direction = moveVector.cpy();
                Vector2 velocity = direction.cpy().setLength(90.0f * dt);
                float nextX = turtleX + velocity.x;
                float nextY = turtleY + velocity.y;
                Vector2 clamped = constrainToAreas(new Vector2(nextX, nextY));
                if (Math.abs(clamped.x - turtleX) > 0.5f || Math.abs(clamped.y - turtleY) > 0.5f) {
                    if (direction.x < -1.0f) {
                        turtleControl.setWidthAnchored(-TURTLE_SCALE);
                    } else if (direction.x > 1.0f) {
                        turtleControl.setWidthAnchored(TURTLE_SCALE);
                    }
                    turtleX = clamped.x;
                    turtleY = clamped.y;
                    turtleControl.setPosition(turtleX, turtleY);
                    // Depth is updated after each move so the turtle sorts against trees and
                    // obstacles by y.
                    turtleControl.setZOrder(computeDepth(turtleControl));
                    sceneAnimation.isAnimating();
                    moveCamera(new Vector2(turtleX, turtleY));
                }
            }
            // 更新动画
            if (!fallen && !exited) {
                updateTurtleAnim();
            }
        }

        /**
         * The order of steps matters: the turtle moves first, so the hole and exit checks use this
         * frame's position.
         */
        private void updateFrame(float dt) {
            moveTurtle(dt);

            // 更新移动声音
            if (fallen || exited) {
                // The walk_turtle sound is kept alive only while the turtle is neither fallen nor
                // exited. It is stopped once either flag is set.
                if (hasSoundNamed("walk_turtle")) {
                    stopSoundNamed("walk_turtle");
                }
            } else if (!hasSoundNamed("walk_turtle")) {
                createSoundNamed("walk_turtle");
            }
            // 检测是否掉进海洞
            if (!fallen) {
                // Only the first hole containing the turtle's point counts. fallen then blocks
                // further checks until the respawn.
                holes.stream()
                        .filter(entity -> isTouchingTurtle(entity))
                        .findFirst()
                        .ifPresent(entity -> onObstacleHit(entity));
            }
            // 检测是否达到出口
            if (!exited && obstacleShapes.stream().anyMatch(polygon -> isTouchingRegion(polygon))) {
                // Contact uses turtleControl's intersects against each sea polygon, and exited
                // makes this fire once.
                startExit();
            }
        }

        /**
         * Sets the unit step for the direction and the facing angle used while walking: UP (0,-1)
         * 180°, DOWN (0,1) 0°, LEFT (-1,0) 90°, RIGHT (1,0) -90°.
         */
        private void startMoveDirection(MoveDirection direction) {
            sceneAnimation.stopTweens();
            if (moveVector == null) {
                moveVector = new Vector2();
            }
            moveDirection = direction;
            if (direction == MoveDirection.UP) {
                moveVector.set(0, -1);
                turnAngle = 180;
            } else if (direction == MoveDirection.DOWN) {
                moveVector.set(0, 1);
                turnAngle = 0;
            } else if (direction == MoveDirection.LEFT) {
                moveVector.set(-1, 0);
                turnAngle = 90;
            } else if (direction == MoveDirection.RIGHT) {
                moveVector.set(1, 0);
                turnAngle = -90;
            }
        }

        private boolean matchesDirection(MoveDirection direction, BoneSlotEntity entity) {
            return entity.get(ButtonState.MOVE_DIRECTION) == direction;
        }

        /**
         * Clears the button's touch listeners, which removes its press and release handling.
         */
        private void stopSeaCreature(BoneSlotEntity button) {
            button.clearTouchListeners();
        }

        private void freezeSeaCreature(BoneSlotEntity button) {
            button.clearTouchListeners();
        }

        /**
         * Disables the button; fallIntoWater calls this for each button during a respawn.
         */
        private void resetSeaCreature(BoneSlotEntity button) {
            button.disable();
        }

        /**
         * Enables the button again; called for each button once the respawn fade-out ends.
         */
        private void stopEntity(BoneSlotEntity button) {
            button.enable();
        }

        /**
         * Sets up the move stage from the state built by earlier stages. It needs buildLevel's
         * trees and obstacles and the intro's buttons and turtleControl.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_122");

            setExitAction(() -> getYangyangAction());
            Vector2 boundTopLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("bone_top_left"));
            Vector2 boundBottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("bone_bottom_right"));

            // For example, corners at (0,0) and (2000,1500) give a play rectangle of (120, 120,
            // 1760, 1260).
            bounds = new Rectangle(
                    boundTopLeft.x + EDGE_INSET_X,
                    boundTopLeft.y + EDGE_INSET_Y,
                    boundBottomRight.x - boundTopLeft.x - EDGE_INSET_X - EDGE_INSET_X,
                    boundBottomRight.y - boundTopLeft.y - EDGE_INSET_Y - EDGE_INSET_Y);

            // Shrinks the corner rectangle by half the world's size on each side. With a 1280×720
            // world and the corners above, it starts at (640, 360) and measures 720×780.
            Rectangle clampBounds = new Rectangle(
                    boundTopLeft.x + getWorldWidth() / 2.0f,
                    boundTopLeft.y + getWorldHeight() / 2.0f,
                    boundBottomRight.x - boundTopLeft.x - getWorldWidth(),
                    boundBottomRight.y - boundTopLeft.y - getWorldHeight());
            sceneAnimation.setBoundAutoUpdate(false);
            setBoundary(bounds);
            setClampArea(clampBounds);

            // Suspends turtleControl's bone-slot updates; moveTurtle and beginTurtleEntry then
            // place it by setPosition.
            turtleControl.suspendBoneSlots();

            sceneAnimation.setAnimationName(idleAnim);
            // The position is truncated to whole units before it is stored as the start point.
            turtleX = (int) turtleControl.getX();
            turtleY = (int) turtleControl.getY();
            moveVector = null;
            startX = turtleX;
            startY = turtleY;
            turtleControl.setZOrder(computeDepth(turtleControl));
            sceneAnimation.getBoneSlot("turtle_smoke").setZOrder(DEPTH_BASE);
            // Trees and obstacles get their y-based depth once here, since they do not move.
            trees.stream().forEach(entity -> applyDepth(entity));
            obstacles.stream().forEach(entity -> updateObstacleDepth(entity));

            // The turtle_home, tree and obstacle control shapes are passed to setInvalidAreas. The
            // cast assumes each resolves to a Polygon, while isOccupied checks the same shapes
            // with instanceof.
            List<Polygon> invalidPolygons = new ArrayList<>();
            invalidPolygons.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneAnimation.findPathConstraint("turtle_home").getTarget()));
            for (SpineAnimationEntity3 entity : trees) {
                invalidPolygons.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(entity.findPathConstraint("control").getTarget()));
            }
            for (SpineAnimationEntity3 entity : obstacles) {
                invalidPolygons.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(entity.findPathConstraint("control").getTarget()));
            }
            setInvalidAreas(invalidPolygons);

            // Every slot matching sea_bound_$ adds one polygon. These are the goals for the exit
            // and the path search.
            obstacleShapes = new ArrayList<>();
            for (Slot element : sceneAnimation.getSlotsByKeyword("sea_bound_$")) {
                obstacleShapes.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(element));
            }

            // The splash action that starts the clock and the per-frame updates is the play
            // action, and the buttons get their touch handlers here.
            setPlayAction(() -> createSplashAction());
            buttons.stream().forEach(entity -> bindButtonTouch(entity));
        }
    }

    /**
     * 游戏结束
     */
    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Reads whole seconds from the stopwatch that the move stage stopped at the end of the
            // exit swim.
            int second = stopwatchBoard.getSeconds();
            Rank rank;
            // 20 s or less earns S, 21 to 30 s earns A, and anything longer earns B. For example,
            // 25 s gives A.
            if (second <= 20) {
                rank = Rank.S;
            } else if (second <= 30) {
                rank = Rank.A;
            } else {
                rank = Rank.B;
            }
            disableScoreCount();
            setRank(rank);
        }

    }

    /**
     * 障碍物
     */
    private enum ObstacleType {
        /**
         * Each constant's name doubles as the obstacle skin name, and umbrella alone gets the
         * DEPTH_BASE body in the move stage.
         */
        lifebuoy,
        umbrella,
        stone_1,
        stone_2,
        stone_3
    }

}

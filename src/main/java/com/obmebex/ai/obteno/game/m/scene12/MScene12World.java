/*
 * Runs a road-building puzzle in which Yangyang walks on his own across four Spine boards while
 * the player drags from one nut bone slot to another to lay roads, so he can pick up the coins and
 * reach the door. onPrepare caches the scene entities and reads the first board's layout with
 * loadLevel. start then hands a list of stages to startStages: cutscene stages swap boards with
 * resetBoard followed by loadLevel, and each PlayerControl stage plays one board. Movement state
 * (state, direction, speeds) and board geometry (walls, platforms, obstacles, slopes, roadShapes,
 * roads) live in the outer class and are shared by the inner stages, their touch handlers and the
 * per-update updateMovement. A committed road is tied to its touch quad through
 * ViewState.ASSOCIATE, and that quad in roadShapes is what movement treats as ground, blocker or
 * slope, depending on the road's orientation.
 */
package com.obmebex.ai.obteno.game.m.scene12;

import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.GrayscaleShader;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import listener.ClickListener;
import render.ShaderStep;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the entities and the shared board state; the inner stage classes read and write its fields
 * directly, so a board swap must replace those fields before the next PlayerControl stage starts.
 */
public class MScene12World extends BaseSceneWorld<MScene12Game, MScene12Asset> {
    /**
     * Horizontal distance added to Yangyang's x on every movement update. No frame delta is
     * applied, so the walking speed depends on the update rate.
     */
    private static final float MOVE_SPEED = 3f;
    /**
     * Resting value of verticalSpeed: every landing, snap and restart sets verticalSpeed back to
     * this, and falling starts counting up from it.
     */
    private static final float TURN_SPEED = 3f;
    /**
     * Per-update unit: gravity adds one STEP to verticalSpeed, approachAngle turns by three STEPs,
     * and the step-up probe sits fifteen STEPs from the candidate y.
     */
    private static final float STEP = 1f;
    private static final float SLIDE_SPEED = 3f;

    /**
     * While dragging, the loose road head follows the finger only while the finger is within this
     * distance of the start nut; farther out the head stays where it was last placed.
     */
    private static final float MAX_DISTANCE = 608f;
    /**
     * Full width of a road's touch quad. The quad reaches HIT_RADIUS / 2 = 17 units to each side
     * of the road's centre line.
     */
    private static final float HIT_RADIUS = 34f;

    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 yangyang;

    /**
     * Bone slots that carry coin facades. A coin is disabled once it is picked up, and the list
     * size is the denominator of the door's progress fraction.
     */
    private List<BoneSlotEntity> coins;
    private List<BoneSlotEntity> roadNuts;
    /**
     * Door bone slot. Its child's track 1 "progress" animation is moved to the share of coins
     * collected, and its position is the goal that isNearTarget checks.
     */
    private BoneSlotEntity door;

    /**
     * Roads committed on the current board. The list is created by PlayerControl.defineActions
     * rather than by loadLevel. A road enters this list before its quad enters roadShapes and
     * leaves it after its quad is removed, so findRoadFor always finds the road behind a quad in
     * roadShapes.
     */
    private List<Road> roads;
    private List<Rectangle> walls;
    private List<Rectangle> platforms;
    private List<Rectangle> obstacles;
    /**
     * Level slope quads, built from four bones each. Vertices 1 and 4 form the edge that the angle
     * code reads.
     */
    private List<Polygon> slopes;
    /**
     * Touch quads of committed roads. Each one is the same Polygon instance that is stored on its
     * Road under ViewState.ASSOCIATE.
     */
    private List<Polygon> roadShapes;

    /**
     * Added to x on each update; its sign gives the walking direction and matches direction.
     */
    private float horizontalSpeed;
    /**
     * Added to y on each update. It grows by STEP while nothing supports Yangyang and is reset to
     * TURN_SPEED on contact with ground.
     */
    private float verticalSpeed;

    /**
     * Movement phase read by updateMovement. IDLE freezes movement, so states that wait for an
     * animation to finish are set to IDLE.
     */
    private Status state;
    private Direction direction;

    /**
     * Grayscale pass drawn on the background. PlayerControl tweens its alpha toward 1 while a road
     * is being dragged and back to 0 on release.
     */
    private GrayscaleShader grayscaleShader;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 transition;
    private SpineAnimationEntity3 screwdriver;

    /**
     * Actions parked by stopAllActions while the fail animation plays; respawn returns them
     * through resumeAllActions.
     */
    private final List<Action> stoppedActions = new ArrayList<>();

    public MScene12World(MScene12Asset asset) {
        super(asset);
    }

    /**
     * Takes every action of this world off its list, as it stands, so none is updated until
     * resumeAllActions puts them back. Actions started meanwhile run as usual.
     */
    private void stopAllActions() {
        List<Action> actions = getActions();
        // Calling this twice without a resume in between makes both batches accumulate here, and
        // resumeAllActions puts them all back.
        stoppedActions.addAll(actions);
        actions.removeAll(stoppedActions);
    }

    /**
     * Puts the actions taken off by stopAllActions back ahead of those started meanwhile; each
     * goes on from where it stood.
     */
    private void resumeAllActions() {
        // Inserting at index 0 places the parked actions ahead of the ones started while they were
        // parked, so they keep their earlier place in update order.
        getActions().addAll(0, stoppedActions);
        stoppedActions.clear();
    }

    /**
     * Takes the board's entities out of the world and empties the geometry lists. It must run
     * before loadLevel, because loadLevel replaces the coins, roadNuts, door and geometry
     * references, and entities still held by the old lists would otherwise stay in the world.
     */
    private void resetBoard(SpineAnimationEntity3 scene) {
        removeEntity(scene);
        removeEntityList(roads);
        removeEntityList(coins);
        removeEntityList(roadNuts);
        removeEntity(door);

        walls.clear();
        platforms.clear();
        obstacles.clear();
        slopes.clear();
        roadShapes.clear();

    }

    /**
     * Each event reported while the "turn" animation plays negates Yangyang's width, which mirrors
     * him at that moment. turnAround then reverses horizontalSpeed and direction when the
     * animation ends.
     */
    private void onYangyangEvent(Entity entity, String event, String animation) {
        if (animation.equals("turn")) {
            yangyang.setWidthAnchored(-yangyang.getScaledWidth());
        }
    }

    /**
     * Moves the single rectangle created in onPrepare to 40 units left of Yangyang's x and 100
     * units below his y in numbers, and returns that same object. Nothing is allocated per call,
     * so an earlier return value moves too.
     */
    private Shape2D getYangyangBounds(Rectangle rectangle) {
        return rectangle.setPosition(yangyang.getX() - 40f, yangyang.getY() - 100f);
    }


    /**
     * Reads one board's layout from bones and tracks in the scene skeleton. Coins, nuts, walls,
     * platforms and obstacles are numbered 1 to 10 and the scan stops at the first missing track.
     * Slopes are scanned from 1 to 9, and a missing index is skipped instead of ending the scan.
     */
    private void loadLevel(SpineAnimationEntity3 scene) {
        scene.show();

        // Start pose comes from the board's yy_position bone. The same bone is read again by
        // respawnYangyang, so a fail puts Yangyang back exactly here.
        yangyang.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("yy_position")));
        // The bone's scaleX becomes Yangyang's width. Its sign decides his facing, direction and
        // speed sign in the lines below.
        yangyang.setWidthAnchored(scene.findBone("yy_position").getScaleX());
        yangyang.resetSkeleton();
        yangyang.enable();
        yangyang.show();
        state = Status.IDLE;
        // Example: a yy_position scaleX of -1 gives a negative width, so direction is
        // RIGHT_TO_LEFT and horizontalSpeed is -3.
        direction = yangyang.getScaledWidth() > 0 ? Direction.LEFT_TO_RIGHT : Direction.RIGHT_TO_LEFT;
        horizontalSpeed = yangyang.getScaledWidth() > 0 ? MOVE_SPEED : -MOVE_SPEED;
        verticalSpeed = TURN_SPEED;

        coins = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            String key = "coin_" + i + "_control";
            if (scene.findTrack(key) == null) {
                break;
            }
            SpineAnimationEntity3 coin = new SpineAnimationEntity3(asset.getSpine3("coin"));
            coin.setSlotKeyword(0, "idle");
            // Each coin gets one of the two skins at random.
            coin.setSkinName(RandomUtil.pickFrom(new String[]{"bm", "sm"}));

            // The control slot found with the track key is the one later tested for pickup and
            // disabled, so pickup follows the control bone rather than the facade.
            BoneSlotEntity coinControl = scene.getBoneSlot(key);
            coinControl.attachChild(coin, "coin_" + i + "_facade");
            coins.add(coinControl);
        }

        roadNuts = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            String key = "road_nut_" + i + "_control";
            if (scene.findTrack(key) == null) {
                break;
            }
            SpineAnimationEntity3 roadNut = new SpineAnimationEntity3(asset.getSpine3("road_nut"));

            BoneSlotEntity roadNutControl = scene.getBoneSlot(key);
            roadNutControl.attachChild(roadNut, "road_nut_" + i + "_facade");
            // Gives each nut an 80 by 80 touch square centred on its current position. The square
            // is built once, so it does not follow the nut if the nut moves later.
            roadNutControl.setShape(new Rectangle(roadNutControl.getX() - 40f, roadNutControl.getY() - 40f, 80, 80));

            roadNuts.add(roadNutControl);
        }

        door = scene.getBoneSlot("door_control");
        door.attachChild(new SpineAnimationEntity3(asset.getSpine3("door")), "door_facade");
        // Queues the door's progress animation on track 1. updateProgressBar later scrubs this
        // track to progress / coins.size().
        door.getChild().queueAnimation(1, "progress");

        walls = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            if (scene.findTrack("wall_" + i) == null) {
                break;
            }
            Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("wall_" + i + "_top_left"));
            Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("wall_" + i + "_bottom_right"));
            // Widths use absolute differences, so the size stays positive whichever way the two
            // bones are placed. The rectangle's origin is always the top_left bone's position.
            walls.add(new Rectangle(topLeft.x, topLeft.y, Math.abs(bottomRight.x - topLeft.x), Math.abs(bottomRight.y - topLeft.y)));
        }

        platforms = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            if (scene.findTrack("platform_" + i) == null) {
                break;
            }
            Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("platform_" + i + "_top_left"));
            Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("platform_" + i + "_bottom_right"));
            platforms.add(new Rectangle(topLeft.x, topLeft.y, Math.abs(bottomRight.x - topLeft.x), Math.abs(bottomRight.y - topLeft.y)));
        }

        slopes = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            if (scene.findTrack("slope_" + i) == null) {
                continue;
            }

            Vector2 point1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("slope_" + i + "_1"));
            Vector2 point2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("slope_" + i + "_2"));
            Vector2 point3 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("slope_" + i + "_3"));
            Vector2 point4 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("slope_" + i + "_4"));
            // Vertex order follows the bone suffixes 1 to 4. The angle and intersection code
            // treats vertices 1 and 4, or 2 and 3, as the two long edges, so this order matters.
            slopes.add(new Polygon(new float[]{point1.x, point1.y, point2.x, point2.y, point3.x, point3.y, point4.x, point4.y}));
        }

        obstacles = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            if (scene.findTrack("obstacle_" + i) == null) {
                break;
            }
            Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("obstacle_" + i + "_top_left"));
            Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("obstacle_" + i + "_bottom_right"));
            obstacles.add(new Rectangle(topLeft.x, topLeft.y, Math.abs(bottomRight.x - topLeft.x), Math.abs(bottomRight.y - topLeft.y)));
        }

        // Starts empty on every board; PlayerControl adds a quad for each road that gets
        // committed.
        roadShapes = new ArrayList<>();
    }

    /**
     * Pairs each cutscene with the board it prepares. SecondCutscene swaps scene1 for scene2
     * before PlayerControl(scene2), and so on. SecondStageControl and the first PlayerControl both
     * use scene1, which onPrepare already loaded.
     */
    private void playCutscenes() {
        startStages(
                new OpeningCutscene().withName("cutscene_1"),

                new SecondStageControl(),
                new PlayerControl(scene1),

                new SecondCutscene().withName("cutscene_2"),
                new PlayerControl(scene2),

                new ThirdCutscene().withName("cutscene_3"),
                new PlayerControl(scene3),

                new FourthCutscene().withName("cutscene_4"),
                new PlayerControl(scene4),

                new FinalCutscene().withName("cutscene_5")
        );
    }

    private enum Direction {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT,
        BOTTOM_TO_TOP,
        TOP_TO_BOTTOM,
    }

    /**
     * IDLE: no movement. WALK: stepping with snapping to ground. TURN: waiting for the turn
     * animation. DROP: falling straight down. SLIDE: riding a slope at raised speed. FAIL: waiting
     * for the fail animation before respawn.
     */
    private enum Status {
        IDLE,
        WALK,
        TURN,
        FAIL,
        DROP,
        SLIDE,
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setZOrder(2);

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setSlotKeyword(1, "idle_1");
        // Splits scene1's slots at the layer_road slot into two z-order ranges, one at order 0 and
        // one at order 2, which matches sceneFg's order of 2.
        scene1.setZOrderRanges(new AnimationTrack(0, 0, scene1.indexOfSlotByName("layer_road") - 1), new AnimationTrack(2, scene1.indexOfSlotByName("layer_road")));

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setSlotKeyword(1, "idle_1");
        // The split index is taken from scene1's skeleton for every board, so the four board
        // skeletons must keep layer_road at the same slot index.
        scene2.setZOrderRanges(new AnimationTrack(0, 0, scene1.indexOfSlotByName("layer_road") - 1), new AnimationTrack(2, scene1.indexOfSlotByName("layer_road")));
        scene2.hide();

        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setSlotKeyword(1, "idle_1");
        scene3.setZOrderRanges(new AnimationTrack(0, 0, scene1.indexOfSlotByName("layer_road") - 1), new AnimationTrack(2, scene1.indexOfSlotByName("layer_road")));
        scene3.hide();

        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setSlotKeyword(1, "idle_1");
        scene4.setZOrderRanges(new AnimationTrack(0, 0, scene1.indexOfSlotByName("layer_road") - 1), new AnimationTrack(2, scene1.indexOfSlotByName("layer_road")));
        scene4.hide();

        screwdriver = (SpineAnimationEntity3) getEntity("screwdriver");
        // Invisible until a press on a nut tweens it in; it then follows the finger as the drag
        // cursor.
        screwdriver.setAlpha(0);
        screwdriver.setZOrder(10);

        transition = (SpineAnimationEntity3) getEntity("transition");
        // Integer.MAX_VALUE keeps the transition above every other z-order, including the bubble,
        // which uses the same value.
        transition.setZOrder(Integer.MAX_VALUE);
        transition.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        fairy.setZOrder(10);

        yangyang = (SpineAnimationEntity3) getEntity("yangyang");
        yangyang.setListener((entity, event, animation) -> onYangyangEvent(entity, event, animation));
        getEntity("bubble").setZOrder(Integer.MAX_VALUE);

        // The size of 85 by 120 is fixed here. The provider only moves the rectangle, so
        // Yangyang's touch and pickup area follows him without changing size.
        Rectangle rectangle = new Rectangle(yangyang.getX() - 40f, yangyang.getY() - 100f, 85f, 120);
        yangyang.setAreaProvider(() -> {
            return getYangyangBounds(rectangle);
        });

        BoneSlotEntity bubbleControl = yangyang.getBoneSlot("btn");
        // The button slot on Yangyang is given its own z-order of 1000, which places it above the
        // board layers and the fairy.
        bubbleControl.suspendBoneSlots();
        bubbleControl.setZOrder(1000);

        // The scene1 layout must exist before the first stage, because SecondStageControl takes
        // its two endpoints from roadNuts.
        loadLevel(scene1);
        setIdleHintTimes(3f, 10f);
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // The test is an exact comparison with -1. Example: a width of -1 sets btn_control's scale
        // to (-1, 1), which cancels the body's flip; any other width, including other negative
        // values, gets (1, 1).
        if (yangyang.getScaledWidth() == -1) {
            yangyang.findBone("btn_control").setScale(-1, 1);
        } else {
            yangyang.findBone("btn_control").setScale(1, 1);
        }
    }

    @Override
    public void init() {
        super.init();

        // Starts the grayscale at 0, the same value that resumeAnimations tweens back to.
        grayscaleShader = new GrayscaleShader(asset, 0f);
        sceneBg.addRenderer(new ShaderStep(grayscaleShader));
    }

    @Override
    public void start() {
        super.start();
        // Resets the first cutscene's animation before the stage list starts, so it plays from its
        // beginning.
        resetAnimation("cutscene_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Road entity with the nut it was dragged from as start and the nut it was dropped on as end.
     * Orientation is judged from those two nuts' positions with a tolerance of 0.01.
     */
    private static class Road extends SpineAnimationEntity3 {
        /**
         * Set only when the drag ends on another nut. A preview road that was never committed
         * keeps end as null.
         */
        private BoneSlotEntity end;

        private BoneSlotEntity start;

        /**
         * True for any road that is neither vertical nor horizontal. updateMovement uses such
         * roads as slopes.
         */
        private boolean isSloped() {
            return !isVertical() && !isHorizontal();
        }

        private boolean isVertical() {
            // Example: nuts at x 200.004 and 200 differ by 0.004, which is under 0.01, so the road
            // counts as vertical.
            return Math.abs(start.getX() - end.getX()) < 0.01f;
        }

        private BoneSlotEntity getLowerEnd() {
            // When both ends have the same y, this returns end and getUpperEnd returns start, so
            // the two results are still different nuts.
            return start.getY() < end.getY() ? start : end;
        }

        private BoneSlotEntity getUpperEnd() {
            return start.getY() < end.getY() ? end : start;
        }

        private boolean isHorizontal() {
            return Math.abs(start.getY() - end.getY()) < 0.01f;
        }

        private void setEnd(BoneSlotEntity end) {
            this.end = end;
        }

        private void setStart(BoneSlotEntity start) {
            this.start = start;
        }

        private Road(SpineAssets3 asset) {
            super(asset);
        }
    }

    private class OpeningCutscene extends FluentSpineStage {
        /**
         * Registers runnables under the two named cues, one that schedules the guide sequence and
         * one that ends the title.
         */
        private void playOpeningAudio() {
            scheduleGuideSequence(ObtenoWordBank.mazeObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }


        private void startGameplay() {
            endTitle();
        }

        @Override
        public void prepare() {
            putRunnable("audio/m_scene12_1_yangyang", false, () -> playOpeningAudio());
            putRunnable("audio/m_scene12_2ca_z", true, () -> startGameplay());
        }
    }

    private class SecondCutscene extends FluentSpineStage {
        /**
         * Each of these stages hides Yangyang at its actor_out cue and swaps boards at its
         * scene_switch cue; loadLevel shows him again on the new board.
         */
        private void hideActor() {
            yangyang.hide();
        }

        private void swapScenes() {
            // resetBoard has to come first, because loadLevel replaces the coin, nut, door and
            // geometry lists that resetBoard empties.
            resetBoard(scene1);
            loadLevel(scene2);
        }

        @Override
        public void prepare() {
            putRunnable("actor_out", true, () -> hideActor());
            putRunnable("scene_switch", true, () -> swapScenes());
        }
    }

    private class ThirdCutscene extends FluentSpineStage {
        private void hideActor() {
            yangyang.hide();
        }

        private void swapScenes() {
            resetBoard(scene2);
            loadLevel(scene3);
        }

        @Override
        public void prepare() {
            putRunnable("actor_out", true, () -> hideActor());
            putRunnable("scene_switch", true, () -> swapScenes());
        }
    }

    private class FourthCutscene extends FluentSpineStage {
        private void hideActor() {
            yangyang.hide();
        }

        private void swapScenes() {
            resetBoard(scene3);
            loadLevel(scene4);
        }

        @Override
        public void prepare() {
            putRunnable("actor_out", true, () -> hideActor());
            putRunnable("scene_switch", true, () -> swapScenes());

        }
    }

    private class FinalCutscene extends FluentSpineStage {
        /**
         * The last cutscene only hides Yangyang; it loads no further board.
         */
        private void hideActor() {
            yangyang.hide();
        }

        @Override
        public void prepare() {
            putRunnable("actor_out", true, () -> hideActor());
        }
    }


    /**
     * Tutorial stage on scene1 with exactly two endpoint nuts. The player drags one road between
     * them, and tapping that road removes it and re-enables both endpoints. The road is never
     * added to roads or roadShapes, so it has no effect on movement.
     */
    private class SecondStageControl extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> endpoints;

        /**
         * The road under construction. It is null until the finger leaves the pressed nut and is
         * set back to null on release or when the finger returns to the nut.
         */
        private Road currentRoad;

        private void onRoadFaded(Road road) {
            MScene12World.this.removeEntity(road);
        }

        /**
         * Runs two seconds after a correct action. When both endpoints are still enabled, no road
         * exists yet and a drag hint is shown. Otherwise a click hint goes to the midpoint, for
         * example endpoints at (100, 200) and (500, 200) give a click at (300, 200).
         */
        private void onEndpointsUpdated() {
            if (endpoints.stream().allMatch(e -> e.isEnabled())) {
                hintEntity.playDrag(endpoints.get(0).getPosition(), endpoints.get(1).getPosition());
            } else {
                hintEntity.playClick(new Vector2((endpoints.get(0).getX() + endpoints.get(1).getX()) / 2, (endpoints.get(0).getY() + endpoints.get(1).getY()) / 2));
            }
        }

        private void releaseRoad(BoneSlotEntity endpoint) {
            // Returns at once when no road is being dragged, which is also the case after the
            // finger came back onto the nut, since onDrag has already dropped the road then.
            Road road = currentRoad;
            if (road == null) {
                return;
            }

            road.disable();

            Bone startBone;
            Bone endBone;

            if (road.start == endpoint) {
                startBone = road.findBone("road_head_1");
                endBone = road.findBone("road_head_2");
            } else {
                startBone = road.findBone("road_head_2");
                endBone = road.findBone("road_head_1");
            }

            // shrink the road into the touched end, then drop it
            Tween.to(startBone, 103, 0.2f).target(endBone.getWorldX(), endBone.getWorldY()).setTask(() -> onRoadFaded(road)).startIn(getActionTarget());

            if (road.start != endpoint) {
                road.start.withScale(1.2f).tweenScale(1f, 0.2f);
                road.start.getChild().setAnimation("effect");
            }

            if (road.end != endpoint) {
                road.end.withScale(1.2f).tweenScale(1f, 0.2f);
                road.end.getChild().setAnimation("effect");
            }

            currentRoad = null;
        }

        private Action scheduleCheck(BoneSlotEntity endpoint) {
            // Each correct action queues a new check two seconds later; the endpoint argument has
            // no effect on it.
            return delayRun(() -> onEndpointsUpdated(), 2f);
        }

        private Action createSpeechAction() {
            // A timed action that stops itself from the talk audio's task, so the stage's
            // completion lasts as long as the 2i line.
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    playTalkAudio(yangyang, "m_scene12_2i_yangyang").setTask(() -> {
                        stopAction();
                    });
                }
            };
        }

        private Action createBgmAction() {
            // Starts the stage's background music as soon as the stage begins.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_2");
                }
            };
        }

        private Action createIntroAction() {
            return playTalkAudio(yangyang, "m_scene12_2f_yangyang");
        }

        @Override
        public void defineActions() {
            showTitleOnly(ObtenoWordBank.logicAbilityTitle);
            playTalkAudio(yangyang, "m_scene12_2e_yangyang");

            setCorrectAction((e) -> scheduleCheck(e));
            setPreAction(() -> createIntroAction());

            // Takes nuts 1 and 4 of scene1, which requires loadLevel to have found at least four
            // nuts on that board.
            endpoints = PairListHelper.asPairList(roadNuts.get(0), roadNuts.get(3));
            setEntityList(endpoints);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                // True for any endpoint other than the one pressed whose shape contains the point.
                private boolean touchesPoint(BoneSlotEntity a, float x, float y, BoneSlotEntity b) {
                    return b != a && b.containsPoint(x, y);
                }

                private Action speakAction() {
                    return playTalkAudio(yangyang, "m_scene12_2h_yangyang");
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    entity.tweenScale(1.2f, 0.2f);

                    // The screwdriver fades in at the press point and then follows every drag
                    // event.
                    screwdriver.tweenAlpha(1, 0.2f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    screwdriver.setPosition(x, y);

                    // The looping rotate sound runs until stopSoundNamed in onRelease.
                    createSoundNamed("rotate").loop();
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    screwdriver.setPosition(x, y);

                    // Bringing the finger back onto the pressed nut throws the preview road away;
                    // leaving the nut again creates a new one.
                    if (entity.containsPoint(x, y)) {
                        if (currentRoad != null) {
                            MScene12World.this.removeEntity(currentRoad);
                            currentRoad = null;
                        }
                    } else {
                        if (currentRoad == null) {
                            // The road is created the first time the finger leaves the nut. It
                            // shows at alpha 0.8 as a preview and tweens to full alpha only once
                            // committed.
                            currentRoad = new Road(asset.getSpine3("road"));
                            currentRoad.setPosition(entity.getX(), entity.getY());
                            currentRoad.setAlpha(0.8f);
                            currentRoad.setStart(entity);
                            MScene12World.this.addEntity(currentRoad);
                        }

                        // Rotation is the angle in degrees of the vector from the nut to the
                        // finger. For example, the finger 100 units right and 100 units up of the
                        // nut gives 45.
                        currentRoad.setRotation(screwdriver.getPosition().sub(entity.getPosition()).angle());

                        // The loose head is moved only within MAX_DISTANCE. Past that distance the
                        // road still turns with the finger but keeps its last length.
                        if (screwdriver.getPosition().dst(entity.getPosition()) <= MAX_DISTANCE) {
                            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(currentRoad.findBone("road_head_2"), screwdriver.getPosition());
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    entity.tweenScale(1, 0.2f);
                    entity.getChild().setAnimation("effect");

                    screwdriver.tweenAlpha(0, 0.2f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);

                    if (entity.containsPoint(x, y)) {
                        releaseRoad(entity);
                    } else {
                        // Picks the first endpoint other than the pressed one under the release
                        // point. With only two endpoints, this is the other nut or nothing.
                        BoneSlotEntity endpoint = endpoints.stream().filter(candidate -> touchesPoint(entity, x, y, candidate)).findFirst().orElse(null);

                        if (endpoint != null) {
                            endpoint.withScale(1.2f).tweenScale(1f, 0.2f);
                            endpoint.getChild().setAnimation("effect");

                            // Snaps the road onto the target nut's centre, so the committed road
                            // runs from centre to centre whatever the exact release point was.
                            currentRoad.setRotation(endpoint.getPosition().sub(entity.getPosition()).angle());
                            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(currentRoad.findBone("road_head_2"), endpoint.getPosition());
                            currentRoad.setEnd(endpoint);
                            currentRoad.tweenAlpha(1, 0.2f);

                            Bone roadStart = currentRoad.findBone("road_head_1");
                            Bone roadEnd = currentRoad.findBone("road_head_2");

                            // touch area along the road, half of HIT_RADIUS to each side
                            Polygon shape;
                            // The quad is widened sideways for a vertical road and up and down for
                            // any other road. For example, a road from (100, 300) to (500, 300)
                            // gets a quad spanning y 283 to 317.
                            if (currentRoad.isVertical()) {
                                shape = new Polygon(new float[]{roadStart.getWorldX() + HIT_RADIUS / 2, roadStart.getWorldY(), roadStart.getWorldX() - HIT_RADIUS / 2, roadStart.getWorldY(), roadEnd.getWorldX() - HIT_RADIUS / 2, roadEnd.getWorldY(), roadEnd.getWorldX() + HIT_RADIUS / 2, roadEnd.getWorldY()});
                            } else {
                                shape = new Polygon(new float[]{roadStart.getWorldX(), roadStart.getWorldY() - HIT_RADIUS / 2, roadStart.getWorldX(), roadStart.getWorldY() + HIT_RADIUS / 2, roadEnd.getWorldX(), roadEnd.getWorldY() + HIT_RADIUS / 2, roadEnd.getWorldX(), roadEnd.getWorldY() - HIT_RADIUS / 2});
                            }

                            // In this stage the road's touch area is the quad plus both endpoint
                            // nuts, so tapping either nut also reaches the road's listener.
                            currentRoad.setShape(new Shape2D() {
                                private boolean touchesVector(Vector2 v, BoneSlotEntity e) {
                                    return e.containsVector(v);
                                }

                                private boolean touchesPoint(float x, float y, BoneSlotEntity e) {
                                    return e.containsPoint(x, y);
                                }

                                @Override
                                public boolean contains(float x, float y) {
                                    return endpoints.stream().anyMatch(e -> touchesPoint(x, y, e)) || shape.contains(x, y);
                                }

                                @Override
                                public boolean contains(Vector2 v) {
                                    return endpoints.stream().anyMatch(e -> touchesVector(v, e)) || shape.contains(v);
                                }
                            });

                            // A tap on the committed road fades it out, removes it, and re-enables
                            // the endpoints, which restores the drag hint on the next check.
                            currentRoad.addTouchListener(new AbstractTouchHandler<Road>() {
                                private void removeRoad(Road road) {
                                    MScene12World.this.removeEntity(road);
                                    endpoints.get(0).enable();
                                    endpoints.get(1).enable();
                                }

                                @Override
                                public void onRelease(Road road, float x, float y) {
                                    road.disable();
                                    road.tweenAlpha(0, 0.2f).setTask(() -> removeRoad(road));

                                    road.start.withScale(1.2f).tweenScale(1f, 0.2f);
                                    road.start.getChild().setAnimation("effect");

                                    road.end.withScale(1.2f).tweenScale(1f, 0.2f);
                                    road.end.getChild().setAnimation("effect");
                                }
                            });

                            playTalkAudio(yangyang, "m_scene12_2g_yangyang");
                            // Later pre actions play the 2h line instead of the intro, since a
                            // road has now been built.
                            SecondStageControl.this.setPreAction(() -> speakAction());

                            // Disabling both endpoints keeps a second road from being started and
                            // makes onEndpointsUpdated switch to the click hint.
                            endpoints.get(0).disable();
                            endpoints.get(1).disable();
                        } else {
                            // A release over no endpoint discards the preview road.
                            MScene12World.this.removeEntity(currentRoad);
                        }

                        currentRoad = null;
                    }

                    // Stops the loop started in onPress on every release, whatever the outcome.
                    stopSoundNamed("rotate");
                }
            });

            setStartAction(() -> createBgmAction());
            setCompleteAction(() -> createSpeechAction());
        }
    }

    /**
     * Plays one board: Yangyang moves every update through updateMovement, the player adds and
     * removes roads between nuts, and coins fill the door's progress. A trigger fires once every
     * coin is taken and Yangyang is within 10 units of the door.
     */
    private class PlayerControl extends EntityStage<BoneSlotEntity> {
        private final SpineAnimationEntity3 target;

        /**
         * Number of coins credited so far; the door shows progress / coins.size().
         */
        private int progress;
        /**
         * Counts arrivals on the last board so the two lines alternate: an even count plays 15 and
         * an odd count plays 16.
         */
        private int turnCount;
        /**
         * Makes the first-road line play at most once per stage.
         */
        private boolean hintShown;
        /**
         * True while a nut is being dragged. updateMovement does nothing while it is set.
         */
        private boolean paused;

        private Road currentRoad;

        private void advanceProgress() {
            updateProgressBar();
        }

        private void updateProgressBar() {
            // Example: with 3 coins, the second pickup moves the door track to 2 / 3 ≈ 0.667 over
            // 0.4 seconds.
            progress++;
            door.getChild().createTrackMoveTween(1, (float) progress / coins.size(), 0.4f);
        }

        private void startWalking() {
            // Speed sign and walking direction come from the current width sign, the same rule
            // loadLevel uses.
            state = Status.WALK;
            horizontalSpeed = yangyang.getScaledWidth() > 0 ? MOVE_SPEED : -MOVE_SPEED;
            verticalSpeed = TURN_SPEED;
            yangyang.setAnimation("walk").loop();
        }

        private void turnAround() {
            // Called when the turn animation ends. By then onYangyangEvent has mirrored the width,
            // and this reverses speed and direction to match; verticalSpeed is left as it was.
            horizontalSpeed = horizontalSpeed * -1;
            state = Status.WALK;
            yangyang.setAnimation("walk").loop();
            direction = direction == Direction.LEFT_TO_RIGHT ? Direction.RIGHT_TO_LEFT : Direction.LEFT_TO_RIGHT;
        }

        private void startTurn() {
            // TURN freezes position in updateMovement until the animation's task calls turnAround.
            state = Status.TURN;
            yangyang.setAnimation("turn").setTask(() -> turnAround());
            createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_5", "yangyang_sound_6", "yangyang_sound_3"}));
        }

        private void startDrop() {
            // The drop animation is set without looping. DROP lasts until updateMovement finds
            // something to land on.
            state = Status.DROP;
            yangyang.setAnimation("drop_start");
        }

        private void startSlide() {
            state = Status.SLIDE;
            // Example: starting from 3 and 3, a slide moves 6 sideways and 15 vertically per
            // update. startWalking brings both back to 3 after slide_end.
            horizontalSpeed = horizontalSpeed * 2;
            verticalSpeed = verticalSpeed * 5;
            yangyang.setAnimation("slide_start");
            createSoundNamed("slide_start");
        }

        private void finishSlide() {
            // IDLE stops movement while slide_end plays; its task then starts walking again.
            state = Status.IDLE;
            yangyang.setAnimation("slide_end").setTask(() -> startWalking());
        }

        private void startFail() {
            state = Status.FAIL;
            // Parks every world action until respawn resumes them, so hints and talk actions wait
            // for the fail sequence to end.
            Plugins.touchHandler.playFeedback();

            MScene12World.this.stopAllActions();

            yangyang.setAnimation("fail").setTask(() -> onFailEnd());
            createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"}));
        }

        private void finishDrop() {
            // IDLE holds Yangyang still while drop_end plays.
            state = Status.IDLE;
            yangyang.setAnimation("drop_end").setTask(() -> onDropEnd());
            createSoundNamed("fall_to");
        }

        private void onDropEnd() {
            // Same reset as startWalking, run after the landing animation.
            state = Status.WALK;
            horizontalSpeed = yangyang.getScaledWidth() > 0 ? MOVE_SPEED : -MOVE_SPEED;
            verticalSpeed = TURN_SPEED;
            yangyang.setAnimation("walk").loop();
        }

        private Action createArriveAction(BoneSlotEntity entity) {
            // The correct action for a nut. While no road exists, it plays the board's line and a
            // drag hint between two nuts. Once roads exist and Yangyang stands idle, it prompts a
            // tap on him instead.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    if (roads.isEmpty()) {
                        if (target == scene1) {
                            playTalkAudio(yangyang, "m_scene12_4_yangyang");
                        } else if (target == scene2) {
                            playTalkAudio(yangyang, "m_scene12_9_yangyang");
                        } else if (target == scene3) {
                            playTalkAudio(yangyang, "m_scene12_12_yangyang");
                        } else {
                            if (turnCount % 2 == 0) {
                                playTalkAudio(yangyang, "m_scene12_15_yangyang");
                            } else {
                                playTalkAudio(yangyang, "m_scene12_16_yangyang");
                            }

                            turnCount++;
                        }

                        // Boards one and two hint between nuts 2 and 3; later boards hint between
                        // nuts 1 and 2.
                        if(target == scene1 || target == scene2) {
                            hintEntity.playDragBetween(roadNuts.get(1), roadNuts.get(2));
                        } else {
                            hintEntity.playDragBetween(roadNuts.get(0), roadNuts.get(1));
                        }
                    } else {
                        if (state == Status.IDLE) {
                            playTalkAudio(yangyang, "m_scene12_4c_yangyang");
                            hintEntity.playClickOnEntity(yangyang);
                        }
                    }
                }
            };
        }

        private boolean allCoinsCollected() {
            // Coins count as taken when they are disabled, which updateMovement does on pickup.
            // Yangyang must also be within 10 units of the door.
            return coins.stream().allMatch(e -> isEntityReady(e)) && isNearTarget();
        }

        private boolean isNearTarget() {
            return yangyang.getPosition().dst(door.getPosition()) <= 10;
        }

        private boolean isEntityReady(BoneSlotEntity e) {
            return e.isDisabled();
        }

        private void activateRoadNuts() {
            for (BoneSlotEntity roadNut : roadNuts) {
                roadNut.enable();
            }
        }

        private boolean connects(BoneSlotEntity a, BoneSlotEntity b, Road road) {
            // A road matches in either orientation, so a road from b to a still blocks a second
            // road from a to b.
            return road.start == a && road.end == b || road.start == b && road.end == a;
        }

        private Action createKidAppearAction() {
            // Runs once when the stage completes. It hides the bubble, removes Yangyang's tap
            // listeners and aligns him with the door. On the last board it also fades out and ends
            // the title.
            return new TimedFunctionAction() {
                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    hideBubble();
                    yangyang.clearTouchListeners();

                    yangyang.setX(door.getX());
                    createSoundNamed("kid_appear");
                    
                    if(target == scene4) {
                        fadeOut(3);
                        endTitle();
                    }

                    // Stopping is posted to the next frame, so the action ends one frame after
                    // execute instead of during it.
                    Gdx.app.postRunnable(() -> {
                        stopAction();
                    });
                }
            };
        }

        private void tryConnectRoads(BoneSlotEntity endpoint) {
            // Releasing a press on the nut itself sends every road attached to that nut through
            // connectRoad, which shrinks it and removes it.
            roads.stream().filter(r -> r.start == endpoint || r.end == endpoint).forEach((r) -> connectRoad(endpoint, r));
        }

        private boolean hasRoadBetween(BoneSlotEntity a, BoneSlotEntity b) {
            return roads.stream().filter(e -> connects(a, b, e)).findAny().isPresent();
        }

        private float getSlopeAngleForward(Polygon slope) {
            // Returns a positive tilt when Yangyang faces up the edge, and 0 otherwise. Example:
            // lower point (0, 0) and upper point (100, 100) give a difference angle of 225; facing
            // LEFT_TO_RIGHT this returns 45.
            Vector2 v1;
            Vector2 v2;

            // A level slope uses its vertex 1 to vertex 4 edge; a road quad uses the nut positions
            // of its road.
            if (isSlope(slope)) {
                Vector2 v3 = new Vector2(slope.getTransformedVertices()[0], slope.getTransformedVertices()[1]);
                Vector2 v4 = new Vector2(slope.getTransformedVertices()[6], slope.getTransformedVertices()[7]);

                v1 = v3.y < v4.y ? v3 : v4;
                v2 = v3.y < v4.y ? v4 : v3;
            } else {
                Road road = findRoadFor(slope);

                v1 = road.getLowerEnd().getPosition();
                v2 = road.getUpperEnd().getPosition();
            }

            float ret = v1.cpy().sub(v2).angle();

            if (v1.x < v2.x) {
                if (direction == Direction.LEFT_TO_RIGHT) {
                    return ret - 180f;
                }
            } else {
                // Example: lower point (100, 0) and upper point (0, 100) give 315; facing
                // RIGHT_TO_LEFT this returns -315 + 360 = 45.
                if (direction == Direction.RIGHT_TO_LEFT) {
                    return -ret + 360f;
                }
            }

            return 0f;
        }

        private float getSlopeAngleBackward(Polygon slope) {
            // Mirror of getSlopeAngleForward for facing down the edge, giving a negative tilt.
            // Example: (0, 0) and (100, 100) facing RIGHT_TO_LEFT give -225 + 180 = -45, and (100,
            // 0) and (0, 100) facing LEFT_TO_RIGHT give 315 - 360 = -45.
            Vector2 v1;
            Vector2 v2;

            if (isSlope(slope)) {
                Vector2 v3 = new Vector2(slope.getTransformedVertices()[0], slope.getTransformedVertices()[1]);
                Vector2 v4 = new Vector2(slope.getTransformedVertices()[6], slope.getTransformedVertices()[7]);

                v1 = v3.y < v4.y ? v3 : v4;
                v2 = v3.y < v4.y ? v4 : v3;
            } else {
                Road road = findRoadFor(slope);

                v1 = road.getLowerEnd().getPosition();
                v2 = road.getUpperEnd().getPosition();
            }

            float ret = v1.cpy().sub(v2).angle();

            if (v1.x < v2.x) {
                if (direction == Direction.RIGHT_TO_LEFT) {
                    return -ret + 180f;
                }
            } else {
                if (direction == Direction.LEFT_TO_RIGHT) {
                    return ret - 360f;
                }
            }

            return 0f;
        }

        private Vector2 getLineIntersection(Vector2 v1, Vector2 v2, Polygon slope) {
            // Intersects the probe segment with the long edge nearer to v1. When the segments do
            // not cross, libGDX leaves the result at its initial (0, 0).
            List<Vector2> ends = getSlopeEnds(v1, slope);

            Vector2 ret = new Vector2();

            Intersector.intersectSegments(v1, v2, ends.get(0), ends.get(1), ret);

            return ret;
        }

        /**
         * Picks one side of the quad: either the first and fourth vertices, or the second and
         * third, whichever pair has the smaller summed dst() from source.
         */
        private List<Vector2> getSlopeEnds(Vector2 source, Polygon slope) {
            Vector2 v1 = new Vector2(slope.getTransformedVertices()[0], slope.getTransformedVertices()[1]);
            Vector2 v2 = new Vector2(slope.getTransformedVertices()[2], slope.getTransformedVertices()[3]);
            Vector2 v3 = new Vector2(slope.getTransformedVertices()[4], slope.getTransformedVertices()[5]);
            Vector2 v4 = new Vector2(slope.getTransformedVertices()[6], slope.getTransformedVertices()[7]);

            List<Vector2> ret = new ArrayList<>();

            if (source.dst(v1) + source.dst(v4) < source.dst(v2) + source.dst(v3)) {
                ret.add(v1);
                ret.add(v4);
            } else {
                ret.add(v2);
                ret.add(v3);
            }

            return ret;
        }

        /**
         * Returns what should stop a walk. First any wall rectangle containing the candidate
         * point. Then, only when the rotation is exactly 0, a vertical road quad containing a
         * point 50 widths ahead of the current x at the candidate y, which is x + 50 for a width
         * of 1.
         */
        private Shape2D findPlatformAhead(float x, float y, float angle) {
            for (Rectangle wall : walls) {
                if (wall.contains(x, y)) {
                    return wall;
                }
            }

            for (Polygon roadShape : roadShapes) {
                if (findRoadFor(roadShape).isVertical()) {
                    if (roadShape.contains(yangyang.getX() + 50 * yangyang.getScaledWidth(), y) && angle == 0f) {
                        return roadShape;
                    }
                }
            }

            return null;
        }

        /**
         * Returns what can carry Yangyang: a platform rectangle containing the point, or else the
         * quad of a horizontal road containing it.
         */
        private Shape2D findWallAt(float x, float y, float angle) {
            for (Rectangle platform : platforms) {
                if (platform.contains(x, y)) {
                    return platform;
                }
            }

            for (Polygon roadShape : roadShapes) {
                if (findRoadFor(roadShape).isHorizontal()) {
                    if (roadShape.contains(x, y)) {
                        return roadShape;
                    }
                }
            }

            return null;
        }

        /**
         * Returns a slope containing the point whose vertex 1 to vertex 4 edge goes downward in x
         * order when facing LEFT_TO_RIGHT, or upward when facing RIGHT_TO_LEFT. Sloped road quads
         * follow the same pairing through their lower and upper nuts. Level slopes are checked
         * before roads.
         */
        private Polygon findSlopeBehind(float x, float y, float angle) {
            for (Polygon slope : slopes) {
                Vector2 v1 = new Vector2(slope.getTransformedVertices()[0], slope.getTransformedVertices()[1]);
                Vector2 v2 = new Vector2(slope.getTransformedVertices()[6], slope.getTransformedVertices()[7]);

                if (slope.contains(x, y)) {
                    if (v1.x < v2.x && v1.y > v2.y || v1.x > v2.x && v1.y < v2.y) {
                        if (direction == Direction.LEFT_TO_RIGHT) {
                            return slope;
                        }
                    }

                    if (v1.x < v2.x && v1.y < v2.y || v1.x > v2.x && v1.y > v2.y) {
                        if (direction == Direction.RIGHT_TO_LEFT) {
                            return slope;
                        }
                    }
                }
            }

            for (Polygon roadShape : roadShapes) {
                Road road = findRoadFor(roadShape);

                if (!road.isSloped()) {
                    continue;
                }

                if (roadShape.contains(x, y)) {
                    BoneSlotEntity lower = road.getLowerEnd();
                    BoneSlotEntity upper = road.getUpperEnd();

                    if (lower.getX() < upper.getX()) {
                        if (direction == Direction.RIGHT_TO_LEFT) {
                            return roadShape;
                        }
                    } else {
                        if (direction == Direction.LEFT_TO_RIGHT) {
                            return roadShape;
                        }
                    }
                }
            }

            return null;
        }

        private Polygon findSlopeAhead(float x, float y, float angle) {
            // Besides containment, a vertical probe of 100 units from the candidate point catches
            // slopes just beyond it.
            Vector2 v0 = new Vector2(x, y);
            Vector2 v1 = new Vector2(x, y + 100f);

            for (Polygon slope : slopes) {
                Vector2 v2 = new Vector2(slope.getTransformedVertices()[0], slope.getTransformedVertices()[1]);
                Vector2 v3 = new Vector2(slope.getTransformedVertices()[6], slope.getTransformedVertices()[7]);

                if (!slope.contains(x, y) && !ShapeIntersections.segmentIntersectsPolygon(v0, v1, slope)) {
                    continue;
                }

                // The pairing of edge direction and facing is the opposite of findSlopeBehind's,
                // so a given slope is reported by at most one of the two for a given facing.
                if (v2.x < v3.x && v2.y < v3.y || v2.x > v3.x && v2.y > v3.y) {
                    if (direction == Direction.LEFT_TO_RIGHT) {
                        return slope;
                    }

                    continue;
                }

                if (v2.x < v3.x && v2.y > v3.y || v2.x > v3.x && v2.y < v3.y) {
                    if (direction == Direction.RIGHT_TO_LEFT) {
                        return slope;
                    }

                    continue;
                }
            }

            for (Polygon roadShape : roadShapes) {
                Road road = findRoadFor(roadShape);

                if (!road.isSloped()) {
                    continue;
                }

                if (roadShape.contains(x, y) || ShapeIntersections.segmentIntersectsPolygon(v0, v1, roadShape)) {
                    BoneSlotEntity lower = road.getLowerEnd();
                    BoneSlotEntity upper = road.getUpperEnd();

                    if (lower.getX() < upper.getX()) {
                        if (direction == Direction.LEFT_TO_RIGHT) {
                            return roadShape;
                        }
                    } else {
                        if (direction == Direction.RIGHT_TO_LEFT) {
                            return roadShape;
                        }
                    }
                }
            }

            return null;
        }

        private Road findRoadFor(Polygon slope) {
            // Finds the road by identity of the stored quad. It returns null for a level slope or
            // for a quad whose road was already removed.
            return roads.stream().filter(r -> isRoadFor(slope, r)).findFirst().orElse(null);
        }

        private void onFailEnd() {
            respawnYangyang();
        }

        private void respawn() {
            // Runs after the respawn animation. State becomes IDLE, so Yangyang waits for a tap,
            // and the parked actions resume.
            state = Status.IDLE;
            direction = yangyang.getScaledWidth() > 0 ? Direction.LEFT_TO_RIGHT : Direction.RIGHT_TO_LEFT;
            yangyang.enable();
            horizontalSpeed = yangyang.getScaledWidth() > 0 ? MOVE_SPEED : -MOVE_SPEED;
            verticalSpeed = TURN_SPEED;
            MScene12World.this.resumeAllActions();

            yangyang.setTrackAnimation(1, "btn_appear").onComplete(() -> {
                yangyang.setTrackAnimation(1, "btn_idle").loop();
            });

        }

        private boolean isRoadFor(Polygon slope, Road r) {
            // Uses reference comparison, so only the very Polygon put on the road matches.
            return r.get(ViewState.ASSOCIATE) == slope;
        }

        private void resumeAnimations() {
            // Undoes pauseAnimations: coin and Yangyang track 0 resume, and the grayscale tweens
            // back to 0 over half a second.
            paused = false;

            for (BoneSlotEntity coin : coins) {
                coin.getChild().getSpineById(0).resume();
            }

            // Yangyang is resumed only when track 0 has a current entry, the same test
            // pauseAnimations uses.
            if (yangyang.getCurrentEntry(0) != null) {
                yangyang.getSpineById(0).resume();
            }

            grayscaleShader.grayscaleAlpha.tweenTo(0f, 0.5f, getActionTarget());
        }

        private void pauseAnimations() {
            // Freezes coin animations and Yangyang's current animation and grays the background
            // while a road is being dragged. Setting paused also stops updateMovement.
            paused = true;

            for (BoneSlotEntity coin : coins) {
                coin.getChild().getSpineById(0).pause();
            }

            if (yangyang.getCurrentEntry(0) != null) {
                yangyang.getSpineById(0).pause();
            }

            grayscaleShader.grayscaleAlpha.tweenTo(1f, 0.5f, getActionTarget());
        }

        private void respawnYangyang() {
            // Resets the skeleton before placing Yangyang, so the respawn animation starts from
            // the setup pose at the board's start bone.
            yangyang.resetSkeleton();
            yangyang.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target.findBone("yy_position")));
            yangyang.setWidthAnchored(target.findBone("yy_position").getScaleX());
            yangyang.setAnimation("respawn").setTask(() -> respawn());
        }

        private void removeRoad(Road r) {
            // Takes the road out of both the world and roads. Its quad has already left
            // roadShapes.
            MScene12World.this.removeEntity(r);
            roads.remove(r);
        }

        /**
         * Hides the speech bubble that createBubbleAction fills on the last board.
         */
        private void hideBubble() {
            getEntity("bubble").hide();
        }

        private Action createBubbleAction() {
            // Start action of each board. On the last board it also shows the 14 line in the
            // bubble, then brings in the tap button and loops its idle.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (target == scene4) {
                        ((SpineAnimationEntity3) getEntity("bubble")).setAnimation("m_scene12_14_yangyang");
                    }

                    yangyang.setTrackAnimation(1, "btn_appear").onComplete(() -> {
                        yangyang.setTrackAnimation(1, "btn_idle").loop();
                    });
                }
            };
        }

        private void connectRoad(BoneSlotEntity endpoint, Road road) {
            // Disabled at once so the road takes no more touches while its shrink tween plays;
            // removeRoad runs when the tween ends.
            road.disable();

            Bone startBone;
            Bone endBone;

            if (road.start == endpoint) {
                startBone = road.findBone("road_head_1");
                endBone = road.findBone("road_head_2");
            } else {
                startBone = road.findBone("road_head_2");
                endBone = road.findBone("road_head_1");
            }

            // shrink the road into the touched end, then drop it
            Tween.to(startBone, 103, 0.2f).target(endBone.getWorldX(), endBone.getWorldY()).setTask(() -> removeRoad(road)).startIn(getActionTarget());

            if (road.start != endpoint) {
                road.start.withScale(1.2f).tweenScale(1f, 0.2f);
                road.start.getChild().setAnimation("effect");
            }

            if (road.end != endpoint) {
                road.end.withScale(1.2f).tweenScale(1f, 0.2f);
                road.end.getChild().setAnimation("effect");
            }

            // The quad leaves roadShapes right away, so movement stops using the road even while
            // it is still shrinking and still listed in roads.
            roadShapes.remove(road.get(ViewState.ASSOCIATE));
        }

        // Moves Yangyang one step and resolves walls, ground, slopes, roads and obstacles.
        private void updateMovement(GameWorld g, float delta) {
            // Also covers the waits on slide_end, drop_end and the tap button, since those set
            // IDLE.
            if (state == Status.IDLE) {
                return;
            }

            if (paused) {
                return;
            }

            // The candidate position is the current one plus one step of each speed; the branches
            // below then correct it.
            float x = yangyang.getX() + horizontalSpeed;
            float y = yangyang.getY() + verticalSpeed;
            float angle = yangyang.getRotation();
            // All four probes test the candidate point before any state branch is chosen.
            Shape2D blocking = findPlatformAhead(x, y, angle);
            Shape2D ground = findWallAt(x, y, angle);
            Polygon slopeBehind = findSlopeBehind(x, y, angle);
            Polygon slopeAhead = findSlopeAhead(x, y, angle);

            float targetAngle = 0f;
            if (state == Status.WALK) {
                // While walking, a blocker wins over slopes and ground. Against a wall, x snaps to
                // the nearer edge. Example: a wall at x 400 with width 50 and a candidate x of 403
                // gives |3| < |47|, so x becomes 400. Against a vertical road, x stays at the old
                // value.
                if (blocking != null) {
                    if (isWall(blocking)) {
                        Rectangle rect = (Rectangle) blocking;
                        if (Math.abs(x - rect.x) < Math.abs(x - (rect.x + rect.width))) {
                            x = rect.x;
                        } else {
                            x = rect.x + rect.width;
                        }
                    } else {
                        x = yangyang.getX();
                    }

                    y = yangyang.getY();
                    startTurn();
                    verticalSpeed = TURN_SPEED;
                } else if (slopeBehind != null) {
                    // The height comes from where the vertical segment from (x, 0) to (x, y)
                    // crosses the slope's nearer edge.
                    targetAngle = getSlopeAngleBackward(slopeBehind);
                    y = getLineIntersection(new Vector2(x, 0), new Vector2(x, y), slopeBehind).y;
                    verticalSpeed = TURN_SPEED;
                } else if (ground != null) {
                    if (isPlatform(ground)) {
                        // On a platform, y is set to the rectangle's y.
                        y = ((Rectangle) ground).y;
                    } else {
                        Polygon p = (Polygon) ground;
                        y = getLineIntersection(new Vector2(x, 0), new Vector2(x, y), p).y;
                    }

                    verticalSpeed = TURN_SPEED;
                } else {
                    // Nothing supports the candidate point, so nearby supports are probed: ground
                    // 15 units further along y, a slope ahead from the current position, and
                    // ground 30 widths back from x.
                    float raisedY = STEP * 15 + y;
                    Shape2D wallAhead = findWallAt(x, raisedY, angle);
                    Polygon slopeRight = findSlopeAhead(yangyang.getX(), yangyang.getY(), angle);
                    // With a width of 1 this probe sits at x - 30, on the side opposite the
                    // facing.
                    Shape2D wallRight = findWallAt(x - yangyang.getScaledWidth() * 30, y, angle);

                    if (wallAhead != null) {
                        y = getLineIntersection(new Vector2(x, 0), new Vector2(x, raisedY), (Polygon) wallAhead).y;
                        verticalSpeed = TURN_SPEED;
                    } else if (slopeRight != null) {
                        targetAngle = getSlopeAngleForward(slopeRight);
                        y = getLineIntersection(new Vector2(x, 0), new Vector2(x, y + 100f), slopeRight).y;
                        verticalSpeed = TURN_SPEED;
                        startSlide();
                    } else if (wallRight != null) {
                        y = ((Rectangle) wallRight).y;
                        verticalSpeed = TURN_SPEED;
                    } else {
                        // Falling adds 1 per update. From the resting 3 it takes two unsupported
                        // updates to reach MOVE_SPEED * 5 / 3 = 5 and start dropping.
                        verticalSpeed += STEP;

                        if (verticalSpeed >= MOVE_SPEED * 5 / 3) {
                            startDrop();
                        }
                    }
                }
            } else if (state == Status.SLIDE) {
                // While sliding, reaching ground levels Yangyang and ends the slide. A slope ahead
                // keeps him on it and sets the tilt at once. Anything else turns the slide into a
                // drop.
                if (ground != null) {
                    verticalSpeed = TURN_SPEED;
                    yangyang.setRotation(0f);

                    finishSlide();
                    angle = 0f;
                } else if (slopeAhead != null) {
                    angle = getSlopeAngleForward(slopeAhead);
                    y = getLineIntersection(new Vector2(x, 0), new Vector2(x, y + 15f), slopeAhead).y;
                    yangyang.setRotation(angle);
                    targetAngle = angle;
                } else {
                    verticalSpeed += STEP;
                    startDrop();
                }
            } else if (state == Status.DROP) {
                // A drop has no horizontal motion; only y changes.
                x = yangyang.getX();

                if (slopeBehind != null) {
                    targetAngle = getSlopeAngleBackward(slopeBehind);
                    y = getLineIntersection(new Vector2(x, 0), new Vector2(x, y), slopeBehind).y;
                    verticalSpeed = TURN_SPEED;
                    finishDrop();
                } else if (ground != null) {
                    if (isPlatform(ground)) {
                        y = ((Rectangle) ground).y;
                    } else {
                        Polygon p = (Polygon) ground;
                        y = getLineIntersection(new Vector2(x, 0), new Vector2(x, y), p).y;
                    }

                    verticalSpeed = TURN_SPEED;
                    finishDrop();
                } else if (slopeAhead != null) {
                    targetAngle = getSlopeAngleForward(slopeAhead);
                    y = getLineIntersection(new Vector2(x, 0), new Vector2(x, y + 100f), slopeAhead).y;
                    verticalSpeed = TURN_SPEED;
                    startSlide();
                } else if (verticalSpeed < 20f) {
                    verticalSpeed += STEP;
                }

                // Obstacles are tested only while dropping. Landing inside one fails the run and
                // puts y on the rectangle's y.
                for (Rectangle rect : obstacles) {
                    if (rect.contains(x, y)) {
                        startFail();

                        verticalSpeed = TURN_SPEED;
                        y = rect.y;

                        break;
                    }
                }
            } else if (state == Status.FAIL || state == Status.TURN) {
                // FAIL and TURN hold the current position while their animations play.
                x = yangyang.getX();
                y = yangyang.getY();
            }

            // angle is the current rotation unless the slide branch replaced it, so rotation eases
            // toward targetAngle over several updates.
            float newAngle = approachAngle(angle, targetAngle);

            yangyang.setRotation(newAngle);
            yangyang.setPosition(x, y);

            // Pickup tests the coin control's position against Yangyang's area rectangle. The coin
            // is disabled at once so it counts once, while the progress increase follows one
            // second later.
            for (BoneSlotEntity coin : coins) {
                if (!coin.isEnabled()) {
                    continue;
                }

                if (yangyang.getShape().contains(coin.getPosition())) {
                    coin.disable();
                    // Moves the coin's target bone onto the world position of the door's target
                    // bone before the effect animation plays.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(coin.getChild().findBone("target"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(door.getChild().findBone("target")));
                    coin.getChild().setAnimation("effect");

                    delayRun(() -> advanceProgress(), 1f);
                    playEffectNamed("m_$");
                }
            }
        }

        /**
         * Turns by at most 3 degrees per call toward the target. Example: angle 40 with target 0
         * gives 37, and angle 2 with target 0 snaps to 0. For a negative target, an angle already
         * below it snaps straight to the target; a positive target snaps from above in the same
         * way.
         */
        private float approachAngle(float angle, float targetAngle) {
            if (angle == targetAngle) {
                return angle;
            }

            if (targetAngle < 0) {
                if (angle > targetAngle + STEP * 3) {
                    return angle - STEP * 3;
                }
            } else if (targetAngle == 0) {
                if (angle < targetAngle - STEP * 3) {
                    return angle + STEP * 3;
                }

                if (angle > targetAngle + STEP * 3) {
                    return angle - STEP * 3;
                }
            } else {
                if (angle < targetAngle - STEP * 3) {
                    return angle + STEP * 3;
                }
            }

            return targetAngle;
        }

        private boolean isWall(Shape2D wall) {
            // The instanceof check comes first because ground and blockers may also be road quads,
            // which are Polygons.
            return (wall instanceof Rectangle) && walls.contains(wall);
        }

        private boolean isPlatform(Shape2D platform) {
            return (platform instanceof Rectangle) && platforms.contains(platform);
        }

        private boolean isSlope(Polygon roadShape) {
            // Tells level slopes apart from road quads. The slope angle code then reads either
            // polygon vertices or the road's nut positions.
            return roadShape != null && slopes.contains(roadShape);
        }

        @Override
        public void defineActions() {
            if (target == scene1) {
                playTalkAudio(yangyang, "m_scene12_3_yangyang");
            } else if (target == scene2) {
                playTalkAudio(yangyang, "m_scene12_8_yangyang");
            } else if (target == scene3) {
                playTalkAudio(yangyang, "m_scene12_11_yangyang");
            } else {
                playTalkAudio(yangyang, "m_scene12_14_yangyang");
            }

            setCorrectAction((b) -> createArriveAction(b));
            yangyang.addTouchListener(new ClickListener<Entity>() {
                private void restoreIdle() {
                    yangyang.setTrackAnimation(1, "btn_idle").loop();
                }
                @Override
                public void onClick(Entity entity) {
                    // A tap stops Yangyang from WALK or SLIDE and shows the button, and a tap
                    // while IDLE starts walking. Taps during TURN, DROP or FAIL are ignored.
                    if (state == Status.WALK || state == Status.SLIDE) {
                        state = Status.IDLE;
                        yangyang.getAnimationByName("walk");
                        yangyang.setTrackAnimation(1, "btn_appear").onComplete(() -> restoreIdle());
                    } else if (state == Status.IDLE) {
                        state = Status.WALK;
                        yangyang.setAnimation("walk").loop();
                        yangyang.setTrackAnimation(1, "btn_disappear");
                    }
                }
            });

            setEntityList(roadNuts);

            // A fresh list for this board. resetBoard later removes these roads from the world
            // when the board is swapped out.
            roads = new ArrayList<>();

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private boolean isConnectable(BoneSlotEntity entity, float x, float y, BoneSlotEntity e) {
                    // A target nut must differ from the pressed one, contain the release point,
                    // and not already be linked to it by a road in either direction.
                    return e != entity && e.containsPoint(x, y) && !hasRoadBetween(entity, e);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    entity.tweenScale(1.2f, 0.2f);

                    screwdriver.tweenAlpha(1, 0.2f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    screwdriver.setPosition(x, y);

                    createSoundNamed("rotate").loop();
                    // Yangyang and the coins freeze for as long as the finger is down.
                    pauseAnimations();
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    screwdriver.setPosition(x, y);

                    if (entity.containsPoint(x, y)) {
                        if (currentRoad != null) {
                            MScene12World.this.removeEntity(currentRoad);
                            currentRoad = null;
                        }
                    } else {
                        if (currentRoad == null) {
                            currentRoad = new Road(asset.getSpine3("road"));

                            currentRoad.setPosition(entity.getX(), entity.getY());
                            currentRoad.setAlpha(0.8f);

                            currentRoad.setStart(entity);
                            MScene12World.this.addEntity(currentRoad);
                        }

                        currentRoad.setRotation(screwdriver.getPosition().sub(entity.getPosition()).angle());

                        if (screwdriver.getPosition().dst(entity.getPosition()) <= MAX_DISTANCE) {
                            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(currentRoad.findBone("road_head_2"), screwdriver.getPosition());
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    entity.tweenScale(1f, 0.2f);
                    entity.getChild().setAnimation("effect");

                    screwdriver.tweenAlpha(0, 0.2f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);

                    // Releasing on the pressed nut itself removes every road attached to that nut.
                    if (entity.containsPoint(x, y)) {
                        tryConnectRoads(entity);
                    } else {
                        BoneSlotEntity connection = roadNuts.stream().filter(e -> isConnectable(entity, x, y, e)).findFirst().orElse(null);
                        if (connection != null) {
                            connection.withScale(1.2f).tweenScale(1f, 0.2f);
                            connection.getChild().setAnimation("effect");

                            currentRoad.setRotation(connection.getPosition().sub(entity.getPosition()).angle());
                            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(currentRoad.findBone("road_head_2"), connection.getPosition());
                            currentRoad.setEnd(connection);
                            currentRoad.tweenAlpha(1, 0.2f);
                            // The road goes into roads before its quad goes into roadShapes, which
                            // keeps findRoadFor from ever missing a listed quad.
                            roads.add(currentRoad);

                            Bone roadStart = currentRoad.findBone("road_head_1");
                            Bone roadEnd = currentRoad.findBone("road_head_2");

                            // touch area along the road, half of HIT_RADIUS to each side
                            final Polygon shape;

                            if (currentRoad.isVertical()) {
                                shape = new Polygon(new float[]{roadStart.getWorldX() + HIT_RADIUS / 2, roadStart.getWorldY(), roadStart.getWorldX() - HIT_RADIUS / 2, roadStart.getWorldY(), roadEnd.getWorldX() - HIT_RADIUS / 2, roadEnd.getWorldY(), roadEnd.getWorldX() + HIT_RADIUS / 2, roadEnd.getWorldY()});
                            } else {
                                shape = new Polygon(new float[]{roadStart.getWorldX(), roadStart.getWorldY() - HIT_RADIUS / 2, roadStart.getWorldX(), roadStart.getWorldY() + HIT_RADIUS / 2, roadEnd.getWorldX(), roadEnd.getWorldY() + HIT_RADIUS / 2, roadEnd.getWorldX(), roadEnd.getWorldY() - HIT_RADIUS / 2});
                            }

                            // Stores the quad on the road so movement can map a quad in roadShapes
                            // back to its Road and read its orientation.
                            currentRoad.put(ViewState.ASSOCIATE, shape);
                            currentRoad.setShape(new Shape2D() {
                                private boolean touchesVector(Vector2 v, BoneSlotEntity e) {
                                    return e.containsVector(v);
                                }

                                private boolean touchesPoint(float x, float y, BoneSlotEntity e) {
                                    return e.containsPoint(x, y);
                                }

                                @Override
                                public boolean contains(float x, float y) {
                                    // The road's touch area leaves out every nut, so presses on a
                                    // nut reach the nut's handler instead of removing the road.
                                    return !roadNuts.stream().anyMatch(e -> touchesPoint(x, y, e)) && shape.contains(x, y);
                                }

                                @Override
                                public boolean contains(Vector2 v) {
                                    return !roadNuts.stream().anyMatch(e -> touchesVector(v, e)) && shape.contains(v);
                                }
                            });
                            currentRoad.addTouchListener(new AbstractTouchHandler<Road>() {
                                private void removeRoad(Road road) {
                                    MScene12World.this.removeEntity(road);
                                    roads.remove(road);
                                }

                                @Override
                                public void onRelease(Road road, float x, float y) {
                                    road.disable();
                                    road.tweenAlpha(0, 0.2f).setTask(() -> removeRoad(road));
                                    road.start.withScale(1.2f).tweenScale(1f, 0.2f);
                                    road.start.getChild().setAnimation("effect");
                                    road.end.withScale(1.2f).tweenScale(1f, 0.2f);
                                    road.end.getChild().setAnimation("effect");

                                    // The quad leaves roadShapes at the tap, so Yangyang stops
                                    // using the road before its fade ends.
                                    roadShapes.remove(road.get(ViewState.ASSOCIATE));
                                }
                            });
                            roadShapes.add(shape);

                            // The first committed road plays a line once, and only while Yangyang
                            // is enabled; the first board uses its own line.
                            if (yangyang.isEnabled() && !hintShown) {
                                hintShown = true;

                                if (target == scene1) {
                                    playTalkAudio(yangyang, "m_scene12_4b_yangyang");
                                } else {
                                    playTalkAudio(yangyang, "m_scene12_4c_yangyang");
                                }
                            }
                        } else {
                            MScene12World.this.removeEntity(currentRoad);
                        }

                        currentRoad = null;
                    }

                    stopSoundNamed("rotate");
                    // Runs on every release, including one that built nothing, so movement always
                    // restarts after a drag.
                    resumeAnimations();
                }
            });

            // Movement runs from this stage's update listener, once per update.
            addUpdateListener((g, delta) -> updateMovement(g, delta));

            setStartAction(() -> createBubbleAction());

            // Once every coin is taken and Yangyang stands at the door, every nut is enabled.
            createTrigger(() -> allCoinsCollected(), () -> activateRoadNuts());

            setCompleteAction(() -> createKidAppearAction());
        }

        /**
         * target is the board this stage plays; it selects the lines, hints and end behaviour that
         * differ between boards.
         */
        private PlayerControl(SpineAnimationEntity3 target) {
            this.target = target;
        }
    }
}

/*
 * Runs a side-scrolling stage in which an actor steps right one lane at a time across 33 vertical
 * lanes, indexed 2 to 34, whose gears slide up or down. Road lanes act as checkpoints between the
 * obstacle groups. onPrepare reads bone positions from the scene skeleton to place the mask, the
 * view and every gear, and builds the lane list; update then moves each lane and shows or hides
 * its gears against the camera's view. start runs a cutscene stage together with BallController,
 * which turns a press into a 16-frame step, moves the camera when a road is reached, tests
 * collisions every frame and returns the actor to its last road on death. A worker thread polls
 * checkTrack, which passes the actor to world3.tapEntity when the current and next lanes show no
 * danger, and lanes left behind the camera are dropped from the list after each camera move.
 */
package com.obmebex.ai.obteno.game.t.scene24;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.Updatable;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityDirectionOrder;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The world holds the state shared by the frame update, the touch handler and the worker-thread
 * check: the tracks list, the view and mask rectangles, the scene and the actor. BallController
 * and CutsceneStage are inner classes and read and change these fields directly, so the order in
 * which onPrepare sets them matters to both stages.
 */
public class TScene24World extends BaseSceneWorld<TScene24Game, TScene24Asset> {

    /**
     * 轨道单元格宽度
     */
    private static final float SEGMENT_WIDTH = 104.f;

    /**
     * 滚动速度
     */
    private static final float SCROLL_SPEED = 6.5f;

    /**
     * 轨道属性键
     */
    private static final String TRACK_KEY = "TRACK";

    /**
     * 遮罩
     */
    private Rectangle maskBound;

    /**
     * 视野
     */
    private Rectangle viewBound;

    /**
     * Scene skeleton whose bones give the start position of every gear, the actor's start point,
     * the two mask corners and the end point. onPrepare hides it, and it becomes visible only when
     * the cutscene's finish action runs. Its right edge also limits how far the camera may move.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Set in BallController.defineActions, so it is null until that stage runs. Its TRACK_KEY
     * property holds the index of the lane it is on, starting at 1, an index that no lane in
     * tracks uses, so findTrack returns null for it.
     */
    private SpineAnimationEntity3 actor;

    /**
     * Lanes in the order they were added, indices 2 to 34. cleanupTracks removes lanes that are
     * far enough behind the camera; after that, update no longer moves or culls their gears and
     * findTrack returns null for their index.
     */
    private List<Track<?>> tracks;

    public TScene24World(TScene24Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        scene = (SpineAnimationEntity3) getEntity("scene");
        // All three background slots of scene, and of cutscene_map below, get the same bg texture
        // region.
        scene.setRegion("bg_1", asset.getTextureRegion("bg"));
        scene.setRegion("bg_2", asset.getTextureRegion("bg"));
        scene.setRegion("bg_3", asset.getTextureRegion("bg"));
        // Kept hidden during the cutscene; CutsceneStage's finish action calls scene.show.
        scene.hide();

        // 过场动画
        SpineAnimationEntity3 cutsceneMap = (SpineAnimationEntity3) getEntity("cutscene_map");
        cutsceneMap.setRegion("bg_1", asset.getTextureRegion("bg"));
        cutsceneMap.setRegion("bg_2", asset.getTextureRegion("bg"));
        cutsceneMap.setRegion("bg_3", asset.getTextureRegion("bg"));

        // 遮罩
        {
            // The two mask bones give opposite corners, and width and height are computed as br
            // minus tl. updateBall reads y to y + height as the band the actor must stay in, so
            // the die check expects mask_bottom_right to lie at a greater x and y than
            // mask_top_left; a negative height would leave no allowed band.
            final Vector2 tl = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("mask_top_left"));
            final Vector2 br = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("mask_bottom_right"));
            maskBound = new Rectangle(tl.x, tl.y, br.x - tl.x, br.y - tl.y);

            // The frames and end slots are suspended from the skeleton and given z-order 1, below
            // the actor's 2 and the cutscene entities' 10. Only frames is given the mask rectangle
            // as its bounds.
            BoneSlotEntity frames = scene.getBoneSlot("frames");
            frames.suspendBoneSlots();
            frames.setZOrder(1);
            frames.setBounds(maskBound);

            BoneSlotEntity end = scene.getBoneSlot("end");
            end.suspendBoneSlots();
            end.setZOrder(1);
        }

        // 视野
        viewBound = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());

        // 轨道
        {
            // Each gear's constructor adds itself to the world, and each lane reads its start
            // positions from scene bones named after its index. scene must therefore be set before
            // this block runs. Lanes are added in index order, but findTrack searches by getIndex,
            // so the list order is not relied on for lookups.
            tracks = new ArrayList<>();

            // 尖刺
            tracks.add(new ThornTrack2());

            // 回旋镖
            tracks.add(new BoomerangTrack3());

            // Road lanes 4, 8, 13, 19, 23, 28 and 34 each hold one fixed Road. They split the
            // obstacle lanes into groups, and reaching one moves the camera and sets the
            // checkpoint.
            tracks.add(new RoadTrack4());

            // 激光
            tracks.add(new LaserTrack5());

            // 尖刺
            tracks.add(new ThornTrack6());

            // 箭
            tracks.add(new ArrowTrack7());

            tracks.add(new RoadTrack8());

            // 箭
            tracks.add(new ArrowTrack9());

            // 回旋镖
            tracks.add(new BoomerangTrack10());

            // 火球
            tracks.add(new FireballTrack11());

            // 炸弹
            tracks.add(new BombTrack12());

            tracks.add(new RoadTrack13());

            // 炸弹
            tracks.add(new BombTrack14());

            // 尖刺
            tracks.add(new ThornTrack15());

            // 激光
            tracks.add(new LaserTrack16());

            // 火球
            tracks.add(new FireballTrack17());

            // 回旋镖
            tracks.add(new BoomerangTrack18());

            tracks.add(new RoadTrack19());

            // 漩涡
            tracks.add(new WhirlpoolLandTrack20());
            // Lanes 20 to 33, apart from the roads, mix whirlpools with lands. Lanes alternate
            // between rising and falling, and updateMoveSpeed carries the same split.
            tracks.add(new WhirlpoolLandTrack21());
            tracks.add(new WhirlpoolLandTrack22());

            tracks.add(new RoadTrack23());

            // 漩涡
            tracks.add(new WhirlpoolLandTrack24());
            tracks.add(new WhirlpoolLandTrack25());
            tracks.add(new WhirlpoolLandTrack26());
            tracks.add(new WhirlpoolLandTrack27());

            tracks.add(new RoadTrack28());

            // 漩涡
            tracks.add(new WhirlpoolLandTrack29());
            tracks.add(new WhirlpoolLandTrack30());
            tracks.add(new WhirlpoolLandTrack31());
            tracks.add(new WhirlpoolLandTrack32());
            tracks.add(new WhirlpoolLandTrack33());

            tracks.add(new RoadTrack34());

            // Every gear starts hidden. updateGear shows a gear on the first frame that its x lies
            // within one SEGMENT_WIDTH of the view.
            tracks.stream()
                    .forEach(TScene24World::resetTrack);
        }

        // 图层
        getEntity("cutscene_map").setZOrder(10);
        // The three cutscene entities get z-order 10, higher than any other z-order set in this
        // world.
        getEntity("cutscene_actor").setZOrder(10);
        getEntity("cutscene_hint").setZOrder(10);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The animation is reset under the same name as the CutsceneStage that startCutscene
        // launches next.
        resetAnimation("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Synchronized on the world instance. Each frame, lanes and gears change here, while
     * BallController.checkTrack reads the same lanes and gears from the worker thread.
     */
    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // viewBound keeps its x at the camera's left edge: a camera at x 2000 with a world width
        // of 1280 gives 1360. Only x is changed, so y and the size stay as onPrepare set them.
        viewBound.setX(getMainCamera().position.x - getWorldWidth() / 2);
        // Each lane first moves its gears and then culls them against the view updated above, so
        // visibility follows this frame's positions. Lanes removed by cleanupTracks are skipped
        // here because they are no longer in the list.
        for (Track<?> track : tracks) {
            track.update(delta);
            track.getEntities().stream().forEach(this::updateGear);
        }
    }

    /**
     * Both stages are passed in a single startStages call, with the cutscene stage first and
     * BallController second.
     */
    private void startCutscene() {
        startStages(new CutsceneStage()
                .withName("cutscene_1"), new BallController());
    }

    /**
     * Hides every gear of a lane. onPrepare applies it once to each lane before the first frame.
     */
    private static void resetTrack(Track<?> track) {
        track.getEntities().stream().forEach(TScene24World::resetGear);
    }

    private static void resetGear(Gear gear) {
        gear.hide();
    }

    private boolean isBomb(Gear gear) {
        return gear instanceof Bomb;
    }

    private boolean isArrow(Gear gear) {
        return gear instanceof Arrow;
    }

    private boolean isBoomerang(Gear gear) {
        return gear instanceof Boomerang;
    }

    private boolean isFireball(Gear gear) {
        return gear instanceof Fireball;
    }

    private boolean isRoad(Gear gear) {
        return gear instanceof Road;
    }

    private boolean isThorn(Gear gear) {
        return gear instanceof Thorn;
    }

    private boolean isWhirlpool(Gear gear) {
        return gear instanceof Whirlpool;
    }

    /**
     * Matches all five land kinds. Whirlpool and Road are not counted, so only a land gear can
     * give the actor a vertical speed when a step ends.
     */
    private boolean isLand(Gear gear) {
        return gear instanceof Land1 || gear instanceof Land2 || gear instanceof Land3
                || gear instanceof Land4 || gear instanceof Land5;
    }

    private boolean isLaser(Gear gear) {
        return gear instanceof Laser;
    }

    /**
     * Linear search by getIndex. It returns null for index 1, for indices past 34 and for lanes
     * that cleanupTracks has removed. The collision scan in updateBall and checkTrack both check
     * for null.
     */
    private Track<?> findTrack(int index) {
        return tracks.stream()
                .filter(track -> matchesIndex(index, track))
                .findFirst()
                .orElse(null);
    }

    private static boolean matchesIndex(int index, Track track) {
        return track.getIndex() == index;
    }

    /**
     * Only x is tested, because no gear's x changes after placement; gears move only in y. With
     * viewBound at x 1000 and width 1280, a gear is shown once its x is between 896 and 2384, and
     * hidden again once it leaves that range.
     */
    private void updateGear(Gear gear) {
        if (gear.isHidden() &&
                gear.getX() <= viewBound.x + viewBound.width + SEGMENT_WIDTH &&
                gear.getX() >= viewBound.x - SEGMENT_WIDTH) {
            gear.show();
        }
        if (gear.isVisible() &&
                (gear.getX() > viewBound.x + viewBound.width + SEGMENT_WIDTH ||
                        gear.getX() < viewBound.x - SEGMENT_WIDTH)) {
            gear.hide();
        }
    }

    /**
     * 齿轮
     */
    private abstract static class Gear extends SpineAnimationEntity3 {

        /**
         * Base of every lane object. Each subclass keeps its own area shape and recenters it on
         * the gear's position in update.
         */
        private Gear(SpineAssets3 spineAssets3) {
            super(spineAssets3);
        }

        /**
         * True for obstacles: handleCollision calls die for them and checkTrack treats them as
         * danger. Road and the five Land classes return false, so touching them never kills the
         * actor.
         */
        abstract boolean isHazard();
    }

    /**
     * 轨道
     */
    private interface Track<T extends Gear> extends Updatable {

        /**
         * Multi-gear tracks return their live list, which update reorders as it recycles. Road,
         * Laser and Arrow tracks return a one-element list that cannot be modified.
         */
        List<T> getEntities();

        /**
         * Lane index that findTrack matches and that the actor's TRACK_KEY stores. The lanes built
         * in onPrepare use each index from 2 to 34 exactly once.
         */
        int getIndex();
    }

    /**
     * 路
     */
    private class Road extends Gear {

        /**
         * WIDTH and HEIGHT size the area rectangle that update keeps centered on the road's
         * position.
         */
        private static final float WIDTH = 114;

        private static final float HEIGHT = 568;

        private final Rectangle bound;

        /**
         * Each gear adds itself to the world on construction. It keeps the shape it gave
         * setAreaShape in a final field so update works on that same instance.
         */
        private Road(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Rectangle(0, 0, WIDTH, HEIGHT);
            setAreaShape(bound);
        }

        @Override
        boolean isHazard() {
            return false;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            // setCenter puts the middle of the rectangle at the gear's position. A road at (500,
            // 300) with this 114 by 568 box spans x 443 to 557 and y 16 to 584.
            bound.setCenter(getPosition());
        }
    }

    /**
     * 地面1
     */
    private class Land1 extends Gear {

        /**
         * Every land kind is 76 wide and differs only in height (129, 79, 85, 118, 76). The
         * Whirlpool-Land lanes use these heights to stack a recycled gear flush against the tail.
         * Land1 is used by lanes 24 and 27.
         */
        private static final float WIDTH = 76;

        private static final float HEIGHT = 129;

        private final Rectangle bound;

        private Land1(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Rectangle(0, 0, WIDTH, HEIGHT);
            setAreaShape(bound);
        }

        @Override
        boolean isHazard() {
            return false;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            bound.setCenter(getPosition());
        }
    }

    /**
     * 地面2
     */
    private class Land2 extends Gear {

        /**
         * Height 79; used by lanes 25 and 26.
         */
        private static final float WIDTH = 76;

        private static final float HEIGHT = 79;

        private final Rectangle bound;

        private Land2(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Rectangle(0, 0, WIDTH, HEIGHT);
            setAreaShape(bound);
        }

        @Override
        boolean isHazard() {
            return false;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            bound.setCenter(getPosition());
        }
    }

    /**
     * 地面3
     */
    private class Land3 extends Gear {

        /**
         * Height 85; used only by lane 31.
         */
        private static final float WIDTH = 76;

        private static final float HEIGHT = 85;

        private final Rectangle bound;

        private Land3(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Rectangle(0, 0, WIDTH, HEIGHT);
            setAreaShape(bound);
        }

        @Override
        boolean isHazard() {
            return false;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            bound.setCenter(getPosition());
        }
    }

    /**
     * 地面4
     */
    private class Land4 extends Gear {

        /**
         * Height 118; used by lanes 21, 30 and 32.
         */
        private static final float WIDTH = 76;

        private static final float HEIGHT = 118;

        private final Rectangle bound;

        private Land4(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Rectangle(0, 0, WIDTH, HEIGHT);
            setAreaShape(bound);
        }

        @Override
        boolean isHazard() {
            return false;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            bound.setCenter(getPosition());
        }
    }

    /**
     * 地面5
     */
    private class Land5 extends Gear {

        /**
         * Height 76, the same box as Whirlpool; used by lanes 20, 22, 29 and 33.
         */
        private static final float WIDTH = 76;

        private static final float HEIGHT = 76;

        private final Rectangle bound;

        private Land5(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Rectangle(0, 0, WIDTH, HEIGHT);
            setAreaShape(bound);
        }

        @Override
        boolean isHazard() {
            return false;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            bound.setCenter(getPosition());
        }
    }

    /**
     * 漩涡
     */
    private class Whirlpool extends Gear {

        /**
         * Same 76 by 76 box as Land5, but a hazard, so touching it kills the actor while a land in
         * the same lane carries it instead.
         */
        private static final float WIDTH = 76;

        private static final float HEIGHT = 76;

        private final Rectangle bound;

        private Whirlpool(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Rectangle(0, 0, WIDTH, HEIGHT);
            setAreaShape(bound);
            // The idle keyword set here is cleared by resetWhirlpool when the whirlpool's lane is
            // dropped.
            setSlotKeyword(0, "idle");
        }

        @Override
        boolean isHazard() {
            return true;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            bound.setCenter(getPosition());
        }
    }

    /**
     * 尖刺
     */
    private class Thorn extends Gear {

        /**
         * The thorn lanes move thorns by SPEED per frame and restack a recycled one GAP_Y beyond
         * the tail. WIDTH and HEIGHT only size the area box.
         */
        private static final float WIDTH = 80;

        private static final float HEIGHT = 94;

        private static final float SPEED = 2f;

        private static final float GAP_Y = 400;

        private final Rectangle bound;

        private Thorn(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Rectangle(0, 0, WIDTH, HEIGHT);
            setAreaShape(bound);
            setSlotKeyword(0, "idle");
        }

        @Override
        boolean isHazard() {
            return true;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            bound.setCenter(getPosition());
        }
    }

    /**
     * 回旋镖
     */
    private class Boomerang extends Gear {

        /**
         * Circle area of radius 40. SPEED 3 per frame makes it the fastest gear in any lane
         * (thorns and fireballs move 2, bombs and the whirlpool-land lanes 1), and GAP_Y 300
         * spaces recycled boomerangs.
         */
        private static final float RADIUS = 40;

        private static final float SPEED = 3f;

        private static final float GAP_Y = 300;

        private final Circle bound;

        private Boomerang(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Circle(0, 0, RADIUS);
            setAreaShape(bound);
            setSlotKeyword(0, "idle");
        }

        @Override
        boolean isHazard() {
            return true;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            // A libGDX Circle's x and y are its center, so setPosition centers the area on the
            // gear in the same way setCenter does for the rectangle gears.
            bound.setPosition(getPosition());
        }
    }

    /**
     * 激光
     */
    private class Laser extends Gear {

        /**
         * A thin beam 16 wide. Its box is centered on the laser each frame, and its height depends
         * on isLinking.
         */
        private static final float WIDTH = 16;

        private static final float HEIGHT = 600;

        private final Rectangle bound;

        /**
         * This is set only by the laser track's animation callbacks. update passes HEIGHT (600)
         * while it is true and 0 while it is false, and checkTrack treats a linking laser as
         * danger across its whole track.
         */
        private boolean isLinking;

        private Laser(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Rectangle(0, 0, WIDTH, HEIGHT);
            setAreaShape(bound);
        }

        @Override
        boolean isHazard() {
            return true;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            // setCenter runs before setHeight, so it centers the box using last frame's height. On
            // the first frame isLinking is true, the box runs from the center up to center + 600.
            // From the next frame on it is centered and spans 300 on each side.
            bound.setCenter(getPosition());
            if (isLinking) {
                bound.setHeight(HEIGHT);
            } else {
                bound.setHeight(0);
            }
        }
    }

    /**
     * 箭
     */
    private class Arrow extends Gear {

        /**
         * DISTANCE is how far an arrow lane tweens its arrow in y: 750 down for lane 9 and 750 up
         * for lane 7. WIDTH and HEIGHT size the area box that follows the arrow.
         */
        private static final float WIDTH = 40;

        private static final float HEIGHT = 156;

        private static final float DISTANCE = 750f;

        private final Rectangle bound;

        private Arrow(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Rectangle(0, 0, WIDTH, HEIGHT);
            setAreaShape(bound);
        }

        @Override
        boolean isHazard() {
            return true;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            bound.setCenter(getPosition());
        }
    }

    /**
     * 火球
     */
    private class Fireball extends Gear {

        /**
         * Circle area of radius 30 moved 2 per frame. Lanes 11 and 17 restack fireballs GAP_Y 400
         * apart, in opposite directions.
         */
        private static final float RADIUS = 30;

        private static final float SPEED = 2f;

        private static final float GAP_Y = 400;

        private final Circle bound;

        private Fireball(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Circle(0, 0, RADIUS);
            setAreaShape(bound);
            setSlotKeyword(0, "idle");
        }

        @Override
        boolean isHazard() {
            return true;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            bound.setPosition(getPosition());
        }
    }

    /**
     * 炸弹
     */
    private class Bomb extends Gear {

        /**
         * Radius 30 like Fireball. SPEED 1 and GAP_Y 300 are used by lanes 12 and 14, which both
         * move bombs upward.
         */
        private static final float RADIUS = 30;

        private static final float SPEED = 1f;

        private static final float GAP_Y = 300;

        private final Circle bound;

        private Bomb(SpineAssets3 spineAssets3) {
            super(spineAssets3);
            TScene24World.this.addEntity(this);
            bound = new Circle(0, 0, RADIUS);
            setAreaShape(bound);
            setSlotKeyword(0, "idle");
        }

        @Override
        boolean isHazard() {
            return true;
        }

        @Override
        public void update(float delta) {
            super.update(delta);
            bound.setPosition(getPosition());
        }
    }

    /**
     * 路轨道
     */
    private class RoadTrack34 implements Track<Road> {

        /**
         * The last lane. Reaching it makes updateBall call placeEntity on the actor, and
         * checkTrack does nothing once TRACK_KEY is 34 or more. Its update is empty because the
         * road never moves.
         */
        private Road road;

        private RoadTrack34() {
            road = new Road(asset.getSpine3("road"));
            road.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_34_road")));
        }

        @Override
        public List<Road> getEntities() {
            return Collections.singletonList(road);
        }

        @Override
        public int getIndex() {
            return 34;
        }

        @Override
        public void update(float delta) {
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack33 implements Track<Gear> {

        /**
         * This lane's own per-frame shift, separate from the speeds in the gear classes.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack33() {
            gears = new ArrayList<>();

            // Five whirlpools and then five Land5 gears, each placed at a bone named after the
            // lane, the kind and the number. The sort below merges them into one queue.
            for (int i = 1; i <= 5; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_33_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Land5(asset.getSpine3("land_5"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_33_land_" + i)));
                gears.add(gear);
            }

            // update treats the last list element as the tail a recycled gear is stacked behind.
            // This sort must therefore leave the gears in travel order; the IK points alone do not
            // fix that order.
            ListUtils.sortWith(gears, EntityDirectionOrder.topToBottom);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 33;
        }

        /**
         * Every frame each gear's current Y minus SPEED (1) is passed to setY, counted per
         * frame with no use of delta. A gear whose Y is below 0 is recycled to the tail of the
         * list. At most one gear is recycled per frame: if several are below 0, the last one found
         * is moved and the rest wait for later frames.
         */
        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() - SPEED);
                if (entity.getY() < 0) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                // The recycled gear is stacked flush against the tail. A tail at y 300 with height
                // 76 and a recycled gear 76 high give 300 + 38 + 38 = 376. lastNode is read before
                // the remove, so if the recycled gear was already last, it is placed relative to
                // its own old y.
                delEntity.setY(lastNode.getY() + ((Rectangle) lastNode.getArea()).height / 2
                        + ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack32 implements Track<Gear> {

        /**
         * Rising counterpart of lane 33: gears go up by SPEED per frame and are recycled once
         * their y is above the world height, then stacked below the tail. Both gear kinds in this
         * list give setAreaShape a Rectangle, and the casts in update rely on that.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack32() {
            gears = new ArrayList<>();

            for (int i = 1; i <= 4; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_32_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 4; i++) {
                Gear gear = new Land4(asset.getSpine3("land_4"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_32_land_" + i)));
                gears.add(gear);
            }

            // Sorted bottomToTop, whereas the falling lanes use topToBottom. update restacks the
            // recycled gear below whatever ends the list.
            ListUtils.sortWith(gears, EntityDirectionOrder.bottomToTop);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 32;
        }

        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() + SPEED);
                if (entity.getY() > getWorldHeight()) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                // A Land4 tail at y 500 (height 118) and a recycled whirlpool (height 76) give 500
                // − 59 − 38 = 403.
                delEntity.setY(lastNode.getY() - ((Rectangle) lastNode.getArea()).height / 2
                        - ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack31 implements Track<Gear> {

        /**
         * Falling lane of five whirlpools and five Land3 gears, height 85.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack31() {
            gears = new ArrayList<>();

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_31_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Land3(asset.getSpine3("land_3"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_31_land_" + i)));
                gears.add(gear);
            }

            ListUtils.sortWith(gears, EntityDirectionOrder.topToBottom);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 31;
        }

        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() - SPEED);
                if (entity.getY() < 0) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                // With two Land3 gears, a tail at 200 gives 200 + 42.5 + 42.5 = 285 for the
                // recycled one.
                delEntity.setY(lastNode.getY() + ((Rectangle) lastNode.getArea()).height / 2
                        + ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack30 implements Track<Gear> {

        /**
         * Rising lane of four whirlpools and four Land4 gears.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack30() {
            gears = new ArrayList<>();

            for (int i = 1; i <= 4; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_30_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 4; i++) {
                Gear gear = new Land4(asset.getSpine3("land_4"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_30_land_" + i)));
                gears.add(gear);
            }

            ListUtils.sortWith(gears, EntityDirectionOrder.bottomToTop);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 30;
        }

        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() + SPEED);
                if (entity.getY() > getWorldHeight()) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                // A whirlpool tail at 100 and a recycled Land4 give 100 − 38 − 59 = 3.
                delEntity.setY(lastNode.getY() - ((Rectangle) lastNode.getArea()).height / 2
                        - ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack29 implements Track<Gear> {

        /**
         * Falling lane of five whirlpools and five Land5 gears. Every gear here is 76 high, so
         * each recycled gear lands 76 beyond the tail.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack29() {
            gears = new ArrayList<>();

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_29_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Land5(asset.getSpine3("land_5"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_29_land_" + i)));
                gears.add(gear);
            }

            ListUtils.sortWith(gears, EntityDirectionOrder.topToBottom);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 29;
        }

        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() - SPEED);
                if (entity.getY() < 0) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                delEntity.setY(lastNode.getY() + ((Rectangle) lastNode.getArea()).height / 2
                        + ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 路轨道
     */
    private class RoadTrack28 implements Track<Road> {

        /**
         * A road checkpoint between the two whirlpool-land groups. It has a single fixed gear and
         * an empty update.
         */
        private Road road;

        private RoadTrack28() {
            road = new Road(asset.getSpine3("road"));
            road.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_28_road")));
        }

        @Override
        public List<Road> getEntities() {
            return Collections.singletonList(road);
        }

        @Override
        public int getIndex() {
            return 28;
        }

        @Override
        public void update(float delta) {
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack27 implements Track<Gear> {

        /**
         * Rising lane of four whirlpools and four Land1 gears, the tallest land at 129.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack27() {
            gears = new ArrayList<>();

            for (int i = 1; i <= 4; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_27_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 4; i++) {
                Gear gear = new Land1(asset.getSpine3("land_1"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_27_land_" + i)));
                gears.add(gear);
            }

            ListUtils.sortWith(gears, EntityDirectionOrder.bottomToTop);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 27;
        }

        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() + SPEED);
                if (entity.getY() > getWorldHeight()) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                // A Land1 tail at 400 and a recycled Land1 give 400 − 64.5 − 64.5 = 271.
                delEntity.setY(lastNode.getY() - ((Rectangle) lastNode.getArea()).height / 2
                        - ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack26 implements Track<Gear> {

        /**
         * Falling lane of five whirlpools and five Land2 gears, height 79.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack26() {
            gears = new ArrayList<>();

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_26_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Land2(asset.getSpine3("land_2"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_26_land_" + i)));
                gears.add(gear);
            }

            ListUtils.sortWith(gears, EntityDirectionOrder.topToBottom);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 26;
        }

        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() - SPEED);
                if (entity.getY() < 0) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                // A Land2 tail at 150 and a recycled whirlpool give 150 + 39.5 + 38 = 227.5.
                delEntity.setY(lastNode.getY() + ((Rectangle) lastNode.getArea()).height / 2
                        + ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack25 implements Track<Gear> {

        /**
         * Rising lane of five whirlpools and five Land2 gears.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack25() {
            gears = new ArrayList<>();

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_25_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Land2(asset.getSpine3("land_2"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_25_land_" + i)));
                gears.add(gear);
            }

            ListUtils.sortWith(gears, EntityDirectionOrder.bottomToTop);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 25;
        }

        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() + SPEED);
                if (entity.getY() > getWorldHeight()) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                delEntity.setY(lastNode.getY() - ((Rectangle) lastNode.getArea()).height / 2
                        - ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack24 implements Track<Gear> {

        /**
         * Falling lane of four whirlpools and four Land1 gears.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack24() {
            gears = new ArrayList<>();

            for (int i = 1; i <= 4; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_24_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 4; i++) {
                Gear gear = new Land1(asset.getSpine3("land_1"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_24_land_" + i)));
                gears.add(gear);
            }

            ListUtils.sortWith(gears, EntityDirectionOrder.topToBottom);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 24;
        }

        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() - SPEED);
                if (entity.getY() < 0) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                delEntity.setY(lastNode.getY() + ((Rectangle) lastNode.getArea()).height / 2
                        + ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 路轨道
     */
    private class RoadTrack23 implements Track<Road> {

        /**
         * Road checkpoint between lanes 22 and 24; the camera move to it is measured from the
         * previous road at 19.
         */
        private Road road;

        private RoadTrack23() {
            road = new Road(asset.getSpine3("road"));
            road.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_23_road")));
        }

        @Override
        public List<Road> getEntities() {
            return Collections.singletonList(road);
        }

        @Override
        public int getIndex() {
            return 23;
        }

        @Override
        public void update(float delta) {
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack22 implements Track<Gear> {

        /**
         * Rising lane of five whirlpools and five Land5 gears.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack22() {
            gears = new ArrayList<>();

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_22_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Land5(asset.getSpine3("land_5"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_22_land_" + i)));
                gears.add(gear);
            }

            ListUtils.sortWith(gears, EntityDirectionOrder.bottomToTop);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 22;
        }

        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() + SPEED);
                if (entity.getY() > getWorldHeight()) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                delEntity.setY(lastNode.getY() - ((Rectangle) lastNode.getArea()).height / 2
                        - ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack21 implements Track<Gear> {

        /**
         * Falling lane of four whirlpools and four Land4 gears.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack21() {
            gears = new ArrayList<>();

            for (int i = 1; i <= 4; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_21_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 4; i++) {
                Gear gear = new Land4(asset.getSpine3("land_4"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_21_land_" + i)));
                gears.add(gear);
            }

            ListUtils.sortWith(gears, EntityDirectionOrder.topToBottom);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 21;
        }

        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() - SPEED);
                if (entity.getY() < 0) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                delEntity.setY(lastNode.getY() + ((Rectangle) lastNode.getArea()).height / 2
                        + ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 漩涡&地面轨道
     */
    private class WhirlpoolLandTrack20 implements Track<Gear> {

        /**
         * The first whirlpool-land lane, rising, with five whirlpools and five Land5 gears.
         * Reaching the road before it, lane 19, starts the bg_idle_machine audio.
         */
        private static final float SPEED = 1f;

        private List<Gear> gears;

        private WhirlpoolLandTrack20() {
            gears = new ArrayList<>();

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Whirlpool(asset.getSpine3("whirlpool"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_20_whirlpool_" + i)));
                gears.add(gear);
            }

            for (int i = 1; i <= 5; i++) {
                Gear gear = new Land5(asset.getSpine3("land_5"));
                gear.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_20_land_" + i)));
                gears.add(gear);
            }

            ListUtils.sortWith(gears, EntityDirectionOrder.bottomToTop);
        }

        @Override
        public List<Gear> getEntities() {
            return gears;
        }

        @Override
        public int getIndex() {
            return 20;
        }

        @Override
        public void update(float delta) {
            Gear delEntity = null;
            for (Gear entity : gears) {
                entity.setY(entity.getY() + SPEED);
                if (entity.getY() > getWorldHeight()) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Gear lastNode = lastGear();
                gears.remove(delEntity);
                gears.add(delEntity);
                delEntity.setY(lastNode.getY() - ((Rectangle) lastNode.getArea()).height / 2
                        - ((Rectangle) delEntity.getArea()).height / 2);
            }
        }

        private Gear lastGear() {
            return gears.get(gears.size() - 1);
        }
    }

    /**
     * 路轨道
     */
    private class RoadTrack19 implements Track<Road> {

        private Road road;

        private RoadTrack19() {
            road = new Road(asset.getSpine3("road"));
            road.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_19_road")));
        }

        @Override
        public List<Road> getEntities() {
            return Collections.singletonList(road);
        }

        @Override
        public int getIndex() {
            return 19;
        }

        @Override
        public void update(float delta) {
        }
    }

    /**
     * 回旋镖轮转轨道
     */
    private class BoomerangTrack18 implements Track<Boomerang> {

        private List<Boomerang> boomerangs;

        private BoomerangTrack18() {
            // Three boomerangs placed at the bones track_18_boomerang_1 to 3. Unlike lanes 3 and
            // 10, which move boomerangs up, this lane moves them down.
            boomerangs = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Boomerang boomerang = new Boomerang(asset.getSpine3("boomerang"));
                boomerang.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_18_boomerang_" + i)));
                // Only tracks 18, 11 and 9 set this rotation on their gears.
                boomerang.setRotation(180f);
                boomerangs.add(boomerang);
            }
        }

        @Override
        public List<Boomerang> getEntities() {
            return boomerangs;
        }

        @Override
        public int getIndex() {
            return 18;
        }

        /**
         * Each frame the boomerang's Y minus Boomerang.SPEED (3) is passed to setY. One
         * whose Y is below 0 is restacked GAP_Y (300) beyond the previous tail: a tail at 700
         * gives 1000.
         */
        @Override
        public void update(float delta) {
            Boomerang delEntity = null;
            for (Boomerang entity : boomerangs) {
                entity.setY(entity.getY() - Boomerang.SPEED);
                if (entity.getY() < 0) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Entity lastNode = lastBoomerang();
                boomerangs.remove(delEntity);
                boomerangs.add(delEntity);
                delEntity.setY(lastNode.getY() + Boomerang.GAP_Y);
            }
        }

        private Boomerang lastBoomerang() {
            return boomerangs.get(boomerangs.size() - 1);
        }
    }

    /**
     * 火球轮转轨道
     */
    private class FireballTrack17 implements Track<Fireball> {

        private List<Fireball> fireballs;

        private FireballTrack17() {
            fireballs = new ArrayList<>();
            // Three fireballs moving up, without rotation; lane 11 is the rotated, downward
            // counterpart.
            for (int i = 1; i <= 3; i++) {
                Fireball fireball = new Fireball(asset.getSpine3("fireball"));
                fireball.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_17_fireball_" + i)));
                fireballs.add(fireball);
            }
        }

        @Override
        public List<Fireball> getEntities() {
            return fireballs;
        }

        @Override
        public int getIndex() {
            return 17;
        }

        /**
         * Each frame the fireball's Y plus 2 is passed to setY. One whose Y exceeds the
         * world height is restacked 400 before the previous tail: a tail at 100 gives −300.
         */
        @Override
        public void update(float delta) {
            Fireball delEntity = null;
            for (Fireball entity : fireballs) {
                entity.setY(entity.getY() + Fireball.SPEED);
                if (entity.getY() > getWorldHeight()) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Entity lastNode = lastFireball();
                fireballs.remove(delEntity);
                fireballs.add(delEntity);
                delEntity.setY(lastNode.getY() - Fireball.GAP_Y);
            }
        }

        private Fireball lastFireball() {
            return fireballs.get(fireballs.size() - 1);
        }
    }

    /**
     * 激光轮转轨道
     */
    private class LaserTrack16 implements Track<Laser> {

        private final Laser laser;

        private LaserTrack16() {
            laser = new Laser(asset.getSpine3("laser"));
            laser.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_16_laser")));
            // Starts unlinked, so the area box has height 0 and checkTrack sees no link until the
            // first show task runs.
            laser.isLinking = false;

            // startLaserCycle is passed to scheduleRepeat with 0 and 5. Each run restarts the show
            // animation, whose task sets isLinking, and queues hide with 2, whose task clears it.
            // The laser itself never moves, so update stays empty.
            scheduleRepeat(this::startLaserCycle,0f,5f);
        }

        private void startLaserCycle(){
            laser.setAnimation("show").setTask(this::showLaser);
            laser.addAnimation("hide",2f).setTask(this::hideLaser);
        }

        private void showLaser(){
            laser.isLinking = true;
        }

        private void hideLaser(){
            laser.isLinking = false;
        }

        @Override
        public List<Laser> getEntities() {
            return Collections.singletonList(laser);
        }

        @Override
        public int getIndex() {
            return 16;
        }

        @Override
        public void update(float delta) {
        }
    }

    /**
     * 尖刺轮转轨道
     */
    private class ThornTrack15 implements Track<Thorn> {

        private List<Thorn> thorns;

        private ThornTrack15() {
            thorns = new ArrayList<>();
            // Lanes 2, 6 and 15 build their thorns the same way, three at numbered bones, and all
            // three lanes move them down.
            for (int i = 1; i <= 3; i++) {
                Thorn thorn = new Thorn(asset.getSpine3("thorn"));
                thorn.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_15_thorn_" + i)));
                thorns.add(thorn);
            }
        }

        @Override
        public List<Thorn> getEntities() {
            return thorns;
        }

        @Override
        public int getIndex() {
            return 15;
        }

        /**
         * Each frame the thorn's Y minus 2 is passed to setY. One whose Y is below 0 is
         * restacked 400 beyond the previous tail.
         */
        @Override
        public void update(float delta) {
            Thorn delEntity = null;
            for (Thorn entity : thorns) {
                entity.setY(entity.getY() - Thorn.SPEED);
                if (entity.getY() < 0) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Entity lastNode = lastThorn();
                thorns.remove(delEntity);
                thorns.add(delEntity);
                delEntity.setY(lastNode.getY() + Thorn.GAP_Y);
            }
        }

        private Thorn lastThorn() {
            return thorns.get(thorns.size() - 1);
        }
    }

    /**
     * 炸弹轮转轨道
     */
    private class BombTrack14 implements Track<Bomb> {

        private List<Bomb> bombs;

        private BombTrack14() {
            bombs = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Bomb bomb = new Bomb(asset.getSpine3("bomb"));
                bomb.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_14_bomb_" + i)));
                bombs.add(bomb);
            }
        }

        @Override
        public List<Bomb> getEntities() {
            return bombs;
        }

        @Override
        public int getIndex() {
            return 14;
        }

        @Override
        public void update(float delta) {
            Bomb delEntity = null;
            for (Bomb entity : bombs) {
                // Bombs rise 1 per frame. The one recycled is the last bomb found whose y is above
                // the world height.
                entity.setY(entity.getY() + Bomb.SPEED);
                if (entity.getY() > getWorldHeight()) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                // resetSkeleton is called on the recycled bomb before it is moved to the tail, so
                // it comes back with its skeleton reset.
                delEntity.resetSkeleton();
                Entity lastNode = lastBomb();
                bombs.remove(delEntity);
                bombs.add(delEntity);
                // A tail at 200 gives 200 − 300 = −100, below y 0.
                delEntity.setY(lastNode.getY() - Bomb.GAP_Y);
            }
        }

        private Bomb lastBomb() {
            return bombs.get(bombs.size() - 1);
        }
    }

    /**
     * 路轨道
     */
    private class RoadTrack13 implements Track<Road> {

        private Road road;

        private RoadTrack13() {
            road = new Road(asset.getSpine3("road"));
            road.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_13_road")));
        }

        @Override
        public List<Road> getEntities() {
            return Collections.singletonList(road);
        }

        @Override
        public int getIndex() {
            return 13;
        }

        @Override
        public void update(float delta) {
        }
    }

    /**
     * 炸弹轮转轨道
     */
    private class BombTrack12 implements Track<Bomb> {

        /**
         * Same rising bomb lane as 14, with bombs at track_12 bones.
         */
        private List<Bomb> bombs;

        private BombTrack12() {
            bombs = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Bomb bomb = new Bomb(asset.getSpine3("bomb"));
                bomb.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_12_bomb_" + i)));
                bombs.add(bomb);
            }
        }

        @Override
        public List<Bomb> getEntities() {
            return bombs;
        }

        @Override
        public int getIndex() {
            return 12;
        }

        @Override
        public void update(float delta) {
            Bomb delEntity = null;
            for (Bomb entity : bombs) {
                entity.setY(entity.getY() + Bomb.SPEED);
                if (entity.getY() > getWorldHeight()) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                delEntity.resetSkeleton();
                Entity lastNode = lastBomb();
                bombs.remove(delEntity);
                bombs.add(delEntity);
                delEntity.setY(lastNode.getY() - Bomb.GAP_Y);
            }
        }

        private Bomb lastBomb() {
            return bombs.get(bombs.size() - 1);
        }
    }

    /**
     * 火球轮转轨道
     */
    private class FireballTrack11 implements Track<Fireball> {

        private List<Fireball> fireballs;

        private FireballTrack11() {
            fireballs = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Fireball fireball = new Fireball(asset.getSpine3("fireball"));
                fireball.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_11_fireball_" + i)));
                fireball.setRotation(180f);
                fireballs.add(fireball);
            }
        }

        @Override
        public List<Fireball> getEntities() {
            return fireballs;
        }

        @Override
        public int getIndex() {
            return 11;
        }

        @Override
        public void update(float delta) {
            Fireball delEntity = null;
            for (Fireball entity : fireballs) {
                entity.setY(entity.getY() - Fireball.SPEED);
                if (entity.getY() < 0) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Entity lastNode = lastFireball();
                fireballs.remove(delEntity);
                fireballs.add(delEntity);
                // Falling fireballs restack GAP_Y 400 above the tail: a tail at 800 gives 1200.
                delEntity.setY(lastNode.getY() + Fireball.GAP_Y);
            }
        }

        private Fireball lastFireball() {
            return fireballs.get(fireballs.size() - 1);
        }
    }

    /**
     * 回旋镖轮转轨道
     */
    private class BoomerangTrack10 implements Track<Boomerang> {

        private List<Boomerang> boomerangs;

        private BoomerangTrack10() {
            boomerangs = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Boomerang boomerang = new Boomerang(asset.getSpine3("boomerang"));
                boomerang.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_10_boomerang_" + i)));
                boomerangs.add(boomerang);
            }
        }

        @Override
        public List<Boomerang> getEntities() {
            return boomerangs;
        }

        @Override
        public int getIndex() {
            return 10;
        }

        @Override
        public void update(float delta) {
            Boomerang delEntity = null;
            for (Boomerang entity : boomerangs) {
                // Boomerangs rise by 3 per frame here, as in lane 3.
                entity.setY(entity.getY() + Boomerang.SPEED);
                if (entity.getY() > getWorldHeight()) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Entity lastNode = lastBoomerang();
                boomerangs.remove(delEntity);
                boomerangs.add(delEntity);
                // A tail at 50 gives 50 − 300 = −250.
                delEntity.setY(lastNode.getY() - Boomerang.GAP_Y);
            }
        }

        private Boomerang lastBoomerang() {
            return boomerangs.get(boomerangs.size() - 1);
        }
    }

    /**
     * 箭轨道
     */
    private class ArrowTrack9 implements Track<Arrow> {

        private Arrow arrow;

        private ArrowTrack9() {
            arrow = new Arrow(asset.getSpine3("arrow"));
            arrow.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_9_arrow")));
            arrow.setRotation(180f);
            // The arrow is rotated and tweened DISTANCE downward over 0.25 with linear easing:
            // from a bone at y 900 it moves toward 150. The repeatYoyo call keeps it cycling, and
            // because the tween moves it, update is empty.
            arrow.tweenY(arrow.getY() - Arrow.DISTANCE, 0.25f)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .repeatYoyo(-1, 3);
        }

        @Override
        public List<Arrow> getEntities() {
            return Collections.singletonList(arrow);
        }

        @Override
        public int getIndex() {
            return 9;
        }

        @Override
        public void update(float delta) {
        }
    }

    /**
     * 路轨道
     */
    private class RoadTrack8 implements Track<Road> {

        private Road road;

        private RoadTrack8() {
            road = new Road(asset.getSpine3("road"));
            road.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_8_road")));
        }

        @Override
        public List<Road> getEntities() {
            return Collections.singletonList(road);
        }

        @Override
        public int getIndex() {
            return 8;
        }

        @Override
        public void update(float delta) {
        }
    }

    /**
     * 箭轨道
     */
    private class ArrowTrack7 implements Track<Arrow> {

        private Arrow arrow;

        private ArrowTrack7() {
            arrow = new Arrow(asset.getSpine3("arrow"));
            arrow.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_7_arrow")));
            // Tweened upward by DISTANCE: from a bone at y 100 it moves toward 850. It is not
            // rotated, unlike the arrow in lane 9.
            arrow.tweenY(arrow.getY() + Arrow.DISTANCE, 0.25f)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .repeatYoyo(-1, 3);
        }

        @Override
        public List<Arrow> getEntities() {
            return Collections.singletonList(arrow);
        }

        @Override
        public int getIndex() {
            return 7;
        }

        @Override
        public void update(float delta) {
        }
    }

    /**
     * 尖刺轮转轨道
     */
    private class ThornTrack6 implements Track<Thorn> {

        /**
         * Second thorn lane; built and moved the same way as lanes 2 and 15.
         */
        private List<Thorn> thorns;

        private ThornTrack6() {
            thorns = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Thorn thorn = new Thorn(asset.getSpine3("thorn"));
                thorn.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_6_thorn_" + i)));
                thorns.add(thorn);
            }
        }

        @Override
        public List<Thorn> getEntities() {
            return thorns;
        }

        @Override
        public int getIndex() {
            return 6;
        }

        @Override
        public void update(float delta) {
            Thorn delEntity = null;
            for (Thorn entity : thorns) {
                entity.setY(entity.getY() - Thorn.SPEED);
                if (entity.getY() < 0) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Entity lastNode = lastThorn();
                thorns.remove(delEntity);
                thorns.add(delEntity);
                delEntity.setY(lastNode.getY() + Thorn.GAP_Y);
            }
        }

        private Thorn lastThorn() {
            return thorns.get(thorns.size() - 1);
        }
    }

    /**
     * 激光轮转轨道
     */
    private class LaserTrack5 implements Track<Laser> {

        private final Laser laser;

        private LaserTrack5() {
            laser = new Laser(asset.getSpine3("laser"));
            laser.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_5_laser")));
            laser.isLinking = false;

            // Same cycle as lane 16: the show task links the beam and the queued hide task unlinks
            // it.
            scheduleRepeat(this::startLaserCycle,0f,5f);
        }

        private void startLaserCycle(){
            laser.setAnimation("show").setTask(this::showLaser);
            laser.addAnimation("hide",2f).setTask(this::hideLaser);
        }

        private void showLaser(){
            laser.isLinking = true;
        }

        private void hideLaser(){
            laser.isLinking = false;
        }

        @Override
        public List<Laser> getEntities() {
            return Collections.singletonList(laser);
        }

        @Override
        public int getIndex() {
            return 5;
        }

        @Override
        public void update(float delta) {
        }
    }

    /**
     * 路轨道
     */
    private class RoadTrack4 implements Track<Road> {

        private Road road;

        private RoadTrack4() {
            road = new Road(asset.getSpine3("road"));
            road.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_4_road")));
        }

        @Override
        public List<Road> getEntities() {
            return Collections.singletonList(road);
        }

        @Override
        public int getIndex() {
            return 4;
        }

        @Override
        public void update(float delta) {
        }
    }

    /**
     * 回旋镖轮转轨道
     */
    private class BoomerangTrack3 implements Track<Boomerang> {

        private List<Boomerang> boomerangs;

        private BoomerangTrack3() {
            boomerangs = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Boomerang boomerang = new Boomerang(asset.getSpine3("boomerang"));
                boomerang.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_3_boomerang_" + i)));
                boomerangs.add(boomerang);
            }
        }

        @Override
        public List<Boomerang> getEntities() {
            return boomerangs;
        }

        @Override
        public int getIndex() {
            return 3;
        }

        @Override
        public void update(float delta) {
            // Boomerangs rise by Boomerang.SPEED per frame; the last one found above the world
            // height is recycled below the tail.
            Boomerang delEntity = null;
            for (Boomerang entity : boomerangs) {
                entity.setY(entity.getY() + Boomerang.SPEED);
                if (entity.getY() > getWorldHeight()) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Entity lastNode = lastBoomerang();
                boomerangs.remove(delEntity);
                boomerangs.add(delEntity);
                // A tail at 400 gives 400 − 300 = 100.
                delEntity.setY(lastNode.getY() - Boomerang.GAP_Y);
            }
        }

        private Boomerang lastBoomerang() {
            return boomerangs.get(boomerangs.size() - 1);
        }
    }

    /**
     * 尖刺轮转轨道
     */
    private class ThornTrack2 implements Track<Thorn> {

        private List<Thorn> thorns;

        private ThornTrack2() {
            thorns = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Thorn thorn = new Thorn(asset.getSpine3("thorn"));
                thorn.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("track_2_thorn_" + i)));
                thorns.add(thorn);
            }
        }

        @Override
        public List<Thorn> getEntities() {
            return thorns;
        }

        @Override
        public int getIndex() {
            return 2;
        }

        @Override
        public void update(float delta) {
            Thorn delEntity = null;
            for (Thorn entity : thorns) {
                entity.setY(entity.getY() - Thorn.SPEED);
                if (entity.getY() < 0) {
                    delEntity = entity;
                }
            }
            if (delEntity != null) {
                Entity lastNode = lastThorn();
                thorns.remove(delEntity);
                thorns.add(delEntity);
                // The first lane after the actor's start. A tail thorn at 600 gives 600 + 400 =
                // 1000.
                delEntity.setY(lastNode.getY() + Thorn.GAP_Y);
            }
        }

        private Thorn lastThorn() {
            return thorns.get(thorns.size() - 1);
        }
    }

    /**
     * 小球控制器
     */
    private class BallController extends EntityStage<SpineAnimationEntity3> {

        /**
         * The stage camera. updateBall tweens its x when a road is reached and centers the touch
         * shape on it every frame.
         */
        private Camera camera;

        /**
         * Index of the last road reached, the checkpoint. It starts at 1, the actor's start.
         * resetBall returns the actor to this lane, and cleanupTracks only removes lanes below it.
         */
        private int trackIndex;

        /**
         * Per-frame y shift taken from the land the actor landed on (1 or −1). A press sets it to
         * 0, and resetBall does the same.
         */
        private float moveSpeed;

        /**
         * Frames left in the current step; 0 means no step. A press sets 16, and each frame moves
         * SCROLL_SPEED, so one step covers 16 × 6.5 = 104, exactly one SEGMENT_WIDTH.
         */
        private int countdown;

        /**
         * Actor position at the last checkpoint, restored by resetBall.
         */
        private Vector2 lastPosition;

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_370");

            playEffectNames("t_scene24_2_all", "t_scene24_3_yangyang");

            // 音效
            {
                setPreAction(() -> createEffectAction());
            }

            // 相机
            {
                camera = getCamera();
            }

            // The actor is created here rather than in onPrepare, so it exists only once this
            // stage defines its actions. It starts at the pos_actor bone.
            actor = new SpineAnimationEntity3(asset.getSpine3("actor"));
            actor.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_actor")));
            // Lane 1 is the start, and no lane in tracks has that index.
            actor.put(TRACK_KEY, 1);
            actor.setZOrder(2);
            TScene24World.this.addEntity(actor);

            // The collision area is a single radius-22 circle. positionCircle moves it to the
            // actor's current position on each call instead of creating a new one.
            Circle bound = new Circle(actor.getPosition(), 22);
            actor.setAreaProvider(() -> positionCircle(bound));

            // A world-sized rectangle set as the actor's shape. updateBall recenters it on the
            // camera at the end of every call, so it follows the view.
            Rectangle shape = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());
            actor.setShape(shape);

            trackIndex = 1;
            lastPosition = actor.getPosition();

            setEntity(actor);
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 actor, float x, float y) {
                    // A press during a step does not restart the step, but it still plays the
                    // click sound. Setting moveSpeed to 0 detaches the actor from the land it was
                    // riding.
                    if (countdown == 0) {
                        countdown = 16;
                        moveSpeed = 0;
                    }
                    createSoundNamed("click");
                }
            });

            // updateBall runs on every world update until createEndAction clears the listeners.
            addUpdateListener((world, delta) -> updateBall(shape, world, delta));
            setCorrectAction(this::createEndAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Checks start only once world3 is enabled. After that, one is posted to the
            // worker every 50 ms until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::checkTrack);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Mutates and returns the same Circle on every call.
         */
        private Shape2D positionCircle(Circle bound) {
            bound.setPosition(actor.getPosition());
            return bound;
        }

        private void updateBall(Rectangle shape, GameWorld gameWorld, float delta) {
            // While the actor is disabled, during the die and show animations, everything except
            // the final shape recenter is skipped, so countdown stays frozen until resetBall sets
            // it to 0. Movement is counted per frame; delta is not used.
            if (actor.isEnabled()) {
                if (countdown > 0) {

                    actor.setX(actor.getX() + SCROLL_SPEED);
                    if (--countdown == 0) {
                        // The lane index advances when a step ends, not when it starts: pressing
                        // on lane 5 moves the actor for 16 frames and only then stores 6.
                        int index = (int) actor.get(TRACK_KEY) + 1;
                        actor.put(TRACK_KEY, index);

                        Track<?> track = findTrack(index);
                        List<? extends Gear> gears = track.getEntities();
                        // A lane counts as a road when its only gear is a Road.
                        if (gears.size() == 1 && isRoad(gears.get(0))) {
                            // The world is disabled while the camera moves. cleanupTracks, run as
                            // the tween's task, enables it again.
                            TScene24World.this.disable();
                            // The shift is one SEGMENT_WIDTH for each lane since the last road:
                            // from road 13 to road 19 it is 6 × 104 = 624.
                            float distance = (index - trackIndex) * SEGMENT_WIDTH;
                            // 防越界
                            if (camera.position.x + distance + getWorldWidth() / 2 > scene.getAlignedX(Entity.RIGHT)) {
                                // The shift is clamped so the camera's right edge does not pass
                                // scene.getAlignedX(Entity.RIGHT). With the camera at 1000, half the world
                                // width 640, an edge at 2000 and a shift of 416: 1000 + 416 + 640
                                // = 2056 > 2000, so the shift becomes 2000 − 640 − 1000 = 360.
                                distance = scene.getAlignedX(Entity.RIGHT) - getWorldWidth() / 2 - camera.position.x;
                            }
                            Tween.to(camera, 1, 1f)
                                    .target(camera.position.x + distance)
                                    .setTask(() -> cleanupTracks())
                                    .startIn(getActionTarget());
                            // The new road becomes the checkpoint that resetBall and cleanupTracks
                            // use.
                            trackIndex = index;
                            lastPosition = actor.getPosition();
                        } else {
                            // On any other lane, the first land whose area contains the actor's
                            // center sets moveSpeed. If none does, moveSpeed stays at the 0 set by
                            // the press.
                            gears.stream()
                                    .filter(gear -> isCollidingWith(gear))
                                    .findFirst()
                                    .ifPresent(gear -> updateMoveSpeed(index, gear));
                        }

                        // At the last lane, the actor is passed to placeEntity.
                        if (index == 34) {
                            placeEntity(actor);
                        }

                        // 循环机括音
                        if (index == 19) {
                            createAudio("bg_idle_machine");
                        }
                    }
                }

                // moveSpeed is 0 during a step because the press cleared it, so the actor drifts
                // with its land only between steps.
                actor.setY(actor.getY() + moveSpeed);

                // Leaving the mask's vertical band kills the actor: with maskBound.y at 100 and a
                // height of 500, y from 100 to 600 is allowed.
                if (actor.getY() < maskBound.y || actor.getY() > maskBound.y + maskBound.height) {
                    die();
                    return;
                }

                // TRACK_KEY is read again here, possibly already advanced by the step above. Gears
                // of this lane and the next are tested, so a hazard is caught as the actor moves
                // into it. Hidden gears are tested too, because the list is not filtered by
                // visibility.
                int index = (int) actor.get(TRACK_KEY);

                // 找物体
                List<Gear> gears = new ArrayList<>();
                Track<?> track = findTrack(index);
                if (track != null) {
                    gears.addAll(track.getEntities());
                }
                track = findTrack(index + 1);
                if (track != null) {
                    gears.addAll(track.getEntities());
                }

                // 是否碰撞
                gears.stream().filter(gear -> overlapsBall(gear)).findFirst()
                        .ifPresent(gear -> handleCollision(gear));
            }

            Vector3 position = camera.position;
            shape.setCenter(position.x, position.y);
        }

        private boolean overlapsBall(Gear gear) {
            return gear.intersectsEntity(actor);
        }

        /**
         * Bomb is tested before isHazard. A hit bomb switches to its "effect" animation, which
         * BombTrack update later resets when recycling it. Road and land gears have isHazard
         * false and fall through with no effect.
         */
        private void handleCollision(Gear gear) {
            if (isBomb(gear)) {
                createSoundNamed("bomb_explode_3");
                gear.setAnimation("effect");
                die();
            }else if (gear.isHazard()) {
                if (isThorn(gear)) {
                    createSoundNamed("thorn_effect");
                }else if (isBoomerang(gear)) {
                    createSoundNamed("boomerang_effect");
                }else if (isLaser(gear)) {
                    createSoundNamed("laser_effect");
                }else if (isArrow(gear)) {
                    createSoundNamed("arrow_effect");
                }else if (isFireball(gear)) {
                    createSoundNamed("fireball_effect");
                }else if (isWhirlpool(gear)) {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"magic_explosion_1", "magic_explosion_3"}));
                }
                die();
            }
        }

        /**
         * Only land gears count, and only when their area contains the actor's center point, not
         * merely some part of its circle.
         */
        private boolean isCollidingWith(Gear gear) {
            return isLand(gear) && gear.getArea().contains(actor.getPosition());
        }

        private void updateMoveSpeed(int index, Gear gear) {
            // 向上移动的地面轨道
            if (index == 20 || index == 22 || index == 25 || index == 27 || index == 30 || index == 32) {
                // The six listed lanes are exactly those whose update adds SPEED. The falling
                // lanes 21, 24, 26, 29, 31 and 33 subtract it. So moveSpeed matches the land's
                // per-frame shift of 1, and the actor rides the land.
                moveSpeed = 1;
            } else {
                moveSpeed = -1;
            }
        }

        private void enableBall() {
            actor.enable();
        }

        /**
         * This runs on the worker thread, not in the frame update. It does nothing while the actor
         * is disabled or a step is in progress, and stops at track 34. world3.failBall is
         * called only when the current track has no hazard linked with the actor and the next
         * track shows no danger.
         */
        private void checkTrack() {
            if (actor.isEnabled() && countdown <= 0) {
                int index = (int) actor.get(TRACK_KEY);
                if (index >= 34) {
                    return; // 到终点
                }

                Vector2 position = actor.getPosition();

                // A null lane counts as safe: this happens on lane 1 and on lanes that
                // cleanupTracks has removed.
                Track<?> track = findTrack(index);

                // 当前轨道无危险碰撞
                boolean isSafe = track == null || track.getEntities().stream()
                        .noneMatch(gear -> gear.isHazard() && gear.intersectsEntity(actor));

                // 下一轨道
                track = findTrack(index + 1);

                // 下一轨道前方是否有危险
                if (isSafe && track != null && track.getEntities().stream()
                        .anyMatch(gear -> gear.isHazard()
                                && (gear instanceof Laser && ((Laser) gear).isLinking
                                || gear.getArea().contains(position.x + SEGMENT_WIDTH, position.y)))) {
                    // The look-ahead point is one SEGMENT_WIDTH ahead of the actor at its current
                    // y: an actor at (500, 300) tests (604, 300) against each hazard's area in the
                    // next lane. A linking laser in the next lane counts as danger wherever the
                    // point lies.
                    isSafe = false;
                }

                if (isSafe) {
                    // Reached only when neither test found danger, and only while no step is
                    // running. The actor is then passed to world3.tapEntity.
                    world3.tapEntity(actor);
                }
            }
        }

        /**
         * Disabling the actor first stops updateBall and checkTrack from acting on it until the
         * show animation started by resetBall completes. If a step was running, its countdown
         * stays frozen until resetBall clears it.
         */
        private void die() {
            actor.disable();
            actor.setAnimation("die").onComplete(this::resetBall);
        }

        /**
         * TRACK_KEY goes back to the checkpoint lane, so a death on lane 7 after road 4 returns
         * the actor to lane 4 at lastPosition.
         */
        private void resetBall() {
            actor.put(TRACK_KEY, trackIndex);
            actor.setPosition(lastPosition);
            countdown = 0;
            moveSpeed = 0;
            actor.setAnimation("show").onComplete(this::enableBall);
            createSoundNamed("ball_appear");
        }

        /**
         * Lanes from 2 up to the one before the checkpoint are dropped once their first gear's x
         * is more than 156 left of viewBound.x. findTrack is used because lanes removed earlier
         * return null. Removing a lane from tracks stops its update and culling in
         * TScene24World.update.
         */
        private void cleanupTracks() {
            for (int i = 2; i < trackIndex; i++) {
                Track<?> track = findTrack(i);
                if (track != null && track.getEntities().get(0).getX() < viewBound.x - 156) {
                    track.getEntities().stream().forEach(this::resetWhirlpool);
                    addEntityList(track.getEntities());
                    tracks.remove(track);
                }
            }
            // The world is re-enabled at the end, whether or not any lane was removed.
            TScene24World.this.enable();
        }

        /**
         * Clears the idle keyword that the Whirlpool constructor set; other gear kinds are left as
         * they are.
         */
        private void resetWhirlpool(Gear gear) {
            if (gear instanceof Whirlpool) {
                gear.getTrack(0);
                gear.setSlotKeyword(0, null);
            }
        }

        private Action createEndAction(SpineAnimationEntity3 spineAnimationEntity3) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Clearing the update listeners first stops updateBall from moving or killing
                    // the actor during the final tween to the end bone.
                    clearUpdateListeners();
                    actor.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("end")), 0.5f)
                            .setTask(this::onFinishTimer);

                    // 总结
                    fadeOut(3.0f);
                    endTitle();
                }

                private void onFinishTimer() {
                    // 音效
                    createSoundNamed("ball_finish");
                    // The stage stops 2 after the finish sound, which plays only once the 0.5
                    // tween to the end bone completes.
                    delayRun(this::finishAction, 2f);
                }

                private void finishAction() {
                    stop();
                }
            };
        }

        private Action createEffectAction() {
            return playEffectNamed("t_scene24_4_yangyang");
        }
    }

    /**
     * Plays the opening cutscene. Its trigger shows the game title, and its finish action disposes
     * the three cutscene entities and reveals scene, which onPrepare hid.
     */
    private class CutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", true, this::showGameTitle);

            setFinishActionSupplier(this::createFinishAction);
        }

        private void showGameTitle() {
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The three cutscene entities are passed to addEntities and then disposed, all
                    // in the same step.
                    addEntities(getEntity("cutscene_map"), getEntity("cutscene_actor"), getEntity("cutscene_hint"));
                    getEntity("cutscene_map").dispose();
                    getEntity("cutscene_actor").dispose();
                    getEntity("cutscene_hint").dispose();
                    // scene becomes visible only here, so the lanes' backdrop appears when the
                    // cutscene finishes.
                    scene.show();
                }
            };
        }
    }
}

/*
 * Runs a maze scene in which the player character is steered by touch toward ores and stones, with
 * footprints, voice lines and a progress counter. onPrepare reads the scene skeleton's wall_
 * bounding boxes and the boxes matching the twelve ore slots into a shared obstacles list. start
 * launches a cutscene stage, the YangyangController stage and a word-card stage, in that order.
 * The controller's update listener moves the character at most MOVE_STEP per frame and slides it
 * off obstacles; on arrival it uses an ore, collects or rejects a stone, or ends the finish walk.
 * Round one reacts only to ore_5 and its stones, after which any ore can be used; once every ore
 * and flagged stone is done, restartRound lays a footprint trail toward a finish circle.
 */
package com.obmebex.ai.obteno.game.m.scene13;

import com.obmebex.gdx.tween.Timeline;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.LevelListEntity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class MScene13World extends BaseSceneWorld<MScene13Game,MScene13Asset> {

    /**
     * Largest distance the character moves in one updatePlayerMovement call, so a walk of 100
     * units takes 20 calls.
     */
    private static final float MOVE_STEP = 5.0F;
    /**
     * Cell size of the hint search grid, length of each trail step in extendStonePath, and the
     * vertical offset used when a collected stone flies to the character.
     */
    private static final float GRID_SIZE = 40.0F;
    /**
     * Footprints sit this far to alternate sides of the trail line, starting at -15 for the first
     * point.
     */
    private static final float FOOTPRINT_OFFSET = 15.0F;
    private static final float FOOTPRINT_SCALE = 0.5F;
    /**
     * Distance at which a pressed stone halts the walk and counts as reached, and within which a
     * grid cell counts as near a correct stone in the hint search.
     */
    private static final float NEAR_DISTANCE = 550.0F;

    /**
     * Time scale applied to every timeline returned by tweenCamera; it starts at 1 and
     * startWalkTween raises it to 3.
     */
    private float cameraTweenSpeed = 1f;

    /**
     * Bone slots of the four stones on each revealed peak, added in updatePlayerMovement when an
     * ore is used; ViewState.INDEX holds 1 to 4 and ViewState.FLAG whether the stone is a right
     * answer.
     */
    private List<BoneSlotEntity> stones;
    /**
     * Stone chosen by the last press; updatePlayerMovement halts the walk near it and then
     * collects or rejects it.
     */
    private BoneSlotEntity pressedStone;
    /**
     * Ore chosen by the last press; arrival uses it only once the character's touch circle
     * overlaps its shape.
     */
    private BoneSlotEntity heldOre;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity198;
    private SpineAnimationEntity3 yangyangEntity;
    private SpineAnimationEntity3 progressEntity;
    /**
     * Animation that WordCardAction plays; createDragAction sets it to match the finish point the
     * character walks to.
     */
    private String cutsceneName;
    /**
     * Polygons the character and the hint search may not enter: every wall_ box plus each ore's
     * matching box, the latter removed as the ore is used.
     */
    private List<Polygon> obstacles;
    /**
     * The wall_ polygons alone; hitting one of them sets wallContact.
     */
    private List<Polygon> walls;
    /**
     * Control bone slots of the twelve ores in order ore_1 to ore_12, so index 4 is ore_5, the
     * only ore round one reacts to.
     */
    private List<BoneSlotEntity> ores;

    public MScene13World(MScene13Asset asset) {
        super(asset);
    }

    /**
     * WordCardAction reads cutsceneName, which only createDragAction in the controller sets, so it
     * depends on the controller stage having run its finish walk first.
     */
    private void startIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new YangyangController(),
                new WordCardAction());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3)findEntityByName("scene");
        sceneEntity.setSlotRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity198 = (SpineAnimationEntity3)findEntityByName("sz_fairy");
        fairyEntity198.setTrackAnimation(0, "idle").loop();
        fairyEntity198.setTrackAnimation(1, "site_star").loop();

        yangyangEntity = (SpineAnimationEntity3)findEntityByName("yy");

        progressEntity = (SpineAnimationEntity3)findEntityByName("progress");
        // Track 1 holds the progress animation; updateProgress later moves that track's time to
        // show the count.
        progressEntity.setTrackAnimation(1, "progress");
        // The progress display goes to the overlay so it stays on screen while the camera follows
        // the character.
        getOverlay().addChild(progressEntity);

        findEntityByName("word_card_maze").hide();

        // SkeletonBounds keeps its bounding boxes and polygons in matching order, so index i of
        // one belongs to index i of the other.
        SkeletonBounds skeletonBounds = sceneEntity.getSkeletonBounds();
        Array<BoundingBoxAttachment> obstacleSlots = skeletonBounds.getBoundingBoxes();
        Array<FloatArray> obstaclePolygons = skeletonBounds.getPolygons();
        obstacles = new ArrayList<>();
        walls = new ArrayList<>();
        for (int i = 0; i < obstacleSlots.size; i++){
            if (obstacleSlots.get(i).getName().startsWith("wall_")){
                // The same Polygon instance goes into both lists, which lets updatePlayerMovement
                // find the polygon it hit in obstacles inside walls.
                Polygon boundingPolygon = new Polygon(obstaclePolygons.get(i).toArray());
                obstacles.add(boundingPolygon);
                walls.add(boundingPolygon);
            }
        }

        ores = new ArrayList<>();
        // Creates one ore animation per control slot, ore_1 to ore_12, and attaches it through
        // that slot's facade attachment.
        for (int index = 1; index <= 12; ++index) {
            SpineAnimationEntity3 ore = new SpineAnimationEntity3(asset.getSpine3("ore"));
            BoneSlotEntity orePlacer = sceneEntity.getBoneSlot("ore_" + index + "_control");
            orePlacer.attachChild(ore,"ore_" + index + "_facade");
            // Touch and bounds tests on the slot are answered by the attached ore animation's
            // shape.
            orePlacer.setShapeProvider(() -> getShape(ore));
            orePlacer.setBoundsProvider(() -> getBounds(ore));
            // VALUE 1 is appended to animation names, so presses play touch_down_1 and touch_up_1.
            orePlacer.put(ViewState.VALUE, 1);
            orePlacer.suspendBoneSlots();
            ores.add(orePlacer);
            updateDepth(orePlacer);
            // A bounding box whose name equals the slot name becomes that ore's obstacle; it is
            // also stored under ASSOCIATE so removeOre can take it out of obstacles and the hint
            // search can ignore it for that ore.
            for (int i = 0; i < obstacleSlots.size; i++){
                if (obstacleSlots.get(i).getName().equals(orePlacer.getSlotName())){
                    Polygon boundingPolygon = new Polygon(obstaclePolygons.get(i).toArray());
                    obstacles.add(boundingPolygon);
                    orePlacer.put(ViewState.ASSOCIATE, boundingPolygon);
                }
            }
        }

        stones = new ArrayList<>();

        // The fairy shares the character's depth layer from the start; update keeps the two in
        // step each frame.
        updateDepth(yangyangEntity);
        fairyEntity198.setZOrder(yangyangEntity.getZOrder());
    }

    /**
     * Chooses one of five depth layers by testing the entity's Y against the world Y of bones
     * layer_split_1 to layer_split_4 in that order: the first bone with a greater Y gives its
     * number minus one, and none gives 4. A Y below layer_split_1 gives z-order 0.
     */
    private void updateDepth(Entity e){
        if (e.getY() < sceneEntity.findBone("layer_split_1").getWorldY()){
            e.setZOrder(0);
        }else if (e.getY() < sceneEntity.findBone("layer_split_2").getWorldY()){
            e.setZOrder(1);
        }else if (e.getY() < sceneEntity.findBone("layer_split_3").getWorldY()){
            e.setZOrder(2);
        }else if (e.getY() < sceneEntity.findBone("layer_split_4").getWorldY()){
            e.setZOrder(3);
        }else{
            e.setZOrder(4);
        }
    }

    private static Shape2D getShape(SpineAnimationEntity3 ore) {
        return ore.getShape();
    }

    private static Rectangle getBounds(SpineAnimationEntity3 ore) {
        return ore.getShapeBounds();
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // Each frame the fairy's control bone is pinned to the character's sz_pos bone, so the
        // fairy follows every move of the character.
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(fairyEntity198.findBone("control"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangyangEntity.findBone("sz_pos")));
        fairyEntity198.setZOrder(yangyangEntity.getZOrder());
    }

    @Override
    public void init() {
        super.init();
        // Centres the camera on the character before the first frame; the controller's listener
        // takes over following once it runs.
        getCamera().position.set(yangyangEntity.getPosition(),0.0F);
    }

    /**
     * Camera tweens started from now on run at this speed: at 3, a 2 s tween takes 2 / 3 s.
     */
    private void setTweenSpeed(float speed) {
        cameraTweenSpeed = speed;
    }

    @Override
    public Timeline tweenCamera(float x, float y, float scale, float duration) {
        // The returned timeline already carries the scale, so callers can chain delay and setTask
        // on it as restartRound does.
        return super.tweenCamera(x, y, scale, duration).setTimeScale(cameraTweenSpeed);
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is rewound before the intro stages start so it plays from its beginning.
        resetAnimation("cutscene_1");
        startIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Final stage: plays whichever cutscene_2 variant createDragAction picked and puts the word
     * card on the fairy's depth layer.
     */
    private class WordCardAction extends FluentSpineStage {
        @Override
        public void prepare() {
            setAnimationName(cutsceneName);
            findEntityByName("word_card_maze").setZOrder(fairyEntity198.getZOrder());
        }
    }

    /**
     * FLAG is unboxed, so it must have been set on s; every stone gets it when its peak is
     * created.
     */
    private static boolean isActiveStone(BoneSlotEntity s){
        return s.isEnabled() && (boolean)s.get(ViewState.FLAG);
    }

    /**
     * Returns a copy so the caller can change it without moving the stone.
     */
    private static Vector2 getStonePosition(BoneSlotEntity s){
        return s.getPosition().cpy();
    }

    /**
     * Gameplay stage. The touch handler from defineActions sets target, heldOre and pressedStone;
     * updatePlayerMovement, run as an update listener, walks the character toward target and acts
     * on arrival; findHintTarget and autoPlay drive the hint. roundOver splits round one, where
     * presses pick ore_5 or a stone, from the free phase, where any press sets a walk target.
     */
    private class YangyangController extends EntityStage<PlaceholderEntity> {

        /**
         * Character position after the last movement step; each step starts from it.
         */
        private Vector2 lastPosition;
        /**
         * Point being walked to; null when no walk is in progress, which is also when autoPlay
         * posts a hint.
         */
        private Vector2 target;
        /**
         * Animation names picked from the walk direction in updatePlayerMovement and kept until
         * the direction changes range.
         */
        private String walkAnimation;
        private String idleAnimation;
        private String pickAnimation;
        private String useAnimation;
        /**
         * True during the finish walk from createDragAction; it freezes the chosen animation and
         * skips the obstacle, stone and circle checks.
         */
        private boolean dragging;
        private String dragAnimation;

        /**
         * False in round one; set once every flagged stone of the ore_5 peak has been collected.
         */
        private boolean roundOver;
        /**
         * Set when the last step hit a wall polygon; it keeps the idle animation from replacing
         * the current one, and makes the hint skip straight-line choices and the start cell.
         */
        private boolean wallContact;
        private Vector2 yyFinishPos45, yyFinishPosNeg45;

        /**
         * Finish area created by restartRound; entering it stops the walk and sets finished.
         */
        private Circle circle;
        private boolean finished;

        private Camera camera;
        private float leftBound, rightBound, topBound, bottomBound;
        /**
         * While false the camera stays where the restartRound tweens put it instead of following
         * the character.
         */
        private boolean movable;

        /**
         * Count of collected correct stones, shown as progress_N and as N/24 of the progress
         * track.
         */
        private int progress;

        /**
         * Makes onEffectDone run its voice chain only for the first peak effect that finishes.
         */
        private boolean peakEffectDone;

        @Override
        public void defineActions() {
            // Sets up the stage: camera limits, walk limits, the character's touch circle, one
            // scene-wide touch area with its handler, triggers, actions and the movement listener.
            showTitleOnly(ObtenoWordBank.M_SCENE13);
            playTalkAudio(yangyangEntity,"m_scene13_2_yangyang");

            setHintFactory(e -> scheduleReturn(e));
            this.setCompleteAction(() -> playAnim4());

            camera = getCamera();

            // Limits for the camera centre, half a view in from the scene's aligned edges, which
            // updatePlayerMovement clamps to.
            leftBound = sceneEntity.getAlignedX(Entity.LEFT) + getWorldWidth()/2;
            rightBound = sceneEntity.getAlignedX(Entity.RIGHT) - getWorldWidth()/2;
            topBound = sceneEntity.getAlignedY(Entity.TOP) + getWorldHeight()/2;
            bottomBound = sceneEntity.getAlignedY(Entity.BOTTOM) - getWorldHeight()/2;
            movable = true;

            // Bones min_x, max_x, min_y and max_y bound where the character may stand and which
            // grid cells the search visits.
            leftWall = sceneEntity.findBone("min_x").getWorldX();
            rightWall = sceneEntity.findBone("max_x").getWorldX();
            topWall = sceneEntity.findBone("min_y").getWorldY();
            bottomWall = sceneEntity.findBone("max_y").getWorldY();

            lastPosition = yangyangEntity.getPosition();
            target = null;

            // A radius-5 circle moved onto the character on every query serves as its area;
            // isTouchingStone tests it against ore shapes.
            Circle touchDetector = new Circle(yangyangEntity.getPosition(), 5);
            yangyangEntity.setAreaProvider(() -> {
                touchDetector.setPosition(yangyangEntity.getPosition());
                return touchDetector;
            });

            yangyangEntity.playAnimation("tool_45_idle");

            yyFinishPos45 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("yy_finish_45"));
            yyFinishPosNeg45 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("yy_finish_-45"));

            // One placeholder covering the whole scene receives every press and drag, and the
            // extra handler decides what each means.
            PlaceholderEntity finishTouchDetector = new PlaceholderEntity(sceneEntity.getShapeBounds());
            addEntity(finishTouchDetector);
            setEntity(finishTouchDetector);
            setExtraHandler(new AbstractTouchHandler<PlaceholderEntity>() {
                @Override
                public void onPress(PlaceholderEntity entity, float x, float y) {
                    // Round one: while ore_5 is enabled only a press inside it starts a walk and a
                    // press elsewhere cancels the walk; after that a press on an enabled stone
                    // starts a walk to the touch point, and other presses leave target as it is.
                    if (!roundOver){
                        if (ores.get(4).isEnabled()){
                            if (ores.get(4).getShape().contains(x, y)){
                                heldOre = ores.get(4);
                                target = new Vector2(x,y);
                                createSoundNamed("touch_down_stone_1");
                            }else{
                                target = null;
                            }
                        }else{
                            pressedStone = stones.stream().filter(s -> hitStoneA(x,y,s)).findFirst().orElse(null);
                            if (pressedStone != null){
                                target = new Vector2(x,y);
                                createSoundNamed("touch_down_stone_3");
                            }
                        }
                    }else{
                        // Free phase: the previous ore's pressed animation is undone, the ore and
                        // stone under the finger are looked up, and target always moves to the
                        // touch point, so any press starts a walk.
                        if (heldOre != null){
                            heldOre.getChild().setAnimation("touch_up_" + heldOre.get(ViewState.VALUE));
                        }
                        heldOre = ores.stream().filter(o -> hitStoneB(x,y,o)).findFirst().orElse(null);
                        if (heldOre != null){
                            heldOre.getChild().setAnimation("touch_down_" + heldOre.get(ViewState.VALUE));
                        }
                        pressedStone = stones.stream().filter(s -> hitStoneC(x,y,s)).findFirst().orElse(null);
                        if (heldOre != null) {
                            createSoundNamed("touch_down_stone_1");
                        }
                        if (pressedStone != null){
                            createSoundNamed("touch_down_stone_3");
                        }

                        // target is set to null on arrival, so a new vector is made before it is
                        // set.
                        if (YangyangController.this.target == null){
                            YangyangController.this.target = new Vector2();
                        }
                        YangyangController.this.target.set(x,y);
                    }
                }

                @Override
                public void onDrag(PlaceholderEntity entity, float x, float y) {
                    // Drags steer only after round one; leaving the shape of the held ore or
                    // pressed stone drops it, so arriving elsewhere does not use it.
                    if (!roundOver) return;
                    if (target == null){
                        target = new Vector2();
                    }
                    target.set(x,y);

                    if (heldOre != null && !heldOre.getShape().contains(x,y)){
                        heldOre.getChild().setAnimation("touch_up_" + heldOre.get(ViewState.VALUE));
                        heldOre = null;
                    }

                    if (pressedStone != null && !pressedStone.getShape().contains(x,y)){
                        pressedStone = null;
                    }

                }

                @Override
                public void onRelease(PlaceholderEntity entity, float x, float y) {
                }
            });

            setStartAction(() -> createBgmAction());

            // allOresSolved ends the free phase through resetSelection; finished, set when the
            // character enters the circle, makes the stage call placeEntity on the touch area.
            createTrigger(() -> allOresSolved(), () -> resetSelection());
            createTrigger(() -> finished, () -> selectEntity(finishTouchDetector));

            setCorrectAction(e -> createDragAction(e));
            setCompleteAction(() -> createEndAction());

            // Movement runs on every world update, so target changes from the handler take effect
            // on the next frame.
            addUpdateListener((w, dt) -> updatePlayerMovement(w, dt));
        }

        /**
         * A stone or ore counts as hit only while enabled, so used ores and reached stones are
         * skipped.
         */
        private boolean hitStoneA(float x, float y, BoneSlotEntity s){
            return s.isEnabled() && s.getShape().contains(x,y);
        }
        private boolean hitStoneB(float x, float y, BoneSlotEntity o){
            return o.isEnabled() && o.getShape().contains(x,y);
        }
        private boolean hitStoneC(float x, float y, BoneSlotEntity s){
            return s.isEnabled() && s.getShape().contains(x,y);
        }

        private float leftWall, rightWall, topWall, bottomWall;

        /**
         * True when the segment meets any obstacle polygon, including ore polygons still in the
         * list.
         */
        private boolean crossesWall(Vector2 lineStart, Vector2 lineEnd){
            return obstacles.stream().anyMatch(o -> (ShapeIntersections.segmentIntersectsPolygon(lineStart, lineEnd, o)));
        }
        /**
         * A move is possible when its end point lies outside every other obstacle and the path to
         * it is clear.
         */
        private boolean movePossible(Polygon p, Vector2 pStart, Vector2 pEnd){
            return !hitsPolygons(pEnd.x, pEnd.y, p) && isClearPath(pStart, pEnd, p);
        }

        /**
         * Polygons are compared by identity, so only the exact excluded instance is skipped;
         * passing null skips none.
         */
        private boolean hitsPolygons(float x, float y, Polygon ownPolygon){
            return obstacles.stream().filter(o -> o != ownPolygon).anyMatch(p -> (p.contains(x, y)));
        }

        // 逐段采样检查，并检查线段是否穿过其他障碍
        private boolean isClearPath(Vector2 from, Vector2 to, Polygon ownPolygon){
            // Points are tested every 10 units or less: a length of 25 gives ceil(2.5) = 3 samples
            // at t = 1/3, 2/3 and 1. Under length 1 nothing is sampled and only the segment test
            // below applies; the start point is not sampled.
            Vector2 diff = to.cpy().sub(from);
            float length = diff.len();
            if (length >= 1.0F){
                int samples = Math.max(1, (int) Math.ceil(length / 10.0F));
                for (int i = 1; i <= samples; i++){
                    float t = (float) i / samples;
                    if (hitsPolygons(from.x + diff.x * t, from.y + diff.y * t, ownPolygon)){
                        return false;
                    }
                }
            }
            // The segment test catches thin polygons that fall between two sample points.
            for (Polygon p : obstacles){
                if (p == ownPolygon || !ShapeIntersections.segmentIntersectsPolygon(from, to, p)){
                    continue;
                }
                return false;
            }
            return true;
        }

        /**
         * Accepts a candidate when the segment from point to it crosses no obstacle and it is not
         * already in the trail; in extendStonePath the candidate arrives as mainChar.
         */
        private boolean retryTheSearch(Vector2 point, List placedStones, Vector2 mainChar){
            return !crossesWall(point, mainChar) && !placedStones.contains(mainChar);
        }
        /**
         * Distance used to sort candidates; argument order does not change the result.
         */
        private Float getFloat(Vector2 node, Vector2 goal){
            return goal.dst(node);
        }

        /**
         * Builds the footprint trail by stepping GRID_SIZE at a time from the last point toward
         * mainChar. If the direct step would cross an obstacle, it takes one of the four
         * axis-aligned GRID_SIZE steps instead: one that crosses nothing and is not already in the
         * list, closest to mainChar first. The loop ends once a point is within 300 units of
         * mainChar, or when no step is possible. placedStones must start with at least one point.
         */
        private void extendStonePath(List<Vector2> placedStones, Vector2 mainChar){
            boolean completed = false;
            while (!completed){
                Vector2 vector2 = placedStones.get(placedStones.size()-1);
                float angle = mainChar.cpy().sub(vector2).angle();
                // The value from angle() is used as degrees with cosDeg/sinDeg, so each straight step
                // is exactly GRID_SIZE (40) long.
                Vector2 nextPoint = vector2.cpy().add(MathUtils.cosDeg(angle) * GRID_SIZE, MathUtils.sinDeg(angle) * GRID_SIZE);
                if (crossesWall(vector2,nextPoint)){
                    ArrayList<Vector2> choices = new ArrayList<>();
                    choices.add(vector2.cpy().add(0,-GRID_SIZE));
                    choices.add(vector2.cpy().add(0,GRID_SIZE));
                    choices.add(vector2.cpy().add(-GRID_SIZE,0));
                    choices.add(vector2.cpy().add(GRID_SIZE,0));
                    nextPoint = choices.stream()
                            .filter(p -> retryTheSearch(vector2,placedStones,p))
                            .sorted(Comparator.comparing(p -> getFloat(mainChar, p)))
                            .findFirst().orElse(null);
                }
                // With no usable step the trail stops short of mainChar, and placeFootprints lays
                // prints along what was built.
                if (nextPoint == null) break;
                placedStones.add(nextPoint);

                if (nextPoint.dst(mainChar) < 300){
                    completed = true;
                }
            }
        }

        /**
         * Breadth-first search over GRID_SIZE cells from sourcePoint's cell until a cell centre
         * satisfies predicate, returning the first waypoint toward it rather than the goal, so
         * callers call again as the character moves. excludedPolygon is ignored by the obstacle
         * tests, and fallback steers the neighbour choice in findDirectTarget. Null means no
         * neighbour is usable.
         */
        private Vector2 searchPath(Vector2 sourcePoint, Predicate<Vector2> predicate, Polygon excludedPolygon, Vector2 fallback){
            // Cell indices are rounded: a source of (130, 75) gives round(3.25) = 3 and
            // round(1.875) = 2, whose centre is (120, 80).
            long startKey = convert(Math.round(sourcePoint.x/GRID_SIZE),Math.round(sourcePoint.y/GRID_SIZE));
            ArrayDeque<Long> queue = new ArrayDeque<>();
            Set<Long> vis = new HashSet<>();
            Map<Long,Long> parent = new HashMap<>();
            queue.add(startKey);
            vis.add(startKey);
            // Caps the cells taken from the queue at 8000, so an unreachable goal ends the search
            // instead of scanning every open cell.
            int steps = 0,MAX_STEPS = 8000;
            int[][] DIRS = {{1,0},{-1,0},{0,1},{0,-1}};

            Long targetKey = null;
            while (!queue.isEmpty() && (steps++)<MAX_STEPS){
                long k = queue.poll();
                // Decodes a key made by convert: the high 32 bits are the x index and the low 32
                // bits the y index.
                int cx = (int)(k>>32);
                int cy = (int)k;
                Vector2 cp = new Vector2(cx*GRID_SIZE,cy*GRID_SIZE);
                // 贴墙时不把起点当作目标
                boolean isStart = k == startKey && wallContact;
                // 判定
                if (!isStart && predicate.test(cp)){
                    targetKey = k;
                    break;
                }
                // 扩展邻居
                for (int[] d : DIRS) {
                    int nx = cx + d[0], ny = cy + d[1];
                    long nk = convert(nx,ny);
                    // A neighbour is marked visited before its checks, so one that fails from this
                    // cell is not tried again from another.
                    if (vis.add(nk)){
                        float wx = nx*GRID_SIZE, wy = ny*GRID_SIZE;
                        // 检查墙壁和静态障碍
                        if (wx<leftWall || wx>rightWall || wy<topWall || wy>bottomWall) continue;
                        if (hitsPolygons(wx,wy,excludedPolygon)) continue;
                        // 检测移动可行性
                        if (!isClearPath(cp, new Vector2(wx,wy), excludedPolygon)) continue;
                        parent.put(nk, k);
                        queue.add(nk);
                    }
                }
            }

            // 如果没找到目标 或 目标就是起点
            if (targetKey==null || targetKey == startKey){
                // Without a goal, or when the start cell itself qualifies, one of the four
                // neighbours of the unrounded source point is chosen instead.
                return findDirectTarget(sourcePoint,excludedPolygon,fallback);
            }
            // 回溯获取完整路径 然后从起点向终点方向跳点：尝试直接到更远的节点
            List<Vector2> fullPath = new ArrayList<>();
            // Follows parent links from the goal back to the start, inserting at the front so
            // fullPath runs from start to goal.
            Long back = targetKey;
            while (true) {
                int lastPointX = (int) (back >> 32);
                int lastPointY = (int) (long) back;
                fullPath.add(0, new Vector2(lastPointX * GRID_SIZE, lastPointY * GRID_SIZE));
                if (back == startKey) break;
                Long previousBack = parent.get(back);
                if (previousBack == null) break;
                back = previousBack;
            }

            // 如果路径只有一个点（即起点），无法移动
            if (fullPath.size() < 2){
                // 基础的空间检查
                return findDirectTarget(sourcePoint, excludedPolygon, fallback);
            }
            // fullPath[0] 是当前点，fullPath[1] 是下一个格子中心
            Vector2 bestTarget = fullPath.get(1);

            // 尝试直接看向更远的节点，只要路径是直的
            for (int i = 2; i < fullPath.size(); i++) {
                Vector2 nextFarPoint = fullPath.get(i);
                // 距离阈值限制：防止跳得太远
                if (sourcePoint.dst(nextFarPoint) > GRID_SIZE*6) break;
                // 检查是否可以直接走向 nextFarPoint
                if (isClearPath(sourcePoint, nextFarPoint, excludedPolygon)) {
                    bestTarget = nextFarPoint; // 采纳这个更远的点
                } else {
                    break; // 中间有障碍，停止跳点
                }
            }
            // Path cells up to 6 × 40 = 240 units from sourcePoint are skipped to while each has a
            // clear path; with cells at 40, 80, 200 and 280 units, all clear, the cell at 200 is
            // returned.
            return bestTarget;
        }
        // 降级策略：当广度搜索找不到路时，尝试上下左右四个相邻格子中能走的一个
        private Vector2 findDirectTarget(Vector2 sourcePoint, Polygon excludedPolygon, Vector2 fallback) {
            // Neighbours are offsets of the raw source point, not cell centres; each must be
            // outside other obstacles with a clear path, and the one nearest fallback wins. All
            // four failing gives null.
            ArrayList<Vector2> choices = new ArrayList<>();
            choices.add(sourcePoint.cpy().add(0,-GRID_SIZE));
            choices.add(sourcePoint.cpy().add(0,GRID_SIZE));
            choices.add(sourcePoint.cpy().add(-GRID_SIZE,0));
            choices.add(sourcePoint.cpy().add(GRID_SIZE,0));

            return choices.stream()
                    .filter(p -> movePossible(excludedPolygon,sourcePoint,p))
                    .min(Comparator.comparing(p -> getFloatB(fallback,p)))
                    .orElse(null);
        }

        private Float getFloatB(Vector2 fallback, Vector2 p) {
            return p.dst(fallback);
        }
        /**
         * Packs x into the high 32 bits and y into the low 32; the mask keeps a negative y from
         * filling the high bits, so convert(2, -1) decodes back to 2 and -1.
         */
        private long convert(int x, int y) {
            return (long)x << 32 | (long)y & 4294967295L;
        }

        /**
         * Move the player according to touch input.
         */
        private void updatePlayerMovement(GameWorld w, float dt) {

            // Without a target nothing moves, but the animation clock, depth and camera below
            // still update every frame.
            if (target != null) {

                // Offset from the last step's position to the target; its angle picks the
                // animations and its length limits the step.
                Vector2 delta = target.cpy().sub(lastPosition);

                // Walk, idle, use and pick animations come from four ranges of the value from angle():
                // (45, 135), (225, 315), [135, 225] and the rest. During the finish walk,
                // createDragAction fixes the animation instead.
                if (!dragging) {
                    // An offset of (0, 10) has angle 90 and picks tool_0_walk with tool_-45_use;
                    // (10, -10) has angle 315, misses the first three ranges and takes the tool_45
                    // set.
                    float f = delta.angle();
                    if (f > 45 && f < 135){
                        walkAnimation = "tool_0_walk";
                        idleAnimation = "tool_0_idle";
                        pickAnimation = "tool_0_get";
                        if (f < 90){
                            useAnimation = "tool_45_use";
                        }else{
                            useAnimation = "tool_-45_use";
                        }
                        fairyEntity198.findBone("control").setScaleX(0.45F);
                    }else if (f > 225 && f < 315){
                        walkAnimation = "tool_180_walk";
                        idleAnimation = "tool_180_idle";
                        pickAnimation = "tool_180_get";
                        if (f < 270){
                            useAnimation = "tool_-45_use";
                        }else{
                            useAnimation = "tool_45_use";
                        }
                        fairyEntity198.findBone("control").setScaleX(0.45F);
                    }else if (f >= 135 && f <= 225){
                        walkAnimation = "tool_-45_walk";
                        idleAnimation = "tool_-45_idle";
                        useAnimation = "tool_-45_use";
                        pickAnimation = "tool_-45_get";
                        fairyEntity198.findBone("control").setScaleX(-0.45F);
                    }else {
                        walkAnimation = "tool_45_walk";
                        idleAnimation = "tool_45_idle";
                        useAnimation = "tool_45_use";
                        pickAnimation = "tool_45_get";
                        fairyEntity198.findBone("control").setScaleX(0.45F);
                    }
                }
                // 限制单步移动距离
                Vector2 step;
                // setLength changes delta itself and returns it, so step and delta are one vector
                // when the offset is at least 5, and the slide retries below rescale that vector.
                if (delta.len() >= MOVE_STEP) {
                    step = delta.setLength(MOVE_STEP);
                } else {
                    step = delta.cpy();
                }

                float x = lastPosition.x + step.x;
                float y = lastPosition.y + step.y;

                if (!dragging){
                    // 碰到墙壁 但是想要滑动
                    wallContact = false;
                    // Only the first obstacle containing the proposed point is handled; the step
                    // is shortened so the character slides up to it.
                    for (Polygon p : obstacles){
                        if (p.contains(x,y)){
                            if (walls.contains(p)){
                                wallContact = true;
                            }
                            boolean success = false;
                            // Retries lengths 4.5, 4.0 and so on down to 0.5 in the same direction
                            // and keeps the first whose end lies outside that polygon; if none
                            // does, the character stays put.
                            for (int i = 1; i < 10; i++){
                                step.set(delta.setLength(MOVE_STEP*(1-0.1F*i)));
                                x = lastPosition.x + step.x;
                                y = lastPosition.y + step.y;
                                if (!p.contains(x,y)){
                                    success = true;
                                    break;
                                }
                            }
                            if (!success){
                                step.set(0,0);
                                x = lastPosition.x;
                                y = lastPosition.y;
                            }
                            break;
                        }
                    }

                    // 靠近选中的石头时停下
                    if (pressedStone != null && pressedStone.getPosition().dst(lastPosition) <= NEAR_DISTANCE){
                        // A pressed stone within NEAR_DISTANCE halts the step, which ends the walk
                        // and lets the arrival code handle the stone.
                        step.set(0,0);
                        x = lastPosition.x;
                        y = lastPosition.y;
                    }

                    // Entering the finish circle stops the walk and sets finished for the trigger
                    // in defineActions.
                    if (circle != null && circle.contains(lastPosition)){
                        step.set(0,0);
                        x = lastPosition.x;
                        y = lastPosition.y;
                        finished = true;
                    }
                }

                // check boundaries
                if (x < leftWall) {
                    x = leftWall;
                }
                if (x > rightWall) {
                    x = rightWall;
                }
                if (y < topWall) {
                    y = topWall;
                }
                if (y > bottomWall) {
                    y = bottomWall;
                }

                // After clamping to the wall bones, step becomes the real movement from the
                // entity's current position, which decides below whether the character is still
                // walking.
                step.set(x - yangyangEntity.getX(), y - yangyangEntity.getY());

                // update position
                yangyangEntity.setPosition(x, y);
                // A step rounding to 5 or more keeps walking: a slide shortened to 4.5 rounds to 5
                // and continues, while one of 4.0, a blocked step or a step cut short by a clamp
                // ends the walk.
                if (Math.round(step.len()) >= MOVE_STEP) {
                    // check animations
                    String currentAnimation = yangyangEntity.getTrack(0).getAnimationData().getName();
                    if (!dragging){
                        if (!currentAnimation.equals(walkAnimation)) {
                            yangyangEntity.playAnimation(walkAnimation);
                        }
                    }else{
                        if (!currentAnimation.equals(dragAnimation)) {
                            yangyangEntity.playAnimation(dragAnimation);
                        }
                    }
                }else{
                    // Arrival: the walk ends and whatever was selected is acted on.
                    target = null;
                    if (!dragging){
                        if (heldOre != null && isTouchingStone(heldOre)){
                            Plugins.touchHandler.releaseEntities();
                            // Touch is released and the world disabled until removeOre enables it
                            // after the ore's effect_1 animation.
                            MScene13World.this.disable();
                            BoneSlotEntity ore = heldOre;
                            heldOre = null;
                            createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_5","yangyang_sound_6","yangyang_sound_3"}));
                            // The idle after using faces the same way as the use animation:
                            // tool_-45_use gives tool_-45_idle.
                            idleAnimation = useAnimation.replace("_use","_idle");
                            yangyangEntity.playAnimation(useAnimation);
                            delayRun(() -> resetWalkAnimation(), yangyangEntity.getSpeed() * 3);

                            ore.getChild().setAnimation("effect_1")
                                    .setTask(() -> removeOre(ore));

                            // Using an ore reveals a peak whose four stone slots become selectable
                            // stones.
                            SpineAnimationEntity3 peak = new SpineAnimationEntity3(asset.getSpine3(RandomUtil.pickFrom(new String[]{"select_1","select_2","select_3"})));
                            peak.setPosition(ore.getPosition());
                            addEntity(peak);
                            // The effect side follows the horizontal offset: within 50 units gives
                            // mid, a character more than 50 left of the ore gives left, otherwise
                            // right. With the character at x 400 and the ore at 500, 400 < 450
                            // gives effect_1_left.
                            peak.setAnimation(
                                Math.abs(yangyangEntity.getX() - ore.getX()) <= 50 ? "effect_1_mid" :
                                        yangyangEntity.getX() < ore.getX() - 50 ? "effect_1_left" : "effect_1_right"
                            ).setTask(() -> onEffectDone());

                            // Two right answers and two wrong ones drawn from 1 to 23 are shuffled
                            // over the four stone slots.
                            List<String> animList = new ArrayList<>();
                            animList.add("select_right_1");
                            animList.add("select_right_2");
                            List<Integer> wrongStones = ListUtils.sample(ListUtils.rangeInclusive(1,23, true),2);
                            animList.add("select_wrong_" + wrongStones.get(0));
                            animList.add("select_wrong_" + wrongStones.get(1));
                            ListUtils.shuffle(animList);
                            // Slot i+1 shows animList[i], stores its number in INDEX and whether
                            // it is a right answer in FLAG, then joins stones.
                            for (int i = 0; i < animList.size(); i++){
                                int stoneID = i+1;
                                String slotAttName = "stone" + stoneID + "_att";
                                String animAtt = animList.get(i);
                                peak.setAttachment(slotAttName,animAtt);
                                BoneSlotEntity slot = peak.getBoneSlot("stone_" + stoneID);
                                slot.put(ViewState.INDEX,stoneID);
                                slot.put(ViewState.FLAG, animAtt.startsWith("select_right_"));
                                stones.add(slot);
                            }
                        }else if (pressedStone != null && isNearPressed(pressedStone)){
                            // A reached stone is disabled at once, so hit tests skip it whether it
                            // is right or wrong.
                            Plugins.touchHandler.releaseEntities();
                            BoneSlotEntity stone = pressedStone;
                            pressedStone = null;
                            stone.disable();
                            int id = (int)stone.get(ViewState.INDEX);
                            Boolean correctResult = (Boolean) stone.get(ViewState.FLAG);
                            SpineAnimationEntity3 peak = stone.getOwnerEntity();
                            if (correctResult){
                                stone.suspendBoneSlots();
                                stone.setZOrder(yangyangEntity.getZOrder());
                                playEffectNamed("m_$");
                                yangyangEntity.playAnimation(pickAnimation);
                                Vector2 v = stone.getPosition();
                                // f runs from 0 to 1 over 0.5 s; each tick places the stone that
                                // fraction of the way from its start toward the character's
                                // current position offset by (0, -GRID_SIZE), so it follows a
                                // moving character; playScoreEffect runs at the end.
                                FloatObject f = new FloatObject(0);
                                f.setListener(a -> {
                                    stone.setPosition(v.cpy().add(yangyangEntity.getPosition().add(0,-GRID_SIZE).sub(v).scl(a)));
                                });
                                f.tweenTo(1,0.5F,getActionTarget())
                                        .setTask(() -> playScoreEffect());

                                stone.tweenScale(0,0.5F);
                                stone.tweenRotation(540,0.5F);
                                peak.setAttachment(stone.getSlotName() + "_shadow",(String) null);

                                // After one animation length the get animation, if still playing,
                                // gives way to idle.
                                delayRun(() -> resetAfterWalk(), yangyangEntity.getSpeed());

                                // Round one ends when every flagged stone is disabled; the wrong
                                // stones do not count.
                                if (!roundOver){
                                    boolean allSolved = stones.stream()
                                            .filter(s -> isFlaggedEntity(s))
                                            .allMatch(s -> isSolvedStone(s));

                                    if (allSolved){
                                        roundOver = true;
                                        MScene13World.this.disable();
                                        Plugins.threadExecutor.post(() -> onAllCorrect());
                                    }
                                }
                            }else {
                                // A wrong stone plays boom and fails on its peak: stone 3 sets
                                // track 3 to 3_fail. It stays disabled.
                                SpineEffectFactory.playSpineEffect(MScene13World.this,"boom",stone.getPosition());
                                playTalkAudio(fairyEntity198,"m_scene13_game2_wrong$_z");
                                peak.setTrackAnimation(id,id + "_fail");
                                yangyangEntity.playAnimation(idleAnimation);
                            }
                        }else if (!yangyangEntity.getTrack(0).getAnimationData().getName().equals(idleAnimation)){
                            // Otherwise idle starts, unless the walk ended against a wall.
                            if (!wallContact){
                                yangyangEntity.playAnimation(idleAnimation);
                            }
                        }
                    }else{
                        // End of the finish walk: the fairy faces by whether the character stopped
                        // left of the finish centre's x, getWorldWidth()/2 + 750, and finish() is
                        // called.
                        MScene13World.this.disable();
                        if (yangyangEntity.getX() < getWorldWidth()/2 + 750){
                            fairyEntity198.findBone("control").setScaleX(0.45F);
                        }else{
                            fairyEntity198.findBone("control").setScaleX(-0.45F);
                        }
                        finish();
                    }
                }
                // Read after each step, so the next offset starts from where the clamps left the
                // character.
                lastPosition = yangyangEntity.getPosition();
            }

            if (yangyangEntity.getTrack(0) != null) {
                // The value from getTrackSpeed(0) plus dt is wrapped by getSpeed() and written
                // back as track 0's time: 0.95 + 0.1 with a speed of 1 gives 0.05.
                float elapsedTime = yangyangEntity.getTrackSpeed(0);
                float newTime = (elapsedTime + dt) % yangyangEntity.getSpeed();
                yangyangEntity.setTrackTime(0, newTime);

                String currentAnimation = yangyangEntity.getTrack(0).getAnimationData().getName();
                // A walk sound is created only when none named walk exists, so it does not stack
                // each frame.
                if (currentAnimation.endsWith("_walk") && findSoundByName("walk") == null) {
                    createSoundNamed("walk");
                }
            }

            updateDepth(yangyangEntity);

            // The camera follows the character and is then clamped to the limits set in
            // defineActions.
            if (movable){
                // camera follows the player
                camera.position.set(yangyangEntity.getPosition(), 0.0f);
                if (camera.position.x < leftBound) {
                    camera.position.x = leftBound;
                }
                if (camera.position.x > rightBound) {
                    camera.position.x = rightBound;
                }
                if (camera.position.y < topBound) {
                    camera.position.y = topBound;
                }
                if (camera.position.y > bottomBound) {
                    camera.position.y = bottomBound;
                }
            }
        }

        /**
         * Condition that ends the free phase: every ore and every flagged stone disabled, and
         * world3 enabled.
         */
        private boolean allOresSolved(){
            boolean orePointedToAnimList = ores.stream().allMatch(o -> isSolvedOre(o));
            boolean stonesWithBadOnesPlaced = stones.stream().filter(s -> isFlaggedEntity(s)).allMatch(s -> isSolvedStone(s));
            return orePointedToAnimList && stonesWithBadOnesPlaced && world3.isEnabled();
        }

        /**
         * Selections and both lists are emptied before the finish phase, so later streams over
         * ores and stones see nothing.
         */
        private void resetSelection(){
            heldOre = null;
            pressedStone = null;
            ores.clear();
            stones.clear();
            restartRound();
        }

        private void selectEntity(PlaceholderEntity e){
            this.placeEntity(e);
        }

        /**
         * Creates the action that walks the player to the nearer finish point.
         */
        private Action createDragAction(PlaceholderEntity entity){
            // Runs the finish walk: input and world are disabled, target becomes the nearer of the
            // two finish bones, dragging is set, and the walk animation and fairy facing follow
            // the horizontal direction.
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    Plugins.touchHandler.releaseEntities();
                    MScene13World.this.disable();
                    target = yyFinishPos45.dst(yangyangEntity.getPosition()) < yyFinishPosNeg45.dst(yangyangEntity.getPosition()) ? yyFinishPos45 : yyFinishPosNeg45;
                    dragging = true;
                    if (yangyangEntity.getX() < target.x){
                        dragAnimation = "tool_45_walk";
                        fairyEntity198.findBone("control").setScaleX(0.45F);
                    }else {
                        dragAnimation = "tool_-45_walk";
                        fairyEntity198.findBone("control").setScaleX(-0.45F);
                    }

                    // target holds the exact yyFinishPos45 instance here, so an identity test
                    // tells which point was chosen.
                    if (target == yyFinishPos45){
                        cutsceneName = "cutscene_2_45";
                    }else{
                        cutsceneName = "cutscene_2_-45";
                    }
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        private void moveCursorToStone(BoneSlotEntity stone){
            hintEntity.playClick(stone.getPosition());
        }
        /**
         * Round one only: points the hint at ore_5 while it is enabled, otherwise at the first
         * enabled correct stone.
         */
        private void updateCursor(){
            if (!roundOver){
                if (ores.get(4).isEnabled()){
                    hintEntity.playClick(ores.get(4).getCenter());
                }else{  // point at the first correct stone
                    stones.stream().filter(s -> isFlaggedStone(s)).findFirst().ifPresent(s -> moveCursorToStone(s));
                }
            }

        }

        /**
         * Hint factory: the cursor hint runs after a 2 s delay.
         */
        private Action scheduleReturn(PlaceholderEntity e){
            return delayRun(() -> updateCursor(), 2F);
        }

        private Action createBgmAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_259");
                }
            };
        }

        private Action yangyangAnim10b(){
            return playTalkAudio(yangyangEntity,"m_scene13_10b_yangyang");
        }

        /**
         * Last link of the voice chain started in placeFootprints: re-enables the world disabled
         * in restartRound and plays 10b when the stage completes.
         */
        private void playAnim10a(){
            MScene13World.this.enable();
            playTalkAudio(yangyangEntity,"m_scene13_10a_yangyang");
            setCompleteAction(() -> yangyangAnim10b());
        }

        private void playAnim9(){
            // Chained from the fairy's 8_z line; 10a follows when this line ends.
            playTalkAudio(yangyangEntity,"m_scene13_9_yangyang").setTask(() -> playAnim10a());
        }

        private Action playAnim4(){
            return playTalkAudio(yangyangEntity,"m_scene13_4_yangyang");
        }

        private void moveCursor(Vector2 p){
            world3.tapAt(p);
        }

        /**
         * Finds the point the hint hand should move to.
         */
        private Vector2 findHintTarget(){
            // Round one returns ore_5 or the first enabled correct stone. Later the finish circle
            // is used once restartRound has set it; before that, correct stones and then ores are
            // tried by distance, and the grid search covers targets with no clear straight path.
            Vector2 position = yangyangEntity.getPosition().cpy();
            if (!roundOver){
                if (ores.get(4).isEnabled()){
                    return ores.get(4).getCenter().cpy();
                }
                return stones.stream().filter(s -> isActiveStone(s))
                        .findFirst().map(s -> getStonePosition(s)).orElse(null);
            }
            // The circle centre is returned directly when the character is inside it or has a
            // clear line to it off a wall; otherwise the search gives the next waypoint toward any
            // point in the circle.
            if (circle != null){
                Vector2 center = new Vector2(circle.x, circle.y);
                if (!circle.contains(position) && (wallContact || !isClearPath(position, center, null))){
                    Vector2 next = searchPath(position, p -> circle.contains(p), null, center);
                    if (next != null){
                        center = next;
                    }
                }
                return center;
            }
            // Correct stones are sorted nearest first; the first within NEAR_DISTANCE, or in a
            // clear line when not against a wall, is returned.
            List<BoneSlotEntity> correctStones = new ArrayList<>();
            for (BoneSlotEntity s : stones){
                if (s.isEnabled() && Boolean.TRUE.equals(s.get(ViewState.FLAG))){
                    correctStones.add(s);
                }
            }
            correctStones.sort(Comparator.comparing(s -> getStoneF(position, s)));
            for (BoneSlotEntity s : correctStones){
                Vector2 stonePosition = s.getPosition().cpy();
                if (position.dst(stonePosition) <= NEAR_DISTANCE || (!wallContact && isClearPath(position, stonePosition, null))){
                    return stonePosition;
                }
            }
            // Remaining ores are tried nearest first, each ignoring its own polygon so its centre
            // inside that polygon does not block the path.
            List<BoneSlotEntity> remainingOres = new ArrayList<>();
            for (BoneSlotEntity o : ores){
                if (o.isEnabled()){
                    remainingOres.add(o);
                }
            }
            remainingOres.sort(Comparator.comparing(o -> getOreF(position, o)));
            for (BoneSlotEntity o : remainingOres){
                Vector2 orePosition = o.getCenter().cpy();
                Polygon orePolygon = (Polygon) o.get(ViewState.ASSOCIATE);
                if (isTouchingStone(o) || (!wallContact && isClearPath(position, orePosition, orePolygon))){
                    return orePosition;
                }
            }
            // Fallback for the neighbour choice: the nearest correct stone, else the nearest ore,
            // else the character's own position.
            Vector2 fallback = !correctStones.isEmpty() ? correctStones.get(0).getPosition().cpy()
                    : !remainingOres.isEmpty() ? remainingOres.get(0).getCenter().cpy() : position;
            Vector2 next = searchPath(position, p -> isNearTarget(p, correctStones, remainingOres), null, fallback);
            if (next != null){
                // A found waypoint clears wallContact, so later searches may again treat the start
                // cell as a goal.
                wallContact = false;
                return next;
            }
            if (!correctStones.isEmpty()){
                return correctStones.get(0).getPosition().cpy();
            }
            if (!remainingOres.isEmpty()){
                return remainingOres.get(0).getCenter().cpy();
            }
            return null;
        }

        private boolean isFlaggedEntity(BoneSlotEntity s){
            return (boolean)s.get(ViewState.FLAG);
        }
        private boolean isFlaggedStone(BoneSlotEntity s){
            return s.isEnabled() && (boolean)s.get(ViewState.FLAG);
        }

        private Float getStoneF(Vector2 p, BoneSlotEntity s){
            return s.getPosition().dst(p);
        }
        private Float getOreF(Vector2 p, BoneSlotEntity o){
            return o.getCenter().dst(p);
        }
        /**
         * A cell qualifies when it lies within NEAR_DISTANCE of a correct stone or has a clear
         * path to an ore's centre, that ore's own polygon ignored.
         */
        private boolean isNearTarget(Vector2 destination, List<BoneSlotEntity> placedStones, List<BoneSlotEntity> placedBalls){
            for (BoneSlotEntity p : placedStones){
                if (destination.dst(p.getPosition()) <= NEAR_DISTANCE){
                    return true;
                }
            }
            for (BoneSlotEntity p : placedBalls){
                Polygon polygon = (Polygon) p.get(ViewState.ASSOCIATE);
                if (isClearPath(destination, p.getCenter(), polygon)){
                    return true;
                }
            }
            return false;
        }

        /**
         * An ore or stone counts as solved once disabled, which removeOre and the stone arrival
         * code do.
         */
        private boolean isSolvedOre(BoneSlotEntity s){
            return s.isDisabled();
        }
        private boolean isSolvedStone(BoneSlotEntity s){
            return s.isDisabled();
        }

        /**
         * Tests the character's radius-5 area against the ore's shape, so an ore is used only once
         * the character reaches its edge.
         */
        private boolean isTouchingStone(BoneSlotEntity spine){
            return ShapeIntersections.intersects(yangyangEntity.getArea(),spine.getShape());
        }

        private boolean isNearPressed(BoneSlotEntity spine){
            return yangyangEntity.getPosition().dst(spine.getPosition()) < NEAR_DISTANCE;
        }

        private Action playAnim7ab(){
            return playTalkAudio(yangyangEntity,"m_scene13_7ab_yangyang");
        }

        /**
         * Round one finished: plays 7aa, queues 7ab for stage completion and re-enables the world
         * disabled when the last stone was collected.
         */
        private void onAllCorrect(){
            playTalkAudio(yangyangEntity,"m_scene13_7aa_yangyang");
            setCompleteAction(() -> playAnim7ab());
            MScene13World.this.enable();
        }

        private void onEffectDone(){
            // Every peak effect calls this when done, so only the first plays 5_z and 6 and sets 7
            // as the completion line.
            if (peakEffectDone) return;
            peakEffectDone = true;
            playTalkAudio(fairyEntity198,"m_scene13_5_z").setTask(() -> playAnim6());
            setCompleteAction(() -> playAnim7());

        }

        private void playAnim6(){
            playTalkAudio(yangyangEntity,"m_scene13_6_yangyang");
        }

        private Action playAnim7(){
            return playTalkAudio(yangyangEntity,"m_scene13_7_yangyang");
        }

        /**
         * Removing the polygon from obstacles opens the ore's spot to walking and to the searches;
         * the world, disabled when the ore was used, is enabled again.
         */
        private void removeOre(BoneSlotEntity o){
            o.disable();
            obstacles.remove(o.get(ViewState.ASSOCIATE));
            MScene13World.this.enable();
        }

        private void resetWalkAnimation(){
            yangyangEntity.playAnimation(idleAnimation);
        }

        /**
         * Only replaces the get animation, so a walk started in the meantime is left alone.
         */
        private void resetAfterWalk(){
            if (yangyangEntity.getTrack(0).getAnimationData().getName().endsWith("_get")){
                yangyangEntity.playAnimation(idleAnimation);
            }
        }

        /**
         * Sets up the finish phase: input off, pre and complete actions cleared, a finish circle
         * of radius 400 at (w/2 + 750, h/2), and a trail from the character toward it. The camera
         * tweens to the finish after a 1 s delay, the door opens, the camera returns and the
         * footprints appear.
         */
        private void restartRound(){
            MScene13World.this.disable();
            Plugins.touchHandler.releaseEntities();
            setPreAction(null);
            setCompleteAction(null);
            Vector2 destination = new Vector2(camera.position.x, camera.position.y);
            Vector2 finishCenter = new Vector2(getWorldWidth()/2 + 750,getWorldHeight()/2);
            circle = new Circle(finishCenter, 400F);
            finished = false;

            List<LevelListEntity> ballline = new ArrayList<>();
            List<Vector2> stoneline = new ArrayList<>();
            stoneline.add(yangyangEntity.getPosition());

            // The trail is handed to Plugins.threadExecutor. stoneline is read only in placeFootprints,
            // which runs after the camera tween out, the door animation and the tween back.
            Plugins.threadExecutor.post(() -> extendStonePath(stoneline, finishCenter));

            movable = false;
            // movable is false so the listener does not pull the camera back during the tweens;
            // placeFootprints sets it true again.
            tweenCamera(finishCenter.x,finishCenter.y,1,2).delay(1F).setTask(() -> startDoorOpen(destination, stoneline, ballline, finishCenter));
        }

        private void startDoorOpen(Vector2 oldCameraPos, List<Vector2> stoneline, List<LevelListEntity> ballline, Vector2 cmPos){
            playTalkAudio(yangyangEntity,"m_scene13_7a_yangyang");
            // The return tween starts only after door_open ends.
            sceneEntity.setAnimation("door_open").setTask(() -> startWalkTween(oldCameraPos, stoneline, ballline, cmPos));
        }

        private void startWalkTween(Vector2 oldCameraPos, List<Vector2> stoneline, List<LevelListEntity> ballline, Vector2 cdPos){
            setTweenSpeed(3.0F);
            tweenCamera(oldCameraPos.x,oldCameraPos.y,1,2).setTask(() -> placeFootprints(stoneline, ballline, cdPos));
        }

        /**
         * Lays one footprint per trail point with alternating sides and levels, fades them in one
         * after another, and starts the fairy voice chain that re-enables play.
         */
        private void placeFootprints(List<Vector2> stoneline, List<LevelListEntity> footprints, Vector2 newCameraPos){
            movable = true;

            float def = -FOOTPRINT_OFFSET;
            for (int i = 0; i < stoneline.size()-1; i++){
                float angle;
                Vector2 v = stoneline.get(i);
                Vector2 u = stoneline.get(i+1);
                if (i==0){
                    angle = u.cpy().sub(v).angle();
                }else {
                    Vector2 t = stoneline.get(i-1);
                    // Inner points face the bisector of the incoming and outgoing headings, with
                    // their difference wrapped to -180..180 first: incoming 350 and outgoing 10
                    // give (10 - 350 + 540) % 360 - 180 = 20, halved to 10, so 360; incoming 0 and
                    // outgoing 90 give 45.
                    angle = v.cpy().sub(t).angle() + ((u.cpy().sub(v).angle() - v.cpy().sub(t).angle() + 540F) % 360F - 180F) / 2F;
                }
                LevelListEntity footprint = new LevelListEntity(asset.getAnimation("footprint"));
                footprint.setScale(FOOTPRINT_SCALE);
                footprint.setRotation(angle);
                footprint.setLevel(i % 2 == 0 ? 1 : 2);
                // The print sits def units to the side, perpendicular to its heading; def flips
                // sign after each point, so offsets run -15, +15, -15.
                footprint.setCenter(v.cpy().add(def * MathUtils.cosDeg(footprint.getRotation() + 90), def * MathUtils.sinDeg(footprint.getRotation() + 90)));
                addEntity(footprint);
                footprints.add(footprint);
                def = -def;
            }

            // The last point has no next point, so its print faces the finish centre.
            LevelListEntity footprint = new LevelListEntity(asset.getAnimation("footprint"));
            footprint.setScale(FOOTPRINT_SCALE);
            footprint.setRotation(newCameraPos.cpy().sub(stoneline.get(stoneline.size()-1)).angle());
            footprint.setLevel((stoneline.size() - 1) % 2 == 0 ? 1 : 2);
            footprint.setCenter(stoneline.get(stoneline.size()-1).cpy().add(def * MathUtils.cosDeg(footprint.getRotation() + 90), def * MathUtils.sinDeg(footprint.getRotation() + 90)));
            addEntity(footprint);
            footprints.add(footprint);

            for (int i = 0; i < footprints.size(); i++) {
                // Print i starts fading in after i × 0.1 s and takes 0.25 s.
                footprints.get(i).withAlpha(0).tweenAlpha(1,0.25F).delay(i * 0.1F);
            }
            createSoundNamed("flag_walk_3").loop();
            // The loop sound stops as the last print finishes fading: with 5 prints, 0.25 + 4 ×
            // 0.1 = 0.65 s.
            delayRun(() -> onWalkFlagReached(), 0.25F + (footprints.size() - 1) * 0.1F);
            createSoundNamed("2look");
            playTalkAudio(fairyEntity198,"m_scene13_8_z").setTask(() -> playAnim9());
        }

        private void onWalkFlagReached(){
            stopSoundNamed("flag_walk_3");
        }

        private void playScoreEffect(){
            // A star burst plays at the character and a score star flies from the character to the
            // progress icon; the counter rises 0.7 s later.
            SpineEffectFactory.createSpineEffect(MScene13World.this,"vfx_star",yangyangEntity.getPosition().add(0,-GRID_SIZE)).setScale(0.3F).build();

            SpineAnimationEntity3 scoreStar = new SpineAnimationEntity3(asset.getSpine3("vfx_scorestar"));
            Vector2 position = yangyangEntity.getPosition();
            Vector3 cameraPosition = camera.position;
            // Overlay coordinates are screen-centred: the character's offset from the camera plus
            // half the world size, shifted by -GRID_SIZE in y as the burst is.
            scoreStar.setPosition(position.sub(cameraPosition.x,cameraPosition.y).add(getWorldWidth()/2,getWorldHeight()/2-GRID_SIZE));
            // The effect's end bone is pinned to the progress icon so the star lands on the
            // counter.
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(scoreStar.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(progressEntity.findBone("icon")));
            getOverlay().addChild(scoreStar);

            scoreStar.setAnimation("effect")
                    .setTask(() -> removeEffect(scoreStar));

            delayRun(() -> onProgressTick(),0.7F);
        }

        private void removeEffect(SpineAnimationEntity3 e){
            getOverlay().removeChild(e);
        }
        private void onProgressTick(){
            updateProgress();
        }
        /**
         * Each call shows progress_N and moves track 1 to N/24, so the sixth stone gives 0.25.
         */
        private void updateProgress(){
            progress++;
            progressEntity.setAttachment("number","progress_" + progress);
            progressEntity.createTrackMoveTween(1,progress/24F,0.15F);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms. The hint moves only while no walk is in progress (target is
            // null), and moveCursor is posted through Plugins.threadExecutor rather than called here.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled() && target == null) {
                    Vector2 hintTarget = findHintTarget();
                    if (hintTarget != null) {
                        Plugins.threadExecutor.post(() -> moveCursor(hintTarget));
                    }
                }
                Thread.sleep(50L);
            }
        }

    }

}

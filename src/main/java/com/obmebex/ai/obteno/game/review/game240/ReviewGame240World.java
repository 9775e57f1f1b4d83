/*
 * Runs a ten-board ball-rolling review game: after a cutscene and a ready-go scene, each board is
 * built from a Spine map whose bones give the exit, the actor's start and the wall rectangles. The
 * player drags inside a circular controller to set the ball's velocity, and a per-frame listener
 * moves the ball, pushes it off walls and, on touching the exit, tweens it through. Between
 * boards, events from a cover animation first tear the old board down and then load the next, so
 * loadBoard and resetBoard share the map, exit, actor and wall fields. In auto-play, a background
 * loop repeatedly finds a grid path to the exit and drags the controller toward its next point.
 */
package com.obmebex.ai.obteno.game.review.game240;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReviewGame240World extends BaseReviewWorld<ReviewGame240Game, ReviewGame240Asset> {

    /**
     * Used as the radius of both the actor and exit circles, and as the base wall clearance in
     * path finding.
     */
    private static final float BALL_RADIUS = 18f;
    /** 撞墙后沿法线外推的间隙 */
    private static final float BALL_EDGE_MARGIN = 18f;
    /**
     * Speed in world units per second, because slideBall multiplies velocity by the frame delta;
     * it is reached when the arrow is 150 or more units from the controller centre.
     */
    private static final float MAX_SPEED = 300f;

    private SpineAnimationEntity3 sceneEntity, coverEntity, fairyEntity;
    private BoneSlotEntity controllerEntity;
    private SpineAnimationEntity3 mapEntity, exitEntity, actorEntity;
    private DepthMaskTransform depthMask;
    private List<Rectangle> boundRects;
    private ShuffleBag<String> rightNames;
    /**
     * Set by loadBoard; slideBall reads it to pick which way the ball leaves the exit.
     */
    private int boardLevel;

    public ReviewGame240World(ReviewGame240Asset data) {
        super(data);
    }

    private void loadBoard(int index) {
        // Board indices 1 to 10 come from buildCutscene, and each index picks both the
        // "board_level" attachment and the "map_<index>" skeleton.
        boardLevel = index;
        sceneEntity.setAttachment("board_level", "board_level" + index);

        mapEntity = new SpineAnimationEntity3(asset.getSpine3("map_" + index));
        mapEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
        // Nearest filtering on every atlas texture of the map keeps its pixels sharp when scaled.
        for (Texture t : mapEntity.getSkeleton().getAssets().getAtlas().getTextures()) {
            t.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        }
        addEntity(mapEntity);

        exitEntity = new SpineAnimationEntity3(asset.getSpine3("exit"));
        // The exit takes both the position and the world rotation of the map's "pos_exit" bone, so
        // the map must be positioned before these lookups.
        exitEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_exit")));
        exitEntity.setRotation(mapEntity.findBone("pos_exit").getWorldRotationX());
        addEntity(exitEntity);

        actorEntity = new SpineAnimationEntity3(asset.getSpine3("actor"));
        actorEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_actor")));
        actorEntity.addRenderer(depthMask);
        addEntity(actorEntity);

        Circle exitCircle = new Circle(exitEntity.getX(), exitEntity.getY(), BALL_RADIUS);
        exitEntity.setAreaShape(exitCircle);
        Circle actorCircle = new Circle(actorEntity.getX(), actorEntity.getY(), BALL_RADIUS);
        // The provider moves one shared Circle to the actor's current position on each call and
        // returns it, so the area always follows the actor; callers should not keep the returned
        // shape across frames.
        actorEntity.setAreaProvider(() -> updateActorCircle(actorCircle));

        boundRects = new ArrayList<>();
        // Walls are numbered from 1, and reading stops at the first missing "bound_<i>" track, so
        // a gap in the numbering hides every later wall; at most 50 are read.
        for (int i = 1; i <= 50; i++) {
            if (mapEntity.findTrack("bound_" + i) == null) {
                break;
            }
            Vector2 p1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("bound_" + i + "_top_left"));
            Vector2 p2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("bound_" + i + "_bottom_right"));
            // The rectangle's origin is the top-left bone, and its width and height are the
            // offsets to the bottom-right bone.
            Rectangle rect = new Rectangle(p1.x, p1.y, p2.x - p1.x, p2.y - p1.y);
            boundRects.add(rect);
        }
    }

    private void resetBoard() {
        // Tweens are stopped before removal so that a pending exit tween and its follow-up move do
        // not keep running on an actor that has left the board.
        actorEntity.stopTweens();
        removeEntities(mapEntity, actorEntity, exitEntity);
        // boardLevel and the entity fields keep their old values until the next loadBoard replaces
        // them.
        boundRects.clear();
    }

    private Shape2D updateActorCircle(Circle circle) {
        circle.setPosition(actorEntity.getPosition());
        return circle;
    }

    private void buildCutscene() {
        // Board 1 is loaded by CutsceneSetup and shown by BoardAppearAction; each later board N is
        // loaded by StageEventAction(N) right before its own BallSlideEntity stage, giving ten
        // slide stages before the cleared stage.
        startStages(new CutsceneSetup().withName("cutscene_1"),
                new ReadyGoScene(),
                new BoardAppearAction(), new BallSlideEntity(),
                new StageEventAction(2), new BallSlideEntity(),
                new StageEventAction(3), new BallSlideEntity(),
                new StageEventAction(4), new BallSlideEntity(),
                new StageEventAction(5), new BallSlideEntity(),
                new StageEventAction(6), new BallSlideEntity(),
                new StageEventAction(7), new BallSlideEntity(),
                new StageEventAction(8), new BallSlideEntity(),
                new StageEventAction(9), new BallSlideEntity(),
                new StageEventAction(10), new BallSlideEntity(),
                new StageClearedStage().withSound("m_game240_7_yangyang"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        coverEntity = (SpineAnimationEntity3) getEntity("cover");
        // A high z-order keeps the cover above the board while its transition animation hides the
        // swap.
        coverEntity.setZOrder(1000);

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        boardLevel = 1;

        // The mask rectangle is 850 by 700 and starts 294 units left of and 314 units below the
        // world centre; only the actor renders through it.
        depthMask = new DepthMaskTransform(
                new Rectangle(
                        getWorldWidth() / 2 - 294,
                        getWorldHeight() / 2 - 314,
                        850, 700));
        depthMask.setMode(DepthMaskTransform.MaskMode.Add);

        // Each completed board draws its praise voice from this bag of six names.
        rightNames = new ShuffleBag<>(new String[]{
                "m_game240_game1_right1_z",
                "m_game240_game1_right2_z",
                "m_game240_game1_right3_z",
                "m_game240_game1_right4_yangyang",
                "m_game240_game1_right5_yangyang",
                "m_game240_game1_right6_yangyang"
        });

        controllerEntity = sceneEntity.getBoneSlot("controller");
        // The 150-unit radius matches the divisor in computeVelocity, so full speed is reached at
        // the edge of this touch circle.
        controllerEntity.setShape(new Circle(controllerEntity.getPosition(), 150f));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Any leftover "cutscene_1" animation is stopped before the stage chain that replays it is
        // built.
        stopAnimations("cutscene_1");
        buildCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class CutsceneSetup extends BaseReviewWorld<ReviewGame240Game, ReviewGame240Asset>.MarkedStep {

        @Override
        public void buildSteps() {
            // At the "destroy" marker the four cutscene entities are removed; at the "create"
            // marker the first board is loaded.
            putRunnable("destroy", true, this::addCutsceneEntities);
            putRunnable("create", true, this::loadFirstBoard);
        }

        private void addCutsceneEntities() {
            removeEntities(getEntity("cutscene_map"),
                    getEntity("sz_fairy"),
                    getEntity("yy"),
                    getEntity("cutscene_hint"));
        }

        private void loadFirstBoard() {
            loadBoard(1);
        }
    }

    private class StageEventAction extends JadeStage {

        private final int stageIndex;

        private StageEventAction(int stageIndex) {
            this.stageIndex = stageIndex;
        }

        @Override
        public void onStart() {
            // The cover's "next" animation drives the board swap: a "destroy" value removes the
            // old board, and any other value loads board stageIndex. The "destroy" event must come
            // first, or the new board's entities would be the ones removed; a second non-"destroy"
            // value would load the board again.
            coverEntity.setAnimation("next")
                    .setValueCallback(anim -> onSpineEvent(anim))
                    .setTask(() -> onSpineTaskDone());
        }

        private void onSpineEvent(String anim) {
            if (anim.equals("destroy")) {
                resetBoard();
            } else {
                loadBoard(stageIndex);
            }
        }

        /**
         * The stage finishes only when the whole cover animation ends, not when the new board is
         * loaded.
         */
        private void onSpineTaskDone() {
            finish();
        }
    }

    private class BoardAppearAction extends JadeStage {

        @Override
        public void onStart() {
            createSoundNamed("6board_appear");
            // The stage finishes when "widget_in" completes, so the first slide stage waits for
            // the board to appear.
            sceneEntity.setAnimation("widget_in")
                    .setTask(() -> onBoardAppearTaskDone());
        }

        private void onBoardAppearTaskDone() {
            finish();
        }
    }

    private class BallSlideEntity extends EntityStage<BoneSlotEntity> {

        private final Vector2 velocity = new Vector2(0, 0);

        /**
         * Velocity points from the controller centre to the arrow bone, and its length grows with
         * their distance up to MAX_SPEED. Example: a distance of 75 gives r = 0.5 and a speed of
         * 150; any distance of 150 or more gives 300. When the two points coincide the vector
         * stays zero.
         */
        private void computeVelocity() {
            // Bones are refreshed first, so the arrow bone's world position includes the position
            // just set by the touch handler.
            sceneEntity.updateBones();
            Vector2 p1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("arrow_control"));
            Vector2 p2 = controllerEntity.getPosition();
            float d = p1.dst(p2);
            float r = Math.min(d / 150f, 1);
            float s = MAX_SPEED * r;
            velocity.set(p1.x - p2.x, p1.y - p2.y).setLength(s);
        }

        private int clampIndex(int index, int size) {
            // Clamps into 0 to size - 1, for example -1 becomes 0 and size becomes size - 1.
            return Math.max(0, Math.min(size - 1, index));
        }

        /** 在覆盖关卡的网格上做广度优先搜索，求从角色到出口的路径 */
        private List<Vector2> findPath(float step, float clearance) {
            float startX = actorEntity.getX();
            float startY = actorEntity.getY();
            float exitX = exitEntity.getX();
            float exitY = exitEntity.getY();

            // When the actor overlaps a wall's clearance zone, the search starts from the first
            // free grid offset found in squares of growing radius, 1 to 6 steps; finding none
            // gives an empty path.
            if (isBlocked(startX, startY, clearance)) {
                boolean found = false;
                for (int radius = 1; radius <= 6; radius++) {
                    for (int gx = -radius; gx <= radius && !found; gx++) {
                        for (int gy = -radius; gy <= radius && !found; gy++) {
                            float sx = actorEntity.getX() + gx * step;
                            float sy = actorEntity.getY() + gy * step;
                            if (!isBlocked(sx, sy, clearance)) {
                                startX = sx;
                                startY = sy;
                                found = true;
                            }
                        }
                    }
                    if (found) {
                        break;
                    }
                }
                if (!found) {
                    return Collections.emptyList();
                }
            }

            // The grid covers the start, the exit and every wall, padded by two steps on each
            // side, so the exit cell always lies inside the grid.
            float minX = Math.min(startX, exitX);
            float minY = Math.min(startY, exitY);
            float maxX = Math.max(startX, exitX);
            float maxY = Math.max(startY, exitY);
            for (Rectangle r : boundRects) {
                minX = Math.min(minX, r.x);
                minY = Math.min(minY, r.y);
                maxX = Math.max(maxX, r.x + r.width);
                maxY = Math.max(maxY, r.y + r.height);
            }

            float margin = step * 2;
            minX -= margin;
            minY -= margin;
            maxX += margin;
            maxY += margin;
            // Example: a span of 800 with step 8 gives ceil(100) + 1 = 101 cells; grids above
            // 80000 cells are abandoned with an empty path.
            int width = (int) Math.ceil((maxX - minX) / step) + 1;
            int height = (int) Math.ceil((maxY - minY) / step) + 1;
            if (width <= 0 || height <= 0 || width * height > 80000) {
                return Collections.emptyList();
            }

            int startCellX = clampIndex(Math.round((startX - minX) / step), width);
            int startCellY = clampIndex(Math.round((startY - minY) / step), height);
            int exitCellX = Math.round((exitX - minX) / step);
            int exitCellY = Math.round((exitY - minY) / step);
            // The exit is reached within a square of cells around it. With step 8, margin 16 and
            // max(16, 18) / 8 = 2.25 round to 2 cells; with step 4, 18 / 4 = 4.5 rounds to 5
            // cells.
            int exitRadiusCells = Math.max(1, Math.round(Math.max(margin, BALL_EDGE_MARGIN) / step));
            int total = width * height;
            int[] parent = new int[total];
            for (int i = 0; i < total; i++) {
                parent[i] = -1;
            }

            ArrayDeque<Integer> queue = new ArrayDeque<>();
            int startIndex = startCellY * width + startCellX;
            // In parent, -1 marks an unvisited cell and -2 marks the start, which lets the
            // walk-back tell the start apart from the unvisited cells.
            parent[startIndex] = -2;
            queue.add(startIndex);

            int[] dx = {1, -1, 0, 0};
            int[] dy = {0, 0, 1, -1};
            int reached = -1;
            while (!queue.isEmpty()) {
                int index = queue.poll();
                int cx = index % width;
                int cy = index / width;
                // Because the first dequeued cell inside the exit square ends the search,
                // breadth-first order yields a path with the fewest grid moves.
                if (Math.abs(cx - exitCellX) <= exitRadiusCells
                        && Math.abs(cy - exitCellY) <= exitRadiusCells) {
                    reached = index;
                    break;
                }
                for (int i = 0; i < 4; i++) {
                    int nx = cx + dx[i];
                    int ny = cy + dy[i];
                    if (nx < 0 || nx >= width || ny < 0 || ny >= height) {
                        continue;
                    }
                    int next = ny * width + nx;
                    if (parent[next] != -1) {
                        continue;
                    }
                    // Cells near the exit are entered even when they fall inside a wall's
                    // clearance, because an exit placed against a wall would otherwise never be
                    // reachable.
                    boolean nearExit = Math.abs(nx - exitCellX) <= exitRadiusCells
                            && Math.abs(ny - exitCellY) <= exitRadiusCells;
                    if (nearExit || !isBlocked(minX + nx * step, minY + ny * step, clearance)) {
                        parent[next] = index;
                        queue.add(next);
                    }
                }
            }

            if (reached < 0) {
                return Collections.emptyList();
            }

            List<Vector2> path = new ArrayList<>();
            int current = reached;
            // The walk-back adds the start cell and then stops at its -2 marker; when the start
            // already lies in the exit square, the path has a single point.
            while (current >= 0) {
                int cx = current % width;
                int cy = current / width;
                path.add(new Vector2(minX + cx * step, minY + cy * step));
                current = parent[current];
                if (current == -2) {
                    break;
                }
            }
            Collections.reverse(path);
            // The final grid point is replaced by the exact exit position, so the path ends on the
            // exit rather than on a cell corner.
            path.set(path.size() - 1, new Vector2(exitX, exitY));
            return path;
        }

        private Vector2 nextPathPoint() {
            // A coarse 8-unit grid with 20 units of clearance is tried first; if it gives fewer
            // than two points, a finer 4-unit grid with 18 units of clearance is tried.
            List<Vector2> path = findPath(8f, BALL_RADIUS + 2);
            if (path.size() < 2) {
                path = findPath(4f, BALL_RADIUS);
            }
            if (path.isEmpty()) {
                return exitEntity.getPosition().cpy();
            }
            Vector2 actor = actorEntity.getPosition();
            for (int i = 0; i < path.size(); i++) {
                // The target is the first point more than 24 units from the actor, so the steering
                // aims slightly ahead instead of at the cell underfoot; failing that, it is the
                // exit end of the path.
                if (path.get(i).dst(actor) > 24f || i == path.size() - 1) {
                    return path.get(i);
                }
            }
            return path.get(path.size() - 1);
        }

        private Rectangle findVerticalWall() {
            return boundRects.stream().filter(r -> hitsVerticalWall(r)).findFirst().orElse(null);
        }

        private Rectangle findHorizontalWall() {
            return boundRects.stream().filter(r -> hitsHorizontalWall(r)).findFirst().orElse(null);
        }

        /**
         * A point is blocked when its distance to the closest point of any wall rectangle is
         * strictly below the clearance, for example 17.9 from a wall with clearance 18.
         */
        private boolean isBlocked(float x, float y, float clearance) {
            float clearance2 = clearance * clearance;
            for (Rectangle r : boundRects) {
                float cx = r.x;
                float ax = Math.max(cx, Math.min(x, cx + r.width));
                float cy = r.y;
                float ay = Math.max(cy, Math.min(y, cy + r.height));
                float dx = x - ax;
                float dy = y - ay;
                if (dx * dx + dy * dy < clearance2) {
                    return true;
                }
            }
            return false;
        }

        private void steerStep() {
            steerTowardPath();
        }

        private void stopAiming() {
            world3.dragToEntity(controllerEntity);
        }

        private void startAiming() {
            world3.pressEntity(controllerEntity);
        }

        private boolean hitsVerticalWall(Rectangle r) {
            // True when the actor's circle overlaps the rectangle while its centre lies below the
            // bottom edge or above the top edge within one ball radius.
            return ShapeIntersections.intersects(r, actorEntity.getArea()) && (
                    actorEntity.getY() < r.y && actorEntity.getY() + BALL_RADIUS >= r.y ||
                            actorEntity.getY() > r.y + r.height && actorEntity.getY() - BALL_RADIUS <= r.y + r.height
            );
        }

        private boolean hitsHorizontalWall(Rectangle r) {
            // True when the actor's circle overlaps the rectangle while its centre lies left of
            // the left edge or right of the right edge within one ball radius.
            return ShapeIntersections.intersects(r, actorEntity.getArea()) && (
                    actorEntity.getX() < r.x && actorEntity.getX() + BALL_RADIUS >= r.x ||
                            actorEntity.getX() > r.x + r.width && actorEntity.getX() - BALL_RADIUS <= r.x + r.width
            );
        }

        private Action playYangyangVoice() {
            return playEffectNamed("m_game240_6_yangyang");
        }

        private void moveActorRight() {
            actorEntity.tweenX(actorEntity.getX() + 100, 0.5f)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
        }

        private void moveActorDown() {
            actorEntity.tweenY(actorEntity.getY() + 150, 0.5f)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
        }

        private void moveActorUp() {
            actorEntity.tweenY(actorEntity.getY() - 150, 0.5f)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
        }

        private void moveActorLeft() {
            actorEntity.tweenX(actorEntity.getX() - 150, 0.5f)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
        }

        private void slideBall(GameWorld gameWorld, float dt) {
            // Example: velocity (240, 0) at dt = 1/60 moves the actor 4 units along x.
            float x3 = actorEntity.getX() + velocity.x * dt;
            float y3 = actorEntity.getY() + velocity.y * dt;
            // The actor is moved before the wall tests, because its area circle is read from its
            // current position.
            actorEntity.setX(x3);
            actorEntity.setY(y3);

            // Only the first matching wall on each axis is used; the corrected y is applied before
            // the x test, so that test sees the pushed-out position.
            Rectangle r = findVerticalWall();
            if (r != null) {
                if (y3 < r.y) {
                    y3 = r.y - BALL_EDGE_MARGIN;
                }
                if (y3 > r.y + r.getHeight()) {
                    y3 = r.y + r.getHeight() + BALL_EDGE_MARGIN;
                }
            }
            actorEntity.setY(y3);

            r = findHorizontalWall();
            if (r != null) {
                if (x3 < r.x) {
                    x3 = r.x - BALL_EDGE_MARGIN;
                }
                if (x3 > r.x + r.getWidth()) {
                    x3 = r.x + r.getWidth() + BALL_EDGE_MARGIN;
                }
            }
            actorEntity.setX(x3);

            // The isEnabled check lets this block run once, since the complete action disables the
            // actor.
            if (actorEntity.isEnabled() && actorEntity.intersectsEntity(exitEntity)) {
                placeEntity(controllerEntity);
                exitEntity.tweenAlpha(0, 0.25f);
                createSoundNamed("9ball_slidein");

                // After a 0.15-second snap onto the exit, boards 1, 4 and 6 add 100 to x; boards
                // 3, 5 and 10 add 150 to y; boards 2, 7 and 8 subtract 150 from y; any other
                // board, here 9, subtracts 150 from x.
                if (boardLevel == 1 ||
                        boardLevel == 4 ||
                        boardLevel == 6) {
                    actorEntity.tweenPosition(exitEntity.getPosition(), 0.15f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                            .setTask(() -> moveActorRight());
                } else if (boardLevel == 3 ||
                        boardLevel == 5 ||
                        boardLevel == 10) {
                    actorEntity.tweenPosition(exitEntity.getPosition(), 0.15f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                            .setTask(() -> moveActorDown());
                } else if (boardLevel == 2 ||
                        boardLevel == 7 ||
                        boardLevel == 8) {
                    actorEntity.tweenPosition(exitEntity.getPosition(), 0.15f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                            .setTask(() -> moveActorUp());
                } else {
                    actorEntity.tweenPosition(exitEntity.getPosition(), 0.15f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                            .setTask(() -> moveActorLeft());
                }

                SpineEffectFactory.createSpineEffect(ReviewGame240World.this,
                                "vfx_star",
                                actorEntity.getPosition())
                        .setScale(0.3f)
                        .build();
            }
        }

        private Action createMoveAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    Plugins.touchHandler.playFeedback();
                    // The stage and the actor are disabled and the velocity is zeroed before the
                    // voice plays, so the ball stops and the exit branch cannot run again.
                    disable();
                    actorEntity.disable();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName("controller_arrow"), 0);
                    velocity.set(0, 0);
                    stopSoundNamed("7ball_moving");
                    playEffectNamed(rightNames.next())
                            .setTask(() -> finishMove());
                }

                private void finishMove() {
                    // Removing the update listeners ends the per-frame slideBall calls before the
                    // stage stops.
                    clearUpdateListeners();
                    stop();
                }
            };
        }

        private void steerTowardPath() {
            // These fields are unset until onPrepare and the first loadBoard have run, and
            // auto-play steps may be posted before then.
            if (actorEntity == null
                    || exitEntity == null
                    || controllerEntity == null
                    || boundRects == null) {
                return;
            }

            Vector2 direction = nextPathPoint().cpy()
                    .sub(actorEntity.getPosition());
            // Within one unit of the next path point no drag is issued.
            if (direction.len2() < 1) {
                return;
            }

            // The drag target lies 120 units from the controller centre; if the arrow bone ends
            // there, computeVelocity gives 120 / 150 = 0.8 of full speed, or 240.
            float length = 120f;
            Vector2 targetPosition = controllerEntity.getPosition()
                    .cpy()
                    .add(direction.nor().scl(length));
            world3.dragTo(targetPosition.x, targetPosition.y);
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_140");
            // The voice action runs before the stage's actions begin.
            setPreAction(() -> playYangyangVoice());

            setEntity(controllerEntity);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // The arrow bone follows the touch point, and the velocity is taken from it at
                    // once, so the ball moves from the first press.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneEntity.findBone("arrow_control"), new Vector2(x, y));
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName("controller_arrow"), 1);
                    computeVelocity();
                    createSoundNamed("7ball_moving")
                            .loop();
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneEntity.findBone("arrow_control"), new Vector2(x, y));
                    computeVelocity();
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName("controller_arrow"), 0);
                    // Releasing zeroes the velocity, so the ball only moves while the touch is
                    // held; holding still keeps a constant velocity.
                    velocity.set(0, 0);
                    stopSoundNamed("7ball_moving");
                }
            });

            // The ball moves on every frame through slideBall, and the complete action builds the
            // end-of-board sequence.
            addUpdateListener((gw, dt) -> slideBall(gw, dt));
            setCompleteAction(() -> createMoveAction());
        }

        /** 后台线程：启用后持续沿路径拖动控制器，结束时松开 */
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms. Entity work is always posted to Plugins.threadExecutor instead of being
            // done on this background thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // The controller is pressed once; each later step only drags, and the finally block
            // releases the drag even when the wait is interrupted.
            Plugins.threadExecutor.post(() -> startAiming());
            try {
                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        Plugins.threadExecutor.post(this::steerStep);
                    }
                    Thread.sleep(50);
                }
            } finally {
                // The drag is returned to the controller entity when the loop ends.
                Plugins.threadExecutor.post(() -> stopAiming());
            }
        }
    }
}

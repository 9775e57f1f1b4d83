/*
 * Runs a maze game in which an actor is steered through one maze after another by a drag
 * controller while a cannon fires bullets at it. onPrepare collects the scene entities and sets
 * eight lives, and start launches a fixed chain of stages. StartupCutscene loads level 1, and each
 * PlayerController plays one maze: per-frame movement, wall push-back, bullets and hit or exit
 * checks. Each LevelAdvance swaps mazes through the cover animation's events, and FinalOutcome
 * picks the win or loss screen. The stages share lives, currentLevel, the map, actor, exit and
 * cannon entities and the wall list, which loadLevel and clearLevel replace between mazes.
 */
package com.obmebex.ai.obteno.game.review.game219;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.timing.DelayedAction;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReviewGame219World extends BaseReviewWorld<ReviewGame219Game, ReviewGame219Asset> {

    /**
     * The same radius is used for the actor's hit circle, the exit circle, wall push-back and path
     * clearance, so changing it changes all four.
     */
    private static final float ACTOR_RADIUS = 18.0f;
    private static final float WALL_MARGIN = 18;
    private static final float BULLET_RADIUS = 13.0f;

    /**
     * Speed in world units per second given to every bullet; it stays fixed after firing.
     */
    private static final float ARROW_SPEED = 300.0f;
    /**
     * Top actor speed, reached when the drag point is at least 150 units from the controller
     * centre.
     */
    private static final float ARROW_MAX_SPEED = 300.0f;
    private int currentLevel;
    /**
     * Starts at 8 in onPrepare and drops by one per bullet hit; at 0 the remaining
     * PlayerController and LevelAdvance stages finish at once.
     */
    private int lives;

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 cover;
    private SpineAnimationEntity3 fairy;
    private BoneSlotEntity controller;

    private SpineAnimationEntity3 map;
    private SpineAnimationEntity3 exit;
    private SpineAnimationEntity3 actor;
    private SpineAnimationEntity3 cannon;

    private DepthMaskTransform depthMask;
    /**
     * Wall rectangles of the current maze, read by isBlocked, the path search and the push-back in
     * updateMovement.
     */
    private List<Rectangle> bounds;
    private ShuffleBag<String> rightClips;

    public ReviewGame219World(ReviewGame219Asset asset) {
        super(asset);
    }

    /**
     * 显示迷宫
     */
    private void loadLevel(int level) {
        // Recorded so the exit check in updateMovement can choose the slide direction for this
        // maze.
        currentLevel = level;

        scene.setAttachment("board_level", "board_level" + level);

        map = new SpineAnimationEntity3(asset.getSpine3("map_" + level));
        map.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
        // Nearest filtering keeps the maze art sharp instead of smoothing it when scaled.
        for (Texture texture : map.getSkeleton().getAssets().getAtlas().getTextures()) {
            texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        }
        addEntity(map);

        exit = new SpineAnimationEntity3(asset.getSpine3("exit"));
        exit.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("pos_exit")));
        exit.setRotation(map.findBone("pos_exit").getRotation());
        addEntity(exit);

        actor = new SpineAnimationEntity3(asset.getSpine3("actor"));
        actor.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("pos_actor")));
        // The depth mask set up in onPrepare is applied only to the actor.
        actor.addRenderer(depthMask);
        addEntity(actor);

        cannon = new SpineAnimationEntity3(asset.getSpine3("cannon"));
        cannon.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("pos_cannon")));
        // The cannon's target bone is moved to the actor before the first frame so the cannon
        // starts out aimed at it; updateMovement keeps it aimed afterwards.
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(cannon.findBone("target"), actor.getPosition());
        cannon.updateBones();
        addEntity(cannon);

        // The exit never moves, so its circle is fixed here, while the actor's circle is one
        // shared instance moved to the actor each time its area is asked for.
        Circle exitArea = new Circle(exit.getX(), exit.getY(), ACTOR_RADIUS);
        exit.setAreaShape(exitArea);
        Circle actorArea = new Circle(actor.getX(), actor.getY(), ACTOR_RADIUS);
        actor.setAreaProvider(() -> {
            actorArea.setPosition(actor.getPosition());
            return actorArea;
        });

        bounds = new ArrayList<>();
        // Walls are marked by bones "bound_<n>" with matching corner bones.
        for (int i = 1; i <= 50 && map.findTrack("bound_" + i) != null; i++) {
            Vector2 boundTopLeftV2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("bound_" + i + "_top_left"));
            Vector2 boundBottomRightV2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("bound_" + i + "_bottom_right"));
            // The rectangle starts at the top-left bone, and its size is the bottom-right bone's
            // position minus the top-left bone's.
            Rectangle rectangle = new Rectangle(boundTopLeftV2.x, boundTopLeftV2.y, boundBottomRightV2.x
                    - boundTopLeftV2.x, boundBottomRightV2.y - boundTopLeftV2.y);
            bounds.add(rectangle);
        }
    }

    /**
     * 删除迷宫
     */
    private void clearLevel() {
        // Stopping tweens first means a running exit slide doesn't keep driving an actor that is
        // being removed.
        actor.stopTweens();
        removeEntities(map, actor, exit, cannon);
        bounds.clear();
    }

    private void startLevelStages() {
        // Level 1 is loaded by the cutscene, so the chain runs ten PlayerController rounds: one
        // for level 1 and one after each LevelAdvance from 2 to 10, then the result screen.
        startStages(new StartupCutscene().withName("cutscene_1"), new ReadyGoScene(), new ProgressIntro(),
                new PlayerController(), new LevelAdvance(2), new PlayerController(), new LevelAdvance(3),
                new PlayerController(), new LevelAdvance(4), new PlayerController(), new LevelAdvance(5),
                new PlayerController(), new LevelAdvance(6),
                new PlayerController(), new LevelAdvance(7), new PlayerController(), new LevelAdvance(8),
                new PlayerController(), new LevelAdvance(9),
                new PlayerController(), new LevelAdvance(10),
                new PlayerController(), new FinalOutcome());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        cover = (SpineAnimationEntity3) getEntity("cover");
        cover.setZOrder(1000);

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        currentLevel = 1;
        // Eight lives are shared across all ten mazes, not reset per maze.
        lives = 8;

        // The mask rectangle is placed relative to the world centre: it starts 294 left and 314
        // below centre and is 850 by 700.
        depthMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2.0f - 294, getWorldHeight() / 2.0f - 314, 850, 700));
        depthMask.setMode(DepthMaskTransform.MaskMode.Add);

        rightClips = new ShuffleBag<String>(new String[] { //
                "m_game219_game1_right1_z", //
                "m_game219_game1_right2_z", //
                "m_game219_game1_right3_z", //
                "m_game219_game1_right4_yangyang", //
                "m_game219_game1_right5_yangyang", //
                "m_game219_game1_right6_yangyang" //
        });

        controller = scene.getBoneSlot("controller");
        // The radius of 150 matches the divisor in __updateAimVector, so dragging to the rim of
        // this circle gives full speed.
        controller.setShape(new Circle(controller.getPosition(), 300 / 2.0f));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        startLevelStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class LevelAdvance extends JadeStage {
        private final int level;

        @Override
        public void onStart() {
            // Once lives run out the maze isn't swapped and the stage ends straight away, so the
            // chain falls through to FinalOutcome.
            if (lives > 0) {
                cover.setAnimation("next").setValueCallback(event -> handleEvent(event))
                        .setTask(() -> finishAction());
            } else {
                finish();
            }
        }

        private void handleEvent(String event) {
            // The "destroy" event removes the old maze; any other value event loads this stage's
            // level, so the cover animation decides when the swap happens.
            if (event.equals("destroy")) {
                clearLevel();
            } else {
                loadLevel(level);
            }
        }

        private void finishAction() {
            finish();
        }

        private LevelAdvance(int level) {
            this.level = level;
        }
    }

    private class StartupCutscene extends MarkedStep {
        @Override
        public void buildSteps() {
            // Removes the cutscene-only entities when the cutscene fires its "destroy" marker.
            putRunnable("destroy", true, () -> {
                ReviewGame219World.this.removeEntities(ReviewGame219World.this.getEntity("cutscene_map"),
                        ReviewGame219World.this.getEntity("sz_fairy"), ReviewGame219World.this.getEntity("yy"),
                        ReviewGame219World.this.getEntity("cutscene_hint"));
            });

            putRunnable("create", true, () -> {
                loadLevel(1);
            });
        }
    }

    private class ProgressIntro extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("progress_in_4");
            scene.setAnimation("widget_in").setTask(() -> finishIntro());
        }

        private void finishIntro() {
            finish();
        }
    }

    /**
     * Plays one maze with the controller slot as its entity; a new instance is created for each
     * level, so its bullet list, timer and update listener belong to one maze.
     */
    private class PlayerController extends EntityStage<BoneSlotEntity> {
        private List<SpineAnimationEntity3> bullets;
        private DelayedAction spawnTimer;
        /**
         * Actor velocity per second, set on press and drag and zeroed on release and at the end of
         * the maze.
         */
        private final Vector2 aimVector = new Vector2(0.0f, 0.0f);
        private void __updateAimVector() {
            scene.updateBones();
            Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("arrow_control"));
            Vector2 center = controller.getPosition();
            // Speed grows linearly with drag distance and is capped at 150 units: a drag point 75
            // from the centre gives 0.5 × 300 = 150, and one 300 away still gives 300.
            float d = pos.dst(center) / 150.0f;
            float speed = Math.min(d, 1.0f) * ARROW_MAX_SPEED;
            aimVector.set(pos.x - center.x, pos.y - center.y).setLength(speed);
        }

        private int clamp(int value, int max) {
            // Keeps an index in 0..max-1; for max 51, -3 becomes 0 and 60 becomes 50.
            return Math.max(0, Math.min(max - 1, value));
        }

        /**
         * Breadth-first search over a grid of step-sized cells covering the start, the exit and
         * every wall. It returns points from the start cell to the exact exit position, or an
         * empty list when no path is found or the grid would exceed 80000 cells.
         */
        private List<Vector2> findPath(float step, float clearance) {
            float startX = actor.getX();
            float startY = actor.getY();
            float targetX = exit.getX();
            float targetY = exit.getY();
            // A start inside a wall's clearance is moved to the first free cell within six steps;
            // each ring scans its whole square, inner cells included, from lowest dx and dy up.
            if (isBlocked(startX, startY, clearance)) {
                boolean fixed = false;
                for (int ring = 1; ring <= 6 && !fixed; ring++) {
                    for (int dx = -ring; dx <= ring && !fixed; dx++) {
                        for (int dy = -ring; dy <= ring && !fixed; dy++) {
                            float candidateX = actor.getX() + dx * step;
                            float candidateY = actor.getY() + dy * step;
                            if (!isBlocked(candidateX, candidateY, clearance)) {
                                startX = candidateX;
                                startY = candidateY;
                                fixed = true;
                            }
                        }
                    }
                }
                if (!fixed) {
                    return java.util.Collections.emptyList();
                }
            }

            float minX = Math.min(startX, targetX);
            float minY = Math.min(startY, targetY);
            float maxX = Math.max(startX, targetX);
            float maxY = Math.max(startY, targetY);
            for (Rectangle bound : bounds) {
                minX = Math.min(minX, bound.x);
                minY = Math.min(minY, bound.y);
                maxX = Math.max(maxX, bound.x + bound.width);
                maxY = Math.max(maxY, bound.y + bound.height);
            }

            // Two cells of margin around the walls let the search go around a wall's outer side.
            float padding = step * 2.0f;
            minX -= padding;
            minY -= padding;
            maxX += padding;
            maxY += padding;

            // For a 400-unit span and step 8, width is ceil(50) + 1 = 51 cells.
            int width = (int) Math.ceil((maxX - minX) / step) + 1;
            int height = (int) Math.ceil((maxY - minY) / step) + 1;
            if (width <= 0 || height <= 0 || width * height > 80000) {
                return java.util.Collections.emptyList();
            }

            int sr = clamp(Math.round((startX - minX) / step), width);
            int sc = clamp(Math.round((startY - minY) / step), height);
            // Cells within this many steps of the exit count as reached: step 8 gives
            // round(max(16, 18) / 8) = 2, and step 4 gives round(max(8, 18) / 4) = 5.
            int targetRadius = Math.max(1, Math.round(Math.max(padding, ACTOR_RADIUS) / step));
            // previous holds each cell's parent index; -1 means unvisited and -2 marks the start
            // cell.
            int[] previous = new int[width * height];
            for (int i = 0; i < previous.length; i++) {
                previous[i] = -1;
            }

            ArrayDeque<Integer> queue = new ArrayDeque<>();
            // Indices are row-major, y * width + x, matching the decoding at the head of the loop.
            int startIndex = sc * width + sr;
            previous[startIndex] = -2;
            queue.add(startIndex);
            int[] dr = {1, -1, 0, 0};
            int[] dc = {0, 0, 1, -1};
            int goalX = Math.round((targetX - minX) / step);
            int goalY = Math.round((targetY - minY) / step);

            int goalIndex = -1;
            while (!queue.isEmpty()) {
                int index = queue.poll();
                int x = index % width;
                int y = index / width;
                if (Math.abs(x - goalX) <= targetRadius && Math.abs(y - goalY) <= targetRadius) {
                    goalIndex = index;
                    break;
                }
                for (int i = 0; i < 4; i++) {
                    int nx = x + dr[i];
                    int ny = y + dc[i];
                    if (nx < 0 || nx >= width || ny < 0 || ny >= height) {
                        continue;
                    }
                    int next = ny * width + nx;
                    if (previous[next] != -1) {
                        continue;
                    }
                    // Cells near the exit aren't tested against walls, so an exit placed close to
                    // a wall can still be reached.
                    boolean nearTarget = Math.abs(nx - goalX) <= targetRadius && Math.abs(ny - goalY) <= targetRadius;
                    if (!nearTarget && isBlocked(minX + nx * step, minY + ny * step, clearance)) {
                        continue;
                    }
                    previous[next] = index;
                    queue.add(next);
                }
            }

            if (goalIndex < 0) {
                return java.util.Collections.emptyList();
            }

            List<Vector2> path = new ArrayList<>();
            int current = goalIndex;
            // The walk runs from the goal back to the start; the start cell is added before its -2
            // marker stops the loop, so the path includes it.
            while (current >= 0) {
                int x = current % width;
                int y = current / width;
                path.add(new Vector2(minX + x * step, minY + y * step));
                current = previous[current];
                if (current == -2) {
                    break;
                }
            }
            java.util.Collections.reverse(path);
            // The last grid cell only approximates the exit, so it is replaced by the exact exit
            // point.
            path.set(path.size() - 1, new Vector2(targetX, targetY));
            return path;
        }

        private Vector2 chooseWaypoint() {
            // A coarse grid with 2 units of extra clearance is tried first; if it gives fewer than
            // two points, a finer grid with the bare actor radius is tried.
            List<Vector2> path = findPath(8.0f, ACTOR_RADIUS + 2.0f);
            if (path.size() < 2) {
                path = findPath(4.0f, ACTOR_RADIUS);
            }
            if (path.isEmpty()) {
                return exit.getPosition().cpy();
            }

            Vector2 current = actor.getPosition();
            for (int i = 0; i < path.size(); i++) {
                // Skips points within 24 units of the actor so the steering aims ahead; if all
                // points are close, the exit point is returned.
                if (path.get(i).dst(current) > 24.0f || i == path.size() - 1) {
                    return path.get(i);
                }
            }
            return path.get(path.size() - 1);
        }

        private Rectangle __findVerticalBlocker() {
            return bounds.stream().filter(bound -> overlapsVertically(bound)).findFirst().orElse(null);
        }

        private Rectangle __findHorizontalBlocker() {
            return bounds.stream().filter(bound -> overlapsHorizontally(bound)).findFirst().orElse(null);
        }

        private boolean isBlocked(float x, float y, float radius) {
            // Finds the point of each rectangle closest to (x, y): for a wall spanning x 0 to 100,
            // a point at (110, 50) is 10 from (100, 50), so with radius 20 it is blocked. A point
            // inside a rectangle has distance 0 and is always blocked.
            float radiusSquared = radius * radius;
            for (Rectangle bound : bounds) {
                float minX = bound.x;
                float closestX = Math.max(minX, Math.min(x, minX + bound.width));
                float minY = bound.y;
                float closestY = Math.max(minY, Math.min(y, minY + bound.height));
                float dx = x - closestX;
                float dy = y - closestY;
                if (dx * dx + dy * dy < radiusSquared) {
                    return true;
                }
            }
            return false;
        }

        private void attachController() {
            world3.pressEntity(controller);
        }

        private void updateController() {
            followController();
        }

        private void detachController() {
            world3.dragToEntity(controller);
        }

        private boolean overlapsVertically(Rectangle bound) {
            // True when the actor's circle touches the wall and its centre lies above or below the
            // wall's vertical span, so updateMovement only pushes it back along y.
            return (ShapeIntersections.intersects(bound, actor.getArea())) && ((actor.getY() < bound.y && actor.getY() + ACTOR_RADIUS >= bound.y) || (actor.getY() > bound.y + bound.height && actor.getY() - ACTOR_RADIUS <= bound.y + bound.height));
        }

        private boolean overlapsHorizontally(Rectangle bound) {
            // The same test along x: the centre lies left or right of the wall's span, so the
            // push-back is horizontal.
            return (ShapeIntersections.intersects(bound, actor.getArea())) && ((actor.getX() < bound.x && actor.getX() + ACTOR_RADIUS >= bound.x) || (actor.getX() > bound.x + bound.width && actor.getX() - ACTOR_RADIUS <= bound.x + bound.width));
        }

        private Action __showYangyangAction() {
            return playEffectNamed("m_game219_6_yangyang");
        }

        private void slideRight() {
            // The slide distances differ by direction: 100 to the right but 150 for down, up and
            // left.
            actor.tweenX(actor.getX() + 100, 0.5f).ease(Linear.INOUT);
        }

        private void slideDown() {
            actor.tweenY(actor.getY() + 150, 0.5f).ease(Linear.INOUT);
        }

        private void slideUp() {
            actor.tweenY(actor.getY() - 150, 0.5f).ease(Linear.INOUT);
        }

        private void slideLeft() {
            actor.tweenX(actor.getX() - 150, 0.5f).ease(Linear.INOUT);
        }

        private void fireBullet() {
            Vector2 from = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cannon.findBone("cannon_bullet"));
            Vector2 to = actor.getPosition();
            SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("bullet"));
            bullet.setPosition(from);
            {
                // The bullet art is rotated 270 degrees from its travel direction; Java's % keeps
                // the sign, so a shot at 0 degrees gets a rotation of -270.
                float angle = to.cpy().sub(from).angle() - 270;
                angle = angle % 360;
                bullet.setRotation(angle);
            }
            // The velocity aims at where the actor was at firing time; the bullet flies straight
            // and doesn't track it.
            bullet.put(ViewState.VALUE, to.cpy().sub(from).setLength(ARROW_SPEED));

            Circle bulletArea = new Circle(bullet.getX(), bullet.getY(), BULLET_RADIUS);
            bullet.setAreaProvider(() -> {
                bulletArea.setPosition(bullet.getPosition());
                return bulletArea;
            });

            ReviewGame219World.this.addEntity(bullet);
            bullets.add(bullet);
            createSoundNamed("5artillery_shot");
        }

        private boolean isHittingActor(SpineAnimationEntity3 bullet) {
            return actor.isEnabled() && bullet.isEnabled() && (bullet.intersectsEntity(actor));
        }

        private void loseLife(SpineAnimationEntity3 bullet) {
            // The bullet is removed from the world and disabled here, so isRemovable drops it from
            // the list in the same frame.
            ReviewGame219World.this.removeEntity(bullet);
            bullet.disable();
            SpineEffectFactory.playSpineEffect(ReviewGame219World.this, "vfx_boom", bullet.getPosition());
            createSoundNamed("8hurt_ball");
            playEffectNamed(RandomUtil.pickFrom(new String[] {"wrong_aiya_$", "wrong_zaogao_$", "wrong_oops_$", "wrong_ah_$"}));
            lives--;
            if (lives == 0) {
                // At zero lives the controller gets the same placeEntity call made when the exit
                // is reached.
                placeEntity(controller);
            }
            // The scene shows the remaining count through animations named by it, such as "life_7"
            // after the first hit.
            scene.playAnimation("life_" + lives);
        }

        private static boolean isRemovable(SpineAnimationEntity3 bullet) {
            return bullet.isDisabled();
        }

        private void updateMovement(GameWorld gameWorld, float deltaTime) {
            // Update actor location.
            {
                // At full speed and a 1/60 s frame, the actor moves 300 / 60 = 5 units per frame.
                float x = actor.getX() + aimVector.x * deltaTime;
                float y = actor.getY() + aimVector.y * deltaTime;
                actor.setX(x);
                actor.setY(y);

                // Only the first matching wall is handled per axis; the centre is placed one
                // radius outside the wall edge it crossed.
                Rectangle verticalBlocker = __findVerticalBlocker();
                if (verticalBlocker != null) {
                    float edge = verticalBlocker.y;
                    if (y < edge) {
                        y = edge - ACTOR_RADIUS;
                    }
                    if (y > edge + verticalBlocker.getHeight()) {
                        y = verticalBlocker.y + verticalBlocker.getHeight() + ACTOR_RADIUS;
                    }
                }
                // The corrected y is applied before the horizontal check, so that check sees the
                // actor after the vertical push-back.
                actor.setY(y);

                Rectangle horizontalBlocker = __findHorizontalBlocker();
                if (horizontalBlocker != null) {
                    float edge = horizontalBlocker.x;
                    if (x < edge) {
                        x = edge - ACTOR_RADIUS;
                    }
                    if (x > edge + horizontalBlocker.getWidth()) {
                        x = horizontalBlocker.x + horizontalBlocker.getWidth() + ACTOR_RADIUS;
                    }
                }
                actor.setX(x);

                // Also update the target direction for cannon.
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(cannon.findBone("target"), actor.getPosition());
                cannon.updateBones();
            }

            // Update all bullets.
            for (SpineAnimationEntity3 bullet : bullets) {
                Vector2 velocity = (Vector2) bullet.get(ViewState.VALUE);
                bullet.setX(bullet.getX() + velocity.x * deltaTime);
                bullet.setY(bullet.getY() + velocity.y * deltaTime);
                // Bullets more than 70 units outside the world are disabled rather than removed
                // from the list mid-loop, which would break the iteration; removeIf below drops
                // them.
                if ( //
                        (bullet.getX() < -70.0f) //
                                || (bullet.getX() > getWorldWidth() + 70.0f) //
                                || (bullet.getY() < -70.0f) //
                                || (bullet.getY() > getWorldHeight() + 70.0f)) {
                    ReviewGame219World.this.removeEntity(bullet);
                    bullet.disable();
                }
            }

            // Check for collisions.
            if (actor.isEnabled() && actor.intersectsEntity(exit)) {
                placeEntity(controller);
                exit.tweenAlpha(0.0f, 0.25f);
                createSoundNamed("9ball_slidein");
                // The slide after reaching the exit depends on the level: right for 1, 4 and 6;
                // down for 3, 5 and 10; up for 2, 7 and 8; left otherwise, which is level 9.
                if (currentLevel == 1 || currentLevel == 4 || currentLevel == 6) {
                    actor.tweenPosition(exit.getPosition(), 0.15f).ease(Linear.INOUT).setTask(() -> slideRight());
                } else if (currentLevel == 3 || currentLevel == 5 || currentLevel == 10) {
                    actor.tweenPosition(exit.getPosition(), 0.15f).ease(Linear.INOUT).setTask(() -> slideDown());
                } else if (currentLevel == 2 || currentLevel == 7 || currentLevel == 8) {
                    actor.tweenPosition(exit.getPosition(), 0.15f).ease(Linear.INOUT).setTask(() -> slideUp());
                } else {
                    actor.tweenPosition(exit.getPosition(), 0.15f).ease(Linear.INOUT).setTask(() -> slideLeft());
                }
                SpineEffectFactory.createSpineEffect(ReviewGame219World.this, "vfx_star", actor.getPosition()).setScale(0.3f).build();
            }
            // findAny costs at most one life per frame, even if several bullets hit together.
            bullets.stream().filter(bullet -> isHittingActor(bullet)).findAny().ifPresent(bullet -> loseLife(bullet));
            bullets.removeIf(bullet -> isRemovable(bullet));
        }

        /**
         * Builds the end-of-maze action: it stops all audio, disables the world, cancels firing
         * and hides the arrow. With lives left it plays the next clip from the shuffle bag, then
         * clears update listeners and bullets before stopping; with none left it plays the loss
         * sound and stops without removing bullets.
         */
        private Action createAimTimer() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    ReviewGame219World.this.disable();
                    spawnTimer.cancel();
                    actor.disable();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName("controller_arrow"), 0.0f);
                    aimVector.set(0.0f, 0.0f);
                    stopSoundNamed("7ball_moving");
                    if (lives > 0) {
                        playEffectNamed(rightClips.next()).setTask(() -> {
                            ReviewGame219World.this.clearUpdateListeners();
                            ReviewGame219World.this.removeEntityList(bullets);
                            stop();
                        });
                    } else {
                        createSoundNamed("10lose");
                        ReviewGame219World.this.clearUpdateListeners();
                        stop();
                    }
                }
            };
        }

        // Steers the controller toward the next waypoint on the path to the exit.
        private void followController() {
            if (actor == null 
                    || exit == null
                    || controller == null
                    || bounds == null) {
                return;
            }
            
            // Steering uses only the direction to the next waypoint; its distance is dropped by
            // normalising.
            Vector2 direction = chooseWaypoint().cpy().sub(actor.getPosition());
            // Skips the tap when the waypoint is within one unit of the actor, where the direction
            // would be unreliable.
            if(direction.len2() < 1f) {
                return;
            }
            Vector2 pos = controller.getPosition().cpy(); 
            // The tap lands 120 units from the controller centre toward the waypoint; 120 / 150 of
            // full speed is 240, so autoplay steers at four fifths of top speed.
            pos = pos.add(direction.nor().scl(120f));
            world3.tapAt(pos.x, pos.y);
        }

        @Override
        public void onStart() {
            // Once lives are gone the maze is skipped and the stage ends at once.
            if (lives > 0) {
                super.onStart();
            } else {
                finish();
            }
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_140");

            setPreAction(() -> __showYangyangAction());
            // The controller slot is this stage's entity, and the extra handler below turns its
            // touches into actor velocity.
            setEntity(controller);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(scene.findBone("arrow_control"), new Vector2(x, y));
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName("controller_arrow"), 1);
                    __updateAimVector();
                    if (spawnTimer != null && spawnTimer.isPaused()) {
                        spawnTimer.resume();
                    }
                    createSoundNamed("7ball_moving").loop();
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(scene.findBone("arrow_control"), new Vector2(x, y));
                    __updateAimVector();
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName("controller_arrow"), 0);
                    aimVector.set(0.0f, 0.0f);
                    stopSoundNamed("7ball_moving");
                }
            });

            // The listener drives all movement, bullet and collision work each frame;
            // createAimTimer clears it when the maze ends.
            ReviewGame219World.this.addUpdateListener((gameWorld, deltaTime) -> updateMovement(gameWorld, deltaTime));

            bullets = new ArrayList<>();
            // Bullets fire every 1.5 s after a 1.5 s delay, but the timer starts paused and only
            // the first press resumes it, so the cannon waits for the player.
            spawnTimer = scheduleRepeat(() -> fireBullet(), 1.5f, 1.5f);
            spawnTimer.pause();

            setCompleteAction(() -> {
                return createAimTimer();
            });
        }

        @Override
        public void autoPlay() throws Exception {
            // Runs off the render thread and polls every 50 ms. Controller work is posted to
            // Plugins.threadExecutor, and the finally block detaches the controller even if the loop is
            // interrupted.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            Plugins.threadExecutor.post(() -> attachController());
            try {
                // Taps are posted every 50 ms while the world is enabled and stop once the stage
                // finishes.
                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        Plugins.threadExecutor.post(() -> updateController());
                    }
                    Thread.sleep(50);
                }
            } finally {
                Plugins.threadExecutor.post(() -> detachController());
            }
        }
    }

    private class FinalOutcome extends JadeStage {
        @Override
        public void onStart() {
            // Lives left after the last maze choose the cleared screen; otherwise the game-over
            // screen is shown, and both finish this stage when done.
            if (lives > 0) {
                new StageClearedStage().withSound("m_game219_7_yangyang").start(ReviewGame219World.this, () -> finishWin());
            } else {
                new GameOutStage().withSound("wrong_game_over_$").start(ReviewGame219World.this, () -> finishLose());
            }
        }

        private void finishWin() {
            finish();
        }

        private void finishLose() {
            finish();
        }
    }
}

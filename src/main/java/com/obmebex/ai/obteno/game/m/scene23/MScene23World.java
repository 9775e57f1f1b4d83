/*
 * Runs a drag puzzle on a 5×6 grid of cells: one line starts between the two end cells of a chain
 * of connections, and dragging a line's middle onto the right cell splits it in two until there is
 * one line per connection. onPrepare builds the cells, the level-1 chain and one control bone slot
 * per cell, then adds the first Path. Each Path carries its own touch handler, which draws two
 * rubber-band lines from its end dots to the finger. On release the path either splits at the
 * dropped cell or flashes red and resets. The shared firstLine, secondLine and cursorDot are
 * created only in AnswerStage.buildActions, so drags work only after that stage has built its
 * actions. AnswerStage finishes through a trigger once the path count equals the connection count
 * and can also replay the solution; HideLinesStep then removes the paths and fades out.
 */
package com.obmebex.ai.obteno.game.m.scene23;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Intersector;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.LevelListEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.LineEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class MScene23World extends BaseSceneWorld<MScene23Game, MScene23Asset> {

    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";

    /**
     * Width shared by every Path and by both rubber-band lines.
     */
    private static final float LINE_WIDTH = 14;

    private static final float CONTROL_OUTER_RADIUS = 25;
    /**
     * Also the radius of cursorDot's area circle in createDragEntities.
     */
    private static final float CONTROL_INNER_RADIUS = 18;

    private static final Color GRAY_COLOR = Color.valueOf("464646");
    private static final Color YELLOW_COLOR = Color.valueOf("fbf739");
    private static final Color RED_COLOR = Color.valueOf("ff3a3a");

    private SpineAnimationEntity3 sceneAnimation;

    private SpineAnimationEntity3 fairyAnimation;

    private YangYangEntity yangYang;

    /**
     * Holds exactly one GridCell for each row 1–5 and column 1–6. GridCell has no equals override,
     * so every lookup by cell depends on these being the only instances.
     */
    private List<GridCell> cells;

    /**
     * The level's chain in order, where each connection starts on the cell the previous one ended
     * on. isOnPathBetween relies on this to rebuild the cell order.
     */
    private List<Connection> connections;

    /**
     * Starts with one path and grows by exactly one on each correct split (two added, one
     * removed), so its size also counts the splits done.
     */
    private List<Path> paths;

    /**
     * Filled in row-major order, which is the order onRelease checks for the control under the
     * cursor.
     */
    private List<BoneSlotEntity> controls;
    /**
     * Shared drag feedback for whichever path is pressed. These stay null until
     * AnswerStage.createDragEntities runs.
     */
    private LineEntity firstLine;
    private LineEntity secondLine;
    private LevelListEntity cursorDot;

    public MScene23World(MScene23Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
        sceneAnimation.setSlotKeyword(1, "idle_1");

        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("bubble").setZOrder(Integer.MAX_VALUE);

        // Cells must exist before buildLevelConnections and the control loop run, because both
        // look cells up through findCellAt.
        cells = new ArrayList<>();
        for (int row = 1; row <= 5; row++) {
            for (int column = 1; column <= 6; column++) {
                GridCell cell = new GridCell(row, column);
                cells.add(cell);
            }
        }

        connections = buildLevelConnections(1);
        controls = new ArrayList<>();
        for (int row = 1; row <= 5; row++) {
            for (int column = 1; column <= 6; column++) {
                // Slot names follow "row_column_control"; row 3, column 2 reads "3_2_control".
                BoneSlotEntity control = sceneAnimation.getBoneSlot(row + "_" + column + "_control");
                control.setShape(new Circle(control.getPosition(), CONTROL_OUTER_RADIUS));
                control.setAreaShape(new Circle(control.getPosition(), CONTROL_INNER_RADIUS));
                control.put(ROW_KEY, row);
                control.put(COLUMN_KEY, column);
                // onRelease reads this cell back to learn which cell was hit, and findControlAt
                // matches on it.
                control.put(ViewState.VALUE, findCellAt(row, column));
                controls.add(control);
            }
        }

        paths = new ArrayList<>();
        // Joins the first cell of the first connection to the last cell of the last one; for level
        // 1 that is (5,1) to (5,6).
        addPath(Connection.getFirstCell(connections.get(0)), Connection.getSecondCell(connections.get(connections.size() - 1)));

        // Turns this starting path gray with level-5 dots, overriding the yellow set in addPath.
        // Paths made by later splits stay yellow.
        Path.initPath(paths.get(0));
    }

    /**
     * Each case is a chain; level 1 visits (5,1), (3,2), (4,3), (1,5), (5,6). Any other level
     * yields an empty list, while onPrepare reads the first and last elements, so it needs level
     * 1, 2 or 3.
     */
    private List<Connection> buildLevelConnections(int level) {
        List<Connection> result = new ArrayList<>();

        switch (level) {
            case 1:
                result.add(new Connection(findCellAt(5, 1), findCellAt(3, 2)));
                result.add(new Connection(findCellAt(3, 2), findCellAt(4, 3)));
                result.add(new Connection(findCellAt(4, 3), findCellAt(1, 5)));
                result.add(new Connection(findCellAt(1, 5), findCellAt(5, 6)));
                break;
            case 2:
                result.add(new Connection(findCellAt(5, 2), findCellAt(5, 1)));
                result.add(new Connection(findCellAt(5, 1), findCellAt(3, 2)));
                result.add(new Connection(findCellAt(3, 2), findCellAt(4, 2)));
                result.add(new Connection(findCellAt(4, 2), findCellAt(1, 3)));
                result.add(new Connection(findCellAt(1, 3), findCellAt(1, 4)));
                result.add(new Connection(findCellAt(1, 4), findCellAt(4, 5)));
                result.add(new Connection(findCellAt(4, 5), findCellAt(3, 5)));
                result.add(new Connection(findCellAt(3, 5), findCellAt(5, 6)));
                result.add(new Connection(findCellAt(5, 6), findCellAt(5, 5)));
                break;
            case 3:
                result.add(new Connection(findCellAt(4, 2), findCellAt(4, 1)));
                result.add(new Connection(findCellAt(4, 1), findCellAt(3, 2)));
                result.add(new Connection(findCellAt(3, 2), findCellAt(3, 3)));
                result.add(new Connection(findCellAt(3, 3), findCellAt(4, 4)));
                result.add(new Connection(findCellAt(4, 4), findCellAt(4, 3)));
                result.add(new Connection(findCellAt(4, 3), findCellAt(2, 4)));
                result.add(new Connection(findCellAt(2, 4), findCellAt(2, 5)));
                result.add(new Connection(findCellAt(2, 5), findCellAt(4, 6)));
                result.add(new Connection(findCellAt(4, 6), findCellAt(4, 5)));
                break;
        }

        return result;
    }

    /**
     * Linear search over the 30 cells. Returns null for a coordinate outside rows 1–5 or columns
     * 1–6.
     */
    private GridCell findCellAt(final int row, final int column) {
        return cells.stream().filter(it -> isCell(row, column, it)).findFirst().orElse(null);
    }

    /**
     * Because GridCell compares by identity, this finds the control holding the exact instance
     * from cells.
     */
    private BoneSlotEntity findControlAt(final GridCell cell) {
        return controls.stream().filter(it -> matchesCell(cell, it)).findFirst().orElse(null);
    }

    /**
     * Adds a path between the two cells' control positions, both as an entity and to paths. Its
     * handler captures from and to, and those cells, not the drawn geometry, decide whether a drop
     * is correct.
     */
    private void addPath(GridCell from, GridCell to) {
        final Path path = new Path(findControlAt(from).getPosition(), findControlAt(to).getPosition());
        path.setColor(YELLOW_COLOR);

        addEntity(path);
        paths.add(path);

        path.addTouchListener(new AbstractTouchHandler<Path>() {

            private boolean isUnder(BoneSlotEntity control) {
                return control.intersectsEntity(cursorDot);
            }

            // Runs after the wrong-drop flash. It re-enables the input onRelease disabled,
            // restores the drag entities and shows the path again.
            private void reset(Path path) {
                MScene23World.this.enable();
                resetLineEntities();
                path.withAlpha(1);
                Path.hideDots(path);
            }

            @Override
            public void onPress(Path actor, float x, float y) {
                // Hides the path while dragging; the two lines, one from each end dot to the touch
                // point, draw it bent at the finger instead.
                actor.setColor(YELLOW_COLOR);
                actor.withAlpha(0);
                Path.showDots(actor);

                Entity firstDot = Path.getStartDot(actor);
                Entity secondDot = Path.getEndDot(actor);

                firstLine.show();
                firstLine.getStart().set(firstDot.getCenter());
                firstLine.getEnd().set(x, y);

                secondLine.show();
                secondLine.getStart().set(secondDot.getCenter());
                secondLine.getEnd().set(x, y);

                cursorDot.show();
                cursorDot.setPosition(x, y);

                // Looped until the stopSoundNamed call at the end of onRelease, which runs in
                // every branch.
                MScene23World.this.createSoundNamed("magic_paint_2").loop();
            }

            @Override
            public void onDrag(Path actor, float x, float y) {
                firstLine.getEnd().set(x, y);
                secondLine.getEnd().set(x, y);
                cursorDot.setPosition(x, y);
            }

            @Override
            public void onRelease(final Path actor, float x, float y) {
                // A null result means the finger was released away from every control, so the path
                // is simply restored.
                final Entity control = controls.stream().filter(it -> isUnder(it)).findFirst().orElse(null);
                if (control == null) {
                    actor.withAlpha(1);
                    Path.hideDots(actor);
                    resetLineEntities();
                } else {
                    // Snaps all three drag entities onto the chosen control before judging, so
                    // both outcomes are shown at that control.
                    firstLine.getEnd().set(control.getPosition());
                    secondLine.getEnd().set(control.getPosition());
                    cursorDot.setPosition(control.getPosition());

                    final GridCell middle = (GridCell) control.get(ViewState.VALUE);
                    // With the starting level-1 path (5,1)–(5,6), a drop on (4,3) is correct,
                    // while a drop on (5,1) or on a cell outside the chain is wrong.
                    if (!isOnPathBetween(from, to, middle)) {
                        // Blocks further input until reset runs; AnswerStage.autoPlay also waits
                        // while the world is disabled.
                        MScene23World.this.disable();

                        firstLine.setColor(RED_COLOR);
                        secondLine.setColor(RED_COLOR);
                        cursorDot.setLevel(3);

                        MScene23World.this.createSoundNamed("wrong_answer_9");

                        final Entity[] entities = new Entity[]{
                                firstLine,
                                secondLine,
                                cursorDot
                        };

                        // Each entity gets five tween steps: four of 1/3 × 0.7 ≈ 0.233 s
                        // alternating the target between 0.3 and 1, then one of 1/3 s to 0. That
                        // is about 1.27 s in all.
                        for (Entity entity : entities) {
                            Timeline.createSequence()
                                    .push(Tween.to(entity, 400, 1 / 3f * 0.7f).target(0.3f).ease(Linear.INOUT))
                                    .push(Tween.to(entity, 400, 1 / 3f * 0.7f).target(1).ease(Linear.INOUT))
                                    .push(Tween.to(entity, 400, 1 / 3f * 0.7f).target(0.3f).ease(Linear.INOUT))
                                    .push(Tween.to(entity, 400, 1 / 3f * 0.7f).target(1).ease(Linear.INOUT))
                                    .push(Tween.to(entity, 400, 1 / 3f).target(0).ease(Linear.INOUT))
                                    .startIn(MScene23World.this.getActionTarget());
                        }

                        // 4/3 s is a little longer than the 1.27 s sequence, so the reset comes
                        // only after every flash has ended.
                        MScene23World.this.delayRun(() -> reset(actor), 4 / 3f);
                    } else {
                        // The middle-to-to half is added last, so it becomes the last element of
                        // paths, which AnswerStage aims its next swipe and hint at.
                        addPath(from, middle);
                        addPath(middle, to);

                        // path is the one this handler was made for. removePath also takes its two
                        // end dots out of the world.
                        paths.remove(path);
                        removePath(path);

                        resetLineEntities();

                        // The final split makes the sizes equal; that case is left to
                        // AnswerStage's trigger, which plays right_answer_1.
                        if (paths.size() < connections.size()) {
                            MScene23World.this.createSoundNamed("right_appear");
                        }
                    }
                }

                MScene23World.this.stopSoundNamed("magic_paint_2");
            }
        });
    }

    private static boolean matchesCell(GridCell cell, BoneSlotEntity control) {
        // equals falls back to identity for GridCell, so only the same instance matches.
        return control.get(ViewState.VALUE).equals(cell);
    }

    private static boolean isCell(int row, int column, GridCell cell) {
        return GridCell.getRow(cell) == row && GridCell.getColumn(cell) == column;
    }

    // True when value lies strictly between from and to in the ordered chain of connected cells.
    private boolean isOnPathBetween(GridCell from, GridCell to, GridCell value) {
        // Collects each connection's endpoints and skips those already seen. For level 1 this
        // gives [(5,1), (3,2), (4,3), (1,5), (5,6)].
        List<GridCell> control = new ArrayList<>();
        for (Connection it : connections) {
            if (!control.contains(Connection.getFirstCell(it))) {
                control.add(Connection.getFirstCell(it));
            }
            if (!control.contains(Connection.getSecondCell(it))) {
                control.add(Connection.getSecondCell(it));
            }
        }

        // from and to may come in either order, hence the max and min. Example: from at 0, to at 4
        // and value (4,3) at 2 give 0 < 2 < 4, so true. A value equal to either end fails the
        // strict comparisons.
        int high = control.indexOf(from);
        int medium = control.indexOf(to);
        int low = control.indexOf(value);

        if (low == -1) {
            return false;
        }

        return low < Math.max(high, medium) && low > Math.min(high, medium);
    }

    /**
     * A path owns its two end dots, so all three entities leave the world together.
     */
    private void removePath(Path path) {
        removeEntity(path);
        removeEntity(Path.getStartDot(path));
        removeEntity(Path.getEndDot(path));
    }

    /**
     * Undoes both a normal drag and the red flash: hidden, zero length at the origin, yellow,
     * alpha 1, and the cursor dot back at level 1.
     */
    private void resetLineEntities() {
        firstLine.hide();
        firstLine.getStart().set(0, 0);
        firstLine.getEnd().set(0, 0);
        firstLine.setColor(YELLOW_COLOR);
        firstLine.setAlpha(1);

        secondLine.hide();
        secondLine.getStart().set(0, 0);
        secondLine.getEnd().set(0, 0);
        secondLine.setColor(YELLOW_COLOR);
        secondLine.setAlpha(1);

        cursorDot.hide();
        cursorDot.setPosition(0, 0);
        cursorDot.setLevel(1);
        cursorDot.setAlpha(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The scene animation is reset to the first cutscene before markGameStarted passes the
        // same name to the first stage.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_forest_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playIntroCutscene();
    }

    private void playIntroCutscene() {
        // Hands startStages the intro cutscene, the level-1 puzzle and the closing cutscene that
        // clears the lines.
        startStages(new FluentSpineStage().withName("cutscene_1"),

                new AnswerStage(1),

                new HideLinesStep().withName("cutscene_2").withDuration(0.5f)

        );
    }

    /**
     * Runs one puzzle level. buildActions wires hints, the drag entities and the completion
     * trigger, and autoPlay drags out the solution.
     */
    private class AnswerStage extends AutoPlayStage {

        private final int level;

        private AnswerStage(int level) {
            this.level = level;
        }

        @Override
        public void autoPlay() throws Exception {
            // Each list holds the inner cells of the chain buildLevelConnections builds for that
            // level, in chain order. Each one therefore lies strictly between the ends of the
            // newest path when its swipe arrives.
            List<GridCell> path = new ArrayList<>();
            if (level == 1) {
                path.add(findCellAt(3, 2));
                path.add(findCellAt(4, 3));
                path.add(findCellAt(1, 5));
            } else if (level == 2) {
                path.add(findCellAt(5, 1));
                path.add(findCellAt(3, 2));
                path.add(findCellAt(4, 2));
                path.add(findCellAt(1, 3));
                path.add(findCellAt(1, 4));
                path.add(findCellAt(4, 5));
                path.add(findCellAt(3, 5));
                path.add(findCellAt(5, 6));
            } else {
                path.add(findCellAt(4, 1));
                path.add(findCellAt(3, 2));
                path.add(findCellAt(3, 3));
                path.add(findCellAt(4, 4));
                path.add(findCellAt(4, 3));
                path.add(findCellAt(2, 4));
                path.add(findCellAt(2, 5));
                path.add(findCellAt(4, 6));
            }

            // Polls every 50 ms, for example while a wrong-drop flash has the world disabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            for (int i = 0, size = path.size(); i < size; i++) {
                final int index = i;
                // The swipe is posted to the executor, and the stage's thread sleeps between
                // swipes. It starts at the centre of the newest path, where containsPoint
                // registers a hit at distance 0.
                Plugins.threadExecutor.post(() -> {
                    world3.swipeTimed(paths.get(paths.size() - 1).getCenter(), findControlAt(path.get(index)).getPosition(), 1);
                });

                // At timeScale 1 each swipe gets 3 s; at timeScale 2 it gets 1.5 s.
                Thread.sleep((long) (3000.0f / FrameTiming.timeScale));
            }
        }

        @Override
        public void buildActions() {
            MScene23World.this.playMusicNamed("bgm_v1_279");
            MScene23World.this.scheduleGuideSequence(ObtenoWordBank.mountainObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            yangYang.talk("m_scene23_3_yangyang");

            // Two seconds after entering, the hint drags from the newest path's centre toward the
            // next level-1 inner cell.
            setEnterAction(() -> {
                return MScene23World.this.delayRun(() -> {
                    Vector2 from = paths.get(paths.size() - 1).getCenter();
                    Vector2 to;
                    // One path means no split yet, so the target is (3,2); two paths mean (4,3) is
                    // next; otherwise (1,5).
                    if (paths.size() == 1) {
                        to = findControlAt(findCellAt(3, 2)).getPosition();
                    } else if (paths.size() == 2) {
                        to = findControlAt(findCellAt(4, 3)).getPosition();
                    } else {
                        to = findControlAt(findCellAt(1, 5)).getPosition();
                    }

                    MScene23World.this.hintEntity.playDrag(from, to);
                }, 2);
            });

            setExitAction(() -> {
                return yangYang.talk("m_scene23_4_yangyang");
            });

            // Must run before any path can be pressed, because every touch handler and
            // resetLineEntities use these fields.
            createDragEntities();

            // With level 1 the condition becomes true after three correct splits, when the four
            // paths match the four connections.
            MScene23World.this.createTrigger(() -> {
                return paths.size() == connections.size();
            }, () -> {
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                MScene23World.this.disable();

                MScene23World.this.createSoundNamed("right_answer_1");

                // The shared drag entities are removed inside a runnable posted through
                // Gdx.app.postRunnable instead of directly from the trigger.
                Gdx.app.postRunnable(() -> {
                    MScene23World.this.removeEntities(firstLine, secondLine, cursorDot);
                });

                MScene23World.this.endTitle();

                finish();
            });
        }

        private void createDragEntities() {
            firstLine = new LineEntity(0, 0, 0, 0, LINE_WIDTH);
            firstLine.setColor(YELLOW_COLOR);
            firstLine.hide();
            MScene23World.this.addEntity(firstLine);

            secondLine = new LineEntity(0, 0, 0, 0, LINE_WIDTH);
            secondLine.setColor(YELLOW_COLOR);
            secondLine.hide();
            MScene23World.this.addEntity(secondLine);

            cursorDot = new LevelListEntity(MScene23World.this.asset.getAnimation("dot"));
            cursorDot.setPosition(0, 0);
            cursorDot.hide();
            MScene23World.this.addEntity(cursorDot);

            // A single Circle is reused: every area request moves it to cursorDot's current
            // centre, so the area follows the dot with CONTROL_INNER_RADIUS.
            final Circle circle = new Circle(cursorDot.getPosition(), CONTROL_INNER_RADIUS);
            cursorDot.setAreaProvider(() -> {
                circle.setPosition(cursorDot.getCenter());
                return circle;
            });
        }
    }

    private class HideLinesStep extends FluentSpineStage {

        @Override
        public void prepare() {
            // When the cutscene reaches "line_hide", every path and its dots are removed from the
            // world.
            putRunnable("line_hide", true, () -> {
                removeAllPaths();
            });

            // Six seconds after prepare, the world starts a three-second fade-out.
            MScene23World.this.delayRun(() -> {
                delayFinish();
            }, 6);
        }

        private void removeAllPaths() {
            paths.forEach(MScene23World.this::removePath);
        }

        private void delayFinish() {
            MScene23World.this.fadeOut(3);
        }
    }

    /**
     * No equals or hashCode override, so cells compare by identity everywhere, including in
     * List.contains and indexOf.
     */
    private static class GridCell {

        private final int row;
        private final int column;

        private GridCell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        private static int getColumn(GridCell cell) {
            return cell.column;
        }

        private static int getRow(GridCell cell) {
            return cell.row;
        }
    }

    /**
     * An ordered pair of cells: first is where the link starts and second is where the next
     * connection begins.
     */
    private static class Connection {

        private final GridCell first;
        private final GridCell second;

        private Connection(GridCell first, GridCell second) {
            this.first = first;
            this.second = second;
        }

        private static GridCell getSecondCell(Connection it) {
            return it.second;
        }

        private static GridCell getFirstCell(Connection it) {
            return it.first;
        }
    }

    private class Path extends LineEntity {

        private final LevelListEntity startDot;
        private final LevelListEntity endDot;

        /**
         * Each path creates and adds its own two dots at its ends with z-order 1. removePath takes
         * them out again.
         */
        private Path(Vector2 from, Vector2 to) {
            super(from, to, LINE_WIDTH);

            startDot = new LevelListEntity(MScene23World.this.asset.getAnimation("dot"));
            startDot.setPosition(from);
            startDot.setZOrder(1);
            MScene23World.this.addEntity(startDot);

            endDot = new LevelListEntity(MScene23World.this.asset.getAnimation("dot"));
            endDot.setPosition(to);
            endDot.setZOrder(1);
            MScene23World.this.addEntity(endDot);
        }

        // Hit only near the segment itself, not far beyond its ends.
        @Override
        public boolean containsPoint(float x, float y) {
            // Example with a segment from (0,0) to (100,0): (50,10) hits, and (105,3) hits since
            // 5.83 ≤ 2 × 3. (110,3) misses since 10.44 > 6, and (105,0) misses since 5 > 0.
            float pointDistance = Intersector.distanceSegmentPoint(getStart().x, getStart().y, getEnd().x, getEnd().y, x, y);
            return pointDistance <= 20.0f
                    && pointDistance <= Intersector.distanceLinePoint(getStart().x, getStart().y, getEnd().x, getEnd().y, x, y) * 2;
        }

        private static LevelListEntity getEndDot(Path path) {
            return path.endDot;
        }

        private static LevelListEntity getStartDot(Path path) {
            return path.startDot;
        }

        private static void initPath(Path path) {
            path.init();
        }

        private static void showDots(Path path) {
            path.setDotsActive();
        }

        private static void hideDots(Path path) {
            path.setDotsIdle();
        }

        private void setDotsActive() {
            // Level 2 marks the pressed path's dots and level 1 returns them to normal; init uses
            // level 5 for the starting path.
            startDot.setLevel(2);
            endDot.setLevel(2);
        }

        private void setDotsIdle() {
            startDot.setLevel(1);
            endDot.setLevel(1);
        }

        private void init() {
            startDot.setLevel(5);
            endDot.setLevel(5);
            setColor(GRAY_COLOR);
        }
    }
}

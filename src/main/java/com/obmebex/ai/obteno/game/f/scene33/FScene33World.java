/*
 * Runs a connect-the-dots scene: onPrepare wires the Spine skeletons into the scene skeleton,
 * start loops the background sounds, and markGameStarted hands cutscene_1, the connect stage and
 * cutscene_2 to startStages. The connect stage lays a 10 by 7 grid of dots on the scene's
 * pos_col_row bones and keeps a list of the 22 figure segments still to draw. A drag from dot to
 * dot in a straight or exactly diagonal line draws every segment it crosses, but only if all of
 * them are still undrawn. An empty list fires the reset trigger, and the complete action adds the
 * drawn paths and calls endTitle.
 */
package com.obmebex.ai.obteno.game.f.scene33;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FScene33World extends BaseSceneWorld<FScene33Game, FScene33Asset> {

    /**
     * Shared by the permanent segments and by the rubber-band line that follows the pointer, so
     * both look the same.
     */
    private static final float LINE_WIDTH = 9f;
    private static final Color LINE_COLOR = Color.valueOf("4af300");

    /**
     * Scene skeleton. Its pos_col_row bones give the dot positions, and its bone slots carry the
     * other skeletons; it must be set in onPrepare before the connect stage defines its actions.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Holds the sz_fairy skeleton.
     */
    private SpineAnimationEntity3 gameEntity;
    /**
     * Holds the fairy_bf skeleton, attached to the scene's bf_control slot.
     */
    private SpineAnimationEntity3 catEntity;
    /**
     * Holds the fairy_sf skeleton, attached to the scene's sf_control slot.
     */
    private SpineAnimationEntity3 fairyEntity;
    /**
     * The yy_fly skeleton, through which the connect stage plays its talk audio.
     */
    private SpineAnimationEntity3 yangYang;
    /**
     * Wrapper around the yy skeleton. It replaces that skeleton in the world and is attached to
     * yy_control.
     */
    private YangYangEntity yangYangEntity;
    private BoneSlotEntity yyControl;

    public FScene33World(FScene33Asset asset) {
        super(asset);
    }


    /**
     * Each dot stores its GridCell under ViewState.VALUE. Cells, pairs and dots are matched by
     * object identity, so every lookup has to use the GridCell objects made once in defineActions.
     */
    private class ConnectStage extends EntityStage<PlaceholderEntity> {

        /**
         * Dot the current stroke starts from. It moves to each dot that an accepted move reaches.
         */
        private PlaceholderEntity lastEntity;
        private List<PlaceholderEntity> placeholders;
        /**
         * One GridCell per grid point, in column-major order: columns 1 to 10, rows 1 to 7.
         */
        private List<GridCell> cells;
        /**
         * Segments not yet drawn; an empty list means the figure is complete.
         */
        private List<CellPair> pairs;
        private List<BezierPathEntity> paths;
        /**
         * Rubber-band line from lastEntity to the pointer, or null when no stroke is active.
         */
        private BezierPathEntity currentPath;


        /**
         * Linear search that returns null if no dot holds this exact cell object.
         */
        private PlaceholderEntity findEntityByCell(GridCell cell) {
            return placeholders.stream().filter(e -> matchesCell(cell, e)).findFirst().orElse(null);
        }

        /**
         * Order-independent, so (a,b) also finds a pair stored as (b,a). It returns null for a
         * segment outside the figure or one already drawn, and that null makes the containsAll
         * check in connectTo fail.
         */
        private CellPair findPairByCells(GridCell cell1, GridCell cell2) {
            return pairs.stream().filter(p -> matchesPair(cell1, cell2, p)).findFirst().orElse(null);
        }

        /**
         * Returns null for coordinates outside 1..10 by 1..7, for example findCellAt(11, 1).
         */
        private GridCell findCellAt(int col, int row) {
            return cells.stream().filter(c -> matchesCoords(col, row, c)).findFirst().orElse(null);
        }

        /**
         * Hands both dots of a segment to swipeEntitiesTimed. The pairs list shrinks only when connectTo
         * accepts a move.
         */
        private void connectPair(CellPair pair) {
            GridCell cellA = pair.first;
            GridCell cellB = pair.second;
            PlaceholderEntity entityA = findEntityByCell(cellA);
            PlaceholderEntity entityB = findEntityByCell(cellB);
            swipeEntitiesTimed(entityA, entityB, 0.5f);
        }

        /**
         * Used by autoPlay. It always tries the head of the remaining list and does nothing once
         * the list is empty.
         */
        private void connectFirstPair() {
            pairs.stream().findFirst().ifPresent(this::connectPair);
        }

        /**
         * GridCell does not override equals, so this compares identity, and a new cell with the
         * same coordinates would not match.
         */
        private boolean matchesCell(GridCell cell, PlaceholderEntity e) {
            return e.get(ViewState.VALUE).equals(cell);
        }

        /**
         * Identity comparison in both orders, so the direction of the stroke does not matter.
         */
        private boolean matchesPair(GridCell c1, GridCell c2, CellPair p) {
            return (p.first == c1 && p.second == c2) || (p.second == c1 && p.first == c2);
        }

        private boolean matchesCoords(int col, int row, GridCell c) {
            return c.column == col && c.row == row;
        }

        /**
         * Hint factory. Its action demonstrates a drag between the dots of the first remaining
         * segment, the same head-of-list order autoPlay uses, and does nothing when no segments
         * remain.
         */
        private Action createPathAction(PlaceholderEntity placeholderEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (pairs.isEmpty()) return;
                    CellPair pair = pairs.get(0);
                    hintEntity.playDragBetween(findEntityByCell(pair.first), findEntityByCell(pair.second));
                }
            };
        }


        private Action createGuideAction() {
            return playTalkAudio(yangYang, "f_scene33_4_yangyang");
        }


        private boolean isDone() {
            return pairs.isEmpty();
        }

        /**
         * Trigger action run once isDone holds. It stops every running Audio action, then calls
         * placeEntity on each of the 70 dots.
         */
        private void resetBoard() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            for (PlaceholderEntity placeholderEntity : placeholders) {
                placeEntity(placeholderEntity);
            }
        }

        /**
         * Completion action. Adding the paths is posted through Gdx.app.postRunnable so that it
         * runs on the render thread on a later frame, while endTitle runs at once.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                private void addPathsLater() {
                    FScene33World.this.addEntityList(paths);
                }

                @Override
                public void execute() {
                    Gdx.app.postRunnable(this::addPathsLater);
                    endTitle();
                }
            };
        }



        @Override
        public void defineActions() {
            // The factories registered here only read pairs and placeholders when their actions
            // run, so they can be set before the board is built.
            scheduleGuideSequence(ObtenoWordBank.ferryObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(yangYang, "f_scene33_3_yangyang");
            setHintFactory(this::createPathAction);
            setPreAction(this::createGuideAction);

            // Cells must exist before pairs and dots, since both look cells up with findCellAt.
            // Column-major order puts (col,row) at index (col-1)*7+(row-1), so (2,1) is at index
            // 7.
            cells = new ArrayList<>();
            for (int col = 1; col <= 10; col++) {
                for (int row = 1; row <= 7; row++) {
                    GridCell cell = new GridCell(col, row);
                    cells.add(cell);
                }
            }

            // The 22 segments of the figure, all unit steps. Each pair's first cell is where its
            // line starts, whichever way the player dragged; (7,5)-(8,4) and (8,4)-(9,3) are the
            // only diagonal ones.
            pairs = new ArrayList();
            pairs.add(new CellPair(findCellAt(1, 1), findCellAt(1, 2)));
            pairs.add(new CellPair(findCellAt(1, 2), findCellAt(1, 3)));
            pairs.add(new CellPair(findCellAt(1, 3), findCellAt(1, 4)));
            pairs.add(new CellPair(findCellAt(1, 4), findCellAt(2, 4)));
            pairs.add(new CellPair(findCellAt(2, 1), findCellAt(2, 2)));
            pairs.add(new CellPair(findCellAt(2, 2), findCellAt(2, 3)));
            pairs.add(new CellPair(findCellAt(2, 3), findCellAt(2, 4)));
            pairs.add(new CellPair(findCellAt(2, 3), findCellAt(3, 3)));
            pairs.add(new CellPair(findCellAt(3, 1), findCellAt(3, 2)));
            pairs.add(new CellPair(findCellAt(3, 2), findCellAt(4, 2)));
            pairs.add(new CellPair(findCellAt(3, 3), findCellAt(4, 3)));
            pairs.add(new CellPair(findCellAt(4, 1), findCellAt(4, 2)));
            pairs.add(new CellPair(findCellAt(4, 2), findCellAt(4, 3)));
            pairs.add(new CellPair(findCellAt(4, 3), findCellAt(4, 4)));
            pairs.add(new CellPair(findCellAt(4, 4), findCellAt(4, 5)));
            pairs.add(new CellPair(findCellAt(4, 5), findCellAt(5, 5)));
            pairs.add(new CellPair(findCellAt(5, 5), findCellAt(6, 5)));
            pairs.add(new CellPair(findCellAt(6, 5), findCellAt(7, 5)));
            pairs.add(new CellPair(findCellAt(7, 5), findCellAt(8, 4)));
            pairs.add(new CellPair(findCellAt(8, 4), findCellAt(9, 3)));
            pairs.add(new CellPair(findCellAt(9, 1), findCellAt(9, 2)));
            pairs.add(new CellPair(findCellAt(9, 2), findCellAt(9, 3)));

            // One dot per cell, placed at the world position of bone pos_col_row, so the scene
            // skeleton needs a bone for each of the 70 points. The shape has radius 50 and the
            // area radius 20; drag connections test only the area, through isValidTarget.
            placeholders = new ArrayList<>();
            for (int col = 1; col <= 10; col++) {
                for (int row = 1; row <= 7; row++) {
                    Vector2 vector = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + col + "_" + row));
                    PlaceholderEntity target = new PlaceholderEntity(vector);
                    target.setShape(new Circle(vector, 50));
                    target.setAreaShape(new Circle(vector, 20));
                    target.put(ViewState.VALUE, findCellAt(col, row));
                    FScene33World.this.addEntity(target);
                    placeholders.add(target);
                }
            }
            setEntityList(placeholders);
            paths = new ArrayList<>();

            // onPress starts a stroke at the pressed dot. onDrag stretches the rubber band and
            // tries to connect to a dot the pointer enters. onRelease drops the rubber band but
            // keeps the drawn segments.
            setExtraHandler(new AbstractTouchHandler<PlaceholderEntity>() {
                // Excludes the dot the stroke starts from, so hovering over it cannot produce an
                // empty move.
                private boolean isValidTarget(float x, float y, PlaceholderEntity e) {
                    return e != lastEntity && e.getArea().contains(x, y);
                }

                // Turns a move from lastEntity to target into unit grid segments. The local list
                // shadows the field, which is why ConnectStage.this.pairs is used below. A move
                // that is neither straight nor exactly diagonal gives no segments and is ignored,
                // and the stroke stays at lastEntity.
                private void connectTo(float x, float y, PlaceholderEntity target) {
                    GridCell start = (GridCell) lastEntity.get(ViewState.VALUE);
                    GridCell end = (GridCell) target.get(ViewState.VALUE);
                    // Grid segments between the last dot and the new one (vertical, horizontal or diagonal)
                    List<CellPair> pairs = new ArrayList<>();

                    // Vertical case: (1,1) to (1,4) gives (1,1)-(1,2), (1,2)-(1,3) and
                    // (1,3)-(1,4), and dragging upward gives the same list.
                    if (start.column == end.column) {
                        int col = start.column;
                        int minRow = Math.min(start.row, end.row);
                        int maxRow = Math.max(start.row, end.row);
                        for (int row = minRow; row < maxRow; row++) {
                            pairs.add(findPairByCells(findCellAt(col, row), findCellAt(col, row + 1)));
                        }
                    } else if (start.row == end.row) {
                        int row = start.row;
                        int minCol = Math.min(start.column, end.column);
                        int maxCol = Math.max(start.column, end.column);
                        for (int col = minCol; col < maxCol; col++) {
                            pairs.add(findPairByCells(findCellAt(col, row), findCellAt(col + 1, row)));
                        }
                    } else {
                        // The deltas are start minus end, so each step subtracts the unit
                        // direction. For (7,5) to (9,3): deltaCol is -2, deltaRow is 2 and steps
                        // is 2, which gives (7,5)-(8,4) and then (8,4)-(9,3).
                        int deltaCol = start.column - end.column;
                        int deltaRow = start.row - end.row;
                        if (Math.abs(deltaCol) == Math.abs(deltaRow)) {
                            int startCol = start.column;
                            int startRow = start.row;
                            int steps = Math.abs(deltaCol);
                            for (int i = 0; i < steps; i++) {
                                int currentCol = startCol - i * (deltaCol / steps);
                                int currentRow = startRow - i * (deltaRow / steps);
                                pairs.add(findPairByCells(
                                        findCellAt(currentCol, currentRow),
                                        findCellAt(startCol - (i + 1) * (deltaCol / steps), startRow - (i + 1) * (deltaRow / steps))
                                ));
                            }
                        }
                    }

                    // All or nothing: if any crossed segment is outside the figure or already
                    // drawn, its entry is null and containsAll fails, so nothing is drawn and
                    // lastEntity stays where it was.
                    if (!pairs.isEmpty() && ConnectStage.this.pairs.containsAll(pairs)) {
                        for (CellPair pair : pairs) {
                            PlaceholderEntity fromEntity = findEntityByCell(pair.first);
                            PlaceholderEntity toEntity = findEntityByCell(pair.second);
                            BezierPathEntity pathEntity = new BezierPathEntity(
                                    Collections.singletonList(new BezierCurve(fromEntity.getPosition(), null, null, toEntity.getPosition()))
                            );
                            pathEntity.setLineWidth(LINE_WIDTH);
                            pathEntity.setColor(LINE_COLOR);
                            FScene33World.this.addEntity(pathEntity);
                            paths.add(pathEntity);
                            ConnectStage.this.pairs.remove(pair);
                        }
                        // Played once for each accepted move, however many segments it covered.
                        FScene33World.this.createSoundNamed("correct");

                        // The rubber band is rebuilt from the dot just reached, so the player can
                        // keep dragging on to the next dot in one stroke.
                        FScene33World.this.removeEntity(currentPath);
                        currentPath = new BezierPathEntity(
                                Collections.singletonList(new BezierCurve(target.getPosition(), null, null, new Vector2(x, y)))
                        );
                        currentPath.setLineWidth(LINE_WIDTH);
                        currentPath.setColor(LINE_COLOR);
                        FScene33World.this.addEntity(currentPath);
                        lastEntity = target;
                    }
                }

                // Sets lastEntity so that connectTo has a starting dot for this stroke.
                @Override
                public void onPress(PlaceholderEntity entity, float x, float y) {
                    currentPath = new BezierPathEntity(
                            Collections.singletonList(new BezierCurve(new Vector2(entity.getX(), entity.getY()), null, null, new Vector2(x, y)))
                    );
                    currentPath.setLineWidth(LINE_WIDTH);
                    currentPath.setColor(LINE_COLOR);
                    FScene33World.this.addEntity(currentPath);
                    lastEntity = entity;
                }

                @Override
                public void onDrag(PlaceholderEntity entity, float x, float y) {
                    // Drag events with no active stroke, such as those after a release, are
                    // ignored.
                    if (currentPath == null) return;
                    BezierCurve curve = currentPath.getCurves().get(0);
                    curve.end.set(x, y);

                    // For each drag event only the first dot in column-major order whose area
                    // contains the pointer is tried.
                    placeholders.stream().filter(e -> isValidTarget(x, y, e))
                            .findFirst().ifPresent(target -> connectTo(x, y, target));
                }

                @Override
                public void onRelease(PlaceholderEntity entity, float x, float y) {
                    if (currentPath == null) return;
                    FScene33World.this.removeEntity(currentPath);
                    currentPath = null;
                }
            });

            // isDone becomes true when connectTo removes the last segment. createTrigger pairs it
            // with resetBoard, and setCompleteAction registers the finish action factory.
            createTrigger(this::isDone, this::resetBoard);
            setCompleteAction(this::createFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Wait until enabled, then keep connecting the first remaining pair until the stage is finished
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                // While the world is disabled no swipes are posted, and only the 50 ms polling
                // continues.
                if(world3.isEnabled()) {
                    // The swipe is handed to Plugins.threadExecutor rather than run on this
                    // looping thread.
                    Plugins.threadExecutor.post(this::connectFirstPair);
                    // Allows for the 0.5 s swipe scaled by timeScale, before the 50 ms poll below.
                    // A timeScale of 2 gives 250 ms, and 3 gives 166 ms because the int cast
                    // truncates 166.67.
                    Thread.sleep((int)(500.0F / FrameTiming.timeScale));
                }
                Thread.sleep(50L);
            }
        }

        /**
         * An undirected segment between two cells; first is where the drawn line starts.
         */
        private class CellPair {
            private GridCell first;
            private GridCell second;

            private CellPair(GridCell first, GridCell second) {
                this.first = first;
                this.second = second;
            }
        }

        /**
         * A grid point, compared by identity. Only findCellAt looks at its coordinates.
         */
        private class GridCell {
            private int column;
            private int row;

            private GridCell(int column, int row) {
                this.column = column;
                this.row = row;
            }
        }
    }




    /**
     * Passes cutscene_1, the connect stage and cutscene_2 with a 0.9 duration, in that order.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage()
                        .withName("cutscene_1"),
                new ConnectStage(),
                new FluentSpineStage()
                        .withName("cutscene_2")
                        .withDuration(0.9f));
    }


    @Override
    public void onPrepare() {
        // Later steps fetch skeletons by their AssetInfo names. This must finish before the
        // connect stage defines its actions, because those actions read bones from sceneEntity.
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        // Both wall_base slots receive the same wall_base texture.
        sceneEntity.setRegionInSlot("wall_base1", "att_wall_base", asset.getTextureRegion("wall_base"));
        sceneEntity.setRegionInSlot("wall_base2", "att_wall_base", asset.getTextureRegion("wall_base"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");

        gameEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        gameEntity.setSlotKeyword(0, "idle");
        gameEntity.setSlotKeyword(1, "site_star");

        catEntity = (SpineAnimationEntity3) getEntity("fairy_bf");
        catEntity.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("fairy_sf");
        fairyEntity.setSlotKeyword(0, "idle");


        // getEntity("yy") is evaluated before replaceEntity runs, so it still returns the raw
        // skeleton that the wrapper replaces.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        this.replaceEntity(getEntity("yy"), yangYangEntity);
        yangYangEntity.snapshot("snapshot");
        yangYang = (SpineAnimationEntity3) getEntity("yy_fly");
        yangYang.setSlotKeyword(0, "idle");

        // Attached after the replacement so that yy_control holds the wrapper, not the raw yy
        // skeleton.
        sceneEntity.getBoneSlot("bf_control").attachChild(catEntity, "bf_facade");
        sceneEntity.getBoneSlot("sf_control").attachChild(fairyEntity, "sf_facade");
        yyControl = sceneEntity.getBoneSlot("yy_control");
        yyControl.attachChild(yangYangEntity, "yy_facade");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        // Resets cutscene_1 and starts the four background loops; the stages themselves begin only
        // in markGameStarted.
        super.start();
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_bird_1").loop();
        createSoundNamed("bg_idle_water_7").loop();
        createSoundNamed("bg_idle_boat").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }


}

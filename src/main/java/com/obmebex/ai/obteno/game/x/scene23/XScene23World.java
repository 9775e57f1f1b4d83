/*
 * Runs a three-level box-pushing puzzle scene with short Spine cutscenes between the levels.
 * onPrepare looks up the boards and characters, and start then queues the stages in order. Each
 * MazeLevel builds a grid of cell placeholders from the board's "block_i_j" bones and tags each
 * cell as Static or Movable. Holding one of four buttons makes a per-frame update listener step
 * the actor one cell at a time, pushing the box when it is in the way. Reaching the exit cell with
 * the box completes the level. A dead-end box position plays a talk line and restores the start
 * layout, and autoPlay can replay a fixed demo sequence of button taps.
 */
package com.obmebex.ai.obteno.game.x.scene23;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Rectangle;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the six Spine entities looked up in onPrepare; every stage inner class reads them, so
 * onPrepare must run before any stage is built or started.
 */
public class XScene23World extends BaseSceneWorld<XScene23Game, XScene23Asset> {

    /**
     * Grid coordinate compared by value; equals is what lets List.contains in defineActions and
     * the match used by findBlock find cells built from fresh instances.
     */
    private static class CellPosition {
        /**
         * In MazeLevel this first coordinate runs 1..rows and is the one Up/Down change; 0 appears
         * only in the exit cell.
         */
        public int col; // 列
        /**
         * Runs 1..cols and is the one Left/Right change.
         */
        public int row; // 行

        public CellPosition(int col, int row) {
            this.col = col;
            this.row = row;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            CellPosition tmp = (CellPosition) o;
            return col == tmp.col && row == tmp.row;
        }
    }

    /**
     * Static marks a blockedCells entry that neither actor nor box may enter; Movable cells,
     * including the exit, can hold them.
     */
    private enum BlockType {
        Movable, Static
    }

    /**
     * Board of level 1 ("scene_1"), removed by CutsceneScene1 once level 1 is over.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Board of level 2 ("scene_2"), hidden in onPrepare and removed by CutsceneScene2.
     */
    private SpineAnimationEntity3 gameEntity;
    /**
     * Board of level 3 ("scene_3"), hidden in onPrepare.
     */
    private SpineAnimationEntity3 catEntity;
    /**
     * Entity "control" that owns the four button slots; their attachments switch between "_1" and
     * "_2" on press and release.
     */
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Entity "sz_fairy"; its "control" bone is moved to follow the actor every frame.
     */
    private SpineAnimationEntity3 yangYang;
    /**
     * Entity "yy"; plays the walk/idle animations and the talk audio, and its "yy_control" bone
     * follows the actor.
     */
    private SpineAnimationEntity3 gemGrid;

    public XScene23World(XScene23Asset asset) {
        super(asset);
    }

    /**
     * Cutscene run between levels 1 and 2; its start action drops the level-1 board so the next
     * board is not covered.
     */
    private class CutsceneScene1 extends FluentSpineStage {
        @Override
        public void prepare() {
            setStartActionSupplier(this::createMoveAction);
        }

        private Action createMoveAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(sceneEntity);
                }
            };
        }
    }

    /**
     * Cutscene run between levels 2 and 3; its start action drops the level-2 board.
     */
    private class CutsceneScene2 extends FluentSpineStage {
        @Override
        public void prepare() {
            setStartActionSupplier(this::createMoveAction);
        }

        private Action createMoveAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(gameEntity);
                }
            };
        }
    }

    /**
     * One puzzle level, whose number picks the board, grid size, cell size, blocked cells and
     * start/exit cells in the constructor; defineActions builds the cells and wires input, and
     * updateActor moves pieces.
     */
    private class MazeLevel extends EntityStage<BoneSlotEntity> {
        private final int levelNumber;
        private final SpineAnimationEntity3 board;
        private final int rows;
        private final int cols;
        private final float cellSize;
        /**
         * Gate for starting a step; cleared while a 0.25 s tween runs and set again by the tween
         * callbacks, so only one step is in flight at a time.
         */
        private boolean canMove;
        /**
         * True after any button press until the stage's start action resets it; a true value
         * suppresses the idle hint.
         */
        private boolean pressing;
        private BoneSlotEntity actor;
        private BoneSlotEntity btnUp;
        private BoneSlotEntity btnDown;
        private BoneSlotEntity btnLeft;
        private BoneSlotEntity btnRight;
        /**
         * Button that sets the walking direction; set by the first press while none is held and
         * cleared on any release, so holding it repeats steps.
         */
        private BoneSlotEntity selectedButton;
        private BoneSlotEntity box;
        private String walkAnim;
        private String idleAnim;
        private final List<CellPosition> blockedCells;
        private final CellPosition actorStart;
        private final CellPosition boxStart;
        private final CellPosition exitCell;
        /**
         * Every grid cell plus the exit cell, as placeholders tagged with INDEX (CellPosition) and
         * VALUE (BlockType).
         */
        private List<PlaceholderEntity> blocks;
        /**
         * Time after which the last scheduled demo step is over; written in playSequence and read
         * by the autoPlay loop, with volatile making the write visible across threads.
         */
        private volatile long demoEndMillis;

        /**
         * Shows the pressed look by setting the slot named after the button to its "_1"
         * attachment.
         */
        private void setAttachmentOne(BoneSlotEntity entity) {
            fairyEntity.setAttachment(entity.getSlotName(), entity.getSlotName() + "_1");
        }

        private void setAttachmentTwo(BoneSlotEntity entity) {
            fairyEntity.setAttachment(entity.getSlotName(), entity.getSlotName() + "_2");
        }

        /**
         * Tells whether the box can still be pushed: it needs a free Movable cell on both sides
         * along one axis, one for the actor to stand in and one for the box to move into. Example
         * on level 1 with the box at (1,4): (0,4) has no cell, so the first pair fails, but (1,3)
         * and (1,5) are free, so the result is true; a box at (1,1) has no cell at (0,1) or (1,0)
         * and gives false.
         */
        private boolean hasOpenPath() {
            CellPosition boxPos = (CellPosition) box.get(ViewState.INDEX);
            PlaceholderEntity left = findBlock(new CellPosition(boxPos.col - 1, boxPos.row));
            PlaceholderEntity right = findBlock(new CellPosition(boxPos.col + 1, boxPos.row));
            PlaceholderEntity top = findBlock(new CellPosition(boxPos.col, boxPos.row - 1));
            PlaceholderEntity bottom = findBlock(new CellPosition(boxPos.col, boxPos.row + 1));
            if (left != null && left.get(ViewState.VALUE) == BlockType.Movable) {
                if (right != null && right.get(ViewState.VALUE) == BlockType.Movable) {
                    return true;
                }
            }
            return top != null && top.get(ViewState.VALUE) == BlockType.Movable
                    && bottom != null
                    && bottom.get(ViewState.VALUE) == BlockType.Movable;
        }

        /**
         * Level 1: 6 x 11 cells of 81 units, actor at (1,5), box at (2,4), exit at (0,8). Any
         * number other than 1 or 2 gets the level-3 layout.
         */
        private MazeLevel(int levelNumber) {
            this.levelNumber = levelNumber;
            switch (levelNumber) {
                case 1:
                    this.board = XScene23World.this.sceneEntity;
                    this.rows = 6;
                    this.cols = 11;
                    this.cellSize = 81f;
                    this.blockedCells = List.of(
                            new CellPosition(2, 3),
                            new CellPosition(2, 9),
                            new CellPosition(3, 5),
                            new CellPosition(3, 6),
                            new CellPosition(3, 7),
                            new CellPosition(4, 5),
                            new CellPosition(4, 6),
                            new CellPosition(4, 7),
                            new CellPosition(5, 3),
                            new CellPosition(5, 9));
                    this.actorStart = new CellPosition(1, 5);
                    this.boxStart = new CellPosition(2, 4);
                    // The exit lies at first coordinate 0, just above the grid, so the rows x cols
                    // loop never creates it; defineActions adds its cell separately.
                    this.exitCell = new CellPosition(0, 8);
                    break;
                case 2:
                    this.board = XScene23World.this.gameEntity;
                    this.rows = 6;
                    this.cols = 10;
                    this.cellSize = 93f;
                    this.blockedCells = List.of(
                            new CellPosition(2, 2),
                            new CellPosition(2, 4),
                            new CellPosition(2, 7),
                            new CellPosition(3, 4),
                            new CellPosition(3, 5),
                            new CellPosition(3, 6),
                            new CellPosition(3, 7),
                            new CellPosition(4, 4),
                            new CellPosition(4, 7),
                            new CellPosition(4, 10),
                            new CellPosition(6, 4),
                            new CellPosition(6, 10))
                    ;
                    this.actorStart = new CellPosition(1, 6);
                    this.boxStart = new CellPosition(4, 2);
                    this.exitCell = new CellPosition(0, 10);
                    break;

                default:
                    this.board = XScene23World.this.catEntity;
                    this.rows = 7;
                    this.cols = 11;
                    this.cellSize = 86f;
                    this.blockedCells = List.of(
                            new CellPosition(1, 2),
                            new CellPosition(1, 6),
                            new CellPosition(2, 6),
                            new CellPosition(2, 11),
                            new CellPosition(3, 9),
                            new CellPosition(4, 2),
                            new CellPosition(4, 6),
                            new CellPosition(6, 5),
                            new CellPosition(6, 6),
                            new CellPosition(6, 7),
                            new CellPosition(7, 6))
                    ;
                    this.actorStart = new CellPosition(1, 4);
                    this.boxStart = new CellPosition(5, 3);
                    this.exitCell = new CellPosition(0, 9);
            }
        }

        /**
         * Linear search by value over all cells; returns null for any position off the grid other
         * than the exit, which callers treat as not enterable.
         */
        private PlaceholderEntity findBlock(CellPosition cellPosition) {
            return blocks
                    .stream()
                    .filter(c -> match(cellPosition, c))
                    .findFirst()
                    .orElse(null);
        }

        private void clearEntity(BoneSlotEntity entity) {
            world3.dragToEntity(entity);
        }

        /**
         * Simulates one tap on a button for the demo: press now, then dragToEntity 0.02 later, so
         * onPress and onRelease both fire.
         */
        private void stepEntity(BoneSlotEntity entity) {
            world3.pressEntity(entity);
            XScene23World.this.delayRun(() -> clearEntity(entity), 0.02f);
        }

        /**
         * Picks the scripted button taps for this level and schedules one tap every 2 delay units,
         * the first at 2 and the last at 2 x size.
         */
        private void playSequence() {
            List<BoneSlotEntity> demoSequence;
            if (levelNumber == 1) {
                demoSequence = List.of(
                        btnLeft,
                        btnLeft,
                        btnLeft,
                        btnDown,
                        btnDown,
                        btnRight,
                        btnRight,
                        btnUp,
                        btnDown,
                        btnLeft,
                        btnLeft,
                        btnUp,
                        btnUp,
                        btnRight,
                        btnRight,
                        btnRight,
                        btnRight,
                        btnRight,
                        btnDown,
                        btnRight,
                        btnUp);
            } else {
                if (levelNumber == 2) {
                    demoSequence = List.of(
                            btnLeft,
                            btnLeft,
                            btnLeft,
                            btnLeft,
                            btnLeft,
                            btnDown,
                            btnDown,
                            btnDown,
                            btnRight,
                            btnDown,
                            btnRight,
                            btnUp,
                            btnUp,
                            btnUp,
                            btnDown,
                            btnLeft,
                            btnLeft,
                            btnUp,
                            btnUp,
                            btnRight,
                            btnRight,
                            btnRight,
                            btnRight,
                            btnRight,
                            btnRight,
                            btnRight,
                            btnRight,
                            btnDown,
                            btnRight,
                            btnUp);
                } else {
                    demoSequence = List.of(
                            btnDown,
                            btnDown,
                            btnDown,
                            btnDown,
                            btnDown,
                            btnLeft,
                            btnUp,
                            btnUp,
                            btnDown,
                            btnLeft,
                            btnLeft,
                            btnUp,
                            btnUp,
                            btnRight,
                            btnRight,
                            btnRight,
                            btnRight,
                            btnRight,
                            btnRight,
                            btnDown,
                            btnRight,
                            btnUp,
                            btnUp,
                            btnLeft,
                            btnUp,
                            btnRight,
                            btnDown,
                            btnRight,
                            btnUp);
                }
            }
            // Level 1 has 21 taps, so the deadline is now + 22 x 2000 ms = 44 s, one spare slot
            // after the last tap at 42 s.
            demoEndMillis = System.currentTimeMillis() + (demoSequence.size() + 1) * 2000L;
            for (int i = 0; i < demoSequence.size(); i++) {
                BoneSlotEntity entity = demoSequence.get(i);
                XScene23World.this.delayRun(
                        () -> stepEntity(entity),
                        (i + 1) * 2);
            }
        }

        /**
         * Compares the cell's INDEX to the position by value through CellPosition.equals.
         */
        private static boolean match(CellPosition cellPosition, PlaceholderEntity c) {
            return c.get(ViewState.INDEX).equals(cellPosition);
        }

        /**
         * Puts actor and box back on their start cells both on screen and in INDEX, then
         * re-enables the world and input that playWrongMove turned off.
         */
        private void resetPositions() {
            createSoundNamed("select_in_15");
            CellPosition c = actorStart;
            PlaceholderEntity t = findBlock(c);
            // Start cells always lie inside the grid, so findBlock finds a cell here.
            actor.setPosition(t.getPosition());
            actor.put(ViewState.INDEX, c);
            c = boxStart;
            t = findBlock(c);
            box.setPosition(t.getPosition());
            box.put(ViewState.INDEX, c);
            XScene23World.this.enable();
            canMove = true;
        }

        /**
         * Pre-action for level 1.
         */
        private Action startIntroTalk() {
            return playTalkAudio(gemGrid, "x_scene23_5_yangyang");
        }

        /**
         * Pre-action for level 2.
         */
        private Action startEndTalk() {
            return playTalkAudio(gemGrid, "x_scene23_10_yangyang");
        }

        /**
         * Correct action: shows the button's "_2" attachment.
         */
        private Action createPressAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    setAttachmentTwo(c);
                }
            };
        }

        /**
         * Complete action: passes the cells, buttons, box and actor to addEntityList/addEntities,
         * stops per-frame movement, plays a level-specific celebration and a random praise effect,
         * then calls endTitle.
         */
        private Action createWinAction() {
            return new TimedFunctionAction() {

                // Runs as the praise effect's task, so this timed action stays running until the
                // effect ends.
                private void stopSelf() {
                    this.stop();
                }

                private void stopFireSound() {
                    stopSoundNamed("fire_idle_8");
                }

                @Override
                public void execute() {
                    addEntityList(blocks);
                    addEntities(
                            btnUp,
                            btnDown,
                            btnLeft,
                            btnRight,
                            box,
                            actor
                    );
                    // Removes the updateActor listener, so no further steps start and the bones
                    // stop following the actor.
                    clearUpdateListeners();
                    if (levelNumber == 1) {
                        createSoundNamed("celebrate_7");
                    } else if (levelNumber == 2) {
                        createSoundNamed("celebrate_11");
                        // Fades out over 1 the fire loop started for level 2 in defineActions,
                        // then stops it once the fade ends.
                        fadeAudioByName("fire_idle_8", 0f, 1f).
                                setTask(this::stopFireSound);
                    } else {
                        createSoundNamed("celebrate_1");
                    }
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$",
                            "right_excellent_$",
                            "right_great_$",
                            "right_hooray_$",
                            "right_yay_$"})).
                            setTask(this::stopSelf);
                    endTitle();
                }
            };
        }

        /**
         * Pre-action for level 3.
         */
        private Action startCutsceneTalk() {
            return playTalkAudio(gemGrid, "x_scene23_13_yangyang");
        }

        /**
         * Plays the click hint on the Left button, but only if no button has been pressed since
         * the last start action.
         */
        private void showHintIfIdle() {
            if (!pressing) {
                XScene23World.this.hintEntity.playClick(this.btnLeft.getPosition());
            }
        }

        /**
         * Hint factory; ignores the entity it gets and always schedules showHintIfIdle 2 later.
         */
        private Action scheduleHint(BoneSlotEntity entity) {
            return XScene23World.this.delayRun(this::showHintIfIdle, 2f);
        }

        /**
         * Runs when the box tween ends and decides whether input comes back.
         */
        private void onBoxMoved(CellPosition cellPosition) {
            box.put(ViewState.INDEX, cellPosition);
            // Box on the exit: each button is passed to placeEntity and canMove stays false, so no
            // more steps start.
            if (cellPosition.equals(exitCell)) {
                placeEntity(btnUp);
                placeEntity(btnDown);
                placeEntity(btnLeft);
                placeEntity(btnRight);
            } else if (hasOpenPath()) {
                canMove = true;
            } else {
                // Dead end: playWrongMove resets the level when its talk ends; canMove is set here
                // anyway and resetPositions sets it again.
                playWrongMove();
                canMove = true;
            }
        }

        /**
         * Actor half of a push; it leaves canMove alone because onBoxMoved, run by the box tween
         * of the same length, decides it.
         */
        private void onActorArrived(CellPosition cellPosition) {
            actor.put(ViewState.INDEX, cellPosition);
            gemGrid.setAnimation(idleAnim).loop();
        }

        /**
         * End of a plain step; frees input again, so a held button starts the next step on the
         * following frame.
         */
        private void onActorMovedAndReady(CellPosition cellPosition) {
            actor.put(ViewState.INDEX, cellPosition);
            gemGrid.setAnimation(idleAnim).loop();
            canMove = true;
        }

        /**
         * Per-frame listener. While canMove is set and a button is held, it starts at most one
         * step, then moves both control bones to the actor.
         */
        private void updateActor(Bone yyControl, Bone fairyControl, GameWorld gameWorld, float v) {
            if (canMove && selectedButton != null) {
                CellPosition actorPos = (CellPosition) actor.get(ViewState.INDEX);
                CellPosition boxPos = (CellPosition) box.get(ViewState.INDEX);
                CellPosition actorNextPos;
                CellPosition boxNextPos;
                // 位置更新
                if (selectedButton == btnUp) {
                    actorNextPos = new CellPosition(actorPos.col - 1, actorPos.row);
                    boxNextPos = new CellPosition(boxPos.col - 1, boxPos.row);
                } else {
                    if (selectedButton == btnDown) {
                        actorNextPos = new CellPosition(actorPos.col + 1, actorPos.row);
                        boxNextPos = new CellPosition(boxPos.col + 1, boxPos.row);
                    } else {
                        if (selectedButton == btnLeft) {
                            actorNextPos = new CellPosition(actorPos.col, actorPos.row - 1);
                            boxNextPos = new CellPosition(boxPos.col, boxPos.row - 1);
                        } else {
                            actorNextPos = new CellPosition(actorPos.col, actorPos.row + 1);
                            boxNextPos = new CellPosition(boxPos.col, boxPos.row + 1);
                        }
                    }
                }
                // May be null when the step leaves the grid; each branch below checks before using
                // it except the push branch, where it is the box's own cell.
                PlaceholderEntity nextCell = findBlock(actorNextPos);
                // Push: level 1, actor at (3,4) pressing Up gives next (2,4), which holds the box,
                // so the box moves to (1,4) if that cell exists and is Movable; otherwise nothing
                // happens.
                if (actorNextPos.equals(boxPos)) {
                    // 前面有 box
                    PlaceholderEntity boxNextCell = findBlock(boxNextPos);
                    // The exit cell counts as Movable, so the box may be pushed onto it.
                    if (boxNextCell != null && boxNextCell.get(ViewState.VALUE) == BlockType.Movable) {
                        canMove = false;
                        box.
                                tweenPosition(boxNextCell.getPosition(), 0.25f).
                                ease(Linear.INOUT).setTask(() ->
                                onBoxMoved(boxNextPos));
                        gemGrid.setAnimation(walkAnim).
                                timeScale(1.3333334f);
                        actor.
                                tweenPosition(nextCell.getPosition(), 0.25f).
                                ease(Linear.INOUT).setTask(() ->
                                onActorArrived(actorNextPos));
                        createSoundNamed("touch_down_30");
                        createSoundNamed("walk_idle");
                    }
                } else {
                    // Plain step; the exit cell is refused here, so only the box can ever enter
                    // it. Example: level 1, Left from (1,5) goes to (1,4).
                    if (!actorNextPos.equals(exitCell) && nextCell != null && nextCell.get(ViewState.VALUE) == BlockType.Movable) {
                        canMove = false;
                        gemGrid.setAnimation(walkAnim).
                                timeScale(1.3333334f);
                        actor.
                                tweenPosition(nextCell.getPosition(), 0.25f).
                                ease(Linear.INOUT).setTask(() -> onActorMovedAndReady(actorNextPos));
                        createSoundNamed("walk_idle");
                    }
                }
            }
            // 当前位置
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(yyControl, actor.getPosition().add(0f, 12f));
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(fairyControl, actor.getPosition().add(-60f, -30f));
            gemGrid.isAnimating();
            yangYang.isAnimating();
        }

        /**
         * Start action: clears pressing so the idle hint can show again.
         */
        private Action createReleaseAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    pressing = false;
                }
            };
        }

        /**
         * Stops every Audio action and disables the world, so no input arrives while the
         * wrong-move line plays; its task then calls resetPositions.
         */
        private void playWrongMove() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            XScene23World.this.disable();
            playTalkAudio(gemGrid, "x_scene23_game1_wrong$_yangyang").setTask(this::resetPositions);
        }


        /**
         * Sets up the level: talk lines, hint, grid cells, buttons, actor, box, touch handler and
         * the update listener that drives movement.
         */
        @Override
        public void defineActions() {
            scheduleGuideSequence(ObtenoWordBank.TITLE, ObtenoWordBank.SUBTITLE);
            // Each level plays one talk now and sets another as the pre-action: 4/5 for level 1,
            // 9/10 for level 2, 12/13 otherwise.
            if (levelNumber == 1) {
                playTalkAudio(gemGrid, "x_scene23_4_yangyang");
                this.setPreAction(this::startIntroTalk);
            } else {
                if (levelNumber == 2) {
                    playTalkAudio(gemGrid, "x_scene23_9_yangyang");
                    this.setPreAction(this::startEndTalk);
                } else {
                    playTalkAudio(gemGrid, "x_scene23_12_yangyang");
                    this.setPreAction(this::startCutsceneTalk);
                }
            }
            this.setHintFactory(this::scheduleHint);
            if (levelNumber == 2) {
                // Loops the fire sound through level 2; the win action fades it and stops it.
                createSoundNamed("fire_idle_8").loop();
            }
            this.blocks = new ArrayList<>();
            // Bones "block_i_j" give cell centres; level 1 makes 6 x 11 = 66 cells, plus the exit
            // for 67.
            for (int i = 1; i <= rows; i++) {
                for (int j = 1; j <= cols; j++) {
                    Bone bone = this.board.findBone("block_" + i + "_" + j);
                    PlaceholderEntity block = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                    // Square hit area of side cellSize centred on the bone, e.g. 81 x 81 on level
                    // 1.
                    block.setAreaShape(new Rectangle(block.getX() - cellSize / 2f, block.getY() - cellSize / 2f, cellSize, cellSize));
                    XScene23World.this.addEntity(block);
                    CellPosition cellPosition = new CellPosition(i, j);
                    block.put(ViewState.INDEX, cellPosition);
                    // Cells listed in the constructor's blockedCells become Static; found through
                    // CellPosition.equals.
                    block.put(ViewState.VALUE, blockedCells.contains(cellPosition)
                            ? BlockType.Static
                            : BlockType.Movable);
                    this.blocks.add(block);
                }
            }
            // Exit cell built from its own bone and added last, always Movable, so findBlock and
            // hasOpenPath see it.
            Bone bone = this.board.findBone("block_" + exitCell.col + "_" + exitCell.row);
            PlaceholderEntity block = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            block.setAreaShape(new Rectangle(block.getX() - cellSize / 2f, block.getY() - cellSize / 2f, cellSize, cellSize));
            block.put(ViewState.INDEX, exitCell);
            block.put(ViewState.VALUE, BlockType.Movable);
            XScene23World.this.addEntity(block);
            this.blocks.add(block);
            this.btnUp = fairyEntity.getBoneSlot("btn_up");
            this.btnDown = fairyEntity.getBoneSlot("btn_down");
            this.btnLeft = fairyEntity.getBoneSlot("btn_left");
            this.btnRight = fairyEntity.getBoneSlot("btn_right");
            // The four buttons are the only entities of this stage; touches on them reach the
            // handler below.
            this.setEntityList(List.of(btnUp, btnDown, btnLeft, btnRight));
            actor = this.board.getBoneSlot("actor");
            actor.put(ViewState.INDEX, actorStart);
            XScene23World.this.addEntity(actor);
            walkAnim = "0_walk";
            idleAnim = "0_idle";
            Bone yy = gemGrid.findBone("yy_control");
            Bone sz_fairy = yangYang.findBone("control");

            // The box's INDEX is set to its start cell here; its screen position is set only by
            // tweens and resetPositions.
            this.box = this.board.getBoneSlot("box");
            box.put(ViewState.INDEX, boxStart);

            // Press and release of the buttons drive movement through selectedButton; canMove is
            // read each frame by updateActor.
            this.setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float v, float v2) {
                    setAttachmentOne(entity);
                    createSoundNamed("button_match_16");
                    // Only a press while no button is held picks the direction and walk/idle
                    // animations; a second, overlapping press just changes its look and sets
                    // pressing.
                    if (selectedButton == null) {
                        selectedButton = entity;
                        canMove = true;
                        if (entity == btnUp) {
                            walkAnim = "180_walk";
                            idleAnim = "180_idle";
                        } else {
                            if (entity == btnDown) {
                                walkAnim = "0_walk";
                                idleAnim = "0_idle";
                            } else {
                                if (entity == btnLeft) {
                                    walkAnim = "-45_walk";
                                    idleAnim = "-45_idle";
                                } else {
                                    walkAnim = "45_walk";
                                    idleAnim = "45_idle";
                                }
                            }
                        }
                    }
                    pressing = true;
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float v, float v2) {
                    setAttachmentTwo(entity);
                    selectedButton = null;
                }
            });
            // Movement and bone following run through this world listener until the win action
            // clears all listeners.
            XScene23World.this.addUpdateListener((gameWorld, v) -> updateActor(yy, sz_fairy, gameWorld, v));
            // Start clears pressing, a correct answer shows "_2" on the button, and completion
            // runs the win sequence.
            this.setStartAction(this::createReleaseAction);
            this.setCorrectAction(this::createPressAction);
            this.setCompleteAction(this::createWinAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled. After that it posts the demo sequence
            // to the worker every 20 s, but only while enabled and no earlier demo is still running.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && System.currentTimeMillis() >= demoEndMillis) {
                    // The demo runs on the executor, so this loop only checks again after its 20 s
                    // sleep.
                    Plugins.threadExecutor.post(this::playSequence);
                }
                Thread.sleep(20000L);
            }
        }
    }

    /**
     * Stages run in list order: intro cutscene, level 1, cutscene 2, level 2, cutscene 3, level 3;
     * each cutscene removes the board of the level before it.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new MazeLevel(1),
                new CutsceneScene1()
                        .withName("cutscene_2"),
                new MazeLevel(2),
                new CutsceneScene2()
                        .withName("cutscene_3"),
                new MazeLevel(3)
        );
    }

    /**
     * Looks up every Spine entity the stages use and sets their backgrounds and starting slot
     * keywords; it must run before start because the stages read these fields.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) this.getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        gameEntity = (SpineAnimationEntity3) this.getEntity("scene_2");
        gameEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        // The level-2 and level-3 boards stay hidden at first.
        gameEntity.hide();
        this.gameEntity.setSlotKeyword(1, "idle_1");
        catEntity = (SpineAnimationEntity3) this.getEntity("scene_3");
        catEntity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        catEntity.hide();
        fairyEntity = (SpineAnimationEntity3) this.getEntity("control");
        yangYang = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        yangYang.setSlotKeyword(0, "idle");
        yangYang.setSlotKeyword(1, "site_star");
        gemGrid = (SpineAnimationEntity3) this.getEntity("yy");
        gemGrid.setSlotKeyword(0, "0_idle");

    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets the first cutscene's animation before queuing the stages, so the sequence begins from
     * its opening pose.
     */
    @Override
    public void start() {
        super.start();
        this.resetAnimation("cutscene_1")
        ;
        this.playCutscenes();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

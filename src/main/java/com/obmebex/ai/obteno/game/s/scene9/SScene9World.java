/*
 * Runs a puzzle scene made of an opening cutscene, four maze levels and a closing cutscene, where
 * the player tilts a 10x10 maze to slide a ball onto the right target. Each MatchLevel builds
 * placeholder cells around the maze_control bone, stores the ball, match balls and blocks on their
 * nearest cells, and keys all per-entity data by GameState constants. A button press rotates the
 * maze by 90 degrees, orbits the ball, match balls and cells around the maze anchor, then moveBall
 * slides the ball in the grid direction that currently points down on screen. The outer fields
 * (boardRotation, cells, bone slots) are shared by all levels, so each level rebuilds cells on
 * start and resets rotation on finish.
 */
package com.obmebex.ai.obteno.game.s.scene9;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import app.geometry2.IntPair;
import app.garvivio.ObtenoWordBank;
import app.tween2.Easings;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The bone slots are looked up in onPrepare and must be set before any MatchLevel starts, since
 * every stage reads them directly.
 */
public class SScene9World extends BaseSceneWorld<SScene9Game, SScene9Asset> {

    /**
     * Net maze rotation in degrees, kept in [0, 360) by rotateBoard; button presses change it in
     * steps of 90. It is set back to 0 after a failed match and when a level finishes, because the
     * field outlives each level.
     */
    private float boardRotation;
    
	/**
	 * Used as keys for put/get on entities. ROW and COLUMN hold 1-based Integers on cells,
	 * CELL_CONTENT holds the entity sitting in a cell, and ASSOCIATE_CELL holds the cell an entity
	 * currently occupies.
	 */
	enum GameState {
        ROW,
        COLUMN,
        MOVE_DIRECTION,
        POINT,
        ASSOCIATE_CELL, // 和球关联的格子
        CELL_CONTENT
    }

    /**
     * Kinds of grid content; initGrid fills the cellTypes grid with EMPTY for every cell.
     */
    private enum CellType {
        EMPTY,
        BALL,
        BLOCK, // 障碍
        ANSWER,
        DISTRACTOR
    }

    
    /**
     * Grid directions, not screen directions; which one the ball takes depends on boardRotation.
     */
    private enum MoveDirection {
        // 仅包含上下左右方向
        LEFT,
        RIGHT,
        UP,
        DOWN;

        /**
         * Clockwise order used by rotateDirection; shifting an index in this array by one step
         * turns a direction by 90 degrees.
         */
        static MoveDirection[] ROTATION_ORDER = { LEFT, UP, RIGHT, DOWN };

        /**
         * Returns (row delta, column delta), matching the 1-based ROW and COLUMN keys: UP lowers
         * the row and LEFT lowers the column.
         */
        public IntPair getOffset() {
            switch (this) {
                case UP: return new IntPair(-1, 0);
                case DOWN: return new IntPair(1, 0);
                case LEFT: return new IntPair(0, -1);
                case RIGHT: return new IntPair(0, 1);
            }
            // Every constant has a case above, so this return is there for the compiler; moveBall
            // still checks the result for null.
            return null;
        }
    }
    

    /**
     * Both sizes also fix the 4.5-cell offsets in initGrid, which centre a 10-cell span on the
     * maze anchor.
     */
    private static final int GRID_ROWS = 10;   // 纵向数量
    private static final int GRID_COLUMNS = 10;  // 横向数量

	
    /**
     * Track index passed to setTrackAnimation for the per-level "r<level>_match" animation.
     */
    private static final int TRACK_MATCH = 101;

	private static final boolean DEBUG_MODE = false;

	private SpineAnimationEntity3 sceneAnimation;
	private SpineAnimationEntity3 fairyAnimation;
	private YangYangEntity yangYang;
	private SpineAnimationEntity3 fairyEffectAnimation;

	private BoneSlotEntity mazeControl;
	private BoneSlotEntity ballControl;
	private List<BoneSlotEntity> buttonControls;
	private List<BoneSlotEntity> blockControls;

	/**
	 * Allocated fresh by each initGrid call, one entry per grid position.
	 */
	private CellType[][] cellTypes;
	/**
	 * Holds the 100 placeholder cells of the current level; rebuilt by initGrid and emptied by the
	 * finish action.
	 */
	private List<PlaceholderEntity> cells;
	
	public SScene9World(SScene9Asset asset) {
		super(asset);
	}
	
	/**
	 * Linear search by 1-based row and column. It returns null for any position outside 1..10, and
	 * moveBall relies on that to detect the maze edge.
	 */
	private PlaceholderEntity findCell(int row, int col) {
        return cells.stream().filter(entity -> matchesCell(row, col, entity)).findFirst().orElse(null);
    }

    /**
     * The unboxing casts require ROW and COLUMN to have been stored as Integers, as initGrid does.
     */
    private static boolean matchesCell(int row, int col, PlaceholderEntity entity) {
        return (int) entity.get(GameState.ROW) == row && (int) entity.get(GameState.COLUMN) == col;
    }

	
	/**
	 * Stages run in the listed order: intro cutscene, levels 1 to 4, then the closing cutscene.
	 */
	private void playLevelSequence() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchLevel(1),
                new MatchLevel(2),
                new MatchLevel(3),
                new MatchLevel(4),
                new FluentSpineStage().withName("cutscene_2")
        );
    }
	
	/**
	 * One maze level: the start action builds the grid, button presses rotate the maze and slide
	 * the ball, and the finish action clears the level.
	 */
	private class MatchLevel extends EntityStage<BoneSlotEntity> {
        /**
         * Looked up per level in defineActions from bone slots named with the "r<level>" prefix; a
         * match ball with tag 1 is the correct target.
         */
        List<BoneSlotEntity> matchBalls;
        int level;
        /**
         * The cell the ball starts on, kept so completeMatch can put the ball back after a wrong
         * match.
         */
        PlaceholderEntity targetCell;
        float originX;
        float originY;
        /**
         * Side length of one cell in world units, derived from two maze bones in initGrid.
         */
        float cellSize;

        public MatchLevel(int level) {
            this.level = level;
        }

        /**
         * Autoplay taps the outer world at the button's centre, so the press goes through the same
         * touch handler a player would trigger.
         */
        private void syncPosition(BoneSlotEntity sourceEntity) {
            SScene9World.this.tapAt(sourceEntity.getCenter());
        }

        /**
         * Copies the cell's rotation and centre onto the rectangle.
         */
        private static void copyTransform(RectangleEntity rectangleEntity, PlaceholderEntity cellEntity,
                                          Entity contentEntity) {
            rectangleEntity.setRotation(cellEntity.getRotation());
            rectangleEntity.setPosition(cellEntity.getCenter());
        }


        /**
         * Must run after the level's start animation, because it samples bone world positions and
         * the maze anchor as they stand at that moment.
         */
        private void initGrid() {

            com.esotericsoftware.spine.Bone firstBone = sceneAnimation.findBone("bone_maze11");
            com.esotericsoftware.spine.Bone secondBone = sceneAnimation.findBone("bone_maze22");
            Vector2 aVector = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(firstBone);
            Vector2 bVector = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(secondBone);

            // Averages the x and y gaps between bone_maze11 and bone_maze22; for example a gap of
            // 60 on both axes gives a cellSize of 60.
            cellSize = ((bVector.y - aVector.y + (bVector.x - aVector.x)) / 2f);

            Vector2 center = mazeControl.getAnchoredPosition();

            // Offsets by 4.5 cells so the ten columns sit evenly around the anchor: with centre x
            // 500 and cellSize 60, originX is 230 and column index 9 lands at 770.
            originX = center.x - 4.5f * cellSize;
            originY = center.y + cellSize * -4.5f;

            // 初始化
            cellTypes = new CellType[GRID_ROWS][GRID_COLUMNS];
            for(int i=0; i<GRID_ROWS; i++){
                for(int j=0; j<GRID_COLUMNS; j++){
                    cellTypes[i][j] = CellType.EMPTY;
                }
            }

            // Replaces the previous level's list; the finish action has already removed the old
            // cells from the world.
            cells = new ArrayList<>();

            // 遍历节点
            for (int row = 0; row < GRID_ROWS; row++) {
                for (int col = 0; col < GRID_COLUMNS; col++) {
                    float localX = originX + col * cellSize;
                    float localY = originY + row * cellSize;

                    PlaceholderEntity placeholderEntity = new PlaceholderEntity();
                    placeholderEntity.setPosition(localX, localY);
                    // Stored 1-based, so valid rows and columns run from 1 to 10, not 0 to 9.
                    placeholderEntity.put(GameState.ROW, row + 1);
                    placeholderEntity.put(GameState.COLUMN, col + 1);

                    // The origin is set to the offset from the cell to the maze anchor.
                    placeholderEntity.setOrigin(center.cpy().sub(localX, localY));

                    placeholderEntity.addLink(new EntityLink(mazeControl, 100));
                    addEntity(placeholderEntity);

                    cells.add(placeholderEntity);
                }
            }
            
            // 小球根据位置找到对应的格子
            cells.stream()
                    .sorted(Comparator.comparing(this::distanceToBall))
                    .findFirst()
                    .ifPresent(this::attachBallToCell);

            // matchballs 对应找到第一个格子
            matchBalls.stream().forEach(
                    this::snapToNearestCell
            );

            // blocks
            blockControls.stream().forEach(
                    this::placeBlock
            );

        }

        /**
         * Boxed Float so it can serve as the key extractor for Comparator.comparing.
         */
        private Float distanceToBall(PlaceholderEntity cell) {
            return cell.getCenter().dst(ballControl.getPosition());
        }

        /**
         * Recording the start cell lets a failed match restore the ball to it in completeMatch.
         */
        private void attachBallToCell(PlaceholderEntity startCell) {
            startCell.put(GameState.CELL_CONTENT, ballControl);
            targetCell = startCell;
        }

        /**
         * Sorting by distance and taking the first picks the nearest cell; if two match balls
         * share a nearest cell, the later put overwrites the earlier content.
         */
        private void snapToNearestCell(BoneSlotEntity boneSlot) {
            cells.stream()
                    .sorted(Comparator.comparing(cell -> distanceToCell(boneSlot, cell)))
                    .findFirst()
                    .ifPresent(cell -> attachToCell(boneSlot, cell));
        }

        /**
         * Only blocks whose "block<tag>_img" attachment exists in the scene animation are placed
         * on a cell; others leave the grid untouched.
         */
        private void placeBlock(BoneSlotEntity boneSlot) {
            Object slotData = sceneAnimation.getAttachment("block"+boneSlot.getTag()+"_img");
            if(slotData != null) {
                cells.stream()
                .sorted(Comparator.comparing(cell -> distanceToBlockCell(boneSlot, cell)))
                .findFirst()
                .ifPresent(cell -> attachBlockToCell(boneSlot, cell));
            }
            
        }

        private static Float distanceToCell(BoneSlotEntity boneSlot, PlaceholderEntity cell) {
            return cell.getCenter().dst(boneSlot.getPosition());
        }

        private static void attachToCell(BoneSlotEntity boneSlot, PlaceholderEntity cell) {
            cell.put(GameState.CELL_CONTENT, boneSlot);
        }

        private static Float distanceToBlockCell(BoneSlotEntity boneSlot, PlaceholderEntity cell) {
            return cell.getCenter().dst(boneSlot.getPosition());
        }

        private static void attachBlockToCell(BoneSlotEntity boneSlot, PlaceholderEntity cell) {
            cell.put(GameState.CELL_CONTENT, boneSlot);
        }

        /**
         * Slides the ball from its ASSOCIATE_CELL in the grid direction that is currently down on
         * screen. It passes empty cells, stops before a block or the edge, and stops on a cell
         * holding any other content.
         */
        void moveBall(){
        Object associatePointObj = ballControl.get(GameState.ASSOCIATE_CELL);
        PlaceholderEntity associatePoint = (PlaceholderEntity) associatePointObj;

        // After the board turns, screen-down maps to a different grid direction; with
        // boardRotation 90 this yields RIGHT.
        MoveDirection moveDirection =rotateDirection(MoveDirection.DOWN, boardRotation);
        IntPair direction = moveDirection.getOffset();

        PlaceholderEntity targetPoint = null;

        if (direction != null) {
            // 球要向 targetPoint 碰撞
            int startX = (int) associatePoint.get(GameState.ROW);
            int startY = (int) associatePoint.get(GameState.COLUMN);

            // Each pass steps one cell from the last accepted target (or from the start cell on
            // the first pass) until the edge, a block or an occupied cell ends the walk.
            while(true) {
                PlaceholderEntity tmpTarget;
                if(targetPoint != null) {
                    tmpTarget = findCell(
                        (Integer) targetPoint.get(GameState.ROW) + direction.first,
                        (Integer) targetPoint.get(GameState.COLUMN) + direction.second
                    );

                } else {
                    tmpTarget = findCell( startX + direction.first, startY + direction.second);
                }

                if (tmpTarget == null) {
                    // 已经到头了，没有可用目标
                    break;
                } else {
                    // 查找target是否能碰撞
                    Object cellContent = tmpTarget.get(GameState.CELL_CONTENT);
                    if (cellContent != null) {
                        // A block ends the walk without being entered, so the ball stops on the
                        // last empty cell reached.
                        if (blockControls.contains(cellContent)) {
                            // 碰到障碍，target_point 保持不变
                            break;
                        } else {
                            // Any non-block content, such as a match ball, becomes the target
                            // itself, so the ball moves onto it.
                            targetPoint = tmpTarget;
                            break;
                        }
                    } else {
                        // 继续查找下一个点
                        targetPoint = tmpTarget;
                    }
                }
            }

            // If the very first step hits the edge or a block, targetPoint stays null and nothing
            // moves; world3 is left enabled.
            if (targetPoint != null) {
                world3.disable();

                Object maybeBoneSlotControl = targetPoint.get(GameState.CELL_CONTENT);
                // Only content belonging to this level's matchBalls counts as a match.
                boolean isMatched = maybeBoneSlotControl != null && matchBalls.contains(maybeBoneSlotControl);

                if (isMatched) {
                    // Tag 1 marks the correct target: it opens the level and plays the match
                    // sequence, while any other match ball leads to explodeAndReset.
                    if (1 == (int)((BoneSlotEntity) maybeBoneSlotControl).getTag()) {
                        sceneAnimation.setAnimation("r" + level + "_open");
                        createSoundNamed("fall");
                        playEffectNamed("s_$");
                        ballControl.tweenPosition(targetPoint.getCenter(), 0.4f)
                                .setTask(() ->
                                        playMatchAnimation()
                                );
                    } else {
                        createSoundNamed("fall");
                        ballControl.tweenPosition(targetPoint.getCenter(), 0.3f)
                                .setTask(() -> explodeAndReset());
                    }
                } else {
                    // A plain move frees the old cell; the new cell is recorded on the ball only
                    // in onBallSettled, once the bounce tween ends.
                    if(targetPoint != associatePoint) {
                    	associatePoint.put(GameState.CELL_CONTENT, null);

                        // 移动
                        createSoundNamed("fall");
                        PlaceholderEntity settledCell = targetPoint;
                        // Settling uses a Bounce.OUT ease over 0.5 s, longer than the 0.4 s and
                        // 0.3 s tweens used for match outcomes.
                        ballControl.tweenPosition(targetPoint.getCenter(), 0.5f)
                        .ease(aurelienribon.tweenengine.equations.Bounce.OUT)
				        .setTask(() -> onBallSettled(settledCell));
                    }
                }
            }
        }
    }

    /**
     * Runs after the ball reaches the correct target: it plays the match sound and shrinks the
     * ball to zero before ending the level.
     */
    private void playMatchAnimation() {
        createSoundNamed("match");
        ballControl.tweenScale(0, 0.15f)
                .setTask(() -> onMatchEnd());
    }
		
		/**
		 * Re-enables world3 only after the ball has arrived, so presses made during the slide are
		 * ignored by onPress.
		 */
		private void onBallSettled(PlaceholderEntity targetPoint) {
			ballControl.put(GameState.ASSOCIATE_CELL, targetPoint);
            world3.enable();
		}

		/**
		 * Stops all running Audio actions, re-enables input, calls restoreBlock on each button
		 * control, then plays "r<level>_match" on TRACK_MATCH.
		 */
		private void onMatchEnd() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			world3.enable();
            buttonControls.stream().forEach(
                    this::restoreBlock
            );
            sceneAnimation.setTrackAnimation(TRACK_MATCH, "r"+level+"_match");
        }

		/**
		 * Applied to each entry of buttonControls by onMatchEnd; it delegates to placeEntity.
		 */
		private void restoreBlock(BoneSlotEntity boneSlot) {
		    placeEntity(boneSlot);
        }

		/**
		 * Wrong-target path: plays the explosion effect at the ball, shrinks it, and resets the
		 * board after 0.5 s.
		 */
		private void explodeAndReset() {
            SpineEffectFactory.playSpineEffect(this.getJadeWorld(), "vfx_explode", ballControl.getPosition());
            ballControl.tweenScale(0, 0.15f);

            SScene9World.this.delayRun(this::completeMatch, 0.5f);
        }

        /**
         * Puts the level back to its starting layout after a wrong match, and re-enables the outer
         * world once the ball has grown back.
         */
        private void completeMatch() {

        	mazeControl.setRotation(0);
            sceneAnimation.stopTweens();
            List<Entity> bubblesAndCells = new ArrayList<>();
            bubblesAndCells.add(ballControl);
            bubblesAndCells.addAll(matchBalls);
            bubblesAndCells.addAll(cells);
            // Must run before boardRotation is zeroed, because orbitAroundCenter reads it to undo
            // the current rotation.
            bubblesAndCells.stream().forEach(
                    this::orbitAroundCenter
            );

            // The ball goes back to the start cell recorded by attachBallToCell and is stored as
            // that cell's content again.
            boardRotation = 0;
            ballControl.put(GameState.ASSOCIATE_CELL, targetCell);
            ballControl.setPosition(targetCell.getPosition());
            targetCell.put(GameState.CELL_CONTENT, ballControl);

            ballControl
                    .tweenScale(1, 0.3f)
                    .setTask(this::onMoveComplete);
		}
		
		/**
		 * Rotates the offset from the maze anchor by -boardRotation to cancel the net turn; with
		 * boardRotation 90, an offset of (0, 60) becomes (60, 0).
		 */
		private void orbitAroundCenter(Entity target) {
            float deltaX = target.getX() - mazeControl.getAnchorX();
            float deltaY = target.getY() - mazeControl.getAnchorY();
            // 反向设置
            Vector2 rotationVector = new Vector2(deltaX, deltaY).cpy().rotate(-boardRotation);
            target.setPosition(mazeControl.getPosition().add(rotationVector.x, rotationVector.y));
        }
		/**
		 * Re-enables the outer world that rotateBoard disabled.
		 */
		private void onMoveComplete() {
        SScene9World.this.enable();
    }
	
		/**
		 * Sets up the stage: intro speech and music on level 1 only, the touchable buttons, the
		 * start and finish actions, and the button handler that drives each turn.
		 */
		@Override
		public void defineActions() {
			if (level == 1) {
				showTitleAndSpeak(ObtenoWordBank.recognizeLetterSTitle);
				playMusicNamed("bgm_v1_344");
				playTalkAudio(yangYang, "s_scene9_5_yangyang");
			}

            setPreAction(this::createYangYangAction);

			// Looked up each time the level is defined, so matchBalls always belongs to the
			// current level.
			matchBalls = sceneAnimation.findBoneSlots("r" + level + "_$_control");
			setEntityList(buttonControls);

            setStartAction(this::createStartAnimation);

            // Each press turns the maze, then runs moveBall once the rotation tween has finished.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Presses are dropped while world3 is disabled, that is while the ball is
                    // moving or after a match.
                    if (!world3.isEnabled()) return;
                    createSoundNamed("button_match_1");
                    pressButtonDown((int) entity.getTag());
                    // Button tag 1 turns by -90 degrees and any other tag by +90; from 0, tag 1
                    // gives boardRotation 270, which sends the ball LEFT.
                    float angle = (1 == (int) entity.getTag()) ? -90f : 90f;
                    rotateBoard(angle, this::afterRotation);
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    releaseButton((int) entity.getTag());
                }

                private void afterRotation() {
                    moveBall();
                }
            });

            setCompleteAction(this::createFinishAction);
        }

        /**
         * Polls until input is enabled, then taps the level's scripted button sequence with 800 ms
         * between taps, repeating it while the stage is not finished.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // Entries are 1-based button tags; the code subtracts one before indexing
            // buttonControls.
            List<Integer> sequence = new ArrayList<>();
            if (level == 1) {
                sequence.addAll(Arrays.asList(2, 1, 1));
            } else if (level == 2) {
                sequence.addAll(Arrays.asList(2, 1, 2, 2));
            } else if (level == 3) {
                sequence.addAll(Arrays.asList(1, 2, 1, 2, 1));
            } else {
                sequence.addAll(Arrays.asList(2, 1, 1, 2, 2, 1, 1, 1));
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    for (int i = 0; i < sequence.size(); i++) {
                        int index = sequence.get(i) - 1;
                        BoneSlotEntity button = buttonControls.get(index);
                        // Each tap is submitted to the thread executor rather than run on this
                        // polling thread.
                        Plugins.threadExecutor.submit(() -> syncPosition(button));
                        Thread.sleep(800L);
                    }
                }
                Thread.sleep(50L);
            }
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "s_scene9_6_yangyang");
        }

        /**
         * Plays "r<level>_start"; when it ends, the grid is built and every occupied cell snaps
         * its content to the cell centre.
         */
        private Action createStartAnimation() {
            return new TimedFunctionAction() {
                private void finishStart() {
                    initGrid();
                    // restore
                    cells.stream().forEach(
                            entity -> restoreCell(entity)
                    );
                    stop();
                }

                // Writes the cell back onto its content as ASSOCIATE_CELL, giving moveBall its
                // starting cell.
                private static void restoreCell(PlaceholderEntity entity) {
                    if (entity.get(GameState.CELL_CONTENT) != null) {
                        ((Entity)entity.get(GameState.CELL_CONTENT)).setPosition(entity.getCenter());
                        ((Entity)entity.get(GameState.CELL_CONTENT)).put(GameState.ASSOCIATE_CELL, entity);

                    }
                }

                @Override
                public void execute() {
                    sceneAnimation.setAnimation("r" + level + "_start")
                            .setTask(this::finishStart);
                }
            };
        }

        /**
         * Clears the level: removes the cells, shrinks the ball, match balls and blocks over 0.4
         * s, then resets rotation and associations.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                private void completeFinish() {
                    // reset
                	mazeControl.setRotation(0);
                    sceneAnimation.stopTweens();
                    boardRotation = 0;
                    // Clearing the ball's cell means the next level must set it again in
                    // restoreCell before moveBall can run.
                    ballControl.put(GameState.ASSOCIATE_CELL, null);
                    blockControls.stream().forEach(
                            entity -> clearAssociation(entity)
                    );
                    // Only the last level fades the world out over 3 s and ends with endTitle.
                    if (level == 4) {
                    	SScene9World.this.fadeOut(3f);
                        SScene9World.this.endTitle();
                    }
                    stop();
                }

                private static void clearAssociation(BoneSlotEntity entity) {
                    entity.put(GameState.ASSOCIATE_CELL, null);
                }

                @Override
                public void execute() {
                    // Cells leave the world and the list is emptied, so the next level's
                    // initGrid starts from a fresh list.
                    cells.stream().forEach(SScene9World.this::removeEntity);
                    cells.clear();

                    List<Entity> entities = new ArrayList<>();
                    entities.add(ballControl);
                    entities.addAll(matchBalls);
                    entities.addAll(blockControls);
                    entities.stream().forEach(
                            entity -> fadeOutEntity(entity)
                    );
                    SScene9World.this.delayRun(this::completeFinish, 0.4f);
                }

                private static void fadeOutEntity(Entity entity) {
                    entity.tweenScale(0, 0.4f);
                }
            };
        }

        /**
         * Shifts the index in ROTATION_ORDER by (4 - rotation/90) mod 4. For DOWN (index 3): 0
         * gives DOWN, 90 gives RIGHT, 180 gives UP and 270 gives LEFT. The int cast truncates any
         * rotation that is not a multiple of 90.
         */
        MoveDirection rotateDirection(MoveDirection direction, float rotationInDegrees) {
	        List<MoveDirection> moveDirectionList = Arrays.asList(MoveDirection.ROTATION_ORDER);
	        int index = moveDirectionList.indexOf(direction);
	        int offset = 4 - (int) (rotationInDegrees / 90);
	        index = (index + offset) % 4;
	        return moveDirectionList.get(index);
	    }

	    /**
	     * Disables the outer world for the 0.3 s turn and re-enables it in finishRotation before
	     * the callback runs.
	     */
	    void rotateBoard(float rotationAngle, Runnable afterTap) {
	    	SScene9World.this.disable();
	    	SScene9World.this.createSoundNamed("rotate");

	        // Adding 360 keeps the sum positive for -90 turns: 0 + -90 + 360 gives 270, and 270 +
	        // 90 + 360 = 720 gives 0.
	        boardRotation = (boardRotation + rotationAngle + 360) % 360;

	        float duration = 0.3f;

	        mazeControl.tweenRotation(mazeControl.getRotation() + rotationAngle, duration)
	                .setTask(() -> finishRotation(afterTap));

	        // The ball, match balls and cells are moved by animateOrbit alongside the maze
	        // rotation tween.
	        List<Entity> bubblesAndCells = new ArrayList<>();
	        bubblesAndCells.add(ballControl);
	        bubblesAndCells.addAll(matchBalls);
	        bubblesAndCells.addAll(cells);

	        bubblesAndCells.stream().forEach(
	                target1 -> animateOrbit(rotationAngle, duration, target1)
	        );
	    }

	    private void finishRotation(Runnable afterTap) {
	    	SScene9World.this.enable();
	        if (afterTap != null) {
	            afterTap.run();
	        }
	    }

	    /**
	     * Captures the offset from the maze anchor once and rotates that fixed offset by angle * t
	     * each frame, so positions do not drift. For an offset of (60, 0) and 90 degrees, t = 0.5
	     * gives about (42.4, 42.4).
	     */
	    private void animateOrbit(float rotationAngle, float duration, Entity target) {
	    	float deltaX = target.getX() - mazeControl.getAnchorX();
	        float deltaY = target.getY() - mazeControl.getAnchorY();
	        Vector2 deltaVector = new Vector2(deltaX, deltaY);

	        target.tweenFloat(
        		t -> {
	                // 角度是一点一点修改的
	                Vector2 vector = deltaVector.cpy().rotate(rotationAngle * t);
	                target.setPosition(mazeControl.getPosition().add(vector.x, vector.y));
	            }, 0, 1, duration);
	    }

	    /**
	     * Tag 1 maps to the left button ("l") and any other tag to the right ("r"); it swaps in
	     * the "_push" attachment.
	     */
	    void pressButtonDown(int i) {
	        String direction = (i == 1) ? "l" : "r";
	        sceneAnimation.setAttachment("button_" + direction, "button_" + direction + "_push");
	    }

	    void releaseButton(int i) {
	        String direction = (i == 1) ? "l" : "r";
	        sceneAnimation.setAttachment("button_" + direction, "button_" + direction);
	    }
	    
	}

	/**
	 * Builds and starts a 0.5 s rotation shake around the entity's current angle, using tween type
	 * 100 on every step.
	 */
	private Timeline wobble(Entity entity) {
		int i = 0;

		float rotation = entity.getRotation();
		Timeline timeline = Timeline.createSequence();

		timeline.push(
			Tween.to(entity, 100, 0.0625f)
				.target(rotation - 20)
				.ease(Easings.CUBIC_OUT)
		);
		timeline.push(
			Tween.to(entity, 100, 0.125f)
				.target(rotation + 20 - 5)
				.ease(Easings.CUBIC_IN_OUT)
		);

		// Runs exactly once with i = 0, adding targets of rotation - 10 and then rotation + 5, so
		// the swings shrink from 20 to 15, 10 and 5 degrees.
		for (; i < 1; i ++) {
			timeline.push(
				Tween.to(entity, 100, 0.125f)
					.target(rotation - (20 - 5 * (i + 1) * 2))
					.ease(Easings.CUBIC_IN_OUT)
			);
			timeline.push(
				Tween.to(entity, 100, 0.125f)
					.target(rotation + 20 - 5 * (2 * (i + 1) + 1))
					.ease(Easings.CUBIC_IN_OUT)
			);
		}

		// The final step returns the entity to its starting rotation.
		timeline.push(
			Tween.to(entity, 100, 0.0625f)
				.target(rotation)
				.ease(Easings.CUBIC_IN)
		);

		timeline.startIn(entity.getWorld());
		return timeline;
	}
	
	/**
	 * Caches the scene entities and bone slots that every MatchLevel reads, and swaps the "yy"
	 * entity for a YangYangEntity wrapping it.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();
		((SpineAnimationEntity3) getEntity("scene_bg")).setSlotRegion("bg", asset.getTextureRegion("bg"));
		sceneAnimation = (SpineAnimationEntity3) getEntity("scene_1");

		fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyAnimation.setSlotKeyword(0, "idle");
		fairyAnimation.setSlotKeyword(1, "site_star");

		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

		fairyEffectAnimation = (SpineAnimationEntity3) getEntity("fairy_ss");
		fairyEffectAnimation.setSlotKeyword(0, "idle");
		
		// The button slot tags decide the turn direction in onPress, and block slot tags select
		// their "block<tag>_img" attachment in placeBlock.
		mazeControl = sceneAnimation.getBoneSlot("maze_control");
        ballControl = sceneAnimation.getBoneSlot("ball_control");
        buttonControls = sceneAnimation.findBoneSlots("button_$_control");
        blockControls = sceneAnimation.findBoneSlots("block$");
	}


	@Override
	public void init() {
		super.init();
	}

	/**
	 * Resets the scene to "cutscene_1" before queuing the stage sequence.
	 */
	@Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        playLevelSequence();
	}



	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}

/*
 * Runs a timed grid puzzle in which each level builds a square board of blocks ringed by doors,
 * picks a random walk from a start block that ends on a door, and shows that walk as a row of
 * rotated step markers; the player must tap the door the walk leads to. markGameStarted queues the
 * cutscene, ready-go, select, gameplay and rank stages in that order. The cutscene builds the
 * first board, and the gameplay stage rebuilds it after every right answer. The board entities,
 * the chosen path and level are fields shared by the board builders and the inner stage classes,
 * and level, the count of solved boards, drives board size, walk length and the final rank. A
 * wrong tap or the running out of the timer ends play.
 */
package com.obmebex.ai.obteno.game.review.game204;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReviewGame204World extends BaseReviewWorld<ReviewGame204Game, ReviewGame204Asset> {

    /**
     * Seconds given to the TimerBoard in onPrepare; when its countdown runs out, the gameplay
     * stage sets timeUp.
     */
    private static final int ROUND_TIME = 60;

    /**
     * Fetched in onPrepare; buildBoard switches its board_level attachment for each level.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 cover;
    private SpineAnimationEntity3 fairy;
    private TimerBoard timerBoard;

    /**
     * Board entities for the current level: buildBoard replaces these references, and clearBoard
     * slides the previous ones out and removes them.
     */
    private SpineAnimationEntity3 map;
    private SpineAnimationEntity3 actor;

    /**
     * Each block and door carries its GridPos under ViewState.VALUE, which is how findBlockAt and
     * findDoorAt find them; the lists are created in onPrepare and emptied by clearBoard before
     * the next build.
     */
    private List<SpineAnimationEntity3> blocks;
    private List<SpineAnimationEntity3> doors;
    private List<SpineAnimationEntity3> stepEntities;
    /**
     * One element of allPaths: the start block first, then the blocks walked, with the door
     * position last.
     */
    private List<GridPos> currentPath;
    /**
     * Every walk collected by collectPaths for the current board, including partial ones, until
     * buildBoard filters out the short ones.
     */
    private List<List<GridPos>> allPaths = new ArrayList<>();

    /**
     * Number of boards solved; raised by nextLevel and read for the map size, the walk length, the
     * level label and the rank.
     */
    private int level = 0;

    public ReviewGame204World(ReviewGame204Asset asset) {
        super(asset);
    }

    /**
     * Creates the map, blocks, doors, actor and step markers for the current level, then chooses
     * the walk; the lists must be empty on entry, since every lookup searches them by position and
     * would also match stale entities.
     */
    private void buildBoard() {

        int boardDimension = 0;
        // These thresholds match boardDimension below: levels 0 to 2 use a 3x3 board, 3 to 7 a 4x4
        // board, and 8 and up a 5x5 board.
        String mapAssetId = level < 3 ? "map_1" : level < 8 ? "map_2" : "map_3";
        map = new SpineAnimationEntity3(asset.getSpine3(mapAssetId));
        map.setCenter(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F);
        addEntity(map);

        if (level < 3) {
            boardDimension = 3;
        } else if (level < 8) {
            boardDimension = 4;
        } else {
            boardDimension = 5;
        }

        // Each cell needs a bone named col_row in the map, e.g. 2_3 for column 2, row 3; the block
        // copies that bone's world position, rotation and scale.
        for (int i = 1; i <= boardDimension; ++i) {
            for (int j = 1; j <= boardDimension; ++j) {
                String name = i + "_" + j;
                Bone bone = map.findBone(name);
                SpineAnimationEntity3 block = new SpineAnimationEntity3(asset.getSpine3("block"));
                block.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                block.setRotation(bone.getRotation());
                block.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
                addEntity(block);
                block.put(ViewState.VALUE, new GridPos(i, j));
                blocks.add(block);

            }

        }

        // Door bones are looked up over a ring one cell wider than the board, from 0 to
        // boardDimension+1, and only cells whose bone exists get a door.
        for (int i = 0; i <= boardDimension + 1; ++i) {
            for (int j = 0; j <= boardDimension + 1; ++j) {
                String name = "door_" + i + "_" + j;
                Bone bone = map.findBone(name);
                if (bone != null) {
                    SpineAnimationEntity3 door = new SpineAnimationEntity3(asset.getSpine3("door"));
                    door.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                    door.setRotation(bone.getRotation());
                    door.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
                    addEntity(door);
                    door.put(ViewState.VALUE, new GridPos(i, j));
                    doors.add(door);
                }

            }

        }

        // The first two levels start at (2,2), the middle of the 3x3 board; later levels start on
        // the block beside a random door, e.g. on a 4x4 board a door at (5,2) gives start (4,2).
        GridPos randomDoor = (GridPos) RandomUtil.pickFromList(doors).get(ViewState.VALUE);
        GridPos startPos;
        if (level < 2) {
            startPos = new GridPos(2, 2);
        } else if (GridPos.getCol(randomDoor) == 0) {
            startPos = new GridPos(1, GridPos.getRow(randomDoor));
        } else if (GridPos.getCol(randomDoor) == boardDimension + 1) {
            startPos = new GridPos(boardDimension, GridPos.getRow(randomDoor));
        } else if (GridPos.getRow(randomDoor) == 0) {
            startPos = new GridPos(GridPos.getCol(randomDoor), 1);
        } else {
            startPos = new GridPos(GridPos.getCol(randomDoor), boardDimension);
        }

        Entity startBlock = findBlockAt(startPos);
        actor = new SpineAnimationEntity3(asset.getSpine3("actor"));
        actor.setPosition(startBlock.getPosition());
        // The actor is drawn above the blocks and is scaled by the start block's radius.
        actor.setScale(startBlock.getRadius());
        actor.setZOrder(1);
        addEntity(actor);

        // This is the number of moves: pathLength-1 moves over blocks plus a final move onto a
        // door; levels 0 to 6 use 2 to 8, later levels 9, and the board_level attachment follows
        // the same index.
        int pathLength = 3;
        if (level == 0) {
            scene.setAttachment("board_level", "board_level1");
            pathLength = 2;
        } else if (level == 1) {
            scene.setAttachment("board_level", "board_level2");
            pathLength = 3;
        } else if (level == 2) {
            scene.setAttachment("board_level", "board_level3");
            pathLength = 4;
        } else if (level == 3) {
            scene.setAttachment("board_level", "board_level4");
            pathLength = 5;
        } else if (level == 4) {
            scene.setAttachment("board_level", "board_level5");
            pathLength = 6;
        } else if (level == 5) {
            scene.setAttachment("board_level", "board_level6");
            pathLength = 7;
        } else if (level == 6) {
            scene.setAttachment("board_level", "board_level7");
            pathLength = 8;
        } else {
            scene.setAttachment("board_level", "board_level8");
            pathLength = 9;
        }

        // collectPaths records every prefix; when the start is not on a door, only walks of
        // pathLength+1 positions survive, and those are the ones that end on a door, e.g. for
        // pathLength 2: start, one block, door.
        startPaths(startPos, pathLength);
        int requiredLength = pathLength;
        allPaths.removeIf(p -> isInvalidPath(requiredLength, p));

        currentPath = RandomUtil.pickFromList(allPaths);

        // Each consecutive pair of positions becomes one step marker, so there are pathLength
        // markers, including the last move onto the door.
        List<StepPair> pairs = new ArrayList<>();
        for (int i = 0; i < currentPath.size() - 1; i++) {
            pairs.add(new StepPair(currentPath.get(i), currentPath.get(i + 1)));
        }

        for (int i = 0; i < pairs.size(); ++i) {
            StepPair pair = pairs.get(i);
            SpineAnimationEntity3 step = new SpineAnimationEntity3(asset.getSpine3("step"));
            // Markers are 130 units apart, centred on the world's x centre and 350 above its y
            // centre; for 2 markers, i=0 gives -65 and i=1 gives +65.
            step.setX(getWorldWidth() / 2.0F + (i + 0.5f - pairs.size() / 2f) * 130f);
            step.setY(getWorldHeight() / 2.0F + 350f);
            // The rotation encodes the move: same column with a growing row gives 0, a shrinking
            // row 180, a growing column 90, and a shrinking column 270.
            if (GridPos.getCol(StepPair.getFrom(pair)) == GridPos.getCol(StepPair.getTo(pair))) {
                if (GridPos.getRow(StepPair.getFrom(pair)) < GridPos.getRow(StepPair.getTo(pair))) {
                    step.setRotation(0f);
                } else {
                    step.setRotation(180f);
                }
            } else {
                if (GridPos.getCol(StepPair.getFrom(pair)) < GridPos.getCol(StepPair.getTo(pair))) {
                    step.setRotation(90f);
                } else {
                    step.setRotation(270f);
                }
            }

            addEntity(step);
            stepEntities.add(step);
        }

        // From the second board on, each entity starts one world height higher in y and tweens
        // into place over 0.5 s, matching the slide-out in clearBoard and the 0.5 s wait in
        // bindTouchHandlersSwitch.
        if (level > 0) {
            map.tweenYFrom(map.getY() + getWorldHeight(), 0.5f);
            actor.tweenYFrom(actor.getY() + getWorldHeight(), 0.5f);
            for (SpineAnimationEntity3 block : blocks) {
                block.tweenYFrom(block.getY() + getWorldHeight(), 0.5f);
            }

            for (SpineAnimationEntity3 door : doors) {
                door.tweenYFrom(door.getY() + getWorldHeight(), 0.5f);
            }

            for (SpineAnimationEntity3 step : stepEntities) {
                step.tweenYFrom(step.getY() + getWorldHeight(), 0.5f);
            }

        }

    }

    /**
     * Slides every current board entity down by one world height over 0.5 s and removes each one
     * when its tween ends; each lambda captures its own entity, so buildBoard can replace map and
     * actor and refill the lists right after this returns.
     */
    private void clearBoard() {
        {
            SpineAnimationEntity3 entity = map;
            entity.tweenY(entity.getY() - getWorldHeight(), 0.5f).setTask(() -> removeMap(entity));
        }
        {
            SpineAnimationEntity3 entity = actor;
            entity.tweenY(entity.getY() - getWorldHeight(), 0.5f).setTask(() -> removeActor(entity));
        }
        for (SpineAnimationEntity3 entity : blocks) {
            entity.tweenY(entity.getY() - getWorldHeight(), 0.5f).setTask(() -> removeBlock(entity));
        }
        for (SpineAnimationEntity3 entity : doors) {
            entity.tweenY(entity.getY() - getWorldHeight(), 0.5f).setTask(() -> removeDoor(entity));
        }
        for (SpineAnimationEntity3 entity : stepEntities) {
            entity.tweenY(entity.getY() - getWorldHeight(), 0.5f).setTask(() -> removeStep(entity));
        }

        // The lists are emptied now, not after the tweens, so the next buildBoard starts with
        // clean lookups while the old entities are still animating out.
        blocks.clear();
        doors.clear();
        stepEntities.clear();
        allPaths.clear();
        // currentPath is one of allPaths' own lists, so it is cleared on its own even after
        // allPaths is emptied.
        currentPath.clear();
    }

    /**
     * Seeds the search with a one-element walk holding the start; the parameter is the number of
     * moves, not the game level.
     */
    private void startPaths(GridPos start, int level) {
        collectPaths(new ArrayList<>(Collections.singletonList(start)), start, level);
    }

    /**
     * Linear search by GridPos equality; it returns null for positions off the board, which
     * collectPaths uses as its bounds check.
     */
    private SpineAnimationEntity3 findBlockAt(GridPos curPos) {
        return blocks.stream().filter(e -> matchesBlock(curPos, e)).findFirst().orElse(null);
    }

    /**
     * The same search over the doors; it returns null where no door exists.
     */
    private SpineAnimationEntity3 findDoorAt(GridPos location) {
        return doors.stream().filter(e -> matchesDoor(location, e)).findFirst().orElse(null);
    }

    // Records every walk over free blocks; once the steps run out, the walk is closed by an adjacent door
    private void collectPaths(List<GridPos> pos, GridPos curPos, int remaining) {
        // Only the four orthogonal neighbours are tried, so walks never move diagonally.
        GridPos up = new GridPos(GridPos.getCol(curPos), GridPos.getRow(curPos) - 1);
        GridPos down = new GridPos(GridPos.getCol(curPos), GridPos.getRow(curPos) + 1);
        GridPos left = new GridPos(GridPos.getCol(curPos) - 1, GridPos.getRow(curPos));
        GridPos right = new GridPos(GridPos.getCol(curPos) + 1, GridPos.getRow(curPos));
        // While more than one move remains, the walk steps onto any unvisited block, records the
        // extended walk and recurses with one move fewer; each branch copies the list so sibling
        // branches do not share it.
        if (remaining > 1) {
            if (!pos.contains(up) && findBlockAt(up) != null) {
                List<GridPos> newPos = new ArrayList<>(pos);
                newPos.add(up);
                allPaths.add(newPos);
                collectPaths(newPos, up, remaining - 1);
            }

            if (!pos.contains(down) && findBlockAt(down) != null) {
                List<GridPos> newPos = new ArrayList<>(pos);
                newPos.add(down);
                allPaths.add(newPos);
                collectPaths(newPos, down, remaining - 1);
            }

            if (!pos.contains(left) && findBlockAt(left) != null) {
                List<GridPos> newPos = new ArrayList<>(pos);
                newPos.add(left);
                allPaths.add(newPos);
                collectPaths(newPos, left, remaining - 1);
            }

            if (!pos.contains(right) && findBlockAt(right) != null) {
                List<GridPos> newPos = new ArrayList<>(pos);
                newPos.add(right);
                allPaths.add(newPos);
                collectPaths(newPos, right, remaining - 1);
            }
        } else {
            // On the last move, each adjacent door is appended as its own walk; doors are not
            // checked against the walk, and no further recursion happens.
            if (findDoorAt(up) != null) {
                List<GridPos> newPos = new ArrayList<>(pos);
                newPos.add(up);
                allPaths.add(newPos);
            }

            if (findDoorAt(down) != null) {
                List<GridPos> newPos = new ArrayList<>(pos);
                newPos.add(down);
                allPaths.add(newPos);
            }

            if (findDoorAt(left) != null) {
                List<GridPos> newPos = new ArrayList<>(pos);
                newPos.add(left);
                allPaths.add(newPos);
            }

            if (findDoorAt(right) != null) {
                List<GridPos> newPos = new ArrayList<>(pos);
                newPos.add(right);
                allPaths.add(newPos);
            }
        }

    }

    /**
     * Marks a walk for removal when it has fewer than path+1 positions and its first position is
     * not a door; for path 3, walks of size 2 and 3 go, and size 4 (three moves ending at a door)
     * stays.
     */
    private boolean isInvalidPath(int path, List<GridPos> pos) {
        return pos.size() < path + 1 && findDoorAt(pos.get(0)) == null;
    }

    /**
     * Both matchers compare the stored GridPos with the location through GridPos.equals.
     */
    private static boolean matchesBlock(GridPos location, SpineAnimationEntity3 e) {
        return e.get(ViewState.VALUE).equals(location);
    }

    private static boolean matchesDoor(GridPos location, SpineAnimationEntity3 e) {
        return e.get(ViewState.VALUE).equals(location);
    }

    private void removeMap(SpineAnimationEntity3 entity) {
        removeEntity(entity);
    }

    private void removeActor(SpineAnimationEntity3 entity) {
        removeEntity(entity);
    }

    private void removeBlock(SpineAnimationEntity3 entity) {
        removeEntity(entity);
    }

    private void removeDoor(SpineAnimationEntity3 entity) {
        removeEntity(entity);
    }

    private void removeStep(SpineAnimationEntity3 entity) {
        removeEntity(entity);
    }

    /**
     * Immutable grid coordinate, column first, with value equality that contains and the lookups
     * rely on; doors use the same system, with 0 and boardDimension+1 lying outside the blocks.
     */
    private static class GridPos {
        private final int col;
        private final int row;

        private GridPos(int col, int row) {
            this.col = col;
            this.row = row;
        }

        static int getCol(GridPos e) {
            return e.col;
        }

        static int getRow(GridPos e) {
            return e.row;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof GridPos && col == ((GridPos) obj).col && row == ((GridPos) obj).row);
        }
    }

    /**
     * Two consecutive walk positions, used only to choose a step marker's position and rotation.
     */
    private static class StepPair {
        private final GridPos from;
        private final GridPos to;

        private StepPair(GridPos from, GridPos to) {
            this.from = from;
            this.to = to;
        }

        static GridPos getFrom(StepPair e) {
            return e.from;
        }

        static GridPos getTo(StepPair e) {
            return e.to;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof StepPair && from == ((StepPair) obj).from && to == ((StepPair) obj).to);
        }
    }

    /**
     * Queues the stages to run one after another: cutscene, ready-go, select, gameplay, then rank.
     */
    private void playIntro() {
        startStages(new CutsceneStage().withName("cutscene_1"), new ReadyGoScene(), new SelectStage(), new GameplayStage(), new RankStage());
    }

    /**
     * Registers two runnables on the named cutscene step: under destroy the cutscene entities are
     * removed, and under create the first board is built.
     */
    private class CutsceneStage extends MarkedStep {
        @Override
        public void buildSteps() {
            putRunnable("destroy", true, () -> addCutsceneActors());
            putRunnable("create", true, () -> setupBoardForCutscene());
        }

        /**
         * Removes the six cutscene entities from the world.
         */
        private void addCutsceneActors() {
            removeEntities(getEntity("cutscene_map"), getEntity("cutscene_step"), getEntity("sz_fairy"), getEntity("yy"), getEntity("cutscene_vfx"), getEntity("cutscene_hint"));
        }

        private void setupBoardForCutscene() {
            buildBoard();
        }
    }

    /**
     * Plays the select sound, shows the timer board and tweens it from 100 lower in y to its place
     * over 0.25 s, finishing the stage when the tween ends.
     */
    private class SelectStage extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("select_in_10");
            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(() -> onSlideDone());
        }

        private void onSlideDone() {
            finish();
        }
    }

    /**
     * Runs one play session across all levels: it starts the timer, runs the board switch, binds
     * door taps, and once gameOver or timeUp is set, stops the running chain and hands off to an
     * ending stage.
     */
    private class GameplayStage extends AutoPlayStage {

        /**
         * Koala sounds drawn in shuffled order, one per celebration in bounceBack.
         */
        private final ShuffleBag<String> koalaSounds = new ShuffleBag<>(new String[]{"koala_1", "koala_2", "koala_3", "koala_4", "koala_5", "koala_6", "koala_7", "koala_8", "koala_9", "koala_10"});

        /**
         * The current action chains, kept so onGameEnd can stop whichever one is running.
         */
        private ChainedSequenceAction switchAction;
        private ChainedSequenceAction celebrateAction;
        private ChainedSequenceAction runAwayAction;

        /**
         * gameOver is set when a run-away chain ends and timeUp by the timer; either one fires the
         * trigger created in buildActions.
         */
        private boolean gameOver, timeUp;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_98");
            setExitAction(() -> startCue6());
            // 开始跟时
            timerBoard.startCountdown(() -> markWrongDone());
            // 绑定点击监听，开始游戏
            bindTouchHandlersSwitch();
            // 游戏进行中，交互没完成，进行等待
            createTrigger(() -> isGameEnded(), () -> onGameEnd());
        }

        @Override
        public void autoPlay() throws Exception {
            // Runs on its own thread and waits until world3 is enabled. Each 50 ms poll
            // sends 20 % of hints to a random door, which may be the right one, and the rest to
            // the exit door; the highlight is posted through Plugins.threadExecutor.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    SpineAnimationEntity3 target = RandomUtil.nextFloatRange(0f, 1f) < 0.2f ? RandomUtil.pickFromList(doors) : findDoorAt(currentPath.get(currentPath.size() - 1));
                    Plugins.threadExecutor.post(() -> highlightEntity(target));
                }
                Thread.sleep(50L);
            }
        }

        // 开启监听 - 看答案
        private void bindTouchHandlers() {
            // The correct door is the last position of currentPath; taps compare against this
            // reference, so the doors are rebound after each buildBoard.
            SpineAnimationEntity3 finalDoor = findDoorAt(currentPath.get(currentPath.size() - 1));
            for (SpineAnimationEntity3 door : doors) {
                door.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float worldX, float worldY) {
                        createSoundNamed("5click_lock");
                        // Input is disabled on the first press so only one door per level is
                        // judged; the next bindTouchHandlers calls enable again.
                        disable();
                        entity.setAnimation("lock");

                        if (entity == finalDoor) {
                            playCelebrate(entity);
                        } else {
                            playRunAway(entity);
                        }
                    }
                });
            }

            enable();
        }

        // 开启监听 - 切换关卡
        private void bindTouchHandlersSwitch() {
            // For level 0 the board already exists from the cutscene, so the chain stops at once;
            // later levels swap boards and stop after 0.5 s, matching the slide tweens, and when
            // the chain ends its task binds the door taps.
            switchAction = new ChainedSequenceAction().append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (level > 0) {
                        createSoundNamed("12place_switch");
                        clearBoard();
                        buildBoard();
                        delayRun(() -> stop(), 0.5f);

                    } else {
                        stop();
                    }
                }

            }).setTask(() -> bindTouchHandlers()).startIn(world3);
        }

        /**
         * gameOver is checked before timeUp; each plays its ending stage and then finishes the
         * gameplay stage, and with neither set the stage just finishes.
         */
        private void endRound() {
            if (gameOver) {
                new GameOutStage().withSound("k_game204_7_yangyang").start(ReviewGame204World.this, () -> endAfterRight());
            } else if (timeUp) {
                new TimesUpStage().withSound("k_game204_8_yangyang").start(ReviewGame204World.this, () -> endAfterWrong());
            } else {
                finish();
            }
        }

        /**
         * Walks the actor over the blocks of the correct walk, then opens the door at its end and
         * has the actor leave through it, whichever door was tapped; when the chain ends, gameOver
         * is set.
         */
        private void playRunAway(SpineAnimationEntity3 exceptedEntity) {
            runAwayAction = new ChainedSequenceAction();

            // Positions 1 to size-2 are the blocks after the start, and the last position is the
            // door, handled afterwards; e.g. a walk of size 4 moves the actor to positions 1 and
            // 2.
            for (int i = 1; i < currentPath.size() - 1; ++i) {
                Entity prevBlock = findBlockAt(currentPath.get(i - 1));
                Entity curBlock = findBlockAt(currentPath.get(i));

                // A move counts as vertical when the rounded x values match; the sign of the y or
                // x difference then picks one of four direction sounds, queued before the 0.2 s
                // linear tween to the block.
                if (Math.round(prevBlock.getX()) == Math.round(curBlock.getX())) {
                    if (curBlock.getY() > prevBlock.getY()) {
                        runAwayAction.addAction(Audio.newSoundEffect("7kola_moving_down"));
                    } else {
                        runAwayAction.addAction(Audio.newSoundEffect("9kola_moving_up"));
                    }
                } else {
                    if (curBlock.getX() > prevBlock.getX()) {
                        runAwayAction.addAction(Audio.newSoundEffect("6kola_moving_right"));
                    } else {
                        runAwayAction.addAction(Audio.newSoundEffect("8kola_moving_left"));
                    }
                }

                runAwayAction.append(Tween.to(actor, 210, 0.2f).target(curBlock.getX(), curBlock.getY()).ease(Linear.INOUT));
            }

            runAwayAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("10kola_runaway");
                    SpineAnimationEntity3 door = findDoorAt(currentPath.get(currentPath.size() - 1));
                    door.setAnimation("open");
                    actor.tweenPosition(door.getPosition(), 0.2f).ease(Linear.INOUT);
                    // The actor fades to 0.4 alpha while moving onto the door and is hidden
                    // afterwards; the chain stops once the wrong-answer effect ends, and the timer
                    // is stopped at this point.
                    actor.tweenAlpha(0.4f, 0.2f).setTask(() -> hideActor());
                    playEffectNamed("k_game204_game1_wrong$_yangyang").setTask(() -> finish());
                    timerBoard.stop();
                }

                private void hideActor() {
                    actor.hide();
                }

                private void finish() {
                    stop();
                }

            });

            runAwayAction.setTask(() -> markRightDone());
            runAwayAction.startIn(world3);
        }

        /**
         * Performs the same walk as playRunAway, then the actor lunges halfway to the door in 0.1
         * s and springs back; when the chain ends, nextLevel raises level and starts the board
         * switch.
         */
        private void playCelebrate(SpineAnimationEntity3 finalDoor) {
            celebrateAction = new ChainedSequenceAction();
            for (int i = 1; i < currentPath.size() - 1; ++i) {
                Entity prevBlock = findBlockAt(currentPath.get(i - 1));
                Entity curBlock = findBlockAt(currentPath.get(i));

                if (Math.round(prevBlock.getX()) == Math.round(curBlock.getX())) {
                    if (curBlock.getY() > prevBlock.getY()) {
                        celebrateAction.addAction(Audio.newSoundEffect("7kola_moving_down"));
                    } else {
                        celebrateAction.addAction(Audio.newSoundEffect("9kola_moving_up"));
                    }
                } else {
                    if (curBlock.getX() > prevBlock.getX()) {
                        celebrateAction.addAction(Audio.newSoundEffect("6kola_moving_right"));
                    } else {
                        celebrateAction.addAction(Audio.newSoundEffect("8kola_moving_left"));
                    }
                }

                celebrateAction.append(Tween.to(actor, 210, 0.2f).target(curBlock.getX(), curBlock.getY()).ease(Linear.INOUT));
            }

            celebrateAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("11gg_kola");
                    Vector2 oldPos = new Vector2(actor.getX(), actor.getY());
                    // Midpoint of the actor and the door, e.g. an actor at (100,200) and a door at
                    // (300,200) give (200,200).
                    Vector2 newPos = new Vector2((finalDoor.getX() + actor.getX()) / 2f, (finalDoor.getY() + actor.getY()) / 2f);
                    actor.tweenPosition(newPos, 0.1f).ease(Linear.INOUT).setTask(() -> bounceBack(oldPos));
                }

                private void bounceBack(Vector2 oldPos) {
                    // The scale goes to 1.2 and back once while the position eases back to oldPos
                    // with an overshoot.
                    actor.tweenScale(1.2f, 0.25f).yoyo(1);
                    actor.tweenPosition(oldPos, 0.25f).ease(Back.OUT).setTask(() -> waitAfterBounce());
                    RotationWobble.wobble(actor);
                    playEffectNamed("k_game204_game1_right$_z").setTask(() -> waitAfterVoice());
                    createSoundNamed(koalaSounds.next());
                }

                private void waitAfterBounce() {
                    setDelay(0.5f);
                }

                private void waitAfterVoice() {
                    setDelay(0.5f);
                }
            });

            celebrateAction.setTask(() -> nextLevel());
            celebrateAction.startIn(world3);
        }

        /**
         * Called when the run-away chain ends; this flag, not timeUp, is what ends the game after
         * a wrong tap.
         */
        private void markRightDone() {
            gameOver = true;
        }

        private void markWrongDone() {
            timeUp = true;
        }

        private boolean isGameEnded() {
            return gameOver || timeUp;
        }

        /**
         * Used by onGameEnd to wait for a celebration that is still running when play ends.
         */
        private boolean isRightSeqFinished() {
            return celebrateAction.isFinished();
        }

        private void endAfterRight() {
            finish();
        }

        private void endAfterWrong() {
            finish();
        }

        private void endRoundCallbackHelper() {
            endRound();
        }

        private void highlightEntity(SpineAnimationEntity3 entity) {
            world3.tapEntity(entity);
        }

        /**
         * Counts the solved board and starts the next switch, which rebuilds the board because
         * level is now above 0.
         */
        private void nextLevel() {
            ++level;
            bindTouchHandlersSwitch();
        }

        private Action startCue6() {
            return playEffectNamed("k_game204_6_yangyang");
        }

        /**
         * Resets touch handling, disables input and clears the door listeners so no later tap can
         * start a new chain, then stops the first running chain in the order switch, celebrate,
         * run away.
         */
        private void onGameEnd() {
            Plugins.touchHandler.reset();
            disable();
            // try to cleanup
            for (SpineAnimationEntity3 d : doors) {
                d.clearTouchListeners();
            }

            if (switchAction != null && switchAction.isRunning()) {
                switchAction.stopIn(getActionTarget());
            } else if (celebrateAction != null && celebrateAction.isRunning()) {
                celebrateAction.stopIn(getActionTarget());
            } else if (runAwayAction != null && runAwayAction.isRunning()) {
                runAwayAction.stopIn(getActionTarget());
            }

            // A still-running celebration defers endRound with isRightSeqFinished as the condition;
            // otherwise sounds stop and the round ends at once.
            if (celebrateAction != null && celebrateAction.isRunning()) {
                createTrigger(() -> isRightSeqFinished(), () -> endRoundCallbackHelper());
            } else {
                Plugins.gameLauncher.stopAllOfClass(Audio.class);
                endRound();
            }

        }
    }

    /**
     * The score is the number of solved boards, and the rank rises one grade per board from F at 0
     * to S at 6 or more; e.g. level 4 gives B.
     */
    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            BaseRankStage.Rank rank = level >= 6 ? BaseRankStage.Rank.S :
                    level >= 5 ? BaseRankStage.Rank.A :
                    level >= 4 ? BaseRankStage.Rank.B :
                    level >= 3 ? BaseRankStage.Rank.C :
                    level >= 2 ? BaseRankStage.Rank.D :
                            level >= 1 ? BaseRankStage.Rank.E : BaseRankStage.Rank.F;

            setTotalScore(level);
            setRank(rank);
        }
    }

    /**
     * Fetches the scene entities and creates the hidden timer board and the entity lists; the
     * lists must exist before the cutscene calls buildBoard.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        cover = (SpineAnimationEntity3) getEntity("cover");
        // A z order of 1000 keeps the cover above the actor, which is placed at 1.
        cover.setZOrder(1000);
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer board sits 70 left of the world's centre and 10 below the top, and stays
        // hidden until SelectStage shows it.
        timerBoard.setX(getWorldWidth() / 2.0F - 70.0f);
        timerBoard.setAlignedY(10.0f, Entity.TOP);
        timerBoard.setTotalSeconds(ROUND_TIME);
        timerBoard.hide();
        addEntity(timerBoard);
        blocks = new ArrayList<>();
        doors = new ArrayList<>();
        stepEntities = new ArrayList<>();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Stops the cutscene_1 animations and starts the ambient forest audio; the stages themselves
     * begin only in markGameStarted.
     */
    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        createAudio("bg_idle_forest_1");
    }

    /**
     * Queues the stage sequence after the base class has marked the game as started.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playIntro();
    }
}

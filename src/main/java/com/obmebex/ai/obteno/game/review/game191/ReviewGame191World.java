/*
 * Runs a five-level grid-hopping game in which the player hops between orthogonally adjacent
 * blocks, allowed only when the two blocks differ in colour, until it lands on the white block.
 * setupStages chains a cutscene, a ready-go scene and five PlayerController stages with a
 * BoardTransition between each pair, then a cleared stage. All stages share the blocks list, which
 * buildLevel fills and clearLevel empties. findBlock looks blocks up by their 1-based row and
 * column tags, so a level must be built before its controller runs. onPrepare must run before any
 * level is built because it creates the list and reads the grid origin.
 */
package com.obmebex.ai.obteno.game.review.game191;

import aurelienribon.tweenengine.equations.Cubic;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quint;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewGame191World extends BaseReviewWorld<ReviewGame191Game, ReviewGame191Asset> {

    private enum Direction {
        LEFT,
        RIGHT,
        UP,
        DOWN
    }

    /**
     * Keys under which each block stores its 1-based grid row and column; findBlock and
     * getNeighbors read them back.
     */
    private final static String ROW_KEY = "ROW";
    private final static String COLUMN_KEY = "COLUMN";
    /**
     * Distance in world units between neighbouring cells on both axes.
     */
    private final static float CELL_SIZE = 111;

    /**
     * Level layouts, indexed [row][column]: a space leaves the cell empty, "B" makes a blue block,
     * "Y" a yellow one, and any other value, here "W", a white goal block.
     */
    private final static String[][] LEVEL_1_GRID = new String[][]{
            {"Y", "Y", "Y", "B", "Y", "B", "Y"},
            {"Y", " ", "B", " ", " ", " ", "B"},
            {"Y", "B", "Y", " ", " ", " ", "Y"},
            {"B", " ", " ", " ", " ", " ", "B"},
            {"Y", " ", " ", " ", " ", " ", "Y"},
            {"B", " ", " ", " ", " ", " ", "B"},
            {" ", "W", "Y", "B", "Y", "B", "Y"},
    };

    private final static String[][] LEVEL_2_GRID = new String[][]{
            {"Y", "B", "Y", "B", "Y", "B", "Y"},
            {"B", " ", " ", " ", " ", " ", " "},
            {"Y", "B", "Y", "B", " ", " ", " "},
            {"Y", " ", " ", "Y", " ", " ", " "},
            {"Y", "B", "Y", "B", " ", " ", " "},
            {"B", " ", " ", " ", " ", " ", " "},
            {"Y", "B", "Y", "B", "Y", "B", "W"},
    };

    private final static String[][] LEVEL_3_GRID = new String[][]{
            {"W", "B", "Y", "B", "Y", "B", "Y"},
            {" ", " ", " ", " ", " ", "B", "B"},
            {"Y", "B", "Y", "B", "Y", "B", "Y"},
            {"B", " ", " ", " ", " ", "B", "B"},
            {"Y", "B", "Y", "B", "Y", "B", "B"},
            {"B", " ", " ", " ", "B", "Y", "B"},
            {"Y", "B", "B", "Y", "Y", "B", "Y"},
    };

    private final static String[][] LEVEL_4_GRID = new String[][]{
            {"B", "Y", "B", "Y", "Y", "B", "B"},
            {"Y", "Y", "B", "B", "Y", "W", "Y"},
            {"B", "Y", "Y", "B", "Y", "Y", "B"},
            {"B", "B", "Y", "B", "Y", "Y", "B"},
            {"Y", "B", "Y", "B", "B", "B", "B"},
            {"B", "B", "Y", "B", "Y", "Y", "Y"},
            {"Y", "B", "Y", "Y", "B", "B", "B"},
    };

    private final static String[][] LEVEL_5_GRID = new String[][]{
            {"Y", "B", "Y", "B", "B", "B", "Y"},
            {"B", "Y", "Y", "Y", "B", "B", "B"},
            {"Y", "Y", "Y", "Y", "Y", "Y", "Y"},
            {"B", "B", "W", "B", "B", "B", "B"},
            {"Y", "B", "Y", "B", "Y", "Y", "Y"},
            {"B", "B", "Y", "B", "B", "B", "B"},
            {"Y", "B", "Y", "B", "Y", "B", "Y"},
    };

    private SpineAnimationEntity3 sceneEntity;
    /**
     * Drawn with the highest z-order so its "next" animation covers the board while a
     * BoardTransition swaps levels.
     */
    private SpineAnimationEntity3 coverEntity;

    /**
     * Blocks of the level on screen, shared by every stage; emptied by clearLevel so lookups never
     * find blocks from a previous level.
     */
    private List<SpineAnimationEntity3> blocks;
    private SpineAnimationEntity3 playerEntity;
    /**
     * World position of cell (1,1), read from the scene's "block_1_1" bone slot in onPrepare.
     */
    private Vector2 gridOrigin;

    public ReviewGame191World(ReviewGame191Asset data) {
        super(data);
    }

    /**
     * 根据关卡构建格子
     */
    private void buildLevel(int level) {
        // A level outside 1..5 keeps this empty board, so no blocks are created and the player
        // start switch below sets no position.
        String[][] board = new String[0][];
        switch (level) {
            case 1:
                board = LEVEL_1_GRID;
                break;
            case 2:
                board = LEVEL_2_GRID;
                break;
            case 3:
                board = LEVEL_3_GRID;
                break;
            case 4:
                board = LEVEL_4_GRID;
                break;
            case 5:
                board = LEVEL_5_GRID;
                break;
        }

        // Builds one hidden block per non-space cell. For example, row index 1 and column index 2
        // give x = origin.x + 222 and y = origin.y + 111, with tags ROW=2 and COLUMN=3.
        for (int row = 0; row < board.length; row++) {
            for (int column = 0; column < board[row].length; column++) {
                String value = board[row][column];
                if (value.equals(" ")) {
                    continue;
                }

                SpineAnimationEntity3 block = new SpineAnimationEntity3(asset.getSpine3("block"));
                block.hide();
                block.setX(gridOrigin.x + column * CELL_SIZE);
                block.setY(gridOrigin.y + row * CELL_SIZE);

                // The skin sets the look, and ViewState.VALUE holds the colour name that movement,
                // neighbour and goal checks compare.
                if (value.equals("B")) {
                    block.setSkinName("blue");
                    block.put(ViewState.VALUE, "blue");
                } else if (value.equals("Y")) {
                    block.setSkinName("yellow");
                    block.put(ViewState.VALUE, "yellow");
                } else {
                    block.setSkinName("white");
                    block.put(ViewState.VALUE, "white");
                }

                // Tags are stored 1-based so that cell (1,1) matches the "block_1_1" origin slot;
                // findBlock and every caller use these 1-based numbers.
                block.put(ROW_KEY, row + 1);
                block.put(COLUMN_KEY, column + 1);

                addEntity(block);
                blocks.add(block);
            }
        }

        // The player starts hidden, like the blocks, until the entrance action shows it and drops
        // it into place.
        playerEntity = new SpineAnimationEntity3(asset.getSpine3("yy"));
        playerEntity.setSlotKeyword(0, "0_idle");
        playerEntity.hide();
        addEntity(playerEntity);

        // 设置角色位置
        switch (level) {
            case 1:
                // The start is a 1-based (row, column). Level 1's (6,1) is board[5][0], a blue
                // block. From there only up, a yellow block, is a legal hop.
                playerEntity.setPosition(findBlock(6, 1).getPosition());
                break;

            case 2:
            case 5: // 跟 2 一样
                playerEntity.setPosition(findBlock(1, 7).getPosition());
                break;

            case 3:
                playerEntity.setPosition(findBlock(7, 6).getPosition());
                break;

            case 4:
                playerEntity.setPosition(findBlock(6, 2).getPosition());
                break;
        }
    }

    /**
     * Removes this level's entities from the world and empties the shared list so the next
     * buildLevel starts fresh.
     */
    private void clearLevel() {
        removeEntityList(blocks);
        removeEntity(playerEntity);
        blocks.clear();
    }

    /**
     * Linear search over the current blocks. It returns null when the 1-based cell is empty or
     * outside the grid, and callers treat null as no block.
     */
    private SpineAnimationEntity3 findBlock(int row, int col) {
        return blocks.stream().filter(t -> matchesCell(row, col, t)).findFirst().orElse(null);
    }

    /**
     * Unboxes the Integer tags put by buildLevel. A block lacking them would throw here.
     */
    private static boolean matchesCell(int row, int col, SpineAnimationEntity3 t) {
        return (int)t.get(ROW_KEY) == row && (int)t.get(COLUMN_KEY) == col;
    }

    /**
     * Stage order matters: each BoardTransition builds the level whose number matches the
     * PlayerController that follows it, and CutsceneStage builds level 1 for the first controller.
     */
    private void setupStages() {
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new PlayerController(1),
                new BoardTransition(2),
                new PlayerController(2),
                new BoardTransition(3),
                new PlayerController(3),
                new BoardTransition(4),
                new PlayerController(4),
                new BoardTransition(5),
                new PlayerController(5),
                new StageClearedStage().withSound("j_game191_5_yangyang"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        coverEntity = (SpineAnimationEntity3) getEntity("cover");
        // Keeps the cover above the blocks and the player that later levels add.
        coverEntity.setZOrder(Integer.MAX_VALUE);

        // Both fields must exist before any stage runs buildLevel, which places blocks relative to
        // gridOrigin and adds them to this list.
        blocks = new ArrayList<>();
        gridOrigin = sceneEntity.getBoneSlot("block_1_1").getPosition();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        playMusicNamed("bgm_v1_112");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are chained only once the game is marked started, so the cutscene plays first.
        setupStages();
    }

    /**
     * Handles the intro cutscene's marked steps. On "destroy" it removes the cutscene entities,
     * and on "create" it builds level 1 for the first PlayerController.
     */
    private class CutsceneStage extends MarkedStep {
        @Override
        public void buildSteps() {
            putRunnable("destroy", true, this::addCutsceneEntities);
            putRunnable("create", true, this::buildLevel1);
        }

        private void addCutsceneEntities() {
            removeEntities(getEntity("cutscene_map"), getEntity("cutscene_yy"), getEntity("cutscene_hint"));
        }

        private void buildLevel1() {
            buildLevel(1);
        }
    }

    /**
     * Plays the cover's "next" animation and reacts to its value events: "destroy" clears the old
     * level and "create" builds this stage's level. The stage finishes when the animation's task
     * fires.
     */
    private class BoardTransition extends JadeStage {
        private final int level;

        private BoardTransition(int level) {
            this.level = level;
        }

        @Override
        public void onStart() {
            coverEntity.setAnimation("next").setValueCallback(this::onEvent).setTask(this::finishStage);
        }

        private void onEvent(String type) {
            // The events are tested independently, so each callback handles whichever of the two
            // names it receives.
            if (type.equals("destroy")) {
                clearLevel();
            }
            if (type.equals("create")) {
                buildLevel(level);
            }
        }

        private void finishStage() {
            finish();
        }
    }

    /**
     * One level's play stage. The four direction buttons are bone slots on the scene. Pressing one
     * stores it in pendingDirection and tries a hop. Each landing chains another hop while the
     * button is held, until the player reaches the white block, which completes the stage.
     */
    private class PlayerController extends EntityStage<BoneSlotEntity> {
        private final int level;
        private BoneSlotEntity btnUp;
        private BoneSlotEntity btnDown;
        private BoneSlotEntity btnLeft;
        private BoneSlotEntity btnRight;
        /**
         * Button currently held. It is set on press, cleared on release, and decides both the hop
         * direction and whether a landing continues moving.
         */
        private BoneSlotEntity pendingDirection;
        /**
         * Counts hops since the last random voice line; see movePlayer.
         */
        private int jumpCount;
        private AudioGroup jumpAudio;

        private PlayerController(int level) {
            this.level = level;
        }

        /**
         * Returns the blocks one cell up, down, left or right of t whose colour differs from t's.
         * These are the only hops movePlayer accepts, so the path search follows the same rule.
         */
        private List<SpineAnimationEntity3> getNeighbors(SpineAnimationEntity3 t) {
            int row = (int) t.get(ROW_KEY);
            int col = (int) t.get(COLUMN_KEY);
            String value = (String) t.get(ViewState.VALUE);

            List<SpineAnimationEntity3> neighbors = new ArrayList<>();

            int[][] arr = new int[][]{
                    new int[]{-1, 0},
                    new int[]{1, 0},
                    new int[]{0, -1},
                    new int[]{0, 1},
            };
            for (int i = 0; i < 4; i++) {
                int[] d = arr[i];

                Entity other = findBlock(row + d[0], col + d[1]);
                // findBlock returns null off the grid or on an empty cell, so those directions are
                // skipped.
                if (other != null && !value.equals(other.get(ViewState.VALUE))) {
                    neighbors.add((SpineAnimationEntity3) other);
                }
            }
            return neighbors;
        }

        /**
         * Breadth-first search from from to to over getNeighbors. It returns the first block to
         * hop to on a shortest path, or null when to is unreachable.
         */
        private SpineAnimationEntity3 findPath(SpineAnimationEntity3 from, SpineAnimationEntity3 to) {
            Deque<SpineAnimationEntity3> queue = new ArrayDeque<>();
            Map<SpineAnimationEntity3, SpineAnimationEntity3> path = new HashMap<>();

            queue.add(from);
            // from maps to itself, so it is marked visited and the walk-back loop below has a
            // point to stop at.
            path.put(from, from);

            while (!queue.isEmpty()) {
                SpineAnimationEntity3 current = queue.poll();
                if (current == to) {
                    SpineAnimationEntity3 t = to;
                    // Follows predecessors back from the goal until reaching the block whose
                    // predecessor is from, which is the first step of the path.
                    while (path.get(t) != from) {
                        t = path.get(t);
                    }
                    return t;
                }

                List<SpineAnimationEntity3> neighbors = getNeighbors(current);
                for (SpineAnimationEntity3 neighbor : neighbors) {
                    // A block is queued once, on first discovery, which keeps the first
                    // predecessor recorded and so the shortest path.
                    if (!path.containsKey(neighbor)) {
                        path.put(neighbor, current);
                        queue.add(neighbor);
                    }
                }
            }
            return null;
        }

        /**
         * Used by autoPlay. It finds the block under the player and the white goal block, then
         * maps the first path step's row or column change to a button. Row changes are checked
         * first, and a zero change in both falls through to btnRight.
         */
        private BoneSlotEntity findNextDirection() {
            SpineAnimationEntity3 current = blocks.stream().filter(this::isOnPlayer).findFirst().orElse(null);
            if (current == null) {
                return null;
            }

            SpineAnimationEntity3 to = blocks.stream().filter(ReviewGame191World.PlayerController::isWhite).findFirst().orElse(null);
            if (to == null) {
                return null;
            }

            SpineAnimationEntity3 target = findPath(current, to);
            if (target == null) {
                return null;
            }

            // Path steps are orthogonal, so only one of these deltas is non-zero. Row minus one
            // maps to btnUp, matching movePlayer's row-- for that button.
            int deltaRow = (int) target.get(ROW_KEY) - (int) current.get(ROW_KEY);
            int deltaCol = (int) target.get(COLUMN_KEY) - (int) current.get(COLUMN_KEY);

            if (deltaRow < 0) {
                return btnUp;
            }
            if (deltaRow > 0) {
                return btnDown;
            }
            if (deltaCol < 0) {
                return btnLeft;
            }
            return btnRight;
        }

        private void disableButton(BoneSlotEntity b) {
            b.disable();
        }

        private boolean isOnPlayer(SpineAnimationEntity3 t) {
            return t.containsVector(playerEntity.getPosition());
        }

        private static boolean isWhite(SpineAnimationEntity3 t) {
            return "white".equals(t.get(ViewState.VALUE));
        }

        private boolean isOverPlayer(SpineAnimationEntity3 t) {
            return t.containsVector(playerEntity.getPosition());
        }

        private void placeButtons() {
            placeEntity(btnUp);
            placeEntity(btnDown);
            placeEntity(btnLeft);
            placeEntity(btnRight);
        }

        /**
         * Called when a hop tween ends. It moves the highlight to the landing block, then either
         * finishes the level on white or hops again in the held direction.
         */
        private void onPlayerLanded(SpineAnimationEntity3 t) {
            playerEntity.getTrack(0);

            // Highlights only the landing block by clearing the attachment on every other block.
            t.setAttachment("block_hl", "block_hl");
            for (SpineAnimationEntity3 block : blocks) {
                if (block != t) {
                    block.setAttachment("block_hl", (String) null);
                }
            }

            // Landing on white disables world input and places all four buttons.
            if (t.get(ViewState.VALUE).equals("white")) {
                Plugins.touchHandler.playFeedback();
                ReviewGame191World.this.disable();
                // When the jump sound is still playing, placing the buttons waits until the stage
                // is idle.
                if (jumpAudio != null && jumpAudio.isRunning()) {
                    runWhenIdle(this::placeButtons);
                } else {
                    placeEntity(btnUp);
                    placeEntity(btnDown);
                    placeEntity(btnLeft);
                    placeEntity(btnRight);
                }

            } else if (pendingDirection != null){
                // The button is still held, so the player keeps hopping the same way without a new
                // press.
                moveToSelected();
            }

        }

        /**
         * Tries one hop from target, the block under the player, in pendingDirection. The hop
         * fails when there is no block there, or when the block has the same colour, and plays a
         * wrong voice line instead. On success it tweens the player over a third of a second and
         * calls onPlayerLanded.
         */
        private void movePlayer(SpineAnimationEntity3 target) {
            int row = (int)target.get(ROW_KEY);
            int col = (int)target.get(COLUMN_KEY);

            if (pendingDirection == null) {
                return;
            }
            // Ignores the request while the player still has an animation entry running, so hops
            // never overlap.
            if (!playerEntity.getCurrentEntries().isEmpty()) {
                return;
            }

            SpineAnimationEntity3 to;
            String animation;

            // Each direction first sets the matching idle pose, so even a rejected hop turns the
            // player to face the pressed way.
            if (pendingDirection == btnUp) {
                row--;
                to = findBlock(row, col);
                playerEntity.setSlotKeyword(0, "180_idle");
                animation = "180_jump";

            } else if (pendingDirection == btnDown) {
                row++;
                to = findBlock(row, col);
                playerEntity.setSlotKeyword(0, "0_idle");
                animation = "0_jump";

            } else if (pendingDirection == btnLeft) {
                col--;
                to = findBlock(row, col);
                playerEntity.setSlotKeyword(0, "-45_idle");
                animation = "-45_jump";

            } else {
                col++;
                to = findBlock(row, col);
                playerEntity.setSlotKeyword(0, "45_idle");
                animation = "45_jump";
            }

            if (to == null) {
                playTalkAudio(playerEntity, "j_game191_game1_wrong1_yangyang");
                return;
            }
            // Same colour as the current block is not a legal hop. Only differing colours may be
            // crossed, the same rule getNeighbors uses.
            if (to.get(ViewState.VALUE).equals(target.get(ViewState.VALUE))) {
                playTalkAudio(playerEntity, "j_game191_game1_wrong$_yangyang");
                return;
            }

            playerEntity.setAnimation(animation);
            // The callback receives the destination block, so the next hop in onPlayerLanded
            // starts from the cell just reached.
            playerEntity.tweenPosition(to.getPosition(), 0.33333334f).ease(Linear.INOUT).setTask(() -> onPlayerLanded(to));

            // Starts a new jump sound only when none is running, so quick successive hops do not
            // stack it.
            if (jumpAudio == null || !jumpAudio.isRunning()) {
                jumpAudio = playEffectNamed("jump_en_$");
            }

            // The counter runs from 0 to 4, so a random voice line plays on the fifth hop, then
            // every fifth hop after that.
            if (jumpCount == 4) {
                jumpCount = 0;
                createSoundNamed(RandomUtil.pickFrom(
                        "yangyang_sound_3",
                        "yangyang_sound_5",
                        "yangyang_sound_6"
                ));

            } else {
                jumpCount++;
            }
        }

        private Action playIntro() {
            return playTalkAudio(playerEntity, "j_game191_4_yangyang");
        }

        private Action createEntranceAction() {
            // Entrance sequence: blocks drop in with random delays, a one-second wait lets them
            // finish, the player drops, and then the block under the player is highlighted before
            // the action stops.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    new ChainedSequenceAction()
                            .add(new InstantFunctionAction() {
                                private void dropEntity(SpineAnimationEntity3 t) {
                                    t.show();
                                    // Blocks and player are both moved down by one world height
                                    // from their built positions, so the player still ends on its
                                    // start block's cell.
                                    t.tweenY(t.getY() - getWorldHeight(), 0.5f).ease(Quint.OUT);
                                }

                                @Override
                                public void execute() {
                                    createSoundNamed("grid_person_appear");
                                    for (SpineAnimationEntity3 block : blocks) {
                                        // Each block starts after a random delay of up to 0.5s and
                                        // drops for 0.5s, so all have landed within the 1s wait
                                        // that follows.
                                        delayRun(() -> dropEntity(block), RandomUtil.nextFloat(0.5f));
                                    }
                                }
                            })
                            .add(new TimedFunctionAction() {
                                private void onDelayDone() {
                                    stop();
                                }

                                @Override
                                public void execute() {
                                    // wait for all entities to drop
                                    delayRun(this::onDelayDone, 1f);
                                }
                            })
                            .add(new TimedFunctionAction() {
                                private void onMoveDone() {
                                    stop();
                                }

                                @Override
                                public void execute() {
                                    playerEntity.show();
                                    playerEntity.tweenY(playerEntity.getY() - getWorldHeight(), 0.5f).ease(Cubic.OUT).setTask(this::onMoveDone);
                                }

                            })
                            .setTask(this::highlightAndStop)
                            .startIn(asActionRoot());
                }

                private boolean isOnPlayer(SpineAnimationEntity3 t) {
                    return t.containsVector(playerEntity.getPosition());
                }

                private static void highlightBlock(SpineAnimationEntity3 t) {
                    t.setAttachment("block_hl", "block_hl");
                }

                // Highlights the starting block, as onPlayerLanded does after each hop, then ends
                // the entrance action.
                private void highlightAndStop() {
                    blocks.stream().filter(this::isOnPlayer).findFirst().ifPresent(t -> highlightBlock(t));
                    stop();
                }
            };
        }

        private Action createCelebrateAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Removes the buttons so no more presses can arrive during the celebration.
                    removeEntities(btnLeft, btnRight, btnUp, btnDown);
                    createSoundNamed("arrive");

                    SpineEffectFactory.createSpineEffect(ReviewGame191World.this, "vfx_star", playerEntity.getPosition())
                            .setScale(0.5f)
                            .build()
                            .setTask(this::onStarArrived);

                    String clip = RandomUtil.pickFrom(
                            "right_bingo_$",
                            "right_excellent_$",
                            "right_well_done_$",
                            "right_great_$"
                            ,"right_yay_$"
                            ,"right_hooray_$"
                    );
                    playEffectNamed(clip).setTask(this::onVoiceDone);
                }

                private void onStarArrived() {
                    // Both the star effect and the voice line call setDelay(0.5f) when they
                    // finish.
                    setDelay(0.5f);
                }

                private void onVoiceDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Finds the block under the player by its position, then hops from it in the held
         * direction. Nothing happens when no block contains the player's position.
         */
        private void moveToSelected() {
            blocks.stream().filter(this::isOverPlayer).findFirst().ifPresent(this::movePlayer);
        }

        @Override
        public void defineActions() {
            // Level intro voice plays as the pre-action, and no hint factory is set.
            setHintFactory(null);
            setPreAction(this::playIntro);

            // Shows this level's board artwork, chosen by concatenating the level number.
            sceneEntity.setAttachment("board_level", "board_level" + level);
            btnUp = sceneEntity.getBoneSlot("btn_up");
            btnDown = sceneEntity.getBoneSlot("btn_down");
            btnLeft = sceneEntity.getBoneSlot("btn_left");
            btnRight = sceneEntity.getBoneSlot("btn_right");

            BoneSlotEntity[] array = new BoneSlotEntity[]{btnUp, btnDown, btnLeft, btnRight};
            for (int i=0;i<4;i++) {
                BoneSlotEntity t = array[i];
                // The touch area is a circle of radius 60 around each button's bone slot position.
                t.setShape(new Circle(t.getPosition(), 60));
            }

            // Registers the four buttons as this stage's touchable entities, which the extra
            // handler below receives.
            setEntityList(java.util.Arrays.asList(btnUp, btnDown, btnLeft, btnRight));

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity actor, float x, float y) {
                    if (actor == btnLeft) {
                        createSoundNamed("click_left");
                        sceneEntity.setAttachment("btn", "btn_left");
                    } else if (actor == btnRight) {
                        createSoundNamed("click_right");
                        sceneEntity.setAttachment("btn", "btn_right");
                    } else if (actor == btnUp) {
                        createSoundNamed("click_up");
                        sceneEntity.setAttachment("btn", "btn_up");
                    } else {
                        createSoundNamed("click_down");
                        sceneEntity.setAttachment("btn", "btn_down");
                    }

                    // Holding the button is what keeps onPlayerLanded chaining hops.
                    pendingDirection = actor;
                    moveToSelected();
                }

                @Override
                public void onRelease(BoneSlotEntity actor, float x, float y) {
                    sceneEntity.setAttachment("btn", "btn_normal");
                    // Clearing the direction stops the hop chain after the hop in progress lands.
                    pendingDirection = null;
                }
            });

            setStartAction(this::createEntranceAction);
            setCompleteAction(this::createCelebrateAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // wait until input is enabled
            while (!world3.isEnabled()) {
                // Polls every 50 ms until the world accepts input.
                Thread.sleep(50);
            }

            // auto play
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Each poll recomputes the shortest-path direction from the player's current
                    // block and posts a call for that button on the thread executor, so the entity
                    // is touched there rather than on this polling thread.
                    BoneSlotEntity d = findNextDirection();
                    if (d != null && d.isEnabled()) {
                        Plugins.threadExecutor.post(() -> disableButton(d));
                    }
                }
                Thread.sleep(50);
            }
        }
    }
}

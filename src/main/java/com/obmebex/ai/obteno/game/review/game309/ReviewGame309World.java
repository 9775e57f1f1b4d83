/*
 * Runs a trap-the-spirit puzzle on a staggered grid of blocks: each map is read from a Spine
 * skeleton's block bones, each tap turns a free block into a barrier, and the spirit then steps
 * one block along a breadth-first shortest route toward any edge block. Reaching an edge block
 * wins and ends the game; a spirit with no route wanders to a random free neighbour, and when no
 * neighbour is picked the round ends and the next of five maps slides in. The first map is loaded
 * from a cutscene marker by RestartStep, and AiController drives the rounds, with its autoPlay
 * loop choosing taps by a shallow look-ahead over barrier placements. Row and column numbers, then
 * boundary flags, must be set before any search runs.
 */
package com.obmebex.ai.obteno.game.review.game309;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Circle;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.game.review.game196.shader.ColorShader;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import render.ShaderStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ReviewGame309World extends BaseReviewWorld<ReviewGame309Game, ReviewGame309Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 spiritEntity;
    /**
     * Bone slot that positions the spirit on the grid; its tweens move it between block centres,
     * while slideIn and slideOut move spiritEntity as a whole.
     */
    private BoneSlotEntity spiritControl;
    private LevelBoard levelBoard;

    /**
     * Blocks of the current map, filled by loadMap and emptied by advanceRound before the next
     * map; row and column on each are valid only after loadMap's indexing pass.
     */
    private List<Block> blocks;
    /**
     * Block under the map's block_N_start bone; the spirit is placed there when a map loads.
     */
    private Block startBlock;
    /**
     * Block the spirit stands on or is moving to; moveSpirit updates it when a move tween starts,
     * not when it ends.
     */
    private Block currentBlock;
    /**
     * Black colour shader shared by the debug labels of boundary blocks, created on first use.
     */
    private ShaderStep boundaryShader;

    public ReviewGame309World(ReviewGame309Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        ((SpineAnimationEntity3) getEntity("cover")).setZOrder(2000);
        spiritEntity = (SpineAnimationEntity3) getEntity("spirit");
        spiritControl = spiritEntity.getBoneSlot("spirit_control");

        // The level board starts hidden at z-order 1000, below the cover's 2000; buildActions
        // shows it later. setY(70) replaces the y of 5 passed to setPosition.
        levelBoard = new LevelBoard(asset.getSpine3("levelboard"));
        levelBoard.setPosition(getWorldWidth() - 30, 5);
        levelBoard.setY(70);
        levelBoard.setScale(0.8f);
        levelBoard.setZOrder(1000);
        levelBoard.hide();
        addEntity(levelBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops any playing cutscene_1 animation before the stages are started.
        stopAnimations("cutscene_1");
        startIntro();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startIntro() {
        // Passes three stages to startStages: the cutscene, whose trigger_init_game marker loads
        // map 1, the ready-go scene, and the AI-driven gameplay stage.
        startStages(
                new RestartStep().withName("cutscene_1"),
                new ReadyGoScene(),
                new AiController()
        );
    }

    /**
     * Builds blocks for one map from its Spine skeleton; mapEntity is never added to the world and
     * only supplies bone positions and slot attachments. Blocks are appended to the existing list,
     * so callers clear it first, as advanceRound does.
     */
    private void loadMap(int stage) {
        SpineAnimationEntity3 mapEntity = new SpineAnimationEntity3(asset.getSpine3("map_" + stage));
        mapEntity.setCenter(getContent().getCenter());

        if (blocks == null) {
            blocks = new ArrayList<>();
        }

        // i is incremented before the body runs, so names block_1 through block_120 are tried;
        // missing bones are skipped, so numbering may have gaps.
        int i = 0;
        while(i++ < 120) {
            String name = "block_" + i;
            com.esotericsoftware.spine.Bone bone = mapEntity.findBone(name);
            if (bone == null) {
                continue;
            }

            Block block = new Block();
            addEntity(block);
            block.setCenter(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));

            // A block_N slot showing the block_2 attachment marks a cell that starts as a barrier;
            // such blocks are disabled so they can't be tapped.
            String next = mapEntity.findSlotByName(name).getAttachment().getName();
            if (next.equals("block_2")) {
                block.updateOccupied(true);
            }

            if (block.isOccupied) {
                block.disable();
            }

            // Hit area is a 50-unit-radius circle around the block's centre; libgdx's Circle
            // copies the coordinates at this point.
            Circle circle = new Circle(block.getPosition(), 50f);
            block.setShapeProvider(() -> circle);

            blocks.add(block);
            // If more than one block has a _start bone, the last one found becomes the start.
            if (mapEntity.findBone(name + "_start") != null) {
                startBlock = block;
            }
        }

        // The smallest x and y over all blocks anchor row 1 and column 1.
        float startX = (float)blocks.stream().mapToDouble(x -> x.getPosition().x).min().orElse(0.0f);
        float startY = (float)blocks.stream().mapToDouble(x -> x.getPosition().y).min().orElse(0.0f);
        blocks.stream().forEach(block -> {
            // Rows are ROW_HEIGHT apart and columns half a BLOCK_WIDTH, so blocks in one row sit
            // two columns apart and blocks in adjacent rows are offset by one. Example: a block 95
            // right of the minimum x and 83 above the minimum y gets column round(95/47.5)+1 = 3
            // and row round(83/83)+1 = 2.
            block.row = Math.round((block.getPosition().y - startY) / ROW_HEIGHT) + 1;
            block.column = Math.round((block.getPosition().x - startX) / (BLOCK_WIDTH / 2)) + 1;
        });

        // Boundary marking needs every block's row and column, so it runs only after the pass
        // above.
        blocks.stream().forEach(ReviewGame309World.this::markBoundary);
        if (DebugUnlock.debugMode) {
            // In debug mode each block shows its row,column label.
            blocks.stream().forEach(ReviewGame309World::showDebugInfoOfBlock);
        }

        // Resets the spirit to a looping idle on the start block; currentBlock must match it for
        // the first search.
        spiritEntity.resetAnimations();
        spiritEntity.stopTweens();
        spiritEntity.setAnimation("idle").loop();
        spiritControl.setCenter(startBlock.getPosition());

        currentBlock = startBlock;
    }

    // Breadth-first search for the shortest path from startRef to any boundary block.
    public Path2 findPath(List<Block> graph, Block startRef) {
        // A start on the boundary yields a zero-cost path of just itself.
        if (startRef.isBoundary) {
            return new Path2(0, Arrays.asList(startRef));
        }

        // Blocks are looked up by row,column key; previousMap records the block each one was first
        // reached from, with null marking the start, for rebuilding the route.
        Map<String, Block> gridLookup = indexBlocks(graph);
        Map<Block, Block> previousMap = new HashMap<>();
        LinkedList<Block> searchQueue = new LinkedList<>();
        Set<Block> visitedNodes = new HashSet<>();

        searchQueue.offer(startRef);
        visitedNodes.add(startRef);
        previousMap.put(startRef, null);

        Block goalBlock = null;
        while (!searchQueue.isEmpty()) {
            Block elementRef = searchQueue.poll();
            for (int[] offset : NEIGHBOR_OFFSETS) {
                String coordinate = coordKey(elementRef.row + offset[0], elementRef.column + offset[1]);
                Block neighbor = gridLookup.get(coordinate);

                if (neighbor != null && !neighbor.isOccupied && !visitedNodes.contains(neighbor)) {
                    previousMap.put(neighbor, elementRef);
                    visitedNodes.add(neighbor);

                    // A boundary neighbour ends the search as soon as it is found, so boundary
                    // blocks are never expanded; since blocks are expanded level by level it is a
                    // nearest one. The break leaves the offset loop and the check below leaves the
                    // queue loop.
                    if (neighbor.isBoundary) {
                        goalBlock = neighbor;
                        break;
                    }
                    searchQueue.offer(neighbor);
                }
            }

            if (goalBlock != null) {
                break;
            }
        }

        if (goalBlock == null) {
            return null;
        }

        // Walking predecessors back from the goal and inserting at the front gives start-to-goal
        // order; a start, two middle blocks and the goal give cost 3.
        List<Block> orderedBlocks = new ArrayList<>();
        Block instanceRef = goalBlock;

        while (instanceRef != null) {
            orderedBlocks.add(0, instanceRef);
            instanceRef = previousMap.get(instanceRef);
        }

        return new Path2(orderedBlocks.size() - 1, orderedBlocks);
    }

    /**
     * Gameplay stage holding round state: stage counts maps 1 to 5, and ready gates taps so a
     * barrier is accepted only while the spirit stands still.
     */
    private class AiController extends AutoPlayStage {
        private int stage = 1;
        private boolean ready;

        /**
         * Called after each barrier is placed. With a route to the edge the spirit takes its first
         * step, steps.get(1) being the block after its own; without one it steps to a random free
         * neighbour, and if none is picked the round ends. ready stays false until the step's
         * tween task sets it again.
         */
        private void moveSpirit() {
            createSoundNamed("run");
            // The effect plays only when no other action is running, so it doesn't overlap one
            // already playing.
            if (!hasRunningAction()) {
                playEffectNamed("unstoppable_en_$");
            }
            ready = false;
            spiritEntity.setAnimation("run");

            Path2 route = findPath(blocks, currentBlock);
            if (route != null) {
                Block actionTargetBlock = route.steps.get(1);
                spiritControl.tweenPosition(actionTargetBlock.getPosition(), 0.5f)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> {
                    onBlockReached(actionTargetBlock);
                });
                // currentBlock changes when the tween starts, so searches made during the move
                // already start from the destination.
                currentBlock = actionTargetBlock;
            } else {
                Block randomBlock = RandomUtil.pickFromList(getFreeNeighbors(currentBlock));
                if (randomBlock != null) {
                    spiritControl.tweenPosition(randomBlock.getPosition(), 0.5f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> {
                        onStepDone();
                    });
                    currentBlock = randomBlock;
                } else {
                    endRound2();
                }
            }
        }

        /**
         * Reaching a boundary block plays the win ending instead of re-enabling taps, so no
         * further barriers can be placed.
         */
        private void onBlockReached(Block block) {
            if (block.isBoundary) {
                playWinEnd();
            } else {
                ready = true;
            }
        }

        private void onStepDone() {
            ready = true;
        }

        /**
         * Ending for a spirit that can't move: the stage is disabled and every block loses its
         * touch listeners, so isSelectable rejects all of them, then endRound runs after one
         * second.
         */
        private void endRound2() {
            playEffectNamed("u_game309_game1_complete");
            disable();
            blocks.stream().forEach(this::resetTouch);
            spiritEntity.setAnimation("lose");
            delayRun(() -> endRound(), 1.0f);
        }

        private void playWinEnd() {
            spiritEntity.setAnimation("win");
            delayRun(() -> playYangYangWin(), 1.0f);
        }

        /**
         * Flood fill over free, non-blocked blocks; from itself is removed from the result, so an
         * enclosed spirit gives an empty set. visited.add doubles as the already-seen test.
         */
        private Set<Block> reachableFrom(Block from, Set<Block> blocked) {
            Set<Block> visited = new HashSet<>();
            LinkedList<Block> queue = new LinkedList<>();
            queue.offer(from);
            visited.add(from);

            Map<String, Block> lookup = indexBlocks(blocks);
            while (!queue.isEmpty()) {
                Block current = queue.poll();
                for (int[] offset : NEIGHBOR_OFFSETS) {
                    Block neighbor = lookup.get(coordKey(current.row + offset[0], current.column + offset[1]));
                    if (neighbor != null && !neighbor.isOccupied && !blocked.contains(neighbor) && visited.add(neighbor)) {
                        queue.offer(neighbor);
                    }
                }
            }
            visited.remove(from);
            return visited;
        }

        // Looks ahead over further barrier placements; a higher score means the spirit is more trapped.
        private int minimax(Block from, Set<Block> blocked, int depth) {
            // Only the barrier side chooses; the spirit's reply is fixed as the first step of its
            // shortest route under the current blocked set. No route scores 500000 less 1000 per
            // free neighbour plus remaining depth, so earlier traps rank higher: 2 free neighbours
            // at depth 2 give 500000 - 2000 + 2 = 498002.
            Path2 party = findPathFrom(from, blocked);
            if (party == null) {
                return 500000 - countFreeNeighbors(from, blocked) * 1000 + depth;
            }
            // If the spirit's next step is a non-boundary block it moves there; otherwise it
            // escapes next turn and falls through to the lowest score.
            if (party.steps.size() >= 2 && !party.steps.get(1).isBoundary) {
                Block newBlock = party.steps.get(1);
                // At the depth limit the position after the move is scored: trapped gives 400000
                // less 1000 per free neighbour, a route whose next step is inside gives cost times
                // 1000 less free neighbours, and one about to exit gives cost - 500000. Cost 3
                // with 2 free neighbours gives 3000 - 2 = 2998.
                if (depth <= 0) {
                    Path2 nextPath = findPathFrom(newBlock, blocked);
                    if (nextPath == null) {
                        return 400000 - countFreeNeighbors(newBlock, blocked) * 1000;
                    }
                    if (nextPath.steps.size() >= 2 && !nextPath.steps.get(1).isBoundary) {
                        return nextPath.cost * 1000 - countFreeNeighbors(newBlock, blocked);
                    }
                    return nextPath.cost - 500000;
                }
                int best = Integer.MIN_VALUE;
                // Each further barrier is added to the shared blocked set and removed after the
                // recursive call, so the set is unchanged on return; the best score over all tries
                // is kept.
                for (Block candidate : reachableFrom(newBlock, blocked)) {
                    if (candidate != newBlock && candidate != from && !blocked.contains(candidate)) {
                        blocked.add(candidate);
                        int score = minimax(newBlock, blocked, depth - 1);
                        blocked.remove(candidate);
                        if (score > best) {
                            best = score;
                        }
                    }
                }
                // With no block left to try, the position is scored as at the depth limit.
                return best == Integer.MIN_VALUE ? minimax(newBlock, blocked, 0) : best;
            }
            // Escape on the next move scores depth - 1000000, below every other outcome.
            return depth - 1000000;
        }

        /**
         * Scores a barrier on candidate by looking two further placements ahead from the spirit's
         * block, adding 5 as a tiebreak when candidate is the spirit's next step on its current
         * route.
         */
        private int scoreOf(Block candidate, Path2 ourPath) {
            Set<Block> blocked = new HashSet<>();
            blocked.add(candidate);
            int score = minimax(currentBlock, blocked, 2);
            return ourPath != null && ourPath.steps.size() >= 2 && candidate == ourPath.steps.get(1) ? score + 5 : score;
        }

        /**
         * Picks the AI's next tap. A next step onto the boundary is blocked at once if it can be
         * tapped; otherwise each tappable block the spirit can reach is scored and the highest
         * wins, the first found keeping ties since the comparison is strict.
         */
        private Block chooseNextBlock() {
            Set<Block> blocked = new HashSet<>();
            Path2 ourPath = findPathFrom(currentBlock, blocked);

            if (ourPath != null && ourPath.steps.size() >= 2) {
                Block next = ourPath.steps.get(1);
                if (next.isBoundary && next.isEnabled() && !next.getTouchListeners().isEmpty()) {
                    return next;
                }
            }

            Block best = null;
            int bestScore = Integer.MIN_VALUE;
            for (Block candidate : reachableFrom(currentBlock, blocked)) {
                if (candidate != currentBlock && candidate.isEnabled() && !candidate.getTouchListeners().isEmpty()) {
                    int score = scoreOf(candidate, ourPath);
                    if (score > bestScore) {
                        bestScore = score;
                        best = candidate;
                    }
                }
            }
            if (best != null) {
                return best;
            }
            // If nothing reachable can be tapped, the first tappable free neighbour is used, or
            // null when there is none.
            return getFreeNeighbors(currentBlock).stream().filter(this::isSelectable).findFirst().orElse(null);
        }

        /**
         * Counts neighbours that are neither barriers nor in blocked; cells outside the grid are
         * not counted.
         */
        private int countFreeNeighbors(Block cell, Set<Block> blocked) {
            int count = 0;
            for (Block neighbor : getNeighbors(cell)) {
                if (!neighbor.isOccupied && !blocked.contains(neighbor)) {
                    count++;
                }
            }
            return count;
        }

        /**
         * Same breadth-first search as findPath, but cells in blockedSet count as barriers,
         * letting minimax test placements without touching isOccupied.
         */
        private Path2 findPathFrom(Block startBlock, Set<Block> blockedSet) {
            if (startBlock.isBoundary) {
                return new Path2(0, Arrays.asList(startBlock));
            }
            Map<String, Block> lookup = indexBlocks(blocks);
            Map<Block, Block> parentMap = new HashMap<>();
            LinkedList<Block> queue = new LinkedList<>();
            Set<Block> visited = new HashSet<>();

            queue.offer(startBlock);
            visited.add(startBlock);
            parentMap.put(startBlock, null);

            Block targetBoundary = null;
            int index = 0;

            while (!queue.isEmpty()) {
                Block current = queue.poll();
                int[][] offsets = NEIGHBOR_OFFSETS;
                int count = offsets.length;
                // index walks the six offsets and is reset after each dequeued block; breaking on
                // a boundary leaves it mid-way, which the reset covers.
                while (index < count) {
                    int[] offset = offsets[index];
                    Block found = lookup.get(coordKey(current.row + offset[0], current.column + offset[1]));
                    if (found != null && !found.isOccupied && !blockedSet.contains(found) && !visited.contains(found)) {
                        parentMap.put(found, current);
                        visited.add(found);
                        if (found.isBoundary) {
                            targetBoundary = found;
                            break;
                        } else {
                            queue.offer(found);
                        }
                    }
                    index++;
                }
                index = 0;
                if (targetBoundary != null) {
                    break;
                }
            }

            if (targetBoundary == null) {
                return null;
            }

            List<Block> path = new ArrayList<>();
            Block node = targetBoundary;
            while (node != null) {
                path.add(0, node);
                node = parentMap.get(node);
            }
            return new Path2(path.size() - 1, path);
        }

        private void onRoundSlidIn() {
            beginRound();
        }

        /**
         * Removes the old blocks and their debug labels before loadMap appends the next map's
         * blocks, so blocks holds one map at a time; taps are rebound only once the slide-in
         * finishes.
         */
        private void advanceRound() {
            if (DebugUnlock.debugMode) {
                blocks.stream().forEach(this::clearDebugInfo);
            }
            removeEntityList(blocks);
            blocks.clear();

            stage++;
            levelBoard.setLevel(stage);
            playEffectNamed("game" + stage + "_$");
            loadMap(stage);
            slideInAll(this::onRoundSlidIn);
        }

        private void onWinFinished() {
            finish();
        }

        private void onLoseFinished() {
            finish();
        }

        /**
         * After stages 1 to 4 the next map slides in; after stage 5 the stage-cleared scene plays
         * and the game finishes.
         */
        private void endRound() {
            if (stage < 5) {
                createSoundNamed("turn");
                slideOutAll(this::advanceRound);
            } else {
                Action.sequence().delay(0.5f)
                        .addGame(new StageClearedStage().withSound("u_game309_4_yangyang"))
                        .onComplete(this::onLoseFinished).startIn(world3);
            }
        }

        /**
         * Starts round 1 on the map the cutscene step already loaded, binds taps and slides the
         * level board up from below its own height over 0.3 seconds.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_46");
            playEffectNamed("game1_$");
            setPlayAction(this::getGameIntro);
            beginRound();
            createSoundNamed("progress_in_3");
            levelBoard.show();
            levelBoard.tweenYFrom(-levelBoard.getHeight(), 0.3f);
        }

        /**
         * Blocking loop with sleeps: waits for world3 to be enabled, then while ready picks a
         * block, posts the tap through Plugins.threadExecutor and polls until the tap is taken
         * (ready false, up to 2 seconds) and the step ends (ready true, up to 3 seconds from the
         * tap).
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                // blocks and currentBlock are null until the first map loads.
                if (world3.isEnabled() && ready && blocks != null && currentBlock != null) {
                    Block targetBlock = chooseNextBlock();
                    if (targetBlock != null && targetBlock.isEnabled() && !targetBlock.getTouchListeners().isEmpty()) {
                        Plugins.threadExecutor.post(() -> focusOn(targetBlock));
                        long startTime = System.currentTimeMillis();
                        while (ready && !isFinished() && System.currentTimeMillis() - startTime < 2000) {
                            Thread.sleep(20);
                        }
                        while (!ready && !isFinished() && System.currentTimeMillis() - startTime < 3000) {
                            Thread.sleep(20);
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        /**
         * Opens a round: taps are accepted again, the stage is enabled and every block of the
         * current map gets a fresh touch listener.
         */
        private void beginRound() {
            ready = true;
            enable();
            bindTouchHandlers();
        }

        private void focusOn(Block block) {
            world3.tapEntity(block);
        }

        private void bindTouchHandlers() {
            blocks.stream().forEach(this::bindTouch);
        }

        /**
         * A press is ignored while the spirit moves or on the spirit's own block. Otherwise the
         * block is disabled so it can't be tapped again, becomes a barrier for every later search,
         * and the spirit answers with one move.
         */
        private void bindTouch(Block target) {
            target.addTouchListener(new AbstractTouchHandler<Block>() {
                @Override
                public void onPress(Block block, float x, float y) {
                    if (!ready) {
                        return;
                    }
                    if (target == currentBlock) {
                        return;
                    }
                    block.disable();
                    target.isOccupied = true;
                    target.setAnimation("add_barrier");
                    moveSpirit();
                }
            });
        }

        private void playYangYangWin() {
            Action.sequence()
                    .addGame(new GameOutStage().withSound("u_game309_5_yangyang"))
                    .onComplete(this::onWinFinished).startIn(world3);
        }

        private Action getGameIntro() {
            return playEffectNamed("u_game309_3_yangyang");
        }

        private List<Entity> getAllTargets() {
            List<Entity> targets = new ArrayList<>();
            targets.addAll(blocks);
            targets.add(spiritEntity);
            return targets;
        }

        /**
         * Blocks tween in from one world width right of their place; the spirit entity, moved left
         * by slideOut, tweens back right by the same width.
         */
        private void slideIn(Entity entity) {
            entity.setVisible(true);
            if (entity instanceof Block) {
                entity.tweenXFrom(entity.getX() + getWorldWidth(), 0.2f);
            } else {
                entity.tweenX(entity.getX() + getWorldWidth(), 0.2f);
            }
        }

        private void slideOut(Entity entity) {
            entity.tweenX(entity.getX() - getWorldWidth(), 0.2f);
        }

        /**
         * The callback waits 0.2 seconds, the length of the slide tweens.
         */
        private void slideInAll(Runnable callback) {
            getAllTargets().stream().forEach(this::slideIn);
            delayRun(callback, 0.2f);
        }

        private void slideOutAll(Runnable callback) {
            getAllTargets().stream().forEach(this::slideOut);
            delayRun(callback, 0.2f);
        }

        private boolean isSelectable(Block block) {
            return block.isEnabled() && !block.getTouchListeners().isEmpty();
        }

        private void resetTouch(Block block) {
            block.clearTouchListeners();
        }

        private void clearDebugInfo(Block block) {
            block.removeDebugInfo();
        }
    }

    /**
     * Runs from the cutscene's trigger_init_game marker: hides the cutscene map, suspends the
     * spirit slot's bone slots, raises it to z-order 1000 and loads map 1.
     */
    private void restartGame2() {
        getEntity("cutscene_map").hide();
        spiritControl.suspendBoneSlots();
        spiritControl.setZOrder(1000);
        loadMap(1);
    }

    private class RestartStep extends MarkedStep {
        private RestartStep() {
        }

        private void restartGame() {
            restartGame2();
        }

        /**
         * Ties restartGame to the trigger_init_game marker of the cutscene.
         */
        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, this::restartGame);
        }
    }

    /**
     * Route to a boundary block: steps lists blocks in order beginning with the start, and cost is
     * the number of moves, steps.size() - 1.
     */
    private class Path2 {
        private List<Block> steps;
        private int cost;

        public Path2(int cost, List<Block> steps) {
            this.cost = cost;
            this.steps = steps;
        }
    }

    private static final int DEFAULT_DEPTH = 1000;
    // Row and column offsets of the six neighbours in the staggered grid.
    private static final int[][] NEIGHBOR_OFFSETS = new int[][]{{-1, -1}, {-1, 1}, {1, -1}, {1, 1}, {0, -2}, {0, 2}};
    /**
     * Spacing used to turn positions into grid indices; columns advance by half this width.
     */
    private static final float BLOCK_WIDTH = 95.f;
    private static final float ROW_HEIGHT = 83.f;

    /**
     * The comma keeps row 1, column 12 apart from row 11, column 2.
     */
    private String coordKey(int row, int col) {
        return row + "," + col;
    }

    /**
     * Builds a row,column map for direct neighbour lookups; if two blocks share a cell, the later
     * one in the list replaces the earlier.
     */
    private Map<String, Block> indexBlocks(List<Block> list) {
        Map<String, Block> map = new HashMap<>();
        for (Block block : list) {
            map.put(coordKey(block.row, block.column), block);
        }
        return map;
    }

    /**
     * Returns the existing blocks at the six offsets, barriers included; fewer than six means the
     * block sits on the grid's edge.
     */
    private List<Block> getNeighbors(Block block) {
        List<Block> neighbors = new ArrayList<>();
        for (int[] offset : NEIGHBOR_OFFSETS) {
            int neighborRow = block.row + offset[0];
            int neighborCol = block.column + offset[1];
            Block found = findBlockAt(neighborRow, neighborCol);
            if (found != null) {
                neighbors.add(found);
            }
        }
        return neighbors;
    }

    /**
     * Linear scan; null when no block has that row and column.
     */
    private Block findBlockAt(int row, int col) {
        for (Block block : blocks) {
            if (block.row == row && block.column == col) {
                return block;
            }
        }
        return null;
    }

    private List<Block> getFreeNeighbors(Block block) {
        return getNeighbors(block).stream().filter(ReviewGame309World::isFree).collect(Collectors.toList());
    }

    private static boolean isFree(Block block) {
        return !block.isOccupied;
    }

    private static void showDebugInfoOfBlock(Block block) {
        block.createDebugInfo();
    }

    /**
     * A block with any of its six neighbour cells missing is an edge block, the spirit's goal;
     * barriers still count as neighbours here.
     */
    private void markBoundary(Block block) {
        int neighborCount = getNeighbors(block).size();

        if (neighborCount < 6) {
            block.isBoundary = true;
        }
    }

    /**
     * One grid cell: a Spine entity with its grid row and column, a barrier flag and an edge flag,
     * plus an optional row,column label for debug mode.
     */
    private class Block extends SpineAnimationEntity3 {
        private TextEntity debugInfo;
        private boolean isBoundary;
        private int row;
        private int column;
        private boolean isOccupied;

        /**
         * Places the row,column label at the block's centre; labels of boundary blocks share the
         * black colour shader.
         */
        private void createDebugInfo() {
            BitmapFont font = asset.getBitmapFont("console_font");
            debugInfo = new TextEntity(row + "," + column, font);
            debugInfo.setPosition(getPosition());
            if (isBoundary) {
                if (boundaryShader == null) {
                    boundaryShader = new ShaderStep(new ColorShader(asset, Color.BLACK, 1.0f));
                }
                debugInfo.addRenderer(boundaryShader);
            }
            ReviewGame309World.this.addEntity(debugInfo);
        }

        private void removeDebugInfo() {
            if (debugInfo != null) {
                ReviewGame309World.this.removeEntity(debugInfo);
                debugInfo = null;
            }
        }

        /**
         * Sets the barrier flag and loops set_barrier while occupied; taps during play set
         * isOccupied directly and play add_barrier instead.
         */
        private void updateOccupied(boolean occupied) {
            isOccupied = occupied;
            if (isOccupied) {
                loopAnimation("set_barrier");
            } else {
                resetAnimations();
            }
            stopTweens();
        }

        /**
         * Each block builds its own SpineSkeleton3 from the block asset.
         */
        public Block() {
            super(new SpineSkeleton3(asset.getSpine3("block"), true));
        }
    }
}

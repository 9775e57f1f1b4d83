/*
 * Runs a word-matching board game. A 9 by 5 grid of randomly chosen word tiles is built from a
 * scene bone and shuffled until some tile has two same-word neighbours, then the tiles drop in
 * column by column. Each round the player presses a tile and drags through orthogonally adjacent
 * tiles that carry the same word. Releasing with three or more tiles plays that word, adds two
 * progress points per tile and removes the tiles, after which every column is refilled. Rounds
 * repeat until progress reaches 100. The world's methods and the nested stages share the tiles
 * list, each tile's ROW, COLUMN, VALUE and FLAG attributes, origin, frame and progress.
 */
package com.obmebex.ai.obteno.game.review.game20;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import app.config.FrameTiming;
import app.entityorder.EntityDirectionOrder;
import task.Awaitable;
import render.StencilStep;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Grid cell (column c, row r), both counted from 1, sits at origin plus (c - 1) and (r - 1) steps
 * of 127 units, which is TILE_SIZE + 1. onPrepare, layoutTiles, RefillColumns and DropColumns all
 * rely on this spacing.
 */
public class ReviewGame20World extends BaseReviewWorld<ReviewGame20Game, ReviewGame20Asset> {

    /**
     * Direction keys understood by findNeighbour; any other string makes it return null.
     */
    private static final String DIRECTION_UP = "UP";
    private static final String DIRECTION_DOWN = "DOWN";
    private static final String DIRECTION_LEFT = "LEFT";
    private static final String DIRECTION_RIGHT = "RIGHT";

    /**
     * Attribute keys holding each tile's 1-based grid column and row; neighbour lookups compare
     * these stored numbers, not on-screen positions.
     */
    private static final String KEY_COLUMN = "COLUMN";
    private static final String KEY_ROW = "ROW";

    private static final int COLUMN_COUNT = 9;
    private static final int ROW_COUNT = 5;

    /**
     * Side of each tile's square shape; TILE_SIZE + 1 gives the 127-unit grid step.
     */
    private static final float TILE_SIZE = 126f;
    private static final float TILE_HALF_SIZE = TILE_SIZE / 2;
    private static final float UNIT_SCALE = 1f;

    /**
     * Word pool; a tile's word selects its texture and is stored as its VALUE, which is used both
     * for matching and in the "v_word_" voice name.
     */
    private static final String[] WORDS = {"a", "alligator", "ant", "apple", "arrow", "axe"};

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 foregroundEntity;

    /**
     * Current board. Its order is changed by the sorts in arrangeTiles and layoutTiles, and
     * RefillColumns removes matched tiles and appends new ones.
     */
    private List<SpriteEntity> tiles;
    /**
     * World position of the pos_start bone, used as the position of cell column 1, row 1.
     */
    private Vector2 origin;
    /**
     * Stencil built from the frame slot's shape. It is attached to tiles while their centre y is
     * under origin.y, and triggers remove it once they pass.
     */
    private StencilStep frame;

    /**
     * Score from 0 to 100, raised in playCorrectAnswer; RoundState finishes once it reaches 100.
     */
    private int progress;

    public ReviewGame20World(ReviewGame20Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(1, "idle_1");

        foregroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");

        origin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_start"));
        frame = new StencilStep(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("frame")));

        // Builds ROW_COUNT * COLUMN_COUNT = 45 tiles, hidden until DropColumns shows them; FLAG
        // false marks a tile as free to join a drag path.
        tiles = new ArrayList<>();
        for (int r = 0; r < ROW_COUNT; r++) {
            for (int c = 0; c < COLUMN_COUNT; c++) {
                String word = RandomUtil.pickFrom(WORDS);
                SpriteEntity tile = new SpriteEntity(asset.getTextureRegion(word));
                tile.setPosition(origin.x + c * 127, origin.y + r * 127);
                tile.put(KEY_ROW, r + 1);
                tile.put(KEY_COLUMN, c + 1);
                tile.put(ViewState.VALUE, word);
                tile.put(ViewState.FLAG, false);
                tile.hide();
                addEntity(tile);
                // The rectangle is the 126-unit square shape, and the circle of radius 40 is the
                // area that onDrag tests. Both providers re-centre their shape on each call, so
                // the shapes follow the tile as it moves.
                final Rectangle rect = new Rectangle(tile.getCenterX() - TILE_HALF_SIZE, tile.getCenterY() - TILE_HALF_SIZE, TILE_SIZE, TILE_SIZE);
                final Circle hotArea = new Circle(tile.getCenterX(), tile.getCenterY(), 40);
                tile.setShapeProvider(() -> rect.setPosition(tile.getCenterX() - TILE_HALF_SIZE, tile.getCenterY() - TILE_HALF_SIZE));
                tile.setAreaProvider(() -> {
                    hotArea.setPosition(tile.getCenterX(), tile.getCenterY());
                    return hotArea;
                });
                tiles.add(tile);
            }
        }

        // arrangeTiles(true, ...) itself loops until hasAnyMatch holds, so this body runs at most
        // once; it makes sure the first board contains a playable group.
        while (!hasAnyMatch()) {
            arrangeTiles(true, null);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        startPlay();
    }

    private void startPlay() {
        // Passes the column drop-in stage, named cutscene_1, and the round loop stage to
        // startStages.
        startStages(new DropColumns().withName("cutscene_1"), new RoundState());
    }

    /**
     * Reads the target's stored column and row and returns the first tile in the given direction
     * that passes the matching predicate. It returns null when no tile passes or the direction is
     * unknown.
     */
    private SpriteEntity findNeighbour(String direction, SpriteEntity target) {

        int column = (int) target.get(KEY_COLUMN);
        int row = (int) target.get(KEY_ROW);

        switch (direction) {
            case DIRECTION_UP:
                return tiles.stream().filter(e -> isUpNeighbour(target, column, row, e)).findFirst().orElse(null);
            case DIRECTION_DOWN:
                return tiles.stream().filter(e -> isDownNeighbour(target, column, row, e)).findFirst().orElse(null);
            case DIRECTION_LEFT:
                return tiles.stream().filter(e -> isLeftNeighbour(target, column, row, e)).findFirst().orElse(null);
            case DIRECTION_RIGHT:
                return tiles.stream().filter(e -> isRightNeighbour(target, column, row, e)).findFirst().orElse(null);
        }

        return null;
    }

    /**
     * Collects up to four matching neighbours in left, right, up, down order and drops the
     * directions that found none, so the result can be empty.
     */
    private List<SpriteEntity> findNeighbours(SpriteEntity target) {
        List<SpriteEntity> result = new ArrayList<>();

        result.add(findNeighbour(DIRECTION_LEFT, target));
        result.add(findNeighbour(DIRECTION_RIGHT, target));
        result.add(findNeighbour(DIRECTION_UP, target));
        result.add(findNeighbour(DIRECTION_DOWN, target));

        result.removeIf(e -> e == null);

        return result;
    }

    /**
     * True when some tile plus its matching neighbours counts at least three, meaning it has two
     * or more unflagged, same-word orthogonal neighbours. Example: an "ant" at column 3, row 2
     * with an "ant" at column 2, row 2 and another at column 3, row 3 gives 2 + 1 = 3, so this
     * returns true. A straight run of three is found through its middle tile.
     */
    private boolean hasAnyMatch() {

        for (SpriteEntity tile : tiles) {
            List<SpriteEntity> neighbours = findNeighbours(tile);
            neighbours.add(tile);

            if (neighbours.size() >= 3) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reshuffles until hasAnyMatch holds, then tweens all tiles in parallel over 0.5 s to the cell
     * named by their new ROW and COLUMN. It runs onComplete when the timeline ends. Example:
     * column 3, row 2 targets origin.x + 2 * 127, origin.y + 1 * 127.
     */
    private void layoutTiles(Runnable onComplete) {
        while (!hasAnyMatch()) {
            EntityLayoutUtil.randomizeEntitiesFor(tiles, 17);

            // After the shuffle, sorting top-left to bottom-right and numbering by list index
            // makes ROW and COLUMN follow screen order. Index 10 gives row 10 / 9 + 1 = 2 and
            // column 10 % 9 + 1 = 2.
            ListUtils.sortWith(tiles, EntityDirectionOrder.topLeftToBottomRight);
            for (int i = 0; i < tiles.size(); i++) {
                int r = i / COLUMN_COUNT + 1;
                int c = i % COLUMN_COUNT + 1;
                tiles.get(i).put(KEY_ROW, r);
                tiles.get(i).put(KEY_COLUMN, c);
            }
        }

        Timeline tl = Timeline.createParallel();

        for (SpriteEntity tile : tiles) {
            int row = (int) tile.get(KEY_ROW);
            int column = (int) tile.get(KEY_COLUMN);
            Vector2 pos = new Vector2(origin.x + (column - 1) * (TILE_SIZE + 1), origin.y + (row - 1) * (TILE_SIZE + 1));
            tl.push(Tween.to(tile, 232, 0.5f).target(pos.x, pos.y));
        }

        tl.onComplete(onComplete);
        tl.startIn(getActionTarget());
    }

    /**
     * The instant mode renumbers in place with the same shuffle loop as layoutTiles, tweens
     * nothing and leaves onComplete unused. The animated mode first gathers every tile over 0.5 s
     * at zero-based offsets 4 and 2, which is column 5, row 3, the middle of the 9 by 5 grid. Only
     * then does it call layoutTiles, which spreads the tiles out and runs onComplete.
     */
    private void arrangeTiles(boolean isInstant, Runnable onComplete) {

        if (isInstant) {
            while (!hasAnyMatch()) {
                EntityLayoutUtil.randomizeEntitiesFor(tiles, 17);

                ListUtils.sortWith(tiles, EntityDirectionOrder.topLeftToBottomRight);
                for (int i = 0; i < tiles.size(); i++) {
                    int r = i / COLUMN_COUNT + 1;
                    int c = i % COLUMN_COUNT + 1;
                    tiles.get(i).put(KEY_ROW, r);
                    tiles.get(i).put(KEY_COLUMN, c);
                }
            }
        } else {

            Vector2 pos = new Vector2(origin.x + (TILE_SIZE + 1) * 4, origin.y + (TILE_SIZE + 1) * 2);

            Timeline tl = Timeline.createParallel();

            for (SpriteEntity tile : tiles) {
                tl.push(Tween.to(tile, 232, 0.5f).target(pos.x, pos.y));
            }

            tl.onComplete(() -> layoutTiles(onComplete));
            tl.startIn(getActionTarget());
        }
    }

    /**
     * 判断两个统一属性的对象是否为邻居。
     */
    private static boolean isLeftNeighbour(SpriteEntity target, int column, int row, SpriteEntity neighbour) {
        // The neighbour's FLAG must be false, so tiles already on the current drag path are never
        // offered again; the target's own FLAG is not checked.
        return false == (boolean) neighbour.get(ViewState.FLAG)
                && neighbour.get(ViewState.VALUE).equals(target.get(ViewState.VALUE))
                && (int) neighbour.get(KEY_COLUMN) == (column - 1)
                && (int) neighbour.get(KEY_ROW) == row;
    }

    private static boolean isRightNeighbour(SpriteEntity target, int column, int row, SpriteEntity neighbour) {
        return false == (boolean) neighbour.get(ViewState.FLAG)
                && neighbour.get(ViewState.VALUE).equals(target.get(ViewState.VALUE))
                && (int) neighbour.get(KEY_COLUMN) == (column + 1)
                && (int) neighbour.get(KEY_ROW) == row;
    }

    /**
     * Up means row - 1 and down means row + 1 in the stored numbering, with the column unchanged.
     */
    private static boolean isUpNeighbour(SpriteEntity target, int column, int row, SpriteEntity neighbour) {
        return false == (boolean) neighbour.get(ViewState.FLAG)
                && neighbour.get(ViewState.VALUE).equals(target.get(ViewState.VALUE))
                && (int) neighbour.get(KEY_COLUMN) == column
                && (int) neighbour.get(KEY_ROW) == (row - 1);
    }

    private static boolean isDownNeighbour(SpriteEntity target, int column, int row, SpriteEntity neighbour) {
        return false == (boolean) neighbour.get(ViewState.FLAG)
                && neighbour.get(ViewState.VALUE).equals(target.get(ViewState.VALUE))
                && (int) neighbour.get(KEY_COLUMN) == column
                && (int) neighbour.get(KEY_ROW) == (row + 1);
    }

    /**
     * Drives the rounds. Each round chains an AnswerAction, which waits for a valid drag, and a
     * RefillColumns step. checkRoundEnd then starts another round, or finishes this stage once
     * progress reaches 100. The fields hold the current drag: selectedTiles is the path in order,
     * selectedTile its last tile, spineEffects one line per selected tile, and spineEffect the
     * line now following the pointer.
     */
    private class RoundState extends JadeStage implements Awaitable {

        // round states
        private List<SpriteEntity> selectedTiles;
        private SpriteEntity selectedTile;
        private List<SpineAnimationEntity3> spineEffects;
        private SpineAnimationEntity3 spineEffect;

        /**
         * Chain of the running round, kept so autoPlay can reach its current step.
         */
        private ChainedSequenceAction chain;

        @Override
        public void onStart() {
            // voice step.
            playEffectNamed("v_1");

            // init selectedTiles
            selectedTiles = new ArrayList<>();
            spineEffects = new ArrayList<>();

            foregroundEntity.setAnimationName("progress");

            // start round
            startRound();

            // add watch point for foreground.
            createTrigger(this::isStarOneReady, this::showStarOne);
            createTrigger(this::isStarTwoReady, this::showStarTwo);
            createTrigger(this::isStarThreeReady, this::showStarThree);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the stage finishes. When the chain's current step targets an
            // Awaitable, it runs that step's autoPlay on this thread, which blocks the polling
            // until it returns.
            while (false == hasFinished()) {
                if (chain != null && chain.getCurrent() != null
                        && ((GameTargetAction) chain.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) chain.getCurrent()).getTarget()).autoPlay();
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        /**
         * These thresholds test the foreground's time. playCorrectAnswer calls createMoveTween on
         * it with progress / 100f, a value on the same 0 to 1 scale.
         */
        private boolean isStarOneReady() {
            return foregroundEntity.getTime() >= 0.2f;
        }

        private void showStarOne() {
            foregroundEntity.setTrackAnimation(1, "star_1");
        }

        private boolean isStarTwoReady() {
            return foregroundEntity.getTime() >= 0.5f;
        }

        private void showStarTwo() {
            foregroundEntity.setTrackAnimation(2, "star_2");
        }

        private boolean isStarThreeReady() {
            return foregroundEntity.getTime() >= 0.8f;
        }

        private void showStarThree() {
            foregroundEntity.setTrackAnimation(3, "star_3");
        }

        /**
         * Called when both steps of a round are done; below 100 it builds a fresh chain, so rounds
         * repeat until progress reaches 100.
         */
        private void checkRoundEnd() {
            if (progress < 100) {
                startRound();
            } else {
                finish();
            }
        }

        /**
         * The answer step must end before the refill starts, because RefillColumns removes the
         * tiles collected in selectedTiles.
         */
        private void startRound() {
            chain = new ChainedSequenceAction()
                    .addGame(new AnswerAction())
                    .addGame(new RefillColumns())
                    .onComplete(this::checkRoundEnd)
                    .startIn(getActionTarget());
        }

        /**
         * Waits for one correct drag. A release with three or more tiles awards them; a shorter
         * path is undone and the player tries again within the same step.
         */
        private class AnswerAction extends JadeStage implements Awaitable {
            @Override
            public void onStart() {
                // Clearing the shared lists here gives each round an empty path.
                selectedTiles.clear();
                spineEffects.clear();

                // 清除已有事件。
                tiles.stream().forEach(SpriteEntity::clearTouchListeners);

                // 实现拖动逻辑
                tiles.stream().forEach(tile -> tile.addTouchListener(new AbstractTouchHandler<SpriteEntity>() {

                    @Override
                    public void onPress(SpriteEntity entity, float worldX, float worldY) {
                        // Flagging the pressed tile takes it out of every neighbour test, so the
                        // path cannot return to it.
                        entity.put(ViewState.FLAG, true);

                        // The line effect starts at the tile centre and its control bone follows
                        // the pointer; adding it to spineEffects keeps one line per selected tile.
                        spineEffect = new SpineAnimationEntity3(asset.getSpine3("scene_line"));
                        spineEffect.setPosition(entity.getCenter().cpy());
                        spineEffect.findBone("control").setX(worldX);
                        spineEffect.findBone("control").setY(worldY);
                        spineEffect.stopTweens();
                        addEntity(spineEffect);
                        spineEffects.add(spineEffect);
                        selectedTile = entity;
                        // The 6-degree tilt over 0.3 s marks the tile as selected; onWrongAnswer
                        // turns it back to 0.
                        selectedTile.tweenRotation(6f, 0.3f).start(getActionTarget());
                        selectedTiles.add(entity);
                    }

                    @Override
                    public void onDrag(SpriteEntity entity, float worldX, float worldY) {
                        // Only the free same-word neighbours of the last selected tile are tested,
                        // and only by their 40-radius area, so the pointer must come near a
                        // neighbour's centre to extend the path. Example: dragging from an "ant"
                        // at column 3, row 2 onto a free "ant" at column 4, row 2 grows
                        // selectedTiles from 1 to 2.
                        spineEffect.findBone("control").setX(worldX);
                        spineEffect.findBone("control").setY(worldY);
                        spineEffect.stopTweens();

                        List<SpriteEntity> neighbours = findNeighbours(selectedTile);
                        if (neighbours.size() > 0) {
                            neighbours.stream()
                                    .filter(x -> x.getArea().contains(worldX, worldY))
                                    .findFirst()
                                    .ifPresent(x -> {
                                        // 记录选中的格子，并放大表现效果
                                        createSoundNamed("magic");

                                        x.put(ViewState.FLAG, true);

                                        // The current line is snapped to the new tile's centre and
                                        // set looping. A new line then starts from that tile to
                                        // keep following the pointer.
                                        spineEffect.findBone("control").setX(x.getCenterX());
                                        spineEffect.findBone("control").setY(x.getCenterY());
                                        spineEffect.stopTweens();
                                        spineEffect.setAnimation("idle_up").loop();

                                        spineEffect = new SpineAnimationEntity3(asset.getSpine3("scene_line"));
                                        spineEffect.setPosition(x.getCenter().cpy());
                                        spineEffect.findBone("control").setX(worldX);
                                        spineEffect.findBone("control").setY(worldY);
                                        spineEffect.stopTweens();
                                        addEntity(spineEffect);
                                        spineEffects.add(spineEffect);

                                        selectedTile = x;
                                        selectedTile.tweenRotation(6f, 0.3f).start(getActionTarget());
                                        selectedTiles.add(x);

                                    });
                        }
                    }

                    @Override
                    public void onRelease(SpriteEntity entity, float worldX, float worldY) {
                        // Only the trailing line that followed the pointer is removed here; the
                        // others stay for awardStar or onWrongAnswer to clear.
                        removeEntity(spineEffect);

                        // Three is the same minimum that hasAnyMatch checks, so each board shown
                        // after onPrepare or a refill contains at least one such path.
                        if (selectedTiles.size() >= 3) {
                            playCorrectAnswer();
                        } else {
                            onWrongAnswer();
                        }
                    }
                }));

                enable();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception {
                // Waits for world3 to report enabled. Then, while the step runs, it picks a random
                // tile, joins it with its matching neighbours sorted top to bottom and plays that
                // path on another thread.
                while (false == world3.isEnabled()) {
                    Thread.sleep(50);
                }

                while (false == hasFinished()) {

                    if (world3.isEnabled()) {
                        SpriteEntity target = RandomUtil.pickFromList(tiles);

                        List<SpriteEntity> neighbours = findNeighbours(target);
                        neighbours.add(target);
                        ListUtils.sortWith(neighbours, EntityDirectionOrder.topToBottom);

                        Plugins.threadExecutor.post(() ->
                                animatePath(neighbours));

                        // Java binds the division and multiplication first, so with timeScale 1
                        // and three tiles the pause is 3 + 1000 = 1003 ms.
                        Thread.sleep((int) (neighbours.size() + 1f / FrameTiming.timeScale * 1000));
                    }

                    Thread.sleep(50);
                }
            }

            /**
             * Presses the first tile and schedules a move between each consecutive pair every 0.5
             * s, then a final drag onto the last tile at size * 0.5 s. Example: three tiles give
             * moves at 0 and 0.5 s and the drag at 1.5 s.
             */
            private void animatePath(List<SpriteEntity> neighbours) {
                world3.pressEntity(neighbours.get(0));
                for (int i = 0; i < neighbours.size() - 1; i++) {

                    Vector2 start = neighbours.get(i).getCenter();
                    Vector2 end = neighbours.get(i + 1).getCenter();
                    delayRun(() -> {
                        world3.tweenAlong(start, end, 0.5f);
                    }, i * 0.5f);
                }

                delayRun(() -> {
                    world3.dragTo(neighbours.get(neighbours.size() - 1).getCenter());
                }, neighbours.size() * 0.5f);
            }

            // region on correct

            private void playCorrectAnswer() {
                // word voice
                playEffectNamed("v_word_" + selectedTiles.get(0).get(ViewState.VALUE));

                // play award sound
                createSoundNamed("star");

                // disable game
                disable();

                // Stars are staggered 0.1 s apart in path order. Each tile is held in its own
                // local variable so each delayed task gets its own tile.
                for (int i = 0; i < selectedTiles.size(); i++) {
                    SpriteEntity selectedTile = selectedTiles.get(i);
                    delayRun(() -> {
                        awardStar(selectedTile);
                    }, i * 0.1f);
                }

                // Progress gains two points per tile, capped at 100, and the foreground move lasts
                // gain / 30 s. Example: from 96 with three tiles, min(96 + 6, 100) = 100, a gain
                // of 4 over about 0.13 s; from 0 the gain is 6 over 0.2 s.
                int lastProgress = progress;
                progress = Math.min(progress + selectedTiles.size() * 2, 100);
                foregroundEntity.createMoveTween(progress / 100f, (progress - lastProgress) / 30f);
            }

            /**
             * Plays a star at the tile and removes the tile 0.2 s later, though it stays in tiles
             * until RefillColumns drops it. Each call removes the oldest line, so the calls use up
             * spineEffects in path order.
             */
            private void awardStar(SpriteEntity selectedTile) {
                SpineEffectFactory.playSpineEffect(ReviewGame20World.this, "scene_star", selectedTile.getCenter())
                        .setTask(this::updateProgressStep);
                delayRun(() -> removeEntity(selectedTile), 0.2f);
                removeEntity(spineEffects.remove(0));
            }

            /**
             * With n selected tiles the n star effects each add 1 / n, so together they add 1 to
             * this step's elapsed value.
             */
            private void updateProgressStep() {
                addElapsed(1f / selectedTiles.size());
            }

            // endregion

            // region on wrong

            private void onWrongAnswer() {
                // Input stays disabled during the 0.2 s undo. finishRound then re-enables it
                // without finishing the step, so the player retries in the same AnswerAction.
                createSoundNamed("wrong_answer_9");

                disable();

                for (SpriteEntity selectedTile : selectedTiles) {
                    selectedTile.stopOwnTweens();
                    selectedTile.tweenRotation(0f, 0.2f);
                }

                for (SpineAnimationEntity3 spineEffect : spineEffects) {
                    spineEffect.tweenAlpha(0f, 0.2f).setTask(() -> removeSpine(spineEffect));
                }

                delayRun(this::finishRound, 0.2f);
            }

            private void removeSpine(SpineAnimationEntity3 spineEffect) {
                removeEntity(spineEffect);
            }

            /**
             * Clearing FLAG returns these tiles to the neighbour tests, and resetting the drag
             * state lets the next press start a new path.
             */
            private void finishRound() {
                enable();
                spineEffects.clear();
                spineEffect = null;
                selectedTiles.forEach(x -> x.put(ViewState.FLAG, false));
                selectedTiles.clear();
                selectedTile = null;
            }

            // endregion
        }

        /**
         * Drops matched tiles from the board and creates new tiles for each column short of
         * ROW_COUNT. It then renumbers every column by screen order, tweens the tiles into place
         * and makes sure a match exists before finishing.
         */
        private class RefillColumns extends JadeStage {

            @Override
            public void onStart() {
                // 移除选中格子。
                tiles.removeAll(selectedTiles);

                // 依次按列检查，如果不足5个格子，需要补齐。
                for (int column = 0; column < COLUMN_COUNT; column++) {
                    int cc = column + 1;
                    List<SpriteEntity> columnTiles = tiles.stream()
                            .filter(x -> (int) x.get(KEY_COLUMN) == cc)
                            .sorted(EntityDirectionOrder.bottomToTop)
                            .collect(Collectors.toList());

                    if (columnTiles.size() < ROW_COUNT) {
                        // The count is fixed by columnTiles, which the new tiles do not join, so a
                        // column left with 3 tiles gets 2 new ones. New tiles get no ROW here; the
                        // pass below assigns it.
                        for (int i = 0; i < ROW_COUNT - columnTiles.size(); i++) {
                            String word = RandomUtil.pickFrom(WORDS);
                            SpriteEntity tile = new SpriteEntity(asset.getTextureRegion(word));
                            tile.setScaledHeight(origin.x + column * 127);
                            tile.setScaledWidth(origin.y + -(i + 1) * 127);
                            tile.put(KEY_COLUMN, cc);
                            tile.put(ViewState.VALUE, word);
                            tile.put(ViewState.FLAG, false);
                            addEntity(tile);
                            final Rectangle rect = new Rectangle(tile.getCenterX() - TILE_HALF_SIZE, tile.getCenterY() - TILE_HALF_SIZE, TILE_SIZE, TILE_SIZE);
                            final Circle hotArea = new Circle(tile.getCenterX(), tile.getCenterY(), 40);
                            tile.setShapeProvider(() -> rect.setPosition(tile.getCenterX() - TILE_HALF_SIZE, tile.getCenterY() - TILE_HALF_SIZE));
                            tile.setAreaProvider(() -> {
                                hotArea.setPosition(tile.getCenterX(), tile.getCenterY());
                                return hotArea;
                            });
                            tiles.add(tile);
                        }
                    }
                }

                // 重新排列列表格子位置
                for (int column = 0; column < COLUMN_COUNT; column++) {
                    int cc = column + 1;
                    List<SpriteEntity> columnTiles = tiles.stream()
                            .filter(x -> (int) x.get(KEY_COLUMN) == cc)
                            .sorted(EntityDirectionOrder.topToBottom)
                            .collect(Collectors.toList());

                    // Sorting top to bottom and numbering from 1 gives each tile its new row, and
                    // each tile is tweened over 0.5 s toward origin.y + i * 127. Tiles whose
                    // centre is still under origin.y get the frame stencil, and a trigger clears
                    // their renderers once the centre passes origin.y.
                    for (int i = 0; i < columnTiles.size(); i++) {
                        SpriteEntity columnTile = columnTiles.get(i);
                        columnTile.put(KEY_ROW, i + 1);
                        float targetY = origin.y + i * 127;
                        Tween.to(columnTile, 207, 0.5f)
                                .target(targetY)
                                .startIn(getActionTarget());
                        if (columnTile.getCenterY() < origin.y) {
                            columnTile.addRenderer(frame);
                        }
                        createTrigger(() -> columnTile.getCenterY() > origin.y, () -> columnTile.clearRenderers());
                    }
                }

                // The 0.5 s wait matches the column tweens, so the board is checked after they
                // end.
                delayRun(this::checkRefillDone, 0.5f);
            }

            /**
             * With no group of three, all tiles are gathered and reshuffled with animation, and
             * the step finishes afterwards; otherwise it finishes at once.
             */
            private void checkRefillDone() {
                if (!hasAnyMatch()) {
                    arrangeTiles(false, this::finishRefill);
                } else {
                    finish();
                }
            }

            private void finishRefill() {
                finish();
            }
        }
    }

    /**
     * Plays the opening drop. After a random 0.9 to 1.1 s delay per column, each of its tiles is
     * shown with the frame stencil and tweened over 0.5 s back to the centre y it had before. A
     * trigger clears each tile's renderers once its centre reaches origin.y.
     */
    private class DropColumns extends FluentSpineStage {

        @Override
        public void prepare() {
            for (int column = 0; column < COLUMN_COUNT; column++) {

                int cc = column + 1;
                List<SpriteEntity> columnTiles = tiles.stream()
                        .filter(tile -> (int) tile.get(KEY_COLUMN) == cc)
                        .sorted(EntityDirectionOrder.topToBottom)
                        .collect(Collectors.toList());

                delayRun(() -> {
                    for (SpriteEntity columnTile : columnTiles) {
                        // The centre y read here, before anything moves, is the tile's grid
                        // position and the tween's end point.
                        float dist = columnTile.getCenterY();
                        columnTile.show();
                        columnTile.addRenderer(frame);
                        columnTile.setScaledWidth(dist - 635);
                        columnTile.tweenYAligned(dist, com.obmebex.gdx.entity.Entity.CENTER_VERTICAL, 0.5f);
                        createTrigger(() -> columnTile.getCenterY() >= origin.y, () ->
                                columnTile.clearRenderers());
                    }
                }, RandomUtil.nextFloatRange(0.9f, 1.1f));
            }

            // The sound starts at 0.9 s, the earliest time any column can begin to fall.
            delayRun(() -> createSoundNamed("fall_to"), 0.9f);
        }
    }
}

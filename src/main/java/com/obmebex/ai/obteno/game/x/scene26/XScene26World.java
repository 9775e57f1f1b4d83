/*
 * Runs one scene as a fixed run of Spine cutscenes and three touch mini-games: a letter-cycling
 * puzzle, a sliding-block puzzle on a 6x6 grid, and a dice roll that must land on six. onPrepare
 * binds the scene entities and their backgrounds, then start hands the ordered stage list to
 * startStages. Each mini-game is an inner EntityStage that sets up its entities, a touch handler
 * and its intro and completion actions in defineActions. Each also has a runHint loop that waits
 * for world3 to be enabled and then posts taps or swipes until the stage reports it has finished.
 * The block puzzle keeps each block's occupied grid cells under ALLOCATED_KEY and recomputes them
 * after every move.
 */
package com.obmebex.ai.obteno.game.x.scene26;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import app.entityorder.EntityDirectionOrder;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Typed on the game and asset classes so that getEntity and asset resolve this scene's entities
 * and texture regions.
 */
public class XScene26World extends BaseSceneWorld<XScene26Game, XScene26Asset> {

    public XScene26World(XScene26Asset assets) {
        super(assets);
    }

    /**
     * Spine entity "scene_1"; only its background region is set in the shown code.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Spine entity "scene_2"; its slots hold the letter buttons and question letters, and its
     * bones hold the pos_y_x grid, the block slots and pos_target.
     */
    private SpineAnimationEntity3 gameEntity;

    private SpineAnimationEntity3 catEntity;

    private SpineAnimationEntity3 fairyEntity;

    /**
     * Wraps the Spine entity "yy" and replaces it in the world during onPrepare.
     */
    private YangYangEntity yangYangCharacter;

    /**
     * Every lookup here needs the entities to exist already, so this runs after super.onPrepare; a
     * missing name would fail at the cast or the first call on the result.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        gameEntity = (SpineAnimationEntity3) getEntity("scene_2");
        gameEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        catEntity = (SpineAnimationEntity3) getEntity("scene_3");
        catEntity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        fairyEntity = (SpineAnimationEntity3) getEntity("scene_4");
        fairyEntity.setRegion("bg", asset.getTextureRegion("scene_4_bg"));
        // Entity "scene_5" is stored as yangYang and "scene_6" as gemGrid; gemGrid later supplies
        // the dice slot for the last game.
        yangYang = (SpineAnimationEntity3) getEntity("scene_5");
        yangYang.setRegion("bg", asset.getTextureRegion("scene_5_bg"));
        gemGrid = (SpineAnimationEntity3) getEntity("scene_6");
        gemGrid.setRegion("bg", asset.getTextureRegion("scene_6_bg"));

        // 宝石箱
        matchableGems = (SpineAnimationEntity3) getEntity("box");
        matchableGems.setSlotKeyword(1, "gem_idle");

        bullets = (SpineAnimationEntity3) getEntity("fairy_bx");
        bullets.setSlotKeyword(0, "idle");

        fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // 替换羊羊为YY
        yangYangCharacter = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // A zero mix time from 0_idle into cutscene_4 makes that switch immediate rather than
        // blended.
        yangYangCharacter.setMixDuration("0_idle", "cutscene_4", 0.0f);
        replaceEntity(getEntity("yy"), yangYangCharacter);

        // 隐藏气泡
        getEntity("bubble_1").hide();
        getEntity("bubble_2").hide();
        getEntity("bubble_3").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Sets the scene to cutscene_1 and starts the forest ambience before the stage run begins.
     */
    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // 背景音效
        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 依次播放各段动画和小游戏
    private void playCutscenes() {

        // Stages run in the order listed, each one after the previous finishes. cutscene_3 and
        // cutscene_4 play back to back with no game between them, and the dice game is followed by
        // cutscene_5.
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new LetterButtonScript(),

            new FluentSpineStage().withName("cutscene_2"),
            new BlockSlideScript(),

            new FluentSpineStage().withName("cutscene_3"),

            new FluentSpineStage().withName("cutscene_4"),
            new DiceRollScript(),

            new FluentSpineStage().withName("cutscene_5")
        );

    }

    /**
     * Assigned in onPrepare from scene_5 and scene_6; gemGrid is read by DiceRollScript.
     */
    private SpineAnimationEntity3 yangYang;
    private SpineAnimationEntity3 gemGrid;

    /**
     * Letter puzzle: each of three buttons cycles a question letter through an eight-letter list,
     * and the stage ends once every button sits on its target index.
     */
    private class LetterButtonScript extends EntityStage<BoneSlotEntity> {

        /**
         * The buttons found with btn_$, in the order findBoneSlots returns them; index 0, 1 and 2
         * are checked against targets 1, 6 and 7.
         */
        private List<BoneSlotEntity> buttons;

        /**
         * Handle for the last scheduled match check, so a new press can cancel it.
         */
        private DelayedAction pendingDelay;

        /**
         * The pressed and released looks come from swapping the button slot's attachment between
         * btn_down and btn_up.
         */
        private void showButtonDown(BoneSlotEntity button) {

            gameEntity.setAttachment(button.getSlotName(), "btn_down");
        }

        private void showButtonUp(BoneSlotEntity button) {
            gameEntity.setAttachment(button.getSlotName(), "btn_up");
        }

        @Override
        public void defineActions() {

            // Speaks the guide lines, plays the voice effect and queues the intro effect before
            // the buttons are wired up.
            scheduleGuideSequence(ObtenoWordBank.sixObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("x_scene26_6_yangyang");

            setPreAction(() -> createIntroAction());

            // Index table for the cycle: a=0, b=1, c=2, d=3, f=4, m=5, o=6, x=7, so targets 1, 6
            // and 7 are b, o and x.
            final List<String> letters = ObjectListHelper.toList("a", "b", "c", "d", "f", "m", "o", "x");

            // Seeds the starting indices 0, 1 and 0 (a, b, a). From there the buttons need 1, 5
            // and 7 presses to reach b, o and x.
            setEntityList(buttons = gameEntity.findBoneSlots("btn_$"));
            buttons.get(0).put(ViewState.INDEX, 0);
            buttons.get(1).put(ViewState.INDEX, 1);
            buttons.get(2).put(ViewState.INDEX, 0);

            // Handles presses on the buttons and runs the debounced check for the finished state.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                // Called once all three match, so every button is placed and the stage can
                // complete.
                private void placeAll() {
                    for (BoneSlotEntity button : buttons) {
                        placeEntity(button);
                    }
                }

                // Counts the buttons that sit on their target index; only a count of three ends
                // the game.
                private void checkAllMatched() {
                    int matched = 0;

                    if ((Integer) buttons.get(0).get(ViewState.INDEX) == 1) {
                        ++matched;
                    }

                    if ((Integer) buttons.get(1).get(ViewState.INDEX) == 6) {
                        ++matched;
                    }

                    if ((Integer) buttons.get(2).get(ViewState.INDEX) == 7) {
                        ++matched;
                    }

                    // Releasing touches and disabling the world stop further presses from moving a
                    // finished puzzle. runWhenIdle defers the placement until running actions have
                    // settled.
                    if (matched == 3) {
                        Plugins.touchHandler.releaseEntities();

                        XScene26World.this.disable();

                        runWhenIdle(() -> placeAll());
                    }
                }

                // Each press moves the button one letter forward and shows that letter in the
                // question slot matching the button's tag.
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    showButtonDown(entity);

                    createSoundNamed("button_match_15");

                    // The tag names the question slot to update and is compared in the
                    // match-effect checks below. It is separate from the buttons list position
                    // that checkAllMatched uses.
                    final int index = ((Integer) entity.getTag());

                    // 按键
                    int itemIndex = ((Integer) (entity.get(ViewState.INDEX)) + 1) % letters.size();

                    // 字母
                    gameEntity.setAttachment("question_" + index + "_letter", "question_letter_" + letters.get(itemIndex));
                    // The index wraps with the modulo, so pressing a button at 7 (x) takes it back
                    // to 0 (a). A voice effect plays when tag 1 reaches b, tag 2 reaches o or tag
                    // 3 reaches x.
                    entity.put(ViewState.INDEX, itemIndex);

                    // 检查匹配
                    if (index == 1 && itemIndex == 1) {
                        playEffectNamed("b_$");
                    } else if (index == 2 && itemIndex == 6) {
                        playEffectNamed("o_$");
                    } else if (index == 3 && itemIndex == 7) {
                        playEffectNamed("x_$");
                    }

                    // Cancelling the earlier delay means the check runs only once, 0.5 s after the
                    // last press in a quick run of presses.
                    if (pendingDelay != null) {
                        pendingDelay.cancel();
                    }

                    pendingDelay = delayRun(() -> checkAllMatched(), 0.5f);
                }

                // Restores the up attachment whatever the press did.
                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    showButtonUp(entity);
                }
            });

            // When the stage completes, the title is ended through an instant action.
            setCompleteAction(() -> createEndAction());
        }

        private Action createIntroAction() {
            return playEffectNamed("x_scene26_7_yangyang");
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    endTitle();
                }

            };
        }

        // 启用后，在完成前反复提示
        public void runHint() throws Exception {
            // Polls with Thread.sleep, so it blocks whatever thread calls it. Pointing at a button
            // is posted to Plugins.threadExecutor instead of being called directly.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Each 50 ms cycle while the world is enabled posts one tap at the first button still
            // off its target.
            while (!hasFinished()) {

                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> focusWrongButton());
                }

                Thread.sleep(50);
            }
        }

        /**
         * Checks buttons 0, 1 and 2 in that order against targets 1, 6 and 7 and taps only the
         * first mismatch; with all three matched it taps nothing.
         */
        private void focusWrongButton() {
            if ((Integer) buttons.get(0).get(ViewState.INDEX) != 1) {
                world3.tapEntity(buttons.get(0));
            } else if ((Integer) buttons.get(1).get(ViewState.INDEX) != 6) {
                world3.tapEntity(buttons.get(1));
            } else if ((Integer) buttons.get(2).get(ViewState.INDEX) != 7) {
                world3.tapEntity(buttons.get(2));
            }
        }
    }

    /**
     * Sliding-block puzzle on a 6x6 grid of 72-unit cells. Blocks move one cell at a time into
     * free cells, and the stage ends once blocks.get(0) covers cells (5,4) and (6,4).
     */
    private class BlockSlideScript extends EntityStage<BoneSlotEntity> {

        /**
         * One placeholder per grid cell, placed on bone pos_row_column and tagged with ROW_KEY and
         * COLUMN_KEY starting at 1.
         */
        private List<PlaceholderEntity> placeholders;

        private List<BoneSlotEntity> blocks;

        /**
         * The block that must reach the goal; it is always blocks.get(0).
         */
        private BoneSlotEntity activeBlock;

        /**
         * Hint moves: each one swipes a block by exactly CELL_SIZE along one axis, starting from
         * its position. Negative y is the direction onDrag treats as a lower row.
         */
        private void slideBlock3Down1() {
            BoneSlotEntity block = blocks.get(3);
            world3.swipe(block.getPosition(), block.getPosition().add(0.0f, -72.0f));
        }

        private void slideBlock3Down2() {
            BoneSlotEntity block = blocks.get(3);
            world3.swipe(block.getPosition(), block.getPosition().add(0.0f, -72.0f));
        }

        private void slideBlock3Down3() {
            BoneSlotEntity block = blocks.get(3);
            world3.swipe(block.getPosition(), block.getPosition().add(0.0f, -72.0f));
        }

        private void slideBlock7Left1() {
            BoneSlotEntity block = blocks.get(7);
            world3.swipe(block.getPosition(), block.getPosition().add(-72.0f, 0.0f));
        }

        private void slideBlock7LeftFirst() {
            BoneSlotEntity block = blocks.get(7);
            world3.swipe(block.getPosition(), block.getPosition().add(-72.0f, 0.0f));
        }

        private void slideBlock7LeftSecond() {
            BoneSlotEntity block = blocks.get(7);
            world3.swipe(block.getPosition(), block.getPosition().add(-72.0f, 0.0f));
        }

        private void slideBlock6Left() {
            BoneSlotEntity block = blocks.get(6);
            world3.swipe(block.getPosition(), block.getPosition().add(-72.0f, 0.0f));
        }

        private void slideBlock0Right() {
            BoneSlotEntity block = blocks.get(0);
            world3.swipe(block.getPosition(), block.getPosition().add(72.0f, 0.0f));
        }

        private void slideBlock0Up1() {
            BoneSlotEntity block = blocks.get(0);
            world3.swipe(block.getPosition(), block.getPosition().add(0.0f, 72.0f));
        }

        private void slideBlock0Up2() {
            BoneSlotEntity block = blocks.get(0);
            world3.swipe(block.getPosition(), block.getPosition().add(0.0f, 72.0f));
        }

        private void slideBlock0Up3() {
            BoneSlotEntity block = blocks.get(0);
            world3.swipe(block.getPosition(), block.getPosition().add(0.0f, 72.0f));
        }

        private void slideBlock0Left() {
            BoneSlotEntity block = blocks.get(0);
            world3.swipe(block.getPosition(), block.getPosition().add(-72.0f, 0.0f));
        }

        // 滑块动作
        private void scheduleSlides() {
            // One hint script, one swipe per second for 12 s: block 3 three times in -y, block 7
            // three times in -x, block 6 once in -x, then block 0 once in +x, three times in +y
            // and once in -x.
            delayRun(() -> slideBlock3Down1(), 1.0f);
            delayRun(() -> slideBlock3Down2(), 2.0f);
            delayRun(() -> slideBlock3Down3(), 3.0f);
            delayRun(() -> slideBlock7Left1(), 4.0f);
            delayRun(() -> slideBlock7LeftFirst(), 5.0f);
            delayRun(() -> slideBlock7LeftSecond(), 6.0f);
            delayRun(() -> slideBlock6Left(), 7.0f);
            delayRun(() -> slideBlock0Right(), 8.0f);
            delayRun(() -> slideBlock0Up1(), 9.0f);
            delayRun(() -> slideBlock0Up2(), 10.0f);
            delayRun(() -> slideBlock0Up3(), 11.0f);
            delayRun(() -> slideBlock0Left(), 12.0f);
        }

        @Override
        public void defineActions() {

            showTitleAndSpeak(ObtenoWordBank.logicAbilityTitle);

            playEffectNamed("x_scene26_11_yangyang");

            setPreAction(() -> createIntroAction());

            // Builds the cell placeholders row by row. With ROW_COUNT and COLUMN_COUNT at 6, that
            // gives 36 cells in row-major order.
            placeholders = new ArrayList<>();
            for (int y = 1; y <= ROW_COUNT; ++y) {
                for (int x = 1; x <= COLUMN_COUNT; ++x) {
                    Vector2 point = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("pos_" + y + "_" + x));

                    PlaceholderEntity placeholder = new PlaceholderEntity();
                    placeholder.setPosition(point);
                    placeholder.put(ROW_KEY, y);
                    placeholder.put(COLUMN_KEY, x);
                    placeholders.add(placeholder);
                }
            }

            // Each block's starting cells are the placeholders whose positions lie inside it. They
            // must be set before any press, because findMergeTargets and isUnallocated read
            // ALLOCATED_KEY on every block.
            blocks = gameEntity.findBoneSlots("block_$_control");
            for (BoneSlotEntity block : blocks) {
                allocatePlaceholders(block);
            }

            activeBlock = blocks.get(0);

            setEntityList(blocks);

            // Drag handler: a press lists the legal one-cell moves, and a drag of at least
            // HALF_CELL picks a direction and tweens the block one cell that way.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                private float startX;

                private float startY;

                // The moves worked out on press, each a rectangle over the block's footprint
                // shifted one cell. It is cleared on release.
                private List<PlaceholderEntity> candidates;

                // Runs when the move tween ends. The block's cells are recomputed from its new
                // position, then the goal is checked; until the goal is met the world is enabled
                // again for the next drag.
                private void completeMerge(BoneSlotEntity entity) {

                    allocatePlaceholders(entity);

                    if (isPairAllocated(activeBlock)) {
                        for (BoneSlotEntity block : blocks) {
                            placeEntity(block);
                        }
                    } else {
                        XScene26World.this.enable();
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    startX = x;
                    startY = y;

                    // A block with no legal move releases the touch at once, so the drag code
                    // never runs for it.
                    candidates = findMergeTargets(entity);
                    if (candidates.isEmpty()) {
                        Plugins.touchHandler.releaseEntities();
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    // Example: a press at (100,100) dragged to (110,140) travels about 41 units,
                    // which clears the 36-unit threshold. dy=40 beats dx=10, so it is read as a
                    // vertical drag toward +y.
                    if (Vector2.dst(x, y, startX, startY) >= HALF_CELL) {
                        float dx = Math.abs(x - startX);
                        float dy = Math.abs(y - startY);

                        Action action;

                        // A tie between dx and dy goes to the horizontal branch. A move runs only
                        // if a candidate rectangle holds the point one cell away in the drag
                        // direction, so a drag toward a blocked side does nothing.
                        if (dy > dx) {
                            if (y < startY && candidates.stream().anyMatch((cell) -> hitsLowerCell(entity, cell))) {
                                action = entity.tweenY(entity.getY() - CELL_SIZE, 0.25f);
                            } else if (y > startY && candidates.stream().anyMatch((cell) -> hitsUpperCell(entity, cell))) {
                                action = entity.tweenY(entity.getY() + CELL_SIZE, 0.25f);
                            } else {
                                action = null;
                            }
                        } else {
                            if (x < startX && candidates.stream().anyMatch((cell) -> hitsLeftCell(entity, cell))) {
                                action = entity.tweenX(entity.getX() - CELL_SIZE, 0.25f);
                            } else if (x > startX && candidates.stream().anyMatch((cell) -> hitsRightCell(entity, cell))) {
                                action = entity.tweenX(entity.getX() + CELL_SIZE, 0.25f);
                            } else {
                                action = null;
                            }
                        }

                        // The touch is released and the world disabled before the tween runs, so
                        // one drag moves a block by only one cell.
                        if (action != null) {
                            Plugins.touchHandler.releaseEntities();

                            XScene26World.this.disable();

                            createSoundNamed("wood_rotation_2");

                            action.setTask(() -> completeMerge(entity));
                        }
                    }
                }

                // Clears the candidates so the next press starts with a fresh list.
                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    candidates = null;
                }

                // Tests the point one CELL_SIZE from the block's position against a candidate's
                // shape. The four variants differ only in the axis and the sign of that offset.
                private boolean hitsUpperCell(BoneSlotEntity block, PlaceholderEntity cell) {
                    return cell.containsPoint(block.getX(), block.getY() + CELL_SIZE);
                }

                private boolean hitsRightCell(BoneSlotEntity block, PlaceholderEntity cell) {
                    return cell.containsPoint(block.getX() + CELL_SIZE, block.getY());
                }

                private boolean hitsLowerCell(BoneSlotEntity block, PlaceholderEntity cell) {
                    return cell.containsPoint(block.getX(), block.getY() - CELL_SIZE);
                }

                private boolean hitsLeftCell(BoneSlotEntity block, PlaceholderEntity cell) {
                    return cell.containsPoint(block.getX() - CELL_SIZE, block.getY());
                }
            });

            setCompleteAction(() -> createMatchAction());
        }

        /**
         * Goal test: the block's cells must include row 5 column 4 and row 6 column 4. Other cells
         * it covers do not matter.
         */
        private boolean isPairAllocated(BoneSlotEntity entity) {
            List<PlaceholderEntity> cells = (List<PlaceholderEntity>) entity.get(ALLOCATED_KEY);

            return cells.contains(findPlaceholder(5, 4)) && cells.contains(findPlaceholder(6, 4));
        }

        /**
         * Rebuilds the stored list from scratch by testing every placeholder's position against
         * the block's shape.
         */
        private void allocatePlaceholders(BoneSlotEntity block) {
            block.put(ALLOCATED_KEY, placeholders.stream().filter((cell) -> containsPlaceholder(block, cell))
                .collect(Collectors.toList()));
        }

        private boolean containsPlaceholder(BoneSlotEntity block, PlaceholderEntity cell) {
            return block.containsVector(cell.getPosition());
        }

        /**
         * Returns null when no cell has that row and column, for example row 0 or 7.
         */
        private PlaceholderEntity findPlaceholder(int y, int x) {
            return placeholders.stream().filter((cell) -> isAt(y, x, cell)).findAny().orElse(null);
        }

        private boolean isAt(int y, int x, PlaceholderEntity cell) {
            return ((int) cell.get(ROW_KEY) == y) && ((int) cell.get(COLUMN_KEY) == x);
        }

        /**
         * Each of the four directions is checked separately. A direction is legal when it stays
         * inside rows and columns 1 to 6 and every shifted cell is either free or already part of
         * this block.
         */
        private List<PlaceholderEntity> findMergeTargets(BoneSlotEntity entity) {
            List<PlaceholderEntity> candidates = new ArrayList<>();

            List<PlaceholderEntity> cells = (List<PlaceholderEntity>) entity.get(ALLOCATED_KEY);
            // The cells are sorted into topLeftToBottomRight order before their rows and columns
            // are read.
            ListUtils.sortWith(cells, EntityDirectionOrder.topLeftToBottomRight);

            // The -1 fallback applies to a block with no cells. Then maxY and maxX stay below 6,
            // the down and right branches map an empty list, allMatch on an empty stream is true,
            // and a 72x72 candidate is built with its corner at (-36,-36).
            final int minY = cells.stream().mapToInt(cell -> (int) cell.get(ROW_KEY)).min().orElse(-1);
            final int maxY = cells.stream().mapToInt(cell -> (int) cell.get(ROW_KEY)).max().orElse(-1);
            final int minX = cells.stream().mapToInt(cell -> (int) cell.get(COLUMN_KEY)).min().orElse(-1);
            final int maxX = cells.stream().mapToInt(cell -> (int) cell.get(COLUMN_KEY)).max().orElse(-1);

            // 上
            if (minY > 1) {
                // Shifts each cell one row lower in number. Example: a block on (2,4) and (3,4)
                // maps to (1,4) and (2,4); (2,4) is its own, so only (1,4) has to be free.
                List<PlaceholderEntity> shifted = new ArrayList<>();
                for (PlaceholderEntity cell : cells) {
                    shifted.add(findPlaceholder(((int) cell.get(ROW_KEY)) - 1, (int) cell.get(COLUMN_KEY)));
                }

                if (shifted.stream().allMatch((cell) -> isFreeOrAllocatedAbove(cells, cell))) {
                    // The candidate sits at the mean of the shifted cell centres. Its rectangle
                    // starts half a cell before the smallest centre x and y and spans the block's
                    // width and height in cells; for the (1,4)-(2,4) example that is 72 by 144.
                    PlaceholderEntity candidate = new PlaceholderEntity();
                    candidate.setPosition(
                        (float) shifted.stream().mapToDouble((cell) -> averageCenterXAbove(cell)).average().orElse(0.0),
                        (float) shifted.stream().mapToDouble((cell) -> averageCenterYAbove(cell)).average().orElse(0.0));
                    candidate.setShape(new Rectangle( //
                        (float) shifted.stream().mapToDouble((cell) -> minCenterXAbove(cell)).min().orElse(0.0)
                            - HALF_CELL,
                        (float) shifted.stream().mapToDouble((cell) -> minCenterYAbove(cell)).min().orElse(0.0)
                            - HALF_CELL,
                        (maxX - minX + 1) * CELL_SIZE, (maxY - minY + 1) * CELL_SIZE));
                    candidates.add(candidate);
                }
            }

            // 下
            if (maxY < ROW_COUNT) {
                // Same as the row-minus-one case, one row higher in number; skipped when the block
                // already touches row 6.
                List<PlaceholderEntity> shifted = new ArrayList<>();
                for (PlaceholderEntity cell : cells) {
                    shifted.add(findPlaceholder(((int) cell.get(ROW_KEY)) + 1, (int) cell.get(COLUMN_KEY)));
                }

                if (shifted.stream().allMatch((cell) -> isFreeOrAllocatedBelow(cells, cell))) {
                    PlaceholderEntity candidate = new PlaceholderEntity();
                    candidate.setPosition(
                        (float) shifted.stream().mapToDouble((cell) -> averageCenterXBelow(cell)).average().orElse(0.0),
                        (float) shifted.stream().mapToDouble((cell) -> averageCenterYBelow(cell)).average().orElse(0.0));
                    candidate.setShape(new Rectangle( //
                        (float) shifted.stream().mapToDouble((cell) -> minCenterXBelow(cell)).min().orElse(0.0)
                            - HALF_CELL,
                        (float) shifted.stream().mapToDouble((cell) -> minCenterYBelow(cell)).min().orElse(0.0)
                            - HALF_CELL,
                        (maxX - minX + 1) * CELL_SIZE, (maxY - minY + 1) * CELL_SIZE));
                    candidates.add(candidate);
                }
            }

            // 左
            if (minX > 1) {
                // Same check for the column to the left; skipped at column 1.
                List<PlaceholderEntity> shifted = new ArrayList<>();
                for (PlaceholderEntity cell : cells) {
                    shifted.add(findPlaceholder(((int) cell.get(ROW_KEY)), (int) cell.get(COLUMN_KEY) - 1));
                }

                if (shifted.stream().allMatch((cell) -> isFreeOrAllocatedLeft(cells, cell))) {
                    PlaceholderEntity candidate = new PlaceholderEntity();
                    candidate.setPosition(
                        (float) shifted.stream().mapToDouble((cell) -> averageCenterXLeft(cell)).average().orElse(0.0),
                        (float) shifted.stream().mapToDouble((cell) -> averageCenterYLeft(cell)).average().orElse(0.0));
                    candidate.setShape(new Rectangle( //
                        (float) shifted.stream().mapToDouble((cell) -> minCenterXLeft(cell)).min().orElse(0.0)
                            - HALF_CELL,
                        (float) shifted.stream().mapToDouble((cell) -> minCenterYLeft(cell)).min().orElse(0.0)
                            - HALF_CELL,
                        (maxX - minX + 1) * CELL_SIZE, (maxY - minY + 1) * CELL_SIZE));
                    candidates.add(candidate);
                }
            }

            // 右
            if (maxX < COLUMN_COUNT) {
                // Same check for the column to the right; skipped at column 6.
                List<PlaceholderEntity> shifted = new ArrayList<>();
                for (PlaceholderEntity cell : cells) {
                    shifted.add(findPlaceholder(((int) cell.get(ROW_KEY)), (int) cell.get(COLUMN_KEY) + 1));
                }

                if (shifted.stream().allMatch((cell) -> isFreeOrAllocatedRight(cells, cell))) {
                    PlaceholderEntity candidate = new PlaceholderEntity();
                    candidate.setPosition(
                        (float) shifted.stream().mapToDouble((cell) -> averageCenterXRight(cell)).average().orElse(0.0),
                        (float) shifted.stream().mapToDouble((cell) -> averageCenterYRight(cell)).average().orElse(0.0));
                    candidate.setShape(new Rectangle( //
                        (float) shifted.stream().mapToDouble((cell) -> minCenterXRight(cell)).min().orElse(0.0)
                            - HALF_CELL,
                        (float) shifted.stream().mapToDouble((cell) -> minCenterYRight(cell)).min().orElse(0.0)
                            - HALF_CELL,
                        (maxX - minX + 1) * CELL_SIZE, (maxY - minY + 1) * CELL_SIZE));
                    candidates.add(candidate);
                }
            }

            // Holds between zero and four candidates, at most one per direction, each built from a
            // new PlaceholderEntity that is not in the grid.
            return candidates;
        }

        /**
         * The four isFreeOrAllocated variants have the same body. A cell passes if no block holds
         * it or if the moving block holds it itself, which lets a block slide along its own
         * length.
         */
        private boolean isFreeOrAllocatedAbove(List<PlaceholderEntity> cells, PlaceholderEntity cell) {
            return isUnallocated(cell) || cells.contains(cell);
        }

        /**
         * A null cell counts as occupied, so a shift that leaves the grid is never accepted.
         */
        private boolean isUnallocated(PlaceholderEntity cell) {
            if (cell == null) {
                return false;
            }

            // Scans every block, the moving one included; its own cells are let through by the
            // caller's contains check instead.
            for (BoneSlotEntity block : blocks) {
                if (((List<PlaceholderEntity>) block.get(ALLOCATED_KEY)).contains(cell)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * These direction-named helpers all return the cell's own centre x or y. The caller's
         * average() or min() does the averaging or the minimum.
         */
        private double averageCenterXLeft(PlaceholderEntity cell) {
            return cell.getCenterX();
        }

        private double averageCenterYLeft(PlaceholderEntity cell) {
            return cell.getCenterY();
        }

        private boolean isFreeOrAllocatedLeft(List<PlaceholderEntity> cells, PlaceholderEntity cell) {
            return isUnallocated(cell) || cells.contains(cell);
        }

        private double minCenterXLeft(PlaceholderEntity cell) {
            return cell.getCenterX();
        }

        private double minCenterYLeft(PlaceholderEntity cell) {
            return cell.getCenterY();
        }

        private double averageCenterXRight(PlaceholderEntity cell) {
            return cell.getCenterX();
        }

        private double averageCenterYRight(PlaceholderEntity cell) {
            return cell.getCenterY();
        }

        private boolean isFreeOrAllocatedRight(List<PlaceholderEntity> cells, PlaceholderEntity cell) {
            return isUnallocated(cell) || cells.contains(cell);
        }

        private double minCenterXRight(PlaceholderEntity cell) {
            return cell.getCenterX();
        }

        private double minCenterYRight(PlaceholderEntity cell) {
            return cell.getCenterY();
        }

        private double averageCenterXAbove(PlaceholderEntity cell) {
            return cell.getCenterX();
        }

        private double minCenterXAbove(PlaceholderEntity cell) {
            return cell.getCenterX();
        }

        private double averageCenterYAbove(PlaceholderEntity cell) {
            return cell.getCenterY();
        }

        private double minCenterYAbove(PlaceholderEntity cell) {
            return cell.getCenterY();
        }

        private double averageCenterXBelow(PlaceholderEntity cell) {
            return cell.getCenterX();
        }

        private boolean isFreeOrAllocatedBelow(List<PlaceholderEntity> cells, PlaceholderEntity cell) {
            return isUnallocated(cell) || cells.contains(cell);
        }

        private double averageCenterYBelow(PlaceholderEntity cell) {
            return cell.getCenterY();
        }

        private double minCenterXBelow(PlaceholderEntity cell) {
            return cell.getCenterX();
        }

        private double minCenterYBelow(PlaceholderEntity cell) {
            return cell.getCenterY();
        }

        private Action createIntroAction() {
            return playEffectNamed("x_scene26_12_yangyang");
        }

        /**
         * Completion action: the goal block tweens to bone pos_target, and only after that tween
         * do the placeholders and blocks become world entities.
         */
        private Action createMatchAction() {
            return new TimedFunctionAction() {

                private void addPlaceholderLists() {
                    addEntityList(placeholders);
                    addEntityList(blocks);
                    // Stops this timed action from inside the tween task, so it ends only once the
                    // block has reached pos_target.
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("game_2_match");

                    activeBlock.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("pos_target")), 0.25f).setTask(() -> addPlaceholderLists());

                    // endTitle is called straight after the tween starts, without waiting for it
                    // to finish.
                    endTitle();
                }

            };
        }

        /**
         * After the world is first enabled, posts the 12-second slide script once every 10 s while
         * the stage is still running and the world is enabled.
         */
        public void runHint() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {

                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> scheduleSlides());
                }

                Thread.sleep(10000);
            }
        }

    }

    /**
     * Dice game: each tap rolls a random face from 1 to 6. A six places the dice and completes the
     * stage, and any other face is rejected and plays a wrong-answer voice.
     */
    private class DiceRollScript extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity diceEntity;

        /**
         * Set to each roll's value when its animation ends.
         */
        private int rollValue = 1;

        private void focusDice() {
            tapEntity(diceEntity);
        }

        /**
         * Speaks the guide lines and plays the voice effect, then wires the dice slot as the
         * stage's single entity.
         */
        @Override
        public void defineActions() {

            scheduleGuideSequence(ObtenoWordBank.diceGameTitle, ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("x_scene26_22_yangyang");

            setPreAction(() -> createIdleAction());

            setEntity(diceEntity = gemGrid.getBoneSlot("dice_control"));

            // A press rolls the value at once, but the result is shown and judged only as the
            // effect animation runs and ends.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                private void showDiceFace(int index) {
                    gemGrid.setAttachment("dice_control", "dice_res_" + index);
                }

                // Runs from the effect animation's task. placeEntity leads to the correct action
                // and the complete path, and rejectEntity leads to the wrong action.
                private void onRolled(int value, BoneSlotEntity entity) {
                    rollValue = value;

                    if (value == 6) {
                        placeEntity(entity);
                    } else {
                        rejectEntity(entity);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // The value is picked before the animation starts, so the face shown partway
                    // through and the result judged at the end are the same roll.
                    final int value = RandomUtil.pickFrom(1, 2, 3, 4, 5, 6);

                    // The result face is swapped in 0.6666667 s after the press, partway through
                    // the effect animation.
                    delayRun(() -> showDiceFace(value), 0.6666667f);

                    // The dice is disabled before the animation, so further taps cannot start a
                    // second roll over the first.
                    entity.disable();

                    gemGrid.setAnimation("effect").setTask(() -> onRolled(value, entity));

                    createSoundNamed("effect");
                }

            });

            // Right answers play a sound, wrong ones a voice effect; completion adds the dice
            // entity and ends the title.
            setCorrectAction((entity) -> createRightAnswerAction(entity));
            setWrongAction((entity) -> createWrongAnswerAction(entity));
            setCompleteAction(() -> createCompleteAction());
        }

        private Action createIdleAction() {
            return playEffectNamed("x_scene26_23_yangyang");
        }

        private Action createRightAnswerAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                }

            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("x_scene26_game3_wrong$_yangyang");
                }

            };
        }

        private Action createCompleteAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntity(diceEntity);

                    endTitle();
                }

            };
        }

        /**
         * While the world is enabled and the stage is unfinished, taps the dice every 200 ms.
         */
        public void runHint() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> focusDice());
                }

                Thread.sleep(200);
            }
        }
    }

    /**
     * One grid step in world units. It is the tween distance in onDrag, the swipe offset in the
     * hints and the cell size of the candidate rectangles.
     */
    private static final float CELL_SIZE = 72.0f;
    /**
     * 36 units: the drag distance that starts a move, and the half-cell offset from a cell centre
     * to the corner of a candidate rectangle.
     */
    private static final float HALF_CELL = (CELL_SIZE / 2);
    /**
     * Rows and columns are numbered 1 to 6, which is the range the bone names pos_y_x are built
     * from and the bounds findMergeTargets checks.
     */
    private static final int COLUMN_COUNT = 6;
    private static final int ROW_COUNT = 6;
    private static final String COLUMN_KEY = "COLUMN";
    private static final String ROW_KEY = "ROW";
    /**
     * Entity property keys: ALLOCATED_KEY holds a block's current cell list, and ROW_KEY and
     * COLUMN_KEY hold a placeholder's grid coordinates.
     */
    private static final String ALLOCATED_KEY = "ALLOCATED";

    private SpineAnimationEntity3 fairySxEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 matchableGems;
    private SpineAnimationEntity3 bullets;
}

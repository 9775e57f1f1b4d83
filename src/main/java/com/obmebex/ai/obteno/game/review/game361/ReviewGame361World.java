/*
 * Runs a timed block-hopping round in which the player alternates left and right buttons to step
 * an actor one block per press along diagonal rows of block slots taken from a Spine scene.
 * Presses are counted in pressCount, and an update listener turns them into jumps one at a time
 * while the actor is enabled. Each jump scrolls the blocks and ball, not the actor. Stopping
 * exactly on a row's last block adds 20 progress and recycles that row's blocks into the pool,
 * while overshooting drops the actor and scrolls the row back. Five completed rows reach
 * MAX_PROGRESS, and RankStage grades the stopwatch time.
 */
package com.obmebex.ai.obteno.game.review.game361;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.StopwatchBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame361World extends BaseReviewWorld<ReviewGame361Game, ReviewGame361Asset> {

    /**
     * The actor is placed at its first block's position minus ACTOR_OFFSET_Y, and the ball at the
     * last block's position minus BALL_OFFSET_Y.
     */
    private final static float ACTOR_OFFSET_Y = 28;
    private final static float BALL_OFFSET_Y = 86.799995f;

    /**
     * One diagonal block step, 123.2 across and 59.5 down. Rows lay blocks out at (+R_BLOCK_WIDTH,
     * -R_BLOCK_HEIGHT) per block, and a jump scrolls everything by the opposite amount, so the
     * next block slides under the actor.
     */
    private final static float R_BLOCK_WIDTH = 246.4f / 2f;
    private final static float R_BLOCK_HEIGHT = 119f / 2f;

    /**
     * JUMP_DELAY is used as the time scale of the actor_jump animation.
     */
    private final static float JUMP_DELAY = 1.5f;
    private final static float MOVE_DURATION = 0.2f;
    /**
     * Each scroll tween waits a third of its 0.2 s duration, about 0.067 s, before moving.
     */
    private final static float MOVE_STEP_DELAY = MOVE_DURATION / 3;
    private final static int MAX_PROGRESS = 100; // 100%
    private final static int ROW_ID_1 = 1;
    private final static int ROW_ID_2 = 2;
    private final static int ROW_ID_3 = 3;
    private final static int ROW_ID_4 = 4;
    private final static int ROW_ID_5 = 5;


    /**
     * Set in onPrepare, and every block, actor, ball, flag and button slot comes from it. Tracks
     * used are 1 for the left button, 2 for the right button, 3 for progress, 4 for the actor and
     * 5 for the finish effect.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Pool of unused block slots, filled by layoutBlocks. createRow takes from the front, and
     * recycleBlock returns blocks to the back.
     */
    private List<BoneSlotEntity> blocks;
    private StopwatchBoard stopwatch;
    /**
     * index is the 1-based row number, count is how many blocks the row holds, and blocks are in
     * walking order with ViewState.INDEX running from 1 to count.
     */
    private static class BlockRow {
        private final int index;
        private final int count;
        private final List<BoneSlotEntity> blocks;

        private void clearBlocks() {
            blocks.clear();
        }

        private BoneSlotEntity firstBlock() {
            return this.blocks.get(0);
        }

        private BoneSlotEntity lastBlock() {
            return this.blocks.get(this.blocks.size() - 1);
        }

        private BlockRow(int i, int cont, List<BoneSlotEntity> bl) {
            this.index = i;
            this.count = cont;
            this.blocks = bl;
        }
    }

    public ReviewGame361World(ReviewGame361Asset asset) {
        super(asset);
    }




    /**
     * 布置方块
     */
    private void layoutBlocks() {
        // Every block is snapshotted as init so recycleBlock can reset it, which means this must
        // run before any row is built.
        blocks = scene.findBoneSlots("block_$");
        for (BoneSlotEntity e : blocks) {
            e.snapshot("init");
        }
        for (int i = 0; i < 5; i++) {
            BoneSlotEntity block = blocks.get(i);
            // The first five blocks go on the diagonal from block_start_pos, with block i at i
            // steps, except the fifth, which uses i + 1 and sits five steps out.
            if (i == 4) {
                Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("block_start_pos"));
                block.setPosition(pos.add(123.2f * (i + 1), -59.5f * (i + 1)));
            } else {
                Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("block_start_pos"));
                block.setPosition(pos.add(123.2f * i, -59.5f * i));
            }

        }
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(scene.findBone("block_flag"), blocks.get(3).getPosition());
    }

    /**
     * Stages run in order: InitStep named cutscene_1 lays out the blocks, then the ready-go
     * countdown, then play, then the rank screen.
     */
    private void startFlow() {
        startStages(new InitStep().withName("cutscene_1"),
                new ReadyGoScene(),
                new PlayStage(),
                new RankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene_1");

        // The stopwatch sits 50 units from the right edge and 30 from the top at z 99, and it
        // stays hidden until the play stage brings it in.
        stopwatch = new StopwatchBoard(asset.getSpine3("stopwatchboard"));
        stopwatch.setXAligned(getWorldWidth() - 50f, Entity.RIGHT);
        stopwatch.setAlignedY(30f, Entity.TOP);
        stopwatch.setZOrder(99);
        stopwatch.hide();
        addEntity(stopwatch);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops any cutscene_1 animation before the stage flow starts, whose first step carries
        // that same name.
        this.stopAnimations("cutscene_1");
        startFlow();
    }

    private class InitStep extends BaseReviewWorld<ReviewGame361Game, ReviewGame361Asset>.MarkedStep {
        @Override
        public void buildSteps() {
            putRunnable("trigger_init_game", true, () -> {
                layoutBlocks();
            });
        }
    }

    /**
     * Rows keep consecutive indices from 1 and are never removed. A finished row only has its
     * block list cleared, so loops over rows still pass over it harmlessly and findRow can still
     * find it.
     */
    private class PlayStage extends EntityStage<BoneSlotEntity> {
        private List<BlockRow> rows;
        private BlockRow currentRow;

        private BoneSlotEntity actor;
        private BoneSlotEntity ball;
        private BoneSlotEntity flag;
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;

        private int progress;

        /**
         * Presses not yet turned into jumps: the touch handler increments it and the update
         * listener consumes it.
         */
        private int pressCount = 0;

        private ShuffleBag<String> finishEffects = new ShuffleBag<>(new String[]{"finish_effect_1", "finish_effect_2", "finish_effect_3"});


        /**
         * The actor is disabled so the update listener cannot start a second jump, and the target
         * index is computed up front for onActorArrived when actor_jump ends. Meanwhile every row
         * block and the ball move one step up and left.
         */
        private void stepForward() {
            actor.disable();
            int nextIndex = (Integer) actor.get(ViewState.INDEX) + 1;

            scene.setTrackAnimation(4, "actor_jump").timeScale(JUMP_DELAY).setTask(() -> {
                onActorArrived(nextIndex);
            });

            for (BlockRow row : rows) {
                for (BoneSlotEntity e : row.blocks) {
                    e.tweenPosition(e.getX() - R_BLOCK_WIDTH, e.getY() + R_BLOCK_HEIGHT, MOVE_DURATION)
                            .delay(MOVE_STEP_DELAY)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                }
            }

            ball.tweenPosition(ball.getX() - R_BLOCK_WIDTH, ball.getY() + R_BLOCK_HEIGHT, MOVE_DURATION)
                    .delay(MOVE_STEP_DELAY)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);

        }

        /**
         * Row sizes grow for rows 1 to 3, giving 4, 6 and 8 blocks; from row 4 on the size is
         * random between 10 and 15. Row 1 starts at block_start_pos, and each later row starts two
         * steps past the previous row's last block, leaving a one-block gap, so row rowIndex - 1
         * must already be in rows with its blocks.
         */
        private BlockRow createRow(int rowIndex) {
            int count;
            if (rowIndex <= 3) {
                count = rowIndex * 2 + 2;
            } else {
                count = RandomUtil.nextIntRangeInclusive(10, 15, true);
            }

            BlockRow prevRow = findRow(rowIndex - 1);

            Vector2 pos = null;

            if (prevRow == null) {
                pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("block_start_pos"));
            } else {
                pos = findRow(rowIndex - 1).lastBlock().getPosition();
                pos = pos.add(R_BLOCK_WIDTH * 2, -R_BLOCK_HEIGHT * 2);
            }

            List<BoneSlotEntity> blocks = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // The pool must still hold count unused blocks, or remove throws.
                BoneSlotEntity block = ReviewGame361World.this.blocks.remove(0);
                block.show();
                block.put(ViewState.INDEX, i + 1);
                // cpy keeps the base position intact, because libGDX Vector2.add changes the
                // vector it is called on.
                block.setPosition(pos.cpy().add(R_BLOCK_WIDTH * i, -R_BLOCK_HEIGHT * i));
                blocks.add(block);
            }
            return new BlockRow(rowIndex, count, blocks);
        }

        private BlockRow findRow(int row) {
            for (BlockRow r : rows) {
                if (r.index == row) {
                    return r;
                }
            }
            return null;
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_19");

            setPreAction(() -> playEffectNamed("r_game361_3_yangyang"));

            // Each row is added before the next is built so that createRow can find its
            // predecessor.
            rows = new ArrayList<>();

            for (int i = 1; i <= 3; i++) {
                BlockRow row = createRow(i);
                rows.add(row);
            }

            currentRow = findRow(ROW_ID_1);

            actor = scene.getBoneSlot("actor");
            // INDEX records which block, counted from 1, the actor stands on.
            actor.setPosition(currentRow.firstBlock().getPosition().add(0, -ACTOR_OFFSET_Y));
            actor.put(ViewState.INDEX, 1);

            ball = scene.getBoneSlot("ball");
            ball.setPosition(currentRow.lastBlock().getPosition().add(0, -BALL_OFFSET_Y));

            flag = scene.getBoneSlot("block_flag");
            // The flag follows the current row's last block, the stopping point.
            flag.addLink(new EntityLink(currentRow.lastBlock(), 210));

            progress = 0;
            // addProgress later tweens this track's position to progress divided by MAX_PROGRESS.
            scene.queueAnimation(3, "progress");

            leftButton = scene.getBoneSlot("button_left");
            rightButton = scene.getBoneSlot("button_right");
            setEntityArray(new BoneSlotEntity[]{leftButton, rightButton});


            stopwatch.show();
            createSoundNamed("progress_in");
            // The stopwatch tweens in from a y of minus its height over 0.3 s and only starts
            // timing when that tween ends.
            stopwatch.tweenYFrom(-stopwatch.getHeight(), 0.3f).setTask(() -> stopwatch.start());

            // The pressed button is disabled and the other enabled, so taps must alternate. A
            // press only adds to pressCount; jumps start in the update listener.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("button_match_17");
                    if (entity == leftButton) {
                        leftButton.disable();
                        rightButton.enable();
                        scene.setTrackAnimation(1, "left_touch_down");
                        scene.setTrackAnimation(2, "right_touch_up");
                    } else {
                        leftButton.enable();
                        rightButton.disable();
                        scene.setTrackAnimation(1, "left_touch_up");
                        scene.setTrackAnimation(2, "right_touch_down");
                    }

                    pressCount++;
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                }
            });

            // stepForward disables the actor, so each pass starts one jump and exits, and the
            // remaining presses wait until onActorArrived re-enables the actor.
            addUpdateListener((gameWorld, delta) -> {
                while (actor.isEnabled() && pressCount > 0) {
                    stepForward();
                    pressCount--;
                }
            });

            // The ending voice effect plays and the stage stops when it ends; update listeners are
            // cleared so no further presses become jumps.
            setCompleteAction(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        queueEffectVariants("r_game361_4_yangyang")
                                .setTask(() -> {
                                    stop();
                                });
                        clearUpdateListeners();
                    }
                };
            });
        }

        /**
         * Receives the block number reached by a jump. Going past the row's last block means a
         * fall: input is disabled and retreatActor runs after actor_drop.
         */
        private void onActorArrived(int index) {
            actor.put(ViewState.INDEX, index);

            if (index > currentRow.count) {
                ReviewGame361World.this.disable();
                actor.disable();

                createSoundNamed("actor_drop");
                playEffectNamed("r_game361_game1_wrong$");

                scene.setTrackAnimation(4, "actor_drop")
                        .setTask(() -> {
                            retreatActor();
                        });
                return;
            }

            actor.enable();

            // A row completes only by stopping on its last block with no press pending. Any
            // pending press jumps again and lands above count. With count 4, arriving at 4 with
            // pressCount 0 completes the row, while one extra press reaches 5 and falls.
            if (index == currentRow.count && pressCount == 0) {
                playEffectNamed("rr_run_$");
                ReviewGame361World.this.disable();
                actor.enable();

                // 20 per row, so five completed rows reach 100.
                addProgress(20);
                flag.tweenAlpha(0, 0.5f);
                createSoundNamed(finishEffects.next());
                scene.setTrackAnimation(5, "finish_effect").setTask(() -> {
                    checkFinish();
                });
            }
        }

        /**
         * At full progress the timer stops and the buttons are removed 0.3 s after the stage goes
         * idle; otherwise the board moves to the next row.
         */
        private void checkFinish() {
            if (progress >= MAX_PROGRESS) {
                stopwatch.stop();

                runWhenIdle(() -> delayRun(() -> hideButtons(), 0.3f));
                return;
            }

            advanceRowsAnim();


        }

        private void hideButtons() {
            placeEntity(leftButton);
            placeEntity(rightButton);
        }


        /**
         * Blocks scroll two steps, crossing the one-block gap, so the next row's first block lands
         * under the actor; advanceRow swaps rows a third of a second later.
         */
        private void advanceRowsAnim() {
            for (BlockRow row : rows) {
                for (BoneSlotEntity e : row.blocks) {
                    e.tweenPosition(e.getX() - (R_BLOCK_WIDTH * 2), e.getY() + (R_BLOCK_HEIGHT * 2), MOVE_DURATION)
                            .delay(MOVE_STEP_DELAY)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                }
            }

            scene.setTrackAnimation(4, "actor_jump").timeScale(JUMP_DELAY);

            delayRun(() -> {
                advanceRow();
            }, 0.33333334f);
        }

        /**
         * The old row's blocks return to the pool before any new row is created, so createRow
         * below can reuse them.
         */
        private void advanceRow() {

            for (BoneSlotEntity e : currentRow.blocks) {
                recycleBlock(e);
            }
            currentRow.clearBlocks();

            currentRow = findRow(currentRow.index + 1);

            flag.clearLinks();
            flag.addLink(new EntityLink(currentRow.lastBlock(), 210));
            flag.setAlpha(1);

            // Indices run from 1 to rows.size(), so this is true when the new current row is the
            // last one built, and one more row is created so a row always waits ahead.
            if (currentRow.index == rows.size()) {
                BlockRow nextRow = createRow(currentRow.index + 1);
                rows.add(nextRow);
            }

            // The actor and ball are re-placed from the new row's blocks, and the buttons are
            // reset to the up state.
            actor.setPosition(currentRow.firstBlock().getPosition().add(0, -ACTOR_OFFSET_Y));
            actor.put(ViewState.INDEX, 1);

            ball.setPosition(currentRow.lastBlock().getPosition().add(0, -BALL_OFFSET_Y));

            leftButton.enable();
            rightButton.enable();
            scene.setTrackAnimation(1, "left_touch_up");
            scene.setTrackAnimation(2, "right_touch_up");

            ReviewGame361World.this.enable();
        }

        /**
         * Restores the init snapshot from layoutBlocks and appends the block to the pool.
         */
        private void recycleBlock(BoneSlotEntity block) {
            block.restoreSnapshot("init");
            blocks.add(block);
        }

        /**
         * The actor took count jumps to reach count + 1, each scrolling one step, so blocks and
         * ball move back count steps over 0.5 s. With count 6 that is 739.2 right and 357 down.
         * Clearing pressCount drops any presses made during the fall.
         */
        private void retreatActor() {
            pressCount = 0;
            for (BlockRow row : rows) {
                for (BoneSlotEntity e : row.blocks) {
                    e.tweenPosition(e.getX() + (R_BLOCK_WIDTH * currentRow.count), e.getY() - (R_BLOCK_HEIGHT * currentRow.count), 0.5f);
                }
            }

            ball.tweenPosition(ball.getX() + (R_BLOCK_WIDTH * currentRow.count), ball.getY() - (R_BLOCK_HEIGHT * currentRow.count), 0.5f);

            actor.put(ViewState.INDEX, 1);

            // When actor_in ends, the buttons, actor and world accept input again.
            scene.addTrackAnimation(4, "actor_in", 0.5f).setTask(() -> {
                leftButton.enable();
                rightButton.enable();
                scene.setTrackAnimation(1, "left_touch_up");
                scene.setTrackAnimation(2, "right_touch_up");
                actor.enable();
                ReviewGame361World.this.enable();
            });
        }

        /**
         * Clamps to the range 0 to MAX_PROGRESS, then tweens track 3 to that fraction over 1 s; a
         * progress of 40 gives 0.4.
         */
        private void addProgress(int p) {
            progress += p;
            if (progress < 0) {
                progress = 0;
            }
            if (progress > MAX_PROGRESS) {
                progress = MAX_PROGRESS;
            }

            scene.createTrackMoveTween(3, (float) progress / (float) MAX_PROGRESS, 1f);
        }

        // 自动演示：轮流点击当前可用的按钮
        @Override
        public void autoPlay() throws Exception {
            // Runs on its own thread, polling every 50 ms. It taps whichever button is enabled
            // only while the actor is idle, no press is pending and the actor stands before the
            // last block, so it stops on that block and never overshoots.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {

                if (world3.isEnabled()) {
                    if (actor != null && actor.isEnabled() && currentRow != null && pressCount == 0
                            && (Integer) actor.get(ViewState.INDEX) < currentRow.count) {

                        BoneSlotEntity entity = null;
                        if (leftButton != null && leftButton.isEnabled()) {
                            entity = leftButton;
                        } else if (rightButton != null && rightButton.isEnabled()) {
                            entity = rightButton;
                        }

                        if (entity != null) {
                            BoneSlotEntity finalEntity = entity;
                            // The tap is posted to the executor rather than made on this thread.
                            Plugins.threadExecutor.post(() -> {
                                moveActor(finalEntity);
                            });
                            // Waits 0.5 s of game time between taps; with FrameTiming.timeScale at
                            // 2 that is 250 ms.
                            Thread.sleep((int) (0.5f / FrameTiming.timeScale * 1000f));
                        }
                    }
                }

                Thread.sleep(50);
            }
        }

        private void moveActor(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Grades only by elapsed seconds, with inclusive bounds: 60 or less is S, then up to
            // 80 is A, 90 B, 100 C, 110 D and 120 E, and anything above is F. For example, 85
            // seconds gives B.
            int seconds = stopwatch.getSeconds();
            Rank rank;

            if (seconds <= 60) {
                rank = Rank.S;
            } else if (seconds <= 80) {
                rank = Rank.A;
            } else if (seconds <= 90) {
                rank = Rank.B;
            } else if (seconds <= 100) {
                rank = Rank.C;
            } else if (seconds <= 110) {
                rank = Rank.D;
            } else if (seconds <= 120) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            disableScoreCount();
            setRank(rank);
        }
    }
}

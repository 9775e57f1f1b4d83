/*
 * Runs a jellyfish-spotting review game in four stages: a cutscene, a ready-go scene, repeated
 * rounds in an aquarium, and then a rank screen. Each round drops a curtain showing the round
 * number, spawns one new jellyfish as the target, raises the curtain and arms touches. Tapping the
 * target adds it to the earlier jellyfish and starts the next round. Tapping any earlier jellyfish
 * ends play with a wrong effect and a circle drawn on the missed target. A grid of 10-unit cells
 * keeps new jellyfish apart, and the shared round count becomes the score and rank.
 */
package com.obmebex.ai.obteno.game.review.game195;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame195World extends BaseReviewWorld<ReviewGame195Game, ReviewGame195Asset> {

    /**
     * The background scene skeleton. Its bones give the aquarium bounds, and its curtain
     * animations and number attachments mark each round.
     */
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity;

    /**
     * Rounds started so far. playRoundTransition adds one per round, and RankStage uses it as both
     * score and rank.
     */
    private int count;

    public ReviewGame195World(ReviewGame195Asset asset) {
        super(asset);
    }

    private void startCutscene() {
        startStages(
                new CutsceneWorldStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new JellyfishStage(),
                new RankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Splits the scene's slots into three ranges, numbered 0, 1 and 2, at the scene_1_end and
        // scene_2_start slots. The slot indices are looked up by name, so both slots must exist in
        // the skeleton.
        sceneEntity.setZOrderRanges(
                new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("scene_1_end")),
                new AnimationTrack(1, sceneEntity.indexOfSlotByName("scene_1_end"), sceneEntity.indexOfSlotByName("scene_2_start")),
                new AnimationTrack(2, sceneEntity.indexOfSlotByName("scene_2_start")));

        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        getEntity("cutscene_hint").setZOrder(10);

        // Integer.MAX_VALUE keeps the cover above every other entity, including the hint at 10,
        // until the cutscene stage removes it.
        getEntity("cover").setZOrder(Integer.MAX_VALUE);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is the name given to the cutscene stage in startCutscene, so the two strings
        // must match.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages are passed in the order cutscene, ready-go, jellyfish rounds, rank. RankStage
        // reads the count that the jellyfish rounds leave behind.
        startCutscene();
    }

    /**
     * One 10 by 10 unit cell of the aquarium grid. free turns false once a spawned jellyfish
     * covers the cell, and nothing here sets it back to true.
     */
    private static class GridCell {

        public int row;

        public int column;

        public boolean free;

        public GridCell (int row, int column) {
            this.row = row;
            this.column = column;
            this.free = true;
        }
    }

    /**
     * Plays the rounds. buildActions sets up the bounds and grid and starts the first round, and
     * playRoundTransition spawns each target. bindTouches arms taps, and then onJellyfishCorrect
     * or onWrongTap decides whether another round follows.
     */
    private class JellyfishStage extends AutoPlayStage {

        /**
         * The aquarium area between the bound_top_left and bound_bottom_right bones. It is used
         * for random placement when no grid slot fits.
         */
        private Rectangle bounds;

        /**
         * World position of grid cell (0, 0). Cell positions are offsets of 10 units per index
         * from this point.
         */
        private Vector2 origin;

        /**
         * The circle shown on the last correct target. The first step of the next round removes
         * it.
         */
        private SpineAnimationEntity3 circleEffect;

        private GridCell[][] grid;

        /**
         * Jellyfish found in earlier rounds. All of them answer taps as wrong.
         */
        private List<SpineAnimationEntity3> jellyfish;

        /**
         * The jellyfish to find this round. It is null from a correct tap until the next round
         * spawns a new one.
         */
        private SpineAnimationEntity3 target;

        @Override
        public void autoPlay() throws Exception {
            // Checks every 50 ms until the world is enabled. After that it keeps focusing the
            // current target 20% of the time and otherwise a random earlier jellyfish. Each focus
            // is posted to Plugins.threadExecutor instead of being run from this sleeping loop.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // 关卡进行中，随机选择目标水母或已有水母进行聚焦
            while (!hasFinished()) {
                SpineAnimationEntity3 entity = RandomUtil.nextFloatRange(0.0F, 1.0F) < 0.2F ? target : RandomUtil.pickFromList(jellyfish);
                Plugins.threadExecutor.post(() -> {
                    stopOwnTweens(entity);
                });
                Thread.sleep(50L);
            }

        }

        @Override
        public void buildActions() {
            ReviewGame195World.this.playMusicNamed("bgm_v1_280");

            setPlayAction(() -> {
                return getVoiceAction();
            });

            jellyfish = new ArrayList<>();

            Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bound_top_left"));
            Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bound_bottom_right"));

            bounds = new Rectangle(
                    topLeft.x,
                    topLeft.y,
                    bottomRight.x - topLeft.x,
                    bottomRight.y - topLeft.y);

            origin = topLeft;

            // 水族箱的网格是按照 10 对齐
            grid = new GridCell[Math.round(bottomRight.y - topLeft.y) / 10][Math.round(bottomRight.x - topLeft.x) / 10];
            for (int i = 0; i < grid.length; i++) {
                for (int j = 0; j < grid[i].length; j++) {
                    grid[i][j] = new GridCell(i, j);
                }
            }

            // Starts round 1 at once, so count is already 1 before any tap.
            playRoundTransition();
        }

        /**
         * Checks a rowSpan by columnSpan block whose top-left cell is (rowIndex, columnIndex).
         * Note that columnSpan comes before rowSpan in the parameters. The caller must keep the
         * block inside the grid, because the indices are not checked here.
         */
        private boolean isAreaFree(int rowIndex, int columnIndex, int columnSpan, int rowSpan) {

            for (int i = rowIndex; i < rowIndex + rowSpan; i++) {
                for (int j = columnIndex; j < columnIndex + columnSpan; j++) {
                    if (!grid[i][j].free) {
                        return false;
                    }
                }
            }

            return true;
        }

        private void stopOwnTweens(SpineAnimationEntity3 target) {
            world3.tapEntity(target);
        }

        /**
         * Both delay helpers do the same thing: each adds 0.5 to the stage's elapsed time when its
         * effect finishes.
         */
        private void delayThenAdvance() {
            addElapsed(0.5f);
        }

        private void delayThenEnd() {
            addElapsed(0.5f);
        }

        /**
         * Runs after the wrong effect ends. It plays the j_game195_7_yangyang effect, the circle_1
         * sound and a circle effect on the target the player missed. That target is still set,
         * because a wrong tap does not clear it.
         */
        private void showCircleReward() {
            // 画圈播放完成后等待0.5秒
            ReviewGame195World.this.playEffectNamed("j_game195_7_yangyang").setTask(this::delayThenAdvance);
            ReviewGame195World.this.createSoundNamed("circle_1");

            // Both the voice effect and the circle effect call addElapsed(0.5f) when they finish.
            SpineEffectFactory.playSpineEffect(ReviewGame195World.this, "vfx_circle", target.getPosition()).setTask(this::delayThenEnd);
        }

        /**
         * Called once the round's curtain has risen. The target gets a correct-tap listener, and
         * every earlier jellyfish has its old listeners cleared and gets a wrong-tap listener.
         */
        private void bindTouches() {
            target.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float screenX, float screenY) {
                    entity.setAnimation("click");
                    onJellyfishCorrect();
                }
            });

            for (SpineAnimationEntity3 jellyfishEntity : jellyfish) {
                jellyfishEntity.clearTouchListeners();
                jellyfishEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float screenX, float screenY) {
                        entity.setAnimation("click");
                        // Each wrong tap adds a new vfx_wrong entity at the tapped jellyfish. Its
                        // z order of 10 draws it above the jellyfish at 1 and the circle at 2.
                        SpineAnimationEntity3 wrongEntity = new SpineAnimationEntity3(asset.getSpine3("vfx_wrong"));
                        wrongEntity.setPosition(entity.getPosition());
                        wrongEntity.setZOrder(10);
                        ReviewGame195World.this.addEntity(wrongEntity);
                        wrongEntity.setAnimation("effect");

                        onWrongTap();
                    }
                });
            }
        }

        /**
         * Builds one round as three timed steps, each ending only when stop is called: the curtain
         * drop, then the spawn with a one-second wait, then the curtain rise. bindTouches runs
         * when the chain finishes.
         */
        private void playRoundTransition() {

            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {

                        private void stopSelf() {
                            stop();
                        }

                        @Override
                        public void execute() {

                            // count is shared with RankStage, and this is the only place it grows.
                            count += 1;

                            // Below 10, only the ones digit is shown, using number_1; from 10 on,
                            // number_10 shows two digits. For count 12, number_1 gets
                            // curtain_number2 and number_10 gets curtain_number1. For count 7,
                            // they get curtain_number7 and curtain_number0.
                            if (count < 10) {
                                sceneEntity.setTrackAnimation(11, "number_1");
                            } else {
                                sceneEntity.setTrackAnimation(11, "number_10");
                            }

                            sceneEntity.setAttachment("number_1", "curtain_number" + count % 10);
                            sceneEntity.setAttachment("number_10", "curtain_number" + count / 10);

                            sceneEntity.setAnimation("curtain_down").setTask(this::stopSelf);

                            ReviewGame195World.this.removeEntity(circleEffect);
                        }
                    })
                    .append(new TimedFunctionAction() {

                        private void stopSelf() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            target = spawnJellyfish();
                            // 延迟播放
                            ReviewGame195World.this.delayRun(this::stopSelf, 1.0F);
                        }
                    })
                    .append(new TimedFunctionAction() {

                        private void stopSelf() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            sceneEntity.setAnimation("curtain_up").setTask(this::stopSelf);
                        }
                    })
                    .setTask(this::bindTouches)
                    .startIn(ReviewGame195World.this.asActionRoot());
        }

        private void onWrongTap() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            // Disabling the world and clearing every listener stop further taps, and no new round
            // is started after this.
            ReviewGame195World.this.disable();

            target.clearTouchListeners();

            for (SpineAnimationEntity3 entity: jellyfish) {
                entity.clearTouchListeners();
            }

            ReviewGame195World.this.playEffectNamed("j_game195_game1_wrong$_yangyang").setTask(() -> {
                showCircleReward();
            });
            ReviewGame195World.this.createSoundNamed("false_click");
        }

        private void startTransition() {
            playRoundTransition();
        }

        private Action getVoiceAction() {
            return ReviewGame195World.this.playEffectNamed("j_game195_6_yangyang");
        }

        /**
         * The next round starts only after the jellyfish_en_$ effect finishes, through
         * startTransition.
         */
        private void onJellyfishCorrect() {
            ReviewGame195World.this.playEffectNamed("jellyfish_en_$").setTask(this::startTransition);
            ReviewGame195World.this.createSoundNamed(RandomUtil.pickFrom("click_correct_1", "click_correct_2", "click_correct_3"));

            // 播放正确特效
            SpineEffectFactory.createSpineEffect(ReviewGame195World.this, "vfx_star", target.getPosition()).setDelay(0.3f).build();
            // The word effect is placed at the world's centre, with one of four animations picked
            // at random.
            SpineEffectFactory.createSpineEffect(ReviewGame195World.this, "vfx_word", new Vector2(ReviewGame195World.this.getWorldWidth() / 2.0F, ReviewGame195World.this.getWorldHeight() / 2.0F)).setAnimationName(RandomUtil.pickFrom("effect_1", "effect_2", "effect_3", "effect_4")).build();

            // 显示圈圈
            circleEffect = new SpineAnimationEntity3(asset.getSpine3("vfx_circle"));
            circleEffect.setPosition(target.getPosition());
            circleEffect.setZOrder(2);
            ReviewGame195World.this.addEntity(circleEffect);
            circleEffect.setAnimation("effect");

            // 将当前正确图片放入到已添加水母中
            jellyfish.add(target);
            // Clearing the listeners on all jellyfish, the new one included, blocks taps until
            // bindTouches runs for the next round.
            for (SpineAnimationEntity3 jellyfishEntity : jellyfish) {
                jellyfishEntity.clearTouchListeners();
            }
            target = null;
        }

        /**
         * Collects every cell that can serve as the top-left of a free rowSpan by columnSpan
         * block. The loops stop before grid.length - rowSpan rows and grid[row].length -
         * columnSpan columns, so each block stays inside the grid. For example, with 40 rows and a
         * rowSpan of 12, start rows run from 0 to 27.
         */
        private List<GridCell> findFreeSlots(int columnSpan, int rowSpan) {
            List<GridCell> slots = new ArrayList<>();

            for (int row = 0; row < grid.length - rowSpan; row++) {
                for (int column = 0; column < grid[row].length - columnSpan; column++) {
                    if (isAreaFree(row, column, columnSpan, rowSpan)) {
                        slots.add(grid[row][column]);
                    }
                }
            }

            return slots;
        }

        private SpineAnimationEntity3 spawnJellyfish() {
            // The skeleton name is one of jellyfish_1 to jellyfish_8, all of which are listed in
            // AssetInfo.
            SpineAnimationEntity3 jellyfishEntity = new SpineAnimationEntity3(asset.getSpine3("jellyfish_" + RandomUtil.pickFrom(1, 2, 3, 4, 5, 6, 7, 8)));
            jellyfishEntity.setZOrder(1);
            // For a draw from 0 to 50, this gives a scale from 0.50 to 1.00 in steps of 0.01.
            jellyfishEntity.setScale(RandomUtil.nextIntRangeInclusive(0, 50, true) * 0.01f + 0.5f);
            ReviewGame195World.this.addEntity(jellyfishEntity);

            // 格子都占了，就随机放一个位置，否则就找一个空缺的位置放上去
            int columnSpan = Math.round(jellyfishEntity.getWidth() / 10.0F);
            int rowSpan = Math.round(jellyfishEntity.getHeight() / 10.0F);
            List<GridCell> freeSlots = findFreeSlots(columnSpan, rowSpan);
            if (freeSlots.isEmpty()) {
                // With no free slot, the jellyfish goes anywhere inside the bounds, kept half its
                // size from each edge. No cells are marked in this case, so it may overlap other
                // jellyfish.
                jellyfishEntity.setX(RandomUtil.nextFloatRange(bounds.x + jellyfishEntity.getWidth() / 2, bounds.x + bounds.width - jellyfishEntity.getWidth() / 2));
                jellyfishEntity.setY(RandomUtil.nextFloatRange(bounds.y + jellyfishEntity.getHeight() / 2, bounds.y + bounds.height - jellyfishEntity.getHeight() / 2));
            } else {

                GridCell selectedCell = RandomUtil.pickFromList(freeSlots);

                // Centres the entity on its block. For example, at column 5 with a columnSpan of
                // 8, its x is origin.x + 50 + 40.
                jellyfishEntity.setPosition(origin.x + selectedCell.column * 10.0F + columnSpan * 10.0F / 2.0F, origin.y + selectedCell.row * 10.0F + rowSpan * 10.0F / 2.0F);

                for (int i = selectedCell.row; i < selectedCell.row + rowSpan; i++) {
                    for (int j = selectedCell.column; j < selectedCell.column + columnSpan; j++) {
                        grid[i][j].free = false;
                    }
                }
            }

            jellyfishEntity.setSlotKeyword(0, "idle");

            return jellyfishEntity;
        }
    }

    /**
     * Starts the water loop at step start_bg_idle. When the stage finishes, it removes the fairy,
     * yy, circle, hint and cover entities.
     */
    private class CutsceneWorldStage extends MarkedStep {

        private void playWaterIdle() {
            ReviewGame195World.this.createAudio("bg_idle_water_12");
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame195World.this.removeEntities(ReviewGame195World.this.getEntity("sz_fairy"), ReviewGame195World.this.getEntity("yy"), ReviewGame195World.this.getEntity("cutscene_vfx_circle"), ReviewGame195World.this.getEntity("cutscene_hint"), ReviewGame195World.this.getEntity("cover"));
                }
            };
        }

        @Override
        protected void buildSteps() {
            putRunnable("start_bg_idle", true, this::playWaterIdle);
            setFinishActionSupplier(this::createCutsceneAction);
        }
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Thresholds are checked from high to low: 12 or more is S, 9 to 11 is A, 6 to 8 is B,
            // 4 or 5 is C, 2 or 3 is D, 1 is E and 0 is F. For example, 7 rounds give B.
            Rank rank = count >= 12 ? Rank.S
                    : count >= 9 ? Rank.A
                    : count >= 6 ? Rank.B
                    : count >= 4 ? Rank.C
                    : count >= 2 ? Rank.D
                    : count >= 1 ? Rank.E
                    : Rank.F;
            setTotalScore(count);
            setRank(rank);
        }
    }
}

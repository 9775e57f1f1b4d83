/*
 * Runs the scene. onPrepare wires up the Spine entities and builds a 5 by 4 grid of door tiles,
 * and start chains two cutscenes, the tile puzzle and a closing cutscene through startStages. The
 * tiles keep their state in per-slot keys: row, column, the expected block and the block now
 * shown. Tapping a tile cycles its block and redraws its attachment. Once every tile matches its
 * answer, a trigger places all the tiles and the complete action plays the closing effect.
 * Auto-play taps the first wrong tile about once a second until the stage finishes.
 */
package com.obmebex.ai.obteno.game.l.scene10;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

public class LScene10World extends BaseSceneWorld<LScene10Game, LScene10Asset> {

    private static final int COLUMN_COUNT = 4;
    private static final int ROW_COUNT = 5;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 turtle;
    private SpineAnimationEntity3 turtleInside;
    /**
     * Tiles are added in row-major order, so the first match of any stream over this list is the
     * top-left-most such tile.
     */
    private List<BoneSlotEntity> slots;
    /**
     * Expected block for each tile, indexed [row][column] from 0. Rows one to four expect 1, 2, 3,
     * 2 from left to right, and the bottom row expects 1 in every column.
     */
    private final int[][] answers = new int[][]{
        {1, 2, 3, 2},
        {1, 2, 3, 2},
        {1, 2, 3, 2},
        {1, 2, 3, 2},
        {1, 1, 1, 1},
    };

    private SpineAnimationEntity3 bubble;
    private SpineAnimationEntity3 bubble1;
    private SpineAnimationEntity3 wordCardLake;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public LScene10World(LScene10Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the bg image on the att_bg region so the background skeleton shows it.
        sceneBg.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_coral");
        sceneBg.setSlotKeyword(2, "idle_grass");
        sceneBg.setSlotKeyword(3, "idle_light");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // The puzzle skeleton is hidden here, but its bone slots are still read in the loop below.
        scene1.hide();

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_bubble");
        sceneFg.setSlotKeyword(2, "idle_grass");

        SpineAnimationEntity3 fish = (SpineAnimationEntity3) getEntity("fish");
        fish.setSlotKeyword(1, "idle");

        bubble = (SpineAnimationEntity3) getEntity("bubble");
        bubble1 = (SpineAnimationEntity3) getEntity("bubble1");

        wordCardLake = (SpineAnimationEntity3) getEntity("word_card_lake");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Wraps the yy skeleton and swaps the wrapper into the world. Later addEntity(yangYang)
        // and playTalkAudio calls therefore act on the replacing entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        turtle = (SpineAnimationEntity3) getEntity("turtle");
        turtle.setSlotKeyword(0, "idle");
        turtle.setVisible(false);

        turtleInside = (SpineAnimationEntity3) getEntity("turtle_inside");
        turtleInside.setDefaultSlotKeyword("idle");

        slots = new ArrayList<>();
        for (int r = 0; r < ROW_COUNT; r++) {
            for (int c = 0; c < COLUMN_COUNT; c++) {
                // Slot names are 1-based. For r = 0 and c = 2 the slot is p_1_3, and its answer is
                // answers[0][2] = 3.
                BoneSlotEntity slot = scene1.getBoneSlot("p_" + (r + 1) + "_" + (c + 1));
                slot.put(State.ROW, r + 1);
                slot.put(State.COLUMN, c + 1);
                // 答案以答案数组本身为键存储
                slot.put(answers, answers[r][c]);
                // Each tile starts on a random block from 1 to 3, so some tiles may already be
                // correct. The same value is stored and drawn, so the data and the picture agree.
                int block = RandomUtil.nextIntRangeInclusive(1, 3, true);
                slot.put(State.USER_INPUT, block);
                setDoorBlock(slot, block);
                slots.add(slot);
            }
        }

        // 隐藏元素
        wordCardLake.hide();
        bubble.hide();
        bubble1.hide();
        // tp_out stays hidden until TpOutCutscene adds it on the trigger_game_finishing event.
        getEntity("tp_out").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Starts the two background water loops from EffectInfo before the cutscenes begin.
        createAudio("bg_idle_water_2");
        createAudio("bg_idle_water_9");
        // Resets the first cutscene's animation before the stage chain starts.
        resetAnimation("cutscene_1");
        runCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 串连剧情
     */
    private void runCutscenes() {
        // Stages are listed in play order: portal in, turtle, puzzle, portal out. The names
        // cutscene_1 to cutscene_3 match the animation reset in start.
        startStages(new TpInCutscene().withName("cutscene_1"),
            new TurtleCutscene().withName("cutscene_2"),
            new PuzzleStep(),
            new TpOutCutscene().withName("cutscene_3")
        );
    }

    /**
     * Shows a block number on the tile's slot by attachment name; for example, 2 becomes
     * door_block2. Callers keep the number within 1 to 3.
     */
    private void setDoorBlock(BoneSlotEntity e, int number) {
        scene1.setAttachment(e.getSlotName(), "door_block" + number);
    }

    /**
     * Keys for the per-tile values stored on each BoneSlotEntity. The expected block is stored
     * under the answers array instead.
     */
    enum State {
        ANSWER, USER_INPUT, ROW, COLUMN
    }

    // 剧情开始01
    private class TpInCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // When the trigger_tp_in_hide event fires, the tp_in entity is added to the world.
            putRunnable("trigger_tp_in_hide", true, () -> {
                addEntity(getEntity("tp_in"));
            });

            // When voice line l_scene10_2_yangyang is reached, the guide sequence for the lake
            // word card is scheduled.
            putRunnable("audio/l_scene10_2_yangyang", false, () -> {
                scheduleGuideSequence(ObtenoWordBank.lakeObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            });

            // At stage start the title ends and the word card, hidden in onPrepare, is added.
            setStartActionSupplier(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                    addEntity(wordCardLake);
                }
            });
        }
    }

    // 剧情开始02
    private class TurtleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Adds the bubble1 and turtle_inside entities when this stage starts.
            setStartActionSupplier(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(bubble1);
                    addEntity(turtleInside);
                }
            });
        }
    }

    // 动作阶段
    private class PuzzleStep extends EntityStage<BoneSlotEntity> {

        @Override
        public void defineActions() {
            // 标题
            showTitleAndSpeak(ObtenoWordBank.spellLetterLTitle);

            // 引导语
            playTalkAudio(fairy, "l_scene10_12a_z").setTask(() -> {
                // Each line starts in the task of the line before it, so 12a, 13 and 14 play one
                // after another rather than together.
                playTalkAudio(yangYang, "l_scene10_13_yangyang").setTask(() -> {
                    playTalkAudio(yangYang, "l_scene10_14_yangyang");
                });
            });

            // When a hint is due, this waits 2 and then plays a click hint on the first incorrect
            // tile in row-major order. If every tile matches, nothing is shown.
            setHintFactory(e -> {
                return delayRun(() -> hintFirstWrong(), 2);
            });

            setPreAction(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        playTalkAudio(yangYang, "l_scene10_15_yangyang")
                            .setTask(() -> finish());
                    }
                };
            });

            // 播放背景音乐
            playMusicNamed("bgm_v1_141");

            // 可选项
            setEntityList(slots);

            // Shows the bubble and plays its show animation. When show completes, slot 0 is set to
            // idle.
            setStartAction(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        bubble.setVisible(true);
                        bubble.setAnimation("show").setTask(() -> bubble.setSlotKeyword(0, "idle"));
                    }
                };
            });

            // 用户交互: 点击方块在1到3之间循环切换颜色
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    createSoundNamed("correct_location_2");
                    int num = e.get(State.USER_INPUT);
                    // Cycles the block 1 to 2, 2 to 3, and 3 back to 1. The stored value and the
                    // attachment are updated together, so they stay in step.
                    num = (num % 3) + 1;
                    e.put(State.USER_INPUT, num);
                    setDoorBlock(e, num);
                }
            });

            // 通过游戏条件
            createTrigger(() -> {
                // When every tile's current block equals its stored answer, each slot is sent
                // through placeEntity.
                return allSlotsCorrect();
            }, () -> {
                slots.stream().forEach(e -> activateEntity(e));
            });

            // 结束条件
            setCompleteAction(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // After the closing effect finishes, the world fades out over 3.0, the
                        // title ends and the stage finishes, in that order.
                        playEffectNamed("l_$")
                            .setTask(() -> {
                                LScene10World.this.fadeOut(3.0F);
                                LScene10World.this.endTitle();
                                finish();
                            });
                    }
                };
            });
        }

        @Override
        public void autoPlay() throws Exception {

            // 等待启用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 等待自定义条件结束
            while (!isFinished()) {
                // Each pass taps at most one wrong tile. The tap is posted to the thread executor
                // and runs after a 0.5 delay, and then the loop waits 1000 / timeScale ms, for
                // example 500 ms at timeScale 2. A tile that needs two steps is tapped again on a
                // later pass.
                if (world3.isEnabled()) {
                    slots.stream().filter(e -> isWrongSlot(e)).findFirst().ifPresent(e -> scheduleHideEntity(e));

                    Thread.sleep((int) (1000.0F / FrameTiming.timeScale));
                }

                // Polls every 50 ms, whether or not the world is enabled.
                Thread.sleep(50);
            }
        }

        private void activateEntity(BoneSlotEntity e) {
            placeEntity(e);
        }

        private boolean isWrongSlot(BoneSlotEntity e) {
            return e.get(State.USER_INPUT) != e.get(answers);
        }

        private void scheduleHideEntity(BoneSlotEntity slot) {
            // The tap runs on Plugins.threadExecutor, not on the auto-play thread.
            Plugins.threadExecutor.post(() -> hideEntityLater(slot));
        }

        private void hideEntityLater(BoneSlotEntity slot) {
            delayRun(() -> hideEntity(slot), 0.5f);
        }

        private void hideEntity(BoneSlotEntity slot) {
            world3.tapEntity(slot);
        }

        private void hintFirstWrong() {
            slots.stream().filter(e -> isIncorrect(e)).findFirst()
                .ifPresent(e -> showHint(e));
        }

        private boolean isIncorrect(BoneSlotEntity e) {
            return ((Integer) e.get(State.USER_INPUT)).intValue() != ((Integer) e.get(answers)).intValue();
        }

        private void showHint(BoneSlotEntity e) {
            hintEntity.playClickOnEntity(e);
        }

        private boolean allSlotsCorrect() {
            // allMatch would be true for an empty list, but onPrepare fills the list with 20
            // tiles.
            return slots.stream().allMatch(slot -> isCorrect(slot));
        }

        private boolean isCorrect(BoneSlotEntity slot) {
            return ((Integer) slot.get(State.USER_INPUT)).intValue() == ((Integer) slot.get(answers)).intValue();
        }
    }

    // 结束阶段
    private class TpOutCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // On the trigger_game_finishing event, adds the closing actors, including tp_out,
            // which was hidden in onPrepare, and the turtle, which was made invisible there.
            putRunnable("trigger_game_finishing", false, () -> addFinaleActors());
        }

        private void addFinaleActors() {
            addEntity(bubble);
            addEntity(getEntity("tp_out"));
            addEntity(sceneFg);
            addEntity(turtle);
            addEntity(yangYang);
            addEntity(fairy);
            addEntity(sceneBg);
        }
    }
}

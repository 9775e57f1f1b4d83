/*
 * Runs a scene made of two puzzles. onPrepare looks up the Spine entities, wraps the "yy" entity
 * in a YangYangEntity, hides the bubble and scatters the control blocks' rotations. start then
 * queues three cutscenes around the two puzzle stages. In the first stage the player taps blocks
 * to turn them in 90-degree steps until every block reads 0 degrees. In the second, each color
 * slot cycles through a four-color palette until the slots match a fixed answer. Both stages read
 * the world's controls and yangYang fields, which only onPrepare sets, and each has an autoPlay
 * loop that keeps tapping the first piece still wrong.
 */
package com.obmebex.ai.obteno.game.h.scene25;

import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import aurelienribon.tweenengine.equations.Linear;
import listener.ClickListener;

import java.util.List;

public class HScene25World extends BaseSceneWorld<HScene25Game, HScene25Asset> {

    /**
     * Sets the cycle order for the color puzzle: a slot's ViewState.INDEX picks the entry, and
     * each click moves to the next entry, wrapping from the last back to the first. The solution
     * and hint checks compare against these positions, so reordering or resizing the array changes
     * which taps solve the puzzle.
     */
    private final static Color[] PALETTE = new Color[] {
            Color.valueOf("ffffff"),
            Color.valueOf("40e813"),
            Color.valueOf("259cf8"),
            Color.valueOf("020202")
    };

    private SpineAnimationEntity3 scene; // scene场景
    private SpineAnimationEntity3 fairy; // 仙子
    private SpineAnimationEntity3 fairyBh;
    private SpineAnimationEntity3 fairySh;
    private YangYangEntity yangYang; // yy
    /**
     * Holds the bone slots whose names match "$_control", filled in onPrepare. The random scramble
     * and StoneRotateStage both use this list, and the block at index 2 is the one left unrotated.
     */
    private List<BoneSlotEntity> controls; // 积木方块

    public HScene25World(HScene25Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 场景
        scene = (SpineAnimationEntity3) getEntity("scene");

        // 仙子设置动画
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        fairyBh = (SpineAnimationEntity3) getEntity("fairy_bh");
        fairyBh.setSlotKeyword(0, "idle");

        fairySh = (SpineAnimationEntity3) getEntity("fairy_sh");
        fairySh.setSlotKeyword(0, "idle");

        // yy替换
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The "yy" entity is looked up twice: once to build the wrapper and once as the entity the
        // wrapper replaces.
        this.replaceEntity(getEntity("yy"), yangYang);

        // 隐藏气泡entity
        getEntity("bubble1").hide();

        // controls must be assigned before the stream runs, because rotateControl reads
        // controls.get(2); fewer than three matching slots would throw there.
        controls = scene.findBoneSlots("$_control");
        controls.stream().forEach(e -> rotateControl(e));

        scene.stopTweens();
    }

    // 随机旋转正方形
    private void rotateControl(BoneSlotEntity e) {
        // The third block keeps its layout. Every other block gets a random rotation of 90, 180 or
        // 270.
        if (e != controls.get(2)) {
            // Rotations are always multiples of 90, so the 90-degree turns in StoneRotateStage can
            // bring each block back to 0. For example, a block at 90 needs three taps: 180, 270,
            // then 0.
            e.setRotation(RandomUtil.pickFrom(new Integer[] {90, 180, 270}));
        }
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // 播放opening动画
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {
        // Stages are passed in play order: opening cutscene, block-rotation puzzle, second
        // cutscene, color puzzle, and a last cutscene given a duration of 0.5.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new StoneRotateStage(), // 转动方块游戏
                new FluentSpineStage().withName("cutscene_2"),
                new ColorPuzzleStage(), // 变色游戏
                new FluentSpineStage().withName("cutscene_3").withDuration(0.5F)
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 随机方块旋转
     */
    private class StoneRotateStage extends BaseRotateEntityStage<BoneSlotEntity> {

        // 在工作线程中提示该方块
        private void scheduleRotate(BoneSlotEntity stone) {
            // Called from autoPlay; the tap itself runs as a task posted to
            // Plugins.threadExecutor, not on the polling thread.
            Plugins.threadExecutor.post(() -> rotateStone(stone));
        }
        // 方块可用且还没有转正
        private static boolean isRotated(BoneSlotEntity stone) {
            // Matches the blocks autoPlay may still tap. A block is disabled for the 0.3 s of its
            // turn, so it is skipped mid-turn. Rounding absorbs float drift: 0.4 counts as
            // upright, while 359.7 rounds to 360 and still counts as turned.
            return stone.isEnabled() && Math.round(stone.getRotation()) != 0;
        }

        // 提示需要旋转的方块
        private void rotateStone(BoneSlotEntity stone) {
            tapEntity(stone);
        }

        @Override
        public void onPrepare() {

            scheduleGuideSequence(ObtenoWordBank.hippoObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            yangYang.talk("h_scene25_3a_yangyang", "h_scene25_4_yangyang");

            setDragStartAction(() -> { // 提示语音
                return createStoneHintVoice();
            });

            controls.forEach(b -> {
                // Each block gets a hit circle of radius 60 centred on its current x, y, which
                // createTouchHitAction reads back from ATTACHMENT. FLAG starts false, so the first
                // touch end turns the block.
                Circle c = new Circle(b.getX(), b.getY(), 60F);
                b.put(ViewState.ATTACHMENT, c);
                b.put(ViewState.FLAG, false);
            });

            // 方块entity
            setEntities(controls, null);

            // 触动钮开始事件
            setOnBeginAction((b, t) -> {
                return createTouchHitAction(b, t);
            });

            // 触动钮结束事件
            setOnEndAction((b, t) -> {
                return createStoneTouchAction(b, t);
            });

            // 触控钮按一次时方块所旋转的角度
            setRotationStep(90F);
            // 方块旋转角度的动画时间
            setTweenDuration(0.3F);

            // 每次旋转方块时所需要执行的动作
            setRotateAction((b, r, s) -> {
                // Setting FLAG to true here makes createStoneTouchAction skip its own 90-degree
                // turn until its delayed restore clears FLAG again.
                return createStoneDropAction(b, r, s);
            });

            // 实际条件为正方形顺时针旋转是否回到了原始姿势
            createTrigger(this::isAllUpright, this::alignStones);

            // 游戏结束时候的动画
            setStageAction(() -> {
                return createStoneFinishAction();
            });

        }

        // 是否所有方块都已转正
        private boolean isAllUpright() {
            return controls.stream().allMatch(c -> isUpright(c));
        }

        // 方块是否回到最初状态
        private static boolean isUpright(BoneSlotEntity c) {
            // Math.round turns float noise such as -0.2 or 0.4 into 0. The mod 360 in
            // createStoneTouchAction makes a full turn land on 0 rather than 360, which this test
            // would reject.
            return Math.round(c.getRotation()) == 0F;
        }

        // 方块复原
        private void alignStones() {
            for (BoneSlotEntity b : controls) {
                onEntityTouched(b);
            }
        }

        // 游戏结束后的动作
        private Action createStoneFinishAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    // Stops itself 0.3 s after execute, while endTitle runs at once.
                    delayRun(this::stopAction, 0.3F);
                    endTitle();
                }
            };
        }
        // 方块顺时针
        private Action createStoneDropAction(BoneSlotEntity stone, Float r, Float diff) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_stone");
                    // Shrinks to 1.31/√2 ≈ 0.926 over 0.15 s. The second tween, delayed 0.15 s,
                    // then grows back to 1.31, giving a 0.3 s pulse that matches the rotation
                    // tween length.
                    stone.tweenScale((float) (1.31F / Math.sqrt(2D)), 0.15F);
                    stone.tweenScale(1.31F, 0.15F).delay(.15F);
                    stone.put(ViewState.FLAG, true);
                }

            };
        }

        // 方块点击
        private Action createStoneTouchAction(BoneSlotEntity stone, Vector2 t) {
            return new InstantFunctionAction() {
                private static void restoreStone(BoneSlotEntity stone) {
                    stone.enable();
                    stone.put(ViewState.FLAG, false);
                }

                @Override
                public void execute() {
                    // While disabled, the block fails isRotated, so autoPlay picks another block
                    // until restoreStone runs.
                    stone.disable();
                    if (!(Boolean) stone.get(ViewState.FLAG)) {
                        createSoundNamed("touch_down_stone");
                        stone.tweenScale((float) (1.31F / Math.sqrt(2D)), 0.15F);
                        stone.tweenScale(1.31F, 0.15F).delay(.15F);

                        // Example: a block at 270 gives round(360) % 360 = 0, so that tap returns
                        // it upright; a block at 90 goes to 180.
                        float degress = Math.round(stone.getRotation() + 90F) % 360F;
                        stone.tweenRotation(degress, 0.3F).ease(Linear.INOUT);
                    }

                    // Re-enables the block and clears FLAG after the same 0.3 s as the rotation
                    // tween, so the next tap starts from a settled angle.
                    delayRun(() -> restoreStone(stone), 0.3F);
                }
            };
        }
        // 方块点击动画
        private Action createTouchHitAction(BoneSlotEntity stone, Vector2 touchPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    Circle c = (Circle) stone.get(ViewState.ATTACHMENT);
                    // Feedback plays only when the touch point falls inside the radius-60 circle
                    // stored in onPrepare; touches outside it do nothing here.
                    if (c.contains(touchPoint)) {
                        Plugins.touchHandler.playFeedback();
                    }
                }

            };
        }

        // 提示语音
        private Action createStoneHintVoice() {
            return yangYang.talk("h_scene25_5_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits, polling every 50 ms, until world3 reports enabled before tapping anything.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Each 50 ms pass taps the first enabled block still off 0 degrees. Each tap
                    // adds 90 degrees, so a block at 180 needs taps on two passes.
                    controls.stream().filter(StoneRotateStage::isRotated).findFirst().ifPresent(this::scheduleRotate);
                }
                Thread.sleep(50L);
            }
        }

    }

    /**
     * 色彩拼图
     */
    private class ColorPuzzleStage extends EntityStage<BoneSlotEntity> {

        /**
         * Holds the slots matching "color_$", set in defineActions. The solution, hint and
         * autoPlay checks read them by list position 0 to 4, so at least five are needed.
         */
        private List<BoneSlotEntity> colorSlots;

        @Override
        public void defineActions() {
            // 进入环节的旁白声音
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            yangYang.talk("h_scene25_11_yangyang");

            setHintFactory((e) -> {
                return createFixAction(e);
            });

            // 进入游戏的提醒动画
            setPreAction(() -> {
                return createHintVoice();
            });

            colorSlots = scene.findBoneSlots("color_$");

            setEntityList(colorSlots);

            // 基本调色盘操作
            for (BoneSlotEntity b : colorSlots) {
                // Tags 2 to 5 start at palette index 0 and tag 1 at index 1. The click handler and
                // both checks unbox INDEX, so every slot's tag must be 1 to 5, or INDEX stays
                // unset.
                int i = (Integer) b.getTag();
                switch (i) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        b.put(ViewState.INDEX, 0);
                        break;
                    case 1:
                        b.put(ViewState.INDEX, 1);
                        break;
                }
            }

            setExtraHandler(new ClickListener<BoneSlotEntity>() {

                @Override
                public void onClick(BoneSlotEntity e) {
                    createSoundNamed("touch_down_10");

                    int tag = (Integer) e.getTag();
                    // Advances one palette step with wrap-around: from 3 it goes to (3 + 1) % 4 =
                    // 0, the first color again.
                    int index = ((Integer) e.get(ViewState.INDEX) + 1) % PALETTE.length;

                    Color color = PALETTE[index];

                    // The tag picks which "hippo_color_" slot is recolored, so the clicked slot's
                    // tag, not its list position, decides which part is painted.
                    scene.findSlotByName("hippo_color_" + tag).getColor().set(color);

                    // 填充完成后，保持颜色状态
                    e.put(ViewState.INDEX, index);
                }
            });

            setStartAction(this::createBubbleIdleAction);

            // 颜色全部正确时完成
            createTrigger(this::isPuzzleSolved, this::applyAll);

            // 拼图成功后的结束动画
            setCompleteAction(this::createFinishAction);
        }

        // 拼图改变颜色
        private void applyAll() {
            for (BoneSlotEntity b : colorSlots) {
                placeEntity(b);
            }
        }

        // 游戏开始后yy气泡动画
        private Action createBubbleIdleAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // 游戏开始后，气泡索引1
                    final SpineAnimationEntity3 bubble = (SpineAnimationEntity3) HScene25World.this.getEntity("bubble1");
                    // Sets keyword 1 of the bubble1 entity, which the world's onPrepare hid, to
                    // idle.
                    bubble.setSlotKeyword(1, "idle");
                }
            };
        }

        // 拼图改变color的提醒动画
        private Action createHintVoice() {
            return yangYang.talk("h_scene25_12_yangyang");
        }

        // 指引到对应的方块
        private void focusSlot0() {
            // Taps the world at the slot's position. autoPlay posts these through
            // Plugins.threadExecutor, one method per list position.
            HScene25World.this.tapAt(colorSlots.get(0).getPosition());
        }
        private void focusSlot1() {
            HScene25World.this.tapAt(colorSlots.get(1).getPosition());
        }
        private void focusSlot2() {
            HScene25World.this.tapAt(colorSlots.get(2).getPosition());
        }
        private void focusSlot3() {
            HScene25World.this.tapAt(colorSlots.get(3).getPosition());
        }
        private void focusSlot4() {
            HScene25World.this.tapAt(colorSlots.get(4).getPosition());
        }

        /**
         * 提示第一个颜色不对的方块
         **/
        private Action createFixAction(BoneSlotEntity e) {
            // Checks positions in the same order and against the same targets as isPuzzleSolved
            // (2, 1, 3, 3, 3), hinting only the first mismatch, so a solved board plays no hint.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index0 = (Integer) colorSlots.get(0).get(ViewState.INDEX);
                    if (index0 != 2) {
                        // 提示蓝色
                        hintEntity.playClick(colorSlots.get(0).getPosition());
                        return;
                    }

                    int index1 = (Integer) colorSlots.get(1).get(ViewState.INDEX);
                    if (index1 != 1) {
                        // 提示绿色
                        hintEntity.playClick(colorSlots.get(1).getPosition());
                        return;
                    }

                    int index2 = (Integer) colorSlots.get(2).get(ViewState.INDEX);
                    if (index2 != 3) {
                        // 提示黑色
                        hintEntity.playClick(colorSlots.get(2).getPosition());
                        return;
                    }

                    int index3 = (Integer) colorSlots.get(3).get(ViewState.INDEX);
                    if (index3 != 3) {
                        // 提示黑色
                        hintEntity.playClick(colorSlots.get(3).getPosition());
                        return;
                    }

                    int index4 = (Integer) colorSlots.get(4).get(ViewState.INDEX);
                    if (index4 != 3) {
                        // 提示黑色
                        hintEntity.playClick(colorSlots.get(4).getPosition());
                        return;
                    }
                }
            };
        }

        // 结束后的动作
        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    // Same shape as the rotation stage's finish action, but it stops after 0.25 s.
                    delayRun(this::stopAction, 0.25F);
                    endTitle();
                }

            };
        }

        // 判断拼图颜色是否正确
        private boolean isPuzzleSolved() {

            // The answer is palette index 2 at position 0, 1 at position 1, and 3 at positions 2
            // to 4. Example: position 0 starting at 0 needs two clicks (0 to 1 to 2) before the
            // check moves on.
            int index0 = (Integer) colorSlots.get(0).get(ViewState.INDEX);
            if (index0 != 2) {
                return false;
            }

            int index1 = (Integer) colorSlots.get(1).get(ViewState.INDEX);
            if (index1 != 1) {
                return false;
            }

            int index2 = (Integer) colorSlots.get(2).get(ViewState.INDEX);
            if (index2 != 3) {
                return false;
            }

            int index3 = (Integer) colorSlots.get(3).get(ViewState.INDEX);
            if (index3 != 3) {
                return false;
            }

            int index4 = (Integer) colorSlots.get(4).get(ViewState.INDEX);
            if (index4 != 3) {
                return false;
            }

            return true;
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    ViewState state = ViewState.INDEX;
                    // Taps the first position whose index differs from the answer. Each tap
                    // advances one palette step, so a slot starting at 0 that needs 3 is tapped on
                    // three passes.
                    if ((Integer) colorSlots.get(0).get(state) != 2) { // 提示蓝色
                        Plugins.threadExecutor.post(this::focusSlot0);
                    } else if ((Integer) colorSlots.get(1).get(state) != 1) { // 提示绿色
                        Plugins.threadExecutor.post(this::focusSlot1);
                    } else if ((Integer) colorSlots.get(2).get(state) != 3) { // 提示黑色
                        Plugins.threadExecutor.post(this::focusSlot2);
                    } else if ((Integer) colorSlots.get(3).get(state) != 3) { // 提示黑色
                        Plugins.threadExecutor.post(this::focusSlot3);
                    } else if ((Integer) colorSlots.get(4).get(state) != 3) { // 提示黑色
                        Plugins.threadExecutor.post(this::focusSlot4);
                    }
                }

                Thread.sleep(50L);
            }
        }
    }
}

/*
 * Runs a two-part number-seven scene. In the first part, six buttons are scattered and must be
 * swapped back onto their home spots. In the second, the player drags along the seven path.
 * onPrepare caches the spine entities, builds one placeholder per movable button at that button's
 * starting position, and deals the buttons out with a shuffle that leaves none in place.
 * markGameStarted queues the stages in order: cutscene_1, SwapMatchStep, cutscene_2,
 * PathTraceStep, cutscene_3. Button state lives in per-slot GameState keys. CURRENT_INDEX names
 * the placeholder a button sits on, and the touch handlers, tween callbacks and background hint
 * loop all read it.
 */
package com.obmebex.ai.obteno.game.s.scene29;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.ArrayList;
import java.util.List;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

/**
 * Scene29 游戏世界：数字按钮排序 + 描数字7
 *
 * 【游戏流程】
 * 1. 数字按钮排序 — 玩家点击或拖拽数字按钮互换位置，按从1到7的顺序排列
 * 2. 描数字 — 玩家沿数字7的路径拖动
 * 3. 播放过场动画 cutscene_3
 */
public class SScene29World extends BaseSceneWorld<SScene29Game, SScene29Asset> {

    /** 占位符默认尺寸 */
    private static final float PLACEHOLDER_SIZE = 48;

    /** 场景动画实体，包含数字按钮骨骼 */
    private SpineAnimationEntity3 scene1Entity;
    /** 精灵 sz_fairy */
    private SpineAnimationEntity3 szFairyEntity;
    /** 角色 YangYang */
    private YangYangEntity yangYangEntity;
    /** 引导角色 — 太空服小精灵 */
    private SpineAnimationEntity3 fairySsAstronautEntity;
    /** 引导角色 — 太空服大精灵 */
    private SpineAnimationEntity3 fairyBsAstronautEntity;
    /** 数字按钮骨骼槽列表，附带高亮状态骨骼 */
    private List<BoneSlotEntity> controlSlots;
    /** 占位符列表，每个代表一个数字的目标位置 */
    private List<PlaceholderEntity> placeholders;

    /**
     * Only forwards the asset bundle; entities are looked up later, in onPrepare.
     */
    public SScene29World(SScene29Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast requires the named entity to be a SpineAnimationEntity3; any other type throws
        // ClassCastException here.
        scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("bg"));

        szFairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");

        // The wrapper takes the raw spine entity's place in the world through replaceEntity; the
        // second getEntity call still finds the raw entity because the replacement runs after it.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), yangYangEntity);

        fairySsAstronautEntity = (SpineAnimationEntity3) this.getEntity("fairy_ss_astronaut");
        fairySsAstronautEntity.setSlotKeyword(0, "idle");

        fairyBsAstronautEntity = (SpineAnimationEntity3) this.getEntity("fairy_bs_astronaut");
        fairyBsAstronautEntity.setSlotKeyword(0, "idle");

        // Every control slot, including the first, gets CURRENT_INDEX equal to its tag plus
        // references to its light slots, but only slots from index 1 onward take part in the
        // puzzle.
        controlSlots = scene1Entity.findBoneSlots("$_control");
        controlSlots.stream().forEach(this::initSlot);

        placeholders = new ArrayList<>();
        // Starting at 1 leaves the first control slot without a placeholder, so it never moves.
        // Placeholder i is tagged i + 1 and sits where slot i starts: slot 1's starting spot
        // becomes the home of number 2. A button is matched when its own tag equals the tag of the
        // placeholder it lands on.
        for (int i = 1; i < this.controlSlots.size(); i++) {
            BoneSlotEntity slot = this.controlSlots.get(i);
            Vector2 position = slot.getPosition();
            PlaceholderEntity placeholder = new PlaceholderEntity(0, 0, PLACEHOLDER_SIZE, PLACEHOLDER_SIZE);
            placeholder.setPosition(position);
            this.addEntity(placeholder);
            placeholder.setTag(i + 1);
            placeholders.add(placeholder);
        }

        // Numbers 2 to 7 are dealt to the six movable slots so that none keeps its place, e.g. [3,
        // 4, 2, 6, 7, 5]: slot 1 then holds CURRENT_INDEX 3 and jumps to placeholder 3, which is
        // where slot 2 started. The loop bound 7 requires at least seven control slots.
        List<Integer> shuffleUtilNoIdentical = shuffleUtilNoIdentical(ListUtils.rangeInclusive(2, 7, true));
        for (int i = 1; i < 7; i++) {
            BoneSlotEntity slot = this.controlSlots.get(i);
            Integer number = shuffleUtilNoIdentical.get(i - 1);
            slot.put(GameState.CURRENT_INDEX, number);
            // Using the placeholder centre here matches where moveToSlot later sends slots.
            slot.setPosition(findPlaceholder(number).getCenter());
        }

        getEntity("word_card_seven").hide();
        getEntity("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 so the first stage queued by markGameStarted plays it from its start.
        this.resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        this.setupCutscenes();
    }

    private void setupCutscenes() {
        // Order matters: intro cutscene, swap puzzle, second cutscene, path trace, then a closing
        // cutscene given a 0.5 s duration.
        this.startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new SwapMatchStep(),
            new FluentSpineStage().withName("cutscene_2"),
            new PathTraceStep(),
            new FluentSpineStage().withName("cutscene_3").withDuration(0.5f));
    }

    /**
     * 找到对应标签的占位符。
     */
    private PlaceholderEntity findPlaceholder(int tag) {
        // Linear search over the placeholders; the first whose tag equals the argument wins, and
        // null comes back when none matches, e.g. tag 1, which no placeholder carries.
        return this.placeholders.stream()
                .filter(e -> SScene29World.matchesIndex(tag, e))
                .findFirst().orElse(null);
    }

    /**
     * 判断占位符的标签是否等于目标索引。
     */
    private static boolean matchesIndex(int index, PlaceholderEntity entity) {
        // The tag is cast to Integer and unboxed, so every placeholder must carry an Integer tag,
        // as onPrepare sets with i + 1.
        return ((Integer) entity.getTag()).intValue() == index;
    }

    /**
     * 初始化数字按钮骨骼槽的自定义属性，
     * 并获取该数字对应的状态骨骼（高亮、圆圈高亮）。
     */
    private void initSlot(BoneSlotEntity slot) {
        // The tag must be an Integer; it becomes the starting CURRENT_INDEX and the prefix of the
        // light slot names, e.g. tag 4 looks up 4_light and 4_circle_light.
        int number = (Integer) slot.getTag();
        slot.put(GameState.CURRENT_INDEX, number);
        slot.put(GameState.NUMBER_LIGHT, scene1Entity.getBoneSlot(number + "_light"));
        slot.put(GameState.NUMBER_CIRCLE_LIGHT, scene1Entity.getBoneSlot(number + "_circle_light"));
    }

    /**
     * 无重复洗牌：保证洗牌后列表中每个元素与原列表位置不同。
     */
    public static <T> List<T> shuffleUtilNoIdentical(List<T> list) {
        // The copy keeps the original order for the comparison and is what a retry shuffles; the
        // argument list itself is shuffled in place, so the caller's list changes too.
        List<T> sourceList = new ArrayList<>(list);
        RandomUtil.shuffleList(list);
        boolean hasIdentical = false;
        // Any position holding the same element as before rejects the result, e.g. [2, 4, 3]
        // against [2, 3, 4] fails at index 0 while [3, 4, 2] passes.
        for (int i = 0; i < sourceList.size(); i++) {
            if (sourceList.get(i) == list.get(i)) {
                hasIdentical = true;
                break;
            }
        }
        // Retries recurse until no element keeps its position; for six elements about 37 percent
        // of shuffles qualify, so a few attempts are typical.
        if (hasIdentical) {
            list = shuffleUtilNoIdentical(sourceList);
        }
        return list;
    }

    /**
     * 轨迹数字练习关：玩家沿数字7的路径拖动。
     */
    private class PathTraceStep extends SpineDragController {

        /**
         * One name shared by the path bone, the path slot and the drag path; the cancel action
         * reads it to find the bone again.
         */
        private String pathName;

        @Override
        public void prepare() {
            // Same guide sequence as the swap step, followed by the trace instruction voice line.
            SScene29World.this.scheduleGuideSequence(ObtenoWordBank.sevenObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            SScene29World.this.playTalkAudio(fairyBsAstronautEntity, "s_scene29_6_bigs");
            this.setEndActionFactory(this::createYangYangAction);
            this.pathName = "path_1";
            // The indicator is added to the world here. createRightAnswerAction takes it out
            // only after its fade-out ends.
            BoneSlotEntity slot = scene1Entity.getBoneSlot("indicator_control");
            // setOriginY(0) and suspendBoneSlots() run before the indicator joins the world; the
            // same slot object is then handed to initSpine and to the cancel and start factories.
            slot.setOriginY(0);
            slot.suspendBoneSlots();
            SScene29World.this.addEntity(slot);
            // On cancel the indicator returns to the path bone with a scale tween, see
            // createCircleLightAction.
            this.setCancelActionFactory(() -> this.createCircleLightAction(slot));
            // The path bone and the path slot are both found by pathName.
            this.initSpine(scene1Entity, this.pathName,
                    scene1Entity.findBone(this.pathName),
                    scene1Entity.findSlotByName(this.pathName), slot);
            // Each drag move may start the paint sound and each drag end stops it, so the sound
            // lasts as long as a drag.
            this.setMoveFactory(this::createPaintOnAction);
            this.setDragEndFactory(this::createPaintOffAction);
            // The start action factory builds the success feedback that shrinks the indicator and
            // removes it from the world.
            this.setStartActionFactory(() -> this.createRightAnswerAction(slot));
        }

        private Action createYangYangAction() {
            return SScene29World.this.playTalkAudio(yangYangEntity, "s_scene29_7_yangyang");
        }

        /**
         * 将指示器放回路径起点，并播放补间动画。
         */
        private Action createCircleLightAction(BoneSlotEntity bs_slot) {
            // The action stays running until the 0.5 s tween to scale 1.2 ends and its task calls
            // stop().
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The indicator takes the path bone's world position and world X rotation,
                    // lining it up with the start of the path.
                    bs_slot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone(pathName)));
                    bs_slot.setRotation(scene1Entity.findBone(pathName).getWorldRotationX());
                    bs_slot.tweenScale(1.2f, 0.5f).setTask(this::finish);
                }

                private void finish() {
                    this.stop();
                }
            };
        }

        private Action createPaintOnAction(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The lookup by name keeps repeated move events from starting a second copy of
                    // the sound while one is playing.
                    if (SScene29World.this.findSoundByName("magic_paint_2") == null) {
                        SScene29World.this.createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action createPaintOffAction(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stopping by name ends the single instance that createPaintOnAction allows.
                    SScene29World.this.stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * The indicator passed in is the same slot prepare added to the world.
         */
        private Action createRightAnswerAction(BoneSlotEntity indicator) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The sound and endTitle run at once; only the removal waits for the tween.
                    SScene29World.this.createSoundNamed("right_answer_1");
                    // The indicator fades to 0 over 0.5 s before it is taken out of the world and
                    // the action stops.
                    indicator.tweenScale(0, 0.5f).setTask(() -> this.finish(indicator));
                    SScene29World.this.endTitle();
                }

                private void finish(BoneSlotEntity indicator) {
                    SScene29World.this.removeEntity(indicator);
                    this.stop();
                }
            };
        }
    }

    /**
     * 数字排序关卡：玩家点击或拖拽数字按钮互换位置。
     *
     * 【执行流程】
     * 1. defineActions 中设置槽位列表、拖拽处理、完成条件和动作工厂
     * 2. run() 中持续提示不在正确位置的槽位
     * 3. swapSlots() 将两个槽位移动到对方的位置并交换 CURRENT_INDEX
     * 4. moveToSlot() 播放补间动画移动到目标位置
     * 5. checkAnswers() 根据两个槽位是否到达正确位置，播放对错音效
     * 6. 所有数字匹配后 runWhen() 触发 applyToAll()
     */
    private class SwapMatchStep extends EntityStage<BoneSlotEntity> {

        /** 当前选中的槽位（第一次点击的槽位） */
        BoneSlotEntity selectedSlot;

        /**
         * Wires the puzzle: intro audio, a hint pre-action, the playable slot list, touch
         * handling, the win trigger and the completion action.
         */
        @Override
        public void defineActions() {
            SScene29World.this.scheduleGuideSequence(ObtenoWordBank.sevenObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            SScene29World.this.createSoundNamed("7huanweizhi");
            // When this voice line ends, its task plays the swap instructions.
            SScene29World.this.playTalkAudio(fairyBsAstronautEntity, "s_scene29_2_bigs")
                    .setTask(() -> this.playSwapHint());
            this.setPreAction(() -> this.createHintAction());
            // A copy of control slots 1 onward, so the fixed first slot can be neither pressed nor
            // counted toward the win.
            List<BoneSlotEntity> slotList = new ArrayList<>(controlSlots.subList(1, controlSlots.size()));
            // Every entry starts with IS_MATCHED false, so isMatched never unboxes a missing
            // value.
            slotList.stream().forEach(SwapMatchStep::resetMatched);
            setEntityList(slotList);
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity dragged, float x, float y) {
                    super.onPress(dragged, x, y);
                    SScene29World.this.createSoundNamed("touch_down_8");
                    dragged.suspendBoneSlots();
                    // A press with nothing selected selects the slot and shows its circle light at
                    // full alpha. A press on another slot swaps the pair, and the selection is
                    // cleared when the first slot's tween ends. Pressing the selected slot again
                    // does nothing.
                    if (selectedSlot != null) {
                        if (selectedSlot != dragged) {
                            swapSlots(selectedSlot, dragged);
                        }
                    } else {
                        selectedSlot = dragged;
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(selectedSlot.getTag() + "_circle_light"), 1.0f);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity dragged, float x, float y, float dx, float dy, float downX, float downY) {
                    super.onDragEnd(dragged, x, y, dx, dy, downX, downY);
                    // Using the slot as its own reference sends it to the placeholder of its
                    // current CURRENT_INDEX. A drag dropped anywhere snaps back, or snaps to the
                    // new spot if a swap during the drag already changed its index.
                    SwapMatchStep.this.moveToSlot(dragged, dragged, null);
                }

                @Override
                public void onDragMove(BoneSlotEntity dragged, float x, float y, float dx, float dy, float downX, float downY) {
                    // The first other enabled slot within 50 units is swapped with the dragged
                    // one. moveToSlot disables both, so the overlap test skips that partner until
                    // its tween ends and one contact gives one swap.
                    super.onDragMove(dragged, x, y, dx, dy, downX, downY);
                    BoneSlotEntity overlapped = slotList.stream()
                            .filter(s -> overlapped(dragged, s))
                            .findFirst().orElse(null);
                    if (overlapped != null) {
                        swapSlots(dragged, overlapped);
                    }
                }

                private boolean overlapped(BoneSlotEntity dragged, BoneSlotEntity target) {
                    return target != dragged && target.isEnabled()
                            && dragged.getPosition().dst(target.getPosition()) < 50;
                }
            });
            // createTrigger pairs allMatched over the same list with applyToAll, which runs
            // placeEntity on each slot.
            SScene29World.this.createTrigger(() -> allMatched(slotList), () -> applyToAll(slotList));
            this.setCompleteAction(this::createCompletionAction);
        }

        /**
         * 提示线程：持续找出不在正确位置的槽位，先聚焦它，再聚焦当前持有其数字的槽位。
         */
        @Override
        public void autoPlay() throws Exception {
            // This loop runs on a background thread. It polls every 50 ms until input is enabled,
            // and entity changes are posted to Plugins.threadExecutor.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // subList returns a live view of control slots 1 onward, not a copy as in
            // defineActions.
            List<BoneSlotEntity> slotList = controlSlots.subList(1, controlSlots.size());
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity mismatchedSlot = null;
                    for (BoneSlotEntity slot : slotList) {
                        // Matched slots are skipped; the first enabled slot whose tag differs from
                        // its CURRENT_INDEX is the one to hint.
                        if (Boolean.TRUE.equals(slot.get(GameState.IS_MATCHED))) {
                            continue;
                        }
                        if (slot.isEnabled() && (slot.getTag() != slot.get(GameState.CURRENT_INDEX))) {
                            mismatchedSlot = slot;
                            break;
                        }
                    }
                    if (mismatchedSlot != null) {
                        int targetNumber = (Integer) mismatchedSlot.getTag();
                        BoneSlotEntity correctSlot = null;
                        // The partner is the enabled slot whose CURRENT_INDEX equals the
                        // mismatched tag, i.e. the one on its home spot. A 4 sitting on
                        // placeholder 6 pairs with whichever slot holds CURRENT_INDEX 4.
                        for (BoneSlotEntity s : slotList) {
                            if (s.isEnabled() && (((Integer) s.get(GameState.CURRENT_INDEX)).intValue() == targetNumber)) {
                                correctSlot = s;
                                break;
                            }
                        }
                        // No hint is posted when no partner is found.
                        if (correctSlot != null && correctSlot != mismatchedSlot) {
                            BoneSlotEntity wrongSlotFinal = mismatchedSlot;
                            BoneSlotEntity correctSlotFinal = correctSlot;
                            // The slot to move is tapped first and its partner 200 ms later, then
                            // the loop rests 600 ms; both waits are divided by timeScale, so
                            // timeScale 2 gives 100 and 300 ms.
                            Plugins.threadExecutor.post(() -> this.highlightSlot(wrongSlotFinal));
                            Thread.sleep((int) (200.0f / FrameTiming.timeScale));
                            Plugins.threadExecutor.post(() -> this.unhighlightSlot(correctSlotFinal));
                            Thread.sleep((int) (600.0f / FrameTiming.timeScale));
                        }
                    }
                }
                // This 50 ms pause also runs while input is disabled or nothing is mismatched, so
                // the loop always sleeps between passes.
                Thread.sleep(50);
            }
        }

        /**
         * 重置槽位匹配状态（未匹配）。
         */
        private static void resetMatched(BoneSlotEntity slot) {
            slot.put(GameState.IS_MATCHED, Boolean.FALSE);
        }

        /**
         * 标记槽位已匹配：禁用槽位，点亮数字高亮，记录 IS_MATCHED=true。
         */
        void matchSlot(BoneSlotEntity slot) {
            // Disabling keeps the slot out of the overlap test and the hint loop, which both
            // require isEnabled().
            slot.disable();
            BoneSlotEntity numberLight = (BoneSlotEntity) slot.get(GameState.NUMBER_LIGHT);
            BoneSlotEntity circleLight = (BoneSlotEntity) slot.get(GameState.NUMBER_CIRCLE_LIGHT);
            // The number light fades in to full alpha over 0.35 s.
            numberLight.tweenAlpha(1, 0.35f);
            slot.put(GameState.IS_MATCHED, Boolean.TRUE);
        }

        /**
         * 将槽位移动到 reference 当前索引对应的占位符中心。
         * 补间动画完成后调用 finishSwap 处理对错状态。
         */
        void moveToSlot(BoneSlotEntity slot, BoneSlotEntity reference, Runnable callback) {
            // The slot stays disabled during the tween, so no new swap can start with it
            // mid-flight; finishSwap then re-enables it or locks it as matched.
            slot.disable();
            int currentIndex = (Integer) slot.get(GameState.CURRENT_INDEX);
            // The target is read from the reference at call time, so swapSlots must call this
            // before it exchanges the indices.
            int targetIndex = (Integer) reference.get(GameState.CURRENT_INDEX);
            Entity placeholder = SScene29World.this.findPlaceholder(targetIndex);
            // The 0.4 s tween matches the delay swapSlots gives checkAnswers.
            slot.tweenPosition(placeholder.getCenter(), 0.4f)
                    .setTask(() -> this.finishSwap(callback, slot, placeholder));
        }

        /**
         * 交换两个槽位：各自移动到对方的位置，延迟检查答案，并互换 CURRENT_INDEX。
         */
        void swapSlots(BoneSlotEntity first, BoneSlotEntity second) {
            Plugins.touchHandler.playFeedback();
            GameState state = GameState.CURRENT_INDEX;
            // Both indices are captured first, and each moveToSlot reads the other slot's
            // unswapped index: with first on 3 and second on 5, first heads to placeholder 5 and
            // second to placeholder 3. Only then are the stored values exchanged.
            int firstIndex = (Integer) first.get(state);
            int secondIndex = (Integer) second.get(state);
            // Only the first slot's arrival clears the circle light and the selection; in onPress
            // that is the previously selected slot.
            moveToSlot(first, second, () -> this.clearCircleLight(first));
            moveToSlot(second, first, null);
            // After the 0.4 s tween, checkAnswers gets each slot with the index of the placeholder
            // it moved to.
            SScene29World.this.delayRun(() -> this.checkAnswers(first, secondIndex, second, firstIndex), 0.4f);
            second.put(state, firstIndex);
            first.put(state, secondIndex);
        }

        /**
         * 动画完成后的回调：执行外部回调，若索引匹配则 matchSlot 否则启用槽位。
         */
        private void finishSwap(Runnable callback, BoneSlotEntity slot, Entity placeholder) {
            // The callback runs before the match test, so the selection is cleared even when the
            // slot locks in.
            if (callback != null) {
                callback.run();
            }
            // A slot whose tag equals the placeholder's tag locks as matched; any other slot
            // becomes enabled again for more swaps.
            if (this.isSameIndex(slot, placeholder)) {
                this.matchSlot(slot);
            } else {
                slot.enable();
            }
        }

        /**
         * 判断槽位的 tag 是否等于占位符的 tag（即数字是否匹配）。
         */
        boolean isSameIndex(BoneSlotEntity slot, Entity placeholder) {
            return slot.getTag() == placeholder.getTag();
        }

        /**
         * 检查两个互换槽位是否到达目标位置：
         * 任一槽位正确则播放正确音效，否则播放错误音效。
         */
        private void checkAnswers(BoneSlotEntity dragged, int placeholderIndex, BoneSlotEntity oldReference, int placeholderIndexRef) {
            // One right sound covers the pair if either slot lands home. Swapping 3 and 5 where
            // only 5 reaches placeholder 5 still plays right_answer_6; wrong_answer_8 plays only
            // when neither does.
            if (this.isSameIndex(dragged, findPlaceholder(placeholderIndex))
                    || this.isSameIndex(oldReference, findPlaceholder(placeholderIndexRef))) {
                SScene29World.this.createSoundNamed("right_answer_6");
            } else {
                SScene29World.this.createSoundNamed("wrong_answer_8");
            }
        }

        /**
         * 所有槽位匹配完成后，对每个槽位调用 applyDrag。
         */
        private void applyToAll(List<BoneSlotEntity> slots) {
            // Reached through the trigger in defineActions once every slot reports IS_MATCHED.
            slots.stream().forEach(this::applyDrag);
        }

        private void applyDrag(BoneSlotEntity slot) {
            placeEntity(slot);
        }

        /**
         * 检查所有槽位是否都标记为 isMatched。
         */
        private static boolean allMatched(List<BoneSlotEntity> slots) {
            // Any slot still false blocks the trigger.
            return slots.stream().allMatch(SwapMatchStep::isMatched);
        }

        /**
         * 判断槽位是否已匹配。
         */
        private static boolean isMatched(BoneSlotEntity slot) {
            // The cast and unboxing need IS_MATCHED to be present, which resetMatched ensures for
            // every slot in the list.
            return ((Boolean) slot.get(GameState.IS_MATCHED)).booleanValue();
        }

        /**
         * Registered through setPreAction in defineActions.
         */
        private Action createHintAction() {
            return SScene29World.this.playTalkAudio(yangYangEntity, "s_scene29_4_yangyang");
        }

        private void playSwapHint() {
            SScene29World.this.playTalkAudio(yangYangEntity, "s_scene29_3_yangyang");
        }

        /**
         * 将焦点移到该槽位上，用于提示。
         */
        private void highlightSlot(BoneSlotEntity slot) {
            // Both helpers tap the slot the same way; the hint loop calls this one on the slot to
            // move and the other on its partner.
            SScene29World.this.tapEntity(slot);
        }

        private void unhighlightSlot(BoneSlotEntity slot) {
            SScene29World.this.tapEntity(slot);
        }

        /**
         * 完成动作：依次点亮数字 1~7，序列播放完毕后结束该动作。
         */
        private Action createCompletionAction() {
            // The action stays active until the light sequence completes and its callback calls
            // stop(); endTitle runs at once.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    SScene29World.SwapMatchStep.this.playLightSequence(this::finish);
                    SScene29World.this.endTitle();
                }

                private void finish() {
                    this.stop();
                }
            };
        }

        /**
         * 隐藏该槽位的圆圈高亮，并清除当前选中的槽位。
         */
        private void clearCircleLight(BoneSlotEntity slot) {
            // The key follows the same tag + _circle_light form onPress uses to show the light.
            String circleLightKey = slot.getTag() + "_circle_light";
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(circleLightKey), 0.0f);
            this.selectedSlot = null;
        }

        /**
         * 依次播放数字1~7的发音，并播放对应的高亮动画。
         */
        private void playLightSequence(Runnable onComplete) {
            // Each of seven steps plays a number sound and the matching light animation, then a
            // 0.4 s gap; the sequence task fires onComplete after the last gap.
            ChainedSequenceAction seq = Action.sequence();
            int sequenceCount = 0;
            while (sequenceCount < 7) {
                sequenceCount++;
                // A fresh local each pass gives the anonymous action a fixed number to capture,
                // since sequenceCount keeps changing.
                int number = sequenceCount;
                seq.add(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // Seven uses its own sound name form; one to six follow number + _en_$,
                        // e.g. 3_en_$.
                        String soundName = number == 7 ? "7_en2_$" : (number + "_en_$");
                        SScene29World.this.playEffectNamed(soundName)
                                .setTask(this::onSoundDone);
                        scene1Entity.setAnimation(number + "_light")
                                .setTask(this::onLightDone);
                    }

                    private void onLightDone() {
                        // The light and sound callbacks both set the same 0.5 s delay on this
                        // step.
                        this.setDelay(0.5f);
                    }

                    private void onSoundDone() {
                        this.setDelay(0.5f);
                    }
                });
                seq.delay(0.4f);
            }
            seq.setTask(onComplete);
            // The sequence starts on the world's action root, not on this stage.
            seq.startIn(SScene29World.this.asActionRoot());
        }
    }

    // ========================================================================
    //  游戏状态
    // ========================================================================

    /**
     * 槽位自定义属性键：
     * - CURRENT_INDEX：当前索引值，初始为 tag
     * - IS_MATCHED：该槽位是否已匹配正确数字
     * - NUMBER_LIGHT：数字对应的高亮骨骼槽
     * - NUMBER_CIRCLE_LIGHT：数字对应的圆圈高亮骨骼槽
     */
    enum GameState {
        /**
         * These are the keys used with put/get on control slots. CURRENT_INDEX is first set from
         * the slot tag.
         */
        CURRENT_INDEX,
        /**
         * Holds the slot named by the number plus _light; matchSlot fades it in.
         */
        NUMBER_LIGHT,
        /**
         * Holds the slot named by the number plus _circle_light, stored next to NUMBER_LIGHT.
         */
        NUMBER_CIRCLE_LIGHT,
        /**
         * Set false for every puzzle slot when the swap step starts and true in matchSlot;
         * allMatched and the hint loop read it.
         */
        IS_MATCHED
    }
}

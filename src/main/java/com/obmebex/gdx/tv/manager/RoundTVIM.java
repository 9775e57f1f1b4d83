/*
 * Runs an ordered list of steps; each step names a focus entity, an optional partner, its
 * selectable entities and an optional grid mask. startWave focuses step 0, and the user moves a
 * selection among that step's entities. Enter drags or taps according to enterKeyAction, and after
 * stepInterval, onStepComplete checks the entity that checkTarget picks. If that entity is still
 * focusable, the step stays and the selection moves on. Otherwise the source and destination are
 * recorded, stepListener is told, and the next step starts 0.25 s later. Keys are swallowed while
 * nothing is focused or selected, or while a check is pending.
 */
package com.obmebex.gdx.tv.manager;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.jade.JadeWorld;

import round.StepListener;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 多轮选择式的TV输入管理器
 */
public class RoundTVIM extends FocusTVIM {

    /**
     * 构造参数
     */
    public static class RoundSettings extends Settings {

    }

    /**
     * 单轮配对Step
     */
    public static class Step {

        /**
         * Keeps the given references as they are; the entity list and mask are not copied.
         */
        public Step(Entity focus, Entity partner, List<? extends Entity> entities, boolean[][] mask) {
            this.focus = focus;
            this.partner = partner;
            this.entities = entities;
            this.mask = mask;
        }

        /**
         * 该步骤的焦点实体
         */
        Entity focus;

        /**
         * 配对实体, 如果不存在配对实体则该字段为{@code null}
         */
        Entity partner;

        /**
         * 所有可选实体
         */
        List<? extends Entity> entities;

        /**
         * 网格布局蒙版, 可为{@code null}
         */
        boolean[][] mask;

    }

    /**
     * confirmSelection maps each value to a drag from one entity onto the other, or to a tap on
     * one of them.
     */
    public enum EnterKeyAction {

        /**
         * 拖动焦点实体到选中实体
         */
        DragToSelect,

        /**
         * 拖动选中实体到焦点实体
         */
        DragToFocus,

        /**
         * 点击选中实体
         */
        ClickSelect,

        /**
         * 点击焦点实体
         */
        ClickFocus

    }

    /**
     * 拖动时检测匹配结果的实体
     */
    public enum CheckTarget {

        /**
         * 检测被拖动的实体
         */
        DragSource,

        /**
         * 检测拖动的目的实体
         */
        DragDestination

    }

    /**
     * 默认拖动参数
     */
    private static final float DEFAULT_DRAG_THRESHOLD = 0.5f;

    /**
     * 默认每轮步骤间隔(s)
     */
    private static final float DEFAULT_STEP_INTERVAL = 1f;

    /**
     * 配对步骤细节
     */
    private List<Step> steps;

    /**
     * 已完成步骤的目标实体
     */
    private EntityList<Entity> destinations;

    /**
     * 已完成步骤的来源实体
     */
    private EntityList<Entity> sources;

    /**
     * 当前步骤下标
     */
    private int currentIndex;

    /**
     * 回车键操作
     */
    private EnterKeyAction enterKeyAction;

    /**
     * 判断匹配结果的对象
     */
    private CheckTarget checkTarget;

    /**
     * 步骤监听器
     */
    protected StepListener stepListener;

    /**
     * 拖动到目标实体时使用的参数
     */
    private float dragThreshold;

    /**
     * 每轮步骤间隔(s)
     */
    private float stepInterval;

    /**
     * 待处理任务 (检测匹配结果的任务)
     */
    private DelayedAction pendingTask;

    /**
     * currentIndex -1 means no step is active, so getFocusableEntities is empty and
     * findDefaultEntity defers to the superclass until a step is focused.
     */
    public RoundTVIM(JadeWorld world) {
        super(world);

        enterKeyAction = EnterKeyAction.DragToSelect;
        checkTarget = CheckTarget.DragSource;
        stepListener = null;
        dragThreshold = DEFAULT_DRAG_THRESHOLD;
        stepInterval = DEFAULT_STEP_INTERVAL;

        steps = new ArrayList<Step>();
        currentIndex = -1;

        destinations = new EntityList<Entity>();
        sources = new EntityList<Entity>();

        // 默认关闭自动焦点
        setFocusTriggerEnabled(false);
    }

    //------------------------------------------------------------------------
    // TVIM
    //------------------------------------------------------------------------

    /**
     * 进入下一步
     */
    private void advanceStep() {
        // There is no bounds check here; onStepComplete calls it only when a next step exists.
        focusStep(currentIndex + 1);
    }

    /**
     * 步骤完成: (可能未成功)
     */
    private void onStepComplete(Entity checkEntity, Entity expectedEntity, Entity recycledEntity) {
        // Input was disabled by onEnterPressed, so it is re-enabled first on both outcomes.
        enable();

        if (isFocusable(checkEntity)) {
            Entity expected = expectedEntity;
            // Only in CUSTOM mode with a listener is the current focus announced as selected
            // again.
            if (focusMode == FocusMode.CUSTOM && focusListener != null) {
                focusListener.notifySelection(focusedEntity, true);
            }

            // The search starts from the entity that was selected at confirm time. With nothing
            // after it, the inherited focus trigger is restarted.
            Entity next = findNextEntity(expected);
            if (next != null) {
                // 如果可选实体存在, 导向下一个可选实体
                setSelectedEntity(next);
            } else {
                startFocusTrigger();
            }
        } else {
            // The overridden clearFocus also clears the selection. recycledEntity is the focus at
            // confirm time, and the last destination feeds rule 2 of findDefaultEntity.
            clearFocus();

            sources.add(recycledEntity);
            destinations.add(expectedEntity);

            if (stepListener != null) {
                Step step = steps.get(currentIndex);
                stepListener.onStep(step, recycledEntity, expectedEntity);
            }

            // On the last step nothing advances and currentIndex stays put; for example, with 3
            // steps at index 2, 3 < 3 is false.
            if (currentIndex + 1 < steps.size()) {
                world.delayRun(() -> {
                    advanceStep();
                }, 0.25f);
            }
        }
    }

    /**
     * 确认, 由回车键触发, 按回车键操作拖动或点击实体并在间隔后检测结果
     */
    private void confirmSelection() {
        // Both entities are captured here because clearSelection below resets selected, and the
        // delayed check must still see them.
        Entity focused = focusedEntity;
        Entity expectedEntity = selected;
        if (focused == null || expectedEntity == null) {
            enable();
            return;
        }

        Entity checkEntity;

        if (enterKeyAction == EnterKeyAction.DragToSelect || enterKeyAction == EnterKeyAction.DragToFocus) {
            // Example: DragToSelect with DragSource drags the focused entity onto the selected one
            // and checks the focused one; DragToFocus with DragDestination drags the selected
            // entity onto the focused one and also checks the focused one.
            Entity dragEntity = enterKeyAction == EnterKeyAction.DragToSelect ? focused : expectedEntity;
            Entity dropEntity = enterKeyAction == EnterKeyAction.DragToSelect ? expectedEntity : focused;
            checkEntity = checkTarget == CheckTarget.DragSource ? dragEntity : dropEntity;
            clearSelection();

            // The dragged entity's area becomes a 1x1 rectangle at the drop entity's centre before
            // the timed swipe runs.
            dragEntity.setAreaShape(new Rectangle(dropEntity.getCenterX(), dropEntity.getCenterY(), 1, 1));

            world.swipeEntitiesTimed(dragEntity, dropEntity, dragThreshold);
        } else {
            // ClickFocus taps the focused entity; ClickSelect taps the selected one.
            checkEntity = enterKeyAction == EnterKeyAction.ClickFocus ? focused : expectedEntity;
            clearSelection();

            world.tapEntity(checkEntity);
        }

        // An earlier check that is still waiting is cancelled, so only one onStepComplete is
        // scheduled at a time.
        if (pendingTask != null && pendingTask.isActive()) {
            pendingTask.cancel();
        }

        pendingTask = world.delayRun(() -> onStepComplete(checkEntity, expectedEntity, focused), stepInterval);
    }

    /**
     * 添加配对步骤
     *
     * @param focus    焦点实体
     * @param partner  配对实体
     * @param entities 可选实体
     */
    public void addPairStep(Entity focus, Entity partner, List<? extends Entity> entities) {
        // The mask is null, so focusStep keeps whatever grid layout is already set.
        addStep(new Step(focus, partner, entities, null));
    }

    /**
     * 以数组形式添加配对步骤
     *
     * @param focus    焦点实体
     * @param partner  配对实体
     * @param entities 可选实体
     */
    public void addPairStepArray(Entity focus, Entity partner, Entity[] entities) {
        // Arrays.asList gives a fixed-size view backed by the array, so later writes to the array
        // show up in the step.
        addPairStep(focus, partner, Arrays.asList(entities));
    }

    /**
     * 添加无配对实体的步骤
     *
     * @param entities 可选实体
     */
    public void addSingleStep(Entity focus, List<? extends Entity> entities) {
        // Without a partner, findDefaultEntity skips rule 1 and onKeyPress disables nothing.
        addPairStep(focus, null, entities);
    }

    /**
     * 以数组形式添加无配对实体的步骤
     *
     * @param entities 可选实体
     */
    public void addSingleStepArray(Entity focus, Entity[] entities) {
        addPairStepArray(focus, null, entities);
    }

    /**
     * 添加步骤方法
     *
     * @param step 步骤对象
     */
    public void addStep(Step step) {
        // Steps run in the order they are added, and startWave needs at least one to begin.
        steps.add(step);
    }

    /**
     * 获取所有可聚焦的实体队列
     */
    @Override
    public EntityList<Entity> getFocusableEntities() {
        // 只使用当前步骤数据队列
        if (steps != null && currentIndex >= 0 && currentIndex < steps.size()) {
            // Navigation sees only the current step's entities; outside a valid index it gets an
            // empty list.
            return new EntityList<Entity>(steps.get(currentIndex).entities);
        }
        return new EntityList<Entity>();
    }

    /**
     * 清除步骤监听
     */
    public void clearStepListener() {
        stepListener = null;
    }

    /**
     * 对于当前步骤查找默认焦点方法
     */
    @Override
    protected Entity findDefaultEntity() {
        // 只考虑当前焦点步骤
        if (steps == null || currentIndex < 0 || currentIndex >= steps.size()) {
            return super.findDefaultEntity();
        }

        Step step = steps.get(currentIndex);

        // 1.如果配对实体可聚焦, 返回配对实体
        if (step.partner != null && isFocusable(step.partner)) {
            return step.partner;
        }

        // 2.如果上一步与当前步骤的可选实体相同, 返回上次的目标实体
        if (currentIndex > 0) {
            Step lastStep = steps.get(currentIndex - 1);

            // Rule 2 compares the lists element by element and, on a match, reuses the destination
            // recorded by the step just completed.
            if (lastStep.entities.equals(step.entities) && isFocusable(destinations.get(destinations.size() - 1))) {
                return destinations.get(destinations.size() - 1);
            }
        }

        // 3.返回第一个可选实体
        if (isFocusable(step.entities.get(0))) {
            return step.entities.get(0);
        }

        // Used when no rule matches, for example when the first entity cannot be focused.
        return super.findDefaultEntity();
    }

    //------------------------------------------------------------------------
    // getter
    //------------------------------------------------------------------------

    public CheckTarget getCheckTarget() {
        return checkTarget;
    }

    public float getDragThreshold() {
        return dragThreshold;
    }

    public EnterKeyAction getEnterKeyAction() {
        return enterKeyAction;
    }

    public EntityList<Entity> getSources() {
        return sources;
    }

    public StepListener getStepListener() {
        return stepListener;
    }

    public float getStepInterval() {
        return stepInterval;
    }

    public EntityList<Entity> getDestinations() {
        return destinations;
    }

    //------------------------------------------------------------------------
    // setter
    //------------------------------------------------------------------------

    public void setStepInterval(float interval) {
        stepInterval = interval;
    }

    public void setCheckTarget(CheckTarget target) {
        checkTarget = target;
    }

    public void setDragThreshold(float threshold) {
        dragThreshold = threshold;
    }

    public void setEnterKeyAction(EnterKeyAction action) {
        enterKeyAction = action;
    }

    public void setStepListener(StepListener listener) {
        stepListener = listener;
    }

    //------------------------------------------------------------------------
    // 步骤与方法覆写
    //------------------------------------------------------------------------

    public void focusStep(int index) {
        // The index is set first so that getCandidate and getFocusableEntities reflect the new
        // step. If its focus is not focusable yet, polling keeps retrying it every 0.25 s.
        currentIndex = index;

        Entity focus = steps.get(currentIndex).focus;
        if (isFocusable(focus)) {
            setFocusedEntity(focus);
        } else {
            startCurrentFocusTrigger();
        }

        // Without a mask, the previous step's grid layout stays in effect.
        if (steps.get(currentIndex).mask != null) {
            setGridLayout(steps.get(currentIndex).mask);
        }
    }

    @Override
    public boolean isKeyBlocked() {
        // Same guards as onKeyPress, so a key is blocked while nothing is focused or selected, or
        // while a result check is waiting.
        if (focusedEntity == null || selected == null) {
            return true;
        }

        if (pendingTask != null && pendingTask.isActive()) {
            // 阻挡点选操作
            return true;
        }

        return super.isKeyBlocked();
    }

    @Override
    public boolean onKeyPress(int keyCode) {
        // Every path returns true, so the key is always consumed.
        if (focusedEntity == null || selected == null) {
            return true;
        }

        if (pendingTask != null && pendingTask.isActive()) {
            // 阻挡点选操作
            return true;
        }

        super.onKeyPress(keyCode);

        Step step = steps.get(currentIndex);
        // After the move, a partner that is not among the step's selectable entities is disabled.
        if (step != null && step.partner != null && !step.entities.contains(step.partner)) {
            step.partner.disable();
        }

        return true;
    }

    //---------------------------------------------------------------------------
    // 生命周期
    //---------------------------------------------------------------------------

    @Override
    public void clearFocus() {
        // Clearing the selection as well leaves both empty after a finished step.
        super.clearFocus();
        clearSelection();
    }

    @Override
    public void dispose() {
        super.dispose();
        stepListener = null;
        // Stops a result check that is still waiting, so it cannot run after disposal.
        world.stopDelayedAction(pendingTask);
    }

    @Override
    public void startWave() {
        super.startWave();

        if (steps.size() > 0) {
            // 有步骤 从第一步开始
            focusStep(0);
        }
    }

    @Override
    public Entity getCandidate() {
        // Returns the current step's focus, or null once the index is past the last step.
        if (currentIndex < steps.size()) {
            return steps.get(currentIndex).focus;
        }
        return null;
    }

    @Override
    public void setFocusedEntity(Entity entity) {
        super.setFocusedEntity(entity);

        // 继续检测焦点目标
        if (selected == null) {
            startFocusTrigger();
        }
    }

    @Override
    public boolean onEnterPressed() {
        if (focusedEntity == null || selected == null) {
            return true;
        }

        // UI entities get a normal click. Others play the click animation and lock input, and
        // confirmSelection runs 0.25 s later and re-enables input, either directly or through
        // onStepComplete.
        if (getUiEntities().contains(selected)) {
            // 模拟单击
            return super.onEnterPressed();
        } else {
            playClickAnimation();
            disable();

            world.delayRun(() -> {
                confirmSelection();
            }, 0.25f);
        }

        return true;
    }

}

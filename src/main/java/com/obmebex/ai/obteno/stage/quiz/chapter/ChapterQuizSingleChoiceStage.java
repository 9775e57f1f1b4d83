/*
 * Single-choice counterpart of the chapter quiz stage, with one correct entity plus distractors.
 * In TEST mode every entity gets the shared touch handler and a trigger handler. On press or
 * release, depending on matchTrigger, the trigger handler deselects the previous choice and
 * selects the tapped entity. The answer is correct only when the selected entity is the same
 * instance as correctEntity. autoPlay taps random choices, and onEnter detaches input and plays
 * the enter action before finishing.
 */
package com.obmebex.ai.obteno.stage.quiz.chapter;

import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.config.FrameTiming;

import functional.FunctionEx;

/**
 * 单元测试单选题视图
 */
public abstract class ChapterQuizSingleChoiceStage<T extends Entity> extends ChapterQuizStage<T> {

    /**
     * Chooses which touch phase commits a selection; the field defaults to TouchUp.
     */
    public static enum MatchTrigger {
        TouchDown, TouchUp
    }

    private AbstractTouchHandler<T> touchHandler;
    private AbstractTouchHandler<T> triggerHandler;
    private List<T> allEntities;
    /**
     * Reset to null by each startInput, then holds the most recent tap.
     */
    private T selectedEntity;
    private T correctEntity;
    private List<T> distractorEntities;
    private MatchTrigger matchTrigger = MatchTrigger.TouchUp;
    private FunctionEx<T, Action> selectAction;
    private FunctionEx<T, Action> deselectAction;

    /**
     * 当前选中的实体
     */
    public T getSelectedEntity() {
        return selectedEntity;
    }

    /**
     * 选中对象时触发的动作
     */
    public void setSelectAction(FunctionEx<T, Action> selectAction) {
        this.selectAction = selectAction;
    }

    /**
     * 取消选中对象时触发的动作
     */
    public void setDeselectAction(FunctionEx<T, Action> deselectAction) {
        this.deselectAction = deselectAction;
    }

    /**
     * 触发选中的动作
     */
    public void setMatchTrigger(MatchTrigger matchTrigger) {
        this.matchTrigger = matchTrigger;
    }

    public void setCorrectEntity(T correctEntity) {
        this.correctEntity = correctEntity;
    }

    public void setDistractorEntity(T distractorEntity) {
        this.setDistractorEntities(Collections.singletonList(distractorEntity));
    }

    public void setDistractorEntities(List<T> distractorEntities) {
        this.distractorEntities = distractorEntities;
    }

    public void setDistractorEntities(T[] distractorEntities) {
        this.setDistractorEntities(Arrays.asList(distractorEntities));
    }

    /**
     * 关卡开始前调用
     */
    @Override
    public abstract void setup();

    @Override
    public void start() {
        this.runEntry(this::startInput);
    }

    /**
     * Plays the select action on the correct entity without setting selectedEntity, so
     * isAnswerCorrect is not affected.
     */
    @Override
    public void reset() {
        // 确保正确选中原实体
        this.selectEntity(this.correctEntity, null);
    }

    @Override
    public void prepareAutoPlay() {
        throw new UnsupportedOperationException();
    }

    private void startInput() {
        this.allEntities = new ArrayList<>();
        // The correct entity goes first, followed by any distractors.
        this.allEntities.add(correctEntity);
        List<T> distractorEntities = this.distractorEntities;
        if (distractorEntities != null) {
            this.allEntities.addAll(distractorEntities);
        }

        this.selectedEntity = null;
        if (this.mode == QuizMode.TEST) {
            this.touchHandler = this.createTouchHandler();
            for (T entity : allEntities) {
                entity.addTouchListener(this.touchHandler);
            }
            triggerHandler = new AbstractTouchHandler<T>() {
                // Example: tap A selects A; tap B deselects A, then selects B; tapping B again
                // deselects and reselects B, because nothing toggles here.
                private void handleSelect(T entity) {
                    if (selectedEntity != null) {
                        deselectEntity(selectedEntity, null);
                    }
                    selectEntity(entity, null);
                    selectedEntity = entity;
                }

                @Override
                public void onPress(T entity, float x, float y) {
                    // Only one of onPress and onRelease acts for a given matchTrigger, so one
                    // touch commits once.
                    if (matchTrigger == MatchTrigger.TouchDown) {
                        handleSelect(entity);
                    }
                }

                @Override
                public void onRelease(T entity, float x, float y) {
                    if (matchTrigger == MatchTrigger.TouchUp) {
                        handleSelect(entity);
                    }
                }
            };
            for (T entity : allEntities) {
                entity.addTouchListener(triggerHandler);
            }
        }

        this.world3.enable();
        for (T entity : allEntities) {
            if (entity.isHidden()) {
                entity.enable();
            }
        }
    }

    /**
     * Plays the deselect action built for this entity, with the listener as its completion;
     * without an action the listener runs directly.
     */
    public void deselectEntity(T entity, Runnable listener) {
        FunctionEx<T, Action> action = deselectAction;
        if (action != null) {
            Action instance = action.apply(entity);
            instance.setTask(listener);
            if (!instance.isRunning()) {
                instance.startIn(this.world3);
            }
        } else {
            if (listener != null) {
                listener.run();
            }
        }
    }

    /**
     * Same flow as deselectEntity, using the select action factory.
     */
    public void selectEntity(T entity, Runnable listener) {
        FunctionEx<T, Action> action = this.selectAction;
        if (action != null) {
            Action instance = action.apply(entity);
            instance.setTask(listener);
            if (!instance.isRunning()) {
                instance.startIn(this.world3);
            }
        } else {
            if (listener != null) {
                listener.run();
            }
        }
    }

    @Override
    public void autoPlay() throws Exception {
        // Waits for startInput to enable the world before making any taps.
        while (!this.world3.isEnabled()) {
            Thread.sleep(50);
        }
        while (true) {
            if (this.hasFinished()) {
                break;
            } else {
                if (this.world3.isEnabled()) {
                    // The correct branch uses correctEntity without an enabled check; only
                    // distractors are filtered by isEnabled.
                    Entity selected = RandomUtil.nextFloat(1) < FrameTiming.correctRate
                            ? this.correctEntity
                            : RandomUtil.pickFromList(this.distractorEntities.stream()
                            .filter(ChapterQuizSingleChoiceStage::isEntityEnabled)
                            .collect(Collectors.toList()));
                    if (selected != null) {
                        Plugins.threadExecutor.submit(() -> this.playEntityHint(selected));
                    }
                }
            }
            Thread.sleep(50);
        }
    }

    private static boolean isEntityEnabled(Entity entity) {
        return entity.isEnabled();
    }

    private void playEntityHint(Entity selected) {
        this.world3.tapEntity(selected);
    }

    @Override
    public boolean isAnswerCorrect() {
        // Compares references, not equals, so only the exact correct instance counts.
        return this.selectedEntity == correctEntity;
    }

    @Override
    protected void onEnter() {
        // Input is disabled and both handlers are removed before the enter action plays.
        this.world3.disable();
        for (T entity : allEntities) {
            entity.removeTouchListener(touchHandler);
            entity.removeTouchListener(triggerHandler);
        }

        this.playEnter(this::finishStage);
    }

    private void finishStage() {
        this.finish();
    }

}

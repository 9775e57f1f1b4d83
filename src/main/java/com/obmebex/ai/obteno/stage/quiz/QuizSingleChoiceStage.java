/*
 * Runs a single-choice quiz: one correct entity plus optional distractors form the choices, and
 * the player picks one by touching it. beginQuiz hands initChoices to enterStage; in TEST mode
 * initChoices attaches a handler that, on touch down or touch up depending on trigger,
 * unhighlights the previous pick, highlights the new one, stores it in selected and reports the
 * result. canComplete needs any pick, and isAllCorrect compares the pick with correctEntity by
 * identity. startQuiz detaches the handlers before finishing.
 */
package com.obmebex.ai.obteno.stage.quiz;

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

import functional.FunctionEx;

/**
 * 单选卷子：从选项中选择正确的答案
 * 
 * @param <T> 选项的实体
 */
public abstract class QuizSingleChoiceStage<T extends Entity> extends BaseQuizStage<T> {
    /**
     * Decides whether a pick is made when the touch goes down or when it is lifted.
     */
    public enum MatchTrigger {
        TouchDown, TouchUp
    }

    private FunctionEx<T, Action<?>> deselectEffects;

    private FunctionEx<T, Action<?>> selectEffects;

    /**
     * Null until the player picks; initChoices sets it back to null.
     */
    private T selected;

    private T correctEntity;

    /**
     * Optional; when null, correctEntity is the only choice.
     */
    private List<T> distractors;

    /**
     * Built by initChoices with correctEntity first, then the distractors in their given order.
     */
    private List<T> choices;

    private AbstractTouchHandler<T> defaultTouchHandler;

    private AbstractTouchHandler<T> answerTouchHandler;

    private MatchTrigger trigger = MatchTrigger.TouchUp;

    @Override
    protected void startQuiz() {
        // The world is disabled and both handlers detached before the completion action;
        // runCompleteAction receives completeStart, which calls finish.
        world3.disable();
        for (T choice : choices) {
            choice.removeTouchListener(defaultTouchHandler);
            choice.removeTouchListener(answerTouchHandler);
        }

        runCompleteAction(this::completeStart);
    }

    private void completeStart() {
        finish();
    }

    @Override
    public boolean canComplete() {
        return selected != null;
    }

    @Override
    public abstract void prepareQuiz();

    /**
     * Shows the answer by highlighting correctEntity without changing selected.
     */
    @Override
    public void arrangeEntities() {
        // 把正确答案显示出来
        selectEntity(correctEntity, null);
    }

    @Override
    public void prepareAutoPlay() {
        throw new UnsupportedOperationException();
    }

    /** 返回玩家选择的选项 */
    public T getSelected() {
        return selected;
    }

    /**
     * Hands task to the effect action via setTask and starts the action in world3 when it is not
     * already running; without an effect a non-null task runs at once.
     */
    public void deselectEntity(T entity, Runnable task) {
        if (deselectEffects != null) {
            Action<?> action = deselectEffects.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Same flow as deselectEntity, using selectEffects.
     */
    public void selectEntity(T entity, Runnable task) {
        if (selectEffects != null) {
            Action<?> action = selectEffects.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Blocks the calling thread, polling every 500 ms until the stage finishes. Until something is
     * picked it posts a tap on the position of a random choice; afterwards it posts a tap on the
     * point computed in centerStage.
     */
    @Override
    public void autoPlay() throws Exception {
        // 等待初始化完毕
        while (!world3.isEnabled()) {
            Thread.sleep(50);
        }
        while (!hasFinished()) {
            if (world3.isEnabled() && choices != null) {
                if (canComplete()) {
                    // 集中在答案上
                    Plugins.threadExecutor.post(this::centerStage);
                } else {
                    // 聚焦在一个选项上
                    Plugins.threadExecutor.post(this::focusOnChoice);
                }
            }
            Thread.sleep(500);
        }
    }

    private void focusOnChoice() {
        Entity entity = RandomUtil.pickFromList(choices);
        world3.tapAt(entity.getPosition());
    }

    private void centerStage() {
        world3.tapAt(world3.getWorldWidth() / 2.0f + 495.0f, world3.getWorldHeight() / 2.0f + 335.0f);
    }

    public void setCorrectEntity(T correctEntity) {
        this.correctEntity = correctEntity;
    }

    public void setDeselectEffects(FunctionEx<T, Action<?>> deselectEffects) {
        this.deselectEffects = deselectEffects;
    }

    @Override
    public void beginQuiz() {
        enterStage(this::initChoices);
    }

    public void setSingleDistractor(T e) {
        setDistractors(Collections.singletonList(e));
    }

    @Override
    public boolean isAllCorrect() {
        // Reference comparison, so only the very correctEntity object counts as correct.
        return selected == correctEntity;
    }

    public void setDistractors(List<T> distractors) {
        this.distractors = distractors;
    }

    /**
     * Arrays.asList is backed by the given array, so writes to its elements show up in
     * distractors.
     */
    public void setDistractorArray(T[] distractors) {
        setDistractors(Arrays.asList(distractors));
    }

    /**
     * correctEntity must be set before this runs.
     */
    private void initChoices() {
        this.choices = new ArrayList<>();
        this.choices.add(correctEntity);

        if (distractors != null) {
            this.choices.addAll(distractors);
        }

        selected = null;

        if (mode == QuizMode.TEST) {
            defaultTouchHandler = createTouchHandler();
            for (T choice : choices) {
                choice.addTouchListener(defaultTouchHandler);
            }

            answerTouchHandler = new AbstractTouchHandler<T>() {
                // Picking the entity that is already selected runs deselect and then select on it
                // and reports again.
                private void choose(T entity) {
                    if (selected != null) {
                        deselectEntity(selected, null);
                    }

                    selectEntity(entity, null);
                    selected = entity;
                    reportResult();
                }

                @Override
                public void onPress(T entity, float x, float y) {
                    if (trigger == MatchTrigger.TouchDown) {
                        choose(entity);
                    }
                }

                @Override
                public void onRelease(T entity, float x, float y) {
                    if (trigger == MatchTrigger.TouchUp) {
                        choose(entity);
                    }
                }
            };

            for (T choice : choices) {
                choice.addTouchListener(answerTouchHandler);
            }
        }

        // The world is enabled in every mode, and any choice that is hidden gets enabled.
        world3.enable();
        for (T choice : choices) {
            if (choice.isHidden()) {
                choice.enable();
            }
        }
    }

    public void setTrigger(MatchTrigger trigger) {
        this.trigger = trigger;
    }

    public void setSelectEffects(FunctionEx<T, Action<?>> selectEffects) {
        this.selectEffects = selectEffects;
    }

}

/*
 * Base for multi-choice chapter quiz stages. Subclasses supply correct and distractor entities in
 * setup. start plays the show action through runEntry and then startInput, which in TEST mode
 * attaches the shared touch handler and a toggle handler to every entity and enables the world.
 * Each release toggles an entity in selectedEntities, and isAnswerCorrect compares that list with
 * correctEntities. onEnter detaches the handlers and plays the enter action before finishing,
 * while autoPlay taps random enabled entities with a bias set by FrameTiming.correctRate.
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
 * 单元测试多选题视图
 */
public abstract class ChapterQuizMultiChoiceStage<T extends Entity> extends ChapterQuizStage<T> {

    /**
     * Both handlers are created in startInput and detached from allEntities in onEnter.
     */
    private AbstractTouchHandler<T> selectHandler;
    private AbstractTouchHandler<T> toggleHandler;
    /**
     * Rebuilt in each startInput, with correct entities first and distractors after; onEnter
     * iterates it, so startInput must have run first.
     */
    private List<T> allEntities;
    /**
     * Kept in tap order; the toggle handler's contains check keeps an entity from appearing twice.
     */
    private List<T> selectedEntities;
    private List<T> correctEntities;
    private List<T> distractorEntities;
    private FunctionEx<T, Action> selectAction;
    private FunctionEx<T, Action> deselectAction;

    /**
     * 选中对象时触发的动作
     */
    public void setSelectHandlerAction(FunctionEx<T, Action> selectAction) {
        this.selectAction = selectAction;
    }

    /**
     * 取消选中对象时触发的动作
     */
    public void setDeselectAction(FunctionEx<T, Action> deselectAction) {
        this.deselectAction = deselectAction;
    }

    public void setCorrectEntities(List<T> correctEntities) {
        // Copied, so later edits to the caller's list do not change the answer check.
        this.correctEntities = new ArrayList<>(correctEntities);
    }

    public void setCorrectEntities(T[] entity) {
        // Arrays.asList only views the array; the list overload then copies it.
        this.setCorrectEntities(Arrays.asList(entity));
    }

    public void setDistractorEntity(T distractorEntity) {
        this.setDistractorEntities(Collections.singletonList(distractorEntity));
    }

    public void setDistractorEntities(List<T> distractorEntities) {
        // Stored as given, not copied, so caller edits reach startInput and autoPlay.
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
     * Used outside TEST mode, where runEntry calls it after 0.4 s to show the answer. It plays the
     * select action for each correct entity but leaves selectedEntities unchanged.
     */
    @Override
    public void reset() {
        // 确保正确选中原实体
        this.correctEntities.stream().forEach(this::selectEntity);
    }

    @Override
    public void prepareAutoPlay() {
        throw new UnsupportedOperationException();
    }

    private void selectEntity(Entity entity) {
        // Unchecked cast used as an adapter so forEach can pass Entity-typed elements to select.
        this.select((T) entity, null);
    }

    private void startInput() {
        this.allEntities = new ArrayList<>();
        this.allEntities.addAll(correctEntities);
        List<T> distractorEntities = this.distractorEntities;
        if (distractorEntities != null) {
            this.allEntities.addAll(distractorEntities);
        }

        this.selectedEntities = new ArrayList<>();
        // Only TEST mode installs input. In other modes no touch listeners are added, and the
        // selection stays empty.
        if (mode == QuizMode.TEST) {
            this.selectHandler = this.createTouchHandler();
            for (T entity : allEntities) {
                entity.addTouchListener(this.selectHandler);
            }
            // Toggles on release. Example: tap A gives [A]; tap B gives [A, B]; tap A again
            // deselects it, leaving [B].
            toggleHandler = new AbstractTouchHandler<T>() {
                @Override
                public void onRelease(T entity, float x, float y) {
                    if (selectedEntities.contains(entity)) {
                        deselect(entity, null);
                        selectedEntities.remove(entity);
                    } else {
                        select(entity, null);
                        selectedEntities.add(entity);
                    }
                }
            };
            for (T entity : allEntities) {
                entity.addTouchListener(toggleHandler);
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
    public void deselect(T entity, Runnable listener) {
        FunctionEx<T, Action> action = this.deselectAction;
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
     * Same flow as deselect, using the select action factory.
     */
    public void select(T entity, Runnable listener) {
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
        // Waits until startInput enables the world, so no taps are made before input is installed.
        while (!this.world3.isEnabled()) {
            Thread.sleep(50);
        }
        while (true) {
            if (this.hasFinished()) {
                break;
            } else {
                if (this.world3.isEnabled()) {
                    // A random draw below FrameTiming.correctRate picks among the enabled correct
                    // entities; any other draw picks among the enabled distractors.
                    Entity selected = RandomUtil.nextFloat(1) < FrameTiming.correctRate
                            ? RandomUtil.pickFromList(this.correctEntities.stream()
                            .filter(ChapterQuizMultiChoiceStage::isEntityEnabled)
                            .collect(Collectors.toList()))
                            : RandomUtil.pickFromList(this.distractorEntities.stream()
                            .filter(ChapterQuizMultiChoiceStage::isDistractorEnabled)
                            .collect(Collectors.toList()));
                    if (selected != null) {
                        // The tap is handed to the executor so that this loop keeps its 50 ms
                        // pace; each pass may tap another entity.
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

    private static boolean isDistractorEnabled(Entity entity) {
        return entity.isEnabled();
    }

    private void playEntityHint(Entity selected) {
        this.world3.tapEntity(selected);
    }

    @Override
    public boolean isAnswerCorrect() {
        // Compares the lists as sets, by size and membership. Example: correct [A, B] and selected
        // [B, A] give true; [A] fails on size; [A, C] fails because C is not correct.
        int answerSize = this.selectedEntities.size();
        int correctSize = this.correctEntities.size();
        if (answerSize != correctSize) {
            return false;
        }
        for (T entity : this.selectedEntities) {
            if (!this.correctEntities.contains(entity)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onEnter() {
        // Input is disabled and detached before the enter action, so taps during it cannot change
        // the answer.
        this.world3.disable();
        for (T entity : allEntities) {
            entity.removeTouchListener(selectHandler);
            entity.removeTouchListener(toggleHandler);
        }

        this.playEnter(this::completeStage);
    }

    private void completeStage() {
        this.finish();
    }

    public List<T> getAnswers() {
        // Returns the live selection list, not a copy.
        return this.selectedEntities;
    }
}

/*
 * Runs a quiz in which the player toggles entities on and off, and the answer is correct when the
 * selection matches the targets. beginQuiz moves the spine, then updateWorld joins targets and
 * extra entities into allEntities and clears the selection. In TEST mode it adds a listener that
 * toggles an entity on release and plays its select or deselect action. Outside TEST mode
 * arrangeEntities plays the select action on every target without changing the selection.
 * startQuiz removes the listeners and lets the complete action finish the stage.
 */
package com.obmebex.ai.obteno.stage.quiz;

import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import functional.FunctionEx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class SelectQuizStage<T extends Entity> extends BaseQuizStage<T> {

    /**
     * A copy of the list given to setTargets.
     */
    private List<T> targets;
    /**
     * Further selectable entities that are not targets, stored as given; null means none.
     */
    private List<T> extraEntities;
    private List<T> allEntities;

    /**
     * Created empty by updateWorld, so canComplete and isAllCorrect need updateWorld to have run
     * first.
     */
    private List<T> selected;
    private FunctionEx<T, Action<?>> selectAction;
    private FunctionEx<T, Action<?>> deselectAction;

    private AbstractTouchHandler<T> touchHandler;
    private AbstractTouchHandler<T> toggleHandler;

    public void setExtraEntityArray(T[] entities) {
        this.setExtraEntities(Arrays.asList(entities));
    }

    public void setSelectAction(FunctionEx<T, Action<?>> selectAction) {
        this.selectAction = selectAction;
    }

    /**
     * Listeners come off every entity in allEntities before the complete action runs; its task
     * finishes the stage.
     */
    @Override
    protected void startQuiz() {
        this.world3.disable();
        for (T entity : this.allEntities) {
            entity.removeTouchListener(this.touchHandler);
            entity.removeTouchListener(this.toggleHandler);
        }
        this.runCompleteAction(this::finishSelection);
    }

    /**
     * True once anything is selected; reportResult passes this to the grayscale switch after each
     * toggle.
     */
    @Override
    public boolean canComplete() {
        return !this.selected.isEmpty();
    }

    /**
     * Plays the select action on each target with no task. selected stays empty, so canComplete
     * stays false.
     */
    @Override
    public void arrangeEntities() {
        this.targets.stream().forEach(this::onEntityClicked);
    }

    @Override
    public void prepareAutoPlay() {
        throw new UnsupportedOperationException();
    }

    public List<T> getSelected() {
        return selected;
    }

    /**
     * With no deselect action the task runs at once; a null task is skipped.
     */
    public void deselectEntity(T entity, Runnable task) {
        if (this.deselectAction != null) {
            Action<?> action = this.deselectAction.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    public void selectEntity(T entity, Runnable task) {
        if (this.selectAction != null) {
            Action<?> action = this.selectAction.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Waits in 50 ms steps for the world, then checks every 500 ms until finished. Once
     * updateWorld has built allEntities, it posts the fixed tap when something is selected, or
     * otherwise posts taps on a random sample of between one and all entities.
     */
    @Override
    public void autoPlay() throws Exception {
        while ( !this.world3.isEnabled() ) {
            Thread.sleep(50);
        }
        while ( !this.hasFinished() ) {
            if (this.world3.isEnabled()) {
                if (this.allEntities != null) {
                    if (this.canComplete()) {
                        Plugins.threadExecutor.post(this::centerCamera);
                    } else {
                        List<T> targets = ListUtils.sample(this.allEntities, RandomUtil.nextIntRangeInclusive(1, this.allEntities.size(), true));
                        Plugins.threadExecutor.post(() -> this.panToEntities(targets));
                    }
                }
            }
            Thread.sleep(500);
        }
    }

    private void centerCamera() {
        this.world3.tapAt(this.world3.getWorldWidth() / 2f + 495, this.world3.getWorldHeight() / 2f + 335);
    }

    private void panToEntities(List<? extends Entity> targets) {
        for (Entity entity : targets) {
            this.world3.tapAt(entity.getPosition());
        }
    }

    private void updateWorld() {
        this.allEntities = new ArrayList<>();
        this.allEntities.addAll(this.targets);
        if (this.extraEntities != null) {
            this.allEntities.addAll(this.extraEntities);
        }
        this.selected = new ArrayList<>();
        if (this.mode == QuizMode.TEST) {
            this.touchHandler = this.createTouchHandler();
            for (T entity : this.allEntities) {
                entity.addTouchListener(this.touchHandler);
            }

            this.toggleHandler = new AbstractTouchHandler<T>() {
                @Override
                public void onRelease(T target, float x, float y) {
                    if (SelectQuizStage.this.selected.contains(target)) {
                        SelectQuizStage.this.deselectEntity(target, null);
                        SelectQuizStage.this.selected.remove(target);
                    } else {
                        SelectQuizStage.this.selectEntity(target, null);
                        SelectQuizStage.this.selected.add(target);
                    }
                    SelectQuizStage.this.reportResult();
                }
            };
            for (T entity : this.allEntities) {
                entity.addTouchListener(this.toggleHandler);
            }
        }
        this.world3.enable();
        for (T entity : this.allEntities) {
            if ( entity.isHidden() ) {
                entity.enable();
            }
        }
    }

    private void finishSelection() {
        this.finish();
    }

    private void onEntityClicked(Entity that) {
        this.selectEntity((T) that, null);
    }

    /**
     * Copies the list, so later changes to the caller's list do not affect the targets.
     */
    public void setTargets(List<T> list) {
        this.targets = new ArrayList<>(list);
    }

    public void setTargetArray(T[] array) {
        this.setTargets(Arrays.asList(array));
    }

    @Override
    public void beginQuiz() {
        this.enterStage(this::updateWorld);
    }

    public void setDeselectAction(FunctionEx<T, Action<?>> deselectAction) {
        this.deselectAction = deselectAction;
    }

    /**
     * Equal sizes, plus every selected entity being a target, mean the selection and targets
     * match, since a toggle never adds an entity twice. Example: targets A, B with selection B, A
     * is correct; selections A, C or just A are not.
     */
    @Override
    public boolean isAllCorrect() {
        if (this.selected.size() == this.targets.size()) {
            for (T entity : this.selected) {
                if ( !this.targets.contains(entity)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public void setExtraEntity(T extra) {
        this.setExtraEntities(Collections.singletonList(extra));
    }

    public void setExtraEntities(List<T> extraEntities) {
        this.extraEntities = extraEntities;
    }
}

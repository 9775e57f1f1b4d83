/*
 * Runs a single-answer quiz: callers set the correct entity, optional extras and select/deselect
 * action providers, then start builds allEntities and attaches one touch handler to each option.
 * Depending on matchTrigger (default TouchUp), a press or a release chooses an entity. Choosing
 * plays the deselect action on the previous choice and the select action on the new one, then
 * calls notifyChapterQuiz. isPopupShown compares the choice to the correct entity by reference.
 * autoPlay polls every 50 ms, posting either a fixed-offset tap or a tap on one random option.
 */
package com.obmebex.ai.obteno.game.base.quiz.template;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupWorld;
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
 * 只有一个正确答案时的出题世界
 * <p>
 */
public abstract class BaseQuizSingleChoiceWorld<G extends BaseQuizPopupGame<?, ?>, A extends BaseQuizPopupAsset, T extends Entity> extends BaseQuizPopupWorld<G, A> {

    /**
     * 唯一正确答案
     */
    private T correctEntity;

    /**
     * 其他例句
     */
    private List<T> extraEntities;

    /**
     * 全部例句
     */
    private List<T> allEntities;

    /**
     * 已选项目
     */
    private T selectedEntity;

    /**
     * 点击事件监听
     */
    private AbstractTouchHandler<T> selectionListener;

    /**
     * 选择动作提供者
     */
    private FunctionEx<T, Action<?>> selectActionProvider;

    /**
     * 取消选择动作提供者
     */
    private FunctionEx<T, Action<?>> deselectActionProvider;

    /**
     * 匹配触发点，按下或者松开
     */
    public enum MatchTrigger {
        TouchDown,
        TouchUp,
    }
    /**
     * Chooses whether onPress or onRelease makes the choice; the click sound always plays on
     * press.
     */
    private MatchTrigger matchTrigger = MatchTrigger.TouchUp;


    public BaseQuizSingleChoiceWorld(A asset) {
        super(asset);
    }

    private void placeAtCenter() {
        tapAt(getWorldWidth() / 2 + 495, getWorldHeight() / 2 + 335);
    }

    /**
     * Picks one option at random from allEntities, which is filled in start, and taps its center.
     */
    private void addEntityView() {
        Entity entity = RandomUtil.pickFromList(this.allEntities);
        tapAt(entity.getCenter());
    }

    @Override
    public boolean isChapterTest() {
        // True once any option has been chosen; start resets this to false.
        return selectedEntity != null;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onPopupEnd() {
        // Plays the select action on the correct entity without changing selectedEntity.
        selectEntity(correctEntity, null);
    }

    public T getCorrectEntity() {
        return correctEntity;
    }

    /**
     * With a provider, the callback is handed to the action through setTask, and the action starts
     * only if not already running. Otherwise a non-null callback runs immediately.
     */
    public void deselectEntity(T entity, Runnable onDeselectEnd) {
        if (deselectActionProvider != null) {
            Action<?> action = deselectActionProvider.apply(entity);
            action.setTask(onDeselectEnd);
            if (!action.isRunning()) {
                action.startIn(getActionTarget());
            }
        }
        else if (onDeselectEnd != null) {
            onDeselectEnd.run();
        }
    }

    public void selectEntity(T entity, Runnable onSelectEnd) {
        if (selectActionProvider != null) {
            Action<?> action = selectActionProvider.apply(entity);
            action.setTask(onSelectEnd);
            if (!action.isRunning()) {
                action.startIn(getActionTarget());
            }
        }
        else if (onSelectEnd != null) {
            onSelectEnd.run();
        }
    }

    public void setCorrectEntity(T entity) {
        this.correctEntity = entity;
    }

    public void setDeselectActionProvider(FunctionEx<T, Action<?>> deselectActionProvider) {
        this.deselectActionProvider = deselectActionProvider;
    }

    @Override
    public void init() {
        super.init();
    }

    public void setExtraEntity(T extraEntity) {
        this.setExtraEntities(Collections.singletonList(extraEntity));
    }

    public void setExtraEntities(List<T> extraEntities) {
        // Copies the list, so later changes to the caller's list do not affect the options.
        this.extraEntities = new ArrayList<>(extraEntities);
    }

    public void setExtraEntities(T[] extraEntities) {
        this.setExtraEntities(Arrays.asList(extraEntities));
    }

    public void setMatchTrigger(MatchTrigger trigger) {
        this.matchTrigger = trigger;
    }

    public void setSelectActionProvider(FunctionEx<T, Action<?>> selectActionProvider) {
        this.selectActionProvider = selectActionProvider;
    }

    @Override
    public void start() {
        super.start();

        allEntities = new ArrayList<>();
        // The correct entity is always the first option, followed by any extras.
        allEntities.add(this.correctEntity);
        if (this.extraEntities != null)
            allEntities.addAll(this.extraEntities);
        this.selectedEntity = null;

        selectionListener = new AbstractTouchHandler<T>() {

            private void onEntityChosen(T entity) {
                // Choosing the entity that is already selected still plays its deselect action and
                // then its select action again.
                if (selectedEntity != null)
                    deselectEntity(selectedEntity, null);

                selectEntity(entity, null);
                selectedEntity = entity;

                // Called after selectedEntity is updated, so what it triggers sees the new choice.
                notifyChapterQuiz();
            }

            @Override
            public void onPress(T entity, float x, float y) {
                if (clickSound != null)
                    createSoundNamed(clickSound);

                // With TouchDown, the choice happens on press, and onRelease then does nothing.
                if (matchTrigger == MatchTrigger.TouchDown) {
                    onEntityChosen(entity);
                }
            }

            @Override
            public void onRelease(T entity, float x, float y) {
                if (matchTrigger == MatchTrigger.TouchUp) {
                    onEntityChosen(entity);
                }
            }
        };
        // All options share this one handler.
        for (final T item : allEntities) {
            item.addTouchListener(selectionListener);
        }

        // Hidden options are enabled only after their listeners are in place.
        for (final T item : allEntities) {
            if (item.isHidden())
                item.enable();
        }
    }

    @Override
    public void autoPlay() throws Exception {
        // Waits in 50 ms steps until the world is enabled.
        while (!isEnabled())
            Thread.sleep(50L);

        while (true) {
            // isRestarting is the only exit from the loop.
            if (isRestarting())
                break;

            if (this.allEntities != null) {
                // 1.已有选择时居中
                // 2.否则随机取一个选项
                if (isChapterTest()) {
                    // While a choice exists, centering is posted to Plugins.threadExecutor on every 50 ms
                    // pass.
                    Plugins.threadExecutor.post(() -> {
                        placeAtCenter();
                    });
                }
                else {
                    Plugins.threadExecutor.post(() -> {
                        addEntityView();
                    });
                }
            }
            Thread.sleep(50L);
        }
    }

    /**
     * 判断是否正确
     */
    @Override
    public boolean isPopupShown() {
        // Reference comparison: an equal but distinct object does not count, and before any choice
        // the result is false unless correctEntity is also null.
        return selectedEntity == correctEntity;
    }


}

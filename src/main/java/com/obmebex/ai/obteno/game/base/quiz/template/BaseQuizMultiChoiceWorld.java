/*
 * Runs a multiple-answer quiz: callers set the correct and extra entities and optional
 * select/deselect action providers, then start merges the options into allEntities and gives each
 * one a single touch handler. Each press toggles the entity in or out of selectedEntities, plays
 * the matching action and calls notifyChapterQuiz. isPopupShown is true only when the selection
 * matches the correct set exactly. autoPlay polls every 50 ms and posts work to
 * Plugins.threadExecutor: a fixed-offset tap while anything is selected, otherwise taps on a
 * random sample of options.
 */
package com.obmebex.ai.obteno.game.base.quiz.template;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import functional.FunctionEx;

/**
 * 有一个以上正确答案的出题世界
 * <p>
 */
public abstract class BaseQuizMultiChoiceWorld<G extends BaseQuizPopupGame<?, ?>, A extends BaseQuizPopupAsset, T extends Entity> extends BaseQuizPopupWorld<G, A> {

    /**
     * 全部正确答案
     */
    private List<T> correctEntities;

    /**
     * 其他例句
     */
    private List<T> extraEntities;

    /**
     * 全部例句
     */
    private List<T> allEntities;

    /**
     * 已选项目列表
     */
    private List<T> selectedEntities;

    public BaseQuizMultiChoiceWorld(A asset) {
        super(asset);
    }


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
     * The tap point is a fixed offset from the world's midpoint and does not depend on the
     * options.
     */
    private void placeAtCenter() {
        tapAt(getWorldWidth() / 2 + 495, getWorldHeight() / 2 + 335);
    }

    /**
     * Taps each given entity's center in list order; autoPlay passes it a random sample of
     * allEntities.
     */
    private void addEntities(List<T> entities) {
        for (Entity entity : entities) {
            tapAt(entity.getCenter());
        }
    }

    /**
     * Reads selectedEntities, which is null until start runs, so this must not be called before
     * start.
     */
    @Override
    public boolean isChapterTest() {
        return !selectedEntities.isEmpty();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    /**
     * Plays the select action on every correct entity with no callback; selectedEntities is left
     * unchanged.
     */
    @Override
    public void onPopupEnd() {
        for (T entity : correctEntities) {
            selectEntity(entity, null);
        }
    }

    public List<T> getCorrectEntities() {
        return correctEntities;
    }

    public List<T> getSelectedEntities() {
        return selectedEntities;
    }

    /**
     * With a provider, the callback goes to the action through setTask, and the action is started
     * only if it is not already running. Without a provider, a non-null callback runs at once.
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

    /**
     * Mirrors deselectEntity but uses selectActionProvider.
     */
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

    /**
     * Copies the list, so later edits to the caller's list do not change the answer set.
     */
    public void setCorrectEntities(List<T> correctEntities) {
        this.correctEntities = new ArrayList<>(correctEntities);
    }

    public void setCorrectEntities(T[] correctEntities) {
        this.setCorrectEntities(Arrays.asList(correctEntities));
    }

    @Override
    public void init() {
        super.init();
    }

    public void setDeselectActionProvider(FunctionEx<T, Action<?>> deselectActionProvider) {
        this.deselectActionProvider = deselectActionProvider;
    }

    public void setExtraEntity(T extraEntity) {
        this.setExtraEntities(Collections.singletonList(extraEntity));
    }

    public void setExtraEntities(List<T> extraEntities) {
        this.extraEntities = new ArrayList<>(extraEntities);
    }

    public void setExtraEntities(T[] extraEntities) {
        this.setExtraEntities(Arrays.asList(extraEntities));
    }

    public void setSelectActionProvider(FunctionEx<T, Action<?>> selectActionProvider) {
        this.selectActionProvider = selectActionProvider;
    }

    @Override
    public void start() {
        super.start();

        // correctEntities must be set before start, because addAll on a null list throws
        // NullPointerException; extras are optional. Correct entities come first, then extras.
        allEntities = new ArrayList<>();
        allEntities.addAll(this.correctEntities);
        if (this.extraEntities != null)
            allEntities.addAll(this.extraEntities);
        // Every start clears the selection.
        this.selectedEntities = new ArrayList<>();

        selectionListener = new AbstractTouchHandler<T>() {

            @Override
            public void onPress(T entity, float x, float y) {
                if (clickSound != null)
                    createSoundNamed(clickSound);

                // Toggles membership. For example, if A is already selected, pressing A removes
                // it; pressing B adds B.
                if (selectedEntities.contains(entity)) {
                    deselectEntity(entity, null);
                    selectedEntities.remove(entity);
                    // Runs after the list is updated, so whatever notifyChapterQuiz triggers sees
                    // the new selection.
                    notifyChapterQuiz();
                }
                else {
                    selectEntity(entity, null);
                    selectedEntities.add(entity);
                    notifyChapterQuiz();
                }
            }
        };
        // All options share one handler instance.
        for (final T item : allEntities) {
            item.addTouchListener(selectionListener);
        }

        // Options that are still hidden are enabled only after listeners are attached.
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
            // isRestarting is the only way out of this loop.
            if (isRestarting())
                break;

            if (allEntities != null) {
                // 1.已有选择时居中
                // 2.否则随机抽取若干选项
                if (isChapterTest()) {
                    // Layout changes are posted to Plugins.threadExecutor, not run on this thread, and are
                    // posted again on every 50 ms pass while a selection exists.
                    Plugins.threadExecutor.post(() -> BaseQuizMultiChoiceWorld.this.placeAtCenter());
                }
                else {
                    // The sample size is drawn between 1 and the option count; with 4 options, 1
                    // to 4 distinct entities are tapped.
                    int maxEntityCount = allEntities.size();
                    int entityCount = RandomUtil.nextIntRangeInclusive(1, maxEntityCount, true);
                    List<T> sampledEntities = ListUtils.sample(allEntities, entityCount);
                    Plugins.threadExecutor.post(() -> BaseQuizMultiChoiceWorld.this.addEntities(sampledEntities));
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
        // 所有选中都是正确答案，正确答案都被选中则为正确
        if (selectedEntities.size() != correctEntities.size())
            return false;
        // For example, with correct {A,B}, the selection {B,A} passes, while {A,C} has the same
        // size but fails on C.
        for (T item : selectedEntities) {
            if (!correctEntities.contains(item))
                return false;
        }
        return true;
    }


}

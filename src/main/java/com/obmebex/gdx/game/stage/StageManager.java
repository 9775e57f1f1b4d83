/*
 * Runs a world's stages one after another as a ChainedSequenceAction started in the JadeWorld, and
 * ends the current stage on request. startStageList builds the chain with the stages in list order
 * and sets world reset as the chain's task. getCurrentStage reads the stage from the chain's
 * current step. bindControl, bindAdvanceTrigger and scheduleStepAfter all lead to advanceStage,
 * which finishes the current stage.
 */
package com.obmebex.gdx.game.stage;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.ExceptionHandler;
import condition.BooleanCondition;

import java.util.Arrays;
import java.util.List;

/**
 * 游戏关卡管理器
 *
 */
public class StageManager implements StageControl {

    /**
     * Holds the list from the last accepted startStageList call, stored as given rather than
     * copied; it is null before any such call.
     */
    protected List<JadeStage> stages;

    /**
     * Null until the first accepted start, and replaced on each later one.
     */
    protected ChainedSequenceAction chain;

    private JadeWorld world;

    public StageManager(JadeWorld world) {
        this.world = world;
    }

    private void onStepTick() {
        advanceStage();
    }

    private void onStageDone() {
        advanceStage();
    }

    @Override
    public List<JadeStage> getStages() {
        return stages;
    }

    @Override
    public ChainedSequenceAction getControl() {
        return chain;
    }

    @Override
    public ChainedSequenceAction startStageList(List<JadeStage> stages) {
        // Null or empty lists, and a chain that is still running, are reported to
        // ExceptionHandler. In those cases the caller gets a new, unstarted sequence, and stages
        // and chain stay as they were.
        if (stages == null || stages.size() == 0) {
            ExceptionHandler.reportException(new IllegalStateException("Invalid stages"));
            return Action.sequence();
        }
        if (chain != null && chain.isRunning()) {
            ExceptionHandler.reportException(new IllegalStateException("Previous stage is still running"));
            return Action.sequence();
        }
        this.stages = stages;
        this.chain = Action.sequence();
        for (JadeStage stage : stages) {
            this.chain.addGame(stage);
        }
        // world::reset is the chain's task, run once its stages are done.
        this.chain.setTask(world::reset); // 结束时重置世界
        this.chain.startIn(world);
        return this.chain;
    }

    @Override
    public ChainedSequenceAction startStages(JadeStage... stages) {
        // Arrays.asList wraps the array as a fixed-size list, which is then kept in stages.
        return startStageList(Arrays.asList(stages));
    }

    @Override
    public void bindControl(Action action) {
        // When the action completes, its task advances the stage; a null action advances at once.
        if (action != null) {
            action.setTask(this::onStageDone);
            action.startIn(world.asActionRoot());
        } else {
            advanceStage();
        }
    }

    @Override
    public void advanceStage() {
        JadeStage currentStage = getCurrentStage();
        // Only a stage that has started and not yet finished is finished, so calls before the
        // chain starts, or after the stage ends, do nothing.
        if (currentStage != null && currentStage.isStarted() && !currentStage.hasFinished()) {
            currentStage.finish();
        }
    }

    @Override
    public void bindAdvanceTrigger(BooleanCondition condition) {
        world.createTrigger(condition, this::advanceStage);
    }

    @Override
    public <T extends JadeStage> T getCurrentStage() {
        if (chain != null && chain.getCurrent() != null) {
            // The current step is cast to GameTargetAction, and its target to the caller's T. The
            // T cast is unchecked, so a wrong T fails where the result is assigned.
            GameTargetAction children = (GameTargetAction) chain.getCurrent();
            return (T) children.getTarget();
        }
        return null;
    }

    @Override
    public void scheduleStepAfter(float seconds) {
        // onStepTick runs through world.delayRun after the given seconds.
        world.delayRun(this::onStepTick, seconds);
    }

}

package com.obmebex.gdx.game.stage;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ActionGroup;
import com.obmebex.gdx.jade.JadeStage;
import condition.BooleanCondition;

import java.util.List;

/**
 * 具有分段游戏流程的游戏控制器
 *
 */
public interface StageControl {

    /**
     * @return 游戏关卡列表
     */
    public List<JadeStage> getStages();

    /**
     * @return 游戏控制器
     */
    public ActionGroup getControl();

    /**
     * 启动游戏关卡列表
     */
    public ActionGroup startStages(JadeStage... stages);

    /**
     * 启动游戏关卡列表
     */
    public ActionGroup startStageList(List<JadeStage> stages);

    /**
     * 绑定游戏控制器
     */
    public void bindControl(Action action);

    /**
     * 当前游戏关卡结束, 进入下一个关卡
     */
    public void advanceStage();

    /**
     * 当条件满足时进入下一个关卡
     */
    public void bindAdvanceTrigger(BooleanCondition condition);

    /**
     * @return 当前游戏关卡
     */
    public <T extends JadeStage> T getCurrentStage();

    /**
     * 设定定时器来进入下个游戏关卡
     */
    void scheduleStepAfter(float seconds);

}

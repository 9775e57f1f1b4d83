/*
 * Holds a module, game type and argument list and builds a TransitionGameAction from them without
 * consulting the manager. The no-argument constructor leaves all three fields null.
 */
package com.obmebex.gdx.action.data;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.game.TransitionGameAction;
import com.obmebex.gdx.plugin.Plugins;

import elementtypes.ElementTypes;

/**
 * {@link TransitionGameAction} 的描述数据单元.
 */
public class TransitionActionInfo extends ActionInfo<TransitionActionInfo> {

    /** 定义该{@link TransitionGame}的Module, 为空则为当前Module */
    public String moduleName;

    /** 需要执行的{@link Game}的类型 */
    public String gameType;

    /** 更细化的参数设置, argument索引从0开始 */
    public String[] gameArguments;

    public TransitionActionInfo() {
        this.type = ElementTypes.transitionType;
    }

    public TransitionActionInfo(String gameType, String[] gameArguments) {
        // Plugins.gameLauncher is read at construction time, so the launcher must already hold a
        // module.
        this(Plugins.gameLauncher.getModule().getName(), gameType, gameArguments);
    }

    public TransitionActionInfo(String moduleName, String gameType, String[] gameArguments) {
        this();
        this.moduleName = moduleName;
        this.gameType = gameType;
        this.gameArguments = gameArguments;
    }

    @Override
    public Action createAction(ActionManager manager) {
        return new TransitionGameAction(moduleName, gameType, gameArguments);
    }
}

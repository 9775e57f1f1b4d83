/*
 * Runs the subclass's execute once when the manager initialises the action, and reports itself as
 * never running, so nothing waits on it.
 */
package com.obmebex.gdx.action.function;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;

/**
 * 执行函数，不产生任何等待效果
 */
public abstract class InstantFunctionAction extends BaseAction<InstantFunctionAction> {

	@Override
	public void init(ActionManager actionManager) {
		execute();
	}

	@Override
	public boolean isRunning() {
		return false;
	}

	public abstract void execute();

}

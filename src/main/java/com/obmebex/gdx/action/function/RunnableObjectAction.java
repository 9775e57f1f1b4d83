/*
 * Starts a controllable runnable when the action is initialised, and keeps the action running for
 * as long as that object reports itself running.
 */
package com.obmebex.gdx.action.function;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;

import game.plugin.ControllableRunnable;

/**
 * 执行对象的 run 方法
 */
public class RunnableObjectAction extends BaseAction<RunnableObjectAction> {

	protected ControllableRunnable runnable;

	public RunnableObjectAction(ControllableRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void init(ActionManager actionManager) {
		if (this.runnable != null) {
			this.runnable.run();
		}
	}

	@Override
	public boolean isRunning() {
		// A null runnable counts as finished at once.
		return this.runnable != null && this.runnable.isRunning();
	}

}

/*
 * Runs the given runnable once, on the thread that initialises the action; a null runnable makes
 * init do nothing.
 */
package com.obmebex.gdx.action.function;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;

/**
 * 执行函数
 *
 */
public class RunnableAction extends BaseAction<RunnableAction> {

	protected Runnable runnable;

	public RunnableAction(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void init(ActionManager actionManager) {
		if (this.runnable != null) {
			this.runnable.run();
		}
	}

}

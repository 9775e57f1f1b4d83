/*
 * Reports running until its condition reads true, polling the condition on every isRunning call.
 */
package com.obmebex.gdx.action.control;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;

import condition.BooleanCondition;

/**
 * Keeps running until the condition becomes true
 */
public class WaitUntilAction extends BaseAction<WaitUntilAction> {

	private BooleanCondition condition;

	public WaitUntilAction(BooleanCondition condition) {
		this.condition = condition;
	}

	@Override
	public void init(ActionManager manager) {
		// no-op
	}

	@Override
	public boolean isRunning() {
		// A null condition means the action is never running, so a sequence passes it at once.
		return this.condition != null && !condition.value();
	}
}

/*
 * Starts a wrapped action through its startIn and finishes immediately, so a sequence holding it
 * goes straight on to its next child.
 */
package com.obmebex.gdx.action.control;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;

import java.util.Collections;
import java.util.List;

/**
 * Wrap an Action, start it once and report itself as not running
 */
public class OneShotAction extends CompositeAction<OneShotAction, Action> {

	private Action action;

	public OneShotAction(Action action) {
		this.action = action;
	}

	@Override
	public void init(ActionManager manager) {
		action.startIn(manager);
	}


	@Override
	public boolean isRunning() {
		// Always false, so an enclosing group closes this wrapper right after init.
		return false;
	}

	@Override
	public void onLeave(ActionManager manager) {
		action.onLeave(manager);
	}

	@Override
	public List<Action> getChildren() {
		// Exposes the wrapped action so matching and flattening reach it.
		return Collections.singletonList(action);
	}

}

/*
 * Starts every non-null child together in init and updates each one every frame. runningActions
 * holds the children still being driven; a stopped child is removed after its callbacks run and
 * its onExit is called. isRunning looks only at that list, while isComplete checks all children.
 */
package com.obmebex.gdx.action.control;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.ResultAction;

import functional.ConsumerEx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composite action that runs its children in parallel
 */
public class ParallelAction<T extends ParallelAction, A extends Action> extends ActionGroup<T, A> implements
		ResultAction<T, Void> {

	private List<A> runningActions = new ArrayList<>();

	@Override
	public void init(ActionManager manager) {

		for (A action : this.actions) {
			if (action != null) {
				action.onAdded(manager);
				action.init(manager);
				// A child that stops inside its own init is still listed here and is closed by the
				// next onUpdate.
				this.runningActions.add(action);
			}
		}
	}

	@Override
	public boolean isComplete() {
		for (A action : this.actions) {
			if (action != null && action.isRunning()) {
				return false;
			}
			// A stopped ResultAction child that reports incomplete makes the whole parallel
			// incomplete; null children are skipped.
			if (action instanceof ResultAction) {
				if (!((ResultAction) action).isComplete()) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void onUpdate(ActionManager manager, float delta) {
		Iterator<A> iterator = this.runningActions.iterator();
		while (iterator.hasNext()) {
			A action = iterator.next();
			if(action.isRunning()){
				action.onUpdate(manager, delta);
			}
			if (!action.isRunning()) {

				for (ConsumerEx cb : (List<ConsumerEx>) action.getCallbacks()) {
					cb.accept(action);
				}

				action.onExit(manager);
				iterator.remove();
			}
		}
	}

	@Override
	public boolean isRunning() {
		for (A action : this.runningActions) {
			if (action.isRunning()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onLeave(ActionManager manager) {
		// Stopped children get neither onLeave nor callbacks, and leaving removes nothing and
		// calls no onExit.
		for (A action : this.runningActions) {
			if (action.isRunning()) {
				action.onLeave(manager);
				for (ConsumerEx cb : (List<ConsumerEx>) action.getCallbacks()) {
					cb.accept(action);
				}
			}
		}
	}

}

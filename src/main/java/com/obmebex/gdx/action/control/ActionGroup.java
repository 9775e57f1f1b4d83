/*
 * Ordered child list shared by composite actions, with add and insert methods that check each new
 * child before storing it. append and insert are final and forward to the overridable add and
 * insertAt. addAll and addAllArray route every element through add, so a subclass overriding add
 * sees each element.
 */
package com.obmebex.gdx.action.control;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;

import app.config.ScreenConfig;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Composite action holding an ordered list of child actions
 */
public abstract class ActionGroup<T extends ActionGroup, A extends Action> extends CompositeAction<T, A> {

	/**
	 * Copy-on-write, so iteration works on a snapshot while children are being added.
	 */
	List<A> actions = new CopyOnWriteArrayList<>();

	private void checkNotStarted(Action action) {

		// Checks happen only when ScreenConfig.fullscreen is true; otherwise any action is
		// accepted.
		if (ScreenConfig.fullscreen) {
			if (action.isRunning()) {
				// Reporting does not reject the action, since the caller still stores it, and the
				// children of a running composite are not visited.
				ExceptionHandler.reportException(new AppRuntimeException(
						"Timeline cannot contain action that is already started, action:" + action));
				return;
			}

			if (action instanceof CompositeAction) {
				for (Action a : ((CompositeAction<?, ?>) action).getChildren()) {
					checkNotStarted(a);
				}
			}
		}

	}

	@Override
	public List<A> getChildren() {
		return actions;
	}

	/**
	 * Insert an action at position {@code index}
	 */
	public final T insert(int index, A action) {
		return this.insertAt(index, action);
	}

	/**
	 * Append the action to the end
	 */
	public final T append(A action) {
		return this.add(action);
	}

	public T insertAt(int index, A action) {
		checkNotStarted(action);
		this.actions.add(index, action);
		return (T) this;
	}

	public T add(A action) {
		checkNotStarted(action);
		this.actions.add(action);
		return (T) this;
	}

	public <U extends A> T addAll(List<U> actions) {
		for (A a : actions) {
			this.add(a);
		}
		return (T) this;
	}

	public T addAllArray(A... actions) {
		return this.addAll(Arrays.asList(actions));
	}

}

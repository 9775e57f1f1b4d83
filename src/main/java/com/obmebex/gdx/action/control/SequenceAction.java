/*
 * Runs its children one at a time in list order, with index pointing at the current one. runNext,
 * runCurrent and finishCurrent call each other, so every child that stops during its own init is
 * closed and the next is started in the same call. The sequence stops early, with finished left
 * false, on an invalid context. It also stops early on a null child, a failing start or an
 * incomplete ResultAction child, unless looping is set, in which case it moves past that child.
 */
package com.obmebex.gdx.action.control;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.ResultAction;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;

import app.config.ScreenConfig;
import functional.ConsumerEx;

/**
 * Run a list of actions sequentially
 */
public class SequenceAction<T extends SequenceAction, A extends Action> extends ActionGroup<T, A> implements
		ResultAction<T, Void> {

	private boolean running;
	/**
	 * Set only when runNext steps past the last child; isComplete returns it.
	 */
	private boolean finished;
	private boolean looping = false;

	private Action<?> current;
	/**
	 * Starts at -1 so the first runNext reads element 0.
	 */
	private int index = -1;

	private void runNext(ActionManager manager) {

		if (index + 1 < this.actions.size()) {

			Action nextAction = this.actions.get(index + 1);
			index++;

			if (nextAction != null) {
				this.current = nextAction;
				this.runCurrent(manager);
			} else {
				if (looping) {
					this.runNext(manager);
				} else {
					this.current = null;
					running = false;
				}
			}
		} else {

			this.current = null;
			running = false;
			this.finished = true;
		}
	}

	private void runCurrent(ActionManager manager) {

		// An incomplete context stops the sequence without marking it finished, whether or not
		// looping is set.
		if (manager.getGame() == null || manager.getWorld() == null || manager.getAsset() == null) {
			ExceptionHandler.reportException(new AppRuntimeException("Invalid context"));
			running = false;
			return;
		}

		boolean catastrophic = false;
		try {
			current.onAdded(manager);
			current.init(manager);
		} catch (Throwable e) {
			// With ScreenConfig.fullscreen the error propagates; otherwise it is reported and the
			// sequence stops, or, when looping, the child is closed and the next started.
			if (ScreenConfig.fullscreen) {
				throw e;
			}
			ExceptionHandler.reportException(e);
			catastrophic = true;
		}

		if (catastrophic) {
			if (looping) {
				this.finishCurrent(manager);
			} else {
				current = null;
				running = false;
			}
		} else {

			// A child already done after init, such as a OneShotAction, is closed here, which
			// starts the next child in turn.
			if (!current.isRunning()) {
				this.finishCurrent(manager);
			}

		}
	}

	private void finishCurrent(ActionManager manager) {

		for (ConsumerEx<?> cb : current.getCallbacks()) {
			((ConsumerEx) cb).accept(current);
		}

		current.onExit(manager);

		// an incomplete result stops the sequence unless it is looping
		if (this.current instanceof ResultAction) {
			if (!((ResultAction) current).isComplete()) {
				if (looping) {
					this.runNext(manager);
				} else {
					this.current = null;
					running = false;
				}
				return;
			}
		}

		runNext(manager);
	}

	private void updateCurrent(ActionManager manager, float delta) {
		this.current.onUpdate(manager, delta);
		if (!current.isRunning()) {
			this.finishCurrent(manager);
		}
	}

	@Override
	public void init(ActionManager manager) {
		running = true;
		finished = false;
		runNext(manager);
	}

	public int getIndex() {
		return index;
	}

	public <U extends A> U getCurrent() {
		return (U) current;
	}

	/**
	 * The sequence is complete when all nested actions are complete
	 */
	@Override
	public boolean isComplete() {
		return this.finished;
	}

	@Override
	public void onUpdate(ActionManager manager, float delta) {

		Action current = this.current; // preserved in case of null
		if (current == null) {
			running = false;
			return;
		}

		// A child that stopped between frames is closed first, and the child that follows gets
		// this frame's delta if it is running.
		if (!current.isRunning()) {
			this.finishCurrent(manager);

			current = this.current; // this.current might have been changed in
			// this.finishCurrent()

			if (current != null && current.isRunning()) {
				this.updateCurrent(manager, delta);
			}
		} else {

			// A child that stops during this update is closed and the next started, but that next
			// child is first updated on the following frame.
			this.updateCurrent(manager, delta);
		}
	}

	@Override
	public boolean isRunning() {
		return this.running;
	}

	@Override
	public void onLeave(ActionManager manager) {
		// Leaving stops the sequence without setting finished, so isComplete stays false.
		if(this.current != null){
			this.current.onLeave(manager);
			for(ConsumerEx<?> cb: this.current.getCallbacks()){
				((ConsumerEx) cb).accept(this.current);
			}
			this.current = null;
		}
		running = false;
	}

}

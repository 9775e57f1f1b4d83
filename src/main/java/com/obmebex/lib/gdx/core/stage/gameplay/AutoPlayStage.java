/*
 * Drives scripted actions across a stage's life. onStart asks the subclass to register action
 * suppliers, then runs the play action with startPlay as its task, or calls startPlay at once if
 * none is set; startPlay stores and enables the world. onIdle starts the exit and then the enter
 * action and keeps both, so stopActions can halt any that are still running.
 */
package com.obmebex.lib.gdx.core.stage.gameplay;

import task.Awaitable;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.jade.JadeStage;

import functional.SupplierEx;

/**
 * 有特定表现动画的舞台
 */
public abstract class AutoPlayStage extends JadeStage implements Awaitable {

	private SupplierEx<Action> playAction;
	private SupplierEx<Action> enterAction;
	private SupplierEx<Action> exitAction;
	private Action enterActionRunning;
	private Action exitActionRunning;

	public abstract void buildActions();

	public void setPlayAction(SupplierEx<Action> action) {
		this.playAction = action;
	}

	private void startPlay() {
		(world3 = getJadeWorld()).enable();
	}

	@Override
	public void prepareAutoPlay() {
		throw new UnsupportedOperationException("Failed to auto play because it is not implemented, stage:" + this.getClass());
	}

	@Override
	public void autoPlay() throws Exception {
		throw new UnsupportedOperationException("Failed to auto play because it is not implemented, stage:" + this.getClass());
	}

	// 运行表现动画
	private void runPlayAction(Runnable then) {
		if (this.playAction != null) {
			Action action = this.playAction.get();
			action.setTask(then);
			// An action that is already running is not started again; only its task is replaced.
			if (!action.isRunning()) {
				action.startIn(world3);
			}
		} else if (then != null) {
			then.run();
		}
	}

	private void playThen(Runnable then) {
		runPlayAction(then);
	}

	@Override
	public void onStart() {
		// buildActions must run first so the setters have filled the suppliers that are read just
		// after.
		buildActions();
		playThen(() -> startPlay());
	}

	public void setEnterAction(SupplierEx<Action> action) {
		this.enterAction = action;
	}

	public void setExitAction(SupplierEx<Action> action) {
		this.exitAction = action;
	}

	@Override
	public void onIdle() {
		if (exitAction != null) {
			exitActionRunning = exitAction.get();
			if (!exitActionRunning.isRunning()) {
				exitActionRunning.startIn(world3);
			}
		}
		if (enterAction != null) {
			enterActionRunning = enterAction.get();
			if (!enterActionRunning.isRunning()) {
				enterActionRunning.startIn(world3);
			}
		}
	}

	/**
	 * 终止正在运行的进出动画
	 */
	public void stopActions() {
		if (exitActionRunning != null && exitActionRunning.isRunning()) {
			exitActionRunning.stopIn(world3);
		}

		if (enterActionRunning != null && enterActionRunning.isRunning()) {
			enterActionRunning.stopIn(world3);
		}
	}

}

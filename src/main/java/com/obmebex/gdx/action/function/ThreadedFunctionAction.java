/*
 * Moves the parent's supplier call onto the plugins' thread executor, so init returns at once
 * while the work goes on elsewhere.
 */
package com.obmebex.gdx.action.function;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.plugin.Plugins;

import functional.ThrowingSupplier;

public class ThreadedFunctionAction<R> extends ResultFunctionAction<R> {

	public ThreadedFunctionAction(ThrowingSupplier<R> supplier) {
		super(supplier);
	}

	public ThreadedFunctionAction(Runnable runnable) {
		super(runnable);
	}

	private void startInner(ActionManager actionManager) {
		super.init(actionManager);
	}

	@Override
	public synchronized void init(ActionManager actionManager) {
		// Set before posting, so the manager sees the action as running until the worker's call to
		// the parent init clears the flag.
		running = true;
		Plugins.threadExecutor.post(() -> startInner(actionManager));
	}
}

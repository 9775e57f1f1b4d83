/*
 * Runs a supplier synchronously in init and keeps its outcome: the returned value on success, or
 * the caught throwable on failure. isComplete reports success only, so an action that failed or
 * has not run yet is incomplete. The Runnable constructor wraps the runnable so that it yields a
 * null result.
 */
package com.obmebex.gdx.action.function;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.ResultAction;

import functional.ThrowingSupplier;

/**
 * 执行函数并获取返回结果
 *
 */
public class ResultFunctionAction<R> extends BaseAction<ResultFunctionAction> implements ResultAction<ResultFunctionAction, R> {

	protected ThrowingSupplier<R> callable;

	protected R result;
	protected Throwable error;
	protected boolean running, succeeded;

	public ResultFunctionAction(ThrowingSupplier<R> callable) {
		this.callable = callable;
	}

	public ResultFunctionAction(Runnable runnable) {
		// Wraps the runnable as a supplier that returns null, so a runnable-based action always
		// has a null result.
		this.callable = () -> (R) runVoid(runnable);
	}

	private static Object runVoid(Runnable runnable) throws Exception {
		runnable.run();
		return null;
	}

	@Override
	public synchronized void init(ActionManager actionManager) {
		// Clears the error and success flag of any earlier run, so getError and isComplete
		// describe only the latest call.
		error = null;
		succeeded = false;

		running = true;

		try {
			result = callable.execute();
			succeeded = true;
		} catch (Throwable e) {
			error = e;
			succeeded = false;
		}

		// running is true only during the call, so on the calling thread isRunning is already
		// false when init returns.
		running = false;
	}

	@Override
	public boolean isComplete() {
		return succeeded;
	}

	@Override
	public R getResult() {
		return result;
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	public Throwable getError() {
		return error;
	}
}

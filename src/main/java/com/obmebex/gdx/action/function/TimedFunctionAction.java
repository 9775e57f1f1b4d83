/*
 * Runs execute at init, then stays running until stop is called or setDelay has accumulated at
 * least one unit of elapsed time.
 */
package com.obmebex.gdx.action.function;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;

/**
 * 延时执行函数
 *
 */
public abstract class TimedFunctionAction extends BaseAction<TimedFunctionAction> {

	protected boolean running;
	protected float elapsed;

	@Override
	public void init(ActionManager actionManager) {
		running = true;
		execute();
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	public void stop() {
		running = false;
	}

	public void setDelay(float delta) {
		// Deltas add up across calls. For example, 0.4, 0.4 and then 0.3 reach 1.1, which stops
		// the action on the third call.
		elapsed += delta;
		if (elapsed >= 1) {
			stop();
		}
	}

	public abstract void execute();

}

/*
 * Stays running until the summed frame deltas reach the given duration.
 */
package com.obmebex.gdx.action.control;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;

/**
 * Just a delay
 */
public class DelayAction extends BaseAction<DelayAction> {

	protected float duration = 0;
	private boolean running;
	private float elapsed;

	public DelayAction(float duration) {
		this.duration = duration;
	}

	@Override
	public void init(ActionManager manager) {
		this.running = true;
	}

	@Override
	public void onUpdate(ActionManager manager, float delta) {
		this.elapsed += delta;
		// With a duration of 1 and deltas of 0.4, elapsed goes 0.4, 0.8, 1.2, so it stops on the
		// third update; a zero duration stops on the first.
		if (this.elapsed >= duration) {
			this.running = false;
		}
	}

	@Override
	public boolean isRunning() {
		return running;
	}

}

/*
 * A stage that, once started, asks its world to run a callback after the given delay, then
 * finishes.
 */
package com.obmebex.ai.obteno.stage;

import com.obmebex.gdx.jade.JadeStage;

public class DelayedActionStage extends JadeStage {

	private float delay;

	public DelayedActionStage(float delay) {
		this.delay = delay;
	}

	private void runDelayed() {
        finish();
	}

	@Override
	public void onStart() {
	    getJadeWorld().delayRun(() -> runDelayed(), delay);
	}
}

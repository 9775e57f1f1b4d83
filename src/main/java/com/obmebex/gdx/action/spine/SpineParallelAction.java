/*
 * Groups spine track actions to run in parallel, with helpers that apply looping or a time scale
 * to every child and return the group for chaining.
 */
package com.obmebex.gdx.action.spine;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ParallelAction;

public class SpineParallelAction extends ParallelAction<SpineParallelAction, SpineTrackAction> {

	public SpineParallelAction loopAll() {
		for (Action action : this.getChildren()) {
			// Children of any other action type are skipped.
			if (action instanceof SpineTrackAction) {
				((SpineTrackAction) action).loop();
			}
		}
		return this;
	}

	public SpineParallelAction setTimeScale(float scale) {
		for (Action action : this.getChildren()) {
			if (action instanceof SpineTrackAction) {
				((SpineTrackAction) action).timeScale(scale);
			}
		}
		return this;
	}

}

/*
 * When the scale-in tween ends, re-enables the entity and stops the owning ShowEntityAction.
 */
package com.obmebex.lib.gdx.core.stage.curve;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.TweenCallback;

class ShowEntityCallback extends TweenCallback {

	final ShowEntityAction action;

	ShowEntityCallback(ShowEntityAction action) {
		this.action = action;
	}

	@Override
	public void onEvent(int type, BaseTween<?> source) {
		action.entity.enable();
		action.stop();
	}
};

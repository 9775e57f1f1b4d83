/*
 * Shows an entity by making it visible at scale 0 and tweening it to the stage's original scale
 * over 0.25; ShowEntityCallback then ends the action.
 */
package com.obmebex.lib.gdx.core.stage.curve;

import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;

class ShowEntityAction extends TimedFunctionAction {

	final BaseCurveStage stage;

	final Entity entity;

	ShowEntityAction(BaseCurveStage stage, Entity entity) {
		this.stage = stage;
		this.entity = entity;
	}

	@Override
	public void execute() {
		entity.setVisible(true);
		entity.setScale(0);
		entity.tweenScale(BaseCurveStage.getOriginalScale(stage), 0.25f).setCallback(new ShowEntityCallback(this));
	}
}

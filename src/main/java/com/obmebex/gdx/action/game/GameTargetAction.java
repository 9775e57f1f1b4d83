/*
 * Starts the given stage in the manager's world at init and stays running while that stage runs; a
 * null target does nothing and finishes at once.
 */
package com.obmebex.gdx.action.game;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.jade.JadeStage;

public class GameTargetAction extends BaseAction<GameTargetAction> {

	private JadeStage target;

	public GameTargetAction(JadeStage target) {
		this.target = target;
	}

	@Override
	public void init(ActionManager actionManager) {
		if (this.target != null) {
			this.target.start(actionManager.getWorld(), null);
		}
	}

	@Override
	public boolean isRunning() {
		return this.target != null && this.target.isRunning();
	}

	public JadeStage getTarget() {
		return this.target;
	}
}

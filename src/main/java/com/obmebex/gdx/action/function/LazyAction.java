/*
 * Builds its child action only at init. The supplier is called then, the child is started in the
 * same manager unless it is already running, and this action then runs for as long as the child
 * does.
 */
package com.obmebex.gdx.action.function;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;

import functional.SupplierEx;

/**
 * 会延时更新的Action，以动态生成子Action
 *
 */
public class LazyAction extends BaseAction<LazyAction> {

	protected SupplierEx<Action> creator;
	protected Action current;

	public LazyAction(SupplierEx<Action> creator) {
		this.creator = creator;
	}

	@Override
	public void init(ActionManager actionManager) {
		if (this.creator != null) {
			// The supplier must return an action, because its result is used at once by the
			// isRunning check below.
			this.current = creator.get();
			if (!this.current.isRunning()) {
				this.current.startIn(actionManager);
			}
		}
	}

	@Override
	public boolean isRunning() {
		// With no creator, current stays null and the action counts as finished at once.
		return (this.current != null) && this.current.isRunning();
	}

}

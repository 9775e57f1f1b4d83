/*
 * Base for actions built from children, adding target matching and a flattened view over whatever
 * getChildren returns.
 */
package com.obmebex.gdx.action.control;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.TargetFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherited by an action like "parallel", "sequence", which compose multiple smaller actions
 */
public abstract class CompositeAction<T extends CompositeAction, A extends Action> extends BaseAction<T> implements
		TargetFilter {

	@Override
	public boolean matches(Object x) {
		// True as soon as any child that is a TargetFilter matches; composite children recurse
		// through their own children, and no children gives false.
		for (A action : getChildren()) {
			if (action instanceof TargetFilter) {
				TargetFilter targetFilter = (TargetFilter) action;
				if(targetFilter.matches(x)){
					return true;
				}
			}
		}
		return false;
	}

	public abstract List<A> getChildren();

	/**
	 * Pre-order walk: a sequence S holding A and a parallel P of B and C gives [S, A, P, B, C].
	 */
	public List<Action> flatten() {
		List<Action> list = new ArrayList<>();
		list.add(this);
		for (A action : getChildren()) {
			if (action instanceof CompositeAction) {
				list.addAll(((CompositeAction) action).flatten());
			} else {
				list.add(action);
			}
		}
		return list;
	}
}

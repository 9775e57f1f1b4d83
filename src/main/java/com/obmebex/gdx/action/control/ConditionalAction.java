/*
 * Picks one of two branches when started and then drives only that branch through start, updates
 * and stop. The condition is read once in init, so later changes to it do not switch the running
 * branch. The conditional reports running exactly as long as the chosen branch does.
 */
package com.obmebex.gdx.action.control;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;

import condition.BooleanCondition;
import functional.ConsumerEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Run action depending on a boolean indicator
 */
public class ConditionalAction extends CompositeAction<ConditionalAction, Action> {

	static final String NAME = "ConditionAction";

	protected BooleanCondition condition;
	protected Action ifAction;
	protected Action elseAction;

	/**
	 * The branch chosen in init; it is null before then, and also when the condition is false and
	 * there is no else branch.
	 */
	private Action current;

	public ConditionalAction(BooleanCondition condition, Action ifAction) {
		this(condition, ifAction, null);
	}

	public ConditionalAction(BooleanCondition condition, Action ifAction, Action elseAction) {
		this.condition = condition;
		this.ifAction = ifAction;
		this.elseAction = elseAction;
	}

	@Override
	public void init(ActionManager manager) {
		// With a null condition, current keeps its value, so on a first start no branch runs.
		if (this.condition != null) {
			if (this.condition.value()) {
				this.current = this.ifAction;
			} else {
				this.current = this.elseAction;
			}
		}

		if (this.current != null) {
			this.current.onAdded(manager);
			this.current.init(manager);
			// A branch that already stopped during its own init is closed here at once.
			this.finishIfStopped(manager);
		}
	}

	/**
	 * As the sequence and the parallel do for a child that stops: its callbacks run, then onExit.
	 */
	private void finishIfStopped(ActionManager manager) {
		if (!this.current.isRunning()) {
			this.runCallbacks();
			this.current.onExit(manager);
		}
	}

	private void runCallbacks() {
		for (ConsumerEx cb : (List<ConsumerEx>) this.current.getCallbacks()) {
			cb.accept(this.current);
		}
	}

	@Override
	public void onUpdate(ActionManager manager, float delta) {
		if(this.current != null){
			this.current.onUpdate(manager, delta);
			this.finishIfStopped(manager);
		}
	}

	@Override
	public boolean isRunning() {
		// False when no branch was chosen, so a false condition without an else branch ends right
		// away.
		return this.current != null && this.current.isRunning();
	}

	/**
	 * Forwarded only while the chosen branch is still running; its callbacks fire as it is stopped.
	 */
	@Override
	public void onLeave(ActionManager manager) {
		if(this.current != null && this.current.isRunning()){
			this.current.onLeave(manager);
			this.runCallbacks();
		}
	}

	@Override
	public List<Action> getChildren() {
		// Before a branch is chosen, both non-null branches are returned so matches and flatten
		// see either; afterwards only the chosen one.
		if(current != null){
			return Collections.singletonList(current);
		}else{

			List<Action> list = new ArrayList<>();
			if (this.ifAction != null){
				list.add(ifAction);
			}

			if (this.elseAction != null) {
				list.add(elseAction);
			}

			return list;
		}
	}

	public Action getCurrent() {
		return current;
	}

	public Action getElseAction() {
		return elseAction;
	}

	public Action getIfAction() {
		return ifAction;
	}

}

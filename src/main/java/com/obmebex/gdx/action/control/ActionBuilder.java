/*
 * Chaining methods that each turn a value into an action and hand it to the implementing group's
 * add, returning the group so calls can be chained. Several names are aliases that only delegate
 * to another method. addAction, addRunnable and addAudio wrap their action in a OneShotAction, so
 * the group treats it as finished right after starting it. addDelay, addWaitUntil, addSequence,
 * addGameAction and addFunction insert their action directly.
 */
package com.obmebex.gdx.action.control;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.LazyAction;
import com.obmebex.gdx.action.function.RunnableAction;
import com.obmebex.gdx.action.function.RunnableObjectAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;

import functional.SupplierEx;
import game.plugin.ControllableRunnable;
import condition.BooleanCondition;

/**
 * Builder mixin for chaining actions into an action group
 */
public interface ActionBuilder<T extends ActionBuilder> {

	/**
	 * The only abstract method: every other method here ends in a call to it and returns what it
	 * returns.
	 */
	T add(Action action);

	default T addAction(Action action) {
		// The wrapper lets the group move on at once instead of waiting for the action to stop.
		OneShotAction oneShotAction = new OneShotAction(action);
		return add(oneShotAction);
	}

	default T addDelay(float duration) {
		DelayAction action = new DelayAction(duration);
		return add(action);
	}

	default T delay(float duration) {
		return addDelay(duration);
	}

	default T addActions(SupplierEx<Action> actionSupplier) {
		return addSequence(actionSupplier);
	}

	default T addRunnable(Runnable runnable) {
		RunnableAction action = new RunnableAction(runnable);
		return addAction(action);
	}

	/**
	 * Add a callback action
	 * @param runnable the callback task
	 */
	default T addCallback(ControllableRunnable runnable){
		// Unlike addRunnable, the callback is added without a OneShotAction wrapper.
		return addFunction(runnable);
	}


	default T addAudio(ManagedSound se) {
		Action action = Audio.newSoundEffect(se);
		return addAction(action);
	}

	default T addSequence(SupplierEx<Action> actionSupplier) {
		LazyAction action = new LazyAction(actionSupplier);
		return add(action);
	}

	default T addWaitUntil(BooleanCondition condition) {
		WaitUntilAction action = new WaitUntilAction(condition);
		return add(action);
	}

	default T waitUntil(BooleanCondition condition) {
		return addWaitUntil(condition);
	}


	default T addGame(JadeStage stage) {
		return addGameAction(stage);
	}

	default T addGameAction(JadeStage stage) {
		Action action = new GameTargetAction(stage);
		return add(action);
	}

	default T addFunction(ControllableRunnable callableAction) {
		return add(new RunnableObjectAction(callableAction));
	}

}

package com.obmebex.gdx.action.control;

import com.obmebex.gdx.action.Action;

/**
 * Same as {@link com.obmebex.gdx.action.control.ParallelAction} but able to chain together
 */
public class ChainedParallelAction extends ParallelAction<ChainedParallelAction, Action> implements
		ActionBuilder<ChainedParallelAction> {
}

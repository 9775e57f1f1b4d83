package com.obmebex.gdx.action.control;

import com.obmebex.gdx.action.Action;

/**
 * Same as {@link SequenceAction} but able to chain together by using the builder pattern on {@link ActionBuilder}
 */
public class ChainedSequenceAction extends SequenceAction<ChainedSequenceAction, Action> implements
		ActionBuilder<ChainedSequenceAction> {



}

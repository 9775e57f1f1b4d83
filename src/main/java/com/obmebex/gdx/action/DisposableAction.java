package com.obmebex.gdx.action;

import com.badlogic.gdx.utils.Disposable;

/**
 * DisposableAction is an interface over an instance which contains executable
 * logic, and can be dispose.
 *
 * @see ActionManager
 * @see Action
 */
public interface DisposableAction extends Disposable {

    /**
     * Same signature as Action.isFinished, so an Action that also implements this needs only one
     * method for both.
     */
    public boolean isFinished();

    @Override
    public void dispose();

}

/*
 * Contract for a TV input manager: key down, press and up handlers that return a boolean, back,
 * enter and per-frame update hooks, directional entity lookup with per-side weights, and active,
 * paused, enabled and key-blocked state. It also joins key and touch input, pausing, disposal and
 * component roles.
 */
package com.obmebex.gdx.tv.manager;

import com.obmebex.gdx.action.DisposableAction;
import com.obmebex.gdx.action.Pausable;
import com.obmebex.gdx.entity.Entity;

import component.Component;
import input.KeyInput;
import input.TouchInput;

public interface TVInputManager extends KeyInput, Pausable, TouchInput, DisposableAction, Component {

    boolean onKeyDown(int i);

    boolean onKeyPress(int i);

    boolean onKeyUp(int i);

    boolean isActive();

    FocusCallback getFocusCallback();

    TVKeyListener getKeyListener();

    Entity findEntityInDirection(Entity e, int direction);

    float getTopWeight();

    boolean isEnabled();

    Entity getDefaultEntity();

    float getBottomWeight();

    boolean isAutoSelect();

    boolean isPaused();

    float getLeftWeight();

    void startWave();

    float getRightWeight();

    boolean onBack();

    boolean onEnterPressed();

    boolean onUpdate();

    Entity findTargetEntity(Entity entity);

    boolean isKeyBlocked();

    /**
     * Starts the manager: it becomes active, not paused and not finished.
     */
    void onActivate();
}

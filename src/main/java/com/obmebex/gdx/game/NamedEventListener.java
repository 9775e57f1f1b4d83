/*
 * Single callback receiving an event name and its argument array.
 */
package com.obmebex.gdx.game;

public interface NamedEventListener {

    void onMessage(String eventName, Object[] args);

}

/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.o.scene12;

public final class Scene12EmptyMarker {

}

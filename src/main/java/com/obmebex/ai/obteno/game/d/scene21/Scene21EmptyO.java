/*
 * Declares an empty final class in scene21 that holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.d.scene21;

public final class Scene21EmptyO {

}

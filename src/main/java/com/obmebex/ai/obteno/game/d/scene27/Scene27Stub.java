/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.d.scene27;

public final class Scene27Stub {
}

/*
 * Declares a final class with no members, state or behaviour.
 */
package com.obmebex.ai.obteno.game.o.scene25;

public final class Scene25Utils {
}

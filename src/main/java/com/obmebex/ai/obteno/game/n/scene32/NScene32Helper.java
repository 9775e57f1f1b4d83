/*
 * Declares a final class with an empty body, adding no state or behavior.
 */
package com.obmebex.ai.obteno.game.n.scene32;

public final class NScene32Helper {
}

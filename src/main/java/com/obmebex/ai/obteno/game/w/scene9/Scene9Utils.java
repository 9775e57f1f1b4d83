/*
 * Declares an empty final class; it holds no state and defines no methods.
 */
package com.obmebex.ai.obteno.game.w.scene9;

public final class Scene9Utils {
}

/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.obmebex.ai.obteno.game.c.scene11;

public final class Scene11Extras {
}

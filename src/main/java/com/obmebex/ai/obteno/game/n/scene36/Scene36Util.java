/*
 * Final class with no members, so it has no state or behavior.
 */
package com.obmebex.ai.obteno.game.n.scene36;

public final class Scene36Util {
}

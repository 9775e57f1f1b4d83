/*
 * Final class with no members, so it holds no state and offers nothing to call.
 */
package com.obmebex.ai.obteno.game.n.scene10a;

public final class Scene10aUtil {
}

/*
 * A final class with no members, so it holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.w.scene9;

public final class Scene9Constants {
}

/*
 * Declares a final class with no members, so it adds no behavior.
 */
package com.obmebex.ai.obteno.game.u.scene14;

public final class SceneUtilQ {
}

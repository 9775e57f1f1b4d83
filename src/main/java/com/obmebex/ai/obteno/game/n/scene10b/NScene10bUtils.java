/*
 * A final class for this scene that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.n.scene10b;

public final class NScene10bUtils {
}

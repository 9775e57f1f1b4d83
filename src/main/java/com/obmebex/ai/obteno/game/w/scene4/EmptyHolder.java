/*
 * Declares a final class with no members and no behaviour.
 */
package com.obmebex.ai.obteno.game.w.scene4;

public final class EmptyHolder {
}

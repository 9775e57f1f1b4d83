/*
 * Declares an empty final class that adds nothing to the base object.
 */
package com.obmebex.ai.obteno.game.w.scene37;

public final class UnusedToken {
}

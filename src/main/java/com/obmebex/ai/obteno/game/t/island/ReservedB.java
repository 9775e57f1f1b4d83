/*
 * Declares another empty final class; it cannot be subclassed and adds nothing.
 */
package com.obmebex.ai.obteno.game.t.island;

public final class ReservedB {
}

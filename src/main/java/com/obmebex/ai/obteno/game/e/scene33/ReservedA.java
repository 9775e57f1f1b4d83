/*
 * Empty final class with no members that nothing in this scene uses.
 */
package com.obmebex.ai.obteno.game.e.scene33;

public final class ReservedA {
}

/*
 * Declares a final class with no members, constructors or behavior.
 */
package com.obmebex.ai.obteno.game.j.family;

public final class ReservedX {
}

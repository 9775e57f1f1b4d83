/*
 * Declares an empty final class in this package, with no members.
 */
package com.obmebex.ai.obteno.game.z.scene16;

public final class ReservedSlotP {
}

/*
 * Declares an empty final class in this package, with no members.
 */
package com.obmebex.ai.obteno.game.a.scene28;

public final class ReservedP {
}

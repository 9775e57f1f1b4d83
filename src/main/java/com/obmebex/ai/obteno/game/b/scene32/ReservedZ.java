/*
 * Declares an empty final class in the scene32 package with no members.
 */
package com.obmebex.ai.obteno.game.b.scene32;

public final class ReservedZ {

}

/*
 * Declares an empty final class in the scene32a package with no members.
 */
package com.obmebex.ai.obteno.game.b.scene32a;

public final class ReservedD {

}

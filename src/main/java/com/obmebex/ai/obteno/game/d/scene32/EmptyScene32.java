/*
 * Empty final class in the scene 32 package, with no members.
 */
package com.obmebex.ai.obteno.game.d.scene32;

public final class EmptyScene32 {

}

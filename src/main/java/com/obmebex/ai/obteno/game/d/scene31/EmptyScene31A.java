/*
 * Empty final class in the scene 31 package, with no members.
 */
package com.obmebex.ai.obteno.game.d.scene31;

public final class EmptyScene31A {

}

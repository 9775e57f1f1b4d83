/*
 * Declares an empty final class in the scene11 package, with no members.
 */
package com.obmebex.ai.obteno.game.f.scene11;

public final class PlaceholderE {

}

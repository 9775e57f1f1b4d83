/*
 * Declares an empty final class with no members in the scene8 package.
 */
package com.obmebex.ai.obteno.game.g.scene8;

public final class EmptyScene8A {
}

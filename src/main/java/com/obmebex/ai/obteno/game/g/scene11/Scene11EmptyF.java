/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.g.scene11;

public final class Scene11EmptyF {
}

/*
 * Declares an empty final class in this package with no fields or methods.
 */
package com.obmebex.ai.obteno.game.j.scene8;

public final class Scene8Util {
}

/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.obmebex.ai.obteno.game.v.scene29;

public final class Scene29Stub {
}

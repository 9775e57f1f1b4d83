/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.d.scene17;

public final class Scene17Placeholder2 {
}

/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.e.scene12a;

public final class Scene12aStubO {
}

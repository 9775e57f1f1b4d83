/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.i.scene1;

public final class Scene1MarkerK {
}

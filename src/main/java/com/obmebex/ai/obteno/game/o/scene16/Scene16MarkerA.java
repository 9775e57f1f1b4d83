/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.o.scene16;

public final class Scene16MarkerA {
}

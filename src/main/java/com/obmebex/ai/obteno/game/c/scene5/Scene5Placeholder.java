/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.c.scene5;

public final class Scene5Placeholder {
}

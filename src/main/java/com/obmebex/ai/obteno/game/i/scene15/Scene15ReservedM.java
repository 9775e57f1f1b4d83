/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.i.scene15;

public final class Scene15ReservedM {
}

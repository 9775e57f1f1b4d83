/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.z.scene15;

public final class Scene15ReservedM {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.j.scene20;

public final class Scene20Utils {
}

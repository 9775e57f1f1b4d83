/*
 * Declares a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.h.scene25;

public final class Scene25Constants {
}

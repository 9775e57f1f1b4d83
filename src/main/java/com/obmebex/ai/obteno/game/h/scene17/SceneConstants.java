/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.h.scene17;

public final class SceneConstants {
}

/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.z.scene2;

public final class SceneSounds {
}

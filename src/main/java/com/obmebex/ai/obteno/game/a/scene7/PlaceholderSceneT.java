/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.a.scene7;

public final class PlaceholderSceneT {
}

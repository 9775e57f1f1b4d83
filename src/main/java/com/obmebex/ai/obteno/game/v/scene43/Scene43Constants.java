/*
 * Declares an empty final class with no fields, constants or methods.
 */
package com.obmebex.ai.obteno.game.v.scene43;

public final class Scene43Constants {
}

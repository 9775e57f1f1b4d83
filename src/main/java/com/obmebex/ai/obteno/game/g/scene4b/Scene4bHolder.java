/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.g.scene4b;

public final class Scene4bHolder {
}

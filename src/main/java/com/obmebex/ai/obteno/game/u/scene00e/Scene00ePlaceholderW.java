/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.u.scene00e;

public final class Scene00ePlaceholderW {
}

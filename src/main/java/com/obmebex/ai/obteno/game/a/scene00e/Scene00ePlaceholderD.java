/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.a.scene00e;

public final class Scene00ePlaceholderD {
}

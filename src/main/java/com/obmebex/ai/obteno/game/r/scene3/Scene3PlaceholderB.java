/*
 * Empty final class with no fields, constructors or methods of its own.
 */
package com.obmebex.ai.obteno.game.r.scene3;

public final class Scene3PlaceholderB {
}

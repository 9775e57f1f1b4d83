/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.k.scene1;

public final class Scene1Placeholder {
}

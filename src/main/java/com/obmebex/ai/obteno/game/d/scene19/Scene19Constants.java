/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.d.scene19;

public final class Scene19Constants {
}

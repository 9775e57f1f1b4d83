/*
 * Final class with an empty body that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.b.scene8;

public final class Scene8Paths {
}

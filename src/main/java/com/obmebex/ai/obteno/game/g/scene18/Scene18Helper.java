/*
 * Final class with an empty body, holding no fields and no methods.
 */
package com.obmebex.ai.obteno.game.g.scene18;

public final class Scene18Helper {
}

/*
 * Final class with an empty body, holding no fields and no methods.
 */
package com.obmebex.ai.obteno.game.g.scene19;

public final class Scene19Helper {
}

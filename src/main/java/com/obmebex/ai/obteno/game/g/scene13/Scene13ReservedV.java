/*
 * Holds nothing: a final class with an empty body.
 */
package com.obmebex.ai.obteno.game.g.scene13;

public final class Scene13ReservedV {
}

/*
 * Final class with no members, holding no constants.
 */
package com.obmebex.ai.obteno.game.i.scene22;

public final class Scene22Constants {
}

/*
 * An empty final class with no members; it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.h.scene22;

public final class CastleCutscenes {
}

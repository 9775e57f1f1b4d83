/*
 * Declares no members; final, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.v.scene9;

public final class Scene9Constants {
}

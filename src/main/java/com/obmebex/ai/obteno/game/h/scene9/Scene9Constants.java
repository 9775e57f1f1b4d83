/*
 * Declares no members; the scene 9 keys live in the info classes.
 */
package com.obmebex.ai.obteno.game.h.scene9;

public final class Scene9Constants {
}

/*
 * Declares a final class for scene 23 that has no members.
 */
package com.obmebex.ai.obteno.game.n.scene23;

public final class Scene23Constants {
}

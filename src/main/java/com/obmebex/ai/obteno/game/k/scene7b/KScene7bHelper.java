/*
 * Empty final class with no members, holding nothing for this scene.
 */
package com.obmebex.ai.obteno.game.k.scene7b;

public final class KScene7bHelper {
}

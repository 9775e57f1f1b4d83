/*
 * An empty, final holder class for scene 26 constants.
 */
package com.obmebex.ai.obteno.game.i.scene26;

public final class Scene26Constants {
}

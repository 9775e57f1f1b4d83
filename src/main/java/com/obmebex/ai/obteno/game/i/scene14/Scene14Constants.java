/*
 * Declares a final class with no members for this scene.
 */
package com.obmebex.ai.obteno.game.i.scene14;

public final class Scene14Constants {
}

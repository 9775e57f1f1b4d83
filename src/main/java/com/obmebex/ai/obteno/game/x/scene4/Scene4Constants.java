/*
 * Final class with no members; it declares no constants.
 */
package com.obmebex.ai.obteno.game.x.scene4;

public final class Scene4Constants {
}

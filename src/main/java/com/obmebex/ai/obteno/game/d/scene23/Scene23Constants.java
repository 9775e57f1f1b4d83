/*
 * Holds no members; being final, it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.d.scene23;

public final class Scene23Constants {
}

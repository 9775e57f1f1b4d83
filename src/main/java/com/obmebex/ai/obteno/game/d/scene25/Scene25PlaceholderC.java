/*
 * Declares a class with no members that cannot be subclassed, being final.
 */
package com.obmebex.ai.obteno.game.d.scene25;

public final class Scene25PlaceholderC {
}

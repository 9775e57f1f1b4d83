/*
 * Declares an empty final class in the scene15 package.
 */
package com.obmebex.ai.obteno.game.h.scene15;

public final class Scene15Holder {
}

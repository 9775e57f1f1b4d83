/*
 * Declares an empty final class; it holds no state and no methods.
 */
package com.obmebex.ai.obteno.game.u.scene3;

public final class Scene3PlaceholderH {
}

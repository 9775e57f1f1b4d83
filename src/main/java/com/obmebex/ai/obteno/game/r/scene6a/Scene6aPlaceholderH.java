/*
 * Empty final class in the scene6a package, with no fields or methods.
 */
package com.obmebex.ai.obteno.game.r.scene6a;

public final class Scene6aPlaceholderH {
}

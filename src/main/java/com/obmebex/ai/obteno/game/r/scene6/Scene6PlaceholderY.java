/*
 * Empty final class in the scene6 package, with no fields or methods.
 */
package com.obmebex.ai.obteno.game.r.scene6;

public final class Scene6PlaceholderY {
}

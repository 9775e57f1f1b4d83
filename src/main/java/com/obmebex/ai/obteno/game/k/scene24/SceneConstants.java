/*
 * Declares an empty final class in the k.scene24 package.
 */
package com.obmebex.ai.obteno.game.k.scene24;

public final class SceneConstants {
}

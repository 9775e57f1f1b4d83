/*
 * Final class with no members in the scene 00b package.
 */
package com.obmebex.ai.obteno.game.n.scene00b;

public final class SceneConstants {
}

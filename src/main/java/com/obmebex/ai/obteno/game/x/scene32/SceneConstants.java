/*
 * Empty final class in the scene32 package that declares no members.
 */
package com.obmebex.ai.obteno.game.x.scene32;

public final class SceneConstants {
}

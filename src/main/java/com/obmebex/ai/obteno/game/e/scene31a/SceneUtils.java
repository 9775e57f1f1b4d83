/*
 * Empty final class with no members.
 */
package com.obmebex.ai.obteno.game.e.scene31a;

public final class SceneUtils {
}

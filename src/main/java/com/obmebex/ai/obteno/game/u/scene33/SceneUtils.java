/*
 * Declares an empty final utility class for scene 33, with no members.
 */
package com.obmebex.ai.obteno.game.u.scene33;

public final class SceneUtils {
}

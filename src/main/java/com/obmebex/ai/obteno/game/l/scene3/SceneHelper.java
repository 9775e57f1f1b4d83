/*
 * Declares an empty final helper class with no members.
 */
package com.obmebex.ai.obteno.game.l.scene3;

public final class SceneHelper {
}

/*
 * A final class with no members, so it holds no behavior.
 */
package com.obmebex.ai.obteno.game.f.scene26;

public final class SceneUtil {
}

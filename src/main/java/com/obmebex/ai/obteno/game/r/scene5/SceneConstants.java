/*
 * Constants holder for r.scene5, and the class has no members.
 */
package com.obmebex.ai.obteno.game.r.scene5;

public final class SceneConstants {
}

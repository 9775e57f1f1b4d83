/*
 * Declares a second empty final class in the scene25 package with no members.
 */
package com.obmebex.ai.obteno.game.b.scene25;

public final class Scene25Placeholder {
}

/*
 * Declares an empty final class in this scene package, with no members.
 */
package com.obmebex.ai.obteno.game.b.scene13;

public final class Scene13Placeholder {
}

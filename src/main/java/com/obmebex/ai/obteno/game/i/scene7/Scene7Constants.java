/*
 * An empty final class in this scene's package; it declares no members.
 */
package com.obmebex.ai.obteno.game.i.scene7;

public final class Scene7Constants {
}

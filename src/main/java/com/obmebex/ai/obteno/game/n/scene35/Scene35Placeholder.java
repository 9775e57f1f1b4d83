/*
 * Declares an empty final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.n.scene35;

public final class Scene35Placeholder {
}

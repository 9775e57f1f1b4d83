/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.n.scene8;

public final class Scene8PlaceholderH {

}

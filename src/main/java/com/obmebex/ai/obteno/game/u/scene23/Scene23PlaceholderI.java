/*
 * Declares an empty final class that has no members of any kind.
 */
package com.obmebex.ai.obteno.game.u.scene23;

public final class Scene23PlaceholderI {
}

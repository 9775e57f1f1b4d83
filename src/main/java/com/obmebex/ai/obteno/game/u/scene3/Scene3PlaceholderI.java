/*
 * Declares an empty final class with no members of any kind.
 */
package com.obmebex.ai.obteno.game.u.scene3;

public final class Scene3PlaceholderI {
}

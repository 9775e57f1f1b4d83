/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.l.scene13;

public final class Scene13Placeholder {
}

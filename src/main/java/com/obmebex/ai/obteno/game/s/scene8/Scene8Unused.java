/*
 * Declares an empty final class with no declared members.
 */
package com.obmebex.ai.obteno.game.s.scene8;

public final class Scene8Unused {
}

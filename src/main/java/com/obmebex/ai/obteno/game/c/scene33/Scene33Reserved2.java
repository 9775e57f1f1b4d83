/*
 * Declares a second empty final class with no members at all.
 */
package com.obmebex.ai.obteno.game.c.scene33;

public final class Scene33Reserved2 {
}

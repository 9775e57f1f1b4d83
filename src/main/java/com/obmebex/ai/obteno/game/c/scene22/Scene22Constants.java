/*
 * Holds scene 22 constants; the class is final and declares no members.
 */
package com.obmebex.ai.obteno.game.c.scene22;

public final class Scene22Constants {
}

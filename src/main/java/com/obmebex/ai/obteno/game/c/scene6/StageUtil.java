/*
 * Empty final class in the scene6 package that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.c.scene6;

public final class StageUtil {
}

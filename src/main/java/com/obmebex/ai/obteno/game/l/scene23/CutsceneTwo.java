/*
 * Holds no fields or methods and, being final, cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.l.scene23;

public final class CutsceneTwo {
}

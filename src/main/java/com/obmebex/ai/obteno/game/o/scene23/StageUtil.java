/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.o.scene23;

public final class StageUtil {
}

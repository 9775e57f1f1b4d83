/*
 * Declares FamilyUtils as a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.t.family;

public final class FamilyUtils {
}

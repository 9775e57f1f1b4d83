/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.e.family;

public final class EmptyFamilyHolderX {
}

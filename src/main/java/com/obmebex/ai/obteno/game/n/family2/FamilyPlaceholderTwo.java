/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.n.family2;

public final class FamilyPlaceholderTwo {
}

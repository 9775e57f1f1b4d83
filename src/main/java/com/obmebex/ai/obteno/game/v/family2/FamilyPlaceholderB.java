/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.v.family2;

public final class FamilyPlaceholderB {
}

/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.obmebex.ai.obteno.game.u.family;

public final class FamilyMarkerTwo {
}

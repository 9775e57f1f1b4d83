/*
 * Declares an empty final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.z.quiz;

public final class ZQuizMarkerA {
}

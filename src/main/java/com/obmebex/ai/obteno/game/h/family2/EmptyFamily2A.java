/*
 * Declares an empty final class that has no members or behavior.
 */
package com.obmebex.ai.obteno.game.h.family2;

public final class EmptyFamily2A {
}

/*
 * Declares a final class with no members, so it holds no constants or behavior.
 */
package com.obmebex.ai.obteno.game.z.family;

public final class EmptyConstantsB {}

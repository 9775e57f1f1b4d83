/*
 * Final class with no members or behaviour of its own.
 */
package com.obmebex.ai.obteno.game.t.family;

public final class EmptyHolder {}

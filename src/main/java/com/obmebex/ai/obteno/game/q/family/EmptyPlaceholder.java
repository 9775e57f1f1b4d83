/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.q.family;

public final class EmptyPlaceholder { }

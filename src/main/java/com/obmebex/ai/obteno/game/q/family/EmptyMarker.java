/*
 * Final class with no fields, methods or declared constructor.
 */
package com.obmebex.ai.obteno.game.q.family;

public final class EmptyMarker { }

/*
 * Final class with no members, so it holds no state or behaviour and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.p.family;

public final class EmptyMarkerV {
}

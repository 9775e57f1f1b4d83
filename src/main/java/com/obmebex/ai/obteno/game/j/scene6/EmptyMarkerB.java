/*
 * Declares an empty final class that adds no members and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.j.scene6;

public final class EmptyMarkerB {
}

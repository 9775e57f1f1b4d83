/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.g.scene17b;

public final class NoOpHolderB {
}

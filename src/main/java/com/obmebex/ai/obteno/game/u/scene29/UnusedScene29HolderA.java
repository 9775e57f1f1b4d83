/*
 * Declares an empty final class with no members in this package.
 */
package com.obmebex.ai.obteno.game.u.scene29;

public final class UnusedScene29HolderA {
}

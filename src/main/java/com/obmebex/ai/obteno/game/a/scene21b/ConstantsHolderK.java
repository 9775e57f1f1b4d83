/*
 * Declares an empty final class with no members in this package.
 */
package com.obmebex.ai.obteno.game.a.scene21b;

public final class ConstantsHolderK {
}

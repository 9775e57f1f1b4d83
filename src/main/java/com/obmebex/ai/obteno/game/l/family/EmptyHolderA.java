/*
 * Declares an empty final class with no declared fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.l.family;

public final class EmptyHolderA {
}

/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.b.family2;

public final class EmptyHolderAlt {}

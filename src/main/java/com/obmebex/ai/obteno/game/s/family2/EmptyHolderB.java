/*
 * A final class with no fields, methods or constructors of its own.
 */
package com.obmebex.ai.obteno.game.s.family2;

public final class EmptyHolderB {}

/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.family;

public final class EmptyHolder {}

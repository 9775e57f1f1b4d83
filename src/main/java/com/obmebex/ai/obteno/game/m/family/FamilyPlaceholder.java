/*
 * Empty final class with no fields or methods, only the implicit default constructor.
 */
package com.obmebex.ai.obteno.game.m.family;

public final class FamilyPlaceholder {
}

/*
 * Declares a public final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.b.family;

public final class EmptyFamilyStubA {
}

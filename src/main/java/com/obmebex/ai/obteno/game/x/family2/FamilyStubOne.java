/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.x.family2;

public final class FamilyStubOne {
	// EMPTY
}

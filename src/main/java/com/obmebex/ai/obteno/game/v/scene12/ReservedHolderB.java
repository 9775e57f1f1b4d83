/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.v.scene12;

public final class ReservedHolderB {}

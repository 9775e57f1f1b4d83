/*
 * Empty final class that declares no fields or methods and holds no state.
 */
package com.obmebex.ai.obteno.game.e.family2;

public final class FamilyPlaceholderA {
}

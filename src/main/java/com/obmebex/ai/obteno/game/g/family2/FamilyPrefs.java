/*
 * Empty final class holding no state and no methods.
 */
package com.obmebex.ai.obteno.game.g.family2;

public final class FamilyPrefs {
}

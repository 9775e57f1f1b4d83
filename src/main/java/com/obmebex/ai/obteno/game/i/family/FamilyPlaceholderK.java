/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.i.family;

public final class FamilyPlaceholderK{
}

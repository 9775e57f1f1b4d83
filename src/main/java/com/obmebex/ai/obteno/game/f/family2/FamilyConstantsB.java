/*
 * Declares another empty final class, holding no fields or methods.
 */
package com.obmebex.ai.obteno.game.f.family2;

public final class FamilyConstantsB {

}

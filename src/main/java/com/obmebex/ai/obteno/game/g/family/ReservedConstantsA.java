/*
 * Final class that declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.g.family;

public final class ReservedConstantsA {
}

/*
 * Final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.f.scene6;

public final class FScene6Holder {
}

/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.obmebex.ai.obteno.game.a.scene11;

public final class PlaceholderC {
}

/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.f.scene13;

public final class FScene13Holder {
}

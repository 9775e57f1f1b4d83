/*
 * Final class with no members declared.
 */
package com.obmebex.ai.obteno.game.h.scene3;

public final class HScene3Constants {
}

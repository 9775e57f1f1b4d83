/*
 * A final class with no members; the code gives it no behaviour.
 */
package com.obmebex.ai.obteno.game.t.scene9;

public final class EmptyHolderC0 {
}

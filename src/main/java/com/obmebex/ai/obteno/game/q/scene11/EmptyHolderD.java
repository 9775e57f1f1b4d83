/*
 * Final class with an empty body: no fields and no methods.
 */
package com.obmebex.ai.obteno.game.q.scene11;

public final class EmptyHolderD {
}

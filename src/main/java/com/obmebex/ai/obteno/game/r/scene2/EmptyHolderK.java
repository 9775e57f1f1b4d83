/*
 * A final class with no fields, methods or nested types.
 */
package com.obmebex.ai.obteno.game.r.scene2;

public final class EmptyHolderK {

}

/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.u.scene24;

public final class EmptyHolderP {

}

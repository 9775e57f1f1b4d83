/*
 * Declares a final class with an empty body and nothing declared in it.
 */
package com.obmebex.ai.obteno.game.r.scene15a;

public final class EmptyScene15aHolderM {

}

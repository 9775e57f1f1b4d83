/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.w.scene23;

public final class WScene23Utils {

}

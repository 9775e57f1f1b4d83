/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.a.scene6;

public final class PlaceholderScene6H0 {

}

/*
 * Empty final class declaring no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.a.island;

public final class PlaceholderD {

}

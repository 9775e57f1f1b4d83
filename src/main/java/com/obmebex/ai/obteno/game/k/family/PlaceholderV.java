/*
 * An empty final class that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.k.family;

public final class PlaceholderV {

}

/*
 * Declares an empty final class with no fields, no methods and no subclasses.
 */
package com.obmebex.ai.obteno.game.u.family2;

public final class PlaceholderX {
}

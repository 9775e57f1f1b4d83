/*
 * Declares Family2Marker as a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.t.family2;

public final class Family2Marker {
}

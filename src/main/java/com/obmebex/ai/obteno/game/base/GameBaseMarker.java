/*
 * Declares an empty final class that has no members of any kind.
 */
package com.obmebex.ai.obteno.game.base;

public final class GameBaseMarker {

}

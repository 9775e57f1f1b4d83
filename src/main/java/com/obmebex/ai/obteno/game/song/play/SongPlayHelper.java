/*
 * Declares an empty final class with no members, so it holds no state or behavior.
 */
package com.obmebex.ai.obteno.game.song.play;

public final class SongPlayHelper {
}

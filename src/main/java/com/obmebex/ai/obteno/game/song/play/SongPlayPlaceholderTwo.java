/*
 * Declares an empty public final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.song.play;

final public class SongPlayPlaceholderTwo {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.song.learn;

public final class SongLearnConstants {}

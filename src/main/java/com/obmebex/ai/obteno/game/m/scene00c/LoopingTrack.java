/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.m.scene00c;

public final class LoopingTrack {}

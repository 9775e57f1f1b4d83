package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Final type with an empty body and no fields to initialise.
 */
public final class KeyTile {
}

package com.obmebex.ai.obteno.game.spelling.quiz;

/**
 * Final type with an empty body and no fields to initialise.
 */
public final class KeyTile {
}

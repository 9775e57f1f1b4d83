package com.obmebex.ai.obteno.game.lettery.quiz;

/**
 * Final class without fields or methods; only the default constructor exists.
 */
public final class NoteCard {
}

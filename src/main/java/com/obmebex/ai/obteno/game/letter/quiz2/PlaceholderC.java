package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * No fields or methods; equality and hashing are those of Object.
 */
public final class PlaceholderC {}

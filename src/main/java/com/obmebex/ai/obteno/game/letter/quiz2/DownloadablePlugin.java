package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * Final with no members, so it cannot be subclassed or hold state.
 */
public final class DownloadablePlugin {}

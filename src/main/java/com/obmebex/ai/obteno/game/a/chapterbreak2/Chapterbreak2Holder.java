package com.obmebex.ai.obteno.game.a.chapterbreak2;

/**
 * A final class with no members, so it holds no data or behaviour.
 */
public final class Chapterbreak2Holder {
}

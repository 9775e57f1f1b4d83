package com.obmebex.ai.obteno.game.word.scene19;

/**
 * Final with no members, so only its type and identity can matter.
 */
public final class Scene19Tag {
}

package com.obmebex.ai.obteno.game.e.scene26;

/**
 * Declares an empty final class with no members for scene 26.
 */
public final class Scene26Holder {
}

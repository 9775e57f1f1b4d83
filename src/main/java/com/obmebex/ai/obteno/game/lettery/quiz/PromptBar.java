package com.obmebex.ai.obteno.game.lettery.quiz;

/**
 * Declares no state or behaviour; the final modifier prevents extension.
 */
public final class PromptBar {
}

package com.obmebex.ai.obteno.game.quiz.scene12a;

/**
 * Empty final class; instances carry no state of any kind.
 */
public final class EmptyShell {
}

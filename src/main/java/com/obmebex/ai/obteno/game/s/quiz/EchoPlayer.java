package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Final class without fields or methods. An instance carries no state at all.
 */
public final class EchoPlayer {
}

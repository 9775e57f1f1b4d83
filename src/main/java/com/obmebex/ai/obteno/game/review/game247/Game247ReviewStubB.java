package com.obmebex.ai.obteno.game.review.game247;

/** Empty placeholder class. */
public final class Game247ReviewStubB {
}

package com.obmebex.ai.obteno.game.review.game246;

/** Empty placeholder class. */
public final class Game246ReviewStubB {
}

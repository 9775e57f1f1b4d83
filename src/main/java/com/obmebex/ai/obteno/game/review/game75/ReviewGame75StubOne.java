package com.obmebex.ai.obteno.game.review.game75;

public final class ReviewGame75StubOne {
}

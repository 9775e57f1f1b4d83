/*
 * An empty final class with no fields, methods or declared constructor.
 */
package com.obmebex.ai.obteno.game.review.game67;

public final class Game67StubM {

}

package com.obmebex.ai.obteno.game.review.game209;

/**
 * Has no members, so instances carry no state or behaviour.
 */
public final class Game209SlotM {
}

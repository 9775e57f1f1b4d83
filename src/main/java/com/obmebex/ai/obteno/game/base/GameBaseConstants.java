/*
 * Declares an empty final class with no constants or members yet.
 */
package com.obmebex.ai.obteno.game.base;

public final class GameBaseConstants {
}

/*
 * Final class with no fields, constructors or methods declared.
 */
package com.obmebex.ai.obteno.game.review.game310;

public final class Game310Placeholder {

}

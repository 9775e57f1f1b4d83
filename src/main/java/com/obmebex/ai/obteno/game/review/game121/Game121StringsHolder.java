/*
 * A final class in the game121 package that declares no members of any kind.
 */
package com.obmebex.ai.obteno.game.review.game121;

public final class Game121StringsHolder {
}

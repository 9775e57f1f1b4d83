/*
 * Declares an empty final class; nothing beyond the implicit constructor exists.
 */
package com.obmebex.ai.obteno.game.review.game118;

public final class Game118Sizes {}

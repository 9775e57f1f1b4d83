/*
 * Declares an empty final class in this package, with no members declared.
 */
package com.obmebex.ai.obteno.game.review.game311;

public final class ReviewGame311Helper {

}

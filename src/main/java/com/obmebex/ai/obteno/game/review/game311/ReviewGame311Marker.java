/*
 * Declares a final class whose body is empty, with no declared members.
 */
package com.obmebex.ai.obteno.game.review.game311;

public final class ReviewGame311Marker {

}

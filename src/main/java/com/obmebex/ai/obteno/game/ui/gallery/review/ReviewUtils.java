/*
 * Declares a final class that has no members.
 */
package com.obmebex.ai.obteno.game.ui.gallery.review;

public final class ReviewUtils {

}

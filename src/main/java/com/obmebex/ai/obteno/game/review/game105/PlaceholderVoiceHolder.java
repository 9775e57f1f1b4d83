/*
 * Empty final class: it holds no members and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.review.game105;

public final class PlaceholderVoiceHolder {
}

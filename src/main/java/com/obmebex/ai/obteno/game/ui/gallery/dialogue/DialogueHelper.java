/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.ui.gallery.dialogue;

public final class DialogueHelper {
}

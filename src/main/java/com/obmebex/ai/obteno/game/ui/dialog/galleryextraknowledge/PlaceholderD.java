/*
 * Declares an empty final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryextraknowledge;

public final class PlaceholderD {
}

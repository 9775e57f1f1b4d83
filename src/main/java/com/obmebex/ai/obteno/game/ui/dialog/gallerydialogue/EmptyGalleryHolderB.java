/*
 * Final class with no fields, methods or declared constructors.
 */
package com.obmebex.ai.obteno.game.ui.dialog.gallerydialogue;

public final class EmptyGalleryHolderB {
}

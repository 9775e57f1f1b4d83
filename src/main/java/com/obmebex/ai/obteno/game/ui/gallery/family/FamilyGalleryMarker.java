/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.ui.gallery.family;

public final class FamilyGalleryMarker {
}

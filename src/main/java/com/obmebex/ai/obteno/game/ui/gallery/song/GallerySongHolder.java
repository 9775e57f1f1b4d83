/*
 * Empty final class; it declares no members.
 */
package com.obmebex.ai.obteno.game.ui.gallery.song;

public final class GallerySongHolder {
}

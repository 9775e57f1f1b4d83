/*
 * Supplies one lazily created shared instance of the letter gallery dialog game and reports this
 * package's asset TYPE as its name.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryletter;

import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogGame;

public class UiDialogGalleryletterGame
		extends BaseGalleryDialogGame<UiDialogGalleryletterWorld, UiDialogGalleryletterAsset> {

	private static UiDialogGalleryletterGame instance;

	public static UiDialogGalleryletterGame getInstance() {
		if (instance == null) {
			instance = new UiDialogGalleryletterGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}

/*
 * Supplies one lazily created shared instance of the extra-knowledge gallery dialog game and
 * reports this package's asset TYPE as its name.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryextraknowledge;

import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogGame;

public class UiDialogGalleryextraknowledgeGame
		extends BaseGalleryDialogGame<UiDialogGalleryextraknowledgeWorld, UiDialogGalleryextraknowledgeAsset> {

	private static UiDialogGalleryextraknowledgeGame instance;

	public static UiDialogGalleryextraknowledgeGame getInstance() {
		if (instance == null) {
			instance = new UiDialogGalleryextraknowledgeGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}

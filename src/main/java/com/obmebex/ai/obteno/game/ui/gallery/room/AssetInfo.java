/*
 * Asset table for the room gallery, one Spine skeleton named "scene", and the type key the room
 * game reports as its name.
 */
package com.obmebex.ai.obteno.game.ui.gallery.room;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.gallery.room";

	public AssetInfo() {
		super();
		// @formatter:off
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
		};
		// @formatter:on
	}

}

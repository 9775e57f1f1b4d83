/*
 * Declares the asset table for the m.scene0aa scene: one background image and five Spine
 * skeletons, with fairy and yy skeleton files of its own.
 */
package com.obmebex.ai.obteno.game.m.scene0aa;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene0aaGame.getAssetType returns this value to select this table.
     */
    public static String TYPE = "m.scene0aa";

    public AssetInfo() {
		// The keys are those of scene0a minus tp and bubble1, with sz_fairy and yy pointing at
		// scene0aa files.
		data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_0aa.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_0aa.skel3", "600c", "400c"),
            new JadeAssetInfo("paintseller", "SPINE", "paintseller.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
	}

}

/*
 * Declares the asset list for the b.scene23 game as rows of a name, a kind, a file and two extra
 * strings. BScene23World looks rows up by name: entities through getEntity("scene_bg") and
 * textures through getTextureRegion("bg1").
 */
package com.obmebex.ai.obteno.game.b.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * BScene23Game.getGameName returns this string, which ties the game to this asset list.
     */
    public static String TYPE = "b.scene23";

    public AssetInfo() {
        // Each row's name is the key the world uses, so renaming a row means renaming every lookup
        // of it as well.
        data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_3", "SPINE", "bubble_3.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}

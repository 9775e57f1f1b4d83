/*
 * Lists the scene's loadable assets: a background image and spine skeletons, each given as key,
 * type, file and two more strings. The world fetches the scene, zebra, fairy_bz, sz_fairy, yy and
 * word_card_zombie entries, all with 600c and 400c, as ready entities by key. It builds the
 * zombie_1 to zombie_10, letter_z and zombie_bubble entries, all with empty strings, itself
 * through getSpine3, and draws the bg image into the scene skeleton as a texture region.
 */
package com.obmebex.ai.obteno.game.z.scene44;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        // The ten zombie skins here are the range the world's shuffle bag draws from for its
        // twelve zombies.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "",
						"")
				, new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c",
						"400c")
				, new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c",
						"400c")
				, new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c",
						"400c")
				, new JadeAssetInfo("yy", "SPINE", "yy_scene_44.skel3", "600c",
						"400c")
				, new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_44.skel3", "600c",
						"400c")
				, new JadeAssetInfo("word_card_zombie", "SPINE", "word_card_zombie.skel3", "600c",
						"400c")
				, new JadeAssetInfo("zombie_1", "SPINE", "zombie_1.skel3", "",
						"")
				, new JadeAssetInfo("zombie_2", "SPINE", "zombie_2.skel3", "",
						"")
				, new JadeAssetInfo("zombie_3", "SPINE", "zombie_3.skel3", "",
						"")
				, new JadeAssetInfo("zombie_4", "SPINE", "zombie_4.skel3", "",
						"")
				, new JadeAssetInfo("zombie_5", "SPINE", "zombie_5.skel3", "",
						"")
				, new JadeAssetInfo("zombie_6", "SPINE", "zombie_6.skel3", "",
						"")
				, new JadeAssetInfo("zombie_7", "SPINE", "zombie_7.skel3", "",
						"")
				, new JadeAssetInfo("zombie_8", "SPINE", "zombie_8.skel3", "",
						"")
				, new JadeAssetInfo("zombie_9", "SPINE", "zombie_9.skel3", "",
						"")
				, new JadeAssetInfo("zombie_10", "SPINE", "zombie_10.skel3", "",
						"")
				, new JadeAssetInfo("letter_z", "SPINE", "letter_z.skel3", "",
						"")
				, new JadeAssetInfo("zombie_bubble", "SPINE", "zombie_bubble.skel3", "",
						"")
				, new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c",
						"400c")
        };
    }
	
	/**
	 * Returned by ZScene44Game.getAssetType() to name this scene.
	 */
	public static String TYPE = "z.scene44";

}

/*
 * Registers the files that the scene key u.scene22 loads: two JPEG images and a set of Spine
 * skeletons. Each entry gives a key, a kind, a file name and two more strings.
 */
package com.obmebex.ai.obteno.game.u.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * UScene22Game.getAssetType() returns this scene key. The field is public and non-final, so any
     * reassignment changes what getAssetType() returns.
     */
    public static String TYPE = "u.scene22";
    public AssetInfo() {
        // Every SPINE entry uses a .skel3 file and carries 600c and 400c in its last two slots,
        // except ball, which leaves them empty like both IMAGE entries. The keys sz_fairy and yy
        // point at files suffixed scene_22, while each other file shares its key's name.
        data = new JadeAssetInfo[] { 
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("engine", "SPINE", "engine.skel3", "600c", "400c"),
				new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
				new JadeAssetInfo("clock", "SPINE", "clock.skel3", "600c", "400c"),
				new JadeAssetInfo("nail", "SPINE", "nail.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_unstoppable", "SPINE", "word_card_unstoppable.skel3", "600c", "400c"),
				new JadeAssetInfo("ball", "SPINE", "ball.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}

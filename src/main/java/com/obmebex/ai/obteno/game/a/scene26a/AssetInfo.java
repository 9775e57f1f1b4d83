/*
 * Lists the assets of scene 26a under their lookup keys: three IMAGE textures and five SPINE
 * skeletons, including the audio skeleton. Each entry gives a key, a type and a file name, then
 * two more strings that are empty for images and "600c" and "400c" for skeletons.
 */
package com.obmebex.ai.obteno.game.a.scene26a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key for this scene's assets; the scene26b package declares its own TYPE in a class of
     * the same name.
     */
    public static String TYPE = "a.scene26a";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_ground_alpha", "IMAGE", "scene_ground_alpha.png", "", ""), 
				new JadeAssetInfo("scene_ground_rgb", "IMAGE", "scene_ground_rgb.jpg", "", ""), 
				new JadeAssetInfo("scene_sea", "IMAGE", "scene_sea.jpg", "", ""), 
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), 
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"), 
				new JadeAssetInfo("vfx_collision", "SPINE", "vfx_collision.skel3", "600c", "400c"), 
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
    }
}

/*
 * Declares scene00e's assets under TYPE z.scene00e: the bg image and ten Spine skeletons. Besides
 * the scene, character and foreground skeletons shared with scene00c, it adds scene_1, bubble_1,
 * asr_effect, cover and magic_wand for this scene's interactive part.
 */
package com.obmebex.ai.obteno.game.z.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene00eGame.getAssetType returns this key, which links the game to this table.
     */
    public static String TYPE = "z.scene00e";

    public AssetInfo()
    {
        super();

        // <Asset>
		data = new JadeAssetInfo[] {
        new JadeAssetInfo("bg", "IMAGE", "bg.jpg","", ""), 
        new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c", "400c"),
        new JadeAssetInfo("yy", "SPINE", "yy_scene_00e.skel3","600c", "400c"), 
        new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00e.skel3","600c", "400c"), 
        new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3","600c", "400c"), 
        new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c", "400c"), 
        new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3","600c", "400c"), 
        new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3","600c", "400c"), 
        new JadeAssetInfo("cover", "SPINE", "cover.skel3","600c", "400c"), 
        new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3","600c", "400c"), 
        new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c")
		};
		// </Asset>
    }
}

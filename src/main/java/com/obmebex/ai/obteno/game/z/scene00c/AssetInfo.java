/*
 * Declares the asset table for the z.scene00c scene: one background image and five Spine
 * skeletons. ZScene00cWorld fetches some of them by the keys given here, such as bg, scene and
 * sz_fairy.
 */
package com.obmebex.ai.obteno.game.z.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene00cGame.getAssetType returns this key, which links the game to this table.
     */
    public static String TYPE = "z.scene00c";

    public AssetInfo()
    {
        super();

        // <Asset>
		data = new JadeAssetInfo[] {
        new JadeAssetInfo("bg", "IMAGE", "bg.jpg","", ""), 
        new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c", "400c"), 
        new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3","600c", "400c"), 
        new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3","600c", "400c"), 
        new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3","600c", "400c"), 
        new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c")
        
		};
		// </Asset>
    }
}

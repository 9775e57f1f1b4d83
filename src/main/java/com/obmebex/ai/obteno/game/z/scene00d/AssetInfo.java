/*
 * Declares scene00d's assets under the TYPE key z.scene00d, which ZScene00dGame reports: the bg
 * image plus two Spine skeletons, scene and audio.
 */
package com.obmebex.ai.obteno.game.z.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "z.scene00d";

    public AssetInfo()
    {
        super();

        // <Asset>
		data = new JadeAssetInfo[] {
        new JadeAssetInfo("bg", "IMAGE", "bg.jpg","", ""), 
        new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c", "400c"),
        new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c")
        
		};
		// </Asset>
    }
}

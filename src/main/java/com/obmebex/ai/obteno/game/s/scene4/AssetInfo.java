/*
 * Lists the seven Spine skeleton assets this scene loads as JadeAssetInfo entries, set into the
 * inherited data array by an instance initializer so that each new AssetInfo carries the list.
 */
package com.obmebex.ai.obteno.game.s.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by SScene4Game.getAssetType(), so this string ties the game to this asset list.
     */
    public static String TYPE = "s.scene4";
    {
        // The first names match those SScene4World passes to getEntity and getSpine3, such as
        // scene_1, planet and vfx_energy.
        data = new JadeAssetInfo[]{
        		new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
        		new JadeAssetInfo("planet","SPINE","planet.skel3","",""),
				new JadeAssetInfo("vfx_energy","SPINE","vfx_energy.skel3","",""),
        		new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_4.skel3","600c","400c"),
				new JadeAssetInfo("yy","SPINE","yy_scene_4.skel3","600c","400c"),
				new JadeAssetInfo("fairy_ss","SPINE","fairy_ss.skel3","600c","400c"),
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };

    }

}

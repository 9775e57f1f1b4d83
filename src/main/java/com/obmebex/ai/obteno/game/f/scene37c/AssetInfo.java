/*
 * Lists the scene37c assets, one IMAGE and eight SPINE files. The keys here are the names
 * FScene37cWorld passes to getEntity. FScene37cWorld.onPrepare puts the "bg" image into the "bg"
 * region of the scene_bg skeleton, and its getGameName reports TYPE.
 */
package com.obmebex.ai.obteno.game.f.scene37c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "f.scene37c";

    // @formatter:off
    public AssetInfo() {
        data = new JadeAssetInfo[] {
        	//key,类型,路径,宽度,高度
        	new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
        	new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
        	new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37c.skel3", "600c", "400c"),
        	new JadeAssetInfo("yy", "SPINE", "yy_scene_37c.skel3", "600c", "400c"),
        	new JadeAssetInfo("fox", "SPINE", "fox.skel3", "600c", "400c"),
        	new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
        	new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
        	new JadeAssetInfo("smoke", "SPINE", "smoke.skel3", "600c", "400c"),
        	new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
    // @formatter:on

}

/*
 * Lists the asset files for scene37b as JadeAssetInfo rows (key, type, path, width, height) and
 * exposes the scene's type string. Every row is a SPINE skeleton file.
 */
package com.obmebex.ai.obteno.game.f.scene37b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * FScene37bGame.getGameName returns this value, so changing it changes the name that game
     * reports.
     */
    public static String TYPE = "f.scene37b";

    // @formatter:off
    public AssetInfo() {
        // The yy and vfx rows leave width and height empty, while the other rows give "600c" and
        // "400c".
        data = new JadeAssetInfo[] {
        	//key,类型,路径,宽度,高度
        	new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
        	new JadeAssetInfo("fox", "SPINE", "fox.skel3", "600c", "400c"),
        	new JadeAssetInfo("sz", "SPINE", "sz_fairy_scene_37b.skel3", "600c", "400c"),
        	new JadeAssetInfo("yy", "SPINE", "yy.skel3", "", ""),
        	new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
        	new JadeAssetInfo("vfx", "SPINE", "vfx.skel3", "", ""),
        	new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
        	new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
			
        };
    }
    // @formatter:on

}

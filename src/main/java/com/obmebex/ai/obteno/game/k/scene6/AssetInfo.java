/*
 * Lists the assets that the k.scene6 type loads: two JPEG images and nine Spine skeletons.
 */
package com.obmebex.ai.obteno.game.k.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * KScene6Game.getAssetType returns this key, which differs from scene 5's key only in its
	 * scene number.
	 */
	public static String TYPE = "k.scene6";

	public AssetInfo() {
		super();
        // Keys shared with scene 5 (scene_bg, sz_fairy, koala, yy and audio) let the same name
        // lookups work in both scenes, while sz_fairy and yy load files made for scene 6. The tp_
        // and console_ skeletons have no match in scene 5's list.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_console", "SPINE", "tp_console.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_props", "SPINE", "tp_props.skel3", "600c", "400c"),
                new JadeAssetInfo("console_screen", "SPINE", "console_screen.skel3", "600c", "400c"),
                new JadeAssetInfo("console_shell", "SPINE", "console_shell.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

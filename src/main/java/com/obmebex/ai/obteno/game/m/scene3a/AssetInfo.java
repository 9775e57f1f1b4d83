/*
 * Lists the media this scene loads as a table of JadeAssetInfo entries. Each entry gives a key, a
 * kind (IMAGE or SPINE), a file name and two more strings; those two are empty for the images and
 * for the restart and cloud animations.
 */
package com.obmebex.ai.obteno.game.m.scene3a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * The instance initializer assigns the inherited data field, so every new instance builds a fresh
 * array of entries.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene3aGame.getAssetType returns this key to name the scene's asset set.
     */
    public static String TYPE = "m.scene3a";

    {data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
			new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
			new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), // 场景
			new JadeAssetInfo("guard_bm", "SPINE", "guard_bm.skel3", "600c", "400c"), // 保安
			new JadeAssetInfo("guard_sm", "SPINE", "guard_sm.skel3", "600c", "400c"), // 保安
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3a.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_3a.skel3", "600c", "400c"),
			new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"), // 控制面板
			new JadeAssetInfo("vfx_restart", "SPINE", "vfx_restart.skel3", "", ""),
			new JadeAssetInfo("cloud4", "SPINE", "cloud4.skel3", "", ""),
			new JadeAssetInfo("cloud3", "SPINE", "cloud3.skel3", "", ""),
			new JadeAssetInfo("cloud2", "SPINE", "cloud2.skel3", "", ""),
			new JadeAssetInfo("cloud1", "SPINE", "cloud1.skel3", "", ""),
			new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
	};}

}

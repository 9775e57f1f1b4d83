/*
 * Lists the images and Spine skeletons of the k.scene4 scene by key, type and file name.
 * KScene4World.onPrepare fetches the IMAGE keys as texture regions and scene_bg, scene_1,
 * sz_fairy, yy and owner as entities, so a renamed key needs the same change there.
 */
package com.obmebex.ai.obteno.game.k.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源列表
 * 
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * KScene4Game.getAssetType returns this value, which ties the game to this asset list.
     */
    public static String TYPE = "k.scene4";

    public AssetInfo() {
        data = new JadeAssetInfo[] { 
    		new JadeAssetInfo("bg_all","IMAGE", "bg_all.jpg", "", ""),
            new JadeAssetInfo("computer_screen_whitewww","IMAGE", "computer_screen_whitewww.jpg", "", ""),
            new JadeAssetInfo("computer_whitewww_change","IMAGE", "computer_whitewww_change.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3","600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3","600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3","600c", "400c"),
            new JadeAssetInfo("scene_mid", "SPINE", "scene_mid.skel3","600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c", "400c"),
            new JadeAssetInfo("owner", "SPINE", "owner.skel3","600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c"),
        };
    }
}

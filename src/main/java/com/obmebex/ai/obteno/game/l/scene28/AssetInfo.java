/*
 * Lists the assets for scene 28 as JadeAssetInfo entries: one IMAGE background and eight SPINE
 * files, each with a key, a kind, a file name and two further strings.
 */
package com.obmebex.ai.obteno.game.l.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源
 */
public class AssetInfo extends JadeAssetInfo {

    /** 类型键 */
    public static String TYPE = "l.scene28";

    public AssetInfo() {
        // Every entry sets the last two strings to 600c and 400c except bg_all and laser, which
        // leave both empty; LScene28Game.getAssetType returns TYPE.
        data = new JadeAssetInfo[] { 
                new JadeAssetInfo("bg_all", "IMAGE",  "bg_all.jpg", "", ""),
                
                new JadeAssetInfo("scene_1", "SPINE",  "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("laser", "SPINE",  "laser.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE",  "sz_fairy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE",  "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE",  "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),               
        };
    }
}

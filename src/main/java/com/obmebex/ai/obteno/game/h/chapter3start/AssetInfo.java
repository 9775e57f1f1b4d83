package com.obmebex.ai.obteno.game.h.chapter3start;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Chapter3start Game 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * The same string is returned by this game's getAssetType(), so changing it changes which game the asset
     * list belongs to.
     */
    public static String TYPE = "h.chapter3start";

    public AssetInfo() {
        // Each entry is a SPINE skeleton loaded from its own name plus .skel3, and every entry
        // uses the same 600c and 400c arguments.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c", "400c"),
                new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
    }
}

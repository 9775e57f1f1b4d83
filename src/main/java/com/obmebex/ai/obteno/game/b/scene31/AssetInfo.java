/*
 * Registers scene31's background image and Spine skeletons, each with the key BScene31World uses,
 * its kind and its file. onPrepare looks up scene_front and the four character skeletons, and sets
 * bg into the scene skeleton's bg region.
 */
package com.obmebex.ai.obteno.game.b.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_front", "SPINE", "scene_front.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

    /**
     * Returned by BScene31Game.getGameName().
     */
    public static String TYPE = "b.scene31";

}

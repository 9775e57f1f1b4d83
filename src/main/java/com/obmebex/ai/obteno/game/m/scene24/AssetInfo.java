/*
 * Lists the assets for the m.scene24 scene by filling the inherited data array in the constructor.
 * MScene24World looks up the resulting entities and the sky texture by these ids.
 */
package com.obmebex.ai.obteno.game.m.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene24Game.getAssetType returns this string, which ties the game to this asset list.
     */
    public static String TYPE = "m.scene24";

    public AssetInfo() {
        // Only sky is an IMAGE, and onPrepare copies its texture region into scene_bg. Every other
        // entry is a SPINE file with the same 600c and 400c arguments.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),
                new JadeAssetInfo("mushroom_spirit", "SPINE", "mushroom_spirit.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}

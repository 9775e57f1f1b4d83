/*
 * Declares the scene's asset table: one IMAGE entry and eight SPINE entries, each under the key
 * JScene20World later passes to findEntityByName, getSpine3 or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.j.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{

    /**
     * JScene20Game.getAssetType returns this value; the field is not final, so reassigning it
     * changes what the game reports.
     */
    public static String TYPE = "j.scene20";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("jellyfish", "SPINE", "jellyfish.skel3", "", ""),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

/*
 * Lists the image and Spine skeleton files for this scene under the asset type string that
 * EScene31Game.getAssetType returns. Each key matches a name that EScene31World passes to
 * getEntity or getTextureRegion, such as "scene_bg" or "bg".
 */
package com.obmebex.ai.obteno.game.e.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This is the value EScene31Game.getAssetType reports to name this asset set.
     */
    static public String TYPE = "e.scene31";

    public AssetInfo() {
        // Each entry gives a key, a kind, a file, and two more strings. Every SPINE entry passes
        // the same "600c" and "400c" pair, while the single IMAGE entry leaves both empty.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"), 
            new JadeAssetInfo("egg_move", "SPINE", "egg_move.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),
            new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                
        };
    }

}

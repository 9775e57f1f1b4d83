/*
 * Registers the nine assets of scene five: one background IMAGE and eight SPINE skeletons. Each is
 * keyed by the name TScene5World later passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.t.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene5Game.getAssetType returns this value to say which asset set the game loads.
     */
    public static String TYPE = "t.scene5";

    public AssetInfo() {
        // The first argument of each entry is its lookup key, so renaming one here means renaming
        // the matching getEntity or getTextureRegion call in TScene5World.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
            new JadeAssetInfo("security", "SPINE", "security.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),};
    }
}

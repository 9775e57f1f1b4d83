/*
 * Registers the five Spine assets of scene 32a under the keys that EScene32aWorld looks up. It
 * also exposes TYPE, which EScene32aGame returns as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene32a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    // 世界名
    public static String TYPE = "e.scene32a";

    public AssetInfo() {
        // The keys here are the names EScene32aWorld passes to getEntity, so renaming one breaks
        // that lookup.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_32a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_32a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

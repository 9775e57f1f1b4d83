/*
 * Lists the assets scene 29b loads, one JadeAssetInfo per entry, keyed by the names LScene29bWorld
 * later looks up. TYPE links this table to the scene, because LScene29bGame.getAssetType returns
 * it.
 */
package com.obmebex.ai.obteno.game.l.scene29b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene29bGame.getAssetType returns this value. It is public, static and not final, so any
     * code can reassign it.
     */
    static public String TYPE = "l.scene29b";

    public AssetInfo() {
        // The first argument is the lookup key. For example, "bg_all" is fetched as a texture
        // region and placed into the scene_bg skeleton. One IMAGE entry comes first, followed by
        // nine SPINE entries.
        this.data = new JadeAssetInfo[] {
                // @formatter:off
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_29b.skel3", "600c", "400c"),
                new JadeAssetInfo("weak_lobster", "SPINE", "weak_lobster.skel3", "600c", "400c"),
                new JadeAssetInfo("stronger_lobster", "SPINE", "stronger_lobster.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_lobster", "SPINE", "word_card_lobster.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                // @formatter:on
        };
    }

}

/*
 * Registers scene 24's assets under the key in TYPE: one JPEG background image plus seven Spine
 * skeletons, each with the same two trailing values.
 */
package com.obmebex.ai.obteno.game.l.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene24Game returns this key from getAssetType. The field is public and not final, so any
     * reassignment changes what that method reports.
     */
    public static String TYPE = "l.scene24";

    public AssetInfo() {
        super();
        // The first string of each entry is the name LScene24World passes to getEntity or
        // getTextureRegion, so a rename here must match there.
        data = new JadeAssetInfo[]{
new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),
new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),
new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),
new JadeAssetInfo("lazy_lion", "SPINE", "lazy_lion.skel3", "600c", "400c"),
new JadeAssetInfo("word_card_lion", "SPINE", "word_card_lion.skel3", "600c", "400c"),
new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}

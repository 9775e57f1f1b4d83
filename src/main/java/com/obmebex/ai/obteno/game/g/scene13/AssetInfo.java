/*
 * Lists the scene 13 assets as JadeAssetInfo rows of key, kind, file and two extra fields. It also
 * publishes the TYPE key that the game class returns as its asset type.
 */
package com.obmebex.ai.obteno.game.g.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene13Game.getAssetType() returns this value, so the game and this table share one identifier.
     */
    public static String TYPE = "g.scene13";

    public AssetInfo() {
        // There is one IMAGE background and eleven SPINE .skel3 files. Every row except bg and
        // vfx_wrong carries "600c" and "400c" in the last two fields, and those two rows leave
        // both fields empty.
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene1", "SPINE", "scene1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene2", "SPINE", "scene2.skel3", "600c", "400c"),
            new JadeAssetInfo("pepper", "SPINE", "pepper.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
            new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_wrong", "SPINE", "vfx_wrong.skel3", "", ""),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

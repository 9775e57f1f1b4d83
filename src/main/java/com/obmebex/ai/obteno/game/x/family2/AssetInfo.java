/*
 * Lists the assets of the x.family2 game: the constructor fills the inherited data array with one
 * JadeAssetInfo per asset, each holding a key, a kind, a file name and two more strings.
 */
package com.obmebex.ai.obteno.game.x.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * XFamily2Game.getGameName returns this value, and the field is not final, so reassigning it
     * changes that name.
     */
    public static String TYPE = "x.family2";

    public AssetInfo() {
        // Eleven entries: two IMAGE backgrounds first, then nine SPINE files.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_desk", "IMAGE", "bg_desk.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_desk", "SPINE", "cutscene_desk.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("desk", "SPINE", "desk.skel3", "", ""),
                new JadeAssetInfo("cake", "SPINE", "cake.skel3", "", ""),
                new JadeAssetInfo("cookie", "SPINE", "cookie.skel3", "", ""),
                new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}

/*
 * Lists the assets of the x.family game: the constructor fills the inherited data array with one
 * JadeAssetInfo per asset, each holding a key, a kind, a file name and two more strings.
 */
package com.obmebex.ai.obteno.game.x.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * XFamilyGame.getGameName returns this value, and the field is not final, so reassigning it
     * changes that name.
     */
    public static String TYPE = "x.family";

    public AssetInfo() {
        // Nine entries: one IMAGE first, then eight SPINE files.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),
                new JadeAssetInfo("vfx_out", "SPINE", "vfx_out.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

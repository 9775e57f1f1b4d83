/*
 * Lists the Spine skeletons for scene 23 under the type key that TScene23Game.getAssetType
 * returns.
 */
package com.obmebex.ai.obteno.game.t.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene23Game.getAssetType returns this string, so it links the game to this asset table.
     */
    public static String TYPE = "t.scene23";

    /**
     * Fills the inherited data field with eight entries. Each has kind "SPINE", a .skel3 file and
     * the same pair "600c" and "400c". Most file names match their keys, but sz_fairy and yy point
     * to files with a scene_23 suffix.
     */
    public AssetInfo() {

// @formatter:off

        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("turtle_priest", "SPINE", "turtle_priest.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

// @formatter:on

    }
}

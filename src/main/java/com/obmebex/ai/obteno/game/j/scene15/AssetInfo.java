/*
 * Lists scene 15's resources: a background image and six Spine skeletons, keyed by the names
 * JScene15World looks up.
 */
package com.obmebex.ai.obteno.game.j.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene15Game.getAssetType returns this key, which differs from scene 14's key only in the
     * scene number.
     */
    public static String TYPE = "j.scene15";

    public AssetInfo() {
        // Compared with scene 14, this table has no frog or tp skeleton, and sz_fairy and yy point
        // to scene 15 files.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}

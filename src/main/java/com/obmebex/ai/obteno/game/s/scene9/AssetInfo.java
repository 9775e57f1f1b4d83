/*
 * Lists the assets for the scene type keyed by TYPE: one background image and seven Spine
 * skeletons, each given as a name, a kind, a file and two more fields.
 */
package com.obmebex.ai.obteno.game.s.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * SScene9Game.getAssetType returns this value, so the game and this table share one key; the
     * field is not final.
     */
    static public String TYPE = "s.scene9";

    public AssetInfo () {
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_explode", "SPINE", "vfx_explode.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

/*
 * Registers the asset table for game type g.song: three JPEG backgrounds and three Spine
 * skeletons, each under a short key.
 */
package com.obmebex.ai.obteno.game.g.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GSongGame.getAssetType returns this key. The field is not final, so reassigning it changes that
     * result.
     */
    public static String TYPE = "g.song";

    public AssetInfo() {
        // Each IMAGE entry's last argument names dotted targets whose prefix matches a SPINE key
        // in this table; op_bg and op1_bg each list two, separated by a comma.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("ed_bg", "IMAGE", "ed_bg.jpg", "", "", "scene_1.ed_bg"),
                new JadeAssetInfo("op_bg", "IMAGE", "op_bg.jpg", "", "", "scene_1.op_bg1,scene_1.op_bg2"),
                new JadeAssetInfo("op1_bg", "IMAGE", "op1_bg.jpg", "", "", "op1.bg1,op1.bg2"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("op1", "SPINE", "op1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", ""),
        };
    }

}

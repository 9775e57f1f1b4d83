/*
 * Declares the scene 3 asset table, in which all six rows are Spine rigs, under the type that
 * TScene3Game returns; TScene3World looks up security, sz_fairy and yy by these keys.
 */
package com.obmebex.ai.obteno.game.t.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * TScene3Game.getAssetType returns this value.
     */
    public static String TYPE = "t.scene3";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("security", "SPINE", "security.skel3", "600c", "400c"),
                new JadeAssetInfo("balloon_1", "SPINE", "balloon_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("balloon_2", "SPINE", "balloon_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }
}

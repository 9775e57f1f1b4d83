/*
 * Lists scene 25's resources under the type key t.scene25: eight SPINE entries that all pass the
 * same two trailing values.
 */
package com.obmebex.ai.obteno.game.t.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene25Game.getAssetType returns this key.
     */
    public static String TYPE = "t.scene25";

    public AssetInfo() {
        // The ids are the keys TScene25World passes to getEntity, so renaming one here means
        // renaming it there too.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("turtle_priest", "SPINE", "turtle_priest.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

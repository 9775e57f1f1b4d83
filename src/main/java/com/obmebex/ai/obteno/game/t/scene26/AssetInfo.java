/*
 * Lists scene 26's resources under the type key t.scene26: one IMAGE background and nine SPINE
 * entries, including a word card and tp_front.
 */
package com.obmebex.ai.obteno.game.t.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene26Game.getAssetType returns this key.
     */
    public static String TYPE = "t.scene26";

    public AssetInfo() {
        // The image entry leaves both trailing values empty, while every SPINE entry passes the
        // same two. sz_fairy and yy use skeleton files suffixed for scene 26, as scene 25 does for
        // its own.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("turtle_priest", "SPINE", "turtle_priest.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_time", "SPINE", "word_card_time.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

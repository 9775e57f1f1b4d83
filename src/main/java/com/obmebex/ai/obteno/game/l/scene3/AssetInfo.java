/*
 * Lists the assets scene 3 loads, keyed by the names its world looks up. TYPE is what
 * LScene3Game.getAssetType returns to select this table.
 */
package com.obmebex.ai.obteno.game.l.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, static and not final, so it can be reassigned. LScene3Game reads it on each
     * getAssetType call.
     */
    static public String TYPE = "l.scene3";

    public AssetInfo() {
        // One IMAGE entry is followed by fourteen SPINE entries, all passed the same 600c and 400c
        // arguments. Compared with scene 29b, this list adds people, scene_1, fairy_sl, fairy_bl,
        // door_trans and four bubble skeletons, listed in the order 3, 4, 1, 2.
        this.data = new JadeAssetInfo[] {
                // @formatter:off
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("people", "SPINE", "people.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sl", "SPINE", "fairy_sl.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bl", "SPINE", "fairy_bl.skel3", "600c", "400c"),
                new JadeAssetInfo("door_trans", "SPINE", "door_trans.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble4", "SPINE", "bubble4.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                // @formatter:on
        };
    }

}

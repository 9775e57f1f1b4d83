/*
 * Lists the assets that scene 2 loads: one JPEG background and six Spine skeletons, each a
 * JadeAssetInfo entry made of a name, a kind, a file and two more fields.
 */
package com.obmebex.ai.obteno.game.d.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by DScene2Game.getAssetType; keep the two in step.
     */
    public static String TYPE = "d.scene2";

    public AssetInfo() {
        // DScene2World looks up bg, scene_bg, sz_fairy, yy and bubble by these exact names.
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}

/*
 * Lists the scene's assets as name, type, file and two more fields, filed under the asset type key
 * that CScene26Game.getAssetType returns. The three IMAGE names are the regions
 * CScene26World.onPrepare copies into the scene skeleton. The SPINE names are the entities it
 * looks up by name.
 */
package com.obmebex.ai.obteno.game.c.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "c.scene26";

    public AssetInfo() {
        // CScene26World hides bubble and never looks up audio by name; the other Spine entries are
        // bound to scene bones there.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("outside", "IMAGE", "outside.jpg", "", ""),
                new JadeAssetInfo("window1_outside", "IMAGE", "window1_outside.jpg", "", ""),
                new JadeAssetInfo("window2_outside", "IMAGE", "window2_outside.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("fox_wife", "SPINE", "fox_wife.skel3", "600c", "400c"),
                new JadeAssetInfo("fox_husband", "SPINE", "fox_husband.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

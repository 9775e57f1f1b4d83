/*
 * Declares the assets of scene 28d, two images (bg1 and bg2) and nine Spine skeletons, each with a
 * name, a kind, a file and two further strings.
 */
package com.obmebex.ai.obteno.game.m.scene28d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene28dGame.getAssetType returns this key.
     */
    public static String TYPE = "m.scene28d";

    public AssetInfo() {
        // MScene28dWorld puts bg1 into the att_bg attachment of the bg slot in scene_bg, and bg2
        // into the bg region of scene_2, so these image names must match the world code.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", "")
                , new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", "")
                , new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c")
                , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28d.skel3", "600c", "400c")
                , new JadeAssetInfo("yy", "SPINE", "yy_scene_28d.skel3", "600c", "400c")
                , new JadeAssetInfo("monkey_chief", "SPINE", "monkey_chief.skel3", "600c", "400c")
                , new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c")
                , new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c")
                , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}

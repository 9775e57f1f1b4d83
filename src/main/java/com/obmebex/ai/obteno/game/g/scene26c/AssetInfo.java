/*
 * Declares the asset table for this scene: one background image and a set of Spine skeletons, each
 * under a key that the world fetches by name. TYPE is also the game name that GScene26cGame
 * reports.
 */
package com.obmebex.ai.obteno.game.g.scene26c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /** game asset type */
    public static String TYPE = "g.scene26c";

    public AssetInfo() {
        // The bg image is not drawn directly; the world fetches it with getTextureRegion("bg") and
        // puts it into the att_bg region of scene_bg. The ice_cream entry leaves both size fields
        // empty, and the world builds its own copies from it with asset.getSpine3.
        data = new JadeAssetInfo[] {

                /* 背景 */
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                /* 场景美术资源 */
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("cerberus", "SPINE", "cerberus.skel3", "600c", "400c"),
                new JadeAssetInfo("cerberus_human", "SPINE", "cerberus_human.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26_c.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26_c.skel3", "600c", "400c"),
                new JadeAssetInfo("gelato", "SPINE", "gelato.skel3", "600c", "400c"),

                /* 冰激凌 */
                new JadeAssetInfo("ice_cream", "SPINE", "ice_cream.skel3", "", ""),

                /* 音频资源 */
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}

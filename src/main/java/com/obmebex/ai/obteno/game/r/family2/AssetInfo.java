/*
 * Lists the image and Spine assets this game registers by filling the inherited data array when
 * the class is constructed; the static TYPE key is what RFamily2Game reports as its asset type.
 */
package com.obmebex.ai.obteno.game.r.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息类
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key for this game; RFamily2Game.getAssetType() returns it. The field is not final, so any
     * assignment changes what getAssetType() reports.
     */
    public static String TYPE = "r.family2";

    public AssetInfo() {
        // Eleven entries: two IMAGE .jpg files and nine SPINE .skel3 files. Five Spine entries
        // (scene, cutscene_desk, yy, cutscene_hint, audio) pass "600c" and "400c" in the last two
        // slots, and the rest leave them empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_desk", "IMAGE", "bg_desk.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_desk", "SPINE", "cutscene_desk.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("desk", "SPINE", "desk.skel3", "", ""),
                new JadeAssetInfo("cake", "SPINE", "cake.skel3", "", ""),
                new JadeAssetInfo("cookie", "SPINE", "cookie.skel3", "", ""),
                new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

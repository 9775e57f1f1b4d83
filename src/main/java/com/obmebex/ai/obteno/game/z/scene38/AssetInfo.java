/*
 * Lists the assets the scene-38 world loads: one background image and eight Spine skeletons, each
 * keyed by a name that ZScene38World looks up.
 */
package com.obmebex.ai.obteno.game.z.scene38;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene38Game.getAssetType returns this string, which ties the game to this asset list.
     */
    public static String TYPE = "z.scene38";

    public AssetInfo() {
        // Keys such as "scene", "sz_fairy", "yy" and "bg" must stay in step with the names
        // ZScene38World passes to getEntity and getTextureRegion.
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_38.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                // 阳阳
                new JadeAssetInfo("yy", "SPINE", "yy_scene_38.skel3", "600c", "400c"),
                // boss
                new JadeAssetInfo("boss", "SPINE", "boss.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}

/*
 * Declares the background image and the Spine skeletons that scene 40 loads, under the asset type
 * key in TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene40;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset Loader
 */
public class AssetInfo extends JadeAssetInfo {


    /**
     * VScene40Game.getAssetType returns this key.
     */
    public static String TYPE = "v.scene40";

    public AssetInfo() {
        // VScene40World looks up "bg" as a texture, and "scene", "scene_fg", "sz_fairy" and "yy"
        // as entities, by these first arguments.
        data = new JadeAssetInfo[] {

                // 图片
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_40.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_40.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}

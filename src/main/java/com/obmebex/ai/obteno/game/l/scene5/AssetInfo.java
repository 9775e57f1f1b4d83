/*
 * Lists the assets of the l.scene5 scene: one bg image and five Spine skeletons. Each entry gives
 * a key, a type, a file name and two more strings, which are empty for the image.
 */
package com.obmebex.ai.obteno.game.l.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene5Game.getAssetType returns this value as the scene's asset type.
     */
    public static String TYPE = "l.scene5";

    public AssetInfo() {
        // LScene5World looks up scene_bg, scene_fg, sz_fairy and yy by these keys, and takes the
        // bg texture for the background skeleton's att_bg region.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

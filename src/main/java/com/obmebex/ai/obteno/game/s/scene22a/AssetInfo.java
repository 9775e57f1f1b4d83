/*
 * Registers the scene's resources under keys: two JPEG background images and nine Spine skeletons.
 * Each entry gives a key, a kind, a file and two further fields that the image entries leave
 * empty. SScene22aWorld looks the skeletons up by these keys and sets the two image keys as
 * texture regions in the bg slots.
 */
package com.obmebex.ai.obteno.game.s.scene22a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by SScene22aGame.getAssetType, which links the game to this asset list.
     */
    public static String TYPE = "s.scene22a";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg_bg", "IMAGE", "scene_bg_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };

    }

}

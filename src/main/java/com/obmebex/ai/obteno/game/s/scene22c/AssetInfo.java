/*
 * Lists the scene's assets for the loader: three JPEG images and ten Spine skeletons. Each entry
 * has a key, a kind, a file name and two more fields, which every Spine entry sets to "600c" and
 * "400c" and every image leaves empty. SScene22cGame reports TYPE as its asset type, and
 * SScene22cWorld looks entities and textures up by these keys.
 */
package com.obmebex.ai.obteno.game.s.scene22c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * SScene22cGame.getAssetType reads this field at call time, and since it is a public non-final
     * static, that call returns whatever value it then holds.
     */
    public static String TYPE = "s.scene22c";

    public AssetInfo() {
        // The three images are not skeletons of their own; SScene22cWorld.onPrepare places them
        // into regions of scene_bg and scene_2.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_2_bg1", "IMAGE", "scene_2_bg1.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg2", "IMAGE", "scene_2_bg2.jpg", "", ""),
                new JadeAssetInfo("scene_bg_bg", "IMAGE", "scene_bg_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_door", "SPINE", "scene_door.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22c.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22c.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_seeds", "SPINE", "word_card_seeds.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

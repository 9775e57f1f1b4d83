/*
 * Lists the assets the q.scene00d game loads: two background images and ten Spine skeletons, each
 * under an id. Most of these ids are the ones QScene00dWorld looks up with getEntity or
 * getTextureRegion.
 */
package com.obmebex.ai.obteno.game.q.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene00dGame.getGameName returns TYPE. It is a mutable static, so reassigning it changes
     * that name.
     */
    public static String TYPE = "q.scene00d";

    public AssetInfo() {

        // QScene00dWorld.onPrepare puts the two background images into the "bg" region of the
        // scene_1 and scene_2 skeletons. Every Spine entry uses the same "600c" and "400c" values.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("egg", "SPINE", "egg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}

/*
 * Registers the nine Spine skeletons for the s.scene00b scene and exposes that scene's asset type
 * string. It adds scene_2, magic_wand, asr_effect and tp_out to the skeleton set that scene00a
 * uses.
 */
package com.obmebex.ai.obteno.game.s.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

@SuppressWarnings({"rawtypes", "serial"})
public class AssetInfo extends JadeAssetInfo {

    static public String TYPE = "s.scene00b";

    public AssetInfo() {
        super();

        // SScene00bWorld looks up scene_1, scene_2, snail, sz_fairy, yy, magic_wand and asr_effect
        // by these keys and casts each to a Spine entity.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("snail", "SPINE", "snail.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")};
    }
}

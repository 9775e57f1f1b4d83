/*
 * Registers scene 00d's assets: one background image and six Spine skeletons under lookup names.
 * KScene00dWorld reads bg, scene, sz_fairy, yy and asr_effect by these names, and KScene00dGame
 * reports TYPE as the asset type.
 */
package com.obmebex.ai.obteno.game.k.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "k.scene00d";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo( "bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo( "scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo( "speed_line", "SPINE", "speed_line.skel3", "600c", "400c"),
                new JadeAssetInfo( "yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo( "asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

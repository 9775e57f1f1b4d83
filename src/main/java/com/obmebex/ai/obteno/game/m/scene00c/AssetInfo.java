/*
 * Lists the images and Spine skeletons the scene loads, each under the key that MScene00cWorld
 * looks up. getTextureRegion reads the IMAGE keys sky1, sky2, wall1_1 and wall2_1 into Spine
 * regions, and getEntity reads the SPINE keys. The constructor fills the inherited data array, so
 * the table is complete as soon as an instance exists.
 */
package com.obmebex.ai.obteno.game.m.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * MScene00cGame.getAssetType() returns this value, which ties the game to this asset table.
     */
    public static String TYPE = "m.scene00c";

    public AssetInfo() {
        // Keys here must match the strings passed to getEntity and getTextureRegion in
        // MScene00cWorld, so renaming one means changing both places.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky1", "IMAGE", "sky1.jpg", "", ""),
                new JadeAssetInfo("sky2", "IMAGE", "sky2.jpg", "", ""),
                new JadeAssetInfo("wall1_1", "IMAGE", "wall1_1.jpg", "", ""),
                new JadeAssetInfo("wall2_1", "IMAGE", "wall2_1.jpg", "", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
                new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

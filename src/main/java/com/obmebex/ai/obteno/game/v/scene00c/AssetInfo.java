/*
 * Lists the images and Spine skeletons for scene 00c under the type 'v.scene00c'. It uses the same
 * keys as the scene 00b table but points to 00c skeleton files, and adds the 'magic_wand' and
 * 'asr_effect' entries.
 */
package com.obmebex.ai.obteno.game.v.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * VScene00cGame.getAssetType returns this value, which links that game to this table.
     */
    public static String TYPE = "v.scene00c";

    public AssetInfo () {
        // Scene code looks these entries up by key, not by file name. As in scene 00b, every SPINE
        // entry carries '600c' and '400c'.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg","IMAGE","scene_1_bg.jpg","",""),
                new JadeAssetInfo("scene_2_bg","IMAGE","scene_2_bg.jpg","",""),
                new JadeAssetInfo("scene_1", "SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE","sz_fairy_scene_00c.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE","yy_scene_00c.skel3","600c","400c"),
                new JadeAssetInfo("scene_2", "SPINE","scene_2.skel3","600c","400c"),
                new JadeAssetInfo("magic_wand", "SPINE","magic_wand.skel3","600c","400c"),
                new JadeAssetInfo("asr_effect", "SPINE","asr_effect.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE","audio.skel3","600c","400c"),
        };
    }
}

/*
 * Lists the scene's assets: one background image and seven Spine skeletons, each under the name
 * the scene world later passes to getEntity or getTextureRegion, such as "scene_bg", "scene_1" and
 * "yy". TYPE is the asset type key that JScene6Game reports.
 */
package com.obmebex.ai.obteno.game.j.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "j.scene6";

    public AssetInfo() {
        // Names must stay in step with the lookups in JScene6World; renaming an entry here without
        // changing its lookup there breaks that lookup.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

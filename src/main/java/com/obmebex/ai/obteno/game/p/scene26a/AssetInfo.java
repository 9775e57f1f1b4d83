/*
 * Declares the asset table for scene 26a: one image and seven Spine skeletons, each under the key
 * the scene's world looks up, plus TYPE, the asset type string that PScene26aGame returns.
 */
package com.obmebex.ai.obteno.game.p.scene26a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        // Keys such as "bg", "scene", "yy" and "sz_fairy" are the names PScene26aWorld passes to
        // getTextureRegion and getEntity, so renaming one here needs the same change there.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg1", "SPINE", "scene_mg1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

    public static String TYPE = "p.scene26a";
}

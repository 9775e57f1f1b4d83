/*
 * Declares the asset type key that PFamilyGame returns and lists the family game's assets: one
 * background image and eleven Spine skeletons. Each key maps to a file of the same base name, with
 * .jpg for the image and .skel3 for the skeletons, so the audio entry is also a skeleton.
 */
package com.obmebex.ai.obteno.game.p.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "p.family";

    public AssetInfo() {
        {
            // Seven skeletons fill the last two arguments. The background image, ground and the
            // three vfx skeletons leave them empty.
            data = new JadeAssetInfo[] {
                    new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),                               // 背景

                    new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                    new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
                    new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                    new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                    new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                    new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),
                    new JadeAssetInfo("score", "SPINE", "score.skel3", "600c", "400c"),

                    new JadeAssetInfo("vfx_fail", "SPINE", "vfx_fail.skel3", "", ""),
                    new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
                    new JadeAssetInfo("vfx_out", "SPINE", "vfx_out.skel3", "", ""),
                    new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
            };
        }
    }

}

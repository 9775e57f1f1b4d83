/*
 * Declares the image and Spine asset entries for scene v.scene29, filled into the inherited data
 * array whenever an AssetInfo is constructed. VScene29Game reports TYPE as its asset type, which
 * ties that game to this set.
 */
package com.obmebex.ai.obteno.game.v.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene29Game.getAssetType returns this string, so changing it changes the asset type that
     * game reports.
     */
    public static String TYPE = "v.scene29";

    public AssetInfo() {
        // Three images come first, then eleven Spine skeletons. The stool, bottle and tree entries
        // leave the last two fields empty, while every other Spine entry passes 600c and 400c.
        data = new JadeAssetInfo[]{
                // 背景资源
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("ground_1", "IMAGE", "ground_1.png", "", ""),
                new JadeAssetInfo("ground_2", "IMAGE", "ground_2.png", "", ""),

                // 动画列表
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("farmer", "SPINE", "farmer.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("stool", "SPINE", "stool.skel3", "", ""),
                new JadeAssetInfo("bottle", "SPINE", "bottle.skel3", "", ""),
                new JadeAssetInfo("tree", "SPINE", "tree.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}

/*
 * Lists the background image and the Spine skeletons that review game 191 loads, by filling the
 * inherited data array. TYPE is the string ReviewGame191Game reports as its game name.
 */
package com.obmebex.ai.obteno.game.review.game191;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    // 资源类型
    public static String TYPE = "review.game191";
    public AssetInfo() {
        String o = "";
        // Each entry gives a key, a kind, a file name and two extra strings. The full-scene pieces
        // pass 600c and 400c, while bg, block and yy leave both empty.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg",o, o),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_yy", "SPINE", "cutscene_yy.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3","600c","400c"),
                new JadeAssetInfo("block", "SPINE", "block.skel3",o,o),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3",o,o),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c"),
                

        };
    }
}

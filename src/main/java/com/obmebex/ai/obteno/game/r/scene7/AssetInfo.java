/*
 * Declares the assets scene seven loads: one background image and nine Spine skeletons, each given
 * a lookup key, a kind, a file name and two size values. RScene7World finds them by these keys
 * through getEntity and getTextureRegion, so a key changed here must change there too.
 */
package com.obmebex.ai.obteno.game.r.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Asset type that RScene7Game.getAssetType reports for this scene.
     */
    public static String TYPE = "r.scene7";

    public AssetInfo() {
        // onPrepare casts each Spine entry it fetches to SpineAnimationEntity3.
        data = new JadeAssetInfo[] {
                // 图片
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // 骨骼动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                // 骨骼动画
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                // 骨骼动画
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                // 骨骼动画
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
                // 骨骼动画
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                // 骨骼动画
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                // 骨骼动画
                new JadeAssetInfo("helicopter", "SPINE", "helicopter.skel3", "600c", "400c"),
                // 骨骼动画
                new JadeAssetInfo("word_card_railway", "SPINE", "word_card_railway.skel3", "600c", "400c"),
                // 骨骼动画
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

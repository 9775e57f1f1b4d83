/*
 * Lists the images and Spine skeletons to load as JadeAssetInfo entries, each with a key, a kind,
 * a file name and two more strings. The constructor fills the inherited data array, and TYPE is
 * the value ReviewGame229Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.review.game229;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "review.game229";

    public AssetInfo() {
        // Only bg is an IMAGE; the other eleven entries are SPINE. Seven of them pass "600c" and
        // "400c", while ball, bullet, vfx_explosion and vfx_word pass empty strings.
        data = new JadeAssetInfo[]{
                // 图像区域
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), // 背景
                // 动画区域占位
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("ball", "SPINE", "ball.skel3", "", ""),
                new JadeAssetInfo("bullet", "SPINE", "bullet.skel3", "", ""),
                new JadeAssetInfo("vfx_explosion", "SPINE", "vfx_explosion.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

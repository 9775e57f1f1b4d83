/*
 * Declares what scene 29 loads: the background, character and scene skeletons, and a progress
 * skeleton. It also lists the cart and three cutscene skeletons, plus gameplay skeletons for cart
 * smoke, coins, six flowers and one flower's bullet. Every entry is keyed by name for lookup.
 */
package com.obmebex.ai.obteno.game.u.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Asset type key that UScene29Game.getAssetType returns.
     */
    public static String TYPE = "u.scene29";

    public AssetInfo() {
        // The top group, the cart and cutscene group, and audio carry 600c and 400c. The smoke,
        // coin, flower and bullet entries leave both blank, unlike scene 28, where every Spine
        // entry has them.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
            new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),

            new JadeAssetInfo("cart", "SPINE", "cart.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_flower_2", "SPINE", "cutscene_flower_2.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_flower_1", "SPINE", "cutscene_flower_1.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

            new JadeAssetInfo("vfx_cart_smoke", "SPINE", "vfx_cart_smoke.skel3", "", ""),
            new JadeAssetInfo("coin", "SPINE", "coin.skel3", "", ""),
            new JadeAssetInfo("flower_6", "SPINE", "flower_6.skel3", "", ""),
            new JadeAssetInfo("flower_5", "SPINE", "flower_5.skel3", "", ""),
            new JadeAssetInfo("flower_5_bullet", "SPINE", "flower_5_bullet.skel3", "", ""),
            new JadeAssetInfo("flower_4", "SPINE", "flower_4.skel3", "", ""),
            new JadeAssetInfo("flower_3", "SPINE", "flower_3.skel3", "", ""),
            new JadeAssetInfo("flower_2", "SPINE", "flower_2.skel3", "", ""),
            new JadeAssetInfo("flower_1", "SPINE", "flower_1.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}

/*
 * Registers the asset table of scene type x.scene31: one background image, bg, and nine Spine
 * skeletons, each under a key that XScene31World looks up by name.
 */
package com.obmebex.ai.obteno.game.x.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo
{
    /**
     * XScene31Game.getGameName returns this value, which links that game to this table.
     */
    public static String TYPE = "x.scene31";

    {
        // The instance initializer fills the inherited data field at construction; the keys bg,
        // scene, scene_fg, bee, fairy_sx, fairy_bx, sz_fairy and yy are the names XScene31World
        // passes to getTextureRegion and getEntity.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("bee", "SPINE", "bee.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_wax", "SPINE", "word_card_wax.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}

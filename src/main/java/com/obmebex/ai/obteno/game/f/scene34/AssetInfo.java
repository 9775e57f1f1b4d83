/*
 * Lists scene 34's assets: one bg image and nine Spine skeletons. FScene34World fetches scene_bg,
 * scene_fg, the three fairy entries, yy and word_card_ferry by these ids, and it takes the bg
 * texture region by name, so an id renamed here must also be renamed in those lookups.
 */
package com.obmebex.ai.obteno.game.f.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * f.scene34
 */
public class AssetInfo extends JadeAssetInfo {

    public AssetInfo () {
        super();
        // Every SPINE entry shares the same last two arguments, while the image entry leaves both
        // empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bf","SPINE","fairy_bf.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sf","SPINE","fairy_sf.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_34.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_34.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("word_card_ferry","SPINE","word_card_ferry.skel3","600c","400c"),
                new JadeAssetInfo("cover","SPINE","cover.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }

    /**
     * FScene34Game.getAssetType returns this value.
     */
    public static String TYPE = "f.scene34";
}

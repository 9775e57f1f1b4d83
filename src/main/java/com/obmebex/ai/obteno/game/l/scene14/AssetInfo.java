/*
 * Builds the asset table for the scene key in TYPE, with thirteen entries: two IMAGE files and
 * eleven SPINE skeletons. Each entry gives a name, a type, a file and two more fields. The two
 * images leave those fields empty, and every Spine entry passes "600c" and "400c".
 */
package com.obmebex.ai.obteno.game.l.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * LScene14Game.getAssetType() returns this string, so the game and this asset table share one scene key.
     */
    public static String TYPE = "l.scene14";
    
    public AssetInfo() {
        // The constructor fills the inherited data field with one JadeAssetInfo per asset. Adding
        // an asset means appending a row here with its name, type and file.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
                new JadeAssetInfo("ditan_all","IMAGE","ditan_all.jpg","",""),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("vfx_smoke","SPINE","vfx_smoke.skel3","600c","400c"),
                new JadeAssetInfo("book","SPINE","book.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_14.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_14.skel3","600c","400c"),
                new JadeAssetInfo("book_move","SPINE","book_move.skel3","600c","400c"),
                new JadeAssetInfo("ladybug","SPINE","ladybug.skel3","600c","400c"),
                new JadeAssetInfo("lazy_lion","SPINE","lazy_lion.skel3","600c","400c"),
                new JadeAssetInfo("bubble1","SPINE","bubble1.skel3","600c","400c"),
                new JadeAssetInfo("bubble2","SPINE","bubble2.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}

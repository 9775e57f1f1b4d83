/*
 * Lists the asset entries for scene 37 as a fixed array built in the constructor: one IMAGE entry
 * and eleven SPINE entries, each under a short key. PScene37Game returns TYPE from getAssetType,
 * and PScene37World fetches entries by these keys (bg, scene, snow, sz_fairy, yy), so a key
 * renamed here must also be renamed there.
 */
package com.obmebex.ai.obteno.game.p.scene37;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Read by PScene37Game.getAssetType; the same-named field in the scene38 package holds a
     * different value.
     */
    public static String TYPE = "p.scene37";

    public AssetInfo() {
        // Keys can differ from file names, as with sz_fairy and yy, which point to files named for
        // this scene.
        data = new JadeAssetInfo[]{
                // AUTO-GEN-START

                // @formatter:off
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("baby_penguin", "SPINE", "baby_penguin.skel3", "600c", "400c"),
                new JadeAssetInfo("penguin_mother", "SPINE", "penguin_mother.skel3", "600c", "400c"),
                new JadeAssetInfo("researcher", "SPINE", "researcher.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_penguin", "SPINE", "word_card_penguin.skel3", "600c", "400c"),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                // @formatter:on

                // AUTO-GEN-END
        };
    }

}

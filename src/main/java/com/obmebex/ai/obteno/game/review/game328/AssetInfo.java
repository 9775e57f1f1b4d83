/*
 * Lists the six Spine assets for game 328 and holds the type key that the game entry returns.
 */
package com.obmebex.ai.obteno.game.review.game328;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame328Game.getAssetType reads this on every call.
     */
    public static String TYPE = "review.game328";

    public AssetInfo() {
        // Every entry is SPINE and loads a .skel3 file named after its id; all but board pass 600c
        // and 400c.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("board", "SPINE", "board.skel3", "", ""),
            new JadeAssetInfo("cutscene_board", "SPINE", "cutscene_board.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}

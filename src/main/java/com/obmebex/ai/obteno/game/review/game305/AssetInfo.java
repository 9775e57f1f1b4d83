/*
 * Lists the ten Spine skeletons this game needs, each keyed by a name that matches its .skel3
 * file, and exposes the game's type string through TYPE.
 */
package com.obmebex.ai.obteno.game.review.game305;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame305Game.getGameName(), so this string is the game's type key; changing it
     * changes what that method reports.
     */
    public static String TYPE = "review.game305";

    public AssetInfo() {
        super();
        // Replaces data after super() has run. Seven entries pass "600c","400c" as the last two
        // arguments, while actor, drops and vfx_protect pass two empty strings; these are the only
        // two forms used here.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("actor", "SPINE", "actor.skel3", "", ""),
                new JadeAssetInfo("cutscene_actor", "SPINE", "cutscene_actor.skel3", "600c", "400c"),
                new JadeAssetInfo("drops", "SPINE", "drops.skel3", "", ""),
                new JadeAssetInfo("vfx_protect", "SPINE", "vfx_protect.skel3", "", ""),

                new JadeAssetInfo("cutscene_drops_buubble", "SPINE", "cutscene_drops_buubble.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}

/*
 * Builds this scene's asset table by filling the inherited data array with one JadeAssetInfo row
 * per resource: a name, a kind (DOCUMENT, IMAGE, SPINE or POSITION), a file name and two more
 * string fields. The names audio, scene_1 and bubble reappear as tag prefixes in this package's
 * EffectInfo, as in audio.cutscene_1 or bubble.fail.
 */
package com.obmebex.ai.obteno.game.b.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Not final, so the value BScene4Game.getGameName returns can be reassigned at run time.
     */
    public static String TYPE = "b.scene4";

    public AssetInfo() {
        super();

        // Assigned after super() returns, so this array replaces whatever the base constructor
        // left in data. Most SPINE rows share the same two trailing values, while bubble is the
        // only SPINE row with both left blank. The POSITION rows and the last IMAGE rows have no
        // file name.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("track", "DOCUMENT", "track.json", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_audience", "SPINE", "scene_audience.skel3", "600c", "400c"),
                new JadeAssetInfo("speaker", "SPINE", "speaker.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("drummer_sb", "SPINE", "drummer_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("drummer_bb", "SPINE", "drummer_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_bubble", "SPINE", "cutscene_bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("left_initial", "POSITION", "", "435c", "-20c"),
                new JadeAssetInfo("right_initial", "POSITION", "", "1015c", "-20c"),
                new JadeAssetInfo("item_sb", "IMAGE", "", "", ""),
                new JadeAssetInfo("item_bb", "IMAGE", "", "", ""),
                new JadeAssetInfo("item_sb", "IMAGE", "", "", ""),
        };
    }
}

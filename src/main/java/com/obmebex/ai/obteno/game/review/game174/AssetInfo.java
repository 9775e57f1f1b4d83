/*
 * Lists the image and Spine skeleton assets the game loads. Each entry gives a key, a type, a file
 * name and two more values, under the type string that ReviewGame174Game also returns as its game
 * name.
 */
package com.obmebex.ai.obteno.game.review.game174;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame174Game.getGameName returns this string, so changing it renames the game as well.
     */
    public static String TYPE = "review.game174";

    public AssetInfo() {
        // Bug skeletons are keyed bug_1 to bug_5 because createCaterpillar builds "bug_"+n from
        // the first part of each word, so every word prefix needs a key here.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("bug_5", "SPINE", "bug_5.skel3", "", ""),
                new JadeAssetInfo("bug_4", "SPINE", "bug_4.skel3", "", ""),
                new JadeAssetInfo("bug_3", "SPINE", "bug_3.skel3", "", ""),
                new JadeAssetInfo("bug_2", "SPINE", "bug_2.skel3", "", ""),
                new JadeAssetInfo("bug_1", "SPINE", "bug_1.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}

/*
 * Declares the asset type key for the song gallery dialog and, in an instance initializer,
 * registers five image entries: plain and hot variants of two title marks plus the title image.
 */
package com.obmebex.ai.obteno.game.ui.dialog.gallerysong;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "ui.dialog.gallerysong";

    {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("song_title_mark1_hot", "IMAGE", "", "", ""),
                new JadeAssetInfo("song_title_mark1", "IMAGE", "", "", ""),
                new JadeAssetInfo("song_title_mark2_hot", "IMAGE", "", "", ""),
                new JadeAssetInfo("song_title_mark2", "IMAGE", "", "", ""),
                new JadeAssetInfo("title", "IMAGE", "", "", "")
        };
    }
}

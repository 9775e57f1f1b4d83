/*
 * Declares the named assets that the song-mode dialog's world looks up with getEntity and the
 * spine getters: a panel image, four list entries, a close image and two spine animations. Each
 * world lookup key has to match one of these names.
 */
package com.obmebex.ai.obteno.game.ui.dialog.songmode;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * getGameName in UiDialogSongmodeGame returns this value, which ties the game to this asset
     * table.
     */
    public static String TYPE = "ui.dialog.songmode";

    public AssetInfo() {
        // The four LIST names are the same strings as the world's menu keys, so createMenuButton
        // can fetch each button by its key.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("panel", "IMAGE", "", "601.5c", "425.5c"),

                new JadeAssetInfo("listen", "LIST", "", "-1", "-1"),
                new JadeAssetInfo("play", "LIST", "", "-1", "-1"),
                new JadeAssetInfo("learn", "LIST", "", "-1", "-1"),
                new JadeAssetInfo("recording", "LIST", "", "-1", "-1"),

                new JadeAssetInfo("close", "IMAGE", "", "846.5c", "153.0c"),
                new JadeAssetInfo("highlight", "SPINE", "/spine/highlight.skel3", "", ""),
                new JadeAssetInfo("hint", "SPINE", "/spine/hint.skel", "", "")
        };
    }
}

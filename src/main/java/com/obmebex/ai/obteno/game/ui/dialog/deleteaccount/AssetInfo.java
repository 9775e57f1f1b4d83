/*
 * Declares the delete-account dialog's two images, keyed frame and cancel, under TYPE; the world
 * looks them up by these keys.
 */
package com.obmebex.ai.obteno.game.ui.dialog.deleteaccount;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    static public String TYPE = "ui.dialog.deleteaccount";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("frame", "IMAGE", "", "600.0c", "421.5c"),
                new JadeAssetInfo("cancel", "IMAGE", "", "900.0c", "193.5c")
        };
    }
}

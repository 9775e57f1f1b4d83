/*
 * Lists the image assets of the user-center dialog, each with a name, the type IMAGE, an empty
 * string and two layout values, and supplies the dialog's game name through TYPE.
 */
package com.obmebex.ai.obteno.game.ui.dialog.usercenter;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by UiDialogUsercenterGame.getGameName().
     */
    public static String TYPE="ui.dialog.usercenter";

    public AssetInfo() {
        // login and logout carry identical layout values, and UiDialogUsercenterWorld shows only
        // one of the two at a time, depending on login state.
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("frame", "IMAGE", "", "600.0c","407.0c"),
            new JadeAssetInfo("text_protocol", "IMAGE", "", "600.5c","622.0c"),
            new JadeAssetInfo("privacy_child", "IMAGE", "", "494.5c","625.5c"),
            new JadeAssetInfo("privacy", "IMAGE", "", "654.0c","625.5c"),
            new JadeAssetInfo("terms", "IMAGE", "", "789.0c","625.5c"),
            new JadeAssetInfo("cancel", "IMAGE", "", "839.0c","184.5c"),
            new JadeAssetInfo("logout", "IMAGE", "", "600.0c","349.0c"),
            new JadeAssetInfo("login", "IMAGE", "", "600.0c","349.0c"),
            new JadeAssetInfo("delete_account", "IMAGE", "", "600.0c","478.5c"),
            new JadeAssetInfo("txt_account", "IMAGE", "", "511.0c","251.0c"),
        };
    }
}

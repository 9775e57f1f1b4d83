/*
 * Lists the named assets for the app layout of the complaint dialog. Each entry gives a name, a
 * kind ("IMAGE" or "POSITION"), a region path and two coordinate strings. UiDialogComplaintWorld
 * looks these names up with getEntity. "frame" and "confirm" are read for every variant.
 * "txt_phonenumber", "txt_details", "close" and "error_message" are read only on the app path.
 */
package com.obmebex.ai.obteno.game.ui.dialog.complaint;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoApp extends JadeAssetInfo {
    public static String TYPE = "ui.dialog.complaint";
    public AssetInfoApp() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("frame", "IMAGE", "app.txt/frame", "600.0c", "412.0c"),

                new JadeAssetInfo("confirm", "IMAGE", "app.txt/confirm", "600.0c", "655.0c"),
                new JadeAssetInfo("txt_phonenumber", "IMAGE", "app.txt/txt_phonenumber", "600.0c", "376.0c"),
                new JadeAssetInfo("txt_details", "IMAGE", "app.txt/txt_details", "600.0c", "500.0c"),
                new JadeAssetInfo("close", "IMAGE", "app.txt/close", "920.0c", "128.5c"),
                new JadeAssetInfo("error_message", "POSITION", "", "600c", "575c"),
        };
    }
}

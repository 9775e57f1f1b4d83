/*
 * Lists the named assets for the TV layout, which shares its type string with the app table. It
 * supplies "frame" and "confirm", the only two names UiDialogComplaintWorld reads when the variant
 * is not "app".
 */
package com.obmebex.ai.obteno.game.ui.dialog.complaint;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoTv extends JadeAssetInfo {
    public static String TYPE = "ui.dialog.complaint";


    public AssetInfoTv() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("pos_frame", "POSITION", "", "600c", "412c"),

                new JadeAssetInfo("confirm", "IMAGE", "tv.txt/confirm", "600c", "655c"),
                new JadeAssetInfo("frame", "IMAGE", "frame_tv.png", "", ""),
        };
    }
}

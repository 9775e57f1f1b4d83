/*
 * Declares the named layout entries for the permission-list dialog: images for the frame, title,
 * confirm button and three permission icons, plus three POSITION slots. The icon entries carry no
 * coordinates; UiDialogListpermissionWorld places each icon at pos1, pos2 or pos3 according to its
 * index in the request array.
 */
package com.obmebex.lib.gdx.core.ui.dialog.permission;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Name returned by UiDialogListpermissionGame.getGameName() for this dialog.
     */
    public static String TYPE = "ui.dialog.listpermission";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("frame", "IMAGE", "", "606.5c", "406.0c"),
                new JadeAssetInfo("microphone", "IMAGE", "", "", ""),
                new JadeAssetInfo("read_phone_state", "IMAGE", "", "", ""),
                new JadeAssetInfo("storage", "IMAGE", "", "", ""),
                new JadeAssetInfo("title", "IMAGE", "", "599.0c", "88.0c"),
                new JadeAssetInfo("confirm", "IMAGE", "", "609.0c", "710.5c"),
                new JadeAssetInfo("pos1", "POSITION", "", "605.5c", "227.0c"),
                new JadeAssetInfo("pos2", "POSITION", "", "605.5c", "406.0c"),
                new JadeAssetInfo("pos3", "POSITION", "", "605.5c", "584.0c"),
        };
    }
}

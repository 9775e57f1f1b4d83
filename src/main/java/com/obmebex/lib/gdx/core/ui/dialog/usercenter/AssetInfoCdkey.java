/*
 * Declares the layout of the user-center dialog: the frame, the title, a user button,
 * delete-account and coupon buttons, the protocol footer with three links, and a cancel button.
 * Most images come from cdkey.txt entries, and the footer pieces come from separate PNG files.
 */
package com.obmebex.lib.gdx.core.ui.dialog.usercenter;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoCdkey extends JadeAssetInfo {

    /**
     * Name returned by UiDialogUsercenterGame.getGameName() for this dialog.
     */
    public static String TYPE = "ui.dialog.usercenter";

    public AssetInfoCdkey() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("frame", "IMAGE", "cdkey.txt/frame", "615.0c", "426.5c"),
                new JadeAssetInfo("title", "IMAGE", "cdkey.txt/title", "616.5c", "166.0c"),
                new JadeAssetInfo("user", "IMAGE", "cdkey.txt/login", "613.0c", "271.5c"),
                new JadeAssetInfo("logout", "IMAGE", "cdkey.txt/logout", "", ""),
                new JadeAssetInfo("login", "IMAGE", "cdkey.txt/login", "", ""),
                new JadeAssetInfo("delete_account", "IMAGE", "cdkey.txt/delete_account", "613.0c", "412.5c"),
                new JadeAssetInfo("coupon", "IMAGE", "cdkey.txt/coupon", "613.0c", "553.5c"),
                new JadeAssetInfo("text_protocol", "IMAGE", "text_protocol.png", "613.5c", "676.5c"),
                new JadeAssetInfo("privacy_child", "IMAGE", "privacy_child.png", "508.5c", "680.5c"),
                new JadeAssetInfo("privacy", "IMAGE", "privacy.png", "667.5c", "680.5c"),
                new JadeAssetInfo("terms", "IMAGE", "terms.png", "799.5c", "680.5c"),
                new JadeAssetInfo("cancel", "IMAGE", "cdkey.txt/cancel", "871.5c", "173.0c"),
        };
    }
}

/*
 * Declares the named layout table for the parental dialog under the type key "ui.dialog.parental".
 * Each JadeAssetInfo entry gives a name, a kind (IMAGE, POSITION, BUTTON, SOUND or BITMAP), a file
 * path, which is empty for most entries, and two coordinate strings. UiDialogParentalWorld looks
 * entries up by these names, so the names must stay in step with it.
 */
package com.obmebex.lib.gdx.core.ui.dialog.parental;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /** 类型 */
    public static String TYPE = "ui.dialog.parental";

    public AssetInfo() {
        /** 所有文件 */
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("frame", "IMAGE", "frame.png", "600c", "418.5c"),

                new JadeAssetInfo("input", "IMAGE", "", "597c", "301c"),

                new JadeAssetInfo("question_a", "POSITION", "", "505.5c", "224.5c"),

                new JadeAssetInfo("question_b", "POSITION", "", "595.5c", "224.5c"),

                new JadeAssetInfo("question_c", "POSITION", "", "685.5c", "224.5c"),

                new JadeAssetInfo("button1", "BUTTON", "", "481c", "404c"),

                new JadeAssetInfo("button2", "BUTTON", "", "599c", "404c"),

                new JadeAssetInfo("button3", "BUTTON", "", "718c", "404c"),

                new JadeAssetInfo("button4", "BUTTON", "", "481c", "504c"),

                new JadeAssetInfo("button5", "BUTTON", "", "599c", "504c"),

                new JadeAssetInfo("button6", "BUTTON", "", "718c", "504c"),

                new JadeAssetInfo("button7", "BUTTON", "", "481c", "605c"),

                new JadeAssetInfo("button8", "BUTTON", "", "599c", "605c"),

                new JadeAssetInfo("button9", "BUTTON", "", "718c", "605c"),

                new JadeAssetInfo("button0", "BUTTON", "", "600c", "709.5c"),

                new JadeAssetInfo("cancel", "BUTTON", "", "873c", "73c"),

                new JadeAssetInfo("click_1", "SOUND", "[effect]/click_1.mp3", "", ""),

                new JadeAssetInfo("font", "BITMAP", "font.fnt", "", "")

        };
    }

}

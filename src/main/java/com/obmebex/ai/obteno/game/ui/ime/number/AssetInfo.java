/*
 * Declares the asset layout of a numeric keypad dialog: one frame image, ten digit buttons, a
 * confirm button and a delete button, each placed by a pair of coordinate strings.
 * UiImeNumberWorld looks these entries up by name when it wires touch handling.
 */
package com.obmebex.ai.obteno.game.ui.ime.number;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by UiImeNumberGame.getGameName(), which ties the dialog to this asset set.
     */
    public static String TYPE = "ui.ime.number";

    public AssetInfo() {
        // The names are the contract with UiImeNumberWorld.init: it fetches "button" 0 to 9 by
        // range, then "confirm", "delete" and "frame" by name, so renaming an entry here breaks
        // those lookups. Only the frame has a file name.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("frame", "IMAGE", "frame.png", "605.5c", "612.0c"),
                new JadeAssetInfo("button1", "IMAGE", "", "502.5c", "471.0c"),
                new JadeAssetInfo("button2", "IMAGE", "", "605.5c", "471.0c"),
                new JadeAssetInfo("button3", "IMAGE", "", "708.5c", "471.0c"),
                new JadeAssetInfo("button4", "IMAGE", "", "502.5c", "564.0c"),
                new JadeAssetInfo("button5", "IMAGE", "", "605.5c", "564.0c"),
                new JadeAssetInfo("button6", "IMAGE", "", "708.5c", "564.0c"),
                new JadeAssetInfo("button7", "IMAGE", "", "502.5c", "656.0c"),
                new JadeAssetInfo("button8", "IMAGE", "", "605.5c", "656.0c"),
                new JadeAssetInfo("button9", "IMAGE", "", "708.5c", "656.0c"),
                new JadeAssetInfo("button0", "IMAGE", "", "605.5c", "748.0c"),
                new JadeAssetInfo("confirm", "IMAGE", "", "504.0c", "750.5c"),
                new JadeAssetInfo("delete", "IMAGE", "", "709.0c", "750.5c"),
        };
    }
}

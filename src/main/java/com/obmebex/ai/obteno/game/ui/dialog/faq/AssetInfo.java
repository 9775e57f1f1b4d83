/*
 * Declares the named asset entries for the ui.dialog.faq type: five images, two positions and two
 * lists, each built from a name, a kind and three string fields. The world looks them up by name;
 * for example, dot1 and dot2 place the page dots.
 */
package com.obmebex.ai.obteno.game.ui.dialog.faq;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "ui.dialog.faq";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("base", "IMAGE", "", "600.0c", "422.0c"),
                new JadeAssetInfo("content2", "IMAGE", "", "600.0c", "387.5c"),
                new JadeAssetInfo("content1", "IMAGE", "", "600.0c", "387.5c"),
                new JadeAssetInfo("title", "IMAGE", "", "600.0c", "72.5c"),
                new JadeAssetInfo("dot1", "POSITION", "", "573.5c", "669.0c"),
                new JadeAssetInfo("dot2", "POSITION", "", "626.5c", "669.0c"),
                new JadeAssetInfo("dot", "LIST", "", "", ""),
                new JadeAssetInfo("button", "LIST", "", "600.0c", "735.0c"),
                new JadeAssetInfo("cancel", "IMAGE", "", "1027.0c", "113.0c")
        };
    }
}

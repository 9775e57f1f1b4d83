/*
 * Game entry for this lesson, handed out as one shared instance and tied to its assets through the
 * asset type key.
 */
package com.obmebex.ai.obteno.game.j.dialogue5;

import com.obmebex.ai.obteno.game.j.base.JDialogueGame;

public class JDialogue5Game extends JDialogueGame<JDialogue5World, JDialogue5Asset> {

    private static JDialogue5Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static JDialogue5Game getInstance() {
        if (instance == null) {
            instance = new JDialogue5Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}

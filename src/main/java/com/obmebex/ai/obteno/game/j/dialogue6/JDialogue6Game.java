/*
 * Game entry for this lesson, handed out as one shared instance and tied to its assets through the
 * asset type key.
 */
package com.obmebex.ai.obteno.game.j.dialogue6;

import com.obmebex.ai.obteno.game.j.base.JDialogueGame;

public class JDialogue6Game extends JDialogueGame<JDialogue6World, JDialogue6Asset> {

    private static JDialogue6Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static JDialogue6Game getInstance() {
        if (instance == null) {
            instance = new JDialogue6Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}

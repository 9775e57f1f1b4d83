/*
 * Keeps one GDialogue1Game, created on the first getInstance call, and reports AssetInfo.TYPE,
 * "g.dialogue1", as its name. All other behaviour comes from GDialogueGame.
 */
package com.obmebex.ai.obteno.game.g.dialogue1;

import com.obmebex.ai.obteno.game.g.base.GDialogueGame;

public class GDialogue1Game extends GDialogueGame<GDialogue1World, GDialogue1Asset> {

    private static GDialogue1Game instance;

    public static GDialogue1Game getInstance() {
        if (instance == null) {
            instance = new GDialogue1Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}

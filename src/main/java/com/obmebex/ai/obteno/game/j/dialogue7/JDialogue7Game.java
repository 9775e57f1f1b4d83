/*
 * Binds the dialogue base game to this package's world and asset types, keeps one lazily created
 * instance, and names itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.dialogue7;

import com.obmebex.ai.obteno.game.j.base.JDialogueGame;

public class JDialogue7Game extends JDialogueGame<JDialogue7World, JDialogue7Asset> {

    private static JDialogue7Game instance;

    public static JDialogue7Game getInstance() {
        if (instance == null) {
            instance = new JDialogue7Game();
        }
        return instance;
    }
    
    @Override
    public String getGameName() {
    	return AssetInfo.TYPE;
    }
}

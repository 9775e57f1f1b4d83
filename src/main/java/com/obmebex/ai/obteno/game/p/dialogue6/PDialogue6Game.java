/*
 * Main game class for p.dialogue6: callers share one lazily created instance, and the game names
 * its assets through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.dialogue6;

import com.obmebex.ai.obteno.game.p.base.PDialogueGame;

/**
 * p.dialogue6 主游戏类
 *  
 */

public class PDialogue6Game extends PDialogueGame<PDialogue6World, PDialogue6Asset> {
    
    private static PDialogue6Game instance;
    
    /**
     * Creates the instance on the first call and returns that same object on each later call.
     */
    public static PDialogue6Game getInstance() {
        if (instance == null) {
            instance = new PDialogue6Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}

/*
 * Main game class for p.dialogue5: callers share one lazily created instance, and the game names
 * its assets through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.dialogue5;

import com.obmebex.ai.obteno.game.p.base.PDialogueGame;

/**
 * p.dialogue5 主游戏类
 *  
 */

public class PDialogue5Game extends PDialogueGame<PDialogue5World, PDialogue5Asset> {
    
    private static PDialogue5Game instance;
    
    /**
     * Creates the instance on the first call and returns that same object on each later call.
     */
    public static PDialogue5Game getInstance() {
        if (instance == null) {
            instance = new PDialogue5Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}

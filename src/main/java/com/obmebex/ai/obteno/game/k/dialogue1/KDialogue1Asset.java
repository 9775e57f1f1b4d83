/*
 * Passes the given game to the dialogue asset base, adding no behavior of its own.
 */
package com.obmebex.ai.obteno.game.k.dialogue1;

import com.obmebex.ai.obteno.game.k.base.KDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 关卡: k.dialogue1
 * 
 * 资源读取类，管理所有game用到的资源
 */
public class KDialogue1Asset extends KDialogueAsset {

    public KDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}

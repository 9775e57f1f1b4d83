/*
 * Asset holder for the keypad dialog; it only passes the game to DialogAsset.
 */
package com.obmebex.ai.obteno.game.ui.ime.number;

import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.lib.gdx.core.dialog.DialogAsset;

public class UiImeNumberAsset extends DialogAsset {
    public UiImeNumberAsset(JadeGame<?, ?> g) {
        super(g);
    }
}

/*
 * Asset holder for the family test screen, extending JadeAsset directly and adding nothing.
 */
package com.obmebex.ai.obteno.game.ui.test.family;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiTestFamilyAsset extends JadeAsset {

    public UiTestFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }

}

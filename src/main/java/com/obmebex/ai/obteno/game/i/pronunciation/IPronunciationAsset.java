/*
 * Binds this game's asset type to the shared pronunciation asset base by passing the game through.
 */
package com.obmebex.ai.obteno.game.i.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IPronunciationAsset extends BasePronunciationAsset {
    public IPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }
}

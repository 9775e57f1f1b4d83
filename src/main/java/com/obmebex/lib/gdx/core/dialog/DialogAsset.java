/*
 * Base asset class of dialog games; both constructors defer entirely to JadeAsset, one also
 * choosing the default file type.
 */
package com.obmebex.lib.gdx.core.dialog;

import com.badlogic.gdx.Files;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Assets of a dialog game.
 */
public class DialogAsset extends JadeAsset {

    public DialogAsset(JadeGame<?, ?> game) {
        super(game);
    }

    public DialogAsset(JadeGame<?, ?> game, Files.FileType defaultType) {
        super(game, defaultType);
    }
}

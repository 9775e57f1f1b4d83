/*
 * World for this dialogue; after the base preparation it sets the raised position to the content's
 * position offset by 330 on y.
 */
package com.obmebex.ai.obteno.game.i.dialogue3;

import com.obmebex.ai.obteno.game.i.base.IDialogueWorld;

public class IDialogue3World extends IDialogueWorld<IDialogue3Game, IDialogue3Asset> {

    public IDialogue3World(IDialogue3Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        raisedPosition = getContent().getPosition().add(0, 330);
    }

}

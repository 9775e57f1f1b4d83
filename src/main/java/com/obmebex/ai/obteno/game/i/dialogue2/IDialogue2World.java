/*
 * World for this dialogue that runs the base preparation, then sets the raised position to the
 * content's position offset by 330 on the y axis.
 */
package com.obmebex.ai.obteno.game.i.dialogue2;

import com.obmebex.ai.obteno.game.i.base.IDialogueWorld;

public class IDialogue2World extends IDialogueWorld<IDialogue2Game, IDialogue2Asset> {

	public IDialogue2World(IDialogue2Asset assets) {
		super(assets);
	}
	
	@Override
    public void onPrepare() {
        super.onPrepare();

        raisedPosition = getContent().getPosition().add(0, 330);
    }

}

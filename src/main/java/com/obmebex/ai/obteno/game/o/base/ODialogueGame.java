/*
 * Abstract game type binding an ODialogueWorld to an ODialogueAsset; adds no members.
 */
package com.obmebex.ai.obteno.game.o.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class ODialogueGame<W extends ODialogueWorld<?, ?>, A extends ODialogueAsset> extends
        BaseDialogueGame<W, A> {
}

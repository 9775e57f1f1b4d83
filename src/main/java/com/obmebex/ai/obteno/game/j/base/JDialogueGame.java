/*
 * Generic game type that pairs a JDialogueWorld with a JDialogueAsset.
 */
package com.obmebex.ai.obteno.game.j.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class JDialogueGame<W extends JDialogueWorld<?, ?>, A extends JDialogueAsset> extends
        BaseDialogueGame<W, A> {
}

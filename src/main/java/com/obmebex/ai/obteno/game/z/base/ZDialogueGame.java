/*
 * Abstract game type that ties a dialogue world to a dialogue asset through its type parameters
 * and adds no members.
 */
package com.obmebex.ai.obteno.game.z.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class ZDialogueGame<W extends ZDialogueWorld<?, ?>, A extends ZDialogueAsset> extends BaseDialogueGame<W, A> {
}

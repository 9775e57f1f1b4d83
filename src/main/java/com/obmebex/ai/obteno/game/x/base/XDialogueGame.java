/*
 * Generic game base that ties an XDialogueWorld to an XDialogueAsset type; it adds no members.
 */
package com.obmebex.ai.obteno.game.x.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class XDialogueGame<W extends XDialogueWorld<?, ?>, A extends XDialogueAsset> extends BaseDialogueGame<W, A> {

}

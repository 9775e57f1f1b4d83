/*
 * Asset holder for the quiz-review dialog, passing the owning game to BaseDialogAsset unchanged.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizreview;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiDialogQuizreviewAsset extends BaseDialogAsset {

    public UiDialogQuizreviewAsset(JadeGame<?, ?> game) {
        super(game);
    }

}

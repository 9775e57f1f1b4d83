/*
 * Binds BaseChapterStartWorld to this chapter's game and asset types. The constructor only
 * forwards the asset.
 */
package com.obmebex.ai.obteno.game.j.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class JChapter5startWorld extends BaseChapterStartWorld<JChapter5startGame, JChapter5startAsset> {

    public JChapter5startWorld(JChapter5startAsset asset) {
        super(asset);

    }

}

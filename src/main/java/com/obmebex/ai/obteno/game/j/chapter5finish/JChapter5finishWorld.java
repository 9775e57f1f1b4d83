/*
 * Binds BaseChapterFinishWorld to this chapter's game and asset types. The constructor only passes
 * the asset up.
 */
package com.obmebex.ai.obteno.game.j.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class JChapter5finishWorld extends BaseChapterFinishWorld<JChapter5finishGame, JChapter5finishAsset> {

    public JChapter5finishWorld(JChapter5finishAsset asset) {
        super(asset);

    }

}

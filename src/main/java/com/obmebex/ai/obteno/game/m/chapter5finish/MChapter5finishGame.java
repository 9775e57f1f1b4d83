/*
 * Provides one lazily built game object for the chapter-five finish scene, joined to its world and
 * asset classes through BaseChapterFinishGame's type parameters.
 */
package com.obmebex.ai.obteno.game.m.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * 入口，设定素材名称
 *
 */
public class MChapter5finishGame extends BaseChapterFinishGame<MChapter5finishWorld, MChapter5finishAsset> {

    private static MChapter5finishGame instance;

    public static MChapter5finishGame getInstance() {
        // The first call builds the instance; every later call returns that same object.
        if (instance == null) {
            instance = new MChapter5finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Reads the key from this package's AssetInfo, so renaming that field means updating this
        // line.
        return AssetInfo.TYPE;
    }


}

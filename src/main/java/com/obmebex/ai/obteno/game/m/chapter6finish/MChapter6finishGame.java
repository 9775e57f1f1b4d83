/*
 * Provides one lazily built game object for the chapter-six finish scene, joined to its world and
 * asset classes through BaseChapterFinishGame's type parameters.
 */
package com.obmebex.ai.obteno.game.m.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * 入口，设定素材名称
 *
 */
public class MChapter6finishGame extends BaseChapterFinishGame<MChapter6finishWorld, MChapter6finishAsset> {

    private static MChapter6finishGame instance;

    public static MChapter6finishGame getInstance() {
        // The first call builds the instance; every later call returns that same object.
        if (instance == null) {
            instance = new MChapter6finishGame();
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

/*
 * Provides one lazily built game object for the chapter-five start scene, tied to its world and
 * asset classes through BaseChapterStartGame's type parameters.
 */
package com.obmebex.ai.obteno.game.m.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * 入口，设定素材名称
 *
 */
public class MChapter5startGame extends BaseChapterStartGame<MChapter5startWorld, MChapter5startAsset> {

    private static MChapter5startGame instance;

    public static MChapter5startGame getInstance() {
        // The first call builds the instance; every later call returns that same object.
        if (instance == null) {
            instance = new MChapter5startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Reads the key from this package's AssetInfo rather than repeating the literal.
        return AssetInfo.TYPE;
    }
}

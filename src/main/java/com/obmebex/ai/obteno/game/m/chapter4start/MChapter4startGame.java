/*
 * Provides one lazily built game object for the chapter-four start scene, tied to its world and
 * asset classes through BaseChapterStartGame's type parameters.
 */
package com.obmebex.ai.obteno.game.m.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * 入口，设定素材名称
 *
 */
public class MChapter4startGame extends BaseChapterStartGame<MChapter4startWorld, MChapter4startAsset> {

    private static MChapter4startGame instance;

    public static MChapter4startGame getInstance() {
        // The first call builds the instance; every later call returns that same object.
        if (instance == null) {
            instance = new MChapter4startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Reads the key from this package's AssetInfo rather than repeating the literal.
        return AssetInfo.TYPE;
    }
}

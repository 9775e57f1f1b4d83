/*
 * Supplies the vocabulary gallery game as a lazily created single instance whose game name comes
 * from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.ui.gallery.vocabulary;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiGalleryVocabularyGame extends BaseUiGame<UiGalleryVocabularyWorld, UiGalleryVocabularyAsset> {

    private static UiGalleryVocabularyGame instance = null;
    public static UiGalleryVocabularyGame getInstance() {
        if(instance == null) {
            instance = new UiGalleryVocabularyGame();
        }
        return instance;
    }

    /**
     * 获取使用的assets类型
     */
    @Override
    public String getGameName() {
        // Shares TYPE with the asset table so both refer to the same identifier.
        return AssetInfo.TYPE;
    }

}

/*
 * Extends the base UI asset lists with one highlight skeleton and the per-category match audio for
 * the category screen.
 */
package com.obmebex.ai.obteno.game.ui.course.category;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.Arrays;
import java.util.List;

public class UiCourseCategoryAsset extends BaseUiAsset {
    public UiCourseCategoryAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        // The list comes from the parent and has this entry appended on every call.
        infos.add(new JadeAssetInfo("highlight", "SPINE", "/spine/highlight.skel3", "", ""));
        return infos;
    }

    @Override
    public List<AssetEntry> getExtraPreloadItems() {
        List<AssetEntry> extras = super.getExtraPreloadItems();
        // Only suffixes a through m are listed, so category_n through z get no match audio here;
        // "c" yields "category_c_match.mp3".
        for (String suffix : Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m")) {
            extras.addAll(AssetEntryBuilder.audioEntries("category_" + suffix + "_match.mp3"));
        }
        return extras;
    }
}

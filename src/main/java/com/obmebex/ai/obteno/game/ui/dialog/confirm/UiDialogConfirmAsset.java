/*
 * Extends BaseDialogAsset's lists: the game's first argument decides whether a FONT entry is
 * added, and the static.txt atlas plus both message images join the preload list.
 */
package com.obmebex.ai.obteno.game.ui.dialog.confirm;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiDialogConfirmAsset extends BaseDialogAsset {

    public UiDialogConfirmAsset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * 允许在游戏前添加新的资源信息.
     *
     * @return 新的资源信息集合.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Requires getArguments() to hold at least one element; for support_more, font_chinese is
        // loaded as a FONT from the Noto mono bold path, which UiDialogConfirmWorld.initMessage
        // checks with hasFreeTypeFont.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        if (getGame().getArguments()[0].equals(UiDialogConfirmGame.SUPPORT_MORE)) {
        	assets.add(new JadeAssetInfo("font_chinese", "FONT", Fonts.NOTO_MONO_BOLD.getPath(), "", ""));
        }
        return assets;
    }

    // 图集与提示图片
    @Override
    public List<AssetEntry> getExtraPreloadItems() {
        List<AssetEntry> assets = super.getExtraPreloadItems();
        assets.addAll(AssetEntryBuilder.atlasEntries("static.txt"));
        assets.addAll(AssetEntryBuilder.imageEntries("message1.png"));
        assets.addAll(AssetEntryBuilder.imageEntries("message2.png"));
        return assets;
    }

}

/*
 * Extends the base dialog asset list with the bold font used by the diamond counter. It also adds
 * the hint and highlight Spine files that the world's tutorial overlay is built from.
 */
package com.obmebex.ai.obteno.game.ui.dialog.roomshop;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.text.FontInfo;

import java.util.List;

public class UiDialogRoomshopAsset extends BaseDialogAsset {

    public UiDialogRoomshopAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Starts from the base list and appends to it, so every default asset is kept.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.add(createFontInfo(Fonts.HELVETICA_BOLD));
        assetInfos.add(new JadeAssetInfo("hint", "SPINE", "/spine/hint.skel"));
        assetInfos.add(new JadeAssetInfo("highlight", "SPINE", "/spine/highlight.skel3"));
        return assetInfos;
    }

    /**
     * Turns a font descriptor into a FONT entry keyed by the font's name and pointing at its path,
     * with the remaining fields empty.
     */
    protected JadeAssetInfo createFontInfo(FontInfo fontInfo) {
        return new JadeAssetInfo(fontInfo.getName(), "FONT", fontInfo.getPath(), "", "");
    }
}

/*
 * Extends the base UI asset set with the shared gallery label spine and panel image, and adds one
 * voice prompt to the base voice list.
 */
package com.obmebex.ai.obteno.game.ui.gallery.dialogue;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public class UiGalleryDialogueAsset extends BaseUiAsset {

    public UiGalleryDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the base list instead of replacing it, so the base defaults still load; the
        // world reads "label" and "panel" by these keys.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        infos.add(new JadeAssetInfo("label", "SPINE", "/ui/gallery/shared/label.skel3", "", ""));
        infos.add(new JadeAssetInfo("panel", "IMAGE", "/ui/gallery/shared/panel.png", "", ""));
        return infos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        // Like the asset list, this extends the base voices and keeps them.
        List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();
        voices.add(new JadeVoiceInfo("v_review_dialog", "aiphonics/ui/course/lesson/" + "v_review_dialog.mp3",
                "你想玩普通的还是困难的？", "", "", true, new String[]{"", "选择review game的难度", "adam", ""}));
        return voices;
    }
}

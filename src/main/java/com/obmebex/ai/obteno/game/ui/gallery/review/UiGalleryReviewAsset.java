/*
 * Adds the review gallery's Spine and image assets, and its dialog voice, to the defaults that
 * BaseUiAsset already supplies. getDefaultAssetInfos appends the tap effect, one button skeleton
 * per letter, the lock and complete overlays, and the shared label and panel. UiGalleryReviewWorld
 * fetches each of these by its key, so a key changed here must also change where the world reads
 * it.
 */
package com.obmebex.ai.obteno.game.ui.gallery.review;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

import app.obteno.Letters;

public class UiGalleryReviewAsset extends BaseUiAsset {
    public UiGalleryReviewAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        assetInfos.add(new JadeAssetInfo("review_vfx", "SPINE", "/ui/course/lesson/" + "review_vfx.skel3", "", ""));
        // Adds one button skeleton per entry in Letters.LETTERS, keyed review_button_ plus the
        // letter, which matches the key that ReviewGroup builds from its category.
        for (String letter : Letters.LETTERS) {
            assetInfos.add(new JadeAssetInfo("review_button_" + letter, "SPINE", "/ui/course/lesson/" + letter + "_review.skel3", "", ""));
        }

        assetInfos.add(new JadeAssetInfo("status_lock_review", "SPINE", "/ui/course/lesson/" + "status_lock_review.skel3", "", ""));
        assetInfos.add(new JadeAssetInfo("status_complete_review", "SPINE", "/ui/course/lesson/" + "status_complete_review.skel3", "", ""));
        assetInfos.add(new JadeAssetInfo("label", "SPINE", "/ui/gallery/shared/" + "label.skel3", "", ""));
        assetInfos.add(new JadeAssetInfo("panel", "IMAGE", "/ui/gallery/shared/" + "panel.png", "", ""));
        return assetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();
        // Voice that handleIconTap plays just before it opens the difficulty dialog; the voice
        // asks whether to play the normal or the hard game.
        voiceInfoList.add(new JadeVoiceInfo("v_review_dialog", "aiphonics/ui/course/lesson/" + "v_review_dialog" + ".mp3", "你想玩普通的还是困难的？", "", "", true, new String[]{"", "选择review game的难度", "noel", ""}));
        return voiceInfoList;
    }
}

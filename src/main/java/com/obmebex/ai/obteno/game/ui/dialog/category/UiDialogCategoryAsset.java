/*
 * Extends the base dialog asset lists for the category dialog by adding a guide Spine animation
 * and three voice prompts.
 */
package com.obmebex.ai.obteno.game.ui.dialog.category;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public class UiDialogCategoryAsset extends BaseDialogAsset {

    public UiDialogCategoryAsset(JadeGame<?, ?> g) {
        super(g);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();

        assetInfoList.add(new JadeAssetInfo("yy_guide", "SPINE", "/spine/yy_guide.skel3", "", ""));

        return assetInfoList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // The three prompts cover a course that is not purchased, not unlocked or not downloaded.
        // Each entry pairs its mp3 with the spoken text and passes an empty string array.
        list.add(new JadeVoiceInfo("v_purchase", "/audio/voice/ui/not_purchase.mp3", "还没有购买课程，请爸爸妈妈来帮忙吧", "", "", new String[0]));
        list.add(new JadeVoiceInfo("v_unlock", "/audio/voice/ui/not_unlock.mp3", "现在还不能打开，一起去按顺序学习吧。", "", "", new String[0]));
        list.add(new JadeVoiceInfo("v_download", "/audio/voice/ui/not_download.mp3", "现在还不能打开，先去下载字母故事吧", "", "", new String[0]));

        return list;
    }
}

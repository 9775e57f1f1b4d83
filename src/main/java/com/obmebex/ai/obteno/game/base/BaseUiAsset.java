/*
 * Extends the base asset lists with the entries the UI screens need: two Spine skeletons, five UI
 * sound cues and three spoken prompts. Each override takes the list its superclass returns,
 * appends to it and returns it, so a subclass that calls super gets these entries after the base
 * ones. The names are the keys the UI world looks up, such as yy_guide for the guide, and btn_back
 * and back_effect for the back button.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.text.FontInfo;

import java.util.List;

public class BaseUiAsset extends BaseAsset {

    public BaseUiAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssetInfoList = super.getDefaultAssetInfos();

        defaultAssetInfoList.add(new JadeAssetInfo("btn_back", "SPINE", "/spine/btn_back.skel3", "", ""));
        defaultAssetInfoList.add(new JadeAssetInfo("yy_guide", "SPINE", "/spine/yy_guide.skel3", "", ""));

        return defaultAssetInfoList;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> effectInfoList = super.getEffectInfoList();

        // show_dialog is declared as MUSIC, while the four click and back cues are SOUND entries.
        effectInfoList.add(new JadeEffectInfo("show_dialog", "MUSIC", "/ui/base/show_dialog.mp3",
                "对话框出现"));
        effectInfoList.add(new JadeEffectInfo("back_effect", "SOUND", "/ui/base/back_effect.mp3",
                "返回键点击音效"));
        effectInfoList.add(new JadeEffectInfo("click_effect", "SOUND", "/ui/base/click_effect.mp3",
                "ui按键通用音效"));
        effectInfoList.add(new JadeEffectInfo("click_effect_20", "SOUND", "/ui/base/click_effect_20.mp3",
                "ui按键通用音效2"));
        effectInfoList.add(new JadeEffectInfo("click_effect_25", "SOUND", "/ui/base/click_effect_25.mp3",
                "ui按键通用音效3"));

        return effectInfoList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();

        // Each prompt is keyed by its v_ name; the empty strings and the empty array are passed
        // for the remaining fields.
        voiceInfoList.add(new JadeVoiceInfo("v_purchase", "/audio/voice/ui/not_purchase.mp3", "还没有购买课程，请爸爸妈妈来帮忙吧", "", "", new String[0]));
        voiceInfoList.add(new JadeVoiceInfo("v_unlock", "/audio/voice/ui/not_unlock.mp3", "现在还不能打开，一起去按顺序学习吧。", "", "", new String[0]));
        voiceInfoList.add(new JadeVoiceInfo("v_download", "/audio/voice/ui/not_download.mp3", "现在还不能打开，先去下载字母故事吧", "", "", new String[0]));

        return voiceInfoList;
    }

    /**
     * Chooses the type from the path suffix alone: a path ending in ttf, such as fonts/a.ttf,
     * gives FONT, and any other, such as fonts/a.fnt, gives BITMAP; name and path come straight
     * from the FontInfo.
     */
    protected JadeAssetInfo createFontOrBitmapInfo(FontInfo info) {
        String type = info.getPath().endsWith("ttf") ? "FONT" : "BITMAP";
        return new JadeAssetInfo(info.getName(), type, info.getPath(), "", "");
    }

}

/*
 * Builds the image, Spine, sound-effect and voice lists for the vocabulary gallery. Each list
 * extends the base UI list with entries chosen by the first game argument, a key that the code
 * compares with letters. Images and animations come from
 * AppGlobals.vocabularyTable.wordsForLetterWithSizes and voices from wordsForLetter. Which effect
 * entries are added depends on the key's first character. For key x, both the effect and voice
 * methods also copy the fox-prefixed entries from the local EffectInfo and VoiceInfo tables and
 * clear their Filter.
 */
package com.obmebex.ai.obteno.game.ui.gallery.vocabulary;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeAssetInfoFactory;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public class UiGalleryVocabularyAsset extends BaseUiAsset {

    public UiGalleryVocabularyAsset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * 获取本游戏的资源
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // 获取默认资源
        List<JadeAssetInfo> defaultAssetList = super.getDefaultAssetInfos();

        // 图片
        String currentKlg = this.getGame().getArguments()[0];
        // The title image comes from the key's own atlas. For key b the name is title_b and the
        // path is b_atlas.txt/title_b.
        defaultAssetList.add(JadeAssetInfoFactory.newImageWithName("title_" + currentKlg, currentKlg + "_atlas.txt/title_" + currentKlg));

        // Spine动画
        List<String> imageList = AppGlobals.vocabularyTable.wordsForLetterWithSizes(currentKlg);
        // Each tile of the world (<key>big, <key>small, then the key's words) adds its Spine
        // animation "<word>.skel3" and a name image "<word>_name" from
        // the key's own atlas.
        for (String vocabulary : imageList) {
            // Entries are appended in the table's order with no deduplication, so a repeated word
            // would add its names twice.
            defaultAssetList.add(JadeAssetInfoFactory.newSpineWithName(vocabulary, vocabulary + ".skel3"));
            defaultAssetList.add(new JadeAssetInfo(vocabulary + "_name", "IMAGE", currentKlg + "_atlas.txt/" + vocabulary + "_name"));
        }

        return defaultAssetList;
    }

    /**
     * 音效信息
     */
    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        // The base list is extended in place and returned, so these entries follow the inherited
        // ones.
        List<JadeEffectInfo> effectInfoList = super.getEffectInfoList();

        String currentKlg = this.getGame().getArguments()[0];
        // Compares the key's first character with 'm'. Key n adds the twelve mbig/msmall MUSIC
        // entries, but key m does not. An empty key throws StringIndexOutOfBoundsException at
        // charAt(0).
        if (currentKlg.charAt(0) > 'm') {
            effectInfoList.add(new JadeEffectInfo("mbig_start", "MUSIC", "", "", "", new String[] {""}));
            effectInfoList.add(new JadeEffectInfo("msmall_start", "MUSIC", "", "", "", new String[] {""}));
            effectInfoList.add(new JadeEffectInfo("mbig_effect_2", "MUSIC", "", "", "", new String[] {""}));
            effectInfoList.add(new JadeEffectInfo("mbig_effect_3", "MUSIC", "", "", "", new String[] {""}));
            effectInfoList.add(new JadeEffectInfo("mbig_effect_4", "MUSIC", "", "", "", new String[] {""}));
            effectInfoList.add(new JadeEffectInfo("mbig_effect_5", "MUSIC", "", "", "", new String[] {""}));
            effectInfoList.add(new JadeEffectInfo("mbig_effect_6", "MUSIC", "", "", "", new String[] {""}));
            effectInfoList.add(new JadeEffectInfo("msmall_effect_2", "MUSIC", "", "", "", new String[] {""}));
            effectInfoList.add(new JadeEffectInfo("msmall_effect_3", "MUSIC", "", "", "", new String[] {""}));
            effectInfoList.add(new JadeEffectInfo("msmall_effect_4", "MUSIC", "", "", "", new String[] {""}));
            effectInfoList.add(new JadeEffectInfo("msmall_effect_5", "MUSIC", "", "", "", new String[] {""}));
            effectInfoList.add(new JadeEffectInfo("msmall_effect_6", "MUSIC", "", "", "", new String[] {""}));
        }

        if (currentKlg.equals("x")) {
            // 如果是X，就把小狐狸的声音加进去
            EffectInfo effectInfo = new EffectInfo();
            // The null check skips unnamed entries, and only names beginning with fox are taken.
            for (JadeEffectInfo e : effectInfo.data) {
                if ((e.Name != null) && e.Name.startsWith("fox")) {
                    // Clearing Filter on a clone leaves the entry in the EffectInfo table
                    // unchanged; only the copy added here loses its filter.
                    JadeEffectInfo clone = e.clone();
                    clone.Filter = "";
                    effectInfoList.add(clone);
                }
            }
        }

        return effectInfoList;
    }
    /**
     * 获取默认需要加载的音频
     */
    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoListDefault = super.getVoiceInfoListDefault();
        String currentKlg = this.getGame().getArguments()[0];

        // Uses wordsForLetter rather than the WithSizes variant that getDefaultAssetInfos uses, so
        // voices follow the plain word list.
        List<String> imageList = AppGlobals.vocabularyTable.wordsForLetter(currentKlg);
        // Voice names are wrapped in angle brackets and marked lazy_loading. For key b with the
        // word apple, the entries are <b>, <apple_en> and <apple_zh>.
        voiceInfoListDefault.add(new JadeVoiceInfo("<" + currentKlg + ">", "", "", "", "lazy_loading", new String[] {""}));
        for (String vocabulary : imageList) {
            voiceInfoListDefault.add(new JadeVoiceInfo("<" + vocabulary + "_en>", "", "", "", "lazy_loading", new String[] {""}));
            voiceInfoListDefault.add(new JadeVoiceInfo("<" + vocabulary + "_zh>", "", "", "", "lazy_loading", new String[] {""}));
        }

        if (currentKlg.equals("x")) {
            // 如果是X，就把小狐狸的声音加进去
            VoiceInfo voiceInfo = new VoiceInfo();
            for (JadeVoiceInfo v : voiceInfo.data) {
                if ((v.Name != null) && v.Name.startsWith("fox")) {
                    // Like the effect copies, each fox voice is cloned before its Filter is
                    // cleared, so the VoiceInfo table entry is not modified.
                    JadeVoiceInfo clone = v.clone();
                    clone.Filter = "";
                    voiceInfoListDefault.add(clone);
                }
            }
        }

        return voiceInfoListDefault;
    }

}

/*
 * Builds the asset lists for the song preview. The song is chosen by the game's first argument,
 * and the same argument picks the lyric font size. The user profile's gender picks the dancer
 * skeleton, while the preload list always includes both skeletons. A UI click sound is added to
 * the inherited effects.
 */
package com.obmebex.ai.obteno.game.song.preview;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.game.base.song.BaseSongAsset;
import com.obmebex.ai.obteno.game.song.base.SongAssets;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.StringUtil;

import java.util.List;

public class SongPreviewAsset extends BaseSongAsset {

    public SongPreviewAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // The first game argument identifies the song, both for its assets and for the lyric
        // spacing below.
        list.addAll(SongAssets.getSongAssets(getGame().getArguments()[0]));

        UserProfile userProfile = AppGlobals.userProfile.getProfile();
        String genderStr = "boy";
        // Falls back to "boy" when there is no profile or no gender on it.
        if (userProfile != null && userProfile.getGender() != null) {
            genderStr = userProfile.getGender();
        }
        // Any gender value other than "boy" selects the girl skeleton.
        if (StringUtil.equal(genderStr, "boy")) {
            list.add(new JadeAssetInfo("dance", "SPINE", "aiphonics/song/base/actor_boy.skel3", "", ""));
        }
        else {
            list.add(new JadeAssetInfo("dance", "SPINE", "aiphonics/song/base/actor_girl.skel3", "", ""));
        }
        // The spacing value becomes part of the font file name; a value of 40 loads
        // font_lyric_normal_40.fnt and font_lyric_highlight_40.fnt.
        int lyricFontSize = SongAssets.getLyricSpacing(getGame().getArguments()[0]);
        list.add(new JadeAssetInfo("font_lyric_normal", "BITMAP", "aiphonics/song/base/font_lyric_normal_" + lyricFontSize + ".fnt", "", ""));
        list.add(new JadeAssetInfo("font_lyric_highlight", "BITMAP", "aiphonics/song/base/font_lyric_highlight_" + lyricFontSize + ".fnt", "", ""));

        return list;
    }

    @Override
    public List<AssetEntry> getExtraPreloadItems() {
        List<AssetEntry> list = super.getExtraPreloadItems();
        // Both skeletons are preloaded whatever the gender, so either "dance" asset is ready.
        list.addAll(AssetEntryBuilder.spineEntries("aiphonics/song/base/actor_boy.skel3"));
        list.addAll(AssetEntryBuilder.spineEntries("aiphonics/song/base/actor_girl.skel3"));
        return list;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> list = super.getEffectInfoList();
        list.add(new JadeEffectInfo("click_effect", "SOUND", "/ui/base/click_effect.mp3", "ui按键通用音效"));
        return list;
    }
}

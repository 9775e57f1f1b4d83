/*
 * Shared assets for b dialogue games. Each override takes the list from the superclass and appends
 * to it, so base entries come first. The additions are the b_makingfriends spine and its voice
 * line, which BDialogueWorld looks up by exactly these names.
 */
package com.obmebex.ai.obteno.game.b.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class BDialogueAsset extends BaseDialogueAsset {

    public BDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {

        List<JadeAssetInfo> info = super.getDefaultAssetInfos();

        // The path starts with /base/dialogue/ rather than being a bare file name as in the
        // per-scene AssetInfo tables.
        info.add(new JadeAssetInfo("b_makingfriends", "SPINE", "/base/dialogue/b_makingfriends.skel3", "600c",
                "400c"));

        return info;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {

        List<JadeEffectInfo> list = super.getEffectInfoList();

        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {

        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // MakingFriendsStep plays this line through playEffectNamed, using the name
        // v_b_makingfriends.
        list.add(new JadeVoiceInfo("v_b_makingfriends", "/base/dialogue/v_b_makingfriends.mp3",
                "Making friends \u4ea4\u670b\u53cb", "b", "", new String[] { "1", "", "adam", "" }));

        return list;
    }

}

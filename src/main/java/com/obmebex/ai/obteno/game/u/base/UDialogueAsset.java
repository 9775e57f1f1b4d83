/*
 * Adds this dialogue's own entries to those of the base dialogue: a Spine character named
 * u_dateandtime and a voice clip named v_u_dateandtime. Each override takes the list that the
 * parent returns and appends to it, so the parent's entries come first. Effect infos are passed
 * through unchanged.
 */
package com.obmebex.ai.obteno.game.u.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class UDialogueAsset extends BaseDialogueAsset {

    public UDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.add(new JadeAssetInfo(
            "u_dateandtime",
            "SPINE",
            "/base/dialogue/u_dateandtime.skel3",
            "600c",
            "400c"));
        return list;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        // UDialogueWorld plays this clip by the name v_u_dateandtime through playEffectNamed.
        list.add(new JadeVoiceInfo("v_u_dateandtime", "/base/dialogue/v_u_dateandtime.mp3", "Color 颜色", "p", "", new String[] {"", "", "adam", ""}));

        return list;
    }
}

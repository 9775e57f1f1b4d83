/*
 * Extends the shared dialogue assets with one Spine animation and one voice clip for the
 * taking-turns prompt. Each override first takes the list built by the parent and appends to it,
 * so the base entries stay in place and these follow them.
 */
package com.obmebex.ai.obteno.game.i.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class IDialogueAsset extends BaseDialogueAsset {

    public IDialogueAsset (JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infoList = super.getDefaultAssetInfos();

        // The key "i_takingturns" is the name IDialogueWorld passes to getEntity, so the two
        // strings must stay equal.
        infoList.add(new JadeAssetInfo("i_takingturns", "SPINE", "/base/dialogue/i_takingturns.skel3", "600c", "400c"));

        return infoList;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        // Adds no effects and returns the parent's list unchanged.
        List<JadeEffectInfo> infoList = super.getEffectInfoList();

        return infoList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> infoList = super.getVoiceInfoListDefault();

        // The id "v_i_takingturns" is the name the dialogue step passes to playEffectNamed.
        infoList.add(new JadeVoiceInfo(
                "v_i_takingturns",
                "/base/dialogue/v_i_takingturns.mp3",
                "Taking turns \u5927\u5bb6\u6392\u961f\u73a9",
                "d",
                "",
                new String[]{"1", "", "adam", ""}
        ));

        return infoList;
    }
}

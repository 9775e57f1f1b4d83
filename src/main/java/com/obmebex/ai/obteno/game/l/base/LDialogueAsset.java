/*
 * Adds one Spine skeleton and one voice clip for the responding-to-others scene to the lists the
 * parent dialogue asset builds. Each getter asks the parent for its list first and then appends
 * its own entry. The effect list is passed through unchanged.
 */
package com.obmebex.ai.obteno.game.l.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class LDialogueAsset extends BaseDialogueAsset {

    public LDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // LDialogueWorld.onPrepare looks this entity up by the same key. The path is absolute,
        // unlike the relative paths in the chapter AssetInfo classes.
        assets.add(new JadeAssetInfo("l_respondingtoothers", "SPINE", "/base/dialogue/l_respondingtoothers.skel3", "600c", "400c"));

        return assets;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();

        // RespondingSequence plays this key through playEffectNamed. The add call needs the parent
        // to return a list that can be modified.
        voices.add(new JadeVoiceInfo("v_l_respondingtoothers",
                "/base/dialogue/v_l_respondingtoothers.mp3",
                "Responding to others 回应别人", "d", "", new String[] { "1", "", "adam", "" }));

        return voices;
    }
}

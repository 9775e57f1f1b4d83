/*
 * Extends the base dialogue assets with one Spine skeleton and one voice clip, each keyed by a
 * name that PDialogueWorld looks up later. Each override takes the parent's list and appends to
 * it, so the parent's entries come first.
 */
package com.obmebex.ai.obteno.game.p.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class PDialogueAsset extends BaseDialogueAsset {

    public PDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> AssetInfos = super.getDefaultAssetInfos();

        // spine
        AssetInfos.add(new JadeAssetInfo("p_color", "SPINE", "/base/dialogue/p_color.skel3", "600c", "400c"));

        return AssetInfos;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        // Adds no effects of its own and returns the parent's list unchanged.
        return super.getEffectInfoList();

    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceList = super.getVoiceInfoListDefault();

        // The key v_p_color is the name PDialogueWorld passes to playEffectNamed when the lesson
        // stage starts.
        voiceList.add(new JadeVoiceInfo("v_p_color", "/base/dialogue/v_p_color.mp3", "Color 颜色", "p", "", new String[] {"", "", "adam", ""}));

        return voiceList;
    }
}

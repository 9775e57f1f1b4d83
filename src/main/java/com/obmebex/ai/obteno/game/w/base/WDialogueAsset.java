/*
 * Adds one Spine skeleton and one voice clip to the dialogue defaults that BaseDialogueAsset
 * supplies, and leaves the effect list unchanged. Each override takes the list the parent returns,
 * appends to that same list and returns it. WDialogueWorld depends on the key strings appended
 * here.
 */
package com.obmebex.ai.obteno.game.w.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class WDialogueAsset extends BaseDialogueAsset {

    public WDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();


        // WDialogueWorld.onPrepare looks up this key with getEntity and casts the result to
        // SpineAnimationEntity3, so the key and the SPINE type must stay in step with that code.
        assetInfos.add(new JadeAssetInfo("w_expressingpreferences", "SPINE", "/base/dialogue/w_expressingpreferences.skel3", "600c", "400c"));

        return assetInfos;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        // Returns the parent's effects as they are.
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();


        // PreferenceSequence plays this clip by the key "v_w_expressingpreferences" through
        // playEffectNamed, so a renamed key here must be renamed there too.
        voiceInfoList.add(new JadeVoiceInfo("v_w_expressingpreferences", "/base/dialogue/v_w_expressingpreferences.mp3", "Color 颜色", "p", "", new String[]{"", "", "adam", ""}));

        return voiceInfoList;
    }

}

/*
 * Extends the shared dialogue assets for the k games by appending the k_askingquestions2 Spine
 * animation and its voice clip to the lists BaseDialogueAsset returns. The effect list passes
 * through unchanged. The class is abstract, so each k game supplies a concrete subclass.
 */
package com.obmebex.ai.obteno.game.k.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class KDialogueAsset extends BaseDialogueAsset {

    public KDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the list the parent built, so the base entries stay ahead of this one.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();

        // animation
        infos.add(new JadeAssetInfo("k_askingquestions2", "SPINE", "/base/dialogue/k_askingquestions2.skel3", "600c", "400c"));

        return infos;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        // No k-specific effects are added; the parent's list is returned as is.
        List<JadeEffectInfo> effectInfos = super.getEffectInfoList();

        return effectInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        // The voice key added here is the one KDialogueWorld plays by name, so the two strings
        // must match.
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();

        // 对话声音列表
        voiceInfos.add(new JadeVoiceInfo("v_k_askingquestions2", "/base/dialogue/v_k_askingquestions2.mp3", "Asking questions 2 问问题 2", "d", "", new String[]{"1","","adam",""}));

        return voiceInfos;
    }

}

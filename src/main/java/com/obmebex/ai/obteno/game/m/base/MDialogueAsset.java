/*
 * Extends the base dialogue assets with one voice line and one Spine animation, each appended to
 * the list the superclass returns. MDialogueWorld plays that voice by name and looks up the
 * animation by key. Effects pass through unchanged.
 */
package com.obmebex.ai.obteno.game.m.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

/**
 * M对话
 */
public abstract class MDialogueAsset extends BaseDialogueAsset {
    public MDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        // This adds to the superclass's list rather than copying it, so that list must accept
        // additions.
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();

        String male = "adam";

        // MDialogueWorld's DialogueSequence plays this key through playEffectNamed, so renaming it
        // here breaks that call. The string array carries "1" first and the voice name third.
        result.add(new JadeVoiceInfo("v_m_askingforpermission", "/base/dialogue/v_m_askingforpermission.mp3", "Asking for permission 请问可不可以", "d", "",
                new String[] {
                        "1",
                        "", male, ""
                }));

        return result;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        // MDialogueWorld.onPrepare fetches this key with getEntity and casts the result to
        // SpineAnimationEntity3, so the key and the SPINE type must match that lookup.
        result.add(new JadeAssetInfo("m_askingforpermission", "SPINE", "/base/dialogue/m_askingforpermission.skel3", "600c", "400c"));
        return result;
    }
}

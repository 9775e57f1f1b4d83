/*
 * Adds the asking-questions dialogue's own media to the base dialogue asset lists: one Spine
 * skeleton and one voice clip, each appended to the list the superclass returns. JDialogueWorld
 * looks these entries up by name, so "j_askingquestions1" and "v_j_askingquestions1" must stay in
 * step with it.
 */
package com.obmebex.ai.obteno.game.j.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class JDialogueAsset extends BaseDialogueAsset {

    public JDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // JDialogueWorld fetches this entry by name and casts it to a Spine 3 entity.
        list.add(new JadeAssetInfo("j_askingquestions1", "SPINE", "/base/dialogue/j_askingquestions1.skel3", "600c", "400c"));
        return list;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        // Adds no effects and returns the base list as it is.
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        list.add(new JadeVoiceInfo("v_j_askingquestions1", "/base/dialogue/v_j_askingquestions1.mp3", "Asking questions 1 问问题 1", "d", "", new String[]{"1", "", "adam", ""}));
        return list;
    }
}

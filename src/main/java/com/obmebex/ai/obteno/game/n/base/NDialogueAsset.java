/*
 * Extends the base dialogue lists with one Spine skeleton and one voice clip, which the dialogue
 * world later looks up by name. Each override first takes the parent's list and appends to it, so
 * the base entries are kept and come first.
 */
package com.obmebex.ai.obteno.game.n.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class NDialogueAsset extends BaseDialogueAsset {

    public NDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssets = super.getDefaultAssetInfos();

        // This name is the key that NDialogueWorld.onPrepare passes to getEntity, so the two
        // strings must match.
        defaultAssets.add(new JadeAssetInfo("n_seekingcomfort", "SPINE", "/base/dialogue/n_seekingcomfort.skel3", "600c", "400c"));

        return defaultAssets;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        // Adds no effects of its own and returns the parent's list unchanged.
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> l = super.getVoiceInfoListDefault();

        // The first argument is the name that playEffectNamed uses in the world to start this
        // clip.
        l.add(new JadeVoiceInfo("v_n_seekingcomfort", "/base/dialogue/v_n_seekingcomfort.mp3", "Asking for permission 请问可不可以", "d", "", new String[]{"1", "", "adam", ""}));

        return l;
    }
}

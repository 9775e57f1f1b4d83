/*
 * Appends the greeting that ADialogueWorld uses to the base dialogue asset lists: a Spine asset
 * keyed a_greetings and a voice keyed v_a_greetings, each added after the entries the superclass
 * returns.
 */
package com.obmebex.ai.obteno.game.a.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class ADialogueAsset extends BaseDialogueAsset {

    public ADialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> all = super.getDefaultAssetInfos();
        // ADialogueWorld.onPrepare looks this entity up by the key a_greetings.
        all.add(new JadeAssetInfo("a_greetings", "SPINE", "/base/dialogue/a_greetings.skel3", "600c", "400c"));
        return all;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> all = super.getVoiceInfoListDefault();
        // GreetingTask plays this voice by the name v_a_greetings.
        all.add(new JadeVoiceInfo("v_a_greetings", "/base/dialogue/v_a_greetings.mp3",
                "Greetings 打招呼", "a", "", new String[]{"1", "", "adam", ""}));
        return all;
    }
}

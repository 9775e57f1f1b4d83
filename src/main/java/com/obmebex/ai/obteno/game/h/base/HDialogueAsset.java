/*
 * Appends one Spine skeleton keyed h_invitingothers and one voice clip keyed v_h_invitingothers to
 * the lists the base dialogue asset returns. Effects are passed through as the superclass returns
 * them.
 */
package com.obmebex.ai.obteno.game.h.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class HDialogueAsset extends BaseDialogueAsset {

    public HDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> ret = super.getDefaultAssetInfos();

        // HDialogueWorld.onPrepare looks the entity up by this key, so the two keys must stay
        // identical.
        ret.add(new JadeAssetInfo("h_invitingothers", "SPINE", "/base/dialogue/h_invitingothers.skel3", "600c", "400c"));

        return ret;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> ret = super.getEffectInfoList();

        return ret;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> ret = super.getVoiceInfoListDefault();

        // HDialogueWorld's InvitingStep plays this clip by the key v_h_invitingothers, so a rename
        // here must be made there too.
        ret.add(new JadeVoiceInfo("v_h_invitingothers", "/base/dialogue/v_h_invitingothers.mp3", "Inviting others 邀请朋友", "d", "",new String[]{"1","","adam",""}));

        return ret;
    }
}

/*
 * Adds one Spine animation and one voice clip for the apology scene to the lists the base dialogue
 * asset builds. Each override takes the parent's list, appends to it and returns that same list.
 * GDialogueWorld looks up the animation by its key.
 */
package com.obmebex.ai.obteno.game.g.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class GDialogueAsset extends BaseDialogueAsset {

    public GDialogueAsset( JadeGame<?, ?> game ) {
        super( game );
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        // The key g_sayingsorry must match the name GDialogueWorld.init passes to getEntity.
        assets.add( new JadeAssetInfo( "g_sayingsorry", "SPINE", "/base/dialogue/g_sayingsorry.skel3", "600c", "400c" ) );
        return assets;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();
        // The key v_g_sayingsorry must match the name SorryAnimation passes to playEffectNamed.
        voices.add( new JadeVoiceInfo("v_g_sayingsorry", "/base/dialogue/v_g_sayingsorry.mp3", "Saying sorry 道歉", "d",
                "", new String[]{ "1", "", "adam", "" } ) );
        return voices;
    }
}

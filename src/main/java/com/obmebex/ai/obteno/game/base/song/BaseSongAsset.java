/*
 * Asset set for song games; both overrides pass the inherited asset and effect lists through
 * unchanged, so subclasses add their own entries by overriding again.
 */
package com.obmebex.ai.obteno.game.base.song;

import com.obmebex.ai.obteno.game.base.BaseAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class BaseSongAsset extends BaseAsset {

	public BaseSongAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		return super.getDefaultAssetInfos();
	}

	@Override
	public List<JadeEffectInfo> getEffectInfoList() {
		return super.getEffectInfoList();
	}

}

/*
 * Asset holder for scene19a that extends the base default asset list with the ready-go assets.
 */
package com.obmebex.ai.obteno.game.v.scene19a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class VScene19aAsset extends BaseSceneAsset {

	public VScene19aAsset(JadeGame<?, ?> game) {
		super(game);
	}

	 @Override
	    public List<JadeAssetInfo> getDefaultAssetInfos() {
	        // addAll changes the list returned by super in place, so that list must be modifiable
	        // or UnsupportedOperationException is thrown.
	        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
	        assets.addAll(getReadyGoAssets());
	        return assets;
	    }
}

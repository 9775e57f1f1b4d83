/*
 * Asset holder for the family game that adds the star effect assets to the base default asset
 * list.
 */
package com.obmebex.ai.obteno.game.i.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class IFamilyAsset extends BaseFamilyGameAsset {

	public IFamilyAsset(JadeGame<?, ?> game) {
		super(game);
	}
	
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		
		// Appends to the list returned by the superclass, so that list must accept additions; the
		// star assets come after the defaults.
		list.addAll(getStarVfxAssets());
		 
		return  list;
	}

}

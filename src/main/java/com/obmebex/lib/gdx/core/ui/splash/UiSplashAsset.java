/*
 * Builds the splash asset list from the default entries. For every launch type except Speaker and
 * TV it also adds a Spine entry named splash and a music entry named sfx_splash, and UiSplashWorld
 * looks these up by the same names.
 */
package com.obmebex.lib.gdx.core.ui.splash;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppConfig;

/** Splash 资源列表 */
public class UiSplashAsset extends JadeAsset {

	public UiSplashAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

		switch (AppConfig.launchType) {
			case Speaker:
			case TV:
				break;
			default:
				assetInfos.addAll(createSplashAssets());
		}

		return assetInfos;
	}

	/** 创建产品默认Splash资源 */
	protected List<JadeAssetInfo> createSplashAssets() {
		List<JadeAssetInfo> assetInfos = new ArrayList<JadeAssetInfo>();

		assetInfos.add(new JadeAssetInfo("splash", "SPINE", "", "600c", "400c"));

		assetInfos.add(new JadeAssetInfo("sfx_splash", "MUSIC", "", "", ""));

		return assetInfos;

	}

}

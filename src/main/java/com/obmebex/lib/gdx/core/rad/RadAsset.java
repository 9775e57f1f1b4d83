package com.obmebex.lib.gdx.core.rad;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.assets.GameAssetManager;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.utils.I18NBundle;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import app.config.ScreenConfig;

import locale.DeviceLocale;

import files.FileUtils;

import java.util.List;

/**
 * 继承 JadeAsset，并在创建时加载 i18n 资源包
 */
public class RadAsset extends JadeAsset {

	static final String TAG2 = RadAsset.class.getSimpleName();

	private String bundlePath = "i18n/bundle";

	private I18NBundle bundle;

	public RadAsset(JadeGame<?, ?> game) {
		this(game, Files.FileType.Local);
	}

	public RadAsset(JadeGame<?, ?> game, Files.FileType fileType) {
		super(game, fileType);
		loadBundle();
	}

	/**
	 * Runs once from the constructor with the current bundlePath, so a later setBundlePath does
	 * not reload. The bundle loads only when a launcher exists and the path's base .properties file
	 * exists as an internal file; otherwise bundle stays null and formatText cannot be used.
	 */
	private void loadBundle() {
		if (bundle == null
				&& GameLauncher.getInstance() != null
				&& FileUtils.exists(FileUtils.getFileHandle(bundlePath + ".properties", Files.FileType.Internal))) {
			GameAssetManager assetManager = GameLauncher.getInstance().getAssets();
			assetManager.loadAsync(bundlePath, I18NBundle.class,
                    new I18NBundleLoader.I18NBundleParameter(DeviceLocale.getLocale()));
			// finishLoading blocks until the bundle is loaded, so get() below can return it during
			// construction.
			assetManager.finishLoading();
			bundle = assetManager.get(bundlePath);
		}
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();

		// The console font is registered only in fullscreen mode and is added to the list returned
		// by the parent.
		if (ScreenConfig.fullscreen) {
			defaultAssetInfos.add(new JadeAssetInfo("console_font", "BITMAP", "shared/font/console.font"));
		}

		return defaultAssetInfos;
	}

	public String getBundlePath() {
		return bundlePath;
	}

	public String formatText(String key) {
		return bundle.format(key);
	}

	public String formatTextWithArgs(String key, Object... objects){
		return bundle.format(key, objects);
	}

	/**
	 * 设置Bundle路径
	 */
	public void setBundlePath(String bundlePath) {
		this.bundlePath = bundlePath;
	}
}

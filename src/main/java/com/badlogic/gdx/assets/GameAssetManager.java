package com.badlogic.gdx.assets;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.asset.loader.BitmapFontLoader;
import com.obmebex.gdx.asset.loader.DataTableLoader;
import com.obmebex.gdx.asset.loader.FreeTypeFontLoader;
import com.obmebex.gdx.asset.loader.ManagedSoundLoader;
import com.obmebex.gdx.asset.loader.SoundDataLoader;
import com.obmebex.gdx.asset.loader.ShaderProgramLoader;
import com.obmebex.gdx.asset.loader.SpineAnimation3Loader;
import com.obmebex.gdx.asset.loader.SpineAnimationLoader;
import com.obmebex.gdx.asset.loader.TextLoader;
import com.obmebex.gdx.asset.loader.TextureAtlasLoader;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.jade.AssetPaths;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.profiler.ResourceAllocation;
import com.obmebex.gdx.text.BitmapFontCache;
import com.obmebex.gdx.text.BitmapFontFactory;
import com.obmebex.gdx.text.NativeFont;
import com.obmebex.gdx.text.PaddedBitmapFont;
import com.obmebex.gdx.util.StopWatch;
import app.config.DebugFlags;
import files.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * 游戏的 asset manager
 */
public class GameAssetManager {

	static final String TAG = "GameAssetManager";

	/**
	 * Zero means a single update step, not an unlimited wait.
	 */
	public static final int NO_TIME_LIMIT = 0;
	public static final int DEFAULT_BATCH_SIZE = 16;

	/** 目前系统中存在的pixmaps */
	private HashMap<String, Pixmap> pixmaps = new HashMap<String, Pixmap>();

	/** 目前系统中存在的textures */
	private HashMap<String, Texture> textures = new HashMap<String, Texture>();

	/** 目前系统中存在的NativeFont */
	private HashMap<String, NativeFont> nativeFonts = new HashMap<String, NativeFont>();

	/** 目前系统中存在的FreeTypeFontCache */
	private HashMap<String, BitmapFontCache> freeTypeFonts = new HashMap<String, BitmapFontCache>();

	/** 目前系统中存在的ShaderProgram */
	private HashMap<String, ShaderProgram> shaders = new HashMap<String, ShaderProgram>();

	/** 其他需要销毁的资源 */
	private HashMap<String, Disposable> genericAssets = new HashMap<String, Disposable>();

	/**
	 * Paths are stored as given, with no AssetPaths conversion. This class only adds to the list
	 * and never removes from it.
	 */
	private java.util.List<String> queuedPaths = new java.util.ArrayList<String>();

	/** 上级 asset manager, 优先查找 */
	private GameAssetManager parent;

	/** 主要读取路径 */
	private FileType primaryFileType;

	/** 次要读取路径 */
	private FileType secondaryFileType;

	/** Primary handler will always be initiated */
	private AndroidAssetManager primaryManager;

	/** Secondary handler be initiated only when primary and secondary FileType are different */
	private AndroidAssetManager secondaryManager;

	/**
	 * Creates a new game asset manager that has the one reading from primary location and one reading from secondary
	 * location.
	 * 
	 * @param parent
	 * @param primaryFileType
	 * @param secondaryFileType
	 */
	public GameAssetManager(GameAssetManager parent, FileType primaryFileType, FileType secondaryFileType) {
		this.primaryFileType = primaryFileType;
		this.secondaryFileType = secondaryFileType;
		this.parent = parent;

		this.primaryManager = createManager(primaryFileType);
		// secondaryManager is created only when the two types differ, so every use of it is
		// null-checked.
		if (secondaryFileType != primaryFileType) {
			this.secondaryManager = createManager(secondaryFileType);
		}

		// Registration here is undone only by dispose.
		ResourceAllocation.addAssetManager(this);
	}

	/**
	 * Creates a new game asset manager that has the one reading from same location
	 * 
	 * @param parent
	 * @param primaryAndSecondaryFileType
	 */
	public GameAssetManager(GameAssetManager parent, FileType primaryAndSecondaryFileType) {
		this(parent, primaryAndSecondaryFileType, primaryAndSecondaryFileType);
	}

	/**
	 * Runs on the GL thread and releases the waiting caller only after finishLoading returns.
	 */
	private void syncAndCountDown(CountDownLatch latch) {
		try {
			this.finishLoading();
		}
		finally {
			latch.countDown();
		}
	}

	/**
	 * Add unique and protect from overrode by existing object
	 * 
	 * @param map
	 * @param asset
	 */
	private <T> void addUnique(Map<String, T> map, T asset) {
		// Each call adds a new entry under a random key, even for an object already held. An
		// object added twice is therefore disposed twice.
		putAsset(map, java.util.UUID.randomUUID().toString(), asset);
	}

	/**
	 * Add asset and protect from overrode by existing object
	 * 
	 * @param map
	 * @param key
	 * @param asset
	 */
	private <T> void putAsset(Map<String, T> map, String key, T asset) {
		// Keys are kept unique per object. Putting a different object under a taken key moves the
		// old one to a random UUID key, so it still gets disposed by clearDynamicAssets. Putting
		// the same object again leaves a single entry.
		if (map.containsKey(key) && map.get(key) != asset) {
			// If already exist, move the existing value to a UUID key.
			map.put(java.util.UUID.randomUUID().toString(), map.get(key));
		}
		map.put(key, asset);
	}

	private <T extends Disposable> void disposeList(List<T> list) {
		// An entry is removed only after its dispose() returns. An exception stops the loop and
		// leaves that entry and the rest in place.
		for (Iterator<T> i = list.iterator(); i.hasNext(); i.remove()) {
			T a = i.next();
			a.dispose();
		}
	}

	private <T extends Disposable> void disposeMap(HashMap<String, T> map) {
		// Same rule as disposeList: removal follows each dispose(). The map stays usable
		// afterwards and is empty on success.
		for (Iterator<T> i = map.values().iterator(); i.hasNext(); i.remove()) {
			T a = i.next();
			a.dispose();
		}
	}

	/**
	 * Creates the given AssetManager for specified fileType
	 * 
	 * @param fileType
	 * @return
	 */
	private static AndroidAssetManager createManager(FileType fileType) {
		// The manager and every loader share one resolver, so all of them read from the same
		// location.
		FileHandleResolver resolver = FileUtils.createResolver(fileType);
		AndroidAssetManager manager = new AndroidAssetManager(resolver);
		// sprite
		manager.setLoader(Texture.class, new TextureLoader(resolver));
		manager.setLoader(TextureAtlas.class, new com.badlogic.gdx.assets.loaders.TextureAtlasLoader(resolver));
		// animation,spine
		manager.setLoader(SpineAssets2.class, new SpineAnimationLoader(resolver));
		manager.setLoader(SpineAssets3.class, new SpineAnimation3Loader(resolver));
		// font
		manager.setLoader(BitmapFontFactory.class, new FreeTypeFontLoader(resolver));
		manager.setLoader(BitmapFont.class, new TextureAtlasLoader(resolver));
		manager.setLoader(PaddedBitmapFont.class, new BitmapFontLoader(resolver));
		// text
		manager.setLoader(String.class, new TextLoader(resolver));
		manager.setLoader(DataTable.class, new DataTableLoader(resolver));
		// shader
		manager.setLoader(ShaderProgram.class, new ShaderProgramLoader(resolver));
		// sound music
		manager.setLoader(ManagedSound.class, new ManagedSoundLoader(resolver));
		manager.setLoader(ManagedMusic.class, new SoundDataLoader(resolver));

		return manager;
	}

	/**
	 * 获取指定 assetPath 的类型
	 * 
	 * @param assetPath
	 * @return
	 */
	public Class getAssetType(String assetPath) {
		String path = AssetPaths.toAssetPath(assetPath);
		// 优先从 parent 中获取
		if (this.parent != null && this.parent.contains(assetPath)) {
			return this.parent.getAssetType(assetPath);
		}

		if (this.primaryManager.isLoaded(path)) {
			return this.primaryManager.getAssetType(path);
		}
		else if (this.secondaryManager != null && this.secondaryManager.isLoaded(path)) {
			return this.secondaryManager.getAssetType(path);
		}

		return null;
	}

	/**
	 * 通过FreeTypeFont的key获取 FreeTypeFontCache，主要是通过此 Cache 可以获取渲染后的 .png
	 * 
	 * @param fontKey
	 *            FreeTypeFont 的key
	 * @return 返回 FreeTypeFontCache
	 */
	public BitmapFontCache getFreeTypeFont(String fontKey) {
		return this.freeTypeFonts.get(fontKey);
	}

	/**
	 * 通过 Texture 的 key 可以拿到 Texture
	 * 
	 * @param key
	 * @return
	 */
	public Texture getTexture(String key) {
		return this.textures.get(key);
	}

	/**
	 * Returns the type of the primary storage location and the secondary. The primary storage location is the first one
	 * to search for the asset.
	 * 
	 * @return Array of exactly 2 items, the first being the primary file type.
	 */
	public FileType[] getFileTypes() {
		// When built with a single type, both entries are the same.
		return new FileType[] {this.primaryFileType, this.secondaryFileType};
	}

	/** Returns the number of loaded assets */
	public int getLoadedAssetCount() {
		// Counts are summed recursively up the parent chain.
		return (this.parent != null ? this.parent.getLoadedAssetCount() : 0) + this.primaryManager.getLoadedAssets()
				+ (this.secondaryManager != null ? this.secondaryManager.getLoadedAssets() : 0);
	}

	/**
	 * 获取主要的File的位置
	 * 
	 * @return
	 */
	public FileType getPrimaryFileType() {
		return this.primaryFileType;
	}

	/**
	 * 获取还在加载队列及加载任务中的assets的名称
	 * 
	 * @return
	 */
	public String[] getAssetNames() {
		// Lists both queued assets and those in loading tasks. A name held by several managers
		// appears once per manager.
		Array<String> names = this.primaryManager.listAssetNames();

		if (this.secondaryManager != null)
			names.addAll(this.secondaryManager.listAssetNames());

		// 加入 parent 数据
		if (this.parent != null) {
			names.addAll(this.parent.getAssetNames());
		}

		String[] strings = new String[names.size];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = names.get(i);
		}

		return strings;
	}

	/**
	 * 获取还没有加载的assets的个数
	 * 
	 * @return
	 */
	public int getQueuedAssetCount() {
		return (this.parent != null ? this.parent.getQueuedAssetCount() : 0) + this.primaryManager.getQueuedAssets()
				+ (this.secondaryManager != null ? this.secondaryManager.getQueuedAssets() : 0);
	}

	/**
	 * 获取次要的srouce位置
	 * 
	 * @return
	 */
	public FileType getSecondaryFileType() {
		return this.secondaryFileType;
	}

	/**
	 * Returns the sum of each manager's loaded asset count divided by its batch size (getBatchSize), including the parent's.
	 */
	public int getLoadedUnits() {
		// Each manager's share is truncated on its own. For example, 7 loaded assets with a batch size of
		// 2 give 3.
		return (this.parent != null ? this.parent.getLoadedUnits() : 0)
				+ ((this.primaryManager.getLoadedAssets()) / this.primaryManager.getBatchSize())
				+ (this.secondaryManager != null ? ((this.secondaryManager.getLoadedAssets()) / this.secondaryManager
						.getBatchSize()) : 0);
	}

	/**
	 * 判断给定的 assetPath 是否已经加载
	 * 
	 * @param assetPath
	 * @return true, 表明此 assetPath 是已经加载过的
	 */
	public boolean contains(String assetPath) {
		String path = AssetPaths.toAssetPath(assetPath);
		return (this.parent != null && this.parent.contains(assetPath)) || this.primaryManager.isLoaded(path)
				|| (this.secondaryManager != null && this.secondaryManager.isLoaded(path));
	}

	/**
	 * 是否包含有指定的 assetPath 和 指定的 asset type 的资源
	 * 
	 * @param assetPath
	 * @param type
	 * @return
	 */
	public boolean containsOfType(String assetPath, Class<?> type) {
		String path = AssetPaths.toAssetPath(assetPath);

		return (this.parent != null && this.parent.containsOfType(assetPath, type))
				|| this.primaryManager.isLoaded(path, type)
				|| (this.secondaryManager != null && this.secondaryManager.isLoaded(path, type));
	}

	/**
	 * Exact match on the raw string, so a path spelled differently from the one passed to
	 * addQueuedPath is not found.
	 */
	public boolean isQueued(String path) {
		return this.queuedPaths.contains(path);
	}

	/**
	 * @param path
	 */
	public void addQueuedPath(String path) {
		// Duplicates are ignored. The lookup is linear in the number of queued paths.
		if (!this.queuedPaths.contains(path)) {
			this.queuedPaths.add(path);
		}
	}

	public FileHandle resolveFileHandle(String assetPath) {
		assetPath = AssetPaths.toAssetPath(assetPath);
		// Without a secondary manager the primary handle is returned even if the file is missing.
		// With one, a missing primary file falls back to the secondary handle, which may also be
		// missing.
		if (this.secondaryManager == null) {
			return this.primaryManager.getFileHandleResolver().resolve(assetPath);
		}
		else {
			FileHandle fileHandle = this.primaryManager.getFileHandleResolver().resolve(assetPath);
			if (!this.exists(fileHandle)) {
				fileHandle = this.secondaryManager.getFileHandleResolver().resolve(assetPath);
			}
			return fileHandle;
		}
	}

	/**
	 * Removes and disposes the asset under the specified path. Any reference to the asset become invalidated.
	 * 
	 * @param path
	 */
	public synchronized void unload(String path) {
		// The local managers get the converted path, while the parent gets the raw path and
		// converts it itself. An asset present in both places is unloaded from both.
		String assetPath = AssetPaths.toAssetPath(path);

		if (this.parent != null && this.parent.contains(path)) {
			this.parent.unload(path);
		}

		if (this.primaryManager.isLoaded(assetPath)) {
			this.primaryManager.unload(assetPath);
		}

		if (this.secondaryManager != null && this.secondaryManager.isLoaded(assetPath)) {
			this.secondaryManager.unload(assetPath);
		}

	}

	/**
	 * 异步加载资源
	 * 
	 * @param timeLimit
	 *            载入资源时间限制 in milliseconds
	 * 
	 * @return true if no assets are queued any more.
	 */
	public boolean updateAsync(int timeLimit) {
		// Loading must run on the GL thread. From any other thread the error is reported, nothing
		// is loaded and false is returned.
		if (!Plugins.threadExecutor.isRunning()) {
			java.lang.Exception e = new AppRuntimeException("Cannot load asset on non-GL thread");
			ExceptionHandler.reportException(e);
			return false;
		}

		if (DebugFlags.enabled)
			StopWatch.start();
		// NO_TIME_LIMIT runs a single update step on the first source with queued work, in the
		// order parent, primary, secondary. It does not load everything.
		if (timeLimit == NO_TIME_LIMIT) {
			if (this.parent != null && this.parent.getQueuedAssetCount() > 0) {
				this.parent.updateAsync(timeLimit);
			}
			else if (this.primaryManager.getQueuedAssets() > 0) {
				this.primaryManager.update();
			}
			else if (this.secondaryManager != null && this.secondaryManager.getQueuedAssets() > 0) {
				this.secondaryManager.update();
			}
		}
		else {
			long start = System.currentTimeMillis();
			int time = timeLimit;
			// A timeLimit below zero skips this loop and loads nothing. Each pass serves only the
			// first source with work, so the parent's queue drains before this manager's own.
			while (time > 0) {
				if (this.parent != null && this.parent.getQueuedAssetCount() > 0) {
					this.parent.updateAsync(time);
				}
				else if (this.primaryManager.getQueuedAssets() > 0) {
					this.primaryManager.update(time);
				}
				else if (this.secondaryManager != null && this.secondaryManager.getQueuedAssets() > 0) {
					this.secondaryManager.update(time);
				}
				else {
					break;
				}

				// The budget left is recomputed from the start time. With timeLimit 16 and 10 ms
				// elapsed, the next step gets 6.
				time = timeLimit - (int)(System.currentTimeMillis() - start);
			}
		}

		if (DebugFlags.enabled)
			Gdx.app.log(TAG,
					"async load asset, loaded assets:" + this.getLoadedAssetCount() + ", queued assets:"
							+ this.getQueuedAssetCount() + ", time limit:" + timeLimit + ", actual duration:"
							+ StopWatch.stop());

		// True only when the whole parent chain has an empty queue, not just this manager.
		return this.getQueuedAssetCount() == 0;
	}

	/**
	 * Adds a disposable that is disposed by {@link #clearDynamicAssets()}.
	 * 
	 * @param disposable
	 */
	/**
	 * @return the number of assets added outside loading, which clearDynamicAssets disposes
	 */
	public int getDisposableCount() {
		return this.pixmaps.size() + this.textures.size() + this.nativeFonts.size() + this.freeTypeFonts.size()
				+ this.shaders.size() + this.genericAssets.size();
	}

	public void addDisposable(Disposable disposable) {
		this.addUnique(this.genericAssets, disposable);
	}

	/**
	 * Adds a font cache under the given key; it is disposed by {@link #clearDynamicAssets()}.
	 * 
	 * @param key
	 * @param fontCache
	 */
	public void addFreeTypeFont(String key, BitmapFontCache fontCache) {
		this.putAsset(this.freeTypeFonts, key, fontCache);
	}

	/**
	 * Adds a native font that is disposed by {@link #clearDynamicAssets()}.
	 * 
	 * @param nativeData
	 */
	public void addNativeFont(NativeFont nativeData) {
		this.addUnique(this.nativeFonts, nativeData);
	}

	/**
	 * Adds a pixmap that is disposed by {@link #clearDynamicAssets()}.
	 * 
	 * @param pixmap
	 */
	public void addPixmap(Pixmap pixmap) {
		this.addUnique(this.pixmaps, pixmap);
	}

	/**
	 * Adds a shader that is disposed by {@link #clearDynamicAssets()}.
	 * 
	 * @param shaderProgram
	 */
	public void addShader(ShaderProgram shaderProgram) {
		this.addUnique(this.shaders, shaderProgram);
	}

	/**
	 * Adds a texture that is disposed by {@link #clearDynamicAssets()}.
	 * 
	 * @param texture
	 */
	public void addTexture(Texture texture) {
		this.addUnique(this.textures, texture);
	}

	/**
	 * Adds a texture under the given key; it is disposed by {@link #clearDynamicAssets()}.
	 * 
	 * @param key
	 * @param texture
	 */
	public void putTexture(String key, Texture texture) {
		this.putAsset(this.textures, key, texture);
	}

	/**
	 * Removes and disposes all assets in the manager.
	 */
	public void clearAll() {
		// Loaded assets are released before the manually added ones.
		this.primaryManager.clear();
		if (this.secondaryManager != null) {
			this.secondaryManager.clear();
		}
		this.clearDynamicAssets();
	}

	/**
	 * Remove and disposes all assets added manually to this AssetManager by specific add methods
	 */
	public void clearDynamicAssets() {
		if (DebugFlags.enabled)
			Gdx.app.log(TAG, "clear dynamic texture assets, size:" + this.textures.size());
		this.disposeMap(this.textures);

		if (DebugFlags.enabled)
			Gdx.app.log(TAG, "clear dynamic pixmap assets, size:" + this.pixmaps.size());
		this.disposeMap(this.pixmaps);

		if (DebugFlags.enabled)
			Gdx.app.log(TAG, "clear dynamic native font assets, size:" + this.nativeFonts.size());
		this.disposeMap(this.nativeFonts);

		if (DebugFlags.enabled)
			Gdx.app.log(TAG, "clear dynamic free type font cache assets, size:" + this.freeTypeFonts.size());
		this.disposeMap(this.freeTypeFonts);

		if (DebugFlags.enabled)
			Gdx.app.log(TAG, "clear dynamic shader assets, size:" + this.shaders.size());
		this.disposeMap(this.shaders);

		if (DebugFlags.enabled)
			Gdx.app.log(TAG, "clear dynamic generic assets, size:" + this.genericAssets.size());
		this.disposeMap(this.genericAssets);
	}

	/**
	 * Disposes the underlying asset managers and unregisters this manager.
	 */
	public void dispose() {
		// Assets added through the add and put methods are not disposed here; clearDynamicAssets
		// does that.
		this.primaryManager.dispose();
		if (this.secondaryManager != null) {
			this.secondaryManager.dispose();
		}

		// 解除注册
		ResourceAllocation.removeAssetManager(this);
	}

	/**
	 * 把资源加入加载队列
	 * 
	 * @param fileName
	 *            the file name
	 * @param type
	 *            the type of the asset.
	 */
	public synchronized <T> void load(String fileName, Class<T> type) {
		this.loadAsync(fileName, type, null);
	}

	/**
	 * 把资源加入加载队列, 资源不存在时报告错误
	 * 
	 * @param fileName
	 *            the file name
	 * @param type
	 *            the type of the asset.
	 * @param parameters
	 *            the loader parameters, may be null
	 */
	public synchronized <T> void loadAsync(String fileName, Class<T> type, AssetLoaderParameters<T> parameters) {
		String assetPath = AssetPaths.toAssetPath(fileName);
		// 优先从 parent 中加载
		if (this.parent != null && this.parent.isQueued(fileName) && this.parent.assetExists(fileName)) {
			this.parent.loadAsync(fileName, type, parameters);
		}
		else if (this.exists(this.primaryManager.getFileHandleResolver().resolve(assetPath))) {
			this.primaryManager.load(assetPath, type, parameters);
		}
		else if (this.secondaryManager != null
				&& this.exists(this.secondaryManager.getFileHandleResolver().resolve(assetPath))) {
			this.secondaryManager.load(assetPath, type, parameters);
		}
		else {
			java.lang.Exception e = new AppRuntimeException("Fail to enqueue asset because it does not exist, path:"
					+ fileName);
			ExceptionHandler.reportException(e);
		}
	}

	/**
	 * 判断资源是否存在
	 * 
	 * @param fileHandle
	 * @return
	 */
	public boolean exists(FileHandle fileHandle) {
		return FileUtils.exists(fileHandle);
	}

	/**
	 * Determines if the file of an asset exists
	 * 
	 * @param assetName
	 * @return
	 */
	public boolean assetExists(String assetName) {
		return this.exists(this.resolveFileHandle(assetName));
	}

	/**
	 * Blocks until all assets operation are completed. Off the OpenGL thread the work is posted to the OpenGL thread
	 * and this call waits for it.
	 */
	public void finishLoading() {

		// On the GL thread the parent finishes first, then primary, then secondary.
		if (Plugins.threadExecutor.isRunning()) {
			if (this.parent != null) {
				this.parent.finishLoading();
			}

			// 确保已经加载完成JOBs
			this.primaryManager.finishLoading();
			if (this.secondaryManager != null) {
				this.secondaryManager.finishLoading();
			}
		}
		else {
			// 只适合OpenGL的线程
			final CountDownLatch latch = new CountDownLatch(1);
			Plugins.threadExecutor.post(() -> {
				syncAndCountDown(latch);
			});

			try {
				latch.await(); // 保证在 GL Thread finishLoading 完成.
			}
			catch (InterruptedException e) { }
		}
	}

	/**
	 * Returns the asset for the given fileName, or null if the asset could not be found.
	 */
	public synchronized <T> T get(String fileName) {
		String assetPath = AssetPaths.toAssetPath(fileName);
		// 优先从 parent 中获取
		if (this.parent != null && this.parent.contains(fileName)) {
			return this.parent.get(fileName);
		}

		if (this.primaryManager.isLoaded(assetPath)) {
			return this.primaryManager.get(assetPath);
		}
		else if (this.secondaryManager != null && this.secondaryManager.isLoaded(assetPath)) {
			return this.secondaryManager.get(assetPath);
		}
		else {
			return null;
		}
	}

	/**
	 * Returns the asset for the given fileName, or null if the asset could not be found.
	 */
	public synchronized <T> T getTyped(String fileName, Class<T> type) {
		fileName = AssetPaths.toAssetPath(fileName);
		// 优先从 parent 中获取
		if (this.parent != null && this.parent.containsOfType(fileName, type)) {
			return this.parent.getTyped(fileName, type);
		}

		if (this.primaryManager.isLoaded(fileName, type)) {
			return this.primaryManager.get(fileName, type);
		}
		else if (this.secondaryManager != null && this.secondaryManager.isLoaded(fileName, type)) {
			return this.secondaryManager.get(fileName, type);
		}
		else {
			return null;
		}
	}

	/**
	 * Gets all assets of the specified type currently loaded
	 * 
	 * @param classType
	 *            Class representing type to find, can be used to filter a subclass of asset, use Object for all assets
	 */
	public synchronized <T> List<T> getAll(Class<T> classType) {
		List<T> allAssets = new ArrayList<T>();

		// 优先从 parent 中读取
		if (this.parent != null) {
			// Results follow lookup priority: parent assets first, then primary, then secondary.
			allAssets.addAll(this.parent.getAll(classType));
		}

		Array<T> assets = new Array<T>();
		this.primaryManager.getAll(classType, assets);

		for (T a : assets) {
			allAssets.add(a);
		}

		// 加入 secondaryManager 资源
		if (this.secondaryManager != null) {
			assets = new Array<T>();
			this.secondaryManager.getAll(classType, assets);

			for (T a : assets) {
				allAssets.add(a);
			}
		}

		return allAssets;
	}

	/**
	 * Gets asset path from assets.
	 * 
	 * @param asset
	 * @return
	 */
	public <T> String getAssetPath(T asset) {
		String assetName = null;
		// The first non-null name wins, in parent, primary, secondary order.
		if (this.parent != null) {
			assetName = this.parent.getAssetPath(asset);
		}

		if (assetName == null) {
			assetName = this.primaryManager.getAssetFileName(asset);
		}

		if (assetName == null && this.secondaryManager != null) {
			assetName = this.secondaryManager.getAssetFileName(asset);
		}

		return assetName;
	}

	/**
	 * 获取已经加载好的assets的名称
	 * 
	 * @return
	 */
	public String[] getAllAssetNames() {
		Array<String> names = this.primaryManager.getLoadedAssetNames();

		if (this.secondaryManager != null)
			names.addAll(this.secondaryManager.getLoadedAssetNames());

		// 加入 parent 数据
		if (this.parent != null) {
			names.addAll(this.parent.getAllAssetNames());
		}

		String[] strings = new String[names.size];

		for (int i = 0; i < strings.length; i++) {
			strings[i] = names.get(i);
		}

		return strings;
	}
}

/*
 * Loads, caches and serves a game's assets by name. An entry list is built from defaults, a plugin
 * provider, and voice and effect definitions filtered by the game's arguments. Each entry is
 * either queued for asynchronous loading or loaded at once into a name-keyed map chosen by its
 * type. updateLoading drives asynchronous progress and reports to a pending progress listener and
 * to per-path callbacks, while postRunnable and prepareAssets wait for queued loads and then
 * rebuild the maps from the entry list. Audio lookups fall back to resolving a key against an
 * ordered list of search paths, voices can be composed from a bracketed format string, and getters
 * return null and log when a name is missing.
 */
package com.obmebex.gdx.jade;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.animation.FrameSequence;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineSkeleton2;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameAsset;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.media.MusicSequence;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.media.SoundPlayer;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.preload.PreloadListener;
import com.obmebex.gdx.shader.Shader;
import com.obmebex.gdx.text.BitmapFontFactory;
import com.obmebex.gdx.text.TextAttributes;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StopWatch;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.widget.ButtonEntity;

import callback.LoadCallback;
import callback.ProgressCallback;
import i4.ChineseText;
import locale.DeviceLocale;
import i4.TextNormalizer;
import files.FileUtils;
import app.config.DebugFlags;
import y4.Preloadable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

/**
 * 资源管理，负责载入并管理游戏所有的资源
 */
public class JadeAsset extends GameAsset implements Preloadable {

	static final String LOG_TAG = "JadeAsset";

	/**
	 * Folder roots for the current game. When the package name is non-empty these are prefixed
	 * with it; otherwise they are bare relative names. The shared and core paths below are never
	 * prefixed.
	 */
	public final String rootPath;
	public final String spinePath;
	public final String sfxPath;
	public final String effectPath;
	public final String voicePath;
	public final String uiBasePath;
	public final String sharedFontPath;
	public final String sharedImagePath;
	public final String sharedSpinePath;
	public final String sharedEffectPath;
	public final String sharedVoicePath;
	public final String sharedUiBasePath;
	public final String coreUiBasePath;

	/**
	 * Marker looked for in an entry's first attribute. Entries containing it are skipped by
	 * postRunnable and addLoadListener, but prepareAssets still loads them. It is public and not
	 * final, so reassigning it changes which entries count as lazy.
	 */
	public static String LAZY_LOADING = "lazy_loading";

	/** 加载资源 */
	public static final int ACTION_LOAD = 0;

	/** 刷新资源 */
	public static final int ACTION_REFRESH = ACTION_LOAD + 1;

	/** 图片类型 */
	public static final String IMAGE = "IMAGE";

	/** SPINE类型 */
	public static final String SPINE = "SPINE";

	/** 帧序列类型 */
	public static final String ANIMATION = "ANIMATION";

	/** 列表类型 */
	public static final String LIST = "LIST";

	/** 按钮类型 */
	public static final String BUTTON = "BUTTON";

	/** 文字类型 */
	public static final String TEXT = "TEXT";

	/** 位置类型 */
	public static final String POSITION = "POSITION";

	/** 数值类型 */
	public static final String VALUE = "VALUE";

	/** 粒子效果 */
	public static final String PARTICLE = "PARTICLE";

	/** 图集 */
	public static final String ATLAS = "ATLAS";

	/** 别名 */
	public static final String ALIAS = "ALIAS";

	/** 声音 */
	public static final String MUSIC = "MUSIC";

	/** 音效 */
	public static final String SOUND = "SOUND";

	/** 文件 */
	public static final String FILE = "FILE";

	/** 文档 */
	public static final String DOCUMENT = "DOCUMENT";

	/** 字体 */
	public static final String FONT = "FONT";

	/** 像素字体 */
	public static final String BITMAP = "BITMAP";

	/** 着色器 */
	public static final String SHADER = "SHADER";

	/** 配置表 */
	public static final String TABLE = "TABLE";

	/**
	 * Loaded image regions keyed by the entry's Name. loadAssetInfo fills this map and clearCaches
	 * empties it; the two spine maps below follow the same rule.
	 */
	private HashMap<String, TextureRegion> textureRegions = new HashMap<String, TextureRegion>();

	/* Spine 2 */
	private HashMap<String, SpineAssets2> spine2Animations = new HashMap<String, SpineAssets2>();

	/* Spine 3 */
	private HashMap<String, SpineAssets3> spine3Animations = new HashMap<String, SpineAssets3>();

	/**
	 * Frame sequences for ANIMATION, LIST and BUTTON entries. refreshEntity takes the first two
	 * frames of a button's sequence as its up and down images.
	 */
	private HashMap<String, FrameSequence> animations = new HashMap<String, FrameSequence>();
	private HashMap<String, ParticleEffect> particles = new HashMap<String, ParticleEffect>();

	/**
	 * clearCaches does not empty shaders, and the same holds for documents, dataTables and files.
	 * Entries in these maps stay across a cache rebuild unless the same Name is loaded again.
	 */
	private HashMap<String, ShaderProgram> shaders = new HashMap<String, ShaderProgram>();

	private HashMap<String, TextureAtlas> textureAtlases = new HashMap<String, TextureAtlas>();

	/**
	 * FONT entries store their factory under the entry Name, but TEXT entries store it under the
	 * font name from their TextAttributes, so both kinds share one key space.
	 */
	private HashMap<String, BitmapFontFactory> freeTypeFonts = new HashMap<String, BitmapFontFactory>();
	private HashMap<String, BitmapFont> bitmapFonts = new HashMap<String, BitmapFont>();

	private HashMap<String, ManagedMusic> musics = new HashMap<String, ManagedMusic>();

	private HashMap<String, ManagedSound> sounds = new HashMap<String, ManagedSound>();

	private HashMap<String, String> documents = new HashMap<String, String>();
	/**
	 * Strings from VALUE entries after argument substitution. getString, getColor, getBoolean,
	 * getFloat, getInteger and getPosition all parse from this one map.
	 */
	private HashMap<String, String> values = new HashMap<String, String>();

	private HashMap<String, DataTable> dataTables = new HashMap<String, DataTable>();

	private HashMap<String, FileHandle> files = new HashMap<String, FileHandle>();

	/**
	 * Maps each entry Name to the path it resolved to. The path is recorded before the load is
	 * tried, so entries whose load failed are recorded too.
	 */
	protected HashMap<String, String> paths = new HashMap<String, String>();

	/**
	 * One shuffle bag per voice name pattern. nextVoiceInfo creates it on first use and
	 * clearCaches drops it, so the next call rebuilds it from the current voice infos.
	 */
	private HashMap<String, ShuffleBag<JadeVoiceInfo>> voiceSelectors = new HashMap<String, ShuffleBag<JadeVoiceInfo>>();

	/**
	 * Ordered prefixes that resolvePath tries after the bare key; the first prefix whose candidate
	 * exists wins.
	 */
	private List<String> searchPaths = new ArrayList<String>();

	protected JadeGame<?, ?> game;

	/**
	 * The arguments array instance that assetInfos was built from. getAssetInfos compares it by
	 * reference, so a new array with equal contents still triggers a rebuild.
	 */
	private String[] cachedFilters;
	private List<JadeAssetInfo> assetInfos;
	/**
	 * effectInfos and voiceInfos are built lazily on first use and never reset by clearCaches. The
	 * voice language read on first use therefore stays for the life of this instance.
	 */
	private Map<String, JadeEffectInfo> effectInfos;
	private Map<String, JadeVoiceInfo> voiceInfos;

	/**
	 * Progress listener set by addLoadListener. updateLoading calls onSuccess on it once and then
	 * sets it back to null, which also ends isLoading's report of pending work.
	 */
	private ProgressCallback pendingListener;

	public JadeAsset(JadeGame<?, ?> game) {
		this(game, Files.FileType.Local);
	}

	/**
	 * On WebGL the file type is forced to Internal, whatever defaultType is passed.
	 */
	public JadeAsset(JadeGame<?, ?> game, Files.FileType defaultType) {
		super(Gdx.app.getType() == Application.ApplicationType.WebGL ? Files.FileType.Internal : defaultType);
		this.game = game;

		// The game's package name decides whether the per-game folders are prefixed. For example,
		// a package name pkg gives spinePath pkg/spine, and an empty one gives spine.
		if (!this.getGamePath().equals("")) {
			rootPath = this.getGamePath();
			spinePath = this.getGamePath() + "/spine";
			sfxPath = this.getGamePath() + "/sfx";
			effectPath = this.getGamePath() + "/effect";
			voicePath = this.getGamePath() + "/voice";
			uiBasePath = this.getGamePath() + "/ui/base";
		} else {
			rootPath = "";
			spinePath = "spine";
			sfxPath = "sfx";
			effectPath = "effect";
			voicePath = "voice";
			uiBasePath = "ui/base";
		}

		sharedImagePath = "shared/image";
		sharedSpinePath = "shared/spine";
		sharedFontPath = "shared/font";
		sharedEffectPath = "shared/effect";
		sharedVoicePath = "shared/voice";
		sharedUiBasePath = "shared/ui/base";
		coreUiBasePath = "core/ui/base";

		// Runs last because the default search paths read effectPath and sfxPath, which must
		// already be set. An override runs before a subclass's own field initializers.
		this.initSearchPaths();
	}

	/**
	 * Default lookup order: the game's path from getGameCode, then effectPath, then sfxPath.
	 * addSearchPath appends after these, so later additions have lower priority.
	 */
	protected void initSearchPaths() {
		this.searchPaths.add(this.getGameCode());
		this.searchPaths.add(this.effectPath);
		this.searchPaths.add(this.sfxPath);
	}

	public String getAssetListPath() {
		return this.buildAssetListPath(false);
	}

	/**
	 * 构建资源列表文件路径。
	 *
	 * @param ignoreFilter 是否忽略游戏自身过滤器
	 * @return 资源列表文件路径
	 */
	public String buildAssetListPath(boolean ignoreFilter) {
		JadeGame<?, ?> game = this.getGame();
		// The first game argument picks a filtered list unless ignoreFilter is set. With package
		// pkg, game name a.b and first argument x the result is pkg/a/b/assets_x.txt; with no
		// argument, or with ignoreFilter, it is pkg/a/b/assets.txt.
		String fullName = !ignoreFilter && game.getFirstArgument().length() > 0 ? "assets_" + game.getFirstArgument() + ".txt" : "assets.txt";
		return game.getPackageName() + "/" + game.getGameName().replace(".", "/") + "/" + fullName;
	}

	public List<JadeAssetInfo> getDefaultAssetInfos() {
		return new ArrayList<JadeAssetInfo>();
	}

	public final List<JadeAssetInfo> getAssetInfos() {
		String[] arguments = this.game.getArguments();
		// The list is rebuilt on first use and whenever the game returns a different arguments
		// array instance; otherwise the cached list is reused.
		if (this.assetInfos == null || this.cachedFilters != arguments) {
			this.assetInfos = this.loadAssetInfos(this.game.getArguments());
			this.cachedFilters = arguments;
		}

		return this.assetInfos;
	}

	public List<JadeEffectInfo> getEffectInfoList() {
		return new ArrayList<JadeEffectInfo>();
	}

	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		return new ArrayList<JadeVoiceInfo>();
	}

	public List<AssetEntry> getExtraPreloadItems() {
		return new ArrayList<AssetEntry>();
	}

	/**
	 * 加载资源，内部使用。
	 *
	 * @param filters 过滤参数
	 * @return 资源信息列表
	 */
	private List<JadeAssetInfo> loadAssetInfos(String[] filters) {
		// 加载默认资源
		List<JadeAssetInfo> assetInfos;
		// When the game's start time is non-zero, the shared random source is seeded with it
		// before getDefaultAssetInfos runs. The RandomUtil instance lock is held so that any
		// random draws made there follow that seed without interleaving with other users of the
		// lock.
		synchronized (RandomUtil.getInstance()) {
			if (this.game.getStartTime() != 0L) {
				RandomUtil.setSeed(this.game.getStartTime());
			}
			assetInfos = this.getDefaultAssetInfos();
		}

		// 加载自定义资源
		List<JadeAssetInfo> customAssetInfos = Arrays.asList(Plugins.jadeGameProvider.getAssetInfos(this.game, filters));

		// 加载语音资源
		List<JadeAssetInfo> voiceInfos = this.collectVoiceAssetInfos(filters);

		// 加载效果资源
		List<JadeAssetInfo> effectInfos = this.collectEffectAssetInfos(filters);

		// Merges in a fixed order: voice entries with plugin entries, then effect entries, then
		// the default entries.
		return JadeAssetInfoLoader.mergeAssetInfoLists(JadeAssetInfoLoader.mergeAssetInfoLists(JadeAssetInfoLoader.mergeAssetInfoLists(voiceInfos, customAssetInfos), effectInfos), assetInfos);
	}

	public List<JadeVoiceInfo> filterVoiceInfos(List<JadeVoiceInfo> voiceInfos) {
		return voiceInfos;
	}

	/**
	 * Loads one entry synchronously and stores the result in the map for its Type under the
	 * entry's Name. Types with no branch here, such as POSITION and ALIAS, store nothing and
	 * return null. The result is cast unchecked to T, so a caller asking for the wrong type gets a
	 * ClassCastException at its own assignment.
	 */
	public <T> T loadAssetInfo(JadeAssetInfo assetInfo) {
		long startTime = System.currentTimeMillis();
		Object asset = null;
		String path = assetInfo.resolvePath(this.getGame());
		this.paths.put(assetInfo.Name, path);

		// 拼区域图片
		if (assetInfo.Type.equals(JadeAsset.IMAGE)) {
			// A path with a region part after the atlas or text extension names one region inside
			// a packed file. Otherwise the whole path is a single image.
			if (path.contains(AssetPaths.EXT_TXT + "/") || path.contains(AssetPaths.EXT_ATLAS + "/")) {
				// Requires at least one slash, so that splitAssetPath has a container part and a
				// region part.
				if (path.split("/").length >= 2) {
					String[] splitedPath = this.splitAssetPath(path);
					asset = this.loadTextureRegion(splitedPath[0], splitedPath[1]);
				}
			} else {
				asset = this.loadSingleTextureRegion(path);
			}

			if (asset != null) {
				this.textureRegions.put(assetInfo.Name, (TextureRegion) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to load image, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// Spine
		else if (assetInfo.Type.equals(JadeAsset.SPINE)) {
			// Paths ending in EXT_SKEL3 go to the spine 3 loader and map; every other spine path
			// is loaded as spine 2.
			if (path.endsWith(AssetPaths.EXT_SKEL3)) {
				asset = this.loadSpine3Animation(path);
				if (asset != null) {
					this.spine3Animations.put(assetInfo.Name, (SpineAssets3) asset);
				} else if (DebugFlags.logErrors) {
					Gdx.app.error(LOG_TAG, "Failed to load spine, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
				}
			} else {
				asset = this.loadSpine2Animation(path);
				if (asset != null) {
					this.spine2Animations.put(assetInfo.Name, (SpineAssets2) asset);
				} else if (DebugFlags.logErrors) {
					Gdx.app.error(LOG_TAG, "Failed to load spine, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
				}
			}
		}

		// 逐帧动画
		else if (assetInfo.Type.equals(JadeAsset.ANIMATION) || assetInfo.Type.equals(JadeAsset.LIST) || assetInfo.Type.equals(JadeAsset.BUTTON)) {
			if (path.split("/").length >= 2) {
				String[] splitedPath = this.splitAssetPath(path);
				asset = this.createFrameAnimation(splitedPath[0], splitedPath[1]);
			}

			if (asset != null) {
				this.animations.put(assetInfo.Name, (FrameSequence) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to load frame, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// 粒子
		else if (assetInfo.Type.equals(JadeAsset.PARTICLE)) {
			asset = this.loadParticleEffect(path);
			if (asset != null) {
				this.particles.put(assetInfo.Name, (ParticleEffect) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to load particle, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// 打包图
		else if (assetInfo.Type.equals(JadeAsset.ATLAS)) {
			asset = this.loadTextureAtlas(path);
			if (asset != null) {
				this.textureAtlases.put(assetInfo.Name, (TextureAtlas) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to load atlas texture, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// 音乐
		else if (assetInfo.Type.equals(JadeAsset.MUSIC)) {
			asset = this.loadMusic(path);
			if (asset != null) {
				this.musics.put(assetInfo.Name, (ManagedMusic) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to load music, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// 音效
		else if (assetInfo.Type.equals(JadeAsset.SOUND)) {
			asset = this.loadSound(path);
			if (asset != null) {
				this.sounds.put(assetInfo.Name, (ManagedSound) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to load sound, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// 文字（段落）
		else if (assetInfo.Type.equals(JadeAsset.TEXT)) {
			// Only a Path wrapped in braces is handled. It is read as a TextAttributes object, and
			// the font it names is loaded from sharedFontPath. The returned asset stays null for
			// TEXT, and any failure in parsing or loading is caught and logged.
			if (assetInfo.Path.startsWith("{") && assetInfo.Path.endsWith("}")) {
				try {
					TextAttributes textAttributes = PluginBase.objectStore.getObject(TextAttributes.class, assetInfo.Path);
					BitmapFontFactory f = this.loadFreeTypeFont(sharedFontPath + "/" + textAttributes.font);
					this.freeTypeFonts.put(textAttributes.font, f);
				} catch (Exception e) {
					if (DebugFlags.logErrors) {
						Gdx.app.error(LOG_TAG, "Failed to load text, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
					}
				}
			}
		}

		// 字体
		else if (assetInfo.Type.equals(JadeAsset.FONT)) {
			asset = this.loadFreeTypeFont(path);
			if (asset != null) {
				this.freeTypeFonts.put(assetInfo.Name, (BitmapFontFactory) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to load free type font, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// 像素字体
		else if (assetInfo.Type.equals(JadeAsset.BITMAP)) {
			// Paths ending in EXT_FONT are loaded as a dynamic font; any other path is loaded as a
			// bitmap font, and both end up in bitmapFonts.
			if (path.endsWith(AssetPaths.EXT_FONT)) {
				asset = this.loadDynamicFont(path);
			} else {
				asset = this.loadBitmapFont(path);
			}

			if (asset != null) {
				this.bitmapFonts.put(assetInfo.Name, (BitmapFont) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to load bitmap font, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// 着色器
		else if (assetInfo.Type.equals(JadeAsset.SHADER)) {
			// A non-empty Path loads a shader object by path. Otherwise exactly two non-empty
			// attributes are taken as the two shader sources, and the built Shader is registered
			// with the asset manager.
			if (!assetInfo.Path.equals("")) {
				asset = this.loadGlObject(path);
			} else if (assetInfo.Attributes.length == 2 && !StringUtil.isEmpty(assetInfo.Attributes[0]) && !StringUtil.isEmpty(assetInfo.Attributes[1])) {
				asset = new Shader(assetInfo.Attributes[0], assetInfo.Attributes[1]);
				this.assetManager.addShader((Shader) asset);
			}

			if (asset != null) {
				this.shaders.put(assetInfo.Name, (ShaderProgram) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to load shader, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// Data Table
		else if (assetInfo.Type.equals(JadeAsset.TABLE)) {
			asset = this.loadDataTable(path);
			if (asset != null) {
				this.dataTables.put(assetInfo.Name, (DataTable) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to load data table, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// Document
		else if (assetInfo.Type.equals(JadeAsset.DOCUMENT)) {
			asset = this.loadString(path);
			if (asset != null) {
				this.documents.put(assetInfo.Name, (String) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to load document, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// Value
		else if (assetInfo.Type.equals(JadeAsset.VALUE)) {
			// Uses the raw Path, not the resolved path, with the game's arguments substituted into
			// it.
			asset = AssetPathResolver.substituteParams(assetInfo.Path, this.getGame().getArguments());
			if (asset != null) {
				this.values.put(assetInfo.Name, (String) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to resolve value, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// File
		else if (assetInfo.Type.equals(JadeAsset.FILE)) {
			asset = this.getFileHandle(path);
			if (asset != null) {
				this.files.put(assetInfo.Name, (FileHandle) asset);
			} else if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "Failed to resolve file handle, name:" + assetInfo.Name + ", path:" + assetInfo.Path);
			}
		}

		// Timing covers the whole branch, including failed loads.
		if (DebugFlags.logLoadTiming) {
			long duration = System.currentTimeMillis() - startTime;
			Gdx.app.log(LOG_TAG, "Load asset info, name:" + assetInfo.Name + ", type:" + assetInfo.Type + ", path:" + assetInfo.Path + ", duration:" + duration);
		}

		return (T) asset;
	}

	/**
	 * Queues an asynchronous load and passes the callbacks on to it. Entries whose getAssetClass
	 * is null are skipped, which is how types with nothing to load are left out.
	 */
	public void loadAsset(JadeAssetInfo assetInfo, LoadCallback... callback) {
		Class<?> assetClazz = assetInfo.getAssetClass();
		if (assetClazz != null) {
			String path = assetInfo.resolvePath(this.getGame());

			// 拼区域图片
			if (path.contains(AssetPaths.EXT_TXT + "/") || path.contains(AssetPaths.EXT_ATLAS + "/")) {
				String[] splitedPath = this.splitAssetPath(path);
				path = splitedPath[0];
			}

			super.loadAssetAsync(path, assetClazz, callback);
		}
	}

	/**
	 * 根据实体的资源名重新设置实体的图片或动画，容器实体会递归处理其子实体。
	 *
	 * @param entity 实体
	 */
	public void refreshEntity(Entity entity) {
		// A container is not refreshed itself; only its descendants are. Each refresh builds a new
		// Sprite or skeleton from the named asset, and a missing asset leaves the entity
		// unchanged.
		if (entity instanceof ContainerEntity) {
			for (Entity child : ((ContainerEntity) entity).getChildren()) {
				this.refreshEntity(child);
			}
		} else if (entity.getName() != null) {
			if (entity instanceof ButtonEntity) {
				if (this.getAnimation(entity.getName()) != null) {
					TextureRegion[] regions = this.getAnimation(entity.getName()).getKeyFrames();
					// A button needs at least two frames: the first becomes the up image and the
					// second the down image. With fewer frames the button is left as it is.
					if (regions.length >= 2) {
						ButtonEntity button = (ButtonEntity) entity;
						button.setUpRegion(regions[0]);
						button.setDownRegion(regions[1]);
					}
				}
			} else if (entity instanceof SpriteEntity) {
				TextureRegion region = this.getTextureRegion(entity.getName());
				if (region != null) {
					((SpriteEntity) entity).setSprite(new Sprite(region));
				}
			} else if (entity instanceof SpineAnimationEntity2) {
				SpineAssets2 animation = this.getSpine2(entity.getName());
				if (animation != null) {
					((SpineAnimationEntity2) entity).setDrawable(new SpineSkeleton2(animation));
				}
			} else if (entity instanceof SpineAnimationEntity3) {
				SpineAssets3 animation = this.getSpine3(entity.getName());
				if (animation != null) {
					((SpineAnimationEntity3) entity).setAnimationDrawable(new SpineSkeleton3(animation));
				}
			}
		}
	}

	/**
	 * Tries the path as given, and if nothing exists there, tries it under the game's own folder.
	 * If neither exists, the original handle is returned, so callers must check exists themselves.
	 */
	@Override
	public FileHandle getFileHandle(String path) {
		FileHandle handle = super.getFileHandle(path);
		if (!handle.exists()) {
			FileHandle gameHandle = super.getFileHandle(getGameCode() + "/" + path);
			if (gameHandle.exists()) {
				return gameHandle;
			}
		}
		return handle;
	}

	protected void clearCaches() {
		this.paths.clear();

		this.voiceSelectors.clear();
		this.textureRegions.clear();
		this.spine2Animations.clear();
		this.spine3Animations.clear();
		this.animations.clear();
		this.particles.clear();
		this.textureAtlases.clear();

		this.musics.clear();
		this.sounds.clear();

		this.freeTypeFonts.clear();
		this.bitmapFonts.clear();

		this.values.clear();
	}

	/**
	 * When assets are still queued, waiting is handed to the thread executor and this method is
	 * entered again once the queue is empty. Otherwise the caches are rebuilt from the entry list,
	 * skipping lazy entries, and the action runs on the current thread. A null action is allowed.
	 */
	@Override
	public final void postRunnable(Runnable action) {
		if (this.assetManager.getQueuedAssetCount() > 0) {

			Plugins.threadExecutor.post(() -> this.loadWhenReady(action));
		}

		// 无异步加载的内容, 直接执行
		else {
			// Caches are cleared before reloading, so getters return null for the names involved
			// until each entry has loaded again.
			this.clearCaches();

			List<JadeAssetInfo> assetInfos = this.getAssetInfos();
			for (JadeAssetInfo assetInfo : assetInfos) {
				// 忽略懒加载的内容
				if (!StringUtil.isBlankFirst(assetInfo.Attributes) && assetInfo.Attributes[0].contains(LAZY_LOADING)) {
					continue;
				}
				this.loadAssetInfo(assetInfo);
			}

			if (DebugFlags.logLaunch) {
				Gdx.app.log("GAME_LAUNCH", "load game assets, game:" + this.getGame().getGameName() + ", interval:" + StopWatch.lap("GAME_LAUNCH"));
			}

			if (action != null) {
				action.run();
			}
		}
	}

	/**
	 * Blocks until the asset manager has finished everything queued, then re-enters postRunnable,
	 * which now takes the synchronous branch.
	 */
	private void loadWhenReady(final Runnable action) {
		this.assetManager.finishLoading();
		if (DebugFlags.logLaunch) {
			Gdx.app.log("GAME_LAUNCH", "finish game assets, interval:" + StopWatch.lap("GAME_LAUNCH"));
		}

		this.postRunnable(action);
	}

	/**
	 * Checks cached sounds first, then cached music, then resolves the key against the search
	 * paths. An asset already in the manager is returned as it is; anything else is loaded as
	 * music, even if it is a short effect.
	 */
	public SoundPlayer getMedia(String key) {
		if (this.sounds.containsKey(key)) {
			return this.getSound(key);
		}
		if (this.musics.containsKey(key)) {
			return this.getMusic(key);
		}

		String path = this.resolvePath(key, this.getSearchPaths());
		if (path != null) {
			if (this.isLoaded(path)) {
				return (SoundPlayer) this.getAnyAsset(path);
			}
			return this.loadMusic(path);
		}

		return null;
	}

	public boolean hasMedia(String key) {
		return this.getMedia(key) != null;
	}

	public ManagedMusic getMusic(String key) {
		return this.findMusic(key, this.searchPaths);
	}

	public ManagedMusic getMusicInPaths(String key, String... searchPaths) {
		return this.findMusic(key, Arrays.asList(searchPaths));
	}

	public ManagedMusic getLocaleVoice(String key) {
		return this.getLocaleVoice(key, DeviceLocale.getLocale());
	}

	public ManagedMusic getLocaleVoice(String key, Locale locale) {
		// The locale is compared by reference with the two constants, so a locale with a country,
		// or any other language, leaves the key unchanged. For English the key is normalized and
		// lower-cased; for Chinese it is converted with ChineseText first.
		if (locale == Locale.ENGLISH) {
			key = TextNormalizer.normalize(key).toLowerCase();
		} else if (locale == Locale.CHINESE) {
			key = TextNormalizer.normalize(ChineseText.convert(key)).toLowerCase();
		}
		// Builds voicePath/locale/key.ogg. For example, with the English locale and the key Hello,
		// the lookup is voicePath/en/hello.ogg, passed through getMusic's search paths.
		return this.getMusic(voicePath + "/" + locale + "/" + key + ".ogg");
	}

	/**
	 * Unlike the other getters, a miss in the cache falls back to loading from the search paths;
	 * null is returned and logged only when no candidate exists.
	 */
	public ManagedSound getSound(String key) {
		if (this.sounds.containsKey(key)) {
			return this.sounds.get(key);
		}

		String path = this.resolvePath(key, this.searchPaths);
		if (path != null) {
			return this.loadSound(path);
		}

		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "sound " + key + " doesn't exist");
		}

		return null;
	}

	public ParticleEffect getParticle(String key) {
		if (this.particles.containsKey(key)) {
			return this.particles.get(key);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "particle effect " + key + " doesn't exist");
		}
		return null;
	}

	public boolean hasTextureAtlas(String atlas) {
		return this.textureAtlases.containsKey(atlas);
	}

	public boolean hasAnimation(String animation) {
		return this.animations.containsKey(animation);
	}

	public boolean hasParticle(String particle) {
		return this.particles.containsKey(particle);
	}

	public boolean hasSpine2(String spine) {
		return this.spine2Animations.containsKey(spine);
	}

	public boolean hasSpine3(String spine) {
		return this.spine3Animations.containsKey(spine);
	}

	public boolean hasTextureRegion(String region) {
		return this.textureRegions.containsKey(region);
	}

	public boolean hasFreeTypeFont(String font) {
		return this.freeTypeFonts.containsKey(font);
	}

	public boolean hasBitmapFont(String font) {
		return this.bitmapFonts.containsKey(font);
	}

	public boolean hasDataTable(String dataTable) {
		return this.dataTables.containsKey(dataTable);
	}

	public boolean hasDocument(String document) {
		return this.documents.containsKey(document);
	}

	public boolean hasEffectInfo(String name) {
		return this.getEffectInfos().containsKey(name);
	}

	public JadeEffectInfo getEffectInfo(String name) {
		return this.getEffectInfos().get(name);
	}

	public FrameSequence getAnimation(String animation) {
		if (this.animations.containsKey(animation)) {
			return this.animations.get(animation);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "animation " + animation + " doesn't exist");
		}
		return null;
	}

	public SpineAssets3 getSpine3(String animation) {
		if (this.spine3Animations.containsKey(animation)) {
			return this.spine3Animations.get(animation);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "spine " + animation + " doesn't exist");
		}
		return null;
	}

	public SpineAssets2 getSpine2(String animation) {
		if (this.spine2Animations.containsKey(animation)) {
			return this.spine2Animations.get(animation);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "spine " + animation + " doesn't exist");
		}
		return null;
	}

	public TextureAtlas getTextureAtlas(String region) {
		if (this.textureAtlases.containsKey(region)) {
			return this.textureAtlases.get(region);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "texture atlas " + region + " doesn't exist");
		}
		return null;
	}

	public TextureRegion getTextureRegion(String region) {
		if (this.textureRegions.containsKey(region)) {
			return this.textureRegions.get(region);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "texture region " + region + " doesn't exist");
		}
		return null;
	}

	public BitmapFontFactory getFreeTypeFont(String font) {
		if (this.freeTypeFonts.containsKey(font)) {
			return this.freeTypeFonts.get(font);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "free type font " + font + " doesn't exist");
		}
		return null;
	}

	public BitmapFont getBitmapFont(String font) {
		if (this.bitmapFonts.containsKey(font)) {
			return this.bitmapFonts.get(font);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "bitmap font " + font + " doesn't exist");
		}
		return null;
	}

	public ShaderProgram getShader(String shader) {
		if (this.shaders.containsKey(shader)) {
			return this.shaders.get(shader);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "shader " + shader + " doesn't exist");
		}
		return null;
	}

	public DataTable getDataTable(String dataTable) {
		if (this.dataTables.containsKey(dataTable)) {
			return this.dataTables.get(dataTable);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "data table " + dataTable + " doesn't exist");
		}
		return null;
	}

	public String getDocument(String doc) {
		if (this.documents.containsKey(doc)) {
			return this.documents.get(doc);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "document " + doc + " doesn't exist");
		}
		return null;
	}

	public String getString(String name) {
		if (this.values.containsKey(name)) {
			return this.values.get(name);
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "value " + name + " doesn't exist");
		}
		return null;
	}

	/**
	 * Parses the stored value as hexadecimal in RGBA8888 order. For example, ff0000ff gives
	 * 4278190335 as a long, the cast keeps the low 32 bits, and the result is opaque red. Long
	 * parsing lets values above the int range, such as ffffffff, through; a prefix such as # makes
	 * the parse fail and null is returned.
	 */
	public Color getColor(String name) {
		if (this.values.containsKey(name)) {
			try {
				String value = this.values.get(name);
				int intColor = (int) Long.parseLong(value, 16);
				return new Color(intColor);
			} catch (Exception e) {
			}
			if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "value " + name + " is not a valid color");
			}
			return null;
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "value " + name + " doesn't exist");
		}
		return null;
	}

	public Boolean getBoolean(String name) {
		if (this.values.containsKey(name)) {
			try {
				String value = this.values.get(name);
				// Boolean.parseBoolean does not throw: any text other than true, ignoring case,
				// gives false rather than null.
				return Boolean.parseBoolean(value);
			} catch (Exception e) {
			}
			if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "value " + name + " is not a valid boolean");
			}
			return null;
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "value " + name + " doesn't exist");
		}
		return null;
	}

	public Float getFloat(String name) {
		if (this.values.containsKey(name)) {
			try {
				String value = this.values.get(name);
				return Float.parseFloat(value);
			} catch (Exception e) {
			}
			if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "value " + name + " is not a valid float");
			}
			return null;
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "value " + name + " doesn't exist");
		}
		return null;
	}

	public Integer getInteger(String name) {
		if (this.values.containsKey(name)) {
			try {
				String value = this.values.get(name);
				return Integer.parseInt(value);
			} catch (Exception e) {
			}
			if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "value " + name + " is not a valid integer");
			}
			return null;
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "value " + name + " doesn't exist");
		}
		return null;
	}

	/**
	 * Expects x,y; for example, 12.5,40 gives (12.5, 40). Parts after the second are ignored, and
	 * a value with a single part throws inside the try block and yields null.
	 */
	public Vector2 getPosition(String name) {
		if (this.values.containsKey(name)) {
			try {
				String value = this.values.get(name);
				String[] list = value.split(",");
				float x = Float.parseFloat(list[0]);
				float y = Float.parseFloat(list[1]);
				return new Vector2(x, y);
			} catch (Exception e) {
			}
			if (DebugFlags.logErrors) {
				Gdx.app.error(LOG_TAG, "value " + name + " is not a valid position");
			}
			return null;
		}
		if (DebugFlags.logErrors) {
			Gdx.app.error(LOG_TAG, "value " + name + " doesn't exist");
		}
		return null;
	}

	public boolean hasVoiceInfo(String name) {
		return this.getVoiceInfos().containsKey(name);
	}

	public JadeVoiceInfo getVoiceInfo(String name) {
		return this.getVoiceInfos().get(name);
	}

	/**
	 * Returns voice infos for a numbered name pattern in shuffled order. An empty list is reported
	 * to ExceptionHandler, and the bag is built from the list found on the first call for that
	 * name.
	 */
	public JadeVoiceInfo nextVoiceInfo(String name) {
		List<JadeVoiceInfo> list = this.getVoiceInfoList(name);
		if (list.size() == 0) {
			ExceptionHandler.reportException(new AppRuntimeException("Fail to find voice info, keyword:" + name));
		}

		ShuffleBag<JadeVoiceInfo> selector;
		if (this.voiceSelectors.containsKey(name)) {
			selector = this.voiceSelectors.get(name);
		} else {
			selector = new ShuffleBag<JadeVoiceInfo>(list);
			this.voiceSelectors.put(name, selector);
		}

		return selector.next();
	}

	public List<JadeVoiceInfo> getVoiceInfoList(String name) {
		List<JadeVoiceInfo> list = new ArrayList<JadeVoiceInfo>();
		for (int i = 1; true; i++) {
			// Only the first $ is replaced, with 1, 2, 3 and so on, until a number has no voice
			// info. For example, hit_$ with hit_1 and hit_2 defined gives two entries; hit_4 is
			// never reached if hit_3 is missing.
			JadeVoiceInfo info = this.getVoiceInfo(name.replaceFirst("\\$", String.valueOf(i)));
			if (info == null) {
				break;
			}
			list.add(info);
		}

		return list;
	}

	public PlayableSound findVoice(String key, Queue<PlayableSound> additionalMusics) {
		if (this.hasVoiceInfo(key)) {
			return this.createVoice(key, additionalMusics);
		}
		return null;
	}

	public PlayableSound createVoice(String name, PlayableSound... additionalMusics) {
		// Copies the varargs into a queue so that bracketed parts can take them one at a time, in
		// the order given.
		return this.createVoice(name, new LinkedList<PlayableSound>(Arrays.asList(additionalMusics)));
	}

	public PlayableSound createVoice(String key, Queue<PlayableSound> additionalMusics) {
		JadeVoiceInfo voiceInfo = this.getVoiceInfo(key);
		if (voiceInfo == null) {
			ExceptionHandler.reportException(new AppRuntimeException("Failed to get voice info because it doesn't exist, name:" + key));
			return null;
		}

		// A format without brackets is a single clip named Name plus Suffix.
		if (!voiceInfo.Format.contains("[")) {
			return this.getMusic(voiceInfo.Name + voiceInfo.Suffix);
		}

		// Each match is either a run with no bracket or parenthesis characters, or one bracketed
		// token. For example, intro[count]outro gives intro, [count] and outro.
		String[] parts = StringUtil.findAll(voiceInfo.Format, "[^(\\[\\])]+|\\[[^(\\[\\])]+\\]");
		MusicSequence voice = new MusicSequence();
		for (String part : parts) {
			if (!part.startsWith("[")) {
				// Plain parts become clips named Name_part plus Suffix; for Name v1, Suffix .ogg
				// and part intro, the clip is v1_intro.ogg.
				voice.addComponent(this.getMusic(voiceInfo.Name + "_" + part + voiceInfo.Suffix));
			} else {
				// A bracketed part is first looked up as another voice info and built recursively
				// with the same queue, so nested voices draw from the queue in the same order.
				PlayableSound componentSound = this.findVoice(part.replace("[", "").replace("]", ""), additionalMusics);
				if (componentSound != null) {
					voice.addComponent(componentSound);
				} else {
					// When no voice info matches the part, the next caller-supplied sound is used;
					// with none left, the part is reported and left out of the sequence.
					if (additionalMusics != null && !additionalMusics.isEmpty()) {
						voice.addComponent(additionalMusics.poll()); // 添加音频
					} else {
						ExceptionHandler.reportException(new AppRuntimeException("Fail to get dynamic voice part, name:" + voiceInfo.Name + ", part:" + part));
					}
				}
			}
		}

		return voice;
	}

	/**
	 * Matches when no filters are active or the voice declares none. Otherwise the voice's
	 * comma-separated filters are trimmed and compared exactly with each active filter. For
	 * example, Filter easy, hard with arguments [hard] matches, but with [Hard] it does not.
	 */
	private boolean matchesVoiceFilter(JadeVoiceInfo voiceInfo, String[] filters) {
		if (filters.length == 0) {
			return true;
		}

		if (StringUtil.isEmpty(voiceInfo.Filter)) {
			return true;
		}

		for (String filter : voiceInfo.Filter.split(",")) {
			for (String currentFilter : filters) {
				if (filter.trim().equals(currentFilter)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Uses the same matching rule as matchesVoiceFilter, applied to an effect's Filter.
	 */
	private boolean matchesEffectFilter(JadeEffectInfo effectInfo, String[] filters) {
		if (filters.length == 0) {
			return true;
		}

		if (StringUtil.isEmpty(effectInfo.Filter)) {
			return true;
		}

		for (String filter : effectInfo.Filter.split(",")) {
			for (String currentFilter : filters) {
				if (filter.trim().equals(currentFilter)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * 收集语音资源
	 *
	 * @param filters 过滤参数
	 */
	public List<JadeAssetInfo> collectVoiceAssetInfos(String[] filters) {
		List<JadeAssetInfo> voices = new ArrayList<JadeAssetInfo>();
		// One voice info may expand to several asset entries through toAssetInfos.
		for (JadeVoiceInfo voiceInfo : this.getVoiceInfos().values()) {
			if (this.matchesVoiceFilter(voiceInfo, filters)) {
				voices.addAll(voiceInfo.toAssetInfos());
			}
		}

		return voices;
	}

	/**
	 * 收集效果资源
	 *
	 * @param filters 过滤参数
	 */
	public List<JadeAssetInfo> collectEffectAssetInfos(String[] filters) {
		List<JadeAssetInfo> effects = new ArrayList<JadeAssetInfo>();
		for (JadeEffectInfo effectInfo : this.getEffectInfos().values()) {
			if (this.matchesEffectFilter(effectInfo, filters)) {
				effects.addAll(effectInfo.toAssetInfos());
			}
		}

		return effects;
	}

	private Map<String, JadeVoiceInfo> getVoiceInfos() {
		if (this.voiceInfos != null) {
			return this.voiceInfos;
		}

		// Voice definitions are loaded for the device's current language and joined with the
		// subclass defaults, and filterVoiceInfos may then drop or replace any of them.
		List<JadeVoiceInfo> loadedInfos = Arrays.asList(JadeAssetInfoLoader.loadVoiceInfos(this.game, DeviceLocale.getLocale().getLanguage()));
		List<JadeVoiceInfo> voiceInfos = ListUtils.concatAll(loadedInfos, this.getVoiceInfoListDefault());
		List<JadeVoiceInfo> filteredInfos = this.filterVoiceInfos(voiceInfos);
		this.voiceInfos = new HashMap<String, JadeVoiceInfo>();
		for (JadeVoiceInfo voiceInfo : filteredInfos) {
			// Only exported entries are kept. When two entries share a Name, the later one in the
			// list replaces the earlier.
			if (voiceInfo.Export) {
				this.voiceInfos.put(voiceInfo.Name, voiceInfo);
			}
		}
		return this.voiceInfos;
	}

	private Map<String, JadeEffectInfo> getEffectInfos() {
		if (this.effectInfos != null) {
			return this.effectInfos;
		}

		// Effect infos are built the same way, except that no language is passed and there is no
		// filter hook.
		List<JadeEffectInfo> loadedInfos = Arrays.asList(JadeAssetInfoLoader.loadEffectInfoClass(this.game, null));
		List<JadeEffectInfo> effectInfos = ListUtils.concatAll(loadedInfos, this.getEffectInfoList());
		this.effectInfos = new HashMap<String, JadeEffectInfo>();
		for (JadeEffectInfo effectInfo : effectInfos) {
			if (effectInfo.Export) {
				this.effectInfos.put(effectInfo.Name, effectInfo);
			}
		}
		return this.effectInfos;
	}

	/**
	 * Chooses a silent clip by duration. For example, 0.7 gives gap_1.0.mp3 and 2.0 gives
	 * gap_1.5.mp3. The folder comes from the launcher's current game, not from this instance's
	 * game.
	 */
	public ManagedMusic getGapSound(float duration) {
		String effectPath;
		if (GameLauncher.getInstance().getCurrentGame() != null) {
			effectPath = GameLauncher.getInstance().getCurrentGame().getPackageName() + "/" + "effect/";
		} else {
			effectPath = "effect/";
		}

		if (duration <= 0.2F) {
			// The 0.2 clip is used only if it exists as a local file; otherwise the 0.5 clip
			// stands in for it.
			if (FileUtils.exists(Gdx.files.local(effectPath + "gap_0.2.mp3"))) {
				return this.getMusic(effectPath + "gap_0.2.mp3");
			} else {
				return this.getMusic(effectPath + "gap_0.5.mp3");
			}
		} else if (duration <= 0.5F) {
			return this.getMusic(effectPath + "gap_0.5.mp3");
		} else if (duration <= 1F) {
			return this.getMusic(effectPath + "gap_1.0.mp3");
		} else {
			return this.getMusic(effectPath + "gap_1.5.mp3");
		}
	}

	/**
	 * Splits a region path into container and region parts. The cut is made at the slash right
	 * after the text or atlas extension, or at the last slash when neither is present. For a path
	 * of the form dir/pack followed by EXT_ATLAS and then /hero, the parts are the path through
	 * the extension and hero.
	 */
	private String[] splitAssetPath(String path) {
		int index;
		if (path.contains(AssetPaths.EXT_TXT + "/")) {
			index = path.indexOf(AssetPaths.EXT_TXT + "/") + AssetPaths.EXT_TXT.length();
		} else if (path.contains(AssetPaths.EXT_ATLAS + "/")) {
			index = path.indexOf(AssetPaths.EXT_ATLAS + "/") + AssetPaths.EXT_ATLAS.length();
		} else {
			index = path.lastIndexOf("/");
		}
		String atlasPath = path.substring(0, index);
		String regex = path.substring(index + 1);
		return new String[] { atlasPath, regex };
	}

	/**
	 * Adds an audio extension through ensureAudioExtension, tries the result as given, and then
	 * tries it under each search path in list order. It returns the first candidate that exists,
	 * or null when none does.
	 */
	private String resolvePath(String key, List<String> searchPaths) {
		String normalized = AssetPathResolver.ensureAudioExtension(key);
		if (this.exists(normalized)) {
			return normalized;
		}

		for (String searchPath : searchPaths) {
			String candidate = searchPath + "/" + normalized;
			if (this.exists(candidate)) {
				return candidate;
			}
		}

		return null;
	}

	/**
	 * Only the music cache and the given search paths are consulted; a resolved path is loaded on
	 * every miss, because this method does not put it into musics.
	 */
	private ManagedMusic findMusic(String key, List<String> searchPaths) {
		if (this.musics.containsKey(key)) {
			return this.musics.get(key);
		}

		String path = this.resolvePath(key, searchPaths);
		if (path != null) {
			return this.loadMusic(path);
		}

		return null;
	}

	/**
	 * The synchronous counterpart of postRunnable. It blocks on finishLoading, recurses once the
	 * queue is empty, and then reloads every entry, lazy ones included.
	 */
	@Override
	public final void prepareAssets() {
		if (this.assetManager.getQueuedAssetCount() > 0) {
			this.assetManager.finishLoading();
			if (DebugFlags.logLaunch) {
				Gdx.app.log("GAME_LAUNCH", "finish game assets, interval:" + StopWatch.lap("GAME_LAUNCH"));
			}
			this.prepareAssets();
		}

		// 无异步加载的内容, 直接执行
		else {
			this.clearCaches();

			List<JadeAssetInfo> assetInfos = this.getAssetInfos();
			for (JadeAssetInfo assetInfo : assetInfos) {
				this.loadAssetInfo(assetInfo);
			}

			if (DebugFlags.logLaunch) {
				Gdx.app.log("GAME_LAUNCH", "load game assets, game:" + this.getGame().getGameName() + ", interval:" + StopWatch.lap("GAME_LAUNCH"));
			}
		}
	}

	/**
	 * Collects the files each entry needs for preloading, as reported by its loadComponents, in
	 * entry order.
	 */
	protected List<AssetEntry> getPreloadItems(List<JadeAssetInfo> infos) {
		List<AssetEntry> assets = new ArrayList<AssetEntry>();
		for (JadeAssetInfo info : infos) {
			assets.addAll(info.loadComponents(this.game));
		}

		return assets;
	}

	/**
	 * 立即卸载相关资源
	 *
	 * @param assetInfo 资源信息
	 */
	public void unloadAssetInfo(JadeAssetInfo assetInfo) {
		// Resolves the path from the raw entry and the current arguments, then unloads only that
		// path from the asset manager.
		String path = AssetPathResolver.resolveInfoPath(assetInfo, this.getGame().getArguments(), this.getGamePath(), this.getGame().getGameName());
		this.assetManager.unload(path);
	}

	/**
	 * Gathers the preload entries plus any extras and removes duplicate paths. Each remaining
	 * entry's path is prefixed with the game's folder in place, unless it is already inside the
	 * game's package path.
	 */
	@Override
	public final List<AssetEntry> getScenes() {
		List<AssetEntry> assets = this.getPreloadItems(getAssetInfos());
		assets.addAll(this.getExtraPreloadItems());

		List<AssetEntry> distincts = AssetEntryBuilder.distinctByPath(assets);
		for (AssetEntry asset : distincts) {
			if (AssetPaths.isInPackage(this.getGamePath(), asset.path)) {

			} else {
				asset.path = this.getGameCode() + "/" + asset.path;
			}
		}
		return distincts;
	}

	/**
	 * With the preload plugin disabled, or nothing to preload, the listener succeeds at once;
	 * otherwise the plugin loads the entries and reports to the listener.
	 */
	@Override
	public void setPreloadListener(PreloadListener listener) {
		if (Plugins.preloadPlugin.isEnabled()) {
			AssetEntry[] paths = this.getScenes().toArray(new AssetEntry[] {});
			if (paths.length > 0) {
				Plugins.preloadPlugin.loadAssets(paths, listener);
			} else {
				listener.onSuccess();
			}

		} else {
			listener.onSuccess();
		}
	}

	/**
	 * False until at least one asset has loaded, so a game with nothing loaded yet is never ready.
	 */
	@Override
	public boolean isReady() {
		return this.getLoadedAssetCount() > 0 && this.getLoadingAssetCount() == 0;
	}

	/**
	 * Counts as loading while files are in flight, per-path callbacks are waiting, or a progress
	 * listener has not yet received success.
	 */
	public boolean isLoading() {
		return this.getLoadingAssetCount() > 0 || this.asyncListeners.size() > 0 || this.pendingListener != null;
	}

	/**
	 * Called repeatedly to advance asynchronous loading; action, ACTION_LOAD or ACTION_REFRESH, is
	 * passed straight to updateAsync. In this class the progress listener and per-path callbacks
	 * are notified only from here.
	 */
	public boolean updateLoading(int action) {
		if (this.assetManager.getQueuedAssetCount() > 0) {
			boolean loadFinished = this.assetManager.updateAsync(action);
			if (loadFinished) {
				if (this.pendingListener != null) {
					this.pendingListener.onSuccess();
					this.pendingListener = null;
				}
			} else {
				if (this.pendingListener != null) {
					// Progress passes the disposable count first and the loaded count second.
					this.pendingListener.onProgress(this.getDisposableCount(), this.getLoadedAssetCount());
				}
			}
			// Callbacks fire only for paths already loaded; their entries are then removed, so
			// each callback is called at most once.
			for (Map.Entry<String, List<LoadCallback>> entry : this.asyncListeners.entrySet()) {
				String path = entry.getKey();
				if (this.isLoaded(path)) {
					for (LoadCallback listener : entry.getValue()) {
						listener.onLoaded(path);
					}
					this.asyncListeners.remove(path);
				}
			}

			return loadFinished;

		} else {
			// With nothing queued, every waiting callback is settled now: onLoaded if its path is
			// in the manager, onFailed otherwise. The waiting set is then cleared and true is
			// returned.
			if (this.pendingListener != null) {
				this.pendingListener.onSuccess();
				this.pendingListener = null;
			}

			for (String path : this.asyncListeners.keySet()) {
				List<LoadCallback> listeners = this.asyncListeners.get(path);
				if (this.isLoaded(path)) {
					for (LoadCallback listener : listeners) {
						listener.onLoaded(path);
					}
				} else {
					for (LoadCallback listener : listeners) {
						listener.onFailed(path);
					}
				}
			}
			this.asyncListeners.clear();
			return true;
		}
	}

	/**
	 * Replaces any earlier progress listener and queues every entry that needs a file, leaving out
	 * POSITION, ALIAS, VALUE, FILE and lazy entries. The listener hears back only when
	 * updateLoading runs.
	 */
	@Override
	public void addLoadListener(ProgressCallback callback) {
		this.pendingListener = callback;
		List<JadeAssetInfo> assetInfos = this.getAssetInfos();
		for (JadeAssetInfo assetInfo : assetInfos) {
			if (assetInfo.Type.equals(JadeAsset.POSITION) || assetInfo.Type.equals(JadeAsset.ALIAS) || assetInfo.Type.equals(JadeAsset.VALUE) || assetInfo.Type.equals(JadeAsset.FILE)) {
				// 无需加载
			} else {
				// 忽略懒加载的内容
				if (!StringUtil.isBlankFirst(assetInfo.Attributes) && assetInfo.Attributes[0].contains(LAZY_LOADING)) {
					continue;
				}
				this.loadAsset(assetInfo);
			}
		}
	}

	public void addSearchPath(String searchPath) {
		// Duplicates are ignored, so re-adding a path does not change its priority.
		if (!this.searchPaths.contains(searchPath)) {
			this.searchPaths.add(searchPath);
		}
	}

	public void removeSearchPath(String searchPath) {
		if (this.searchPaths.contains(searchPath)) {
			this.searchPaths.remove(searchPath);
		}
	}

	public List<String> getSearchPaths() {
		return this.searchPaths;
	}

	public final JadeGame<?, ?> getGame() {
		return this.game;
	}

	/**
	 * Returns the game's package name, which is the prefix for the per-game folders set in the
	 * constructor.
	 */
	public final String getGamePath() {
		return this.game.getPackageName();
	}

	/**
	 * Returns the game's getGamePath value, used as the game-folder prefix for file fallbacks,
	 * search paths and preload entries.
	 */
	public final String getGameCode() {
		return this.getGame().getGamePath();
	}

	/**
	 * The local maps are cleared before the base class releases the assets they refer to.
	 */
	@Override
	public void clearAssets() {
		this.clearCaches();
		super.clearAssets();
	}
}

/*
 * Wraps a GameAssetManager as one place to load, cache and create game assets, and leaves
 * readiness, preloading, scene listing and task posting to subclasses. Synchronous loaders all
 * pass through loadAssetWithParams, which queues a missing path, calls finishLoading and reads the
 * result back by type. Typed wrappers such as loadTexture or loadTextureAtlas add their own error
 * reports. Outside fullscreen, or when a runtime flag allows it, they return placeholders instead
 * of null. Pixmaps, textures, fonts and disposables made at runtime are registered with the same
 * manager, which clearAssets and dispose then act on. The placeholder texture, atlas and region
 * are built on first request, each from the one before it.
 */
package com.obmebex.gdx.game;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.GameAssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.obmebex.gdx.animation.FrameSequence;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.graphics.DeprecatedTextureFactory;
import com.obmebex.gdx.graphics.PixmapCreator;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetPathResolver;
import com.obmebex.gdx.jade.AssetPaths;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.preload.PreloadListener;
import com.obmebex.gdx.text.BitmapFontFactory;
import com.obmebex.gdx.text.BitmapFontCache;
import com.obmebex.gdx.text.FontConfig;
import com.obmebex.gdx.text.FontInfo;
import com.obmebex.gdx.text.NativeFont;
import com.obmebex.gdx.text.PaddedBitmapFont;

import app.config.DebugFlags;
import config.RuntimeFlags;
import app.config.ScreenConfig;
import app.config2.Fonts;

import callback.LoadCallback;
import callback.ProgressCallback;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GameAsset {

    /**
     * Key passed to putTexture for the 64x64 black placeholder built by createNullTexture.
     */
    public static String NULL_TEXTURE_ID = "virtual:texture/null";
    /**
     * Key for the 1x1 Color.CLEAR texture built by createTransparentTexture.
     */
    public static String TRANSPARENT_TEXTURE_ID = "virtual:texture/transparent";

    static final String TAG = "GameAsset";

    protected GameAssetManager assetManager;
    /**
     * Callbacks queued by loadAssetAsync, keyed by file name; entries accumulate across calls and
     * are not invoked or removed anywhere in this class.
     */
    protected Map<String, List<LoadCallback>> asyncListeners = new ConcurrentHashMap<>();

    /**
     * Placeholders created by their getters on first use and then cached; the two textures are
     * also registered with assetManager through putTexture, while the atlas and region are only
     * held here.
     */
    private TextureAtlas.AtlasRegion nullRegion;
    private Texture nullTexture;
    private TextureAtlas nullAtlas;
    private Texture transparentTexture;

    /**
     * Passes Internal as the file type for both of the manager's file-type arguments.
     */
    public GameAsset() {
        this(Files.FileType.Internal);
    }

    /**
     * Reports an AppRuntimeException naming the type and path for every type other than
     * ManagedMusic and String, without throwing, so loading goes on afterwards;
     * loadAssetWithParams calls it only while a pending game exists.
     */
    private void checkBlockedLoad(Class type, String path) {
        // 音乐和文本不受屏蔽限制
        if (type != ManagedMusic.class && type != String.class) {
            AppRuntimeException exception = new AppRuntimeException("Blocked " + type.getSimpleName() + " loading, path:" + path);
            if (!RuntimeFlags.reportErrors) {
                ExceptionHandler.reportException(exception);
            } else {
                ExceptionHandler.reportException(exception);
            }
        }
    }

    public GameAsset(Files.FileType internal) {
        assetManager = new GameAssetManager(Plugins.gameLauncher.getAssets(), Files.FileType.Internal, internal);
    }

    /**
     * 查询所有资产名称
     */
    public String[] getAssetNames() {
        return assetManager.getAllAssetNames();
    }

    /**
     * 查询资产类型
     */
    public Class getAssetType(String fileName) {
        return assetManager.getAssetType(fileName);
    }

    /**
     * 查询特定种类的资产
     */
    public <T> List<T> getAssetsOfType(Class<T> type) {
        return assetManager.getAll(type);
    }

    /**
     * 获得默认字体
     */
    public FontInfo getDefaultFontInfo() {
        return Fonts.DEFAULT_FONT;
    }

    /**
     * 获取字体, 内部封装了临时对象的创建
     *
     * @param key 字体键值
     */
    public BitmapFontCache getFont(FontInfo key) {
        // Null here means loadFreeTypeFont gave up, including when its fallback to the default
        // font also failed; otherwise the factory's font file path selects the shared cache.
        BitmapFontFactory factory = loadFreeTypeFont(key.getPath());
        if (factory == null) {
            return null;
        }
        return getOrCreateFont(factory);
    }

    /**
     * 获取字体, 内部封装了临时对象的创建
     *
     * @param factory 字体信息
     */
    public BitmapFontCache getOrCreateFont(BitmapFontFactory factory) {
        // There is one BitmapFontCache per font file path, so two factories with the same file share a
        // cache.
        String key = factory.getFontFile().path();
        // On the first request for a path the cache is built from the given factory and
        // registered, so later calls with any other factory for that path get this first cache.
        BitmapFontCache fontCache = assetManager.getFreeTypeFont(key);
        if (fontCache == null) {
            fontCache = new BitmapFontCache(factory);
            assetManager.addFreeTypeFont(key, fontCache);
        }

        return fontCache;
    }

    /**
     * 查询已加载的资产数目
     *
     * @return 已加载的资产总数
     */
    public int getLoadedAssetCount() {
        return assetManager.getLoadedAssetCount();
    }

    /**
     * @return 音乐列表
     */
    public List<ManagedMusic> getMusics() {
        return assetManager.getAll(ManagedMusic.class);
    }

    /**
     * @return 用于占位的元素
     */
    public TextureAtlas.AtlasRegion getNullRegion() {
        // Starts the whole lazy chain: the region comes from the null atlas, which is built around
        // the null texture, which createNamedTexture makes.
        if (nullRegion == null) {
            nullRegion = findNullRegion();
        }
        return nullRegion;
    }

    /**
     * @return 占位纹理
     */
    public Texture getNullTexture() {
        if (nullTexture == null) {
            nullTexture = createNullTexture();
        }
        return nullTexture;
    }

    /**
     * 获得占位图集
     */
    public TextureAtlas getNullAtlas() {
        if (nullAtlas == null) {
            nullAtlas = createNullAtlas();
        }
        return nullAtlas;
    }

    /**
     * 查询正在加载的资产
     *
     * @return 加载中的资产名字
     */
    public String[] getLoadingAssetNames() {
        return assetManager.getAssetNames();
    }

    /**
     * 查询正在加载的资产数目
     * <p>
     * 用来检查是否加载完成
     *
     * @return 正在加载的资产总数
     */
    public int getLoadingAssetCount() {
        return assetManager.getQueuedAssetCount();
    }

    /**
     * @return 音效列表
     */
    public List<ManagedSound> getSounds() {
        return assetManager.getAll(ManagedSound.class);
    }

    /**
     * 获取可被销毁对象数目
     */
    public int getDisposableCount() {
        return assetManager.getDisposableCount();
    }

    /**
     * 获得透明占位元素
     */
    public Texture getTransparentTexture() {
        if (transparentTexture == null) {
            transparentTexture = createTransparentTexture();
        }

        return transparentTexture;
    }

    /**
     * @return 新建透明区域
     */
    public TextureRegion newTransparentRegion() {
        // Shares the cached transparent texture with getTransparentTexture but returns a new
        // region on each call, so one caller's flip or resize does not reach another.
        if (transparentTexture == null) {
            transparentTexture = createTransparentTexture();
        }

        return new TextureRegion(transparentTexture);
    }

    /**
     * 资源是否已加载
     *
     * @param fileName 资源文件名
     * @return 是否已加载
     */
    public boolean isLoaded(String fileName) {
        return assetManager.contains(fileName);
    }

    public abstract boolean isReady();

    /**
     * 添加加载监听器
     */
    public abstract void addLoadListener(ProgressCallback listener);

    public abstract void setPreloadListener(PreloadListener listener);

    /**
     * 资源预加载
     */
    public abstract void prepareAssets();

    /**
     * 获取特定类型的资源, 如图片或字体等
     *
     * @param <T>      资源类型
     * @param fileName 文件名称
     * @param type     资源类型
     * @return 资源对象
     */
    public synchronized <T> T getAsset(String fileName, Class<T> type) {
        return loadAssetWithParams(fileName, type, null);
    }

    /**
     * 获取特定类型的资源, 如图片或字体等
     *
     * @param <T>        资源类型
     * @param fileName   文件名称
     * @param type       资源类型
     * @param parameters 加载参数
     * @return 资源对象
     */
    public synchronized <T> T loadAssetWithParams(String fileName, Class<T> type, AssetLoaderParameters<T> parameters) {
        // Only a path the manager does not yet contain is loaded; a path already present is read
        // back directly, even if it was loaded as a different type.
        if (assetManager.contains(fileName) == false) {
            // 启用屏蔽时，检查资源类型
            if (Plugins.gameLauncher.getPendingGame() != null) {
                checkBlockedLoad(type, fileName);
            }

            // finishLoading is called right after queueing so the asset can be read back in this
            // same call; the method is synchronized, so two threads cannot interleave the queueing
            // and the reading.
            assetManager.loadAsync(fileName, type, parameters);
            assetManager.finishLoading();
        }
        // getTyped yields null both when loading failed and when the path holds another type, and
        // the manager's recorded type tells the two apart; for example, a path first loaded as
        // Texture and then requested as Pixmap reports type Pixmap with conflict type Texture.
        Object asset = assetManager.getTyped(fileName, type);
        if (asset != null) {
            return (T) asset;
        } else {
            if (assetManager.getAssetType(fileName) != null) {
                ExceptionHandler.reportException(this, new GdxRuntimeException("Failed to load asset due to conflict asset type, path:" + fileName + ", type:" + type.getSimpleName() + ", conflict type:" + assetManager.getAssetType(fileName).getSimpleName()));
            } else {
                ExceptionHandler.reportException(this, new GdxRuntimeException("Failed to load asset, path:" + fileName + ", type:" + type.getSimpleName()));
            }
            // Callers get null after the report; the typed wrappers below decide whether to
            // substitute a placeholder.
            return null;
        }
    }

    /**
     * 加载资产文件
     *
     * @param fileName 文件名
     * @param type     资产类型
     * @param cb       加载回调
     */
    public void loadAssetAsync(String fileName, Class type, LoadCallback... cb) {
        // Unlike the synchronous loaders, this only queues the path with load and returns; no
        // blocked-load check is made and no loader parameters can be passed.
        if (assetManager.contains(fileName) == false) {
            if (DebugFlags.logEnabled) {
                Gdx.app.log(TAG, "Async load asset, path:" + fileName);
            }

            // For a path not yet contained, callbacks are appended to any list already held for
            // that path, so two calls for one file keep both sets.
            if (cb.length > 0) {
                List<LoadCallback> listeners = null;

                if (asyncListeners.containsKey(fileName)) {
                    listeners = asyncListeners.get(fileName);
                } else {
                    listeners = new ArrayList<LoadCallback>();
                    asyncListeners.put(fileName, listeners);
                }

                listeners.addAll(Arrays.asList(cb));
            }
            assetManager.load(fileName, type);
        } else {
            if (DebugFlags.logEnabled) {
                Gdx.app.log(TAG, "Asset is already loaded, path:" + fileName);
            }

            // When the asset is already present every callback runs at once on the calling thread
            // and nothing is stored.
            for (LoadCallback listener : cb) {
                listener.onLoaded(fileName);
            }
        }
    }

    /**
     * 投递任务
     */
    public abstract void postRunnable(Runnable runnable);

    /**
     * 创建音乐对象
     *
     * @param fileName 文件路径
     * @return 音乐对象
     */
    public synchronized ManagedMusic loadMusic(String fileName) {
        return getAsset(fileName, ManagedMusic.class);
    }

    /**
     * 创建音效对象
     *
     * @param fileName 文件路径
     * @return 音效对象
     */
    public synchronized ManagedSound loadSound(String fileName) {
        return getAsset(fileName, ManagedSound.class);
    }

    /**
     * @return 图片资产
     */
    public Texture loadTexture(String fileName) {
        // getAsset has already reported its own failure; this second report names the texture
        // path.
        Texture texture = getAsset(fileName, Texture.class);
        if (texture != null) {
            return texture;
        } else {
            ExceptionHandler.reportException(this, new AppRuntimeException("Failed to load texture, path:" + fileName));
            // Shared fallback rule: a placeholder is returned unless the screen is fullscreen and
            // allowTextureFallback is off, in which case the caller gets null.
            if (!ScreenConfig.fullscreen || RuntimeFlags.allowTextureFallback) {
                return getNullTexture();
            } else {
                return null;
            }
        }
    }

    /**
     * 获取纹理集资产
     */
    public TextureAtlas loadTextureAtlas(String fileName) {
        TextureAtlas res = getAsset(fileName, TextureAtlas.class);
        if (res != null) {
            return res;
        } else {
            // The report adds the path from AssetPaths.toAssetPath only when it differs from the
            // requested name.
            String realName = AssetPaths.toAssetPath(fileName);
            ExceptionHandler.reportException(this, new AppRuntimeException(
                    // debug info
                    fileName.equals(realName) ? ("Failed to load texture atlas. Path:" + fileName) : ("Failed to load texture atlas. Path:" + fileName + " Encoded:" + realName)
            ));
            if (!ScreenConfig.fullscreen || RuntimeFlags.allowTextureFallback) {
                return getNullAtlas();
            } else {
                return null;
            }
        }
    }

    /**
     * 获取纹理资产中的区域
     *
     * @param fileName   纹理集文件名
     * @param regionName 区域名
     * @return 对应区域图像
     */
    public TextureRegion loadTextureRegion(String fileName, String regionName) {
        return loadIndexedTextureRegion(fileName, regionName, -1);
    }

    /**
     * 获取纹理资产中的区域
     *
     * @param fileName   纹理集文件名
     * @param regionName 区域名
     * @param index      区域索引, -1 时从区域名的 "_数字" 后缀中解析
     * @return 对应区域图像
     */
    public TextureRegion loadIndexedTextureRegion(String fileName, String regionName, int index) {
        // Null here means fallback was refused; with fallback allowed this may be the null atlas,
        // whose only region is named null, so most lookups then fail and reach the null-region
        // branch below.
        TextureAtlas atlas = loadTextureAtlas(fileName);
        if (atlas == null) {
            return null;
        }
        TextureRegion region = null;
        // An index of -1 with a name ending in an underscore and digits takes the index from that
        // suffix: "walk_12" becomes name "walk" with index 12, while "walk" or "_3" keep index -1
        // and their full name, since the pattern needs at least one character before the
        // underscore.
        if (index == -1 && regionName.matches(".+_\\d+")) {
            int r = regionName.lastIndexOf('_');
            index = Integer.parseInt(regionName.substring(r + 1));
            regionName = regionName.substring(0, r);
            region = atlas.findRegion(regionName, index);
        } else {
            region = atlas.findRegion(regionName, index);
        }

        if (region != null) {
            // The atlas hands back the same region object on each lookup, so the isFlipY check
            // stops a second lookup from flipping it back and keeps it flipped on Y exactly once.
            if (!region.isFlipY()) {
                region.flip(false, true);
            }
            return region;
        } else {
            // The report shows the name and index after any suffix split, not the name as passed
            // in.
            ExceptionHandler.reportException(this, new AppRuntimeException(
                    "Failed to load texture region. Path:" + fileName + ", Name:" + regionName + ", Index:" + index));
            if (!ScreenConfig.fullscreen || RuntimeFlags.allowTextureFallback) {
                return getNullRegion();
            } else {
                return null;
            }
        }
    }

    /**
     * 获取单纹理的区域
     *
     * @param fileName 纹理文件名
     * @return 图像
     */
    public TextureRegion loadSingleTextureRegion(String fileName) {
        // loadTexture may already have substituted the null texture, in which case the region
        // covers that placeholder; null here means fallback was refused.
        Texture loadTexture = loadTexture(fileName);
        if (loadTexture != null) {
            // A new region over the full texture is built on every call, so it always starts
            // unflipped and is flipped here.
            TextureRegion textureRegion = new TextureRegion(loadTexture, 0, 0, loadTexture.getWidth(), loadTexture.getHeight());
            if (!textureRegion.isFlipY()) {
                textureRegion.flip(false, true);
            }
            return textureRegion;
        } else {
            ExceptionHandler.reportException(this, new AppRuntimeException(
                    "Failed to load texture region. Path:" + fileName));

            if (!ScreenConfig.fullscreen || RuntimeFlags.allowTextureFallback) {
                return getNullRegion();
            } else {
                return null;
            }
        }
    }

    public BitmapFont loadBitmapFont(String fileName) {
        BitmapFont res = getAsset(fileName, BitmapFont.class);
        if (res != null) {
            return res;
        }

        ExceptionHandler.reportException(this, new GdxRuntimeException("Failed to load bitmap font, path:" + fileName));
        // Fonts use allowFontFallback rather than the texture flag; the fallback is a new
        // BitmapFont(true), the library's built-in font with flipping enabled, and a fresh
        // instance is made on each failure.
        if (!ScreenConfig.fullscreen || RuntimeFlags.allowFontFallback) {
            return new BitmapFont(true);
        } else {
            return null;
        }
    }

    /**
     * 获得字体factory
     */
    public BitmapFontFactory getFreeTypeFont(FontInfo fontInfo) {
        return loadFreeTypeFont(fontInfo.getPath());
    }

    /**
     * 创建字体fontFactory
     *
     * @param fileName 字体文件名
     * @return 字体对象
     */
    public BitmapFontFactory loadFreeTypeFont(String fileName) {
        BitmapFontFactory factory = getAsset(fileName, BitmapFontFactory.class);
        if (factory != null) {
            return factory;
        }

        ExceptionHandler.reportException(this, new GdxRuntimeException("Failed to load free type font, path:" + fileName));

        // With fallback allowed the default font is tried, unless the failing path already is the
        // default font's path, which ends the recursion through getFreeTypeFont; a missing "a.ttf"
        // reports once, tries the default, and if that fails too it reports again and returns
        // null.
        if (ScreenConfig.fullscreen && !RuntimeFlags.allowFontFallback) {
            return null;
        } else {
            FontInfo fi = Fonts.DEFAULT_FONT;
            if (fileName.equals(fi.getPath())) {
                return null;
            }

            return getFreeTypeFont(fi);
        }
    }

    public DataTable loadDataTable(String fileName) {
        return getAsset(fileName, DataTable.class);
    }

    /**
     * 加载文字
     *
     * @param fileName 文件名
     * @return 文字内容
     */
    public String loadString(String fileName) {
        return getAsset(fileName, String.class);
    }

    public PaddedBitmapFont loadDynamicFont(String fileName) {
        // No placeholder is offered for dynamic fonts; failure always yields null after the
        // report.
        PaddedBitmapFont font = getAsset(fileName, PaddedBitmapFont.class);
        if (font != null) {
            return font;
        } else {
            ExceptionHandler.reportException(this, new GdxRuntimeException("Failed to load dynamic font, path:" + fileName));
        }

        return null;
    }

    public ParticleEffect loadParticleEffect(String fileName) {
        return getAsset(fileName, ParticleEffect.class);
    }

    /**
     * 加载骨骼动画
     */
    public SpineAssets2 loadSpine2Animation(String fileName) {
        // The path goes through AssetPathResolver.ensureSkelExtension first, so the manager key is
        // the adjusted path, not the one given.
        fileName = AssetPathResolver.ensureSkelExtension(fileName);
        return getAsset(fileName, SpineAssets2.class);
    }

    /**
     * 加载骨骼动画
     */
    public SpineAssets3 loadSpine3Animation(String fileName) {
        // Same as loadSpine2Animation, using ensureSkel3Extension.
        fileName = AssetPathResolver.ensureSkel3Extension(fileName);
        return getAsset(fileName, SpineAssets3.class);
    }

    /**
     * 加载着色器程序
     */
    public ShaderProgram loadGlObject(String vertFile) {
        return getAsset(vertFile, ShaderProgram.class);
    }

    /**
     * 加载图像
     */
    public Pixmap loadPixmap(String fileName) {
        return getAsset(fileName, Pixmap.class);
    }

    /**
     * 不再支持
     */
    @Deprecated
    public Music unsupportedGetMusic(ManagedMusic managedMusic) {
        // Reports an UnsupportedOperationException and returns null for any argument.
        ExceptionHandler.reportException(new UnsupportedOperationException());
        return null;
    }

    /**
     * 不再支持
     */
    @Deprecated
    public Sound unsupportedGetSound(ManagedSound managedSound) {
        ExceptionHandler.reportException(new UnsupportedOperationException());
        return null;
    }

    /**
     * 创建字体
     *
     * @param size  字体大小
     * @param color 字体颜色
     * @return 字体对象
     */
    public NativeFont createDynamicFont(int size, Color color) {
        // Each call builds a new NativeFont and registers it with the manager; any exception from
        // building or registering it is reported and turns into null.
        try {
            NativeFont dynamicFont = new NativeFont(new FontConfig(size, color));
            assetManager.addNativeFont(dynamicFont);
            return dynamicFont;
        } catch (Exception e) {
            ExceptionHandler.reportException(e);
            return null;
        }
    }

    /**
     * 创建动画
     *
     * @param textureFile 动画帧文件
     * @param frameRows   帧行数量
     * @param frameCols   帧列数量
     * @param frameCount  帧数量
     * @return 帧动画
     */
    @Deprecated
    public FrameSequence createFrameAnimation(String textureFile, int frameRows, int frameCols, int frameCount) {
        // Frames are taken row by row from a grid of frameRows by frameCols cells whose size is
        // the integer quotient of the texture size by those counts; a 256x128 texture with 4
        // columns and 2 rows gives 64x64 cells, and frame 5 is row 1, column 1.
        Texture texture = loadTexture(textureFile);
        TextureRegion[][] tmp = TextureRegion.split(texture, texture.getWidth() / frameCols, texture.getHeight() / frameRows);
        TextureRegion[] regions = new TextureRegion[frameCount];
        for (int i = 0; i < frameCount; i++) {
            int row = i / frameCols;
            regions[i] = tmp[row][i - row * frameCols];
            // The split makes new regions on each call, so flipping without a check still flips
            // each frame once.
            regions[i].flip(false, true);
        }

        return new FrameSequence(0.06f, regions);
    }

    /**
     * 创建动画从序列图
     *
     * @param atlasFile  纹理集文件
     * @param regionName 区域名
     * @return 帧动画
     */
    public FrameSequence createFrameAnimation(String atlasFile, String regionName) {
        TextureAtlas textureAtlas = loadTextureAtlas(atlasFile);
        if (textureAtlas == null) {
            return null;
        }
        List<TextureAtlas.AtlasRegion> textureRegions = new ArrayList<TextureAtlas.AtlasRegion>();
        for (int i = 0; i < textureAtlas.getRegions().size; i++) {
            TextureAtlas.AtlasRegion atlasRegion = textureAtlas.getRegions().get(i);
            // Selects regions named exactly regionName or nested under it with a slash; a region
            // named "runner" does not match "run".
            if (atlasRegion.name.startsWith(regionName + "/")) {
                textureRegions.add(atlasRegion);
            } else if (atlasRegion.name.equals(regionName)) {
                textureRegions.add(atlasRegion);
            }
        }

        // With no match and fallback allowed, the animation becomes a single frame showing the
        // null region.
        if (textureRegions.size() == 0) {
            ExceptionHandler.reportException(this, new AppRuntimeException("Failed to load frame animation. Path:" + atlasFile + ", Name:" + regionName));
            if (!ScreenConfig.fullscreen || RuntimeFlags.allowTextureFallback) {
                textureRegions.add(getNullRegion());
            } else {
                return null;
            }
        }

        // 按照名称和索引重排序
        Collections.sort(textureRegions, new Comparator<TextureAtlas.AtlasRegion>() {
            // Orders by name first, then by index: run(1), run/a(0), run(0) sort to run(0),
            // run(1), run/a(0).
            @Override
            public int compare(TextureAtlas.AtlasRegion r1, TextureAtlas.AtlasRegion r2) {
                if (!r1.name.equals(r2.name)) {
                    return r1.name.compareTo(r2.name);
                }
                return r1.index - r2.index;
            }
        });

        for (int i = 0; i < textureRegions.size(); i++) {
            // Atlas regions are shared objects, so the isFlipY check stops a second animation from
            // the same atlas flipping them back; this also flips the null region when it is used
            // as the fallback frame.
            if (!textureRegions.get(i).isFlipY()) {
                textureRegions.get(i).flip(false, true);
            }
        }

        return new FrameSequence(0.06f, textureRegions);
    }

    /**
     * 实例化特定类型的资源, 可用来生成各种控件
     *
     * @param <T> 实现 com.badlogic.gdx.utils.Disposable 接口的类型
     * @param clazz 资源类型
     * @param parameters 初始化参数
     * @return 资源对象
     */
    public <T extends Disposable> T createDisposable(Class<T> clazz, Object... parameters) {
        try {
            // Every public constructor is tried in the order reflection returns, which the JDK
            // leaves unspecified, each with the same argument array; a mismatch in count or types
            // makes newInstance throw, so that constructor is skipped and the first one that
            // succeeds wins.
            Constructor<T>[] constructors = (Constructor<T>[]) clazz.getConstructors();
            Exception last = null;
            T res = null;

            for (Constructor<T> constructor : constructors) {
                try {
                    res = constructor.newInstance(parameters);
                    break;
                } catch (Exception e) {
                    last = e;
                }
            }

            // The result is registered through addDisposable; if no constructor succeeded, the
            // last one's exception becomes the cause in the report.
            if (res != null) {
                assetManager.addDisposable(res);
                return res;
            } else {
                ExceptionHandler.reportException(new AppRuntimeException("Failed to create dynamic asset object", last));
                return null;
            }
        } catch (Exception e) {
            ExceptionHandler.reportException(e);
            return null;
        }
    }

    /**
     * @return 创建一个图像
     */
    public Pixmap createPixmap(int width, int height) {
        return createPixmapWithFormat(width, height, Pixmap.Format.RGBA8888);
    }

    /**
     * @return 创建一个图像
     */
    public Pixmap createPixmapWithFormat(int width, int height, Pixmap.Format format) {
        // Each pixmap built here, as in createPixmapFromTexture and createPixmapFromRegion, is
        // registered through addPixmap, unlike the temporary one in createNamedTexture.
        Pixmap pixmap = new PixmapCreator().createPixmap(width, height, format);
        assetManager.addPixmap(pixmap);
        return pixmap;
    }

    /**
     * @return 创建纯色纹理
     */
    public Texture createTexture(int width, int height, Color color) {
        // A random UUID key gives each anonymous texture its own entry in the manager.
        return createNamedTexture(UUID.randomUUID().toString(), width, height, color);
    }

    public Pixmap createPixmapFromTexture(Texture texture) {
        Pixmap pixmap = new PixmapCreator().getTexturePixmap(texture);
        assetManager.addPixmap(pixmap);
        return pixmap;
    }

    /**
     * @return 纹理材质
     */
    public Texture createNamedTexture(String key, int width, int height,
                                      Color color) {
        // make the pixmap first
        Pixmap pixmap = new PixmapCreator().createPixmap(width, height, Pixmap.Format.RGBA8888);

        // The pixmap is filled with one color and disposed as soon as the texture is built from
        // it; only the texture is registered.
        pixmap.setColor(color);
        pixmap.fill();

        // and end up creating the texture from that
        Texture texture = createNamedTextureFromPixmap(key, pixmap);
        pixmap.dispose();
        return texture;
    }

    public Texture createNamedTextureFromPixmap(String key, Pixmap pixmap) {
        return createNamedMipMapTexture(key, pixmap, false);
    }

    public Texture createNamedMipMapTexture(String mipmapFile, Pixmap pixmap, boolean mipmaps) {
        Texture texture = new DeprecatedTextureFactory().createTexture(pixmap, mipmaps);

        // Mipmapped textures use the MipMap filter for both minification and magnification; all
        // others use Linear for both.
        if (mipmaps) {
            texture.setFilter(Texture.TextureFilter.MipMap, Texture.TextureFilter.MipMap);
        } else {
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        assetManager.putTexture(mipmapFile, texture);

        return texture;
    }

    public Texture createMipMapTexture(Pixmap pixmap, boolean mipmaps) {
        // use a random uuid as the name
        return createNamedMipMapTexture(UUID.randomUUID().toString(), pixmap, mipmaps);
    }

    public Texture createTextureFromPixmap(Pixmap pixmap) {
        // if we aren't going to go with a specific name, just make one up
        return createNamedTextureFromPixmap(UUID.randomUUID().toString(), pixmap);
    }

    private Texture createNullTexture() {
        // 64x64 black image behind every texture, atlas and region placeholder.
        return createNamedTexture(NULL_TEXTURE_ID, 64, 64, Color.BLACK);
    }

    private TextureAtlas.AtlasRegion findNullRegion() {
        // Depends on createNullAtlas having added a region named "null".
        return getNullAtlas().findRegion("null");
    }

    private TextureAtlas createNullAtlas() {
        Texture texture = getNullTexture();
        TextureAtlas atlas = new TextureAtlas();
        // The single region spans the whole texture and starts unflipped; loadIndexedTextureRegion
        // and loadSingleTextureRegion return it as is.
        atlas.addRegion("null", texture, 0, 0, texture.getWidth(), texture.getHeight());
        return atlas;
    }

    public boolean containsFile(FileHandle file) {
        return assetManager.exists(file);
    }

    /**
     * 资源文件是否存在 (resolved like a loaded asset path)
     */
    public boolean exists(String path) {
        return assetManager.assetExists(path);
    }

    public Pixmap createPixmapFromRegion(TextureRegion region) {
        Pixmap pixmap = new PixmapCreator().cropRegion(region);
        assetManager.addPixmap(pixmap);
        return pixmap;
    }

    private Texture createTransparentTexture() {
        // 1x1 texture filled with Color.CLEAR, shared by getTransparentTexture and
        // newTransparentRegion.
        return createNamedTexture(TRANSPARENT_TEXTURE_ID, 1, 1, Color.CLEAR);
    }

    public void dispose() {
        if (DebugFlags.logEnabled) {
            Gdx.app.log(TAG, "dispose, asset:" + toString());
        }

        // Dynamic assets are cleared before the manager itself is disposed.
        clearAssets();
        assetManager.dispose();
    }

    public boolean isLoading(String path) {
        return assetManager.isQueued(path);
    }

    public <T> T getAnyAsset(String path) {
        // The result type is inferred at the call site, so asking for the wrong type fails with a
        // ClassCastException where the value is used.
        return assetManager.get(path);
    }

    public FileHandle getFileHandle(String path) {
        return assetManager.resolveFileHandle(path);
    }

    public <T> T getLoadedAsset(String path, Class<T> type) {
        // Only reads; unlike getAsset it never queues a load or reports a missing asset.
        return assetManager.getTyped(path, type);
    }

    public void unloadAsset(String path) {
        assetManager.unload(path);
    }

    public abstract List<AssetEntry> getScenes();

    public GameAssetManager getAssetManager() {
        return assetManager;
    }

    public void clearAssets() {
        if (DebugFlags.logEnabled) {
            Gdx.app.log(TAG, "clear assets allocated outside of asset manager, asset class:" + getClass());
        }
        // Also runs as the first step of dispose.
        assetManager.clearDynamicAssets();
    }

}

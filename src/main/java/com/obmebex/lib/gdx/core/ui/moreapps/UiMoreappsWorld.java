/*
 * Builds the more-apps screen. init() adds a full-width scroll view, starts an asynchronous load
 * of market data and places a back button on the overlay. A successful load posts work to the
 * render thread, which fills the view only if the game is still running. Filling sorts the data
 * (uninstalled first on Android with a cloud service) and drops the entry for the current title.
 * For two package names it trims the list to six across categories, then stacks a title image and
 * a table for each non-empty category. Each AppEntity fetches its icon from the web and starts one
 * tween once its images report loaded.
 */
package com.obmebex.lib.gdx.core.ui.moreapps;

import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.obmebex.gdx.drawable.web.WebSprite;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.widget.FrameLayout;
import com.obmebex.gdx.widget.ScrollView;
import com.obmebex.gdx.widget.TableLayout;
import com.obmebex.gdx.widget.VerticalLayout;
import com.obmebex.lib.gdx.core.rad.RadWorld;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketData;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketDataLoader;

import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

import app.config.ScreenConfig;

public class UiMoreappsWorld extends JadeWorld<UiMoreappsGame, UiMoreappsAsset> {

    /**
     * 应用每一行的图符数目
     */
    static final int APPS_PER_ROW = 4;

    /**
     * 每列图符之间的间距
     */
    public static final float TABLE_LAYOUT_MARGIN_COLUMN = 50;

    /**
     * 每行图符之间的间距
     */
    public static final float TABLE_LAYOUT_MARGIN_ROW = 18;

    /**
     * 大类型区分名
     */
    private static final String[] CATEGORIES = {"ai", "course", "other"};
    /**
     * 包含所有应用图标的滚动区
     */
    private ScrollView scrollView;

    private SpriteEntity backButton;

    public UiMoreappsWorld(UiMoreappsAsset asset) {
        super(asset);
    }


    /**
     * 刷新更多应用图标
     */
    static void refreshApps(UiMoreappsWorld world, List<MarketData> list) {
        // Entry point for the load callback. It forwards to populateApps, which rebuilds the
        // scroll view's content on every call.
        world.populateApps(list);
    }

    /**
     * 配置滚动查看控制，会将所有的应用都添加进来，供滚动查看
     */
    private void initScrollView() {
        scrollView = new ScrollView(this);
        scrollView.setRotation(0);
        scrollView.setLayoutWidth(getWorldWidth());
        // The height is the world height minus the view's current y, so the view spans from that y
        // up to the world's height.
        scrollView.setLayoutHeight((int) (getWorldHeight() - scrollView.getY()));
        scrollView.setLayoutGravity(Entity.CENTER);
        addEntity(scrollView);
        // Loading is asynchronous. On failure nothing is done, so the scroll view keeps no app
        // entries.
        new MarketDataLoader().loadMoreApps(new MarketDataLoader.LoadCallback() {
            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onLoaded(final List<MarketData> apps) {
                // postRunnable moves the UI work onto the libGDX render thread, whatever thread
                // onLoaded was called on.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // 更新UI要判断游戏是不是在运行中（游戏退出后数据才回来的情况）
                        if (UiMoreappsGame.getInstance().isRunning()) {
                            refreshApps(UiMoreappsWorld.this, apps);
                        }
                    }
                });
            }
        });
    }

    /**
     * 如果是安卓平台，会检查已安装的应用和未安装的应用，将已安装的应用排后。
     * <p>
     * 如果是其他平台，保持数据原序不变
     */
    private static List<MarketData> sortApps(List<MarketData> appDatas) {
        // Splits the data in one pass and keeps each group's relative order. For example, [A
        // installed, B, C installed, D] becomes [B, D, A, C]. The Android branch returns a new
        // list, while the other branch returns the caller's list object itself.
        if (Plugins.cloudService != null && Gdx.app.getType() == Application.ApplicationType.Android) {
        // Android 版本，需要区分已安装和未安装的应用，同时排序（未安装在前，已安装在后）
        List<MarketData> uninstalledApps = new ArrayList<MarketData>();
        List<MarketData> installedApps = new ArrayList<MarketData>();

        for (MarketData appData : appDatas) {
            String packageName = appData.getAndroidAppId();
            if (Plugins.cloudService.isInstalled(packageName)) {
                installedApps.add(appData);
            } else {
                uninstalledApps.add(appData);
            }
        }
        uninstalledApps.addAll(installedApps);
        return uninstalledApps;
    } else {
        // 其他情况保持原序
        return appDatas;
    }
    }

    private void initBackButton() {
        backButton = new SpriteEntity(asset.getTextureRegion("back"));
        backButton.setName("back");
        getOverlay().addChild(backButton);
        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            backButton.setPosition(RadWorld.NAVIGATION_BUTTON_PADDING_LEFT, RadWorld.NAVIGATION_BUTTON_PADDING_TOP + RadWorld.NAVIGATION_BUTTON_PADDING_TOP_IOS_EXTRA);
        } else {
            backButton.setPosition(RadWorld.NAVIGATION_BUTTON_PADDING_LEFT, RadWorld.NAVIGATION_BUTTON_PADDING_TOP);
        }
        // The circular touch shape is built after setPosition, so it uses the final centre, with a
        // radius of half the sprite's width.
        backButton.setShape(new Circle(backButton.getCenterX(), backButton.getCenterY(), backButton.getWidth() / 2));
        backButton.addTouchListener(new ScaleTouchHandler<>(0.85f, 0.2f));
        backButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                // The order is: click sound, then the exit callback synchronously, then the return
                // to the previous screen, scheduled 0.2 later through delayRun.
                UiMoreappsWorld.this.createSoundNamed("click_1");
                if (game.exitCallback != null) {
                    game.exitCallback.run();
                }
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        GameLauncher.getInstance().goBackToPrevious();
                    }
                }, 0.2f);
            }
        });

    }

    private TableLayout createAppTable(List<AppEntity> apps) {
        TableLayout table = new TableLayout(apps, APPS_PER_ROW,
                TABLE_LAYOUT_MARGIN_ROW, TABLE_LAYOUT_MARGIN_COLUMN);
        // The table's top margin reuses the column spacing (50), not the row spacing (18).
        table.setMarginTop(TABLE_LAYOUT_MARGIN_COLUMN);
        table.setLayoutGravity(Entity.LEFT);
        return table;
    }

    private Entity createTitle(String category) {
        // The region name is built from the category, so course loads title_course. Every entry of
        // CATEGORIES needs a matching region in the asset.
        Entity title = new SpriteEntity(asset.getTextureRegion("title_" + category));
        title.setMarginTop(40);
        return title;
    }

    /**
     * Keeps the input order. Matching uses equals on the app's category, so a null category throws
     * here.
     */
    private static List<AppEntity> filterByCategory(List<AppEntity> apps, String category) {
        List<AppEntity> filterApps = new ArrayList<AppEntity>();
        for (AppEntity app : apps) {
            if (app.appData.getCategory().equals(category)) {
                filterApps.add(app);
            }
        }

        return filterApps;
    }

    /**
     * 根据加载到的更多应用的数据，来生成最终可以显示出来的应用
     */
    private void populateApps(List<MarketData> appDatas) {
        // Sorting first means the six-item selection and the category tables both see uninstalled
        // apps ahead of installed ones.
        appDatas = sortApps(appDatas);
        String title = ScreenConfig.title;

        List<AppEntity> apps = new ArrayList<AppEntity>();
// 根据加载到的更多应用的数据构造每个应用图标，跳过与当前标题相同的应用
        for (MarketData app : appDatas) {
            if (app.getModule().equals(title)) {
                continue;
            }
            // Each AppEntity starts its icon download and its animation polling in the
            // constructor. So entries that the six-item cap later drops have already begun
            // loading.
            apps.add(new AppEntity(app, this));
        }

        // Only for the package names VIO and VIK, slots are filled in CATEGORIES order. A category
        // is taken whole if it fits; otherwise ListUtils.sample is asked for the remaining count.
        // Example: 3 ai, 5 course and 2 other yield all 3 ai, 3 sampled course and no other.
        if (ScreenConfig.packageName.equals("VIO") || ScreenConfig.packageName.equals("VIK")) {
// 按大类依次挑选应用，最多显示 6 个
            List<AppEntity> nApps = new ArrayList<AppEntity>();

            List<AppEntity> categoryApps = filterByCategory(apps, CATEGORIES[0]);
            if (nApps.size() < 6) {
                if (nApps.size() + categoryApps.size() <= 6) {
                    nApps.addAll(categoryApps);
                } else {
                    nApps.addAll(ListUtils.sample(categoryApps, 6 - nApps.size()));
                }
            }

            categoryApps = filterByCategory(apps, CATEGORIES[1]);
            if (nApps.size() < 6) {
                if (nApps.size() + categoryApps.size() <= 6) {
                    nApps.addAll(categoryApps);
                } else {
                    nApps.addAll(ListUtils.sample(categoryApps, 6 - nApps.size()));
                }
            }

            categoryApps = filterByCategory(apps, CATEGORIES[2]);
            // Once six apps are chosen, the later categories add nothing.
            if (nApps.size() < 6) {
                if (nApps.size() + categoryApps.size() <= 6) {
                    nApps.addAll(categoryApps);
                } else {
                    nApps.addAll(ListUtils.sample(categoryApps, 6 - nApps.size()));
                }
            }
            // After this swap, the dropped apps have no entry in apps, and a category with none
            // left gets no title or table below.
            apps = nApps;
        }

// 构造最终的查看区应用图标排列部件
        VerticalLayout verticalLayout = new VerticalLayout();
        verticalLayout.setLayoutGravity(Entity.TOP | Entity.CENTER_HORIZONTAL);
        // Categories are laid out in CATEGORIES order, and an empty one gets neither title nor
        // table. An app whose category is not in CATEGORIES is never shown.
        for (String category : CATEGORIES) {
            List<AppEntity> categoryApps = filterByCategory(apps, category);
            if (categoryApps.size() == 0) {
                continue;
            }

            verticalLayout.addChild(createTitle(category));
            verticalLayout.addChild(createAppTable(categoryApps));
            updateOnce();
        }

// 将应用图标排列部件填充进滚动显示部件中
        scrollView.clearChildren();
        scrollView.addChild(verticalLayout);
        updateOnce();
        scrollView.setScaledHeight(getWorldWidth() / 2);
    }

    /**
     * 每个应用单独维护一个 entity，加载其网络图标
     */
    private class AppEntity extends FrameLayout {
        public static final String TAG = "AppEntity";

        /**
         * These sizes define the region cut from the asset's null texture that serves as the
         * placeholder sprite for each WebSprite.
         */
        public static final int IMAGE_WIDTH = 246;
        public static final int IMAGE_HEIGHT = 272;

        private MarketData appData;
        private WebSprite netIcon;
        private WebSprite netInstalled;
        private SpriteEntity iconEntity;
        private SpriteEntity installedEntity;
        private boolean isAppInstalled;
        /**
         * Guards the tween so that polling starts it at most once for this entity.
         */
        private boolean isTransitionAnimationStarted = false;

        public AppEntity(MarketData appData, JadeWorld world) {
            this.appData = appData;
            this.isAppInstalled = false;

// 判断应用是否有安装，目前只支持 Android 版本
            if (Plugins.cloudService != null && Gdx.app.getType() == Application.ApplicationType.Android) {
                String androidAppId = appData.getAndroidAppId();
                // Installed state is read only here. Installing or removing the app while the
                // screen is open changes neither the installed image nor the click action.
                isAppInstalled = Plugins.cloudService.isInstalled(androidAppId);
            }

            // load icon
            Sprite defaultSprite = new Sprite(new TextureRegion(asset.getNullTexture(), IMAGE_WIDTH, IMAGE_HEIGHT));
            String iconUrl = appData.getIconUrl(Gdx.app.getType());
            // The WebSprite is given the asset, the URL and the placeholder, and its progress is
            // checked later through isLoaded().
            netIcon = new WebSprite(asset, iconUrl, defaultSprite);
            iconEntity = new SpriteEntity(netIcon);
            iconEntity.setLayoutGravity(Entity.CENTER);
            addChild(iconEntity);

            // load installed
            if (isAppInstalled) {
                defaultSprite = new Sprite(new TextureRegion(asset.getNullTexture(), IMAGE_WIDTH, IMAGE_HEIGHT));
                iconUrl = MarketDataLoader.INSTALLED_ICON_URL;
                // Created only for installed apps and added after the icon, so it is the later
                // child of this frame. netInstalled stays null otherwise.
                netInstalled = new WebSprite(asset, iconUrl, defaultSprite);
                installedEntity = new SpriteEntity(netInstalled);
                installedEntity.setLayoutGravity(Entity.CENTER);
                addChild(installedEntity);
            }

            iconEntity.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
            if (isAppInstalled) {
                iconEntity.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
            }
            iconEntity.addTouchListener(new ClickListener() {
                @Override
                public void onClick(Entity entity) {
                    // The click work runs 0.4 later through the world's delayRun and does nothing
                    // without a cloud service. On Android, an installed app is launched; otherwise
                    // its market page opens, with two extra data fields for packages HUI and HUI2.
                    // iOS uses the Apple id, Desktop uses the Android id, and any other platform
                    // does nothing.
                    world.delayRun(new Runnable() {
                        @Override
                        public void run() {
                            if (Plugins.cloudService != null) {
                                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                                    String androidAppId = appData.getAndroidAppId();
                                    // 需要区分 应用是否有安装，进行应用启动还是直接访问对应应用下载商店
                                    if (isAppInstalled) {
                                        Plugins.cloudService.launchApp(androidAppId, 0);
                                    } else {
                                        if (ScreenConfig.packageName.equals("HUI") || ScreenConfig.packageName.equals("HUI2")) {
                                            Plugins.cloudService.openMarketPage(androidAppId, appData.getHuaweiIAD(), appData.getHuaweiDeeplink());
                                        } else {
                                            Plugins.cloudService.openMarketPage(androidAppId);
                                        }
                                    }
                                } else if (Gdx.app.getType() == Application.ApplicationType.iOS) {
                                    String iosAppId = appData.getIosAppleId();
                                    Plugins.cloudService.openMarketPage(iosAppId);
                                } else if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                                    String androidAppId = appData.getAndroidAppId();
                                    Plugins.cloudService.openMarketPage(androidAppId);
                                }
                            }
                        }
                    }, 0.4f);
                }
            });

            // animation
            setOriginY(0);

            // Polls every 0.05, starting at once. When the images report loaded, it starts a
            // single 0.4 tween toward target 1 on the world's action target.
            UiMoreappsWorld.this.scheduleRepeat(new Runnable() {
                @Override
                public void run() {
                    if (areImagesLoaded() && !isTransitionAnimationStarted) {
                        isTransitionAnimationStarted = true;
                        Tween.to(AppEntity.this, 303, 0.4f)
                                .target(1)
                                .startIn(world.getActionTarget());
                    }
                }
            }, 0.0f, 0.05f);
        }

        /**
         * 判断是否所有网络图片加载完毕
         */
        private boolean areImagesLoaded() {
            // Installed apps wait for both images and the others only for the icon. netInstalled
            // is non-null exactly when isAppInstalled is true, so neither branch dereferences
            // null.
            if (isAppInstalled) {
                return netInstalled.isLoaded() && netIcon.isLoaded();
            }
            return netIcon.isLoaded();
        }
    }

    @Override
    public void resumeGame() {
        // Leaves the screen like the back button does, with the callback first and then going
        // back. Unlike the button, it plays no click sound and goes back without delay.
        if (game.exitCallback != null) {
            game.exitCallback.run();
        }
        GameLauncher.getInstance().goBackToPrevious();
    }

    @Override
    public void init() {
        super.init();
        // The data load begins here, so its result can arrive at any time after init(), even after
        // the game has stopped running.
        initScrollView();
        initBackButton();

    }

    public void playBgm() {
        ManagedMusic bgm = asset.getMusic("bgm");
        // The music loops at volume 0.7 and is started only from markGameStarted.
        bgm.setLooping(true);
        bgm.setVolume(0.7f);
        bgm.play();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Input is enabled and the music starts only once the game is marked started, not during
        // init().
        enable();
        this.playBgm();

    }

}

/*
 * Builds a scrolling screen that lists apps from loaded market data in sections, and opens a
 * tapped app or its store page through the cloud service plugin. init sets up layout constants,
 * the background and the scroll handler, then starts the market-data load. On success the result
 * is applied on the render thread, where populateApps creates one AppEntity per app and the layout
 * methods position them by advancing the shared cursorY section by section. Each AppEntity stays
 * disabled until its icon has loaded and it is scrolled into view, then runs an appear tween that
 * enables it.
 */
package com.obmebex.ai.obteno.game.ui.support.more;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.drawable.web.WebSprite;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.type.ConfirmGame;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.sync.AsyncAction;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.gdx.sync.TaskGroup;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketData;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketDataLoader;
import callback.ResultCallback;

import com.obmebex.gdx.tween.Tween;
import app.config.GameDialogs;
import app.config.ScreenConfig;
import listener.ClickListener;
import app.payment.UserApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UiSupportMoreWorld extends BaseUiWorld<UiSupportMoreGame, UiSupportMoreAsset> {

    /**
     * Same value as Android's Intent.FLAG_ACTIVITY_NEW_TASK; passed to launchApp when an installed
     * app is opened after confirmation.
     */
    public static final int FLAG_ACTIVITY_NEW_TASK = 0x10000000;

    /**
     * Size of the placeholder region behind every web icon and of each AppEntity's transparent
     * base texture.
     */
    private final static int ICON_WIDTH = 240, ICON_HEIGHT = 250;

    /**
     * Category sections, laid out in this order; layoutCategories loads a title_<category> texture
     * for each one that has apps.
     */
    private final static String[] categories = new String[]{"english", "chinese", "other"};

    private SpriteEntity sceneEntity;
    private SpineAnimationEntity sceneBgEntity;

    private SpineAnimationEntity titleEntity;

    /**
     * Filled per module in populateApps before any AppEntity is built, because the AppEntity
     * constructor looks up its icon here by module.
     */
    private Map<String, WebSprite> netIcons;
    private WebSprite defaultIcon;

    /**
     * Layout state: four column centres, the left edge for section titles, the running position
     * each layout step advances, and the world height used for visibility checks and scroll
     * tracking.
     */
    private float[] columnX;
    private float startX;
    private float cursorY;
    private float screenHeight;

    private DragTouchHandler scrollHandler;

    private List<MarketData> marketList;
    /**
     * Must be non-null before populateApps runs, since every AppEntity outside the purchased
     * section checks membership in it.
     */
    private List<String> purchasedPackages;

    public UiSupportMoreWorld(UiSupportMoreAsset jadeAsset) {
        super(jadeAsset);
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        // Ties the scene sprite's scaled width and the background's y to the scroll offset plus
        // half the screen height; stopping the background's tweens each frame leaves no tween able
        // to move it away from that y.
        sceneEntity.setScaledWidth(scrollHandler.getScrollY() + screenHeight / 2f);
        sceneBgEntity.setY(scrollHandler.getScrollY() + screenHeight / 2f);
        sceneBgEntity.stopTweens();
    }

    @Override
    public void init() {
        super.init();

        // Four columns 280 apart around the world's middle: at a world width of 1920 they sit at
        // 540, 820, 1100 and 1380, the purchased title starts at 520 and category titles at 400.
        columnX = new float[]{getWorldWidth() / 2f - 420, getWorldWidth() / 2f - 140, getWorldWidth() / 2f + 140, getWorldWidth() / 2f + 420};
        cursorY = 200;
        startX = getWorldWidth() / 2f - 440;

        screenHeight = getWorldHeight();

        sceneEntity = (SpriteEntity) getEntity("scene");

        sceneBgEntity = (SpineAnimationEntity) getEntity("scene_bg");
        sceneBgEntity.playParallel(new String[]{"idle_1", "idle_2", "idle_3",})
                .loopAll();

        titleEntity = (SpineAnimationEntity) getEntity("title");
        titleEntity.setAnimationName("in");
        titleEntity.setX(getWorldWidth() / 2f);

        scrollHandler = new DragTouchHandler(this, getContent());
        scrollHandler.setElastic(false);
        getContent().addTouchListener(scrollHandler);

        // Shared overlay sprite for installed apps, with a null-texture region of icon size as its
        // placeholder.
        defaultIcon = new WebSprite(asset, MarketDataLoader.INSTALLED_ICON_URL, new TextureRegion(asset.getNullTexture(), ICON_WIDTH, ICON_HEIGHT));

        // Layout only begins after this asynchronous load succeeds, so the screen has no app
        // entities until then.
        loadMarketData2();
    }

    @Override
    public void start() {
        super.start();


        onEnter();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playAudioDelayed("bgm");

        titleEntity.setAnimation("in");
    }

    private void loadMarketData2(){

        TaskGroup.runAllWithRetry(

                new AsyncCallback() {
                    @Override
                    public void onSuccess() {
                        // Entity creation and layout are moved onto the libGDX render thread
                        // through postRunnable instead of running inside this callback.
                        Gdx.app.postRunnable(this::applyLoadedData);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }

                    private void applyLoadedData(){
                        // Skips layout if the game is no longer running by the time the posted
                        // work executes.
                        if (game.isRunning()) {
                            // Purchased modules are not fetched; start with an empty list
                            purchasedPackages = new ArrayList<>();

                            // purchasedPackages is assigned just before this call because
                            // AppEntity construction inside populateApps reads it.
                            populateApps(marketList, purchasedPackages);
                        }
                    }
                }, 5,

                new MarketDataTask()
        );

    }

    private class MarketDataTask implements AsyncAction {

        @Override
        public void execute(final AsyncCallback callback) {
            // A new loader per attempt; the result is stored in marketList before the group
            // callback hears of success, since applyLoadedData reads that field.
            MarketDataLoader marketDataLoader = new MarketDataLoader();
            marketDataLoader.loadMoreApps(new MarketDataLoader.LoadCallback() {
                @Override
                public void onLoaded(List<MarketData> marketData) {

                    marketList = marketData;

                    // A null callback is tolerated: the data is still stored and nobody is
                    // notified.
                    if (callback != null)
                        callback.onSuccess();
                }

                @Override
                public void onFailure(Throwable throwable) {

                    if (callback != null)
                        callback.onFailure(throwable);
                }
            });
        }
    }

    /**
     * Looks up UserApi in the plugin cache, fetches a string list for the current account id,
     * stores it in purchasedPackages and then signals success; a failure is handed to the callback
     * as received.
     */
    private class PurchasedModulesTask implements AsyncAction {

        @Override
        public void execute(final AsyncCallback callback) {
            PluginBase.typedCache.get(UserApi.class).fetchUserIds(String.valueOf(PluginBase.accountService.getUserId()), new ResultCallback<List<String>>() {

                @Override
                public void onFailure(Throwable arg) {
                    if (callback != null) {
                        callback.onFailure(arg);
                    }
                }

                @Override
                public void onSuccess(List<String> arg) {
                    purchasedPackages = arg;

                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

            });
        }

    }

    /**
     * Keeps list order and matches categories by exact string equality; builds a new list and
     * leaves the input untouched.
     */
    private List<AppEntity> filterByCategory(List<AppEntity> list, String category) {
        List<AppEntity> result = new ArrayList<AppEntity>();
        for (AppEntity entity : list) {
            if (entity.marketData.getCategory().equals(category)) {
                result.add(entity);
            }
        }
        return result;
    }

    private void populateApps(List<MarketData> list, List<String> purchased) {
        // Icons are created before sorting and before any AppEntity reads them from this map; if a
        // module appears twice, only the later icon is kept.
        netIcons = new HashMap<String, WebSprite>();
        for (MarketData data : list) {
            netIcons.put(data.getModule(), new WebSprite(asset, data.getIconUrl(Gdx.app.getType()), new TextureRegion(asset.getNullTexture(), ICON_WIDTH, ICON_HEIGHT)));
        }

        // The sorted order is used by both the purchased section and the category sections.
        list = sortApps(list);

        // The purchased section holds only apps whose module is in purchased; with an empty list
        // it is skipped and the category sections start at the initial cursorY.
        List<AppEntity> purchasedList = new ArrayList<AppEntity>();
        for (MarketData data : list) {
            if (purchased.contains(data.getModule())) {
                purchasedList.add(new AppEntity(data, true));
            }
        }
        if (purchasedList.size() > 0) {
            layoutPurchasedApps(purchasedList);
        }

        // Every app, purchased or not, gets its own entity here too, so a purchased app appears in
        // both sections.
        List<AppEntity> entityList = new ArrayList<AppEntity>();
        for (MarketData data : list) {
            entityList.add(new AppEntity(data, false));
        }
        layoutCategories(entityList);

        // cursorY now holds the end of the last section and is passed, truncated to int, to
        // setScreenWidth.
        setScreenWidth((int) cursorY);
    }

    /**
     * Places each category that has apps as a title, rows of up to four tiles and, except after
     * the last array entry, a divider line. With tiles 250 high and cursorY at 200: the title
     * centres on 200, the cursor moves to 210, the first row's line is 520 and a fifth app starts
     * a second row at 830; the section ends at 905, the line goes there and the next section
     * starts at 980.
     */
    private void layoutCategories(List<AppEntity> list) {
        for (int i = 0; i < categories.length; i++) {
            String category = categories[i];
            List<AppEntity> result = filterByCategory(list, category);

            if (result.size() <= 0) {
                continue;
            }

            SpriteEntity titleEntity = new SpriteEntity(asset.getTextureRegion("title_" + category));
            titleEntity.setXAligned(startX - 120, Entity.LEFT);
            titleEntity.setAlignedY(cursorY, Entity.CENTER);
            addEntity(titleEntity);

            cursorY += 10;

            int index = 0;
            for (AppEntity entity : result) {
                if (index == 0) {
                    cursorY += 60;
                    cursorY += entity.getHeight();
                }

                entity.setPosition(columnX[index], cursorY - entity.getHeight() / 2);

                index++;
                // Wrapping at columnX.length gives rows of four; the fifth entity returns to the
                // first column and starts a new row.
                index %= columnX.length;
            }
            cursorY += 75;

            if (i < categories.length - 1) {
                SpineAnimationEntity3 lineEntity = new SpineAnimationEntity3(asset.getSpine3("line"));
                lineEntity.setPosition(getWorldWidth() / 2, cursorY);
                addEntity(lineEntity);

                lineEntity.setAnimation("in");

                cursorY += 75;
            }
        }
    }

    /**
     * Same row scheme as layoutCategories but with a 50 gap per row, a 30 gap after the rows, a
     * title placed at startX without alignment, and a divider line that is always drawn.
     */
    private void layoutPurchasedApps(List<AppEntity> purchasedList) {
        SpriteEntity titleEntity = new SpriteEntity(asset.getTextureRegion("purchased_modules"));
        titleEntity.setPosition(startX, cursorY);
        addEntity(titleEntity);

        cursorY += 10;

        int index = 0;
        for (AppEntity entity : purchasedList) {
            if (index == 0) {
                cursorY += 50;
                cursorY += entity.getHeight();
            }

            entity.setPosition(columnX[index], cursorY - entity.getHeight() / 2);

            index++;
            index %= columnX.length;
        }

        cursorY += 30;

        SpineAnimationEntity3 lineEntity = new SpineAnimationEntity3(asset.getSpine3("line"));
        lineEntity.setPosition(getWorldWidth() / 2, cursorY);
        lineEntity.setAnimation("in");
        addEntity(lineEntity);

        cursorY += 75;
    }

    // Installed apps are moved to the end of the list
    private List<MarketData> sortApps(List<MarketData> list) {
        // Off Android, or without the cloud service, installation is not checked and the list is
        // returned as given.
        if (Plugins.cloudService == null || Gdx.app.getType() != Application.ApplicationType.Android) {
            return list;
        }
        // A stable split into a new list: uninstalled apps keep their relative order, then
        // installed ones follow in theirs.
        List<MarketData> uninstalledList = new ArrayList<>();
        List<MarketData> installedList = new ArrayList<>();
        for (MarketData data : list) {
            String androidAppId = data.getAndroidAppId();
            if (Plugins.cloudService.isInstalled(androidAppId)) {
                installedList.add(data);
            } else {
                uninstalledList.add(data);
            }
        }
        uninstalledList.addAll(installedList);
        return uninstalledList;
    }


    /**
     * An app tile: a transparent icon-size base sprite that carries position, scale and touch
     * handling, while the web icon and any status, purchased or installed sprites are separate
     * world entities that follow it each frame.
     */
    private class AppEntity extends SpriteEntity {

        private MarketData marketData;
        private WebSprite netIcon;
        private SpriteEntity iconEntity;
        private SpriteEntity statusEntity;
        private SpriteEntity purchasedEntity;
        private SpriteEntity installedEntity;

        private boolean isAppInstalled;
        private boolean isAppCanUpdate;

        private boolean isIconReady() {
            return netIcon.isLoaded();
        }

        /**
         * True only once the icon has loaded and the tile's y, taken relative to the scroll
         * offset, lies between 0 and screenHeight inclusive.
         */
        private boolean isVisibleOnScreen() {
            return isIconReady() && getY() - scrollHandler.getScrollY() >= 0
                    && getY() - scrollHandler.getScrollY() <= screenHeight;
        }

        private void onTweenComplete(Tween tween, Integer arg) {
            setEnabled(true);
        }

        /**
         * Runs a 0.4-second tween on this tile toward 1.0 and re-enables the tile when the tween
         * completes.
         */
        private void startAppearTween() {
            Tween.to(this, 303, 0.4F).target(1.0F).setCallback(
                    (tween, arg) -> onTweenComplete(tween, arg)).start(UiSupportMoreWorld.this.getActionTarget());
        }

        @Override
        public void update(float delta) {
            super.update(delta);

            // The overlays are separate entities, so they are moved and rescaled here with
            // getRadius() as their scale; only the purchased badge keeps a fixed offset of 155 and
            // its own scale.
            iconEntity.setScale(getRadius());
            iconEntity.setPosition(getCenterX(), getCenterY());

            if (statusEntity != null) {
                statusEntity.setScale(getRadius());
                statusEntity.setPosition(getCenterX(), getCenterY() - 20 * getRadius());
            }

            if (purchasedEntity != null) {
                purchasedEntity.setPosition(getCenterX(), getCenterY() + 155);
            }

            if (installedEntity != null) {
                installedEntity.setScale(getRadius());
                installedEntity.setPosition(getCenterX(), getCenterY());
            }
        }

        /**
         * battleArray is true for the purchased section, where each tile gets exactly one status
         * sprite; otherwise up to three optional overlays are added. The tile and its overlays
         * join the world here, so layout only has to position the tile.
         */
        private AppEntity(final MarketData data, boolean battleArray) {
            super(new TextureRegion(UiSupportMoreWorld.this.asset.createTexture(ICON_WIDTH, ICON_HEIGHT, Color.CLEAR)));
            UiSupportMoreWorld.this.addEntity(this);

            marketData = data;
            netIcon = netIcons.get(data.getModule());
            iconEntity = new SpriteEntity(netIcon);
            UiSupportMoreWorld.this.addEntity(iconEntity);

            isAppInstalled = false;
            // Installation is only queried on Android with a cloud service; elsewhere every app
            // counts as not installed.
            if (Plugins.cloudService != null && Gdx.app.getType() == Application.ApplicationType.Android) {
                String androidAppId = data.getAndroidAppId();
                isAppInstalled = Plugins.cloudService.isInstalled(androidAppId);
            }
            isAppCanUpdate = false;

            // Purchased-section status: in_use for the module matching ScreenConfig.title, open or
            // update for other installed apps, download when not installed.
            if (battleArray) {
                if (isAppInstalled) {
                    if (data.getModule().equals(ScreenConfig.title)) {
                        statusEntity = new SpriteEntity(asset.getTextureRegion("in_use"));
                    } else {
                        if (isAppCanUpdate) {
                            statusEntity = new SpriteEntity(asset.getTextureRegion("update"));
                        } else {
                            statusEntity = new SpriteEntity(asset.getTextureRegion("open"));
                        }
                    }
                } else {
                    statusEntity = new SpriteEntity(asset.getTextureRegion("download"));
                }
                UiSupportMoreWorld.this.addEntity(statusEntity);
            } else {
                if (data.getModule().equals(ScreenConfig.title)) {
                    statusEntity = new SpriteEntity(asset.getTextureRegion("in_use"));
                    UiSupportMoreWorld.this.addEntity(statusEntity);
                }

                // Needs purchasedPackages to be set; the load callback assigns it before
                // populateApps.
                if (purchasedPackages.contains(data.getModule())) {
                    purchasedEntity = new SpriteEntity(asset.getTextureRegion("purchased"));
                    UiSupportMoreWorld.this.addEntity(purchasedEntity);
                }

                if (isAppInstalled) {
                    installedEntity = new SpriteEntity(defaultIcon);
                    UiSupportMoreWorld.this.addEntity(installedEntity);
                }
            }

            addTouchListener(new ScaleTouchHandler<UiSupportMoreWorld.AppEntity>(0.9F, 0.2F));
            addTouchListener(new ClickListener() {

                @Override
                public void onClick(Entity entity) {
                    UiSupportMoreWorld.this.createSoundNamed("click_effect");

                    // Tapping the tile whose module matches ScreenConfig.title only plays the
                    // click sound.
                    if (data.getModule().equals(ScreenConfig.title)) {
                        return;
                    }

                    // Opening waits 0.4 seconds after the tap.
                    UiSupportMoreWorld.this.delayRun(() -> openApp(data), 0.4F);
                }

                private void openApp(MarketData data) {

                    // Without a cloud service nothing happens; otherwise the platform picks the
                    // target: Android launches or goes to a store, iOS opens the store by Apple
                    // id, and desktop opens the store by the Android id.
                    if (Plugins.cloudService != null) {
                        if (Gdx.app.getType() == Application.ApplicationType.Android) {
                            String androidAppId = data.getAndroidAppId();
                            if (isAppInstalled) {
                                if (isAppCanUpdate) {
                                    // The package names HUI and HUI2 use the deeplink form with
                                    // the app's Huawei ids; every other build uses the plain store
                                    // call.
                                    if(ScreenConfig.packageName.equals("HUI") || ScreenConfig.packageName.equals("HUI2")) {
                                        Plugins.cloudService.openMarketWithDeeplink(androidAppId, data.getHuaweiIAD(), data.getHuaweiDeeplink());
                                    }else {
                                        Plugins.cloudService.openMarket(androidAppId);
                                    }
                                } else {
                                    // An installed app is launched only after the user confirms a
                                    // dialog naming it; cancelling does nothing.
                                    GameDialogs.confirmGame.showConfirm(
                                            new String[]{"support_more", "您正在打开“" + data.getAppName() + "”APP"},
                                            new ConfirmGame.ConfirmCallback() {
                                                @Override
                                                public void onConfirm() {
                                                    Plugins.cloudService.launchApp(androidAppId, FLAG_ACTIVITY_NEW_TASK);
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });

                                }
                            } else {
                                if(ScreenConfig.packageName.equals("HUI") || ScreenConfig.packageName.equals("HUI2")) {
                                    Plugins.cloudService.openMarketWithDeeplink(androidAppId, data.getHuaweiIAD(), data.getHuaweiDeeplink());
                                }else {
                                    Plugins.cloudService.openMarket(androidAppId);
                                }
                            }
                        } else if (Gdx.app.getType() == Application.ApplicationType.iOS) {
                            String iosAppleId = data.getIosAppleId();
                            Plugins.cloudService.openMarket(iosAppleId);
                        } else if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                            String desktopAppId = data.getAndroidAppId();
                            Plugins.cloudService.openMarket(desktopAppId);
                        }
                    }

                }

            });

            setOriginY(0);

            // 动画部分
            setEnabled(false);
            // The tile starts disabled; once the condition holds (icon loaded and tile on screen)
            // the appear tween runs, and its completion enables the tile.
            UiSupportMoreWorld.this.addTriggerIf(() -> isVisibleOnScreen(), ()->startAppearTween());

        }

    }

}

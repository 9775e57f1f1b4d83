/*
 * Base world that adds shared home-screen controls on top of JadeWorld. When isLoadingEnabled
 * holds, onPrepare builds the more-apps, user, user-center, contact and complaint buttons,
 * registers a login listener that refreshes the user button, and may start the market promotion.
 * The promotion runs from checkMarketLoad through filtering and a random pick to showMarketIcon.
 * That step polls a downloaded image through TransitionPollRunnable and TransitionCheckRunnable,
 * then plays an intro and an endless idle loop, and a click reaches openMarketPage through
 * MarketIconClickListener. The class also refreshes debug text in update, plays an optional
 * transition in runWhenReady before running its callback, and tracks a loading animation through
 * the loadingPending flag.
 */
package com.obmebex.lib.gdx.core.rad;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.SerializationException;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.drawable.web.WebSprite;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.event.object.UserLoginEvent;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.VolumeResolver;
import com.obmebex.gdx.plugin.HttpService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.base.ProductPurchasePlugin;
import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.gdx.profiler.MemoryProfile;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.gdx.widget.HorizontalLayout;
import com.obmebex.gdx.widget.VerticalLayout;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.entity.user.UserButton;
import com.obmebex.lib.gdx.core.ui.dialog.complaint.UiDialogComplaintGame;
import com.obmebex.lib.gdx.core.ui.dialog.contact.UiDialogContactGame;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketData;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketDataLoader;
import com.obmebex.lib.gdx.core.ui.dialog.usercenter.UiDialogUsercenterGame;
import com.obmebex.lib.gdx.core.ui.moreapps.UiMoreappsGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.config.DebugFlags;
import app.config.FrameTiming;
import app.config.GameDialogs;
import app.config.ScreenConfig;
import app.config2.AppConfig;
import app.config2.Environment2;
import app.timing.DelayedAction;
import event.LoginEventListener;
import response.EmptyReplyResult;
import response.UserInfoResult;
import listener.ClickListener;

/**
 * Behaviour here depends heavily on shared static settings (ScreenConfig, FrameTiming, AppConfig,
 * GameDialogs, Plugins) rather than on instance state, so the same world can act differently when
 * those globals change.
 */
public class RadWorld<G extends RadGame, A extends RadAsset> extends JadeWorld<G, A> {

    /**
     * onNavigationButtonSet uses these offsets to place the navigation button. On iOS the top
     * offset is PADDING_TOP plus the iOS extra, which is 10 + 5 = 15 by default. The fields are
     * public and not final, so changing them affects every later onNavigationButtonSet call in any
     * world.
     */
    public static float NAVIGATION_BUTTON_PADDING_LEFT = 10;
    public static float NAVIGATION_BUTTON_PADDING_TOP = 10;
    public static float NAVIGATION_BUTTON_PADDING_TOP_IOS_EXTRA = 5;
    static String LOG_TAG = "RadWorld";

    /** 用户按钮 */
    @Deprecated
    protected UserButton userButton;

    /** 更多应用按钮 */
    protected SpriteEntity moreAppsButton;

    /** 联系按钮 */
    protected SpriteEntity contactButton;

    /** 投诉按钮 */
    protected SpriteEntity complaintButton;

    /** 用户中心按钮 */
    protected SpriteEntity userCenterButton;

    /** 是否应该显示loading */
    private boolean loadingPending = true;

    /** loading动画 */
    private SpineAnimationEntity2 loadingEffect;

    /** 用户登录事件回调 */
    private LoginEventListener eventListener;

    /** 返回按钮或左上角图标 */
    protected Entity navigationButton;

    /** 文本缩放器 */
    private VolumeResolver textScaleProvider = new VolumeResolver() {
        // The default resolver ignores the language and returns 1, so getTextScale yields 1 for
        // every language until setTextScaleProvider installs another resolver.
        @Override
        public float getDefaultVolume(String value) {
            return 1;
        }
    };

    /** 最后一次调试输出时间 */
    private long lastDebugUpdate;

    /**
     * 调试用的文字显示
     */
    private TextEntity fpsText;
    /**
     * memoryText is created with fpsText and gameText in createDebugLayout. The build, server,
     * user, account, type, channel and device texts are created only inside the runnable that
     * showDebugInfo posts, which is why logUserInfo checks userText for null before writing.
     */
    private TextEntity memoryText;
    private TextEntity gameText;
    private TextEntity deviceText;
    private TextEntity channelText;
    private TextEntity typeText;
    private TextEntity accountText;
    private TextEntity userText;
    private TextEntity serverText;
    private TextEntity buildText;
    private TextEntity touchText;
    private TextEntity entityText;
    /**
     * Holds the login type last written to userText. logUserInfo rewrites the user lines only when
     * getLoginType() differs from this value, which starts at 0.
     */
    private int lastUserId;

    /**
     * Uses the design resolution from ScreenConfig, and through the chain below pixelInchRate ends
     * up 0.
     */
    public RadWorld(A asset) {
        this(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    public RadWorld(A asset, int width, int height) {
        this(asset, width, height, 0);
    }

    public RadWorld(A asset, int width, int height, int pixelInchRate) {
        super(asset, width, height, pixelInchRate);
    }

    /**
     * Calls super first, then unregisters the login listener that onPrepare registered, so this
     * world stops receiving login events. When loading was disabled the listener is null and this
     * step is skipped.
     */
    @Override
    public void onEnter() {
        super.onEnter();

        // 解绑event bus回调
        if (eventListener != null) {
            Plugins.eventBus.unregister(eventListener);
        }
    }

    /**
     * The order of the create calls matters: the user button must exist before the contact and
     * complaint buttons, because those two position themselves relative to it. When loading is
     * disabled only onLoadingDisabled runs, so no buttons, listener or market check are created.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 是否需要数据加载
        if (isLoadingEnabled()) {
            createMoreAppsButton();
            createUserButton();
            createUserCenterButton();

            // 联系和投诉按钮
            createContactButton();
            createComplaintButton();

            // Login events and empty-reply events both refresh the user button image, while
            // user-info results are ignored. The listener is kept in a field so that onEnter can
            // unregister it.
            eventListener = new LoginEventListener() {
                @Override
                public void onEvent(UserInfoResult result) {

                }

                @Override
                public void onEvent(UserLoginEvent result) {
                    if (userButton != null) {
                        userButton.updateRegion();
                    }
                }

                @Override
                public void onEvent(EmptyReplyResult result) {
                    if (userButton != null) {
                        userButton.updateRegion();
                    }
                }
            };

            Plugins.eventBus.register(eventListener);

            // The page view is logged only when a world registry plugin is present.
            if (Plugins.worldRegistry != null) {
                Plugins.worldRegistry.logPageView("UiHomeWorld");
            }

            // shouldShowMoreApps returns false in this class, so only subclasses that override it
            // start the market promotion.
            if (shouldShowMoreApps()) {
                startMarketCheck();
            }
        } else {
            onLoadingDisabled();
        }
    }

    /**
     * 将骨骼动画居中并放大到铺满屏幕
     */
    protected void fitToScreen(SpineAnimationEntity2 entity) {
        // Passes half the world width and height to setPosition, the same pair showLoading and
        // showMarketIcon use.
        entity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
        // Scaling only ever grows. Each axis uses the world-to-design ratio when the world is
        // larger than the design size, and 1 otherwise. For example, a design of 1024x768 with a
        // world of 1280x768 gives scaleX 1.25 and scaleY 1.
        float scaleX = getWorldWidth() > ScreenConfig.designWidth ? (float) getWorldWidth() / ScreenConfig.designWidth : 1;
        float scaleY = getWorldHeight() > ScreenConfig.designHeight ? (float) getWorldHeight() / ScreenConfig.designHeight : 1;
        // This picks the larger of the two ratios so that both axes are covered. On a tie scaleY
        // is used, which is the same value.
        entity.setScale(!(scaleX > scaleY) ? scaleY : scaleX);
    }

    /**
     * 标记loading已结束
     */
    protected void markLoadingDone() {
        // Clearing the flag lets markGameStarted disable the loading animation; while the flag
        // stays true that call leaves the animation alone.
        loadingPending = false;
    }

    /**
     * 不需要数据加载时调用
     */
    protected void onLoadingDisabled() {
    }

    /**
     * 导航按钮设置完成后
     */
    protected void onNavigationButtonSet(Entity navigationButton) {
        // Detaches the previous navigation button, so at most one button set through this method
        // stays attached.
        if (this.navigationButton != null) {
            getContent().removeChild(this.navigationButton);
        }

        this.navigationButton = navigationButton;

        // Together, the remove and add steps attach the new button exactly once, whether or not it
        // was already a child of the content.
        if (getContent().getChildren().contains(this.navigationButton)) {
            getContent().removeChild(this.navigationButton);
        }

        if (!getContent().getChildren().contains(this.navigationButton)) {
            getContent().addChild(this.navigationButton);
        }

        // Only the top offset differs between platforms; the remaining two alignment arguments are
        // the same on both branches.
        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            navigationButton.setAligned(NAVIGATION_BUTTON_PADDING_LEFT, NAVIGATION_BUTTON_PADDING_TOP + NAVIGATION_BUTTON_PADDING_TOP_IOS_EXTRA, 3, 48);

        } else {
            navigationButton.setAligned(NAVIGATION_BUTTON_PADDING_LEFT, NAVIGATION_BUTTON_PADDING_TOP, 3, 48);
        }

        // The touch shape is a circle of radius half the button width. It is built after
        // setAligned so that its centre comes from the aligned position.
        navigationButton.setShape(new Circle(navigationButton.getCenterX(), navigationButton.getCenterY(), navigationButton.getWidth() / 2));

        // A ButtonEntity scales itself on press. Any other entity gets a ScaleTouchHandler with
        // the same 0.85 and 0.2 arguments.
        if (navigationButton instanceof ButtonEntity) {
            ((ButtonEntity) navigationButton).setScaleDown(0.85f, 0.2f);

        } else {
            navigationButton.addTouchListener(new ScaleTouchHandler<>(0.85f, 0.2f));
        }

        // Going back is deferred through delayRun with 0.2 rather than run directly inside the
        // touch callback.
        navigationButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        Plugins.gameLauncher.goBack();
                    }
                }, 0.2f);
            }
        });
    }

    /**
     * 设置返回按钮，需要在asset加载按钮图片，之后通过<code>setBackButton(TextureRegion)</code>调用
     *
     * @param backButtonRegion 按钮图片
     */
    protected void setBackButton(TextureRegion... backButtonRegion) {
        // With zero regions this is a no-op. One region makes a single-image button. Two or more
        // use only the first two regions as the button's two images, and the rest are ignored.
        if (backButtonRegion.length == 0) {
            return;
        }

        ButtonEntity backButton;
        if (backButtonRegion.length == 1) {
            backButton = new ButtonEntity(backButtonRegion[0]);
        } else {
            backButton = new ButtonEntity(backButtonRegion[0], backButtonRegion[1]);
        }
        backButton.setName("back");
        onNavigationButtonSet(backButton);
    }

    /**
     * 创建投诉按钮
     */
    protected void createComplaintButton() {
        // Uses the same "contact" region as the contact button. The button sits at the user
        // button's x. If the user button is in the lower half of the world, this one stacks above
        // it with a 5-unit gap, otherwise below it; without a user button it goes to (10, 20). For
        // example, a user button at y 20 with height 60 in a world 768 high gives y = 20 + 60 + 5
        // = 85.
        TextureRegion contactRegion = asset.loadTextureRegion(asset.coreUiBasePath + "/locale.txt", "contact");
        complaintButton = new SpriteEntity(contactRegion);

        if (userButton != null) {
            complaintButton.setX(userButton.getX());
            if (userButton.getY() < getWorldHeight() / 2.0f) {
                complaintButton.setY(userButton.getY() + userButton.getHeight() + 5);
            } else {
                // This branch subtracts contactButton's height, so createContactButton must
                // already have run, as it does in onPrepare.
                complaintButton.setY(userButton.getY() - contactButton.getHeight() - 5);
            }

        } else {
            complaintButton.setX(10);
            complaintButton.setY(20);
        }

        getContent().addChild(complaintButton);
        complaintButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f).withBlockSeconds(0.5f));
        complaintButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {

                final UiDialogComplaintGame dialog = UiDialogComplaintGame.getInstance();
                // TV and speaker launches pass "tv" and all others pass "app". In both cases the
                // dialog is shown only after the parental-control check calls back.
                if (AppConfig.launchType == LaunchType.TV || AppConfig.launchType == LaunchType.Speaker) {
                    dialog.setArguments("tv");

                } else {
                    dialog.setArguments("app");
                }


                GameDialogs.parentalControlGame.requireParentalControl(new Runnable() {
                    @Override
                    public void run() {
                        dialog.show();
                    }
                });
            }
        });
    }

    /**
     * 创建联系按钮
     */
    protected void createContactButton() {
        // Placement follows the same rule as the complaint button: above the user button when that
        // button is in the lower half, below it otherwise, and at (10, 20) when there is no user
        // button.
        TextureRegion contactRegion = asset.loadTextureRegion(asset.coreUiBasePath + "/locale.txt", "contact");
        contactButton = new SpriteEntity(contactRegion);

        if (userButton != null) {
            contactButton.setX(userButton.getX());
            if (userButton.getY() < getWorldHeight() / 2) {
                contactButton.setY(userButton.getY() + userButton.getHeight() + 5);
            } else {
                contactButton.setY(userButton.getY() - contactButton.getHeight() - 5);
            }

        } else {
            contactButton.setX(10);
            contactButton.setY(20);
        }

        getContent().addChild(contactButton);
        contactButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f).withBlockSeconds(0.5f));
        contactButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {

                final UiDialogContactGame dialog = UiDialogContactGame.getInstance();
                dialog.setArguments("home");

                // Parental control gates this dialog only on iOS; other platforms show it straight
                // away.
                if (Gdx.app.getType() == Application.ApplicationType.iOS) {
                    GameDialogs.parentalControlGame.requireParentalControl(new Runnable() {
                        @Override
                        public void run() {
                            dialog.show();
                        }
                    });

                } else {
                    dialog.show();
                }
            }
        });
    }

    /**
     * 创建调试层
     */
    protected void createDebugLayout() {
        // Needs a "console_font" bitmap font in the asset. The FPS, memory and game lines are
        // stacked with bottom margins. refresh() computes the layout height so the block can be
        // pinned to the top: y = content height − layout height, for example 768 − 90 = 678.
        VerticalLayout layout = new VerticalLayout();
        BitmapFont font = asset.getBitmapFont("console_font");

        fpsText = new TextEntity("FPS: 60", font);
        fpsText.setMarginBottom(NAVIGATION_BUTTON_PADDING_TOP);
        layout.addChild(fpsText);

        memoryText = new TextEntity("Memory: 0/0", font);
        memoryText.setMarginBottom(NAVIGATION_BUTTON_PADDING_TOP);
        layout.addChild(memoryText);

        // The game line is fixed at creation; update only rewrites the FPS and memory texts.
        gameText = new TextEntity("Game:" + getGame().getGameName() + " [" + StringUtil.join(getGame().getArguments(), ",") + "]", font);
        gameText.setMarginBottom(NAVIGATION_BUTTON_PADDING_TOP);
        layout.addChild(gameText);

        layout.refresh();
        layout.setPosition(10, getContent().getHeight() - layout.getHeight());

        getContent().addChild(layout);
    }

    /**
     * 开始检查市场推广
     */
    protected void startMarketCheck() {
        // This is a hook for subclasses; by default it goes straight to checkMarketLoad.
        checkMarketLoad();
    }

    /**
     * 创建更多应用按钮的默认位置在右上角
     */
    protected void createMoreAppsButton() {
        // The button sits at the right edge with a 20-unit margin: x = world width − button width
        // − 20, and y = 0.
        TextureRegion moreAppsRegion = asset.loadTextureRegion(asset.coreUiBasePath + "/locale.txt", "more");

        moreAppsButton = new SpriteEntity(moreAppsRegion);
        moreAppsButton.setX(getWorldWidth() - moreAppsButton.getWidth() - 20);
        moreAppsButton.setY(0);
        getContent().addChild(moreAppsButton);

        moreAppsButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f).withBlockSeconds(0.5f));
        moreAppsButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {

                // The more-apps page opens only after parental control passes and only while the
                // web socket client reports a connection.
                GameDialogs.parentalControlGame.requireParentalControl(new Runnable() {
                    @Override
                    public void run() {
                        // When the network is unavailable, the click only shows the network
                        // notice. The page is not opened until a later tap finds it online.
                        if (!Plugins.webSocketClient.isConnected()) {
                            Plugins.webSocketClient.disconnect();
                            return;
                        }

                        Plugins.gameLauncher.startNewGame(UiMoreappsGame.getInstance());
                    }
                });
            }
        });

        // For the listed channel names, on WebGL, without a cloud service, when isGameStopped
        // holds, or for TV launches, the button is still created and attached but hidden.
        if (ScreenConfig.packageName.equals("OPK") || ScreenConfig.packageName.equals("DSL") || Gdx.app.getType() == Application.ApplicationType.WebGL || Plugins.cloudService == null
                || isGameStopped() || AppConfig.launchType == LaunchType.TV) {
            moreAppsButton.hide();
        }
    }

    /**
     * 创建右上角的用户按钮
     */
    protected void createUserButton() {

        // When userButtonDisabled is set, nothing is created and userButton keeps its current
        // value. iOS and the "NAX" Android channel get a restore-only button, WebGL gets none, and
        // every other platform gets restore and logout images.
        if (!FrameTiming.userButtonDisabled) {

            if (Gdx.app.getType() == Application.ApplicationType.iOS ||
                    (Gdx.app.getType() == Application.ApplicationType.Android && ScreenConfig.packageName.equals("NAX"))) { // NAX android也不显示注销按钮

                TextureRegion restoreRegion = asset.loadTextureRegion(asset.coreUiBasePath + "/locale.txt", "restore");
                userButton = new UserButton(restoreRegion, this);

            } else if (Gdx.app.getType() == Application.ApplicationType.WebGL) {
                userButton = null;

            } else {
                TextureRegion restoreRegion = asset.loadTextureRegion(asset.coreUiBasePath + "/locale.txt", "restore");
                TextureRegion logoutRegion = asset.loadTextureRegion(asset.coreUiBasePath + "/locale.txt", "logout");
                userButton = new UserButton(restoreRegion, logoutRegion, this);
            }

            // (10, 20) is the same point used for the user-center button and as the fallback for
            // the contact and complaint buttons.
            if (userButton != null) {
                userButton.setX(10f);
                userButton.setY(20f);
                getContent().addChild(userButton);
            }
        }

        // On every platform except iOS the button exists but is invisible. The contact and
        // complaint buttons still read its position.
        if (Gdx.app.getType() != Application.ApplicationType.iOS && userButton != null) {
            userButton.setVisibility(Entity.INVISIBLE);
        }
    }

    /**
     * 创建用户中心按钮
     */
    protected void createUserCenterButton() {
        // The dialog opens on the "cdkey" page only when that page is enabled, the account is
        // logged in and the store holds at least one key; otherwise it opens with no arguments.
        final Runnable openUserCenter = new Runnable() {
            @Override
            public void run() {
                final UiDialogUsercenterGame dialog = UiDialogUsercenterGame.getInstance();
                if (GameDialogs.cdKeyPageEnabled && PluginBase.accountService.isLoggedIn() && Plugins.cdkeyStore.getCdkeys().size() > 0) {
                    dialog.setArguments("cdkey");

                } else {
                    dialog.setArguments();
                }
                dialog.show();
            }
        };

        TextureRegion region = asset.loadTextureRegion(asset.coreUiBasePath + "/locale.txt", "usercenter");
        userCenterButton = new SpriteEntity(region);
        userCenterButton.setX(10f);
        userCenterButton.setY(20f);
        userCenterButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f).withBlockSeconds(0.5f));
        userCenterButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(final Entity entity) {

                // This call runs on every click, before and regardless of the parental-control
                // check.
                Plugins.cdkeyStore.execute(null);

                // TV launches open the user center without parental control.
                if (AppConfig.launchType == LaunchType.TV) {
                    openUserCenter.run();

                } else {
                    GameDialogs.parentalControlGame.requireParentalControl(openUserCenter);
                }
            }
        }.withBlockSeconds(0.5f));
        getContent().addChild(userCenterButton);

        // Hidden on iOS, which is the reverse of the user button, since createUserButton keeps
        // that button visible only on iOS.
        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            userCenterButton.setVisible(false);
        }
    }

    /**
     * 停止加载动画
     */
    protected void stopLoadingEffect() {
        // Acts only while the animation is playing; an effect that exists but has stopped keeps
        // its current visibility.
        if (loadingEffect != null && loadingEffect.isPlaying()) {
            loadingEffect.stop();
            loadingEffect.setVisibility(Entity.INVISIBLE);
        }
    }

    /**
     * 获取导航按钮，通常是返回按钮或左上角图标
     */
    protected Entity getNavigationButton() {
        return navigationButton;
    }

    /**
     * 获取联系按钮
     */
    protected SpriteEntity getContactButton() {
        return contactButton;
    }

    /**
     * 获取调试文字列表
     */
    protected List<TextEntity> getDebugTexts() {
        // Returns a fixed-size list of the three texts from createDebugLayout. The entries are
        // null until that method runs, so setDebugTextsVisible depends on it having run.
        return Arrays.asList(fpsText, memoryText, gameText);
    }

    /**
     * 获取更多应用按钮
     */
    protected SpriteEntity getMoreAppsButton() {
        return moreAppsButton;
    }

    /**
     * 获取打开世界时的转场效果
     *
     * @param currentGame 当前游戏
     * @param nextGame    下一个游戏
     * @return 转场效果
     */
    public SpineAnimationEntity2 getTransitionEntity(JadeGame currentGame, JadeGame nextGame) {
        // With the default null entity, runWhenReady runs its callback immediately; subclasses
        // return a spine entity to animate the transition.
        return null;
    }

    /**
     * 获取打开世界时的转场效果名称，如果转场效果内多于一个动画，可以指定
     *
     * @param currentGame 当前游戏
     * @param nextGame    下一个游戏
     * @return 转场动画名称
     */
    public String getTransitionName(JadeGame currentGame, JadeGame nextGame) {
        // Returns "open" when this world's game is the one being entered, and "close" otherwise.
        if (nextGame == game) {
            return "open";
        }
        return "close";
    }

    /**
     * 获取用户按钮
     */
    protected UserButton getUserButton() {
        return userButton;
    }

    public float getTextScale(String language) {
        return textScaleProvider.getDefaultVolume(language);
    }

    /**
     * 更新世界
     */
    @Override
    public synchronized void update(float delta) {
        // Debug refresh is throttled by wall-clock time rather than by delta: every 100 ms on
        // desktop and every 1000 ms elsewhere. lastDebugUpdate starts at 0, so the first
        // fullscreen frame refreshes at once. The timestamp advances even when both flags are off.
        super.update(delta);

        if (ScreenConfig.fullscreen) {
            int debugRefreshInterval = (Gdx.app.getType() == Application.ApplicationType.Desktop ? 100 : 1000);
            if (System.currentTimeMillis() - lastDebugUpdate > debugRefreshInterval) {
                if (FrameTiming.userInfoEnabled) {
                    logUserInfo();
                }

                if (FrameTiming.debugEnabled) {
                    // These calls write to the texts that init creates through createDebugLayout
                    // under the same fullscreen and debugEnabled flags.
                    logFps();
                    logMemoryUsage();
                }

                lastDebugUpdate = System.currentTimeMillis();
            }
        }
    }

    public VolumeResolver getTextScaleProvider() {
        return textScaleProvider;
    }

    @Override
    public void init() {
        super.init();
        // The debug layout is created only when both the fullscreen and debug flags are set at
        // init time.
        if (ScreenConfig.fullscreen && FrameTiming.debugEnabled) {
            createDebugLayout();
        }
    }

    /**
     * 是否是可展示更多应用的界面
     */
    public boolean shouldShowMoreApps() {
        return false;
    }

    /**
     * 是否开启loading
     */
    public boolean isLoadingEnabled() {
        // Requires that a subclass allows loading and that the game is not an academy game.
        // Because isLoadingAllowed defaults to false, onPrepare takes the onLoadingDisabled path
        // unless a subclass overrides it.
        return isLoadingAllowed() && !((RadGame) game).isAcademy();
    }

    /**
     * 游戏是否已停用
     */
    public boolean isGameStopped() {
        JadeGame game = this.game;
        // A null game counts as not stopped.
        return game != null && ((RadGame) game).isAcademy();
    }

    /**
     * 是否世界支持展示loading，主要取决于世界的初始化是否需要特定的ui界面
     */
    public boolean isLoadingAllowed() {
        return false;
    }

    /**
     * 设置文本缩放
     */
    public void setTextScaleProvider(VolumeResolver provider) {
        this.textScaleProvider = provider;
    }

    /**
     * 展示loading界面
     */
    public void showLoading() {
        // The loading animation is loaded and attached only once. Later calls reuse it and restart
        // the "effect" animation centred at z-order -1, with a repeat count of Integer.MAX_VALUE.
        if (loadingEffect == null) {
            SpineAssets2 asset = this.asset.loadSpine2Animation(this.asset.coreUiBasePath + "/loading.skel");
            loadingEffect = new SpineAnimationEntity2(asset);
            getContent().addChild(loadingEffect);
        }

        loadingEffect.setAnimationName("effect");
        loadingEffect.setRepeatCount(Integer.MAX_VALUE);
        loadingEffect.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
        loadingEffect.setZOrder(-1);
        loadingEffect.play();
    }

    /**
     * 展示重试按钮
     */
    public void showRetry() {
        // loadingEffect is used without a null check, so showLoading must have run first. Setting
        // loadingPending makes markGameStarted keep the effect enabled while the "retry" animation
        // waits for a tap.
        loadingEffect.setEnabled(true);
        loadingPending = true;
        loadingEffect.stop();
        loadingEffect.setAnimationName("retry");

        // Each call adds another pair of listeners. They are removed only when a tap runs
        // clearTouchListeners.
        loadingEffect.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
        loadingEffect.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {

                delayRun(new Runnable() {
                    @Override
                    public void run() {

                        // A tap restores the looping "effect" animation 0.2 later, removes every
                        // touch listener including these two, and marks loading done.
                        loadingEffect.stop();
                        loadingEffect.setAnimationName("effect");
                        loadingEffect.setRepeatCount(Integer.MAX_VALUE);
                        loadingEffect.clearTouchListeners();
                        loadingEffect.play();
                        markLoadingDone();

                    }
                }, 0.2f);
            }
        });

        loadingEffect.play();
    }

    /**
     * 标记loading仍在进行
     */
    public void markLoadingPending() {
        loadingPending = true;
    }

    @Override
    public void runWhenReady(final JadeGame currentGame, final JadeGame nextGame, final Runnable callback) {
        // When fullscreen and skipTransition are both set, no animation plays and the callback
        // runs at once.
        if (ScreenConfig.fullscreen && FrameTiming.skipTransition) {
            if (callback != null) {

                callback.run();
            }

            return;
        }
        SpineAnimationEntity2 transitionEntity = getTransitionEntity(currentGame, nextGame);
        String transitionName = getTransitionName(currentGame, nextGame);
        if (transitionEntity != null) {

            // 已经有动画正播放的情况下无需再次播放
            if (transitionEntity.isPlaying() && transitionEntity.getSkeleton() != null && transitionEntity.getAnimationName() != null && transitionEntity.getAnimationName().equals(transitionName)) {
                if (callback != null) {

                    callback.run();
                }

            } else {

                // If the entity lacks the requested animation, the callback runs immediately
                // without any animation.
                if (transitionEntity.hasAnimation(transitionName)) {
                    transitionEntity.setAnimationName(transitionName);
                    transitionEntity.setVisibility(Entity.VISIBLE);
                    transitionEntity.setAnimationListener(new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Entity entity) {

                            // The entity is hidden only after the opening transition; after a
                            // closing transition it stays visible.
                            if (nextGame == game) {
                                transitionEntity.setVisibility(Entity.INVISIBLE);
                            }

                            if (callback != null) {
                                callback.run();
                            }
                        }
                    });

                    transitionEntity.play();
                } else if (callback != null) {
                    callback.run();
                }
            }
        } else {

            if (callback != null) {

                callback.run();
            }
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // loadingPending starts true, so the effect is disabled here only after markLoadingDone
        // has run, and in that case loadingEffect must exist.
        if (!loadingPending) {
            loadingEffect.setEnabled(false);
        }

        isLoadingEnabled();
    }

    /**
     * 设置显示或隐藏调试文字
     */
    protected void setDebugTextsVisible() {
        // Each debug text's visibility follows the current FrameTiming.debugEnabled flag.
        for (TextEntity text : getDebugTexts()) {
            text.setVisible(FrameTiming.debugEnabled);
        }
    }

    /**
     * 打印内存使用情况
     */
    private void logMemoryUsage() {
        // Byte counts divided by 1024 twice give whole megabytes, truncated; for example
        // 52,428,800 bytes shows as 50. The format is java+native+texture/total, and it needs a
        // cloud service to read the total.
        long javaMemory = MemoryProfile.getJavaHeap();
        long nativeMemory = MemoryProfile.getNativeHeap();
        long textureMemory = MemoryProfile.getTextureMemory();
        long totalMemory = Plugins.cloudService.getTotalMemory();

        memoryText.setText("Memory: " + (javaMemory / 1024 / 1024) + "+" + (nativeMemory / 1024 / 1024) + "+" + (textureMemory / 1024 / 1024) + "/" + (totalMemory / 1024 / 1024));
    }

    private void logUserInfo() {
        // Acts only after showDebugInfo's overlay exists, which is when userText is set, and only
        // when the login type has changed. accountText and typeText are created together with
        // userText, so they are also set at that point.
        if (userText != null && PluginBase.accountService != null && PluginBase.accountService.getLoginType() != lastUserId) {
            userText.setText("USER:" + PluginBase.accountService.getLoginType());
            accountText.setText("ACCOUNT:" + PluginBase.accountService.getUserInfo().getOrCreateAccountInfo().getAccountId());
            typeText.setText("TYPE:" + PluginBase.accountService.getUserInfo().getOrCreateAccountInfo().getAccountType() + "," + PluginBase.accountService.getUserInfo().getOrCreateAccountInfo().getAccountId());
            lastUserId = PluginBase.accountService.getLoginType();
        }
    }


    /**
     * 调试信息
     */
    private void showDebugInfo() {
        // The lines are built up front and logged when DebugFlags.logEnabled is set. In fullscreen
        // the server is then asked for its type, and only a reply that is not "PRODUCTION" adds
        // the on-screen overlay.
        final String buildLine = "BUILD:" + (ScreenConfig.fullscreen ? "debug" : "release");
        final String userLine = "USER:" + PluginBase.accountService.getLoginType();
        final String accountLine = "ACCOUNT:" + PluginBase.accountService.getUserInfo().getOrCreateAccountInfo().getAccountId();
        final String typeLine = "TYPE:" + PluginBase.accountService.getUserInfo().getOrCreateAccountInfo().getAccountType();
        final String channelLine = "CHANNEL:" + ScreenConfig.packageName;
        final String deviceLine = "DEVICE:" + Plugins.cloudService.getDeviceModel();

        if (DebugFlags.logEnabled) {
            Gdx.app.log(LOG_TAG, buildLine);
            Gdx.app.log(LOG_TAG, userLine);
            Gdx.app.log(LOG_TAG, accountLine);
            Gdx.app.log(LOG_TAG, typeLine);
            Gdx.app.log(LOG_TAG, channelLine);
            Gdx.app.log(LOG_TAG, deviceLine);
        }

        // 获取服务器类型
        if (ScreenConfig.fullscreen) {
            String serverUrl = Environment2.apiUrl + "/payment/server";
            Plugins.httpService.fetchAsync(serverUrl, new HttpService.ErrorCallback() {
                @Override
                public void onResponse(HttpService.HttpResponse response) {
                    String jsonText = response.readString();
                    // An unparsable body leaves json null, and the callback ends quietly.
                    JsonValue json = null;
                    try {
                        json = new JsonReader().parse(jsonText);
                    } catch (SerializationException ignored) {
                    }

                    if (json == null) {
                        return;
                    }

                    String serverType = json.getString("serverType");
                    final String serverLine = "SERVER:" + serverType;

                    if (DebugFlags.logEnabled) {
                        Gdx.app.log(LOG_TAG, serverLine);
                    }

                    // isGameRunning is checked here on the HTTP callback and again inside the
                    // posted runnable, since the game can stop between the two checks.
                    if (!isGameRunning()) {
                        return;
                    }

                    if (!serverType.equals("PRODUCTION")) {
                        // The entities are built through postRunnable, so they are created on the
                        // application thread rather than on whatever thread delivers the HTTP
                        // response.
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {

                                if (!isGameRunning()) {
                                    return;
                                }

                                BitmapFont font = asset.getBitmapFont("console_font");
                                com.badlogic.gdx.graphics.Color fontColor = com.badlogic.gdx.graphics.Color.RED;

                                // The overlay has two rows: the first holds build, server, user,
                                // account, type and channel, and the second, 10 units lower, holds
                                // the device.
                                VerticalLayout layout = new VerticalLayout();
                                layout.setMarginLeft(10);
                                layout.setMarginTop(1);
                                getContent().addChild(layout);

                                HorizontalLayout layout1 = new HorizontalLayout();
                                layout.addChild(layout1);

                                HorizontalLayout layout2 = new HorizontalLayout();
                                layout2.setMarginTop(10);
                                layout.addChild(layout2);

                                buildText = new TextEntity(buildLine, font);
                                buildText.setMarginRight(10);
                                layout1.addChild(buildText);

                                serverText = new TextEntity(serverLine, font);
                                serverText.setMarginRight(10);
                                layout1.addChild(serverText);

                                userText = new TextEntity(userLine, font);
                                userText.setMarginRight(10);
                                layout1.addChild(userText);

                                accountText = new TextEntity(accountLine, font);
                                accountText.setMarginRight(10);
                                layout1.addChild(accountText);

                                typeText = new TextEntity(typeLine, font);
                                typeText.setMarginRight(10);
                                layout1.addChild(typeText);

                                channelText = new TextEntity(channelLine, font);
                                channelText.setMarginRight(10);
                                layout1.addChild(channelText);

                                deviceText = new TextEntity(deviceLine, font);
                                deviceText.setMarginRight(10);
                                layout2.addChild(deviceText);

                                // Seeding lastUserId stops logUserInfo from immediately rewriting
                                // the lines just created.
                                lastUserId = PluginBase.accountService.getLoginType();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // On failure a toast saying the server cannot be reached is shown, and the
                    // error is reported.
                    Plugins.cloudService.showToast("无法连接到服务器");
                    ExceptionHandler.reportException(t);
                }
            });
        }
    }

    /**
     * 打印fps
     */
    private void logFps() {
        fpsText.setText("FPS:" + Gdx.graphics.getFramesPerSecond());
    }

    /* ############################ 市场推广 ############################ */

    /** 市场展示定时器 */
    private DelayedAction marketTimer;

    /**
     * These static accessors let the package-level runnable and listener classes reach this
     * world's private timer and methods; playAttackFor forwards to playMarketIconIntro.
     */
    static DelayedAction getMarketTimer(RadWorld world) {
        return world.marketTimer;
    }

    static void playAttackFor(RadWorld world, SpineAnimationEntity2 spineEntity, WebSprite webSprite) {
        world.playMarketIconIntro(spineEntity, webSprite);
    }

    static void openMarketPageFor(RadWorld world, MarketData marketData) {
        world.openMarketPage(marketData);
    }

    /** 检查市场 */
    private void checkMarketLoad() {
        // The app list loads asynchronously. The pick happens inside the callback, but the icon is
        // built on the application thread through postRunnable. A failure is only reported, and no
        // icon appears.
        new MarketDataLoader().loadHomeApps(new MarketDataLoader.LoadCallback() {
            @Override
            public void onLoaded(List<MarketData> marketDataList) {
                final MarketData marketData = pickMarketData(marketDataList);
                if (marketData != null) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            showMarketIcon(marketData);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ExceptionHandler.reportException(t);
            }
        });
    }

    /** 从市场推广列表中抽取一个合适的项目 */
    private MarketData pickMarketData(List<MarketData> marketDataList) {
        // A null list, or a list left empty after filtering, gives null, and then no icon is
        // shown. Otherwise one surviving entry is picked at random.
        if (marketDataList == null) {
            return null;
        }

        List<MarketData> filteredMarketDataList = filterMarketData(marketDataList);
        if (!filteredMarketDataList.isEmpty()) {
            return RandomUtil.pickFromList(filteredMarketDataList);
        }

        return null;
    }

    /** 过滤掉本游戏、已经安装过和已经购买的应用 */
    private List<MarketData> filterMarketData(List<MarketData> marketDataList) {
        // Entries are removed from a copy while the original list is iterated; removing from the
        // list being iterated would throw ConcurrentModificationException.
        List<MarketData> filteredMarketDataList = new ArrayList<MarketData>();
        for (MarketData marketData : marketDataList) {
            filteredMarketDataList.add(marketData);
        }

        for (MarketData marketData : marketDataList) {
            String moduleId = marketData.getModule();
            String packageName = marketData.getAndroidAppId();

            // 过滤本游戏的应用
            if (Plugins.cloudService != null && moduleId.equals(ScreenConfig.title)) {
                filteredMarketDataList.remove(marketData);
                continue;
            }

            // 安卓上检查应用是否已安装
            if (Plugins.cloudService != null && Gdx.app.getType() == Application.ApplicationType.Android && Plugins.cloudService.isAppInstalled(packageName)) {
                filteredMarketDataList.remove(marketData);
                continue;
            }

            // 过滤已经购买的应用
            if (PluginBase.accountService != null && (PluginBase.accountService instanceof ProductPurchasePlugin) && PluginBase.accountService.isLoggedIn()) {
                ProductPurchasePlugin p = (ProductPurchasePlugin) PluginBase.paymentPlugin;

                for (ProductInfo pi : p.getPurchasedProducts()) {
                    if (pi.isPurchased() && pi.getModuleId().equals(moduleId)) {
                        filteredMarketDataList.remove(marketData);
                        break;
                    }
                }
            }
        }

        return filteredMarketDataList;
    }

    /** 显示市场图标 */
    private void showMarketIcon(final MarketData marketData) {
        // 加载骨骼动画
        SpineAssets2 asset = this.asset.loadSpine2Animation(this.asset.getGameCode() + "/machine_icon.skel");

        // 创建骨骼
        final SpineAnimationEntity2 spineEntity = new SpineAnimationEntity2(asset);
        // The icon stays invisible until its image has loaded and the intro animation starts.
        spineEntity.setVisibility(Entity.INVISIBLE);

        spineEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
        // The icon is centred in the world with z-order 1000.
        spineEntity.setZOrder(1000);

        // 随机计数器：已播放idle次数、切换效果前的idle次数、当前效果序号
        spineEntity.setTag(new int[]{0, RandomUtil.nextIntRange(3, 6), 1});

        // A press plays "click" once and a release does nothing; the page itself opens through
        // MarketIconClickListener.
        spineEntity.addTouchListener(new AbstractTouchHandler() {
            @Override
            public void onPress(Entity entity, float stageX, float stageY) {
                spineEntity.playSpine("click", false);
            }

            @Override
            public void onRelease(Entity entity, float stageX, float stageY) {
            }
        });
        spineEntity.addTouchListener(new MarketIconClickListener(this, marketData));

        this.addEntity(spineEntity);

        // 图标图片从网络加载
        WebSprite markSprite = new WebSprite(this.asset, marketData.getHomeIconUrl(Gdx.app.getType()));
        // After this, a repeating task every 0.1 (TransitionPollRunnable) waits for the image. Its
        // timer is kept in marketTimer so that TransitionCheckRunnable can cancel it.
        markSprite.draw(null);

        // 定时查询
        marketTimer = scheduleRun(new TransitionPollRunnable(this, markSprite, spineEntity), 0f, 0.1f, -1);
    }

    /** 挂上网络图片并播放市场图标的上场动画 */
    private void playMarketIconIntro(final SpineAnimationEntity2 spineEntity, WebSprite webSprite) {
        // The downloaded image is attached to the "att" slot before the icon becomes visible. The
        // "in" animation then plays at 1.5x speed, and its end starts the idle loop.
        spineEntity.setSlotAttachment("att", "att", webSprite);
        spineEntity.setVisibility(Entity.VISIBLE);
        spineEntity.setTimeScale(1.5f);
        spineEntity.setAnimation("in", false);
        spineEntity.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Entity entity) {
                playMarketIconIdle(spineEntity);
            }
        });
        spineEntity.play();
    }

    /** 循环播放市场图标的idle动画，随机次数后交替播放两种效果 */
    private void playMarketIconIdle(final SpineAnimationEntity2 spineEntity) {
        // The tag starts as {0, n, 1}. Each call plays "idle" and increments the count until it
        // reaches n; then it resets the count, draws a new n and plays an effect. The effect index
        // alternates, 1 becoming 2 and 2 becoming 1. For example, with n = 3 the sequence is idle,
        // idle, idle, effect2, then a fresh run of idles followed by effect1. Each end listener
        // calls this method again, so the loop continues for as long as animations finish.
        int[] counter = (int[]) spineEntity.getTag();
        int played = counter[0];
        int effectIndex = 1;
        String animationName;
        if (played < counter[1]) {
            counter[0] = played + 1;
            animationName = "idle";
        } else {
            counter[0] = 0;
            counter[1] = RandomUtil.nextIntRange(3, 6);
            if (counter[2] == 1) {
                effectIndex = 2;
            }
            counter[2] = effectIndex;
            animationName = "effect" + effectIndex;
        }
        spineEntity.setAnimation(animationName, false);
        spineEntity.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Entity entity) {
                playMarketIconIdle(spineEntity);
            }
        });
        spineEntity.play();
    }

    /** 显示市场页面 */
    private void openMarketPage(MarketData marketData) {
        // Null data is reported as an error and otherwise ignored.
        if (marketData == null) {
            ExceptionHandler.reportException(new Throwable("market data cannot be null"));

            return;
        }

        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            String packageName = marketData.getAndroidAppId();
            if (packageName == null) {
                return;
            }

            // For the two listed channel names, launchMarket also receives the entry's two extra
            // identifiers; any other Android build passes only the package name.
            if (ScreenConfig.packageName.equals("HUI") || ScreenConfig.packageName.equals("HUI2")) {
                Plugins.cloudService.launchMarket(packageName, marketData.getHuaweiIAD(), marketData.getHuaweiDeeplink());

            } else {
                Plugins.cloudService.launchMarket(packageName);
            }

        } else if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            // iOS uses getIosAppleId() as the id. Platforms other than Android, iOS and desktop open nothing,
            // and a null id also opens nothing.
            String appId = marketData.getIosAppleId();
            if (appId != null) {
                Plugins.cloudService.launchMarket(appId);
            }

        } else if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            // Desktop passes the Android app id, without the channel-specific extras.
            String packageName = marketData.getAndroidAppId();
            if (packageName != null) {
                Plugins.cloudService.launchMarket(packageName);
            }
        }
    }

    /**
     * The touch point is converted to world coordinates and truncated to two decimals: 12.3456 ×
     * 100 = 1234.56, cast to 1234, then / 100 = 12.34. On desktop the method also lists the
     * touchable entities under that point.
     */
    private void logTouchPosition() {
        float x = Gdx.input.getX();
        float y = Gdx.input.getY();

        Vector2 pos = CoordinateUtil.screenToWorldInGameVec(this, new Vector2(x, y));
        touchText.setText("XY:" + ((int) (pos.x * 100)) / 100.0f + "," + ((int) (pos.y * 100)) / 100.0f);

        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            List<Entity> entities = getEntitiesAt2(pos.x, pos.y);
            // Entities without touch listeners are removed through the iterator, which allows
            // removal during iteration.
            for (Iterator<Entity> i = entities.iterator(); i.hasNext(); ) {
                Entity e = i.next();
                if (e.getTouchListeners().size() == 0) {
                    i.remove();
                }
            }
            StringBuilder sb = new StringBuilder();

            for (Entity e : entities) {
                // A null name prints as (null) and a name longer than 20 characters prints as
                // (guid). Each entry is followed by its z-order in brackets.
                if (e.getName() == null) {
                    sb.append("(null)");
                } else {
                    if (e.getName().length() > 20) {
                        sb.append("(guid)");
                    } else {
                        sb.append(e.getName());
                    }
                }
                sb.append("[" + e.getZOrder() + "]");
            }

            // Text longer than 100 characters is cut to its first 100 characters followed by
            // "...".
            if (sb.length() > 100) {
                sb = new StringBuilder(sb.substring(0, 100)).append("...");
            }

            entityText.setText("Entity:" + sb.toString());
        }
    }

    private List<Entity> getEntitiesAt2(float x, float y) {
        // The explicit super call reaches the inherited getEntitiesAt even if a subclass overrides
        // it.
        return super.getEntitiesAt(x, y);
    }
}

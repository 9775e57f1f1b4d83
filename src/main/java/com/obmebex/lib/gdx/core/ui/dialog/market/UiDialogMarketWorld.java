/*
 * Builds and animates the recommended-apps dialog. init groups the "frame" entity, the cancel
 * button and a scroll view into frameSet, hides the group and starts an asynchronous fetch of the
 * app list. start drops the frame in with a bounce, then raises the dim value and reveals the
 * cancel button. When the fetch returns, the list is posted to the application thread. There it is
 * stripped of the running app, reordered so installed apps come last, and laid out as a
 * three-column table inside the scroll view.
 */
package com.obmebex.lib.gdx.core.ui.dialog.market;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;

import app.config.ScreenConfig;

import listener.ClickListener;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.BitmapFontFactory;
import com.obmebex.gdx.tween.animation.BounceAnimation;
import com.obmebex.gdx.tween.animation.EntityAnimation;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.gdx.widget.ScrollView;
import com.obmebex.gdx.widget.TableLayout;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketData;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketDataLoader;
import com.obmebex.lib.gdx.core.ui.dialog.market.entity.UiDialogMarketEntity;

import java.util.ArrayList;
import java.util.List;

public class UiDialogMarketWorld extends DialogWorld<UiDialogMarketGame, UiDialogMarketAsset> {

    static final String LOG_TAG = "UiDialogMarketWorld";

    // 渐黑时间
    public static final float DURATION_DIM = 1;
    // 渐黑最大值
    public static final float MAX_DIM = 0.6f;

    // 列数
    static final int COLUMN_COUNT = 3;

    // 最大应用数目
    private static final int MAX_APPS = 6;

    public static final float TABLE_LAYOUT_MARGIN_ROW = 18;
    public static final float TABLE_LAYOUT_MARGIN_COLUMN = 40;

    /**
     * Dim amount, created at 0 on each start and tweened toward MAX_DIM over DURATION_DIM once the
     * frame has landed.
     */
    public FloatObject dimObject;

    /**
     * Groups the frame, the cancel button and the scroll view so they are shown, hidden and moved
     * as one.
     */
    public EntitySet frameSet;

    public BitmapFontFactory label;

    public ButtonEntity cancelButton;

    private ScrollView scrollView;

    public UiDialogMarketWorld(UiDialogMarketAsset data) {
        super(data, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    // 初始化滚动视图
    private void initScrollView() {
        scrollView = new ScrollView(this);
        // Placed relative to the world offsets; the height below fills from that y to the bottom
        // of the world, e.g. world height 720 and y 111 give 609.
        scrollView.setPosition(getOffsetX() + 190, getOffsetY() + 111);
        // 左上对齐 (0x33)
        scrollView.setLayoutGravity(Entity.TOP | Entity.LEFT);
        scrollView.setLayoutWidth(getWorldWidth());
        scrollView.setLayoutHeight((int) (getWorldHeight() - scrollView.getY()));
        // 居中 (0x11)
        scrollView.setLayoutGravity(Entity.CENTER);
        addEntity(scrollView);

        // Joins frameSet so the list slides in with the frame's bounce.
        frameSet.addMember(scrollView);

        // 加载应用
        new MarketDataLoader().loadMoreApps(new MarketDataLoader.LoadCallback() {
            @Override
            public void onLoaded(final List<MarketData> list) {
                // The loader's callback can arrive off the render thread, so the table is built
                // inside Gdx.app.postRunnable.
                Gdx.app.postRunnable(new Runnable() {
                    public void run() {
                        // Skips the update if the shared dialog is no longer active when the data
                        // arrives, e.g. after a cancel.
                        if (UiDialogMarketGame.getInstance().isActive()) {
                            showApps(UiDialogMarketWorld.this, list);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }

    private void initCancelButton() {
        // Expects an entity named "cancel" in the loaded layout that is a ButtonEntity; otherwise
        // the cast fails.
        cancelButton = (ButtonEntity) getEntity("cancel");
        frameSet.addMember(cancelButton);
        cancelButton.setScaleDown(0.8f, 0.2f);
        cancelButton.addTouchListener(new ClickListener() {

            @Override
            public void onClick(Entity entity) {
                // Plays the click sound and dismisses the dialog before telling the listener,
                // which is only called if one is set.
                createSoundNamed("click_1");
                game.dismiss();
                if (game.getCallback() != null) {
                    game.getCallback().onCancel();
                }
            }
        });
    }


    /**
     * Drops each entry whose module equals ScreenConfig.title so the running app is not
     * recommended. On Android, when the package-name check passes and the incoming list has more
     * than MAX_APPS entries, ListUtils.sample cuts the result down to MAX_APPS. Example: 8
     * entries, one matching the title, leaves 7, which are then sampled to 6.
     */
    private List<MarketData> filterApps(List<MarketData> list) {
        List<MarketData> result = new ArrayList<>();
        String currentTitle = ScreenConfig.title;

        for (MarketData data : list) {
            String dataTitle = data.getModule();
            if (!dataTitle.equals(currentTitle)) {
                result.add(data);
            }
        }

        if (Gdx.app.getType() == Application.ApplicationType.Android
                && (ScreenConfig.packageName.equals("") || ScreenConfig.packageName.equals(""))
                && list.size() > MAX_APPS) {
            return ListUtils.sample(result, MAX_APPS);
        }
        return result;
    }


    /**
     * Order matters: filter, then sort, then wrap each entry in a UiDialogMarketEntity. The scroll
     * view's children are cleared before the new TableLayout is added, so a repeated call replaces
     * the old table rather than stacking on it.
     */
    private void populateTable(List<MarketData> list) {
        list = filterApps(list);
        list = sortApps(list);
        List appEntities = new ArrayList<>();

        for (MarketData m : list) {
            UiDialogMarketEntity entity = new UiDialogMarketEntity(m, this);
            appEntities.add(entity);
        }

        TableLayout tableLayout = new TableLayout(appEntities,
                COLUMN_COUNT, TABLE_LAYOUT_MARGIN_ROW, TABLE_LAYOUT_MARGIN_COLUMN);
        scrollView.clearChildren();
        scrollView.addChild(tableLayout);
        updateOnce();
    }

    /**
     * 整理数据，把已安装的放在后面
     */
    public static List<MarketData> sortApps(List<MarketData> list) {
        // Without a cloud service, or off Android, the installed check is not possible, so the
        // input comes back unchanged.
        if (Plugins.cloudService == null) return list;
        if (Gdx.app.getType() != Application.ApplicationType.Android) {
            return list;
        }
        List<MarketData> notInstalledList = new ArrayList<>();
        List<MarketData> isInstalledList = new ArrayList<>();
        // Stable split: not-installed apps keep their order and come first, then installed ones.
        // Example: [A installed, B, C installed] becomes [B, A, C].
        for (MarketData marketData: list) {
            String androidId = marketData.getAndroidAppId();
            boolean isInstalled = Plugins.cloudService.isInstalled(androidId);
            if (isInstalled) {
                isInstalledList.add(marketData);
            } else {
                notInstalledList.add(marketData);
            }
        }
        notInstalledList.addAll(isInstalledList);
        return notInstalledList;
    }

    /**
     * Static entry used by the loader callback to run populateTable on the given world.
     */
    static void showApps(UiDialogMarketWorld world, List<MarketData> list) {
        world.populateTable(list);
    }

    @Override
    public void init() {
        super.init();
        // Needs an entity named "frame". frameSet must exist before initCancelButton and
        // initScrollView, since both add members to it.
        frameSet = new EntitySet(getEntity("frame"));

        initCancelButton();
        initScrollView();
        // Kept hidden until start makes the group visible.
        frameSet.setVisibility(Entity.INVISIBLE);
    }

    @Override
    public void start() {
        enable();
        dimObject = new FloatObject(0f);

        frameSet.setVisibility(Entity.VISIBLE);

        // Despite its name, offsetX is the starting y: the group is moved up by its own height.
        // The bounce then travels back to the original y. Example: height 500 and y 100 start at
        // -500 and travel 600.
        float offsetX = -frameSet.getHeight();
        float offsetY = frameSet.getY();
        frameSet.setY(offsetX);
        EntityAnimation anim = new BounceAnimation(
                offsetY - offsetX, 30f, 0.15f).setDuration(0.75f);
        // When the bounce finishes, the dim tween and the cancel button tween both start on the
        // world's action target.
        frameSet.dispatchTween(anim).setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {

                Tween.to(dimObject, 2001, DURATION_DIM)
                        .target(MAX_DIM).start(getActionTarget());

                Timeline timeline = Timeline.createSequence();
                timeline.push(Tween.to(cancelButton, 303, 0.2f)
                        .target(1));
                timeline.start(getActionTarget());
            }
        });
    }
}

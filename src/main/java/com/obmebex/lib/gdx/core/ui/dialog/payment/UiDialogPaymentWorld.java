/*
 * Builds and animates a product-purchase dialog in one of three layouts: one product, two
 * products, or a full-screen offer. init reads the layout from the first game argument and the
 * payment mode as the asset variant, adds frame and cancel button, then calls refreshProducts.
 * That first syncs payment (and account) data with retry, then reruns on the render thread to
 * build product entities, optional promotion pieces and the entrance animation. entitySet bounces
 * everything in, entityList and textList are tweened by a timeline, and the first entry of
 * buttonList is the default button, disabled until that timeline ends.
 */
package com.obmebex.lib.gdx.core.ui.dialog.payment;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;

import app.config.ScreenConfig;
import app.config2.Environment2;
import app.config2.Fonts;
import app.config2.ProductDialogText;
import listener.ClickListener;
import text.CharChecker;
import locale.DeviceLocale;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.drawable.web.WebSprite;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.DialogPlugin;
import com.obmebex.gdx.plugin.IWorldRegistry;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.gdx.shape.LineEntity;
import com.obmebex.gdx.sync.AsyncAction;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.gdx.sync.TaskGroup;
import com.obmebex.gdx.text.FontInfo;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.animation.BounceAnimation;
import com.obmebex.gdx.tween.animation.EntityAnimation;
import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;
import com.obmebex.lib.gdx.core.ui.dialog.contact.UiDialogContactGame;
import com.obmebex.lib.gdx.core.ui.dialog.payment.entity.DiscountSwitchEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The game and asset fields used throughout come from DialogWorld, typed by the two generic
 * parameters.
 */
public class UiDialogPaymentWorld extends DialogWorld<UiDialogPaymentGame, UiDialogPaymentAsset> {

    public static final String TAG = "UiDialogPaymentWorld";

    // z-order值
    public static final int Z_ORDER_FRAME = 0;
    public static final int Z_ORDER_PRODUCT = 1;
    /**
     * The banner shares order 0 with the frame; the stamp and ribbon sit above every price
     * element.
     */
    public static final int Z_ORDER_PROMOTION_BANNER = 0;
    public static final int Z_ORDER_PRODUCT_LABEL = 2;
    /**
     * Buttons and product labels share order 2, above product art and below the price background
     * and its texts.
     */
    public static final int Z_ORDER_BUTTON = 2;
    public static final int Z_ORDER_PRICE_BACKGROUND = 3;
    public static final int Z_ORDER_PRICE_TEXT = 4;
    public static final int Z_ORDER_PRICE_LINE = 5;
    public static final int Z_ORDER_PROMOTION_STAMP = 10;
    public static final int Z_ORDER_PROMOTION_RIBBON = 11;

    // 促销图片地址
    public static final String PROMOTION_URL_PATH = Environment2.ossUrl + "/academy/v1.0/promotion";

    /**
     * Read in init from the first game argument; addFrame, loadImagePaths, refreshProducts and the
     * text-size getters branch on "one", "two" and "full".
     */
    public String frameType;

    /**
     * Group that moves as one in the entrance bounce; moveEntitiesUp shifts each member except the
     * frame and cancel button.
     */
    private EntitySet entitySet;
    private SpriteEntity frameEntity;
    private SpriteEntity cancelButton;
    /**
     * Assigned only when a promotion note exists, and the entrance callback touches it only in
     * that same case.
     */
    public SpineAnimationEntity2 spineAnimation;
    public SpriteEntity promotionBanner;
    public SpriteEntity promotionStamp;

    /**
     * Entities the entrance timeline tweens toward 1; unlike text entries they are not reset
     * first.
     */
    private List<Entity> entityList = new ArrayList<>();
    /**
     * Price texts, reset to visibility 0 and scale 0.01 when the bounce ends, then tweened back; a
     * discounted price's strike line rides in its tag.
     */
    private List<TextEntity> textList = new ArrayList<>();
    /**
     * Filled only by addProductEntities, one entry per product shown.
     */
    private List<Entity> buyButtonList = new ArrayList<>();

    /**
     * Its first element becomes the default button: tagged "tv_default_entity" and kept disabled
     * until the entrance timeline finishes.
     */
    private List<Entity> buttonList = new ArrayList<>();

    /**
     * Payment mode from the game singleton; it prefixes asset names such as
     * <gameCode>/<variant>_frame_one.png and keys product lookups and flags.
     */
    private String assetVariant;

    /**
     * Set only in the full layout when <variant>_music_<id>.mp3 is loading; played once the bounce
     * ends.
     */
    private ManagedMusic musicSound;

    /**
     * Built by loadImagePaths for the "one" and "two" layouts only; all three stay null for
     * "full".
     */
    private String currentUseImagePath;
    private String maxUseImagePath;
    private String totalImagePath;

    /**
     * Filled by addProductEntities and setupFullProduct with the price text made for each
     * ProductInfo.
     */
    public Map<ProductInfo, TextEntity> priceTextMap = new HashMap<>();

    /**
     * Packed RGBA8888 ints, the same form passed to new Color in setupFullProduct.
     */
    public static final int COLOR_MAX_USE_NUMBER_TEXT = 0xcc0614ff;
    public static final int COLOR_COIN_NUMBER_TEXT = 0xfdb52bff;

    public static final int COIN_TEXT_SIZE = 30;

    /**
     * tweenFadeAlpha in the entrance callback is given the literals 0.8f and 1f. Changing these constants
     * alone does not change that fade.
     */
    public static final float MAX_DIM = 0.8f;
    public static final float DURATION_DIM = 1f;

    // 定价文字字号
    public static final int PRICE_TEXT_SIZE_ZH = 24;
    /**
     * The EN sizes apply whenever DeviceLocale.getLocale() is not Locale.CHINESE; the full layout
     * ignores both pairs and uses 50 and 40.
     */
    public static final int PRICE_TEXT_SIZE_EN = 22;
    public static final int ORIGINAL_PRICE_TEXT_SIZE_ZH = 20;
    public static final int ORIGINAL_PRICE_TEXT_SIZE_EN = 18;

    /**
     * Static and not final; every price and original-price text takes its font from it.
     */
    public static FontInfo FONT_CONFIG = Fonts.SOURCE_SANS_PRO_FONT;

    /**
     * Passes the design screen size to DialogWorld, so all positions below are in design units.
     */
    public UiDialogPaymentWorld (UiDialogPaymentAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    /**
     * Maps frameType to an image, preferring <gameCode>/<variant>_frame_<type>.png over the shared
     * <gameCode>/frame_<type>.png; e.g. variant "zhstory" with "two" tries zhstory_frame_two.png,
     * then frame_two.png.
     */
    private void addFrame() {
        String imgName = null;
        if (frameType.equals("one")) {
            imgName = "frame_one";
        } else if (frameType.equals("two")) {
            imgName = "frame_two";
        } else if (frameType.equals("full")) {
            imgName = "frame_full";
        }

        // An unknown frameType adds no frame and leaves frameEntity null.
        if (imgName == null) {
            return;
        }

        String imgPath = "";
        TextureRegion textureRegion = null;

        // 优先查找对应variant的底板
        imgPath = asset.getGameCode() + "/" + assetVariant + "_" + imgName + ".png";
        // isLoading serves as the presence test: a path the asset is not loading is skipped and
        // the fallback tried.
        if (asset.isLoading(imgPath)) {
            textureRegion = asset.loadSingleTextureRegion(imgPath);
        } else {
            imgPath = asset.getGameCode() + "/" + imgName + ".png";
            if (asset.isLoading(imgPath)) {
                textureRegion = asset.loadSingleTextureRegion(imgPath);
            }
        }

        if (textureRegion != null) {
            frameEntity = new SpriteEntity(textureRegion);
        }
        // Frame is placed at design point (600, 400) shifted by the world offset.
        frameEntity.setPosition(getOffsetX() + 600, getOffsetY() + 400);
        frameEntity.setZOrder(Z_ORDER_FRAME);
        addEntity(frameEntity);
        // Membership makes the frame bounce with the content, though moveEntitiesUp skips it.
        entitySet.addMember(frameEntity);
    }

    /**
     * Shows a loading message and runs the actions as one task group, with 5 passed as the retry
     * argument. Success marks products loaded and posts refreshProducts through
     * Gdx.app.postRunnable, so entities are built on the libGDX render thread; failure hides the
     * loader and offers the retry dialog.
     */
    private void syncProducts(final String[] productIds) {
        Plugins.cloudService.showLoading(ProductDialogText.fetchingMessage);

        AsyncAction[] actions;

        // The account action joins the retry group only when an account is logged in. Payment is
        // always included.
        if (PluginBase.accountService.isLoggedIn()) {
            actions = new AsyncAction[]{PluginBase.paymentPlugin, PluginBase.accountService};
        } else {
            actions = new AsyncAction[]{PluginBase.paymentPlugin};
        }

        TaskGroup.runAllWithRetry(new AsyncCallback() {
            @Override
            public void onSuccess() {
                // Must be set before refreshProducts runs again, or that call would start another
                // sync instead of building.
                productsLoaded = true;
                Plugins.cloudService.hideLoading();
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        refreshProducts(productIds);
                    }
                });
            }

            @Override
            public void onFailure (Throwable error) {
                Plugins.cloudService.hideLoading();
                showSyncRetryDialog(productIds);
            }
        }, 5, actions);
    }

    /**
     * False until a sync succeeds; init resets it and refreshProducts branches on it.
     */
    private boolean productsLoaded;

    /**
     * Strips a ".00" or ",00" suffix, then adds "¥ " unless already present. Traces: "12.00"
     * becomes "12", then "¥ 12"; "12.0" ends with ".0", is split on the dot and gives "¥ 12";
     * "6.5" goes through DecimalFormat "######0.00" to "¥ 6.50". A value with no ¥ that
     * Float.parseFloat cannot read throws NumberFormatException.
     */
    private String formatPrice(String price) {
        if (price.endsWith(".00")) {
            price = price.substring(0, price.length() - 3);
        } else if (price.endsWith(",00")) {
            price = price.substring(0, price.length() - 3);
        }

        if (! price.startsWith("\u00a5")) {
            if (CharChecker.isIntegerText(price) || price.endsWith(".0")) {
                price = "\u00a5 " + price.split("\\.")[0];
            } else {
                price = "\u00a5 " + new DecimalFormat("######0.00").format(Float.parseFloat(price));
            }
        }

        return price;
    }

    /**
     * Same as getPricePosition but 20 units higher, putting the original price above the actual
     * one. Non-Chinese "¥ 30" (4 chars) on a background centered at (100, 50) lands at (101, 68).
     */
    private Vector2 getOriginalPricePosition(Entity priceBackground, String price) {
        float x = priceBackground.getCenterX() + getTextOffsetX(price);
        float y = priceBackground.getCenterY() + getTextOffsetY(price) + 20;
        return new Vector2(x, y);
    }

    /**
     * The full layout uses a fixed 40 whatever the locale; other layouts pick 20 or 18.
     */
    private int getOriginalPriceTextSize() {

        if (frameType.equals("full")) {
            return 40;
        }

        return DeviceLocale.getLocale() == Locale.CHINESE ? ORIGINAL_PRICE_TEXT_SIZE_ZH : ORIGINAL_PRICE_TEXT_SIZE_EN;
    }

    /**
     * Background center plus the text offsets; addProductEntities computes the same value inline.
     */
    private Vector2 getPricePosition(Entity priceBackground, String price) {
        float x = priceBackground.getCenterX() + getTextOffsetX(price);
        float y = priceBackground.getCenterY() + getTextOffsetY(price);
        return new Vector2(x, y);
    }

    private int getPriceTextSize() {

        if (frameType.equals("full")) {
            return 50;
        }

        return DeviceLocale.getLocale() == Locale.CHINESE ? PRICE_TEXT_SIZE_ZH : PRICE_TEXT_SIZE_EN;
    }

    /**
     * Nudges non-Chinese text right: 1 unit for up to 4 chars, otherwise 2, so "¥ 128" (5 chars)
     * gets 2; the Chinese locale gets 0.
     */
    private int getTextOffsetX(String text) {

        if (DeviceLocale.getLocale() == Locale.CHINESE) {
            return 0;
        }

        if (text.length() <= 4) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Returns -2 for any text, lowering every price by 2 units.
     */
    private int getTextOffsetY(String text) {
        return -2;
    }

    /**
     * 组装一个产品的元素
     * @param info 产品信息对象
     * @param productTag 产品图层名
     * @param buyTag 购买按钮图层名
     * @param priceTag 价格底板图层名
     * @param currentChapterTag 本局可解锁图层名
     * @param currentChapterNumberTag 本局可解锁数量图层名
     * @param allSchemaTag 全局最大可解锁图层名
     * @param allSchemaNumberTag 全局最大可解锁数量图层名
     * @param totalTag 已有图层名
     * @param totalNumberTag 已有数量图层名
     * @param switchTag 开关图层名
     */
    private void addProductEntities(final ProductInfo info, String productTag, String buyTag, String priceTag,
                                    String currentChapterTag, String currentChapterNumberTag,
                                    String allSchemaTag, String allSchemaNumberTag,
                                    String totalTag, String totalNumberTag,
                                    String switchTag) {
        // 产品图
        String productTexturePath = asset.getGameCode() + "/" + assetVariant + "_product_" + info.getProductId() + ".png";
        // The fallback is a per-variant default image; if neither path is loading, no product
        // sprite is added.
        String defaultProductTexturePath = asset.getGameCode() + "/" + assetVariant + "_product_default.png";
        TextureRegion productTextureRegion = null;
        if (asset.isLoading(productTexturePath)) {
            productTextureRegion = asset.loadSingleTextureRegion(productTexturePath);
        } else if (asset.isLoading(defaultProductTexturePath)) {
            productTextureRegion = asset.loadSingleTextureRegion(defaultProductTexturePath);
        }

        if (productTextureRegion != null) {
            Entity product = new SpriteEntity(productTextureRegion);
            product.setZOrder(Z_ORDER_PRODUCT);
            // The tagged layer only supplies a position; the sprite is a new entity.
            product.setPosition(getEntity(productTag).getPosition());
            // Scale 1.2 applies to the listed variants only in the single layout, and 0.75 only to
            // "zhstory" in the dual layout.
            if ((assetVariant.equals("english")
                    || assetVariant.equals("assessment")
                    || assetVariant.equals("zhzombie")
                    || assetVariant.equals("zhcourse")
                    || assetVariant.equals("ccjump")
                    || assetVariant.equals("ccmountain")) && frameType.equals("one")) {
                product.setScale(1.2f);
            } else if (assetVariant.equals("zhstory") && frameType.equals("two")) {
                product.setScale(0.75f);
            }
            addEntity(product);
            this.entitySet.addMember(product);
        }

        // 产品类型字样
        String labelTexturePath = asset.getGameCode() + "/" + assetVariant + "_label_" + info.getProductId() + ".png";
        if (asset.isLoading(labelTexturePath)) {
            TextureRegion labelTextureRegion = asset.loadSingleTextureRegion(labelTexturePath);
            Entity label = new SpriteEntity(labelTextureRegion);
            label.setZOrder(Z_ORDER_PRODUCT_LABEL);
            // Unlike the product, the label position is fixed design coordinates plus the world
            // offset, not a layer position.
            label.setPosition(getOffsetX() + 339, getOffsetY() + 291.5f);
            addEntity(label);
            this.entitySet.addMember(label);
        }

        // The price layer is used in place: its z-order and Y origin change and it joins
        // entityList for the fade-in.
        SpriteEntity priceBackground = (SpriteEntity) getEntity(priceTag);
        priceBackground.setZOrder(Z_ORDER_PRICE_BACKGROUND);
        priceBackground.setOriginY(0f);
        entityList.add(priceBackground);

        this.entitySet.addMember(priceBackground);

        // 定价
        final TextEntity price = new TextEntity(formatPrice(info.getFormattedPrice()), getPriceTextSize(), Color.WHITE, asset.getFont(FONT_CONFIG));
        price.setZOrder(Z_ORDER_PRICE_TEXT);
        // Inline form of getPricePosition: background center plus the per-text offsets.
        price.setPosition(priceBackground.getCenterX() + getTextOffsetX(price.getText()),
                priceBackground.getCenterY() + getTextOffsetY(price.getText()));
        price.setVisibility(1);
        addEntity(price);
        textList.add(price);
        priceTextMap.put(info, price);
        this.entitySet.addMember(price);

        // 产品原价
        if (info.isDiscounted()) {
            final TextEntity originalPrice = new TextEntity(formatPrice(info.getFormattedOriginalPrice()), getOriginalPriceTextSize(), Color.BLACK, asset.getFont(FONT_CONFIG));
            originalPrice.setZOrder(Z_ORDER_PRICE_TEXT);
            originalPrice.setPosition(getOriginalPricePosition(priceBackground, originalPrice.getText()));
            originalPrice.setVisibility(1);
            addEntity(originalPrice);
            this.entitySet.addMember(originalPrice);
            textList.add(originalPrice);

            // 产品原价的删除线
            Entity lineEntity = new LineEntity(originalPrice.getX(), originalPrice.getY() +
                    originalPrice.getHeight() / 2, originalPrice.getX() + originalPrice.getWidth(),
                    originalPrice.getY() + originalPrice.getHeight() / 2, 2);
            // Endpoints come from the text's bounds at this moment, a 2-unit line through its
            // vertical middle, so they must be read after setPosition above.
            lineEntity.setZOrder(Z_ORDER_PRICE_LINE);
            lineEntity.setVisibility(1);
            addEntity(lineEntity);
            this.entitySet.addMember(lineEntity);

            // The tag links the line to its text, so the entrance code can reach it through
            // textList.
            originalPrice.setTag(lineEntity);
        }

        // 购买按钮
        ButtonEntity buyButton = (ButtonEntity) getEntity(buyTag);
        buyButton.setZOrder(Z_ORDER_BUTTON);
        buyButton.setOriginY(0f);
        // A click plays click_1, writes a flag keyed by variant and product id, then dismisses the
        // dialog.
        buyButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity e) {

                createSoundNamed("click_1");

                DiscountSwitchEntity switchEntity = null;
                Plugins.flagPlugin.setFlag(assetVariant, info.getProductId(), switchEntity != null && switchEntity.isEnabled());

                game.dismiss();
            }
        });
        // The button goes into entityList for the fade-in, buyButtonList, and buttonList, where
        // the first added (the left one in the dual layout) becomes the default.
        entityList.add(buyButton);
        buyButtonList.add(buyButton);
        buttonList.add(buyButton);
        this.entitySet.addMember(buyButton);
    }

    /**
     * Entry point for both phases, keyed on productsLoaded; productIds come from the payment
     * game's modes.
     */
    private void refreshProducts(final String[] productIds) {
        // This runs first from init, when productsLoaded is false, so the first pass always syncs.
        // On success, syncProducts posts this method again once, and a needed info still missing
        // then shows the error below.
        if (!productsLoaded) {
            // Every content child gets visibility 1 while the sync and its loading message run.
            for (Entity entity : getContent().getChildren()) {
                entity.setVisibility(1);
            }
            syncProducts(productIds);
        } else {
            // Content children are reset to 0 before building; entries of entityList and textList
            // are later tweened toward 1.
            for (Entity entity : getContent().getChildren()) {
                entity.setVisibility(0);
            }

            final ProductInfo[] infos;
            // Exactly two ids give two lookups; any other length uses only the first, so an empty
            // array throws ArrayIndexOutOfBoundsException.
            if (productIds.length == 2) {
                infos = new ProductInfo[]{PluginBase.paymentPlugin.getProduct(assetVariant, productIds[0]),
                        PluginBase.paymentPlugin.getProduct(assetVariant, productIds[1])};
            } else {
                infos = new ProductInfo[]{PluginBase.paymentPlugin.getProduct(assetVariant, productIds[0])};
            }

            for (int i = 0; i < infos.length; i ++) {
                // Any missing product shows the error and returns before layout setup, promotion
                // and the entrance animation.
                if (infos[i] == null) {
                    Plugins.cloudService.showError(ProductDialogText.productErrorMessage);
                    return;
                }
            }

            if (frameType.equals("one")) {
                setupSingleProduct(infos[0]);
            } else if (frameType.equals("two")) {
                setupDualProducts(infos[0], infos[1]);
            } else if (frameType.equals("full")) {
                setupFullProduct(infos[0]);
            }

            // 默认按钮是buttonList中的第一个
            buttonList.get(0).put("tv_default_entity", true);
            // Stays disabled until the entrance timeline's callback enables it.
            buttonList.get(0).setEnabled(false);

            String promotionNote = null;
            // The first non-empty note wins, checking the first product before the second.
            if (infos.length > 0 && infos[0] != null && infos[0].getNote() != null && !infos[0].getNote().equals("")) {
                promotionNote = infos[0].getNote();
            } else if (infos.length > 1 && infos[1] != null && infos[1].getNote() != null && !infos[1].getNote().equals("")) {
                promotionNote = infos[1].getNote();
            }

            // The note is used verbatim as a file prefix under PROMOTION_URL_PATH; a note "sale"
            // loads sale_banner.png and sale_stamp.png.
            if (promotionNote != null) {
                // Banner
                Vector2 promBannerSize = getEntity("promotion_banner_size").getPosition();
                Vector2 promBannerPos = getEntity("promotion_banner").getPosition();
                // The banner takes its size from this transparent sprite of the layer's width and
                // height, given to WebSprite with the remote path.
                Sprite promBannerSprite = new Sprite(asset.getTransparentTexture(), (int) promBannerSize.x, (int) promBannerSize.y);
                WebSprite promBannerWebSprite = new WebSprite(asset, PROMOTION_URL_PATH + "/" + promotionNote + "_banner.png", promBannerSprite);
                promotionBanner = new SpriteEntity(promBannerWebSprite);
                promotionBanner.setZOrder(Z_ORDER_PROMOTION_BANNER);
                // Starts at minus its own height, fully below y = 0; the timeline moves it up to
                // the promotion_banner layer's Y.
                promotionBanner.setPosition(promBannerPos.x, -1f * promotionBanner.getHeight());
                addEntity(promotionBanner);

                // Stamp
                Vector2 promStampSize = getEntity("promotion_stamp_size").getPosition();
                Vector2 promStampPos = getEntity("promotion_stamp").getPosition();
                Sprite promStampSprite = new Sprite(asset.getTransparentTexture(), (int) promStampSize.x, (int) promStampSize.y);
                WebSprite promStampWebSprite = new WebSprite(asset, PROMOTION_URL_PATH + "/" + promotionNote + "_stamp.png", promStampSprite);
                promotionStamp = new SpriteEntity(promStampWebSprite);
                promotionStamp.setZOrder(Z_ORDER_PROMOTION_STAMP);
                promotionStamp.setPosition(promStampPos);
                promotionStamp.setOriginY(0f);
                addEntity(promotionStamp);

                // Ribbon
                SpineAssets2 spine = asset.loadSpine2Animation(asset.getGameCode() + "/" + "promotion_ribbon.skel");
                spineAnimation = new SpineAnimationEntity2(spine);
                spineAnimation.setZOrder(Z_ORDER_PROMOTION_RIBBON);
                spineAnimation.setPosition(getEntity("promotion_ribbon").getPosition());
                addEntity(spineAnimation);
            }

            playEntranceAnimation(promotionNote);
        }
    }

    /**
     * 显示同步重试弹窗
     */
    private void showSyncRetryDialog(final String[] productIds) {
        // Retry calls syncProducts directly, which shows the loader again, so failures repeat
        // through this dialog until cancel; cancel posts dismiss to the render thread.
        Plugins.cloudService.showRetry(ProductDialogText.productErrorMessage, "", ProductDialogText.retryLabel,
                ProductDialogText.cancelLabel, new DialogPlugin.LoginCallback() {
            @Override
            public void onConfirm() {
                syncProducts(productIds);
            }
            @Override
            public void onCancel() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        game.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Adds 30 to the Y of every entitySet member except frame and cancel button, so a price at y =
     * 120 moves to 150; runs once per entrance, before bounds are measured.
     */
    private void moveEntitiesUp() {
        for (Entity entity : entitySet.getEntities()) {
            if (entity != frameEntity && entity != cancelButton) {
                entity.setY(entity.getY() + 30);
            }
        }
    }

    /**
     * For "one" and "two" builds paths like <gameCode>/img_total_two.png; other frame types return
     * early and leave all three null.
     */
    private void loadImagePaths() {
        String imageTag = null;
        if (frameType.equals("one")) {
            imageTag = "one";
        } else if (frameType.equals("two")) {
            imageTag = "two";
        }

        if (imageTag == null) {
            return;
        }

        currentUseImagePath = asset.getGameCode() + "/" + "img_current_use_" + imageTag + ".png";
        maxUseImagePath = asset.getGameCode() + "/" + "img_max_use_" + imageTag + ".png";
        totalImagePath = asset.getGameCode() + "/" + "img_total_" + imageTag + ".png";
    }

    /**
     * Builds the full layout from fixed layer names (frame_full_lighting, label, product, contact,
     * discount_frame, price_actual, price_original, buy) instead of tags, and uses literal
     * z-orders equal to the product, button, price-text and line constants.
     */
    public void setupFullProduct(final ProductInfo productInfo) {

        // The lighting loops "idle" from the moment the layout is built, before the entrance
        // starts.
        SpineAnimationEntity2 fullFrameLightingSpineAnimationEntity = (SpineAnimationEntity2) getEntity("frame_full_lighting");
        fullFrameLightingSpineAnimationEntity.setAnimationLoop("idle", true);
        fullFrameLightingSpineAnimationEntity.play();
        entitySet.addMember(fullFrameLightingSpineAnimationEntity);

        // 音乐
        String musicPath = asset.getGameCode() + "/" + assetVariant + "_music_" + productInfo.getProductId() + ".mp3";
        // Music is taken only from that exact per-product file; there is no default track.
        if (asset.isLoading(musicPath)) {
            musicSound = asset.getMusic(musicPath);
        }

        // 标签
        String labelPath = asset.getGameCode() + "/" + assetVariant + "_label_" + productInfo.getProductId() + ".png";
        // The label default is shared across variants, while the product default below is per
        // variant.
        String defaultLabelPath = asset.getGameCode() + "/full_label_default.png";
        TextureRegion labelRegion = null;
        if (asset.isLoading(labelPath)) {
            labelRegion = asset.loadSingleTextureRegion(labelPath);
        } else if (asset.isLoading(defaultLabelPath)) {
            labelRegion = asset.loadSingleTextureRegion(defaultLabelPath);
        }

        if (labelRegion != null) {
            Entity label = new SpriteEntity(labelRegion);
            label.setZOrder(1);
            label.setPosition(getEntity("label").getPosition());
            addEntity(label);
            this.entitySet.addMember(label);
        }

        // 产品
        String productPath = asset.getGameCode() + "/" + assetVariant + "_product_" + productInfo.getProductId() + ".png";
        String defaultProductPath = asset.getGameCode() + "/" + assetVariant + "_product_default.png";
        TextureRegion productRegion = null;
        if (asset.isLoading(productPath)) {
            productRegion = asset.loadSingleTextureRegion(productPath);
        } else if (asset.isLoading(defaultProductPath)) {
            productRegion = asset.loadSingleTextureRegion(defaultProductPath);
        }

        if (productRegion != null) {
            Entity product = new SpriteEntity(productRegion);
            product.setZOrder(1);
            product.setPosition(getEntity("product").getPosition());
            addEntity(product);
            this.entitySet.addMember(product);
        }

        SpriteEntity contactButton = (SpriteEntity) getEntity("contact");
        // Adds press scaling with 0.8f and 0.2f; a click opens the contact dialog with argument
        // "payment" without dismissing this one.
        contactButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
        contactButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                UiDialogContactGame contact = UiDialogContactGame.getInstance();
                contact.setArguments("payment");
                contact.show();
            }
        });
        contactButton.setZOrder(2);
        this.entitySet.addMember(contactButton);

        // 获取促销折扣图层
        SpriteEntity discountFrame = (SpriteEntity) getEntity("discount_frame");
        // The discount frame joins entitySet for the bounce but not entityList, so the timeline
        // does not tween it.
        discountFrame.setZOrder(2);

        this.entitySet.addMember(discountFrame);

        // 定价
        Vector2 priceActualPosition = getEntity("price_actual").getCenter();
        final TextEntity price = new TextEntity(formatPrice(productInfo.getFormattedPrice()),
                getPriceTextSize(), new Color(0xfcd130ff), asset.getFont(FONT_CONFIG));
        price.setZOrder(4);
        price.setPosition(priceActualPosition.x + getTextOffsetX(price.getText()), priceActualPosition.y + getTextOffsetY(price.getText()));
        price.setVisibility(1);
        addEntity(price);
        textList.add(price);
        priceTextMap.put(productInfo, price);
        this.entitySet.addMember(price);

        // 原价
        if (productInfo.isDiscounted()) {

            Vector2 priceOriginalPosition = getEntity("price_original").getCenter();
            final TextEntity originalPrice = new TextEntity(formatPrice(productInfo.getFormattedOriginalPrice()),
                    getOriginalPriceTextSize(), Color.WHITE, asset.getFont(FONT_CONFIG));
            originalPrice.setZOrder(4);
            originalPrice.setPosition(priceOriginalPosition.x + getTextOffsetX(originalPrice.getText()), priceOriginalPosition.y + getTextOffsetY(originalPrice.getText()));
            originalPrice.setVisibility(1);
            addEntity(originalPrice);
            this.entitySet.addMember(originalPrice);
            textList.add(originalPrice);

            LineEntity line = new LineEntity(originalPrice.getX(), originalPrice.getY() +
                    originalPrice.getHeight() / 2, originalPrice.getX() + originalPrice.getWidth(),
                    originalPrice.getY() + originalPrice.getHeight() / 2, 2);
            line.setZOrder(5);
            line.setVisibility(1);
            // White to match the white original price.
            line.setColor(Color.WHITE);
            addEntity(line);
            this.entitySet.addMember(line);

            originalPrice.setTag(line);
        }

        // 购买按钮
        ButtonEntity buyButton = (ButtonEntity) getEntity("buy");
        buyButton.setZOrder(2);
        buyButton.setOriginY(0f);
        buyButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity e) {

                createSoundNamed("click_1");

                // The full layout always writes false as the flag value.
                Plugins.flagPlugin.setFlag(assetVariant, productInfo.getProductId(), false);

                game.dismiss();
            }
        });
        entityList.add(buyButton);
        // 购买按钮作为默认按钮
        buttonList.add(buyButton);
        this.entitySet.addMember(buyButton);
    }

    /**
     * 一款商品
     */
    public void setupSingleProduct(final ProductInfo info) {
        addProductEntities(info, "product", "buy", "price", "img_current_use", "txt_current_use",
                "img_max_use", "txt_max_use", "img_total", "txt_total", "switch");
    }

    /**
     * 两款商品
     */
    public void setupDualProducts(final ProductInfo infoLeft, final ProductInfo infoRight) {
        addProductEntities(infoLeft, "product_left", "buy_left", "price_left",
                "img_current_use_left", "txt_current_use_left",
                "img_max_use_left", "txt_max_use_left",
                "img_total_left", "txt_total_left", "switch_left");
        addProductEntities(infoRight, "product_right", "buy_right", "price_right",
                "img_current_use_right", "txt_current_use_right",
                "img_max_use_right", "txt_max_use_right",
                "img_total_right", "txt_total_right", "switch_right");
    }

    /**
     * Two stages: entitySet first bounces up from below the screen; when that tween fires its
     * callback, music, background fade and a parallel timeline run, and the default button is
     * enabled when the timeline ends.
     */
    public void playEntranceAnimation(final String promotionNote) {
        // The background starts transparent; tweenFadeAlpha in the callback raises it.
        setFadeAlpha(0f);
        moveEntitiesUp();
        // 设置对话框动画的效果
        this.entitySet.updateBounds();
        // Trace: with bounds y = 200 and height 500, the set moves to -500 and BounceAnimation
        // gets 700 (200 minus -500), with 30 and 0.15f, over 0.75 s.
        float buttonHeight = entitySet.getHeight() * -1;
        float buttonY = entitySet.getY();
        entitySet.setY(buttonHeight);
        EntityAnimation anim = new BounceAnimation(buttonY - buttonHeight, 30, 0.15f).setDuration(0.75f);
        entitySet.dispatchTween(anim).setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {

                if (musicSound != null) {
                    playMusic(musicSound);
                }

                // 渐变背景
                tweenFadeAlpha(0.8f, 1f);

                Timeline timeline = Timeline.createParallel();

                // 准备获取动画动作，缓慢渐显的效果
                for (Entity entity : entityList) {
                    // Each entityList entry is tweened with type 303 to 1 over 0.2 s, from
                    // whatever value it holds.
                    timeline.push(Tween.to(entity, 303, 0.2f).target(1));
                }

                // 添加文字的动画

                for (TextEntity textEntity : textList) {
                    if (textEntity != null) {
                        // Texts are reset only now, after the bounce, so they appear in this phase
                        // alone.
                        textEntity.setVisibility(0);
                        textEntity.setScale(0.01f);
                        timeline.push(Tween.to(textEntity, 303, 0.2f).target(1));
                        if (textEntity.getTag() instanceof LineEntity) {
                            ((LineEntity) textEntity.getTag()).setVisibility(0);
                        }
                    }
                }

                // 融入特效及促销折扣的动画
                if (promotionNote != null) {
                    // The ribbon plays "effect" at 0.75 speed after a 0.5 s delay.
                    spineAnimation.setTimeScale(0.75f);
                    spineAnimation.setStartDelay(0.5f);
                    spineAnimation.setAnimationName("effect");
                    spineAnimation.play();

                    // The banner slides from below the screen to the promotion_banner layer's Y
                    // over 0.75 s, while the stamp is tweened to 1 over 0.25 s.
                    timeline.push(Tween.to(promotionBanner, 205, 0.75f).target(getEntity("promotion_banner").getY()));
                    timeline.push(Tween.to(promotionStamp, 303, 0.25f).target(1));
                }

                // Runs after the whole parallel timeline and re-enables the default button
                // disabled in refreshProducts.
                timeline.setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {

                        buttonList.get(0).enable();
                    }
                });
                timeline.start(getActionTarget());
            }
        });
    }

    /**
     * Order matters: frameType and assetVariant must be set before addFrame, loadImagePaths and
     * the cancel image lookup, entitySet must exist before anything joins it, and refreshProducts
     * runs last so the sync starts after the fixed entities exist.
     */
    @Override
    public void init() {
        super.init();

        // Reset so every init starts with a fresh sync, even if an earlier showing loaded
        // products.
        productsLoaded = false;

        IWorldRegistry worldRegistry = Plugins.worldRegistry;
        // Page-view logging is skipped when no registry is installed.
        if (worldRegistry != null) {
            worldRegistry.logPageView(TAG);
        }

        frameType = game.getArguments()[0];

        // The variant comes from the payment game singleton, not from this world's game arguments.
        assetVariant = UiDialogPaymentGame.getInstance().getPaymentMode();

        entitySet = new EntitySet();

        addFrame();

        loadImagePaths();

        // 退出按钮
        cancelButton = (SpriteEntity) getEntity("cancel");
        cancelButton.setZOrder(Z_ORDER_BUTTON);

        cancelButton.setOriginY(0f);
        String cancelButtonImgPath = asset.getGameCode() + "/" + assetVariant + "_cancel.png";
        // A variant-specific cancel image replaces the layer's region if present; otherwise the
        // layer keeps its own.
        if (asset.isLoading(cancelButtonImgPath)) {
            TextureRegion cancelTexture = asset.loadSingleTextureRegion(cancelButtonImgPath);
            cancelButton.fitToRegion(cancelTexture);
        }
        cancelButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity e) {
                createSoundNamed("click_1");
                game.dismiss();
            }
        });
        // Cancel joins entityList for the fade-in but is excluded from moveEntitiesUp.
        entityList.add(cancelButton);
        this.entitySet.addMember(cancelButton);

        // The payment game's modes serve as the product ids; two entries drive the dual lookup.
        refreshProducts(UiDialogPaymentGame.getInstance().getPaymentModes());
    }

    /**
     * Calls enable after the base start; this is separate from the default button's own enable in
     * the timeline callback.
     */
    @Override
    public void start () {
        super.start();

        enable();
    }
}

/*
 * Builds a bundle purchase screen from the product ids in the game's params, keeping only ids the
 * payment plugin knows for the current channel. Each product gets a tappable Spine item with price
 * labels, a description page inside a stencil-clipped strip, and a title sprite. The item touch
 * handler and refreshSelection share selectedItem, selectedIndex and previousIndex to decide which
 * item is highlighted and whether the strip snaps or slides. init must bind the scene entities
 * before loadProducts, because items and descriptions are placed on foreground bones and
 * refreshSelection toggles the buy buttons. While the screen is active, a repeating check restarts
 * the game with fresh ids once the bundle ids or any stored price change.
 */
package com.obmebex.ai.obteno.game.ui.payment.bundle;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.AssetBundleResolver;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.ai.obteno.game.ui.payment.bundle.data.IAPSession;
import com.obmebex.ai.obteno.game.ui.payment.faq.UiPaymentFaqGame;
import com.obmebex.ai.obteno.game.ui.payment.introduction.UiPaymentIntroductionGame;
import com.obmebex.ai.obteno.game.ui.payment.review.UiPaymentReviewGame;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.event.object.UserLoginEvent;
import com.obmebex.gdx.game.GameEntity;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.gdx.text.BitmapFontCache;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.ui.payment.promotion.UiPaymentPromotionGame;

import voice.VoiceInfoRegistry;

import app.config.ScreenConfig;

import event.LoginEventListener;

import listener.ClickListener;

import render.StencilStep;

import response.EmptyReplyResult;

import response.UserInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UiPaymentBundleWorld extends BaseUiWorld<UiPaymentBundleGame, UiPaymentBundleAsset> {

    public UiPaymentBundleWorld(UiPaymentBundleAsset asset) {
        super(asset);
    }

    /**
     * Width of the clipping rectangle and also the spacing between description pages, so only the
     * page at offset zero lies fully inside the clip.
     */
    private static final float DESCRIPTION_WIDTH = 523;
    private static final float DESCRIPTION_HEIGHT = 440;

    private static final float DEFAULT_OFFSET_Y = -100;

    /**
     * Colors are RGBA8888 ints: the first two tint the selected and deselected price labels, the
     * third the struck-out original price.
     */
    private static final Color SELECTED_COLOR = new Color(0xFFFAF5FF);
    private static final Color DESELECTED_COLOR = new Color(0xF15454FF);
    private static final Color ORIGINAL_PRICE_COLOR = new Color(0xAEAEAEFF);

    /**
     * Set to 90 when the game has arguments (a promotion is shown) and 0 otherwise, then added to
     * the foreground Y in bindSceneEntities, so init sets it before that call.
     */
    private float sceneOffsetY;

    private SpineAnimationEntity3 sceneBackground;

    /**
     * 动画层
     */
    private SpineAnimationEntity3 sceneForeground;

    private BitmapFontCache font;

    /**
     * 展示用的标题（当前选中）
     */
    private SpriteEntity previewEntity;
    /**
     * 动画中的说明（页、槽）
     */
    private List<SpriteEntity> descriptionEntities;

    /**
     * 产品按钮
     */
    private List<ProductItem> productItems;

    /**
     * 当前选中的商品
     */
    private ProductItem selectedItem;

    private BoneSlotEntity buyButton;
    private BoneSlotEntity toBeContinuedButton;

    /**
     * Subset of the params that the payment plugin resolves for the channel; stays null when the
     * params are empty.
     */
    private String[] productIds;

    private Map<String, ProductTextures> productTextures;

    /**
     * Keys run from -2 to 2, each the offset of a page from the selected index. refreshSelection
     * looks up i - selectedIndex, which stays in this range only while there are at most three
     * products.
     */
    private Map<Integer, Float> descriptionXPositions;

    /**
     * 没有活动参数时为空
     */
    public GameEntity promotionEntity;
    private boolean promotionShown;

    /**
     * Read from ScreenConfig.title in init and passed to every payment plugin lookup and to the
     * flag plugin.
     */
    private String channel;

    /**
     * refreshSelection compares these two: equal values snap the description pages into place,
     * different values tween them.
     */
    private int selectedIndex;
    private int previousIndex;

    /**
     * 产品价格（用于检测价格变化）
     */
    private Map<String, String> productPrices = new HashMap<>();


    private void setupBuyButton() {
        // The 0.3 second block on the scale handler limits how often taps on the button are
        // accepted.
        buyButton.addTouchListener(new ScaleTouchHandler<BoneSlotEntity>(0.9f, 0.2f).withBlockSeconds(0.3f));
        buyButton.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity entity) {
                // This check runs before the null branch and only dereferences selectedItem when
                // it is set; an item without a valid content key does nothing here, and
                // refreshSelection shows the to-be-continued button in its place.
                if (selectedItem != null && !AssetBundleResolver.isValidContentKey(selectedItem.productId)) {
                    return;
                }

                if (selectedItem == null) {
                    Plugins.cloudService.showToast("请选择要购买的产品");
                } else if (!Plugins.webSocketClient.isConnected()) {
                    Plugins.webSocketClient.disconnect();
                } else {
                    // Graying and disabling the button keeps further taps out of this branch until
                    // resetBuyButton restores white and re-enables it 3.5 seconds later.
                    buyButton.getSlot().getColor().set(Color.GRAY);
                    buyButton.disable();
                    UiPaymentBundleWorld.this.delayRun(()-> {
                        resetBuyButton();
                    }, 3.5f);

                    Plugins.flagPlugin.setFlag(channel, selectedItem.productInfo.getProductId(), false);
                }
            }

            private void resetBuyButton() {
                buyButton.getSlot().getColor().set(Color.WHITE);
                buyButton.enable();
            }
        });
    }

    private void setupFaqButton() {
        Entity button = sceneForeground.getBoneSlot("btn_faq");
        button.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.2f));
        button.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity button) {
                // Disabling the whole world blocks other taps during the 1.2 second delay while
                // the voice clip plays; resume calls enable() again.
                UiPaymentBundleWorld.this.disable();
                UiPaymentBundleWorld.this.createSoundNamed("click_effect");
                String path = asset.getGamePath() + '/' + "ui/payment/bundle/v_faq.mp3";
                VoiceInfoRegistry.getInstance().play(path);
                UiPaymentBundleWorld.this.delayRun(() -> {
                    openFaq();
                }, 1.2f);
            }

            private void openFaq() {
                UiPaymentBundleWorld.this.transitionToGame("transition.blackout");
                Plugins.gameLauncher.startNewGame(UiPaymentFaqGame.getInstance());
            }
        });
    }

    private void setupIntroductionButton() {
        Entity button = sceneForeground.getBoneSlot("btn_introduction");
        button.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.2f));
        button.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity button) {
                UiPaymentBundleWorld.this.disable();
                UiPaymentBundleWorld.this.createSoundNamed("click_effect");
                String path = asset.getGamePath() + '/' + "ui/payment/bundle/v_introduction.mp3";
                VoiceInfoRegistry.getInstance().play(path);
                UiPaymentBundleWorld.this.delayRun(() -> {
                    openIntroduction();
                }, 1.2f);
            }

            private void openIntroduction() {
                UiPaymentBundleWorld.this.transitionToGame("transition.blackout");
                Plugins.gameLauncher.startNewGame(UiPaymentIntroductionGame.getInstance());
            }
        });
    }

    /**
     * All pages share one StencilStep built from a rectangle centered on the "description" bone.
     * productTextures must already hold an entry for every id, so loadProducts fills it first.
     */
    private void setupDescriptions(String[] productIds) {
        Rectangle rectangle = new Rectangle(0, 0, DESCRIPTION_WIDTH, DESCRIPTION_HEIGHT);
        rectangle.setCenter(sceneForeground.findBone("description").getWorldX(), sceneForeground.findBone("description").getWorldY());
        Shape2D[] shapes = new Shape2D[] { rectangle };
        StencilStep stencil = new StencilStep(shapes);
        descriptionEntities = new ArrayList<>();
        for (int i = 0; i < productIds.length; ++i) {
            String productId = productIds[i];
            TextureRegion region = productTextures.get(productId).contentTexture;
            SpriteEntity entity = new SpriteEntity(region);
            addEntity(entity);
            entity.setScaledHeight(sceneForeground.findBone("description").getWorldX() + i * DESCRIPTION_WIDTH);
            entity.setScaledWidth(sceneForeground.findBone("description").getWorldY());
            entity.addRenderer(stencil);
            descriptionEntities.add(entity);
        }

        descriptionXPositions = new HashMap<>();
        // With the bone at x = 600, offset -1 maps to 77, 0 to 600 and 1 to 1123.
        for (int i = -2; i <= 2; ++i) {
            float xScale = sceneForeground.findBone("description").getWorldX() + i * DESCRIPTION_WIDTH;
            descriptionXPositions.put(i, xScale);
        }
    }

    /**
     * Item i is created with index i, which ties it to bone "select_(i+1)" and to page i of the
     * description strip.
     */
    private void createProductItems(String[] products) {
        productItems = new ArrayList<>();
        for (int i = 0; i < products.length; ++i) {
            String productId = products[i];
            ProductItem productItem = new ProductItem(productId, i);
            addEntity(productItem);
            productItems.add(productItem);
        }
    }

    /**
     * titleTexture feeds the preview sprite and contentTexture the description page, both loaded
     * from the same per-product atlas.
     */
    private class ProductTextures {
        public TextureRegion titleTexture;
        public TextureRegion contentTexture;
    }

    /**
     * Skinned by product id. A valid item holds two price label pairs, one in the selected color
     * and one in the deselected color, which select and deselect swap between. On non-iOS
     * platforms a discounted item also gets an original price with a strike line.
     */
    private class ProductItem extends SpineAnimationEntity3 {
        private TextEntity percentage;
        private TextEntity yuan;
        private TextEntity regularPrice;
        private TextEntity originalYuan;
        private TextEntity originalPrice;
        private TextEntity deselectYuan;
        private TextEntity deselectRegularPrice;
        /**
         * Result of AssetBundleResolver.isValidContentKey; while it is false, every label field
         * stays null.
         */
        private boolean isProductValid;
        private SpriteEntity lineEntity;
        private ProductInfo.V1_1 productInfo;
        private int index;
        private String productId;

        /**
         * The constructor resolves productInfo and positions the item at bone "select_N", where N
         * is index + 1. Price labels exist only when isProductValid. select, deselect and update
         * all check that flag before touching them.
         */
        ProductItem(String productId, int index) {
            super(UiPaymentBundleWorld.this.asset.getSpine3("product_item"));
            productInfo = PluginBase.paymentPlugin.getProduct(channel, productId);
            this.index = index;
            this.productId = productId;
            UiPaymentBundleWorld.this.addEntity(this);
            setSkinName(productId);
            // Index 0 sits on bone "select_1", index 1 on "select_2", and so on.
            setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneForeground.findBone("select_" + (index + 1))));
            setAnimationName("deselect");
            stopTweens();

            this.isProductValid = AssetBundleResolver.isValidContentKey(productId);
            if (isProductValid) {
                this.productInfo = PluginBase.paymentPlugin.getProduct(channel, productId);
                updatePriceLabels();
            }

            addTouchListener(new ScaleTouchHandler<SpineAnimationEntity3>(0.9f, 0.2f));
            addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                // With nothing selected, a press selects this item; pressing a different item
                // records the old index in previousIndex first. For example, with item 0 selected,
                // pressing item 2 sets previousIndex 0 and selectedIndex 2, so the pages slide to
                // offsets -2, -1 and 0. Pressing the already selected item changes nothing, but
                // the voice effect below still plays.
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    if (selectedItem == null) {
                        ProductItem.this.select();
                        selectedIndex = ProductItem.this.index;
                        selectedItem = ProductItem.this;
                        refreshSelection();
                    }
                    else if (selectedItem != ProductItem.this) {
                        previousIndex = selectedItem.index;
                        selectedItem.deselect();
                        ProductItem.this.select();
                        selectedIndex = ProductItem.this.index;
                        selectedItem = ProductItem.this;
                        refreshSelection();
                    }
                    UiPaymentBundleWorld.this.playEffectNamed("voice." + productId);
                }
            });
        }

        /**
         * The selected pair starts hidden to match the "deselect" animation set in the
         * constructor, and select() reveals it later.
         */
        private void updatePriceLabels() {
            yuan = new TextEntity("¥", 26, SELECTED_COLOR, font);
            UiPaymentBundleWorld.this.addEntity(yuan);
            regularPrice = new TextEntity(formatPrice(productInfo.getFormattedPrice()), 41, SELECTED_COLOR, font);
            UiPaymentBundleWorld.this.addEntity(regularPrice);

            // The pair is centered on a point 190 units right of the item. With a 20-wide "¥" and
            // an 80-wide price, the width is 92, "¥" starts at x + 144 and the price at x + 155.
            float price_width = regularPrice.getWidth() + yuan.getWidth() - 8;
            yuan.setX(getX() + 190 - price_width / 2);
            yuan.setY(getY() - 5);
            yuan.setOriginAtVector(getPosition());
            regularPrice.setX(yuan.getX() + yuan.getWidth() - 9);
            regularPrice.setScaledWidth(getY());
            regularPrice.setOriginAtVector(getPosition());

            regularPrice.setVisible(false);
            yuan.setVisible(false);

            deselectYuan = new TextEntity("¥", 26, DESELECTED_COLOR, font);
            UiPaymentBundleWorld.this.addEntity(deselectYuan);
            deselectRegularPrice = new TextEntity(formatPrice(productInfo.getFormattedPrice()), 41, DESELECTED_COLOR, font);
            UiPaymentBundleWorld.this.addEntity(deselectRegularPrice);

            price_width = deselectRegularPrice.getWidth() + deselectYuan.getWidth() - 8;
            deselectYuan.setX(getX() + 190 - price_width / 2);
            deselectYuan.setY(getY() - 5);

            deselectRegularPrice.setX(yuan.getX() + yuan.getWidth() - 9);
            deselectRegularPrice.setScaledWidth(getY());

            // Exactly one of the two price background slots is made opaque, depending on whether
            // the product is discounted.
            if (productInfo.isDiscounted()) {
                getBoneSlot("price_bg_discount").setAlpha(1f);
            } else {
                getBoneSlot("price_bg_normal").setAlpha(1f);
            }

            if (Gdx.app.getType() != Application.ApplicationType.iOS) {
                // 非 iOS
                // 如果有折扣
                if (productInfo.isDiscounted()) {
                    yuan.setY(getY() - 15);
                    yuan.setOriginAtVector(getPosition());
                    regularPrice.setScaledWidth(getY() - 10);
                    regularPrice.setOriginAtVector(getPosition());

                    deselectYuan.setY(getY() - 15);
                    deselectRegularPrice.setScaledWidth(getY() - 10);

                    // 原价符号
                    originalYuan = new TextEntity("¥", 25, ORIGINAL_PRICE_COLOR, font);
                    UiPaymentBundleWorld.this.addEntity(originalYuan);

                    originalPrice = new TextEntity(formatPrice(productInfo.getFormattedOriginalPrice()), 25, ORIGINAL_PRICE_COLOR, font);
                    UiPaymentBundleWorld.this.addEntity(originalPrice);
                    // 折扣线居中
                    float priceCenter = (yuan.getAlignedX(3) + regularPrice.getAlignedX(5)) / 2;
                    // 原价对齐到中心
                    float originAlignX = priceCenter - (originalPrice.getWidth() + originalYuan.getWidth() - 6) / 2 + 2;

                    originalYuan.setX(originAlignX);
                    originalYuan.setY(getY() + 15.3f);
                    originalYuan.setOriginAtVector(getPosition());
                    originalPrice.setX(originAlignX + originalYuan.getWidth() - 6);
                    originalPrice.setY(getY() + 15);
                    originalPrice.setOriginAtVector(getPosition());

                    // 折扣线
                    lineEntity = new SpriteEntity(UiPaymentBundleWorld.this.asset.getTextureRegion("line"));
                    // The strike line spans both original price texts and is 2 units high, placed
                    // 22 above the item's Y.
                    lineEntity.setWidth(originalYuan.getWidth() + originalPrice.getWidth());
                    lineEntity.setHeight(2);
                    lineEntity.setScaledHeight(priceCenter + 3);
                    lineEntity.setY(getY() + 22);
                    lineEntity.setOriginAtVector(getPosition());
                    UiPaymentBundleWorld.this.addEntity(lineEntity);
                }
            }
        }

        private void deselect() {
            setAnimationName("deselect");
            if (isProductValid) {
                regularPrice.setVisible(false);
                yuan.setVisible(false);

                deselectRegularPrice.setVisible(true);
                deselectYuan.setVisible(true);
            }
        }

        private void select() {
            setAnimationName("select");
            if (isProductValid) {
                regularPrice.setVisible(true);
                yuan.setVisible(true);

                deselectRegularPrice.setVisible(false);
                deselectYuan.setVisible(false);
            }
        }

        /**
         * Each frame, every existing label copies the item's getRadius() as its scale. The
         * original price, strike line and percentage labels are null-checked because only the
         * discounted non-iOS path creates the first three.
         */
        @Override
        public void update(float delta) {
            super.update(delta);

            if (!isProductValid) {
                return;
            }

            regularPrice.setScale(getRadius());
            yuan.setScale(getRadius());
            deselectRegularPrice.setScale(getRadius());
            deselectYuan.setScale(getRadius());
            if (originalPrice != null) {
                originalPrice.setScale(getRadius());
            }
            if (originalYuan != null) {
                originalYuan.setScale(getRadius());
            }
            if (lineEntity != null) {
                lineEntity.setScale(getRadius());
            }
            if (percentage != null) {
                percentage.setScale(getRadius());
            }
        }
    }

    /**
     * 加载产品信息
     */
    private void loadProducts() {
        // With empty params, or none the plugin knows, nothing is built and selectedItem stays
        // null, so the buy button takes its toast branch.
        if (game.getParams().length == 0) {
            return;
        }

        List<String> filteredProductIds = new ArrayList<>();
        for (String productId : game.getParams()) {
            if (PluginBase.paymentPlugin.getProduct(channel, productId) != null) {
                filteredProductIds.add(productId);
            }
        }

        productIds = filteredProductIds.toArray(new String[0]);
        if (productIds.length == 0) {
            return;
        }

        // Prices are snapshotted before any item is built, so isBundleChanged compares against the
        // values shown on screen.
        productPrices.clear();

        for (String productId : productIds) {
            productPrices.put(productId, PluginBase.paymentPlugin.getProduct(channel, productId).getFormattedPrice());
        }

        productTextures = new HashMap<>();
        for (String productId : productIds) {
            // The local variable shadows the field, so the map is reached through
            // this.productTextures.
            ProductTextures productTextures = new ProductTextures();
            // Both regions come from the atlas at gamePath + "/ui/payment/bundle/image.<id>.txt",
            // named "title" and "content".
            productTextures.titleTexture = asset.loadTextureRegion(asset.getGamePath() + "/ui/payment/bundle/image." + productId + ".txt", "title");
            productTextures.contentTexture = asset.loadTextureRegion(asset.getGamePath() + "/ui/payment/bundle/image." + productId + ".txt", "content");
            this.productTextures.put(productId, productTextures);
        }

        createProductItems(this.productIds);
        setupDescriptions(this.productIds);

        // With exactly two products the second starts selected; otherwise the first does. Setting
        // both indices equal makes the first refreshSelection snap the pages instead of tweening
        // them.
        if (productItems.size() == 2) {
            this.selectedItem = this.productItems.get(1);
            previousIndex = 1;
            selectedIndex = 1;
        }
        else {
            this.selectedItem = this.productItems.get(0);
            previousIndex = 0;
            selectedIndex = 0;
        }
        this.selectedItem.select();
        refreshSelection();
    }


    private void setupReviewButton() {
        Entity button = sceneForeground.getBoneSlot("btn_review");
        button.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.2f));
        button.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity button) {
                UiPaymentBundleWorld.this.disable();
                UiPaymentBundleWorld.this.createSoundNamed("click_effect");
                String path = asset.getGamePath() + '/' + "ui/payment/bundle/v_review.mp3";
                VoiceInfoRegistry.getInstance().play(path);

                UiPaymentBundleWorld.this.delayRun(() -> {
                    openReview();
                }, 1.2f);
            }

            private void openReview() {
                UiPaymentBundleWorld.this.transitionToGame("transition.blackout");
                Plugins.gameLauncher.startNewGame(UiPaymentReviewGame.getInstance());
            }
        });
    }

    private void bindSceneEntities() {
        sceneBackground = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBackground.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBackground.setSlotKeyword(1, "idle_1");
        sceneBackground.setSlotKeyword(2, "idle_2");

        sceneForeground = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneForeground.setY(sceneForeground.getY() + sceneOffsetY);
        sceneForeground.setSlotKeyword(1, "idle_1");
        sceneForeground.setSlotKeyword(2, "idle_2");
        // Splits the foreground's draw order into two AnimationTrack ranges at the
        // "layer_description" slot.
        sceneForeground.setZOrderRanges(
                new AnimationTrack(0, 0, sceneForeground.indexOfSlotByName("layer_description")),
                new AnimationTrack(1, sceneForeground.indexOfSlotByName("layer_description")));

        buyButton = sceneForeground.getBoneSlot("btn_buy");
        toBeContinuedButton = sceneForeground.getBoneSlot("btn_to_be_continued");
    }

    /**
     * Collects the "aienglish" products flagged as bundles and pairs them with the account's user
     * id.
     */
    private IAPSession createIapSession() {
        List<ProductInfo.V1_1> products = new ArrayList<>();
        for (ProductInfo.V1_1 product : PluginBase.paymentPlugin.getProducts("aienglish")) {
            if (product.isBundle) {
                products.add(product);
            }
        }
        return new IAPSession(PluginBase.accountService.getUserId(), products);
    }


    @Override
    public void init() {
        super.init();
        channel = ScreenConfig.title;
        promotionShown = false;
        // Game arguments control only the promotion entity and the offset, while getParams
        // supplies the product ids.
        if (game.getArguments().length > 0) {
            sceneOffsetY = 90;
            addEntity(promotionEntity = new GameEntity());
        } else {
            sceneOffsetY = 0;
        }

        font = asset.getFont(Fonts.HELVETICA_BOLD);

        bindSceneEntities();
        loadProducts();
        setupBuyButton();
        setupIntroductionButton();
        setupFaqButton();
        setupReviewButton();

        // The listener is registered on the event bus here and removed in dispose.
        eventListener = new LoginEventListener() {
            @Override
            public void onEvent(UserLoginEvent event) {

            }

            @Override
            public void onEvent(EmptyReplyResult emptyResult) {

            }

            @Override
            public void onEvent(UserInfoResult userInfoResult) {
            }
        };
        Plugins.eventBus.register(eventListener);
    }
    private LoginEventListener eventListener;

    @Override
    public void dispose() {
        // The null checks cover a world disposed before init assigned the listener, or a missing
        // bus.
        if (Plugins.eventBus != null && eventListener != null) {
            Plugins.eventBus.unregister(eventListener);
        }
        super.dispose();
    }

    @Override
    public void resume() {
        super.resume();
        playMusicNamed("bgm");

        // 有活动入口且当前未加载活动时，呼出活动
        if (promotionEntity != null && !Plugins.gameLauncher.getEmbeddedGames().contains(UiPaymentPromotionGame.getInstance())) {
            Plugins.gameLauncher.addEmbeddedGame(UiPaymentPromotionGame.getInstance(), promotionEntity, true, new Runnable() {
                @Override
                public void run() {
                    promotionShown = true;
                }
            });
        }

        // Each scheduled tick runs the bundle-change check; submitBundles itself stops after its
        // first restart.
        scheduleRepeat(()-> {
            checkBundles();
        }, 0.5f, 0.1f);

        // Re-enables input that the FAQ, introduction and review buttons disabled before leaving.
        enable();
    }

    private void refreshSelection() {
        String productId = this.selectedItem.productId;
        TextureRegion previewTexture = productTextures.get(productId).titleTexture;
        // The preview sprite is created only on the first call; its updater moves it onto the
        // "title" bone every frame.
        if (previewEntity == null) {
            previewEntity = new SpriteEntity(previewTexture);
            previewEntity.addUpdater((Entity entity, float delta) -> {
                layoutTitle(entity, delta);
            });
            addEntity(previewEntity);
        }

        // Stopping each page's own tweens first means new tweens start from wherever earlier ones
        // left the page.
        descriptionEntities.stream().forEach(e -> hideEntity(e));

        // With selectedIndex 1 and three pages, the pages go to offsets -1, 0 and 1, snapping on
        // initial load and tweening over 0.6 seconds after a tap.
        if (previousIndex == selectedIndex) {
            for (int i = 0; i < descriptionEntities.size(); ++i) {
                descriptionEntities.get(i).setScaledHeight(descriptionXPositions.get(i - selectedIndex));
            }
        } else {
            for (int i = 0; i < descriptionEntities.size(); ++i) {
                descriptionEntities.get(i).tweenXAligned(descriptionXPositions.get(i - selectedIndex), Entity.CENTER, 0.6f);
            }
        }

        // Products without a valid content key get the to-be-continued button in place of the buy
        // button.
        if (AssetBundleResolver.isValidContentKey(productId)) {
            buyButton.setVisible(true);
            toBeContinuedButton.setVisible(false);
        } else {
            buyButton.setVisible(false);
            toBeContinuedButton.setVisible(true);
        }
    }

    private void layoutTitle(Entity entity, float delta) {
        entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneForeground.findBone("title")));
    }

    /**
     * 捆绑包有变化时更新参数并重新加载
     */
    private void submitBundles() {
        if (!isBundleChanged()) {
            return;
        }

        if (bundleSubmitted) {
            return;
        }

        // The new ids become the params and the game restarts, so loadProducts runs again with
        // them. Setting bundleSubmitted stops later timer ticks from restarting again, and
        // disable() blocks taps during the transition.
        String[] bundleProductIds = AppGlobals.paymentManager.getProductIds();
        game.setParams(bundleProductIds);
        bundleSubmitted = true;
        disable();
        transitionToGame("transition.blackout");
        Plugins.gameLauncher.restart(game);
    }

    private boolean bundleSubmitted = false;

    /**
     * Different id arrays count as a change. With equal ids, any product whose price is missing
     * from the snapshot or differs from it makes canSubmit false, and the method returns its
     * negation. For example, "¥6.00" captured but "¥8.00" now returns true. If getProduct returns
     * null for an id, the call throws, and trySubmitBundles discards the throwable.
     */
    private boolean isBundleChanged() {
        String[] newBundles = AppGlobals.paymentManager.getProductIds();
        if (StringUtil.equal(game.getParams(), newBundles)) {
            boolean canSubmit = true;
            // 假如产品IDs相同，检查哪些价格更新了
            // 任一价格缺失或变化即视为有更新
            for (String updatedProductId : newBundles) {
                String updatedPrice = PluginBase.paymentPlugin.getProduct(channel, updatedProductId).getFormattedPrice();
                if (!productPrices.containsKey(updatedProductId)
                        || !productPrices.get(updatedProductId).equals(updatedPrice)) {
                    canSubmit = false;
                }
            }
            return !canSubmit;
        }
        return true;
    }

    private void checkBundles() {
        trySubmitBundles();
    }

    private void trySubmitBundles() {
        // Any Throwable from submitBundles is caught and dropped, so the scheduled check returns
        // normally.
        try {
            submitBundles();
        } catch (Throwable throwable) {
        }
    }

    /**
     * Only stops the entity's own tweens and leaves its visibility unchanged.
     */
    private static void hideEntity(SpriteEntity entity) {
        entity.stopOwnTweens();
    }

    /**
     * "¥6.00" becomes "¥6" and then "6"; "¥12,50" keeps its decimals and becomes "12,50". Only a
     * trailing ".00" or ",00" is removed, and every "¥" is removed.
     */
    private String formatPrice(String price) {
        if (price.endsWith(".00")) {
            price = price.substring(0, price.length() - 3);
        } else if (price.endsWith(",00")) {
            price = price.substring(0, price.length() - 3);
        }
        return price.replace("¥", "");
    }

    /**
     * Leaves through the blackout transition and returns to the previous game in the launcher.
     */
    @Override
    public void resumeGame() {
        transitionToGame("transition.blackout");
        Plugins.gameLauncher.goBack();
    }

    private void onResumeHook() {

    }

    private void onPauseHook() {

    }
}

/*
 * Holds one store product's ids, texts, price strings and purchase flag, all fixed at construction
 * except the original price, which has a setter. Prices stay as text, and the two formatting
 * methods rewrite them to the ASCII yuan sign followed by a space. As a JsonVersionable, getValue
 * turns a plain ProductInfo into the V1_1 form, which adds a bundle flag, while a V1_1 returns
 * itself.
 */
package com.obmebex.gdx.plugin.payment;

import com.obmebex.gdx.proguard.JsonVersionable;
import com.obmebex.gdx.util.ReflectUtils;

public class ProductInfo implements JsonVersionable<ProductInfo> {

    /**
     * Newer form that adds a bundle flag; its no-argument constructor leaves every inherited
     * string empty and isBundle false.
     */
    public static class V1_1 extends ProductInfo {
        public boolean isBundle;

        public V1_1() {
            super();
        }

        @Override
        public V1_1 getValue() {
            return this;
        }

        /**
         * @return 是否为一个礼品包
         */
        public boolean isBundle() {
            return isBundle;
        }

        /**
         * Passes the ten shared values to the parent constructor, then sets the one flag only this
         * form has.
         */
        public V1_1(String moduleId, String productId, String name, String description, String note,
                String localPrice, String localPriceUsingCoin, String localOriginalPrice, String coinDiscount,
                boolean isPurchased, boolean isBundle) {
            super(moduleId, productId, name, description, note, localPrice, localPriceUsingCoin, localOriginalPrice, coinDiscount, isPurchased);
            this.isBundle = isBundle;
        }
    }

    /**
     * 人民币的货币符号
     */
    public final static String CURRENCY_SYMBOL_CHINESE_ASCII = "¥";
    /**
     * Full-width variant of the yuan sign; the formatting methods neither strip nor produce it and
     * work only with the ASCII sign above.
     */
    public final static String CURRENCY_SYMBOL_CHINESE_UNICODE = "￥";

    /**
     * 模块Id
     */
    private final String moduleId;

    /**
     * 商品Id
     */
    private final String productId;

    /**
     * 商品名称
     */
    private final String name;

    /**
     * 商品描述
     */
    private final String description;

    /**
     * 商品附加说明
     */
    private final String note;

    /**
     * 当地货币表示的商品实际价格
     */
    private final String localPrice;

    /**
     * 当地货币表示的商品补充价格（金币购买等）
     */
    private final String localPriceUsingCoin;

    /**
     * 当地货币表示的商品原价
     */
    private String localOriginalPrice;

    /**
     * 金币折扣
     */
    private final String coinDiscount;

    /**
     * 是否已经被购买过，默认为false
     */
    private final boolean isPurchased;

    public String getCoinDiscount() {
        return coinDiscount;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 返回带有人民币符号的类型。
     */
    public String getFormattedPrice() {
        // The sign is stripped only when the price begins with it, then every occurrence is
        // removed and the rest trimmed, so "¥12.00" and "12.00" both become "¥ 12.00"; an empty
        // price gives "¥ ".
        String localPrice = getLocalPrice();
        if (localPrice.startsWith(CURRENCY_SYMBOL_CHINESE_ASCII)) {
            localPrice = localPrice.replace(CURRENCY_SYMBOL_CHINESE_ASCII, "").trim();
        }

        return CURRENCY_SYMBOL_CHINESE_ASCII + " " + localPrice;
    }

    public String getLocalPriceUsingCoin() {
        return localPriceUsingCoin;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    /**
     * Same rewriting as getFormattedPrice, applied to the original price: "¥ 20" is stripped to
     * "20" and comes back as "¥ 20".
     */
    public String getFormattedOriginalPrice() {
        String localOriginalPrice = getLocalOriginalPrice();
        if (localOriginalPrice.startsWith(CURRENCY_SYMBOL_CHINESE_ASCII)) {
            localOriginalPrice = localOriginalPrice.replace(CURRENCY_SYMBOL_CHINESE_ASCII, "").trim();
        }

        return CURRENCY_SYMBOL_CHINESE_ASCII + " " + localOriginalPrice;
    }

    public String getLocalOriginalPrice() {
        return localOriginalPrice;
    }

    public String getLocalPrice() {
        return localPrice;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Plain string comparison, not numeric: "12.00" against "12" or against "¥12.00" counts as
     * discounted, and two empty prices count as not discounted.
     */
    public boolean isDiscounted() {
        return !localPrice.equals(localOriginalPrice);
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    /**
     * Every string starts empty rather than null, so the formatting and discount methods can run
     * on a default instance.
     */
    public ProductInfo() {
        this.moduleId = "";
        this.productId = "";
        this.name = "";
        this.description = "";
        this.note = "";
        this.localPrice = "";
        this.localPriceUsingCoin = "";
        this.localOriginalPrice = "";
        this.coinDiscount = "";
        this.isPurchased = false;
    }

    public ProductInfo(String moduleId, String productId, String name, String description, String note,
                       String localPrice, String localPriceUsingCoin, String localOriginalPrice, String coinDiscount,
                       boolean isPurchased) {
        this.moduleId = moduleId;
        this.productId = productId;
        this.name = name;
        this.description = description;
        this.note = note;
        this.localPrice = localPrice;
        this.localPriceUsingCoin = localPriceUsingCoin;
        this.localOriginalPrice = localOriginalPrice;
        this.coinDiscount = coinDiscount;
        this.isPurchased = isPurchased;
    }

    /**
     * Builds an empty V1_1, passes this object and it to ReflectUtils.copyFields, then sets
     * isBundle to false, since a plain ProductInfo has no bundle flag to carry over.
     */
    @Override
    public V1_1 getValue() {
        V1_1 bundle = new V1_1();
        ReflectUtils.copyFields(this, bundle);
        bundle.isBundle = false;
        return bundle;
    }

    /**
     * The only mutable field; changing it also changes what isDiscounted and
     * getFormattedOriginalPrice report.
     */
    public void setLocalOriginalPrice(String localOriginalPrice) {
        this.localOriginalPrice = localOriginalPrice;
    }
}

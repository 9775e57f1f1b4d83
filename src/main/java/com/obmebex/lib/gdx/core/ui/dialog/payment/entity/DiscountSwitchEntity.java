/*
 * Abstract two-state sprite switch for the payment dialog. It starts enabled, showing the second
 * region. Each click flips the state: turning off swaps in the first region, and turning back on
 * swaps in the second. It then calls onToggle, so subclasses read the new state through isEnabled.
 */
package com.obmebex.lib.gdx.core.ui.dialog.payment.entity;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.lib.gdx.core.ui.dialog.payment.UiDialogPaymentGame;
import com.obmebex.lib.gdx.core.ui.dialog.payment.UiDialogPaymentWorld;

import listener.ClickListener;

public abstract class DiscountSwitchEntity extends SpriteEntity {
    private UiDialogPaymentWorld world;
    private boolean isEnable;
    public DiscountSwitchEntity(TextureRegion fitRegion, TextureRegion fitRegion2) {
        super(fitRegion2);
        world = UiDialogPaymentGame.getInstance().getWorld();
        isEnable = true;
        final TextureRegion k = fitRegion;
        final TextureRegion l = fitRegion2;
        addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity actor) {
                if (isEnable){
                    fitToRegion(k);
                    isEnable = false;
                }else{
                    fitToRegion(l);
                    isEnable = true;
                }
                onToggle();
            }
        });
    }
    /**
     * Called on every click, after the region and the flag have changed.
     */
    public abstract void onToggle();
    public boolean isEnabled(){
        return isEnable;
    }
}

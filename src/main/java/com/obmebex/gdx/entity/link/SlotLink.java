/*
 * Copies values from a Renderable slot onto an Entity on each apply, chosen by code. SCALE_X,
 * SCALE_Y and SCALE read the slot's position, and TINT copies its alpha. The deprecated
 * constructor reads the mutable codes field and falls back to SCALE. The varargs constructor
 * captures its own array. A null slot is reported through ExceptionHandler and nothing is applied.
 */
package com.obmebex.gdx.entity.link;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;

import functional.TwoArgConsumer;
import gameobject.Renderable;

public class SlotLink implements Link {

    /**
     * The values 202, 207, 232 and 400 match the SCALE_X, SCALE_Y, SCALE and TINT codes in the
     * other link classes.
     */
    public static final int SCALE_X = 202;
    public static final int SCALE_Y = 207;
    public static final int SCALE = 232;

    public static final int TINT = 400;


    protected Renderable slot;
    @Deprecated
    protected int[] codes;
    private TwoArgConsumer<Renderable, Entity> applier;

    @Deprecated
    public SlotLink(Renderable slot) {
        this.slot = slot;
        this.applier = this::accept;
    }

    public SlotLink(Renderable slot, int... codes) {
        this.slot = slot;
        this.applier = (emptySlot, entity) -> this.applyCodes(codes, emptySlot, entity);
    }

    private void applySlot(Entity entity, int code) {
        if (code == SCALE_X) {
            entity.setScaledHeight(slot.getPosition().x);
        } else if (code == SCALE_Y) {
            entity.setScaledWidth(slot.getPosition().y);
        } else if (code == SCALE) {
            // The position is read once and used for both fields.
            Vector2 position = slot.getPosition();
            entity.setScaledHeight(position.x);
            entity.setScaledWidth(position.y);
        } else if (code == TINT) {
            entity.setAlpha(slot.getAlpha());
        }
    }

    private void accept(Renderable slot, Entity entity) {
        if (codes == null || codes.length == 0) {
            // The default is stored in the field, so it is chosen only on the first apply.
            codes = new int[]{SCALE};

        }
        for (int code : codes) {
            this.applySlot(entity, code);
        }
    }

    /**
     * The slot parameter is not read; applySlot uses the slot field.
     */
    private void applyCodes(int[] codes, Renderable slot, Entity entity) {
        for (int code : codes) {
            this.applySlot(entity, code);
        }
    }

    @Override
    public void apply(Entity entity) {
        if (slot == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Slot is null"));
        } else {
            applier.accept(this.slot, entity);
        }
    }

    public Renderable getSlot() {
        return slot;
    }

    @Deprecated
    public int[] getCodes() {
        return codes;
    }

    @Deprecated
    public void setCodes(int... codes) {
        // Only links built with the deprecated constructor read this field. Varargs-built links
        // keep their captured codes.
        this.codes = codes;
    }

    @Deprecated
    public SlotLink withCodes(int... codes) {
        this.codes = codes;
        return this;
    }
}

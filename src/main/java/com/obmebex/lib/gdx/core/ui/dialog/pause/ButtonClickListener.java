/*
 * Click handler for one pause button. It plays the touch sound at once, then schedules the key's
 * action through ButtonActionRunnable 0.2 seconds later.
 */
package com.obmebex.lib.gdx.core.ui.dialog.pause;

import com.obmebex.gdx.entity.Entity;

import listener.ClickListener;

class ButtonClickListener extends ClickListener {

    final UiDialogPauseWorld world;
    final String key;

    ButtonClickListener(UiDialogPauseWorld world, String key) {
        this.world = world;
        this.key = key;
    }

    @Override
    public void onClick(Entity actor) {
        world.createSoundNamed("touch_down_1");
        world.delayRun(new ButtonActionRunnable(this), 0.2f);
    }
}

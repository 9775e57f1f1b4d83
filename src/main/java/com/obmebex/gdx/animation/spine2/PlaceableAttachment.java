package com.obmebex.gdx.animation.spine2;

import com.esotericsoftware.spine2.attachments.Attachment;

import app.layout.Placeable;

/**
 * An attachment that shows a Placeable (a sprite or other drawable of the project) in a slot of a
 * Spine 2.x skeleton.
 */
public class PlaceableAttachment extends Attachment {

    private Placeable placeable;

    public PlaceableAttachment(String name) {
        super(name);
    }

    public Placeable getPlaceable() {
        return placeable;
    }

    public void setPlaceable(Placeable placeable) {
        this.placeable = placeable;
    }
}

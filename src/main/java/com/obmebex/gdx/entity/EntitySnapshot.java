/*
 * Records the state of an entity in a plain object and writes it back later. capture reads the
 * scalar properties, keeps references to the origin, body, shape suppliers and tag, and copies the
 * listener, renderer, component and link lists and the attribute map into new containers. restore
 * applies the values through the entity's setters, then empties each entity list and refills it
 * from the snapshot. Because restore copies out of the snapshot rather than handing its containers
 * over, one snapshot can be restored more than once.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.link.Link;
import com.obmebex.gdx.physics.PhysicsObject;
import com.obmebex.gdx.touch.EntityTouchListener;
import marker.ActionInfoMarker;
import component.Component;
import functional.SupplierEx;
import render.RenderStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 保存 entity 快照
 */
public class EntitySnapshot implements ActionInfoMarker {

    public String name;
    public float x;
    public float y;
    public float width;
    public float height;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float alpha;
    public int visibility;
    public boolean isEnabled;
    public int layoutOrigin;
    public Object tag;
    public int status;
    public PhysicsObject body;
    public Vector2 origin;
    public int zOrder;
    public List<EntityTouchListener<?>> touchListeners;
    public SupplierEx<com.badlogic.gdx.math.Shape2D> touchBoundSupplier;
    public SupplierEx<com.badlogic.gdx.math.Shape2D> collisionBoundSupplier;
    public List<RenderStep> transforms;
    public List<Component> components;
    public List<Link> links;
    public HashMap<Object, Object> viewState;

    public static EntitySnapshot capture(Entity entity) {
        EntitySnapshot s = new EntitySnapshot();
        s.name = entity.getName();
        s.x = entity.getX();
        s.y = entity.getY();
        s.width = entity.getWidth();
        s.height = entity.getHeight();
        // scaleX and scaleY hold the scaled width and height, which restore feeds to
        // setWidthAnchored and setHeightAnchored.
        s.scaleX = entity.getScaledWidth();
        s.scaleY = entity.getScaledHeight();
        s.rotation = entity.getRotation();
        s.alpha = entity.getAlpha();
        s.visibility = entity.getVisibility();
        s.isEnabled = entity.isEnabled();
        s.layoutOrigin = entity.getLayoutOrigin();
        s.tag = entity.getTag();
        s.status = entity.getState();
        s.body = entity.getBody();
        s.zOrder = entity.getZOrder();
        // Stores the same Vector2 object, not a copy, so later changes to the entity's origin also
        // show in the snapshot.
        s.origin = entity.origin;
        s.touchBoundSupplier = entity.shapeProvider;
        s.collisionBoundSupplier = entity.areaProvider;
        // New containers, so adding or removing entries on the entity afterwards does not change
        // the snapshot; the entries themselves are shared.
        s.touchListeners = new ArrayList<>(entity.getTouchListeners());
        s.transforms = new ArrayList<>(entity.getRenderers());
        s.components = new ArrayList<>(entity.getComponents());
        s.links = new ArrayList<>(entity.getLinks());

        s.viewState = new HashMap<>(entity.getAttributes());
        return s;
    }

    public static void restore(Entity entity, EntitySnapshot snapshot) {
        entity.setName(snapshot.name);
        entity.setX(snapshot.x);
        entity.setY(snapshot.y);
        entity.setWidth(snapshot.width);
        entity.setHeight(snapshot.height);
        entity.setWidthAnchored(snapshot.scaleX);
        entity.setHeightAnchored(snapshot.scaleY);
        entity.setRotation(snapshot.rotation);
        entity.setAlpha(snapshot.alpha);
        entity.setVisibility(snapshot.visibility);
        entity.setEnabled(snapshot.isEnabled);
        entity.setLayoutOrigin(snapshot.layoutOrigin);
        entity.setTag(snapshot.tag);
        entity.setState(snapshot.status);
        entity.setBody(snapshot.body);
        // setZOrder is skipped when the value is unchanged.
        if (entity.getZOrder() != snapshot.zOrder) {
            entity.setZOrder(snapshot.zOrder);
        }
        entity.origin = snapshot.origin;
        entity.shapeProvider = snapshot.touchBoundSupplier;
        entity.areaProvider = snapshot.collisionBoundSupplier;
        // Each list is cleared and refilled in place, so the entity keeps its own list objects.
        entity.clearTouchListeners();
        entity.getTouchListeners().addAll(snapshot.touchListeners);
        entity.clearRenderers();
        entity.getRenderers().addAll(snapshot.transforms);
        entity.clearComponents();
        entity.getComponents().addAll(snapshot.components);
        entity.clearLinks();
        entity.getLinks().addAll(snapshot.links);

        // clear() runs before the saved attributes are put back.
        entity.clear();
        entity.getAttributes().putAll(snapshot.viewState);

    }
}

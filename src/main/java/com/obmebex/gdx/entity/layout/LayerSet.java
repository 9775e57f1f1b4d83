/*
 * Groups entities into DrawLayers keyed by z-order in a TreeMap, so draw visits layers from the
 * lowest key to the highest and passes each one the container's root camera. getLayer creates
 * missing layers on demand, so add and addAll work for any new z-order. applyTransform and
 * restoreTransform are meant to bracket drawing. The first saves the batch matrix and multiplies
 * in the local transform, and the second puts the saved matrix back. Both do nothing while no
 * local transform is set.
 */
package com.obmebex.gdx.entity.layout;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Affine2;
import com.badlogic.gdx.math.Matrix4;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

/**
 * 对应于PhotoShop的层的概念，用来有序渲染
 */
public class LayerSet {
    private Matrix4 localTransform;

    private TreeMap<Integer, DrawLayer> layers = new TreeMap<Integer, DrawLayer>();

    private int state = 0;
    private final transient Matrix4 savedTransform = new Matrix4();
    private final transient Matrix4 combinedTransform = new Matrix4();

    private ContainerEntity container;

    public LayerSet(ContainerEntity container) {
        this.container = container;
    }

    public void add(Entity entity, int zOrder) {
        getLayer(zOrder).add(entity);
    }

    /**
     * Merges the entities of another layer into the layer at zOrder.
     */
    public void addLayer(DrawLayer layer, int zOrder) {
        // A DrawLayer is a List<Entity>, so its entries are copied into the target layer. The
        // passed layer object itself is not stored, and its own z-order is ignored.
        addAll(layer, zOrder);
    }

    public void addAll(List<Entity> entities, int zOrder) {
        getLayer(zOrder).addAll(entities);
    }

    public void applyTransform(Batch batch) {
        if (this.localTransform != null) {
            savedTransform.set(batch.getTransformMatrix());
            combinedTransform.set(savedTransform);
            // libGDX Matrix4.mul computes this = this × local, so the local transform is applied
            // inside the batch's existing transform and does not replace it.
            combinedTransform.mul(localTransform);
            batch.setTransformMatrix(combinedTransform);
        }
    }

    public void clear() {
        layers.clear();
    }

    public void draw(Batch batch) {
        OrthographicCamera rootView = container.getRootView();
        for (DrawLayer layer : layers.values()) {
            layer.draw(batch, rootView);
        }
    }

    public DrawLayer getLayer(int zOrder) {
        DrawLayer layer = null;
        if (layers.containsKey(zOrder)) {
            layer = layers.get(zOrder);
        } else {
            layer = new DrawLayer(zOrder);
            layers.put(zOrder, layer);
        }

        return layer;
    }

    public Collection<DrawLayer> getLayers() {
        // A live view of the map's values in ascending z-order. Layers added later appear in it.
        return this.layers.values();
    }

    /**
     * Get matrix4
     */
    public Matrix4 getMatrix() {
        return localTransform;
    }

    public int getState() {
        return state;
    }

    public void restoreTransform(Batch batch) {
        if (localTransform != null) {
            // savedTransform holds a real value only after applyTransform has run. Without that
            // call, restore sets the identity matrix it was created with.
            batch.setTransformMatrix(savedTransform);
        }
    }

    public void setAffine(Affine2 transform) {
        // A fresh matrix is allocated here, so a matrix handed in earlier through setMatrix is not
        // overwritten.
        this.localTransform = new Matrix4();
        this.localTransform.set(transform);
    }

    public void setMatrix(Matrix4 localTransform) {
        // The reference is kept as given, so later changes the caller makes to this matrix show up
        // in the next applyTransform.
        this.localTransform = localTransform;
    }


}

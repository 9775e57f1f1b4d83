package com.obmebex.gdx.animation.spine3;

import com.esotericsoftware.spine.SkeletonRendererDebug;

/**
 * Debug renderers for Spine 3.8 skeletons (the served runtime has no constructor that sets every
 * drawing switch at once).
 */
public final class SpineDebugRenderers {

    private SpineDebugRenderers() {
    }

    /**
     * A debug renderer whose drawing switches (bones, region attachments, bounding boxes, mesh
     * hulls and triangles, paths, points and clipping) all start as given; callers then turn on
     * what they want to see.
     */
    public static SkeletonRendererDebug create(boolean drawAll) {
        SkeletonRendererDebug renderer = new SkeletonRendererDebug();
        renderer.setBones(drawAll);
        renderer.setRegionAttachments(drawAll);
        renderer.setBoundingBoxes(drawAll);
        renderer.setMeshHull(drawAll);
        renderer.setMeshTriangles(drawAll);
        renderer.setPaths(drawAll);
        renderer.setPoints(drawAll);
        renderer.setClipping(drawAll);
        return renderer;
    }
}

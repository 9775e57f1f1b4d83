/*
 * Gives MeshFactory the triangle indices and world vertices of a single Spine attachment, chosen
 * by attachment type. Region attachments use a fixed two-triangle quad, while mesh and
 * skinned-mesh attachments supply their own triangle list. Any other attachment type yields null
 * from both methods.
 */
package app.mesh;

import com.esotericsoftware.spine2.attachments.Attachment;
import com.esotericsoftware.spine2.attachments.MeshAttachment;
import com.esotericsoftware.spine2.attachments.RegionAttachment;
import com.esotericsoftware.spine2.attachments.SkinnedMeshAttachment;

public class AttachmentMeshFactory extends MeshFactory {

    /**
     * Two triangles, 0-1-2 and 2-3-0, cover the region's four corners and share the 0–2 diagonal.
     */
    public final static short[] QUAD_INDICES = new short[] { 0, 1, 2, 2, 3, 0 };

    private Attachment attachment;

    public AttachmentMeshFactory(Attachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public short[] getIndices() {
        // The type checks in getIndices and getVertices run in the same order, so the indices and
        // vertices always come from the same branch.
        if (attachment instanceof RegionAttachment) {
            return QUAD_INDICES;
        }
        if (attachment instanceof MeshAttachment) {
            return ((MeshAttachment) attachment).getTriangles();
        }
        if (attachment instanceof SkinnedMeshAttachment) {
            return ((SkinnedMeshAttachment) attachment).getTriangles();
        }
        return null;
    }

    @Override
    public float[] getVertices() {
        if (attachment instanceof RegionAttachment) {
            return ((RegionAttachment) attachment).getWorldVertices();
        }
        if (attachment instanceof MeshAttachment) {
            return ((MeshAttachment) attachment).getWorldVertices();
        }
        if (attachment instanceof SkinnedMeshAttachment) {
            return ((SkinnedMeshAttachment) attachment).getWorldVertices();
        }
        return null;
    }
}

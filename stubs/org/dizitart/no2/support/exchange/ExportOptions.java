/*
 * Stand-in for org.dizitart.no2.support.exchange.ExportOptions from nitrite-support (Nitrite's
 * import/export module). Why: no registry serves that module for nitrite 4.3.2 to this build.
 * Only the setters that the callers in src/main/java use, written from those callers; read by
 * ModifiedExporter.
 */
package org.dizitart.no2.support.exchange;

import java.util.ArrayList;
import java.util.List;

public class ExportOptions {

    private NitriteFactory nitriteFactory;
    private boolean exportIndices = true;
    private List<String> collections;

    /** Opens the database to export; the exporter closes it when done. */
    public void setNitriteFactory(NitriteFactory nitriteFactory) {
        this.nitriteFactory = nitriteFactory;
    }

    /** Whether the indices of each collection and repository are written too (default true). */
    public void setExportIndices(boolean exportIndices) {
        this.exportIndices = exportIndices;
    }

    /**
     * The document collections to export; null (the default) exports all of them. Repositories
     * are exported whole in either case.
     */
    public void setCollections(List<String> collections) {
        this.collections = collections == null ? null : new ArrayList<String>(collections);
    }

    NitriteFactory getNitriteFactory() {
        return nitriteFactory;
    }

    boolean isExportIndices() {
        return exportIndices;
    }

    List<String> getCollections() {
        return collections;
    }
}

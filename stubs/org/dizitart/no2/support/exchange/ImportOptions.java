/*
 * Stand-in for org.dizitart.no2.support.exchange.ImportOptions from nitrite-support (Nitrite's
 * import/export module). Why: no registry serves that module for nitrite 4.3.2 to this build.
 * Only the setter that the callers in src/main/java use, written from those callers; read by
 * ModifiedImporter.
 */
package org.dizitart.no2.support.exchange;

public class ImportOptions {

    private NitriteFactory nitriteFactory;

    /** Opens the database to import into; the importer commits and closes it when done. */
    public void setNitriteFactory(NitriteFactory nitriteFactory) {
        this.nitriteFactory = nitriteFactory;
    }

    NitriteFactory getNitriteFactory() {
        return nitriteFactory;
    }
}

/*
 * Stand-in for org.dizitart.no2.support.exchange.NitriteFactory from nitrite-support (Nitrite's
 * import/export module): what ExportOptions and ImportOptions take to open the database to export
 * from or import into. Why: no registry serves that module for nitrite 4.3.2 to this build. The
 * callers in src/main/java pass it as a lambda or method reference.
 */
package org.dizitart.no2.support.exchange;

import org.dizitart.no2.Nitrite;

@FunctionalInterface
public interface NitriteFactory {

    /** Opens the database. */
    Nitrite create();
}

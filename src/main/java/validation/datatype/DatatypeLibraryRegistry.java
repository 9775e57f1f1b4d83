/*
 * Returns the DatatypeLibrary for a given namespace URI.
 */
package validation.datatype;

public interface DatatypeLibraryRegistry {

    public DatatypeLibrary getLibrary(String namespaceUri);
}

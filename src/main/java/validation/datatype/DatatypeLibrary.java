/*
 * Returns a DatatypeBuilder or Datatype for a type name; either may throw DatatypeException.
 */
package validation.datatype;

import org.relaxng.datatype.DatatypeException;

public interface DatatypeLibrary {

    public DatatypeBuilder getBuilder(String type) throws DatatypeException;

    public Datatype getDatatype(String type) throws DatatypeException;
}

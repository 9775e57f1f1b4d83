package app.xmlevent;

import java.util.Iterator;

import javax.xml.namespace.QName;

/**
 * getNamespaces returns a raw Iterator, so each element must be cast.
 */
public interface XmlEndElement extends XmlEvent {

    /**
     * Returns an iterator of Namespace objects
     */
    public Iterator getNamespaces();

    public QName getName();
}

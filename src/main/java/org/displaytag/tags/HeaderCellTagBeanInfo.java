/*
 * Describes HeaderCellTag's attributes to the JavaBeans introspector, mapping the names class,
 * title and colspan to their setters.
 */
package org.displaytag.tags;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.List;

public class HeaderCellTagBeanInfo extends SimpleBeanInfo {

    public PropertyDescriptor[] getPropertyDescriptors() {
        List proplist = new ArrayList();

        //add all fields
        try {
            // A null read method makes each property write-only, so only the setter is required.
            proplist.add(new PropertyDescriptor("class", HeaderCellTag.class, null, "setClass"));
            proplist.add(new PropertyDescriptor("title", HeaderCellTag.class, null, "setTitle"));
            proplist.add(new PropertyDescriptor("colspan", HeaderCellTag.class, null, "setColSpan"));
        } catch (IntrospectionException ex) {
        }

        // If any descriptor throws, the ones after it are skipped and the array holds only those
        // created before.
        return (PropertyDescriptor[]) proplist.toArray(new PropertyDescriptor[proplist.size()]);
    }
}

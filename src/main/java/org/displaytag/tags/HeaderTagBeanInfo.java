package org.displaytag.tags;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class HeaderTagBeanInfo extends SimpleBeanInfo {

    /**
     * Declares the write-only "class" property, which getClass() would otherwise hide from setClass.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            return new PropertyDescriptor[] {new PropertyDescriptor("class", HeaderTag.class, null, "setClass")};
        } catch (IntrospectionException ex) {
            return null;
        }
    }
}

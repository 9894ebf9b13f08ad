package org.displaytag.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * HTML attributes by name; toString() writes them as they stand inside a tag.
 */
public class HtmlAttributeMap extends HashMap {

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        for (Iterator it = entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            buffer.append(' ').append(entry.getKey()).append("=\"").append(entry.getValue()).append('"');
        }
        return buffer.toString();
    }

}

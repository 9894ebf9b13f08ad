/*
 * Holds the title and HTML attributes that the table writes into one th element.
 */
package org.displaytag.model;

import org.displaytag.util.HtmlAttributeMap;

public class HeaderCell {

    private String title;
    /**
     * Written right after "<th", so the map's toString must supply each attribute's leading space.
     */
    private HtmlAttributeMap headerAttributes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public HtmlAttributeMap getHeaderAttributes() {
        return headerAttributes;
    }

    public void setHeaderAttributes(HtmlAttributeMap attributes) {
        headerAttributes = attributes;
    }

}

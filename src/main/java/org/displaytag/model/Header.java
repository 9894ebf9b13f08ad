/*
 * Holds one table header row: its cells, appended in call order, and an optional attribute map;
 * clear empties both so the object can be reused.
 */
package org.displaytag.model;

import java.util.ArrayList;
import java.util.List;

import org.displaytag.util.HtmlAttributeMap;

public class Header {

    ArrayList cells = new ArrayList();
    private HtmlAttributeMap headerAttributes;

    public void addCell(HeaderCell cell) {
        cells.add(cell);
    }

    public boolean hasCells() {
        return cells.size() != 0;
    }

    /**
     * Returns the backing list itself, not a copy, so callers see later additions and clears.
     */
    public List cellHeaderList() {
        return cells;
    }

    public HtmlAttributeMap getHeaderAttributes() {
        return headerAttributes;
    }

    public void setHeaderAttributes(HtmlAttributeMap attributes) {
        headerAttributes = attributes;
    }

    public void clear() {
        if (headerAttributes != null) {
            headerAttributes.clear();
        }
        cells.clear();
    }

}

/*
 * Starts the example webapp, fetches its page twice and checks that one header appears above three
 * rows in order. It also checks that header and header-cell tags throw TagStructureException from
 * doStartTag when used alone.
 */
package org.displaytag.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.displaytag.exception.TagStructureException;
import org.junit.Test;

public class TagsTest {

    @Test
    public void examplePageShowsHeaderAboveRows() throws Exception {
        // Port 0 lets the system choose a free port, which getLocalPort then reads back.
        Tomcat tomcat = ExampleServer.start(0);
        try {
            URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/");
            // The second request checks that nothing from the first, such as a header, carries
            // over into the next page.
            for (int request = 0; request < 2; request++) {
                InputStream in = url.openStream();
                String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                in.close();
                String header = "<tr class=\"fruit\"><th colspan=\"2\" class=\"name wide\">Fruit</th></tr>";
                // With limit -1, trailing empty pieces are kept, so two pieces means exactly one
                // match, and four pieces below means three rows.
                assertEquals(page, 2, page.split(header, -1).length);
                assertEquals(page, 4, page.split("<tr>", -1).length);
                // (?s) lets the dot cross line breaks, so the header and the three fruits only
                // need to appear in this order.
                assertTrue(page, page.matches("(?s).*" + header + ".*<tr>.*apple.*<tr>.*pear.*<tr>.*plum.*"));
            }
        } finally {
            tomcat.stop();
            tomcat.destroy();
        }
    }

    @Test(expected = TagStructureException.class)
    public void headerOutsideTableThrows() throws Exception {
        new HeaderTag().doStartTag();
    }

    @Test(expected = TagStructureException.class)
    public void headerCellOutsideHeaderThrows() throws Exception {
        new HeaderCellTag().doStartTag();
    }
}

package org.displaytag.tags;

import java.io.File;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * The host: an embedded Tomcat 9 serving src/example as the root webapp, with the tags on the class path.
 */
public class ExampleServer {

    public static Tomcat start(int port) throws Exception {
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
        tomcat.setPort(port);
        tomcat.getConnector();
        Context context = tomcat.addWebapp("", new File("src/example").getAbsolutePath());
        // exec:java runs in an isolated class loader, and the tag library descriptor lies in a directory.
        context.setParentClassLoader(ExampleServer.class.getClassLoader());
        ((StandardJarScanner) context.getJarScanner()).setScanAllDirectories(true);
        tomcat.start();
        return tomcat;
    }

    public static void main(String[] args) throws Exception {
        start(8080).getServer().await();
    }
}

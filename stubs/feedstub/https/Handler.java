/*
 * Part of the feed stand-in (see feedstub.FeedServer): named by -Djava.protocol.handler.pkgs=feedstub,
 * it opens every https address as the same http address, which the http proxy settings then lead
 * to the stand-in on this machine.
 */
package feedstub.https;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {

	@Override
	protected URLConnection openConnection(URL u) throws IOException {
		return new URL("http", u.getHost(), -1, u.getFile()).openConnection();
	}
}

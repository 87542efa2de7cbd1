package unnamed;

import com.pelririx.logging.sdk.ALog;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * listItems and rssFeedModel must exist before parsing. Channel-level title, link and description
 * land in the first item and stay when that item lacks the field.
 */
public class RssFeedHandler extends DefaultHandler {

    // Constant variable that limit the data we receive from RSS
    private static final int MAX_RSS_FEED_AMOUNT = 20;

    // Builder collecting the text content of the current XML element
    public StringBuilder mBuilder;

    // List of all the RSS items that we get from the RSS feed
    public ArrayList<RssFeedModel> listItems;

    // Item that will hold all the text we read from the XML
    public RssFeedModel rssFeedModel;

    public int itemCount = 0;

    public void characters(char[] ch, int start, int length) {
        // characters can arrive in several chunks per element, so text is appended. A child's
        // start resets the builder, dropping the parent's earlier text.
        mBuilder.append(new String(ch, start, length));
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);

        // What we do at the end of each element.

        // Set the read content to the appropriate param
        if (localName.equalsIgnoreCase("title")) {
            ALog.INSTANCE.d("CardNews", "title " + mBuilder.toString());
            rssFeedModel.title = mBuilder.toString();
        } else if (localName.equalsIgnoreCase("pubDate")) {
            rssFeedModel.pubDate = mBuilder.toString();
        } else if (localName.equalsIgnoreCase("link")) {
            rssFeedModel.link = mBuilder.toString();
        } else if (localName.equalsIgnoreCase("description")) {
            rssFeedModel.description = mBuilder.toString();
        }

        // Store the finished item and stop parsing once the limit is reached
        if (localName.equalsIgnoreCase("item")) {
            listItems.add(rssFeedModel);
            rssFeedModel = new RssFeedModel();
            itemCount++;
            if (itemCount >= MAX_RSS_FEED_AMOUNT) {
                // Throwing stops the parser after 20 items. The caller sees an exception with no
                // message while listItems is already filled.
                throw new SAXException();
            }
        }
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);

        // What we do at the start of each element.
        mBuilder = new StringBuilder();
    }
}

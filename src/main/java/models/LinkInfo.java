/*
 * Holds one content item's "hasLink" text and "url" exactly as they appear in the data, for the
 * link button's listener.
 */
package models;

public class LinkInfo {

    public String hasLink;
    public String url;

    public LinkInfo(String hasLink, String url) {
        this.hasLink = hasLink;
        this.url = url;
    }
}

package models;

/**
 * The link of one content page: hasLink is "true" when url is to be opened.
 */
public class LinkInfo {

    public String hasLink;
    public String url;

    public LinkInfo(String hasLink, String url) {
        this.hasLink = hasLink;
        this.url = url;
    }
}

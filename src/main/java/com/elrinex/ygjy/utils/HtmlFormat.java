package com.elrinex.ygjy.utils;

/**
 * Wraps an HTML snippet in a page for a WebView: images fit the screen width.
 */
public class HtmlFormat {

    public static String getNewContent(String html) {
        return "<html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width:100%;height:auto;}</style>"
                + "</head><body>"
                + html
                + "</body></html>";
    }
}

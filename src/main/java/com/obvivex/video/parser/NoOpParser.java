/*
 * Ignores its input entirely. JsonParseData only builds a parser and returns nothing.
 */
package com.obvivex.video.parser;

public class NoOpParser{
    static public void JsonParseData(String jsonString)
    {
        NoOpParser parser = new NoOpParser();
        parser.doNothing();
    }
    private void doNothing()
    {
        return;
    }

}

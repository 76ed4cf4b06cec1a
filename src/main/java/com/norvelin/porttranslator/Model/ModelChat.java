/*
 * Plain holder for one chat entry: an id, the entered keyword, its result and a side string, with
 * public fields and getters only.
 */
package com.norvelin.porttranslator.Model;

public class ModelChat {

    public int id;
    public String keyWord;
    public String result;
    public String side;

    public int getId() {
        return id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getResult() {
        return result;
    }

    public String getSide() {
        return side;
    }
}

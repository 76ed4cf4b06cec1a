/*
 * Plain holder for a saved search or favourite: id, keyword and result, set through the
 * constructor or the public fields. id has no setter, so the empty constructor leaves it 0 unless
 * the field is written directly.
 */
package com.norvelin.porttranslator.Model;

public class ModelSearches {

    public int id;
    public String keyWord;
    public String result;

    public ModelSearches() {
    }

    public ModelSearches(int id, String keyWord, String result) {
        this.id = id;
        this.keyWord = keyWord;
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

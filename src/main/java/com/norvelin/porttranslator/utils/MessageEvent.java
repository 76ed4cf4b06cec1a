/*
 * Mutable carrier of a key, a status flag and a message string, filled through setters; a new
 * instance has null strings and statusChanged false.
 */
package com.norvelin.porttranslator.utils;

public class MessageEvent {

    private String key;
    private boolean statusChanged;
    private String messsage;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isStatusChanged() {
        return statusChanged;
    }

    public void setStatusChanged(boolean statusChanged) {
        this.statusChanged = statusChanged;
    }

    public String getMesssage() {
        return messsage;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }
}

/*
 * Mutable holder for a single text value with a getter and setter.
 */
package com.dradetro.smartvpn.model;

public class ItemPower {
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

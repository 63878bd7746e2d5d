package com.dradetro.vpn.billing;

/**
 * The subscription's price as the store formats it, its amount, and its free trial in days.
 */
public class Price {
    private final String formattedPrice;
    private final double price;
    private final int freeDays;

    public Price(String formattedPrice, double price, int freeDays) {
        this.formattedPrice = formattedPrice;
        this.price = price;
        this.freeDays = freeDays;
    }

    public int getFreeDays() {
        return freeDays;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public double getPrice() {
        return price;
    }
}

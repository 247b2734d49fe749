package com.valberix.touchongirls;

/**
 * The five-panel screen of row 13, stored as "valueThirteen".
 */
public class Therteen extends Four {
    public Therteen() {
        super("valueThirteen", R.layout.therteen);
    }
}

package com.valberix.touchongirls;

/**
 * The five-panel screen of row 18, stored as "valueEighteen".
 */
public class Eighteen extends Four {
    public Eighteen() {
        // Renaming this key drops the count already saved under it.
        super("valueEighteen", R.layout.eighteen);
    }
}

/*
 * Builds a shared int table, sized to the number of ProductAction constants, that maps fixed slots
 * to the case numbers 1 to 4 used when switching over ProductAction.
 */
package app.productdetail.ui;

import workflow.ProductAction;

public abstract class ActionSwitchMap {

    public static final int[] $SwitchMap$workflow$ProductAction;


    static {

        int[] is = new int[ProductAction.values().length];

        // Each write sits in its own try, so a NoSuchFieldError skips only that slot, and any slot
        // never written stays 0.
        try {

            ProductAction action = ProductAction.SendToAuction;

            is[1] = 1;

        } catch (NoSuchFieldError e) {}

        try {

            ProductAction action = ProductAction.SendToAuction;

            is[2] = 2;

        } catch (NoSuchFieldError e) {}

        try {

            ProductAction action = ProductAction.SendToAuction;

            is[0] = 3;

        } catch (NoSuchFieldError e) {}

        try {

            ProductAction action = ProductAction.SendToAuction;

            is[3] = 4;

        } catch (NoSuchFieldError e) {}

        $SwitchMap$workflow$ProductAction = is;

    }

}

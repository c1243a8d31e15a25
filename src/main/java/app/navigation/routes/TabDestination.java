/*
 * Four shared tab destinations chosen by an index: 0 is notification settings, 1 purchase history,
 * 2 sales history and 3 watch list. route() and getName() switch on the same index, so each
 * instance pairs one route with one name. Any index other than 0, 1 or 2 is treated as the watch
 * list.
 */
package app.navigation.routes;

public final class TabDestination implements Destination {
    public static final TabDestination notificationSettings = new TabDestination(0);
    public static final TabDestination purchaseHistory = new TabDestination(1);
    public static final TabDestination salesHistory = new TabDestination(2);
    public static final TabDestination watchList = new TabDestination(3);
    public final int index;

    public TabDestination(int i) {
        this.index = i;
    }

    @Override // app.navigation.routes.Destination
    public final String route() {
        // With index 7, for example, this returns watch-list and getName returns Watch List, since
        // both fall to default.
        switch (this.index) {
            case 0:
                return "notification-settings";
            case 1:
                return "purchase-history";
            case 2:
                return "sales-history";
            default:
                return "watch-list";
        }
    }

    @Override // app.navigation.routes.Destination
    public final x0.e_2 getIcon() {
        // Every branch returns null, so no tab has an icon.
        switch (this.index) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            default:
                return null;
        }
    }

    @Override // app.navigation.routes.Destination
    public final String getName() {
        switch (this.index) {
            case 0:
                return "Notification Settings";
            case 1:
                return "Purchase History";
            case 2:
                return "Sales History";
            default:
                return "Watch List";
        }
    }
}

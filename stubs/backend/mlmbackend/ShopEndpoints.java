// Backend replacement: shop-side endpoints of the stand-in for the app's PHP REST backend (filled in by another change).
package mlmbackend;

public class ShopEndpoints {
    static void register() {}
}

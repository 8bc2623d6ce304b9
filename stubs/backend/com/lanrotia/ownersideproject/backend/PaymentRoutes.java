/* Stand-in server, area A11 (payment, payees, deposits): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class PaymentRoutes {
    private PaymentRoutes() {
    }

    static void register(StubServer s) {
    }
}

/* Stand-in server, area A10 (enterprise lookup and library): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class EnterpriseRoutes {
    private EnterpriseRoutes() {
    }

    static void register(StubServer s) {
    }
}

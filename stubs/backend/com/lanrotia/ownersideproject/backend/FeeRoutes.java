/* Stand-in server, area A12 (fee calculator): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class FeeRoutes {
    private FeeRoutes() {
    }

    static void register(StubServer s) {
    }
}

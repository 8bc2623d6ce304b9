/* Stand-in server, area A15 (real-name verification): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class VerifyRoutes {
    private VerifyRoutes() {
    }

    static void register(StubServer s) {
    }
}

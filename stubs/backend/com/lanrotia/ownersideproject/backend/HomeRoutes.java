/* Stand-in server, area A2 (home, notices, reference library): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer s) {
    }
}

/* Stand-in server, area A8 (filing): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class FilingRoutes {
    private FilingRoutes() {
    }

    static void register(StubServer s) {
    }
}

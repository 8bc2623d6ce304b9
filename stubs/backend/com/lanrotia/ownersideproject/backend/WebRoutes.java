/* Stand-in server, area A14 (web pages, viewers, upgrade): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class WebRoutes {
    private WebRoutes() {
    }

    static void register(StubServer s) {
    }
}

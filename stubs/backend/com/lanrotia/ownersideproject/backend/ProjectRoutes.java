/* Stand-in server, area A3 (projects): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class ProjectRoutes {
    private ProjectRoutes() {
    }

    static void register(StubServer s) {
    }
}

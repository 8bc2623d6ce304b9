/* Stand-in server, shared records: uploaded files and projects: routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(StubServer s) {
    }
}

/* Stand-in server, area A13 (mine and settings): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class MineRoutes {
    private MineRoutes() {
    }

    static void register(StubServer s) {
    }
}

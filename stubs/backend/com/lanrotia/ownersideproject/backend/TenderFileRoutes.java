/* Stand-in server, area A7 (tender files, bidding hall): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class TenderFileRoutes {
    private TenderFileRoutes() {
    }

    static void register(StubServer s) {
    }
}

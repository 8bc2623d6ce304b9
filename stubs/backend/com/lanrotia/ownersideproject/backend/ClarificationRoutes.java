/* Stand-in server, area A9 (clarifications, receipts, challenges): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class ClarificationRoutes {
    private ClarificationRoutes() {
    }

    static void register(StubServer s) {
    }
}

/* Stand-in server, area A6 (sign-up materials): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class MaterialsRoutes {
    private MaterialsRoutes() {
    }

    static void register(StubServer s) {
    }
}

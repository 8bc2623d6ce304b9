/* Stand-in server, area A5 (sign-up review, invitations): routes of this area (filled as the area joins). */
package com.lanrotia.ownersideproject.backend;

final class SignupRoutes {
    private SignupRoutes() {
    }

    static void register(StubServer s) {
    }
}

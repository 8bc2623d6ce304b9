/* Stand-in server, area A14 (web pages, viewers, upgrade): no routes of its own. The pages, pictures and files
 * that the web and file viewers open are files of this server (HomeRoutes stores those of the home screen,
 * CoreRoutes serves them at file/download), and the update check is StubServer's; so nothing registers this. */
package com.lanrotia.ownersideproject.backend;

final class WebRoutes {
    private WebRoutes() {
    }

    static void register(StubServer s) {
    }
}
